/*
 * Connects BillManagerActivity's view fields to the views of its layout and sends clicks on nine
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by id under a root, which is the window's decor view by default. It casts each view to the
 * field's declared type and stores it on the activity. For each clickable view it also keeps its
 * own reference and installs a debouncing listener. unbind() may be called only once; afterwards
 * the activity's fields are null and the clickable views no longer hold listeners that point back
 * at the activity.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.MyScrollview;
import com.flyco.tablayout.CommonTabLayout;

public class BillManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private BillManagerActivity target;

    /**
     * Clickable views are kept here as well as on the activity, so unbind() can still reach them
     * to remove their listeners after it has nulled the activity's fields.
     */
    private View btnToOrderView;
    private View btnToBliiView;
    private View btnSelectAccountView;
    private View btnSelectTimeView;
    private View addView;
    private View selectOrderstateView;
    private View topBtnSelectAccountView;
    private View topBtnSelectTimeView;
    private View topSelectOrderstateView;

    @UiThread
    public BillManagerActivity_ViewBinding(BillManagerActivity target) {
        // Searches the whole window's decor view, so setContentView() must already have run on the
        // activity; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillManagerActivity_ViewBinding(final BillManagerActivity target, View source) {
        this.target = target;

        // Each required lookup throws if no view with the id exists under source, or if the view
        // is not of the given class. The quoted description names the field in that error, so a
        // layout mismatch points straight at the field involved.
        target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
        View view;
        // Clickable views are found once as a plain View and then cast for the activity's field;
        // the same object is kept in btnToOrderView for unbind().
        view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'btnToOrder' and method 'onViewClicked'");
        target.btnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'btnToOrder'", LinearLayout.class);
        btnToOrderView = view;
        // The debouncing listener drops a tap that arrives before the main thread has re-enabled
        // clicks, so a quick double tap calls onViewClicked once. The clicked view is passed on,
        // so onViewClicked must tell the nine buttons apart by id; for example, a tap on
        // btn_select_time arrives there as the view whose id is R.id.btn_select_time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter captured by this anonymous listener,
                // so the listener keeps the activity reachable until unbind() removes it.
                target.onViewClicked(clickedView);
            }
        });
        target.billLayout = Utils.findRequiredViewAsType(source, R.id.bill_layout, "field 'billLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_to_blii, "field 'btnToBlii' and method 'onViewClicked'");
        target.btnToBlii = Utils.castView(view, R.id.btn_to_blii, "field 'btnToBlii'", LinearLayout.class);
        btnToBliiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_select_account, "field 'btnSelectAccount' and method 'onViewClicked'");
        target.btnSelectAccount = Utils.castView(view, R.id.btn_select_account, "field 'btnSelectAccount'", RelativeLayout.class);
        btnSelectAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_select_time, "field 'btnSelectTime' and method 'onViewClicked'");
        target.btnSelectTime = Utils.castView(view, R.id.btn_select_time, "field 'btnSelectTime'", RelativeLayout.class);
        btnSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_orderstate, "field 'selectOrderstate' and method 'onViewClicked'");
        target.selectOrderstate = Utils.castView(view, R.id.select_orderstate, "field 'selectOrderstate'", RelativeLayout.class);
        selectOrderstateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The lookups that follow get no listener and no saved reference; they only fill fields on
        // the activity.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.billA = Utils.findRequiredViewAsType(source, R.id.bill_a, "field 'billA'", TextView.class);
        target.billB = Utils.findRequiredViewAsType(source, R.id.bill_b, "field 'billB'", TextView.class);
        target.billC = Utils.findRequiredViewAsType(source, R.id.bill_c, "field 'billC'", TextView.class);
        target.billD = Utils.findRequiredViewAsType(source, R.id.bill_d, "field 'billD'", TextView.class);
        target.billE = Utils.findRequiredViewAsType(source, R.id.bill_e, "field 'billE'", TextView.class);
        target.orderA = Utils.findRequiredViewAsType(source, R.id.order_a, "field 'orderA'", TextView.class);
        target.orderB = Utils.findRequiredViewAsType(source, R.id.order_b, "field 'orderB'", TextView.class);
        target.orderC = Utils.findRequiredViewAsType(source, R.id.order_c, "field 'orderC'", TextView.class);
        target.orderD = Utils.findRequiredViewAsType(source, R.id.order_d, "field 'orderD'", TextView.class);
        target.orderE = Utils.findRequiredViewAsType(source, R.id.order_e, "field 'orderE'", TextView.class);
        // The top_ account, time and order-state views have their own ids and listeners, separate
        // from the earlier ones, and route to the same handler. Both sets must therefore exist in
        // the layout for binding to succeed.
        target.topTvAccount = Utils.findRequiredViewAsType(source, R.id.top_tv_account, "field 'topTvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_btn_select_account, "field 'topBtnSelectAccount' and method 'onViewClicked'");
        target.topBtnSelectAccount = Utils.castView(view, R.id.top_btn_select_account, "field 'topBtnSelectAccount'", RelativeLayout.class);
        topBtnSelectAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTvTime = Utils.findRequiredViewAsType(source, R.id.top_tv_time, "field 'topTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_btn_select_time, "field 'topBtnSelectTime' and method 'onViewClicked'");
        target.topBtnSelectTime = Utils.castView(view, R.id.top_btn_select_time, "field 'topBtnSelectTime'", RelativeLayout.class);
        topBtnSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTvOrderstate = Utils.findRequiredViewAsType(source, R.id.top_tv_orderstate, "field 'topTvOrderstate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_select_orderstate, "field 'topSelectOrderstate' and method 'onViewClicked'");
        target.topSelectOrderstate = Utils.castView(view, R.id.top_select_orderstate, "field 'topSelectOrderstate'", RelativeLayout.class);
        topSelectOrderstateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        // The lookup fails if the view at my_scroll is not a MyScrollview.
        target.myScroll = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myScroll'", MyScrollview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so a
        // repeated unbind() throws IllegalStateException instead of clearing twice.
        BillManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Any activity code
        // that runs afterwards and reads these fields will see null.
        target.tl6 = null;
        target.btnToOrder = null;
        target.billLayout = null;
        target.btnToBlii = null;
        target.orderLayout = null;
        target.tvAccount = null;
        target.btnSelectAccount = null;
        target.tvTime = null;
        target.btnSelectTime = null;
        target.add = null;
        target.tvOrderstate = null;
        target.selectOrderstate = null;
        target.listview = null;
        target.noData = null;
        target.billA = null;
        target.billB = null;
        target.billC = null;
        target.billD = null;
        target.billE = null;
        target.orderA = null;
        target.orderB = null;
        target.orderC = null;
        target.orderD = null;
        target.orderE = null;
        target.topTvAccount = null;
        target.topBtnSelectAccount = null;
        target.topTvTime = null;
        target.topBtnSelectTime = null;
        target.topTvOrderstate = null;
        target.topSelectOrderstate = null;
        target.topLayout = null;
        target.myScroll = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // captured target, and nulling the saved views leaves this object holding no views. These
        // calls depend on the constructor having set every saved view, which it always does,
        // because each lookup is required or it throws.
        btnToOrderView.setOnClickListener(null);
        btnToOrderView = null;
        btnToBliiView.setOnClickListener(null);
        btnToBliiView = null;
        btnSelectAccountView.setOnClickListener(null);
        btnSelectAccountView = null;
        btnSelectTimeView.setOnClickListener(null);
        btnSelectTimeView = null;
        addView.setOnClickListener(null);
        addView = null;
        selectOrderstateView.setOnClickListener(null);
        selectOrderstateView = null;
        topBtnSelectAccountView.setOnClickListener(null);
        topBtnSelectAccountView = null;
        topBtnSelectTimeView.setOnClickListener(null);
        topBtnSelectTimeView = null;
        topSelectOrderstateView.setOnClickListener(null);
        topSelectOrderstateView = null;
    }
}
