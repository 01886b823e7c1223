/*
 * Looks up MCNActivity's RecyclerView by R.id.list and assigns it to the activity's list field;
 * unbind clears it again.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

/**
 * Binds MCNActivity's list. There are no click listeners, so unbind only nulls the field.
 */
public class MCNActivity_ViewBinding implements Unbinder {
  private MCNActivity target;

  @UiThread
  public MCNActivity_ViewBinding(MCNActivity target) {
    // Binding against the decor view means the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MCNActivity_ViewBinding(MCNActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MCNActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
