/*
 * Shows the user's cooperation entries in a list and lets them be cancelled. initView attaches a
 * CooperationAdapter that holds the listData list itself. initData requests the entries for the
 * user id from UserInfoUtil on an io thread, then on the main thread replaces listData's contents
 * and notifies the adapter. disCoop sends a cancel request with the user id, entry id, token and a
 * second user id, and on success reloads the list through initData. Failures and non-zero codes
 * show an error toast with the server's desc or the exception message.
 */
package com.welvilin.mibaba.bissness;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.CooperationAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.MyCooperationResult;
import com.welvilin.mibaba.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我预约的
 */
public class MyCooperationActivity extends BaseQActivity {
    private static final String TAG ="MyCooperationActivity";
    @BindView(R.id.listview)
    RecyclerView listview;
    private List<MyCooperationResult.DatasBean> listData = new ArrayList<>();
    CooperationAdapter cooperationAdapter;
    @BindView(R.id.no_data)
    ImageView no_data;
    /**
     * Refers to the most recently created instance, set in onCreate, giving static access to the
     * public disCoop.
     */
    public static MyCooperationActivity getInstance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_cooperation);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        // initView must run before initData so cooperationAdapter exists when a response arrives.
        initView();
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance()
                .MyCooperation(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyCooperationResult>() {
                    @Override
                    public void onNext(MyCooperationResult result) {
                        // Code 0 means success; any other code shows the server's desc and leaves
                        // the list as it was.
                        if (result.getCode()==0){
                            // The list is cleared and refilled in place rather than replaced,
                            // because the adapter holds this same list object.
                            listData.clear();
                            // An empty result shows the no-data image; the list is still cleared,
                            // so stale rows vanish.
                            if (result.getDatas().size()==0){
                                no_data.setVisibility(View.VISIBLE);
                            }
                            for (int i=0;i<result.getDatas().size();i++){
                                listData.add(result.getDatas().get(i));
                            }
                            cooperationAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.error(MyCooperationActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MyCooperationActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives listData itself, which is why initData mutates it instead of
        // assigning a new list.
        cooperationAdapter = new CooperationAdapter(this, listData);
        listview.setAdapter(cooperationAdapter);
    }

    private void initTitle() {
        setTitle("我预约的");
        hidebtn_right();
        setContent_color(getResources().getColor(R.color.white));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    public void disCoop(int id,int userid) {
        HttpServiceClientJava.getInstance()
                .DelCooperation(UserInfoUtil.getUid(this),""+id, UserInfoUtil.getToken(this),""+userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode()==0){
                            Toasty.success(MyCooperationActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                            // Reloads from the server so the cancelled entry disappears from the
                            // list.
                            initData();
                        }else {
                            Toasty.error(MyCooperationActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MyCooperationActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
