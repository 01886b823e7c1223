/*
 * Connects RedShopSendActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout, and undoes that on unbind. The constructor looks up each view by id under a root
 * view and casts it into the matching activity field. For the eight row containers and the send
 * button, it also installs a DebouncingOnClickListener that forwards the view to onViewClicked.
 * These clickable views are kept in private fields, because unbind must remove their listeners
 * after clearing the activity's fields. The target reference doubles as the bound state: set in
 * the constructor, nulled by the first unbind.
 */
package com.welvilin.mibaba.news;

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

public class RedShopSendActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind refuses a second call.
   */
  private RedShopSendActivity target;

  /**
   * Held apart from the activity fields so that unbind can still reach the views to clear their
   * listeners after nulling the target's references.
   */
  private View shenfenClickView;
  private View xingbieClickView;
  private View diquClickView;
  private View pingtaiClickView;
  private View fensiliangClickView;
  private View tandianleibieClickView;
  private View lingyuClickView;
  private View xuanshangyaoqiuClickView;
  private View sendClickView;

  @UiThread
  public RedShopSendActivity_ViewBinding(RedShopSendActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedShopSendActivity_ViewBinding(final RedShopSendActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the field, then given its
    // listener.
    View view;
    // If the id is missing or the view has the wrong type, the lookup throws an exception naming
    // the description string. A layout change therefore fails at bind time rather than as a later
    // null field.
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shenfen, "field 'btnShenfen' and method 'onViewClicked'");
    target.btnShenfen = Utils.castView(view, R.id.btn_shenfen, "field 'btnShenfen'", LinearLayout.class);
    shenfenClickView = view;
    // Debouncing drops rapid repeated taps. The clicked view is passed through so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
    target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
    xingbieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
    target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
    diquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pingtai, "field 'btnPingtai' and method 'onViewClicked'");
    target.btnPingtai = Utils.castView(view, R.id.btn_pingtai, "field 'btnPingtai'", LinearLayout.class);
    pingtaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFensiliang = Utils.findRequiredViewAsType(source, R.id.tv_fensiliang, "field 'tvFensiliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fensiliang, "field 'btnFensiliang' and method 'onViewClicked'");
    target.btnFensiliang = Utils.castView(view, R.id.btn_fensiliang, "field 'btnFensiliang'", LinearLayout.class);
    fensiliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTandianleibie = Utils.findRequiredViewAsType(source, R.id.tv_tandianleibie, "field 'tvTandianleibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tandianleibie, "field 'btnTandianleibie' and method 'onViewClicked'");
    target.btnTandianleibie = Utils.castView(view, R.id.btn_tandianleibie, "field 'btnTandianleibie'", LinearLayout.class);
    tandianleibieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingyu, "field 'btnLingyu' and method 'onViewClicked'");
    target.btnLingyu = Utils.castView(view, R.id.btn_lingyu, "field 'btnLingyu'", LinearLayout.class);
    lingyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanshangyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangyaoqiu, "field 'tvXuanshangyaoqiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu' and method 'onViewClicked'");
    target.btnXuanshangyaoqiu = Utils.castView(view, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu'", LinearLayout.class);
    xuanshangyaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // send has no TextView partner; only the Button field and its click listener are set.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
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
    RedShopSendActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these activity fields sees null.
    target.tvShenfen = null;
    target.btnShenfen = null;
    target.tvXingbie = null;
    target.btnXingbie = null;
    target.tvDiqu = null;
    target.btnDiqu = null;
    target.tvPingtai = null;
    target.btnPingtai = null;
    target.tvFensiliang = null;
    target.btnFensiliang = null;
    target.tvTandianleibie = null;
    target.btnTandianleibie = null;
    target.tvLingyu = null;
    target.btnLingyu = null;
    target.tvXuanshangyaoqiu = null;
    target.btnXuanshangyaoqiu = null;
    target.send = null;

    // Removing the listeners stops later clicks from reaching a target that has been unbound.
    shenfenClickView.setOnClickListener(null);
    shenfenClickView = null;
    xingbieClickView.setOnClickListener(null);
    xingbieClickView = null;
    diquClickView.setOnClickListener(null);
    diquClickView = null;
    pingtaiClickView.setOnClickListener(null);
    pingtaiClickView = null;
    fensiliangClickView.setOnClickListener(null);
    fensiliangClickView = null;
    tandianleibieClickView.setOnClickListener(null);
    tandianleibieClickView = null;
    lingyuClickView.setOnClickListener(null);
    lingyuClickView = null;
    xuanshangyaoqiuClickView.setOnClickListener(null);
    xuanshangyaoqiuClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
