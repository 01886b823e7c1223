/*
 * Connects CommissionProportionActivity's etNum and send fields to the layout and routes send
 * clicks, debounced, to onViewClicked. unbind clears both fields and the listener, and a second
 * unbind throws IllegalStateException.
 */
package com.welvilin.mibaba.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class CommissionProportionActivity_ViewBinding implements Unbinder {
  private CommissionProportionActivity target;

  private View sendClickView;

  @UiThread
  public CommissionProportionActivity_ViewBinding(CommissionProportionActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionProportionActivity_ViewBinding(final CommissionProportionActivity target,
      View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    // Kept so unbind can detach the listener, which captures the activity.
    sendClickView = view;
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
    CommissionProportionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeat call fails at the check above.
    this.target = null;

    target.etNum = null;
    target.send = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
