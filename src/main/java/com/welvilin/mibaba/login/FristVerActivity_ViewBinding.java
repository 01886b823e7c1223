/*
 * Binds the role screen's two images and its next button to FristVerActivity's fields. Clicks on
 * all three go to the activity's onClick(View), which tells them apart by view id. Each clickable
 * view is also kept here so unbind can remove its listener. unbind clears the activity's fields
 * first and fails if called a second time.
 */
package com.welvilin.mibaba.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class FristVerActivity_ViewBinding implements Unbinder {
  private FristVerActivity target;

  private View redView;
  private View bussView;
  private View nextView;

  @UiThread
  public FristVerActivity_ViewBinding(FristVerActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristVerActivity_ViewBinding(final FristVerActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws IllegalStateException naming the field if the id is missing; castView throws
    // if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.red, "field 'red' and method 'onClick'");
    target.red = Utils.castView(view, R.id.red, "field 'red'", ImageView.class);
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buss, "field 'buss' and method 'onClick'");
    target.buss = Utils.castView(view, R.id.buss, "field 'buss'", ImageView.class);
    bussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FristVerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated call into the exception above.
    this.target = null;

    target.red = null;
    target.buss = null;
    target.next = null;

    redView.setOnClickListener(null);
    redView = null;
    bussView.setOnClickListener(null);
    bussView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
