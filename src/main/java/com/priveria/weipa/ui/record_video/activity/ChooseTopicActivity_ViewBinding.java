/*
 * Assigns ChooseTopicActivity's three view fields from views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one accepts any root view. findRequiredViewAsType requires each id to be present
 * with the expected type and names the field in its error.
 */
package com.priveria.weipa.ui.record_video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public class ChooseTopicActivity_ViewBinding implements Unbinder {
  private ChooseTopicActivity target;

  @UiThread
  public ChooseTopicActivity_ViewBinding(ChooseTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTopicActivity_ViewBinding(ChooseTopicActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleView2, "field 'title'", TitleView.class);
    target.tvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tvSelectedNum, "field 'tvSelectedNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTopicActivity target = this.target;
    // unbind may run only once: a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.tvSelectedNum = null;
  }
}
