/*
 * A ButterKnife binding that finds MyCooperationActivity's list and empty-state image in a view
 * tree and later clears them. The one-argument constructor searches the window's decor view, so it
 * has to run after the content view is set. unbind may run once, and a second call throws.
 */
package com.welvilin.mibaba.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

/**
 * Binds MyCooperationActivity's list and empty-state image. There are no click listeners.
 */
public class MyCooperationActivity_ViewBinding implements Unbinder {
  private MyCooperationActivity target;

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has a different type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.listview = null;
    target.no_data = null;
  }
}
