/*
 * Loads one class by the String id from its intent and fills the header views, tag row, counters
 * and lesson list from the reply. initData is the single loader: it runs from onCreate and again
 * after every successful like or favourite toggle, so the shown counts come from the server rather
 * than being changed locally. show replaces the tags and the videoData list on each call, which
 * keeps a reload from duplicating them. Clicks arrive at the public onClick(View), which routes by
 * view id to finish, to other screens or to relation.
 */
package com.welvilin.mibaba.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.mine.FeedBackActivity;
import com.welvilin.mibaba.mine.ShareAcitivity;
import com.welvilin.mibaba.news.ReadMemberActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.getClassDetails;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.SearchTipsGroupPinkView;
import com.welvilin.mibaba.views.SpannableFoldTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情: the class in the "id" extra (getClassDetails). Like and favourite go through
 * addOrRemoveRelation, VIP price to the membership centre, share to the share screen and
 * report to feedback. Views are bound by ClassDetailsActivity_ViewBinding.
 */
public class ClassDetailsActivity extends AppCompatActivity {

    /**
     * Each view field is assigned during ButterKnife.bind in onCreate and is null before it.
     */
    LinearLayout btnMengceng;
    SpannableFoldTextView personalText;
    SpannableFoldTextView classText;
    RecyclerView classListview;
    SearchTipsGroupPinkView tips;
    TextView title;
    TextView tvClassly;
    TextView tvDanke;
    TextView tvDake;
    TextView tvAllVideoNum;
    TextView tvStartTime;
    TextView btnVipPrice;
    RelativeLayout back;
    ImageView btnShare;
    TextView tvShare;
    ImageView btnZan;
    TextView tvZan;
    ImageView btnShoucang;
    TextView tvShoucang;
    LinearLayout btnPay;
    TextView tvMoney;
    LinearLayout buttomLayout;
    ImageView btnJubao;

    /**
     * Class id from the intent; it is passed unchanged to both getClassDetails and
     * addOrRemoveRelation.
     */
    String id;
    /**
     * Backing list of VideoAdapter; only show fills it.
     */
    List<getClassDetails.DatasBean.VideosBean> videoData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_details);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set, and must come before any use of the fields.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        classListview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads videoData directly, so it shows nothing until the first reply reaches
        // show.
        classListview.setAdapter(new VideoAdapter());
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getClassDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getClassDetails>() {
            @Override
            public void onNext(getClassDetails result) {
                // Only a code of 0 counts as success; any other code shows the server's desc and
                // leaves the views as they are.
                if (result.getCode() == 0) {
                    show(result.getDatas());
                } else {
                    Toast.makeText(ClassDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void show(getClassDetails.DatasBean d) {
        title.setText(d.getTitle());
        tvClassly.setText(d.getTypeName());
        tvDanke.setText(getString(R.string.sa_class_danke, d.getSinglePrice()));
        tvDake.setText(getString(R.string.sa_class_dake, d.getTotalPrice()));
        tvAllVideoNum.setText(getString(R.string.sa_class_video_num, d.getVideoNum()));
        tvStartTime.setText(getString(R.string.sa_class_start_time, d.getStartTime()));
        btnVipPrice.setText(getString(R.string.sa_class_vip_price, d.getVipPrice()));
        personalText.setText(d.getPersonalIntro());
        classText.setText(d.getClassIntro());
        // Old tag views are removed first, since show runs again after each like or favourite.
        tips.removeAllViews();
        for (String tag : d.getTags()) {
            TextView tv = new TextView(this);
            tv.setText(tag);
            tv.setTextColor(getResources().getColor(R.color.fen));
            // 24 pixels of right padding separate neighbouring tags; the value is in pixels, not
            // dp.
            tv.setPadding(0, 0, 24, 0);
            tips.addView(tv);
        }
        // Adding "" turns a numeric count into text; setText given a bare int would look it up as
        // a string resource id.
        tvShare.setText(d.getShareCount() + "");
        tvZan.setText(d.getZanCount() + "");
        tvShoucang.setText(d.getCollectCount() + "");
        // The pay bar shows the same total price that tvDake formats above.
        tvMoney.setText(d.getTotalPrice());
        videoData.clear();
        videoData.addAll(d.getVideos());
        // The adapter is read back from the RecyclerView, where onCreate installed the
        // VideoAdapter.
        classListview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Receives the clicks of the header and bottom-bar buttons; an id missing from the switch does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_vip_price:
                HelpUtils.startActivityNoFinsh(this, ReadMemberActivity.class);
                break;
            case R.id.btn_share:
                HelpUtils.startActivityNoFinsh(this, ShareAcitivity.class);
                break;
            case R.id.btn_zan:
                relation(1);
                break;
            case R.id.btn_shoucang:
                relation(2);
                break;
            case R.id.btn_jubao:
                HelpUtils.startActivityNoFinsh(this, FeedBackActivity.class);
                break;
        }
    }

    /**
     * Toggles the user's like (1) or favourite (2) on this class, then reads the counts again.
     */
    private void relation(int relationType) {
        // On code 0, initData reloads the whole class, which refreshes all three counters at once;
        // a failure leaves them unchanged and shows a toast.
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(this), id, relationType, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            initData();
                        } else {
                            Toast.makeText(ClassDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** One line per lesson title. */
    class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // android.R.layout.simple_list_item_1 has a TextView as its root, which is why
            // onBindViewHolder can cast itemView straight to TextView.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass is enough because RecyclerView.ViewHolder is abstract
            // and the row needs no extra view references.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(videoData.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            // The size follows videoData, so it is 0 before the first load and after a reply with
            // no videos.
            return videoData.size();
        }
    }
}
