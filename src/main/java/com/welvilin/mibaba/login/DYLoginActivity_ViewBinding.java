/*
 * Binds DYLoginActivity's login text view and forwards its clicks to the activity's onClick(View).
 * unbind detaches the listener and clears the field, and a second unbind throws.
 */
package com.welvilin.mibaba.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class DYLoginActivity_ViewBinding implements Unbinder {
  private DYLoginActivity target;

  private View dyLoginView;

  @UiThread
  public DYLoginActivity_ViewBinding(DYLoginActivity target) {
    // Looks the view up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYLoginActivity_ViewBinding(final DYLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no dy_login view; castView throws if that
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.dy_login, "field 'dyLogin' and method 'onClick'");
    target.dyLogin = Utils.castView(view, R.id.dy_login, "field 'dyLogin'", TextView.class);
    dyLoginView = view;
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
    DYLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before cleanup, so a repeated call hits the exception above.
    this.target = null;

    target.dyLogin = null;

    dyLoginView.setOnClickListener(null);
    dyLoginView = null;
  }
}
