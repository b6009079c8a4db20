package com.priveria.weipa.ui.tantan.model;

import com.chad.library.adapter.base.z.d.b_2;

abstract class BaseExpandNode extends b_2 {
	/**
	 * Every node starts out expanded.
	 */
	private boolean expanded = true;

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
