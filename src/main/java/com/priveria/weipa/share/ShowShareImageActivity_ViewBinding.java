/*
 * Connects ShowShareImageActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches the given root. Each lookup throws, naming the field, if the id is
 * missing or the view is not of the expected class.
 */
package com.priveria.weipa.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public class ShowShareImageActivity_ViewBinding implements Unbinder {
  private ShowShareImageActivity target;

  @UiThread
  public ShowShareImageActivity_ViewBinding(ShowShareImageActivity target) {
    // The decor view is used as the search root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowShareImageActivity_ViewBinding(ShowShareImageActivity target, View source) {
    this.target = target;

    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.ivTopImg, "field 'ivTopImg'", ImageView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.tvContent, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowShareImageActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopImg = null;
    target.ivQRCode = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.clContainer = null;
    target.titleView = null;
    target.tvTips = null;
  }
}
