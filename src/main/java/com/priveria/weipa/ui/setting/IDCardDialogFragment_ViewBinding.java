/*
 * Connects IDCardDialogFragment's annotated view fields and its click handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id, failing if
 * one is missing or of the wrong type, and routes clicks on the save view to onViewClicked. unbind
 * may run once: it clears the fragment's view fields and the click listener.
 */
package com.priveria.weipa.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;

public class IDCardDialogFragment_ViewBinding implements Unbinder {
	private IDCardDialogFragment fragment;
	private View clickedView;

	@UiThread
	public IDCardDialogFragment_ViewBinding(final IDCardDialogFragment target, View source) {
		this.fragment = target;

		target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
		target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
		target.rootContainer = Utils.findRequiredViewAsType(source, R.id.rootContainer, "field 'rootContainer'", LinearLayout.class);
		target.tvWebsiteAddress = Utils.findRequiredViewAsType(source, R.id.tvWebsiteAddress, "field 'tvWebsiteAddress'", TextView.class);
		target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tvMyCode, "field 'tvMyCode'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.tv_save_id_card, "method 'onViewClicked'");
		clickedView = view;
		// DebouncingOnClickListener ignores a click that comes right after another one, so a quick
		// double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		IDCardDialogFragment target = fragment;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so any later unbind fails the null check above with
		// IllegalStateException.
		fragment = null;

		target.ivAvatar = null;
		target.tvUserName = null;
		target.ivQRCode = null;
		target.rootContainer = null;
		target.tvWebsiteAddress = null;
		target.tvMyCode = null;

		// clickedView is kept only so its listener can be removed here.
		clickedView.setOnClickListener(null);
		clickedView = null;
	}
}
