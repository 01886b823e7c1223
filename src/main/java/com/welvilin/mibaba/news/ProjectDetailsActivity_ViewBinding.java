/*
 * Connects a ProjectDetailsActivity to the views in its layout. The constructor finds each view by
 * resource id and stores it in the activity's field of the same description. It also attaches a
 * click listener to nine of those views, and each listener passes the clicked view to the
 * activity's onViewClicked(View). The nine clickable views are also kept in private fields here,
 * so unbind can detach their listeners as well as null every field it set. Construct once after
 * the activity's content exists, then call unbind once; a second unbind throws.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. The constructor sets it, and unbind sets it to null
     * and uses that null to detect a repeated call.
     */
    private ProjectDetailsActivity target;

    /**
     * Each of these nine fields holds one clickable view so unbind can remove the listener set on
     * it. They are this object's only handles on those views.
     */
    private View view2131296352;
    private View view2131296492;
    private View view2131296507;
    private View view2131296435;
    private View view2131296827;
    private View view2131296459;
    private View view2131296510;
    private View view2131296410;
    private View view2131296442;

    /**
     * Searches from the activity window's decor view, so every bound id must exist in the
     * activity's current content. Call it only after the layout has been set, or the first lookup
     * throws.
     */
    @UiThread
    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. A lookup throws IllegalStateException, with the quoted
     * field description in its message, when the id is missing or the view is not of the requested
     * class. A failure part-way leaves every earlier field and listener already in place.
     */
    @UiThread
    public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
        // Stored first so unbind can later find the activity whose fields it must clear.
        this.target = target;

        // Scratch reference reused for each clickable view. The view is found as a plain View,
        // cast into the activity's field, then saved and given a listener.
        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        // Uses an untyped lookup followed by castView instead of one typed lookup, because the
        // same untyped reference is also saved for unbind and receives the listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296352 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has handled the previous one, so a fast double tap reaches onViewClicked once.
        // All nine listeners call the same method, which receives the clicked view to tell the
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the constructor's final parameter captured by this listener, so the
                // view keeps the activity reachable until unbind removes the listener.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_renling, "field 'btnRenling' and method 'onViewClicked'");
        target.btnRenling = Utils.castView(view, R.id.btn_renling, "field 'btnRenling'", TextView.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
        target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views get a single typed lookup and no listener, so unbind only has to null
        // their fields.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tvHow'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_callcenter, "field 'ivCallcenter' and method 'onViewClicked'");
        target.ivCallcenter = Utils.castView(view, R.id.iv_callcenter, "field 'ivCallcenter'", ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_lingqu, "field 'btnLingqu' and method 'onViewClicked'");
        target.btnLingqu = Utils.castView(view, R.id.btn_lingqu, "field 'btnLingqu'", ImageView.class);
        view2131296459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectZhuyingyw = Utils.findRequiredViewAsType(source, R.id.tv_project_zhuyingyw, "field 'tvProjectZhuyingyw'", TextView.class);
        target.tvProjectRegistYear = Utils.findRequiredViewAsType(source, R.id.tv_project_regist_year, "field 'tvProjectRegistYear'", TextView.class);
        target.tvProjectArea = Utils.findRequiredViewAsType(source, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_shidikaocha, "field 'btnShidikaocha' and method 'onViewClicked'");
        target.btnShidikaocha = Utils.castView(view, R.id.btn_shidikaocha, "field 'btnShidikaocha'", ImageView.class);
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvZhiyingdian = Utils.findRequiredViewAsType(source, R.id.tv_zhiyingdian, "field 'tvZhiyingdian'", TextView.class);
        target.tvJiamengdian = Utils.findRequiredViewAsType(source, R.id.tv_jiamengdian, "field 'tvJiamengdian'", TextView.class);
        // The field is named webview while the id is web. The quoted description uses the field
        // name, and that name is what an error message would show.
        target.webview = Utils.findRequiredViewAsType(source, R.id.web, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_callcenter, "field 'btnCallcenter' and method 'onViewClicked'");
        target.btnCallcenter = Utils.castView(view, R.id.btn_callcenter, "field 'btnCallcenter'", LinearLayout.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_open_shop, "field 'btnGetOpenShop' and method 'onViewClicked'");
        target.btnGetOpenShop = Utils.castView(view, R.id.btn_get_open_shop, "field 'btnGetOpenShop'", LinearLayout.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.showTag1 = Utils.findRequiredViewAsType(source, R.id.show_tag1, "field 'showTag1'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    }

    /**
     * Run at most once. Afterwards every bound field of the activity is null, and any call made
     * through one of them fails with NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProjectDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing, so callers
        // must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so a later call trips the guard above even if a step
        // below throws.
        this.target = null;

        // Nulling each field drops the activity's references to its views, field by field, in the
        // order they were bound.
        target.banner = null;
        target.back = null;
        target.btnRenling = null;
        target.btnShare = null;
        target.btnFollow = null;
        target.name = null;
        target.tvHow = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.ivCallcenter = null;
        target.tagListview = null;
        target.btnLingqu = null;
        target.tvProjectName = null;
        target.tvProjectZhuyingyw = null;
        target.tvProjectRegistYear = null;
        target.tvProjectArea = null;
        target.btnShidikaocha = null;
        target.tvZhiyingdian = null;
        target.tvJiamengdian = null;
        target.webview = null;
        target.btnCallcenter = null;
        target.btnGetOpenShop = null;
        target.showTag1 = null;
        target.tvShare = null;
        target.tvFollow = null;

        // Removing each listener breaks the chain from view to listener to activity created in the
        // constructor. These saved views are non-null here, because a constructor that returned
        // normally set all nine.
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
    }
}
