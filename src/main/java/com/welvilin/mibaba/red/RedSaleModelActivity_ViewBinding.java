/*
 * Binds RedSaleModelActivity's list and send button, and passes debounced clicks on send to
 * onViewClicked(). unbind nulls both fields and takes the listener off the button; a second call
 * throws because the target is already cleared.
 */
package com.welvilin.mibaba.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class RedSaleModelActivity_ViewBinding implements Unbinder {
  private RedSaleModelActivity target;

  /**
   * Send button held so unbind can remove its listener after the activity's field is nulled.
   */
  private View sendClick;

  @UiThread
  public RedSaleModelActivity_ViewBinding(RedSaleModelActivity target) {
    // Uses the decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedSaleModelActivity_ViewBinding(final RedSaleModelActivity target, View source) {
    this.target = target;

    View view;
    // The list has no click handler, so it is found and cast in one call.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClick = view;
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
    RedSaleModelActivity target = this.target;
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.send = null;

    // Removing the listener drops the anonymous object that captures the target activity.
    sendClick.setOnClickListener(null);
    sendClick = null;
  }
}
