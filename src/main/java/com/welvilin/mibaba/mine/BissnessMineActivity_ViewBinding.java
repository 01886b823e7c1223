/*
 * Connects BissnessMineActivity's thirteen view fields to its layout and wires its eight clickable
 * views. Seven of them call onClick(View) with the tapped view, and live_layout calls the
 * no-argument onViewClicked(). Each lookup is required and typed, so a missing id or a wrong view
 * class fails during binding rather than later inside the activity. unbind() may run only once; it
 * nulls the activity's fields and removes every listener it installed, so the views stop
 * referencing the activity.
 */
package com.welvilin.mibaba.mine;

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
import com.welvilin.mibaba.views.Round20ImageView;

public class BissnessMineActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here means the bindings were already cleared.
     */
    private BissnessMineActivity target;

    /**
     * Each clickable view is kept here as well as on the activity, because unbind() clears the
     * activity's fields before it removes the listeners.
     */
    private View editInfoView;
    private View mySendView;
    private View myFollowView;
    private View myZanView;
    private View feedBackView;
    private View callView;
    private View settingView;
    private View liveLayoutView;

    @UiThread
    public BissnessMineActivity_ViewBinding(BissnessMineActivity target) {
        // Searches the full decor view, so setContentView() must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BissnessMineActivity_ViewBinding(final BissnessMineActivity target, View source) {
        this.target = target;

        target.tvBissnessName = Utils.findRequiredViewAsType(source, R.id.tv_bissness_name, "field 'tvBissnessName'", TextView.class);
        target.tvBissnessNote = Utils.findRequiredViewAsType(source, R.id.tv_bissness_note, "field 'tvBissnessNote'", TextView.class);
        View view;
        // findRequiredView throws with this description if edit_info is absent, and castView then
        // throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfo' and method 'onClick'");
        target.editInfo = Utils.castView(view, R.id.edit_info, "field 'editInfo'", TextView.class);
        editInfoView = view;
        // Debouncing drops a tap that lands before the previous one has been released on the main
        // thread. The tapped view is forwarded so onClick can switch on its id; for example, a tap
        // on feed_back reaches the case that starts the feedback screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_send, "field 'mySend' and method 'onClick'");
        target.mySend = Utils.castView(view, R.id.my_send, "field 'mySend'", LinearLayout.class);
        mySendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_follow, "field 'myFollow' and method 'onClick'");
        target.myFollow = Utils.castView(view, R.id.my_follow, "field 'myFollow'", LinearLayout.class);
        myFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zan, "field 'myZan' and method 'onClick'");
        target.myZan = Utils.castView(view, R.id.my_zan, "field 'myZan'", LinearLayout.class);
        myZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_back, "field 'feedBack' and method 'onClick'");
        target.feedBack = Utils.castView(view, R.id.feed_back, "field 'feedBack'", LinearLayout.class);
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivBissnessIcon = Utils.findRequiredViewAsType(source, R.id.iv_bissness_icon, "field 'ivBissnessIcon'", Round20ImageView.class);
        target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
        // live_layout is the only clickable view bound to onViewClicked(). That method takes no
        // argument, so its listener does not pass the clicked view on.
        view = Utils.findRequiredView(source, R.id.live_layout, "field 'liveLayout' and method 'onViewClicked'");
        target.liveLayout = Utils.castView(view, R.id.live_layout, "field 'liveLayout'", LinearLayout.class);
        liveLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // vipBg is the last field bound. Binding happens in the activity's onCreate(), so vipBg is
        // set before onResume() starts the request whose reply uses it.
        target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BissnessMineActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the activity's fields are null, the liveLayout check in its onResume() fails and
        // the refresh is skipped.
        target.tvBissnessName = null;
        target.tvBissnessNote = null;
        target.editInfo = null;
        target.mySend = null;
        target.myFollow = null;
        target.myZan = null;
        target.feedBack = null;
        target.call = null;
        target.setting = null;
        target.ivBissnessIcon = null;
        target.live = null;
        target.liveLayout = null;
        target.vipBg = null;

        // Removing the listeners drops the captured final target from each view, so the views no
        // longer keep the activity reachable.
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        mySendView.setOnClickListener(null);
        mySendView = null;
        myFollowView.setOnClickListener(null);
        myFollowView = null;
        myZanView.setOnClickListener(null);
        myZanView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        callView.setOnClickListener(null);
        callView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        liveLayoutView.setOnClickListener(null);
        liveLayoutView = null;
    }
}
