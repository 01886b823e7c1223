/*
 * Binds RedSendActivity's labels and clickable rows into its fields and passes debounced clicks to
 * the activity. The three selection rows and the send button call onViewClicked(View), which
 * chooses its action by the view's id. The platform row calls the no-argument onViewClicked
 * instead. unbind nulls all nine fields, removes all five listeners, and throws if called a second
 * time.
 */
package com.welvilin.mibaba.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class RedSendActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; set to null by unbind, which lets a repeated unbind be detected.
   */
  private RedSendActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after it has nulled the
   * activity's fields.
   */
  private View btnSelectFangshiClick;
  private View btnLeimuClick;
  private View btnDangqiClick;
  private View sendClick;
  private View btnDaihuopingtaiClick;

  @UiThread
  public RedSendActivity_ViewBinding(RedSendActivity target) {
    // Uses the decor view as the root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedSendActivity_ViewBinding(final RedSendActivity target, View source) {
    this.target = target;

    View view;
    // Labels are display-only, so they are found and cast in one call, with no listener.
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    // A missing view fails here with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_select_fangshi, "field 'btnSelectFangshi' and method 'onViewClicked'");
    target.btnSelectFangshi = Utils.castView(view, R.id.btn_select_fangshi, "field 'btnSelectFangshi'", LinearLayout.class);
    btnSelectFangshiClick = view;
    // Passes the clicked view on so that the switch in onViewClicked(View) can choose the action
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onViewClicked'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    btnLeimuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDangqi = Utils.findRequiredViewAsType(source, R.id.tv_dangqi, "field 'tvDangqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dangqi, "field 'btnDangqi' and method 'onViewClicked'");
    target.btnDangqi = Utils.castView(view, R.id.btn_dangqi, "field 'btnDangqi'", LinearLayout.class);
    btnDangqiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhibopingtai = Utils.findRequiredViewAsType(source, R.id.tv_zhibopingtai, "field 'tvZhibopingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai' and method 'onViewClicked'");
    target.btnDaihuopingtai = Utils.castView(view, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai'", LinearLayout.class);
    btnDaihuopingtaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, because the platform row's id is not among the cases
        // that onViewClicked(View) switches on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedSendActivity target = this.target;
    // Fails on a repeated unbind, when the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, both labels and clickable views.
    target.tvFangshi = null;
    target.btnSelectFangshi = null;
    target.tvLeimu = null;
    target.btnLeimu = null;
    target.tvDangqi = null;
    target.btnDangqi = null;
    target.send = null;
    target.tvZhibopingtai = null;
    target.btnDaihuopingtai = null;

    // Removing each listener drops the anonymous object that captures the target activity.
    btnSelectFangshiClick.setOnClickListener(null);
    btnSelectFangshiClick = null;
    btnLeimuClick.setOnClickListener(null);
    btnLeimuClick = null;
    btnDangqiClick.setOnClickListener(null);
    btnDangqiClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
    btnDaihuopingtaiClick.setOnClickListener(null);
    btnDaihuopingtaiClick = null;
  }
}
