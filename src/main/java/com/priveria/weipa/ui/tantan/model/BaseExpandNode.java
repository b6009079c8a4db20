/*
 * Base tree node for this package whose expanded flag starts as true until setExpanded changes it.
 */
package com.priveria.weipa.ui.tantan.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

abstract class BaseExpandNode extends BaseNode {
	private boolean expanded = true;

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
