/*
 * Loads one project using the "id" extra and the current user's uid, then show fills the header,
 * figures, HTML description, tag strip and picture banner. The buttons call relation with state 1,
 * 2 or 3. A successful follow (state 1) reloads everything through initData so the follow label
 * updates, while states 2 and 3 show a success dialog. id, phone and tags are shared between the
 * network callbacks and the click handlers, and tags also backs TagAdapter.
 */
package com.welvilin.mibaba.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.mine.ShareAcitivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.getProjectDetails;
import com.welvilin.mibaba.shopinto.ClaimActivity;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.DefaultDialog;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's details, read with getProjectDetails for the "id" extra. Follow, 领取资料 / 获取开店方案
 * and 实地考察 go through addOrRemoveRelation (project relation 11, states 1 / 2 / 3; 3 as on the
 * home screen), 认领 opens ClaimActivity, share the share screen (as on a class's details), the
 * call-centre views dial the project's phone.
 */
public class ProjectDetailsActivity extends AppCompatActivity {

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btn_renling)
    TextView btnRenling;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_follow)
    ImageView btnFollow;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_how)
    TextView tvHow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_callcenter)
    ImageView ivCallcenter;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.btn_lingqu)
    ImageView btnLingqu;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_zhuyingyw)
    TextView tvProjectZhuyingyw;
    @BindView(R.id.tv_project_regist_year)
    TextView tvProjectRegistYear;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    @BindView(R.id.btn_shidikaocha)
    ImageView btnShidikaocha;
    @BindView(R.id.tv_zhiyingdian)
    TextView tvZhiyingdian;
    @BindView(R.id.tv_jiamengdian)
    TextView tvJiamengdian;
    @BindView(R.id.web)
    WebView webview;
    @BindView(R.id.btn_callcenter)
    LinearLayout btnCallcenter;
    @BindView(R.id.btn_get_open_shop)
    LinearLayout btnGetOpenShop;
    @BindView(R.id.show_tag1)
    LinearLayout showTag1;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * The project id from the launching intent. It goes with every request and is passed on to
     * ClaimActivity.
     */
    private String id;
    /**
     * Filled by show from the reply; both call-centre views dial it.
     */
    private String phone;
    /**
     * TagAdapter reads this list. show replaces its contents rather than the list object, so the
     * adapter keeps a valid reference.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // A horizontal strip whose adapter reads tags, which stays empty until the details arrive.
        tagListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagListview.setAdapter(new TagAdapter());
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getProjectDetails(UserInfoUtil.getUid(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectDetails>() {
                    @Override
                    public void onNext(getProjectDetails result) {
                        // Code 0 carries the project in getDatas. Other codes toast desc and leave
                        // the views as laid out.
                        if (result.getCode() == 0) {
                            show(result.getDatas());
                        } else {
                            Toast.makeText(ProjectDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void show(getProjectDetails.DatasBean data) {
        phone = data.getPhone();
        name.setText(data.getProjectTitle());
        // The count gets 人已申请 appended, so 12 becomes "12人已申请".
        tvHow.setText(data.getApplyForJoinCount() + "人已申请");
        tvTime.setText(data.getReleaseTime());
        tvMoney.setText(data.getInvestMoney());
        tvProjectName.setText(data.getProjectName());
        tvProjectZhuyingyw.setText(data.getMainBusiness());
        tvProjectRegistYear.setText(data.getRegistYear());
        tvProjectArea.setText(data.getCompanyAddress());
        // Store counts get 家 appended, so 3 becomes "3家".
        tvZhiyingdian.setText(data.getDirectStoreCount() + "家");
        tvJiamengdian.setText(data.getJoinStoreCount() + "家");
        // Only a value of 1 reads as followed. The label changes after a follow because
        // relation(1) reloads the details.
        tvFollow.setText(data.getFollow() == 1 ? "已关注" : "关注");
        // The description is an HTML fragment, rendered as UTF-8 with no base URL.
        webview.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
        // Clearing first means a reload after following replaces the tags instead of adding a
        // second copy.
        tags.clear();
        tags.addAll(data.getTags());
        tagListview.getAdapter().notifyDataSetChanged();
        // The whole tag row is hidden when the project has no tags.
        showTag1.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // The pages are the project's image URLs, each bound by a new BannerViewHolder. start is
        // called once the pages are set.
        banner.setPages(data.getProjectImgs(), () -> new BannerViewHolder());
        banner.start();
    }

    @OnClick({R.id.back, R.id.btn_renling, R.id.btn_share, R.id.btn_follow, R.id.iv_callcenter, R.id.btn_lingqu, R.id.btn_shidikaocha, R.id.btn_callcenter, R.id.btn_get_open_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_renling:
                // The same project id is passed on to ClaimActivity.
                startActivity(new Intent(this, ClaimActivity.class).putExtra("id", id));
                break;
            case R.id.btn_share:
                HelpUtils.startActivityNoFinsh(this, ShareAcitivity.class);
                break;
            case R.id.btn_follow:
                relation(1);
                break;
            // Both call-centre views open the dialler with the stored number filled in.
            // ACTION_DIAL needs no call permission because the user still presses call.
            case R.id.iv_callcenter:
            case R.id.btn_callcenter:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
            // 领取资料 and 获取开店方案 both send state 2.
            case R.id.btn_lingqu:
            case R.id.btn_get_open_shop:
                relation(2);
                break;
            case R.id.btn_shidikaocha:
                relation(3);
                break;
        }
    }

    /** Follow (1) reloads the details; the applications (2, 3) show the success dialog. */
    private void relation(int state) {
        // Posts relation type 11 with the given state. The observer captures state to choose the
        // follow-up after a success.
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(this), id, 11, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        // Any non-zero code only toasts desc, whatever the state.
                        if (result.getCode() != 0) {
                            Toast.makeText(ProjectDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        } else if (state == 1) {
                            // Refetches the whole project so the follow label and the other
                            // figures match the server.
                            initData();
                        } else {
                            DefaultDialog mDefaultDialog = new DefaultDialog(ProjectDetailsActivity.this);
                            // The dialog can only be closed with its button, because touches
                            // outside it are ignored.
                            mDefaultDialog.setCanceledOnTouchOutside(false);
                            mDefaultDialog.show();
                            View dialogView = View.inflate(ProjectDetailsActivity.this, R.layout.dialog_success, null);
                            // setContentView after show replaces the dialog's content with the
                            // success layout.
                            mDefaultDialog.setContentView(dialogView);
                            LinearLayout confirm = dialogView.findViewById(R.id.img);
                            // The layout's img container serves as the confirm button, with iknow4
                            // as its background.
                            confirm.setBackgroundResource(R.drawable.iknow4);
                            confirm.setOnClickListener(v -> mDefaultDialog.dismiss());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** One banner page: a project picture. */
    public class BannerViewHolder implements MZViewHolder<String> {
        /**
         * Set in createView and used by onBind for the same page.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Inflated with a null root, so the returned view isn't attached to anything yet.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // data is this page's image URL. Glide is tied to the activity, so loads stop with the
            // activity's lifecycle.
            Glide.with(ProjectDetailsActivity.this).load(data).into(mImageView);
        }
    }

    /** The project's tags, one text each. */
    class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each tag is a TextView built in code, with raw pixel padding of 20 by 6 and an
            // opaque ARGB text colour.
            TextView tv = new TextView(ProjectDetailsActivity.this);
            tv.setPadding(20, 6, 20, 6);
            tv.setTextColor(0xfffc506e);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // TextView.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tags.get(position));
        }

        @Override
        public int getItemCount() {
            // One row per tag; there are none until show fills the list.
            return tags.size();
        }
    }
}
