/*
 * Wires MineActivity's layout views into the activity's fields and sends their clicks to its
 * onViewClicked method. The two-argument constructor looks up every required view under the given
 * root, casts it to its field's type and stores it on the target. For clickable views it also
 * keeps a private reference and attaches a debounced listener. unbind() reverses all of this: it
 * nulls the target's view fields, detaches every listener it attached and then refuses to run a
 * second time. Binding must happen after the activity's layout is set, because any missing id or
 * wrong view type throws during construction.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.Round90ImageView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity's fields; once it is null, the bindings count as
   * cleared.
   */
  private MineActivity target;

  /**
   * These twenty fields, one per clickable view, exist only so unbind() can detach the click
   * listeners. Views bound without a listener get no field here.
   */
  private View tvRedNameView;
  private View feedBackView;
  private View callView;
  private View settingView;
  private View ivRedIconView;
  private View btnMoneyView;
  private View btnFollowView;
  private View btnMsgView;
  private View btnFanceView;
  private View btnHuodongView;
  private View btnZuopinView;
  private View btnShareView;
  private View btnGanhuoMainView;
  private View btnShangjiaMainView;
  private View btnWanghongMainView;
  private View btnZhaoshangMemberView;
  private View btnCompanyIntoView;
  private View btnRecommendView;
  private View btnMyFollowView;
  private View btnSeeHisView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent under source. The
    // description string names the field and method so the message points at the binding that
    // broke.
    view = Utils.findRequiredView(source, R.id.tv_red_name, "field 'tvRedName' and method 'onViewClicked'");
    // castView throws if the view found for this id is not a TextView, so the layout's view type
    // must match the field's declared type.
    target.tvRedName = Utils.castView(view, R.id.tv_red_name, "field 'tvRedName'", TextView.class);
    tvRedNameView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click's re-enable post has run, so a fast double tap calls onViewClicked once.
    // Every clickable view here shares the same handler, which tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. No listener is attached, so
    // no view reference is kept for unbind().
    target.live_img = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'live_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feed_back, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.feed_back, "field 'feedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern as above. Only the cast target changes, here Round90ImageView, which the
    // layout element must match.
    view = Utils.findRequiredView(source, R.id.iv_red_icon, "field 'ivRedIcon' and method 'onViewClicked'");
    target.ivRedIcon = Utils.castView(view, R.id.iv_red_icon, "field 'ivRedIcon'", Round90ImageView.class);
    ivRedIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three display fields are bound without click handling. Taps on them never reach
    // onViewClicked through this class.
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvFance = Utils.findRequiredViewAsType(source, R.id.tv_fance, "field 'tvFance'", TextView.class);
    target.mihao = Utils.findRequiredViewAsType(source, R.id.mihao, "field 'mihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'onViewClicked'");
    target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", LinearLayout.class);
    btnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", LinearLayout.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fance, "field 'btnFance' and method 'onViewClicked'");
    target.btnFance = Utils.castView(view, R.id.btn_fance, "field 'btnFance'", LinearLayout.class);
    btnFanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
    target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", LinearLayout.class);
    btnHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuopin, "field 'btnZuopin' and method 'onViewClicked'");
    target.btnZuopin = Utils.castView(view, R.id.btn_zuopin, "field 'btnZuopin'", LinearLayout.class);
    btnZuopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editUserinfo is bound as a plain field with no listener, unlike its neighbours, so clicks on
    // it are not routed to onViewClicked here.
    target.editUserinfo = Utils.findRequiredViewAsType(source, R.id.edit_userinfo, "field 'editUserinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    // btnShare is cast to ImageView, while most buttons here are LinearLayouts. Changing its
    // element type in the layout makes this cast throw.
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ganhuo_main, "field 'btnGanhuoMain' and method 'onViewClicked'");
    target.btnGanhuoMain = Utils.castView(view, R.id.btn_ganhuo_main, "field 'btnGanhuoMain'", LinearLayout.class);
    btnGanhuoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shangjia_main, "field 'btnShangjiaMain' and method 'onViewClicked'");
    target.btnShangjiaMain = Utils.castView(view, R.id.btn_shangjia_main, "field 'btnShangjiaMain'", LinearLayout.class);
    btnShangjiaMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wanghong_main, "field 'btnWanghongMain' and method 'onViewClicked'");
    target.btnWanghongMain = Utils.castView(view, R.id.btn_wanghong_main, "field 'btnWanghongMain'", LinearLayout.class);
    btnWanghongMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container and its inner layout are bound only as fields. Any scroll handling must
    // be set up by the activity itself.
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhaoshang_member, "field 'btnZhaoshangMember' and method 'onViewClicked'");
    target.btnZhaoshangMember = Utils.castView(view, R.id.btn_zhaoshang_member, "field 'btnZhaoshangMember'", LinearLayout.class);
    btnZhaoshangMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_into, "field 'btnCompanyInto' and method 'onViewClicked'");
    target.btnCompanyInto = Utils.castView(view, R.id.btn_company_into, "field 'btnCompanyInto'", LinearLayout.class);
    btnCompanyIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", LinearLayout.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_follow, "field 'btnMyFollow' and method 'onViewClicked'");
    target.btnMyFollow = Utils.castView(view, R.id.btn_my_follow, "field 'btnMyFollow'", LinearLayout.class);
    btnMyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. If any earlier lookup threw, construction stops there and the
    // target is left with only some of its fields set.
    view = Utils.findRequiredView(source, R.id.btn_see_his, "field 'btnSeeHis' and method 'onViewClicked'");
    target.btnSeeHis = Utils.castView(view, R.id.btn_see_his, "field 'btnSeeHis'", LinearLayout.class);
    btnSeeHisView = view;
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
    // Reads the target into a local first so the field can be cleared before the work below. The
    // null check then stops a repeat call.
    MineActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view hierarchy after unbinding.
    // Code that touches these fields later sees null.
    target.tvRedName = null;
    target.live_img = null;
    target.feedBack = null;
    target.call = null;
    target.setting = null;
    target.ivRedIcon = null;
    target.tvGuanzhu = null;
    target.tvFance = null;
    target.mihao = null;
    target.btnMoney = null;
    target.btnFollow = null;
    target.btnMsg = null;
    target.btnFance = null;
    target.btnHuodong = null;
    target.btnZuopin = null;
    target.editUserinfo = null;
    target.btnShare = null;
    target.btnGanhuoMain = null;
    target.btnShangjiaMain = null;
    target.btnWanghongMain = null;
    target.myscroll = null;
    target.scrollLayout = null;
    target.btnZhaoshangMember = null;
    target.btnCompanyInto = null;
    target.btnRecommend = null;
    target.btnMyFollow = null;
    target.btnSeeHis = null;

    // Detaching each listener matters because the anonymous listeners capture the target. Without
    // this, the views would keep the activity reachable. The private reference is then dropped as
    // well.
    tvRedNameView.setOnClickListener(null);
    tvRedNameView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    callView.setOnClickListener(null);
    callView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    ivRedIconView.setOnClickListener(null);
    ivRedIconView = null;
    btnMoneyView.setOnClickListener(null);
    btnMoneyView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    btnFanceView.setOnClickListener(null);
    btnFanceView = null;
    btnHuodongView.setOnClickListener(null);
    btnHuodongView = null;
    btnZuopinView.setOnClickListener(null);
    btnZuopinView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnGanhuoMainView.setOnClickListener(null);
    btnGanhuoMainView = null;
    btnShangjiaMainView.setOnClickListener(null);
    btnShangjiaMainView = null;
    btnWanghongMainView.setOnClickListener(null);
    btnWanghongMainView = null;
    btnZhaoshangMemberView.setOnClickListener(null);
    btnZhaoshangMemberView = null;
    btnCompanyIntoView.setOnClickListener(null);
    btnCompanyIntoView = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnMyFollowView.setOnClickListener(null);
    btnMyFollowView = null;
    btnSeeHisView.setOnClickListener(null);
    btnSeeHisView = null;
  }
}
