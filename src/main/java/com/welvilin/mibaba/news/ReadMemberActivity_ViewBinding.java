/*
 * Connects ReadMemberActivity to its layout and releases it again. The constructor looks up every
 * bound view by id in the source view, checks its type and stores it in the activity's field. It
 * also wires the four clickable views to onViewClicked through debouncing listeners. Those four
 * views are kept here so that unbind can remove their listeners after it has set every bound field
 * of the activity back to null.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class ReadMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReadMemberActivity target;

  /**
   * Kept only so unbind can detach the listener from btn_a; the three fields below serve the same
   * purpose for their views.
   */
  private View btnAClickView;

  private View btnBClickView;

  private View btnXieyiClickView;

  private View payClickView;

  @UiThread
  public ReadMemberActivity_ViewBinding(ReadMemberActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadMemberActivity_ViewBinding(final ReadMemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of a different type, throws, and the quoted field name appears in the
    // message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.leftMoney = Utils.findRequiredViewAsType(source, R.id.left_money, "field 'leftMoney'", TextView.class);
    target.leftAfterMoney = Utils.findRequiredViewAsType(source, R.id.left_after_money, "field 'leftAfterMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onViewClicked'");
    target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", LinearLayout.class);
    btnAClickView = view;
    // The debouncing listener swallows a repeat tap that arrives in the same frame as the previous
    // one and forwards the rest. All four buttons share onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightMoney = Utils.findRequiredViewAsType(source, R.id.right_money, "field 'rightMoney'", TextView.class);
    target.rightAfterMoney = Utils.findRequiredViewAsType(source, R.id.right_after_money, "field 'rightAfterMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onViewClicked'");
    target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", LinearLayout.class);
    btnBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    btnXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", ImageView.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.s2, "field 's2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMemberActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lvImg = null;
    target.time = null;
    target.leftMoney = null;
    target.leftAfterMoney = null;
    target.btnA = null;
    target.rightMoney = null;
    target.rightAfterMoney = null;
    target.btnB = null;
    target.btnXieyi = null;
    target.pay = null;
    target.s1 = null;
    target.s2 = null;

    // Listeners are removed so the views stop referencing this binding and, through it, the
    // activity.
    btnAClickView.setOnClickListener(null);
    btnAClickView = null;
    btnBClickView.setOnClickListener(null);
    btnBClickView = null;
    btnXieyiClickView.setOnClickListener(null);
    btnXieyiClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
