/*
 * Binds RewardAmountActivity's views for ButterKnife and connects three clicks. send goes to the
 * no-argument onViewClicked(), while rows a and b go to onViewClicked(View), which tells them
 * apart by id. unbind clears the activity's seven bound fields and the three listeners, and it can
 * run only once.
 */
package com.welvilin.mibaba.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class RewardAmountActivity_ViewBinding implements Unbinder {
    private RewardAmountActivity target;
    private View sendClickView;
    private View aClickView;
    private View bClickView;

    @UiThread
    public RewardAmountActivity_ViewBinding(RewardAmountActivity target) {
        // Looks up ids under the window's decor view, so the content layout must be set first, as
        // RewardAmountActivity does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardAmountActivity_ViewBinding(final RewardAmountActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes these lookups throw IllegalStateException naming
        // the field.
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The send listener calls the overload without a view, matching the activity's
                // single-id @OnClick.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
        target.a = Utils.castView(view, R.id.a, "field 'a'", LinearLayout.class);
        aClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
        target.b = Utils.castView(view, R.id.b, "field 'b'", LinearLayout.class);
        bClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvName is bound to R.id.name, not to an id spelled like the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardAmountActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field the constructor set, so the activity stops referencing these
        // views.
        target.cb1 = null;
        target.etMoney = null;
        target.cb2 = null;
        target.send = null;
        target.a = null;
        target.b = null;
        target.tvName = null;

        // Removing the listeners drops the anonymous classes that captured the activity, so the
        // views no longer keep it reachable.
        sendClickView.setOnClickListener(null);
        sendClickView = null;
        aClickView.setOnClickListener(null);
        aClickView = null;
        bClickView.setOnClickListener(null);
        bClickView = null;
    }
}
