/*
 * Looks up the views of a RewardAmountActivity inside a given root view, stores them in the
 * activity's fields and routes clicks on the send button and on the two layouts a and b back to
 * the activity. Construction does all binding at once, so it must run after the activity's layout
 * is set. unbind reverses it by nulling the fields and removing the listeners, and it may be
 * called only once.
 */
package com.welvilin.mibaba.news;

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

    private View sendView;
    private View aView;
    private View bView;

    @UiThread
    public RewardAmountActivity_ViewBinding(RewardAmountActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardAmountActivity_ViewBinding(final RewardAmountActivity target, View source) {
        this.target = target;

        View view;
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
        // The send button is found first as a plain View and then cast, because the same reference
        // is also kept in sendView for unbind.
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Send calls the no-argument onViewClicked, while a and b call the overload that
                // receives the clicked view.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
        target.a = Utils.castView(view, R.id.a, "field 'a'", LinearLayout.class);
        aView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
        target.b = Utils.castView(view, R.id.b, "field 'b'", LinearLayout.class);
        bView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardAmountActivity target = this.target;
        // A second unbind fails here, before any field is touched, because sendView and the others
        // would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb1 = null;
        target.etMoney = null;
        target.cb2 = null;
        target.send = null;
        target.a = null;
        target.b = null;
        target.tvName = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // activity reachable.
        sendView.setOnClickListener(null);
        sendView = null;
        aView.setOnClickListener(null);
        aView = null;
        bView.setOnClickListener(null);
        bView = null;
    }
}
