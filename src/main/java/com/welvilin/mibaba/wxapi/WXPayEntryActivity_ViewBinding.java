/*
 * Connects WXPayEntryActivity's view fields and click methods to its layout. The constructor finds
 * each view by id in the source view and assigns the field. For the six clickable views it also
 * sets a debouncing listener that calls onViewClicked(View), or the no-argument onViewClicked()
 * for xieyi. Those clickable views are kept in fields so unbind can detach their listeners. unbind
 * clears the fields and listeners and is allowed only once per binding.
 */
package com.welvilin.mibaba.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private WXPayEntryActivity target;

  private View view2131296352;

  private View view2131296575;

  private View view2131296574;

  private View view2131296476;

  private View view2131297445;

  private View view2131297452;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the activity's decor view as the source, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the source view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove this listener.
    view2131296352 = view;
    // The debouncing listener ignores a click that arrives right after another, so quick double
    // taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title has no click handler, so it is only found and cast, not kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_zfb, "field 'cbZfb' and method 'onViewClicked'");
    target.cbZfb = Utils.castView(view, R.id.cb_zfb, "field 'cbZfb'", ImageView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cbWx' and method 'onViewClicked'");
    target.cbWx = Utils.castView(view, R.id.cb_wx, "field 'cbWx'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The xieyi view calls the no-argument overload, while the other clickable views pass the
        // clicked view through.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yongjin, "field 'yongjin' and method 'onViewClicked'");
    target.yongjin = Utils.castView(view, R.id.yongjin, "field 'yongjin'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity no longer holds these views after unbinding.
    target.back = null;
    target.tvTitle = null;
    target.cbZfb = null;
    target.cbWx = null;
    target.btnPay = null;
    target.payMoney = null;
    target.username = null;
    target.xieyi = null;
    target.yongjin = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
  }
}
