/*
 * Assigns ProjectChildActivity's listview and tl6 fields from views looked up by id, and sets them
 * back to null on unbind.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.flyco.tablayout.CommonTabLayout;

public class ProjectChildActivity_ViewBinding implements Unbinder {
  private ProjectChildActivity target;

  @UiThread
  public ProjectChildActivity_ViewBinding(ProjectChildActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChildActivity_ViewBinding(ProjectChildActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the quoted field in the
    // message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChildActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tl6 = null;
  }
}
