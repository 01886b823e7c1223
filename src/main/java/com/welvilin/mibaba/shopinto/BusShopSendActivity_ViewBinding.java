/*
 * Connects BusShopSendActivity to its layout. The constructor finds each view by id in a source
 * view, checks its type and stores it in the activity's field. For fifteen of the views it also
 * sets a click listener that forwards to the activity's single onViewClicked method. Those fifteen
 * views are kept in private fields of this object as well, because unbind first nulls the
 * activity's fields and then needs its own references to detach the listeners. The activity's
 * fields are usable from construction until unbind, and unbind may run only once; a second call
 * throws.
 */
package com.welvilin.mibaba.shopinto;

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
     * Non-null from construction until unbind, which checks it for null to reject a second call;
     * the listeners capture the constructor parameter instead of reading this field.
     */
    private BusShopSendActivity target;

    /**
     * Each of these fields holds one clickable view that was given a listener in the constructor;
     * unbind uses them to remove those listeners after the activity's own fields are already null.
     */
    private View view2131296506;
    private View view2131296458;
    private View view2131296427;
    private View view2131296453;
    private View view2131296433;
    private View view2131296538;
    private View view2131296473;
    private View view2131296520;
    private View view2131296424;
    private View view2131296478;
    private View view2131296534;
    private View view2131296539;
    private View view2131296456;
    private View view2131296521;
    private View view2131297092;

    @UiThread
    public BusShopSendActivity_ViewBinding(BusShopSendActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set, since each required lookup fails if its id is absent from that tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusShopSendActivity_ViewBinding(final BusShopSendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error message.
        target.tvShangjialeimu = Utils.findRequiredViewAsType(source, R.id.tv_shangjialeimu, "field 'tvShangjialeimu'", TextView.class);
        // The view is found once and used both for the field and for the listener, so the
        // description names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.btn_shangjialeimu, "field 'btnShangjialeimu' and method 'onViewClicked'");
        target.btnShangjialeimu = Utils.castView(view, R.id.btn_shangjialeimu, "field 'btnShangjialeimu'", LinearLayout.class);
        // Kept here as well as in the activity field, since unbind clears the activity field
        // before it removes this listener.
        view2131296506 = view;
        // DebouncingOnClickListener ignores a second tap that lands before the first tap's reset
        // has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call the same handler with the tapped view, so
                // onViewClicked must tell the sources apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
        // Each later clickable row repeats this pattern: a required lookup, a cast to
        // LinearLayout, a private reference, then a listener that calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onViewClicked'");
        target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
        target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_jiezhishijian, "field 'tvJiezhishijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jiezhishijian, "field 'btnJiezhishijian' and method 'onViewClicked'");
        target.btnJiezhishijian = Utils.castView(view, R.id.btn_jiezhishijian, "field 'btnJiezhishijian'", LinearLayout.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count input and its row are bound without listeners, so neither gets a private field
        // here and unbind only nulls them on the activity.
        target.etBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.et_baomingrenshu, "field 'etBaomingrenshu'", EditText.class);
        target.btnBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.btn_baomingrenshu, "field 'btnBaomingrenshu'", LinearLayout.class);
        target.tvFensiliang = Utils.findRequiredViewAsType(source, R.id.tv_fensiliang, "field 'tvFensiliang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_fensiliang, "field 'btnFensiliang' and method 'onViewClicked'");
        target.btnFensiliang = Utils.castView(view, R.id.btn_fensiliang, "field 'btnFensiliang'", LinearLayout.class);
        view2131296433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
        target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tvNianling'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_nianling, "field 'btnNianling' and method 'onViewClicked'");
        target.btnNianling = Utils.castView(view, R.id.btn_nianling, "field 'btnNianling'", LinearLayout.class);
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTandianshijian = Utils.findRequiredViewAsType(source, R.id.tv_tandianshijian, "field 'tvTandianshijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_tandianshijian, "field 'btnTandianshijian' and method 'onViewClicked'");
        target.btnTandianshijian = Utils.castView(view, R.id.btn_tandianshijian, "field 'btnTandianshijian'", LinearLayout.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDarenlingyu = Utils.findRequiredViewAsType(source, R.id.tv_darenlingyu, "field 'tvDarenlingyu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_darenlingyu, "field 'btnDarenlingyu' and method 'onViewClicked'");
        target.btnDarenlingyu = Utils.castView(view, R.id.btn_darenlingyu, "field 'btnDarenlingyu'", LinearLayout.class);
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPingtaiyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_pingtaiyaoqiu, "field 'tvPingtaiyaoqiu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu' and method 'onViewClicked'");
        target.btnPingtaiyaoqiu = Utils.castView(view, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu'", LinearLayout.class);
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv1 and iv2 are plain ImageViews with no listener; the rows bound right after each one
        // carry the listener.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan' and method 'onViewClicked'");
        target.btnWufeizhihuan = Utils.castView(view, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan'", LinearLayout.class);
        view2131296534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang' and method 'onViewClicked'");
        target.btnXuanshangtoufang = Utils.castView(view, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang'", LinearLayout.class);
        view2131296539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXuanshangjine = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangjine, "field 'tvXuanshangjine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine' and method 'onViewClicked'");
        target.btnLayoutXuanshangjine = Utils.castView(view, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine'", LinearLayout.class);
        view2131296456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This clickable row has no paired text field; only the row itself is bound.
        view = Utils.findRequiredView(source, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu' and method 'onViewClicked'");
        target.btnTandianyaoqiu = Utils.castView(view, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu'", LinearLayout.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView and the name label are bound for display only and get no listener.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        // send is cast to Button, not LinearLayout; if the layout has a different type at this id,
        // castView throws.
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        view2131297092 = view;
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
        // The target is read into a local and the field is nulled before any clearing, so a second
        // unbind sees null and throws instead of touching the views twice.
        BusShopSendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, including those without listeners, so the
        // activity holds no view references after unbinding.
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

        // Each listener refers to the activity, so detaching it from the view ends that link; the
        // private field is then nulled to drop this object's own reference.
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131296539.setOnClickListener(null);
        view2131296539 = null;
        view2131296456.setOnClickListener(null);
        view2131296456 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        // The send button is detached last, in the same way as the rows above.
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
    }
}
