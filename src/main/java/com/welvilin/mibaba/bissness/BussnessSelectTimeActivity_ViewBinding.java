/*
 * Binds the time picker screen's tvTime, dataSelect and send fields and routes send clicks through
 * a debouncing listener to the activity's no-argument onViewClicked. unbind clears those fields
 * and the listener, and throws if called twice.
 */
package com.welvilin.mibaba.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class BussnessSelectTimeActivity_ViewBinding implements Unbinder {
  private BussnessSelectTimeActivity target;

  private View sendClickView;

  @UiThread
  public BussnessSelectTimeActivity_ViewBinding(BussnessSelectTimeActivity target) {
    // Uses the window's decor view as the root, so setContentLayout must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussnessSelectTimeActivity_ViewBinding(final BussnessSelectTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.dataSelect = Utils.findRequiredViewAsType(source, R.id.data_select, "field 'dataSelect'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since the target's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussnessSelectTimeActivity target = this.target;
    // The target is nulled on the first call, which is how a repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.dataSelect = null;
    target.send = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
