/*
 * Binds the views of a BusShopSendActivity screen to that activity's fields and sends clicks from
 * fifteen of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a source view, which is the window's decor view by default. Each clickable view
 * is found once, cast into its field, stored in a private field here and given a listener. unbind
 * must follow a completed bind and may run only once. It nulls every field it filled on the
 * activity, detaches every listener it added and drops its own reference to the activity.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class BusShopSendActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BusShopSendActivity target;

  /**
   * Each *ClickView field keeps the exact view that received a click listener, so unbind can
   * remove that listener later; views bound without a listener, such as etBaomingrenshu or web,
   * have no such field.
   */
  private View shangjialeimuClickView;
  private View leixingClickView;
  private View diquClickView;
  private View jiezhishijianClickView;
  private View fensiliangClickView;
  private View xingbieClickView;
  private View nianlingClickView;
  private View tandianshijianClickView;
  private View darenlingyuClickView;
  private View pingtaiyaoqiuClickView;
  private View wufeizhihuanClickView;
  private View xuanshangtoufangClickView;
  private View layoutXuanshangjineClickView;
  private View tandianyaoqiuClickView;
  private View sendClickView;

  @UiThread
  public BusShopSendActivity_ViewBinding(BusShopSendActivity target) {
    // Uses the window's decor view as the lookup root so an id anywhere in the activity's view
    // tree can be found; the layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusShopSendActivity_ViewBinding(final BusShopSendActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity; the final target parameter is
    // also captured by every click listener created below.
    this.target = target;

    // Scratch variable reused by each clickable view: found untyped, cast into the activity's
    // field, recorded in a *ClickView field, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another type; the quoted text only supplies the field name for that error
    // message.
    target.tvShangjialeimu = Utils.findRequiredViewAsType(source, R.id.tv_shangjialeimu, "field 'tvShangjialeimu'", TextView.class);
    // Found as a plain View first so the same object can be both cast for the activity field and
    // kept for listener removal; the message names the field and the handler so a missing id is
    // easy to trace.
    view = Utils.findRequiredView(source, R.id.btn_shangjialeimu, "field 'btnShangjialeimu' and method 'onViewClicked'");
    target.btnShangjialeimu = Utils.castView(view, R.id.btn_shangjialeimu, "field 'btnShangjialeimu'", LinearLayout.class);
    shangjialeimuClickView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread runs its re-enable post,
    // so a fast double tap reaches onViewClicked once; doClick gets the clicked view, which lets
    // the one shared handler tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onViewClicked'");
    target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
    leixingClickView = view;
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
    target.tvJiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_jiezhishijian, "field 'tvJiezhishijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiezhishijian, "field 'btnJiezhishijian' and method 'onViewClicked'");
    target.btnJiezhishijian = Utils.castView(view, R.id.btn_jiezhishijian, "field 'btnJiezhishijian'", LinearLayout.class);
    jiezhishijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etBaomingrenshu and the btnBaomingrenshu row are bound without a listener, so tapping that
    // row reaches no handler through this binding.
    target.etBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.et_baomingrenshu, "field 'etBaomingrenshu'", EditText.class);
    target.btnBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.btn_baomingrenshu, "field 'btnBaomingrenshu'", LinearLayout.class);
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
    target.tvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tvNianling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nianling, "field 'btnNianling' and method 'onViewClicked'");
    target.btnNianling = Utils.castView(view, R.id.btn_nianling, "field 'btnNianling'", LinearLayout.class);
    nianlingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTandianshijian = Utils.findRequiredViewAsType(source, R.id.tv_tandianshijian, "field 'tvTandianshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tandianshijian, "field 'btnTandianshijian' and method 'onViewClicked'");
    target.btnTandianshijian = Utils.castView(view, R.id.btn_tandianshijian, "field 'btnTandianshijian'", LinearLayout.class);
    tandianshijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDarenlingyu = Utils.findRequiredViewAsType(source, R.id.tv_darenlingyu, "field 'tvDarenlingyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_darenlingyu, "field 'btnDarenlingyu' and method 'onViewClicked'");
    target.btnDarenlingyu = Utils.castView(view, R.id.btn_darenlingyu, "field 'btnDarenlingyu'", LinearLayout.class);
    darenlingyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingtaiyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_pingtaiyaoqiu, "field 'tvPingtaiyaoqiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu' and method 'onViewClicked'");
    target.btnPingtaiyaoqiu = Utils.castView(view, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu'", LinearLayout.class);
    pingtaiyaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv1 is bound as a plain ImageView with no listener; only the btnWufeizhihuan row below it
    // gets a click listener.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan' and method 'onViewClicked'");
    target.btnWufeizhihuan = Utils.castView(view, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan'", LinearLayout.class);
    wufeizhihuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv2 is likewise bound without a listener; clicks go through the btnXuanshangtoufang row.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang' and method 'onViewClicked'");
    target.btnXuanshangtoufang = Utils.castView(view, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang'", LinearLayout.class);
    xuanshangtoufangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanshangjine = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangjine, "field 'tvXuanshangjine'", TextView.class);
    // The id btn_layout_xuanshangjine and the field btnLayoutXuanshangjine both carry the layout
    // segment; renaming the id in the layout means changing both lookups on these two lines.
    view = Utils.findRequiredView(source, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine' and method 'onViewClicked'");
    target.btnLayoutXuanshangjine = Utils.castView(view, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine'", LinearLayout.class);
    layoutXuanshangjineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows above, btnTandianyaoqiu has no companion TextView bound here, only the row
    // and its listener.
    view = Utils.findRequiredView(source, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu' and method 'onViewClicked'");
    target.btnTandianyaoqiu = Utils.castView(view, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu'", LinearLayout.class);
    tandianyaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // web and tvName are bound without listeners and take no part in click handling.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // send must be a Button in the layout, while the other clickable views are LinearLayouts; a
    // different type makes castView throw IllegalStateException.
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
    // Copied into a local so the activity fields can still be cleared through it after this.target
    // is nulled on the next lines.
    BusShopSendActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so this binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    // After these assignments any activity code that reads a bound field gets null instead of a
    // view from the torn-down layout.
    target.tvShangjialeimu = null;
    target.btnShangjialeimu = null;
    target.tvLeixing = null;
    target.btnLeixing = null;
    target.tvDiqu = null;
    target.btnDiqu = null;
    target.tvJiezhishijian = null;
    target.btnJiezhishijian = null;
    target.etBaomingrenshu = null;
    target.btnBaomingrenshu = null;
    target.tvFensiliang = null;
    target.btnFensiliang = null;
    target.tvXingbie = null;
    target.btnXingbie = null;
    target.tvNianling = null;
    target.btnNianling = null;
    target.tvTandianshijian = null;
    target.btnTandianshijian = null;
    target.tvDarenlingyu = null;
    target.btnDarenlingyu = null;
    target.tvPingtaiyaoqiu = null;
    target.btnPingtaiyaoqiu = null;
    target.iv1 = null;
    target.btnWufeizhihuan = null;
    target.iv2 = null;
    target.btnXuanshangtoufang = null;
    target.tvXuanshangjine = null;
    target.btnLayoutXuanshangjine = null;
    target.btnTandianyaoqiu = null;
    target.web = null;
    target.tvName = null;
    target.send = null;

    // Each listener captured the final target, so a view that kept its listener would keep the
    // activity reachable; the listener is removed before the reference to its view is dropped,
    // because afterwards it could no longer be reached.
    shangjialeimuClickView.setOnClickListener(null);
    shangjialeimuClickView = null;
    leixingClickView.setOnClickListener(null);
    leixingClickView = null;
    diquClickView.setOnClickListener(null);
    diquClickView = null;
    jiezhishijianClickView.setOnClickListener(null);
    jiezhishijianClickView = null;
    fensiliangClickView.setOnClickListener(null);
    fensiliangClickView = null;
    xingbieClickView.setOnClickListener(null);
    xingbieClickView = null;
    nianlingClickView.setOnClickListener(null);
    nianlingClickView = null;
    tandianshijianClickView.setOnClickListener(null);
    tandianshijianClickView = null;
    darenlingyuClickView.setOnClickListener(null);
    darenlingyuClickView = null;
    pingtaiyaoqiuClickView.setOnClickListener(null);
    pingtaiyaoqiuClickView = null;
    wufeizhihuanClickView.setOnClickListener(null);
    wufeizhihuanClickView = null;
    xuanshangtoufangClickView.setOnClickListener(null);
    xuanshangtoufangClickView = null;
    layoutXuanshangjineClickView.setOnClickListener(null);
    layoutXuanshangjineClickView = null;
    tandianyaoqiuClickView.setOnClickListener(null);
    tandianyaoqiuClickView = null;
    // send is handled last in the same way; every view that got a listener in the constructor has
    // a matching pair of lines here.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
