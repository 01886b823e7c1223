/*
 * Connects a ProjectSendActivity to the views of its form layout. The constructor finds each view
 * by resource id, assigns it to the activity's matching field, and attaches a click listener to
 * sixteen of them. Fifteen of those listeners pass the clicked view to onViewClicked(View); the
 * one on btnLeixing calls onViewClicked() with no argument. The sixteen clickable views are also
 * saved in private fields so unbind can detach their listeners and null all 35 bound fields.
 * Construct once after the layout exists, then call unbind once; a second unbind throws.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ProjectSendActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Non-null from the constructor until unbind, which sets it to null
     * and checks it to reject a second call.
     */
    private ProjectSendActivity target;

    /**
     * Sixteen saved clickable views, one per listener, kept only so unbind can detach each
     * listener again.
     */
    private View view2131296535;
    private View view2131296480;
    private View view2131296445;
    private View view2131296387;
    private View view2131296388;
    private View view2131296389;
    private View view2131296390;
    private View view2131296391;
    private View view2131296392;
    private View view2131296806;
    private View view2131296482;
    private View view2131296807;
    private View view2131296479;
    private View view2131296547;
    private View view2131296950;
    private View view2131296458;

    /**
     * Searches the activity window's decor view, so the form's content must already be set. If any
     * bound id is absent, the lookup throws instead of leaving that field null.
     */
    @UiThread
    public ProjectSendActivity_ViewBinding(ProjectSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view to search. Each failed lookup or cast throws IllegalStateException
     * naming the quoted field. Fields and listeners bound before the failure stay assigned, and no
     * binding object is returned to unbind them.
     */
    @UiThread
    public ProjectSendActivity_ViewBinding(final ProjectSendActivity target, View source) {
        // Set first so unbind can later reach the activity and clear what this constructor fills
        // in.
        this.target = target;

        // Scratch reference reused for every clickable view: find it untyped, cast it into the
        // activity's field, save it, then attach the listener.
        View view;
        // Non-clickable views (the list, text inputs, labels and web views) use one typed lookup.
        // An id bound to a widget of a different class fails here with the quoted field name.
        target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
        target.etXiangmubiaoti = Utils.findRequiredViewAsType(source, R.id.et_xiangmubiaoti, "field 'etXiangmubiaoti'", EditText.class);
        // This field keeps the id's underscore spelling, et_peixunfei, so the quoted description
        // and any error message use that spelling.
        target.et_peixunfei = Utils.findRequiredViewAsType(source, R.id.et_peixunfei, "field 'et_peixunfei'", EditText.class);
        target.tvXiangmuleimu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuleimu, "field 'tvXiangmuleimu'", TextView.class);
        // Clickable views take two steps instead of one typed lookup, because the untyped
        // reference is also needed for the listener and for the saved field.
        view = Utils.findRequiredView(source, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu' and method 'onViewClicked'");
        target.btnXiangmuleimu = Utils.castView(view, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu'", LinearLayout.class);
        // Saved so unbind can remove this listener later.
        view2131296535 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has handled the previous one, so one quick double tap produces a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captures the final target parameter, so this view keeps the activity reachable
                // until unbind sets its listener to null.
                target.onViewClicked(clickedView);
            }
        });
        target.etXiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.et_xiangmumingcheng, "field 'etXiangmumingcheng'", EditText.class);
        target.etZhuyingyewu = Utils.findRequiredViewAsType(source, R.id.et_zhuyingyewu, "field 'etZhuyingyewu'", EditText.class);
        target.tvPinpaizhuceshijian = Utils.findRequiredViewAsType(source, R.id.tv_pinpaizhuceshijian, "field 'tvPinpaizhuceshijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pinpaizhuceshijian, "field 'btnPinpaizhuceshijian' and method 'onViewClicked'");
        target.btnPinpaizhuceshijian = Utils.castView(view, R.id.btn_pinpaizhuceshijian, "field 'btnPinpaizhuceshijian'", LinearLayout.class);
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvGongsisuozaidi = Utils.findRequiredViewAsType(source, R.id.tv_gongsisuozaidi, "field 'tvGongsisuozaidi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_gongsisuozaidi, "field 'btnGongsisuozaidi' and method 'onViewClicked'");
        target.btnGongsisuozaidi = Utils.castView(view, R.id.btn_gongsisuozaidi, "field 'btnGongsisuozaidi'", LinearLayout.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etZhiyingdian = Utils.findRequiredViewAsType(source, R.id.et_zhiyingdian, "field 'etZhiyingdian'", EditText.class);
        target.etJiamengdian = Utils.findRequiredViewAsType(source, R.id.et_jiamengdian, "field 'etJiamengdian'", EditText.class);
        target.etJiamengfei = Utils.findRequiredViewAsType(source, R.id.et_jiamengfei, "field 'etJiamengfei'", EditText.class);
        target.etBaozhengjin = Utils.findRequiredViewAsType(source, R.id.et_baozhengjin, "field 'etBaozhengjin'", EditText.class);
        target.etShebeifei = Utils.findRequiredViewAsType(source, R.id.et_shebeifei, "field 'etShebeifei'", EditText.class);
        target.etQitafeiyong = Utils.findRequiredViewAsType(source, R.id.et_qitafeiyong, "field 'etQitafeiyong'", EditText.class);
        // btn_0 through btn_5 are six separate Button fields, each with its own saved view and
        // listener. All six feed onViewClicked(View), which receives the pressed button as
        // clickedView to tell them apart.
        view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
        target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_qiyemingcheng, "field 'etQiyemingcheng'", EditText.class);
        // imgA and imgB below are clickable ImageViews bound the same way as the buttons, so a tap
        // on either image also reaches onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.img_a, "field 'imgA' and method 'onViewClicked'");
        target.imgA = Utils.castView(view, R.id.img_a, "field 'imgA'", ImageView.class);
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qiyezhichi, "field 'btnQiyezhichi' and method 'onViewClicked'");
        target.btnQiyezhichi = Utils.castView(view, R.id.btn_qiyezhichi, "field 'btnQiyezhichi'", LinearLayout.class);
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etZhiyingdianmingcheng = Utils.findRequiredViewAsType(source, R.id.et_zhiyingdianmingcheng, "field 'etZhiyingdianmingcheng'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_b, "field 'imgB' and method 'onViewClicked'");
        target.imgB = Utils.castView(view, R.id.img_b, "field 'imgB'", ImageView.class);
        view2131296807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pinpaixiangqing, "field 'btnPinpaixiangqing' and method 'onViewClicked'");
        target.btnPinpaixiangqing = Utils.castView(view, R.id.btn_pinpaixiangqing, "field 'btnPinpaixiangqing'", LinearLayout.class);
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zhaoshanggonglue, "field 'btnZhaoshanggonglue' and method 'onViewClicked'");
        target.btnZhaoshanggonglue = Utils.castView(view, R.id.btn_zhaoshanggonglue, "field 'btnZhaoshanggonglue'", LinearLayout.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The ok Button is wired like every other clickable view. Its clicks arrive in the same
        // shared onViewClicked(View) as the other fourteen View-passing listeners.
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two web views are display-only: one typed lookup each and no listener, so unbind
        // only nulls their fields.
        target.web1 = Utils.findRequiredViewAsType(source, R.id.web1, "field 'web1'", WebView.class);
        target.web2 = Utils.findRequiredViewAsType(source, R.id.web2, "field 'web2'", WebView.class);
        target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onViewClicked'");
        target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
        view2131296458 = view;
        // This listener ignores clickedView and calls the activity's no-argument onViewClicked().
        // Clicks on btnLeixing therefore bypass onViewClicked(View), and changes there do not
        // affect this view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Call at most once. It nulls target first, then every bound field, then detaches and forgets
     * the sixteen listeners. Afterwards any call made through an activity field fails with
     * NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProjectSendActivity target = this.target;
        // A repeated call finds target null and throws IllegalStateException, so callers must keep
        // unbind to a single call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, the next call is still
        // rejected by the guard above.
        this.target = null;

        // Each assignment drops the activity's reference to one view. There are 35 here, one for
        // every field the constructor assigned, including the sixteen clickable ones.
        target.imgListview = null;
        target.etXiangmubiaoti = null;
        target.et_peixunfei = null;
        target.tvXiangmuleimu = null;
        target.btnXiangmuleimu = null;
        target.etXiangmumingcheng = null;
        target.etZhuyingyewu = null;
        target.tvPinpaizhuceshijian = null;
        target.btnPinpaizhuceshijian = null;
        target.tvGongsisuozaidi = null;
        target.btnGongsisuozaidi = null;
        target.etZhiyingdian = null;
        target.etJiamengdian = null;
        target.etJiamengfei = null;
        target.etBaozhengjin = null;
        target.etShebeifei = null;
        target.etQitafeiyong = null;
        target.btn0 = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.etQiyemingcheng = null;
        target.imgA = null;
        target.btnQiyezhichi = null;
        target.etZhiyingdianmingcheng = null;
        target.imgB = null;
        target.btnPinpaixiangqing = null;
        target.btnZhaoshanggonglue = null;
        target.ok = null;
        target.web1 = null;
        target.web2 = null;
        target.tvLeixing = null;
        target.btnLeixing = null;

        // Setting each listener to null removes the reference from the view back to the activity
        // through the captured target. The saved views are non-null here, because a constructor
        // that returned normally set all sixteen.
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        // The last saved view, btnLeixing's, is detached the same way, even though its listener
        // calls the no-argument onViewClicked().
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
    }
}
