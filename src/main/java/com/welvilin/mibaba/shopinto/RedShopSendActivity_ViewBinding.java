/*
 * Wires RedShopSendActivity's views and clicks for ButterKnife. The constructor looks up eight
 * TextView/LinearLayout pairs and one Button under a root view and stores them in the activity's
 * fields. Clicks on all nine clickable views go to the single onViewClicked(View) handler. unbind
 * reverses that work by nulling the activity fields and detaching each listener, and it may run
 * only once per binding. The constructor must run after the activity's layout is set so that every
 * id can be found.
 */
package com.welvilin.mibaba.shopinto;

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

/**
 * Holds the activity plus each clickable view, so unbind can later detach the listeners it
 * installed.
 */
public class RedShopSendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a second call.
     */
    private RedShopSendActivity target;
    /**
     * Each *ClickView field keeps the exact view that got a listener, because unbind still needs
     * these views after it has nulled the activity's own fields.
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
        // Searches the whole window's decor view, so the content layout must already be inflated;
        // otherwise the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedShopSendActivity_ViewBinding(final RedShopSendActivity target, View source) {
        this.target = target;

        // view is reused for each clickable row: it is found once as a plain View, cast for the
        // activity field, kept for unbind, and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and the quoted field description appears in the message.
        target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_shenfen, "field 'btnShenfen' and method 'onViewClicked'");
        target.btnShenfen = Utils.castView(view, R.id.btn_shenfen, "field 'btnShenfen'", LinearLayout.class);
        shenfenClickView = view;
        // The anonymous listener captures the constructor's final target, not this.target, so it
        // keeps the activity reachable until unbind removes it. The debouncing wrapper collapses a
        // rapid double tap into one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row passes the clicked view, so onViewClicked has to branch on its id to
                // tell the nine views apart.
                target.onViewClicked(v);
            }
        });
        target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
        target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
        xingbieClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
        target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
        diquClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pingtai, "field 'btnPingtai' and method 'onViewClicked'");
        target.btnPingtai = Utils.castView(view, R.id.btn_pingtai, "field 'btnPingtai'", LinearLayout.class);
        pingtaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFensiliang = Utils.findRequiredViewAsType(source, R.id.tv_fensiliang, "field 'tvFensiliang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_fensiliang, "field 'btnFensiliang' and method 'onViewClicked'");
        target.btnFensiliang = Utils.castView(view, R.id.btn_fensiliang, "field 'btnFensiliang'", LinearLayout.class);
        fensiliangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTandianleibie = Utils.findRequiredViewAsType(source, R.id.tv_tandianleibie, "field 'tvTandianleibie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_tandianleibie, "field 'btnTandianleibie' and method 'onViewClicked'");
        target.btnTandianleibie = Utils.castView(view, R.id.btn_tandianleibie, "field 'btnTandianleibie'", LinearLayout.class);
        tandianleibieClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_lingyu, "field 'btnLingyu' and method 'onViewClicked'");
        target.btnLingyu = Utils.castView(view, R.id.btn_lingyu, "field 'btnLingyu'", LinearLayout.class);
        lingyuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvXuanshangyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangyaoqiu, "field 'tvXuanshangyaoqiu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu' and method 'onViewClicked'");
        target.btnXuanshangyaoqiu = Utils.castView(view, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu'", LinearLayout.class);
        xuanshangyaoqiuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The send button has no paired TextView; it is cast to Button rather than LinearLayout
        // and shares the same handler.
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedShopSendActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy is used for the nulling that follows.
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no view references after
        // unbinding; touching one of these fields afterwards gives a NullPointerException.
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

        // Detaching each listener removes the view-to-activity link held by the anonymous
        // listeners, and nulling the click-view fields leaves the binding holding no views either.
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
