/*
 * Shows a screen of tasks filtered by category or keyword: a horizontal row of category tags on
 * top and a two-column task grid below. initData loads the tags once, adds an "all" tag at the
 * front and then loads the first page of tasks. Tag taps, keyboard search, pull-to-refresh and
 * load-more all change the shared state in tagId, keywordStr and pageIndex, then call initTask,
 * which reads that state when it builds the request. Network calls run on the io scheduler and
 * deliver results on the main thread, so the lists and adapters are only changed on the UI thread.
 */
package com.welvilin.mibaba.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.ClassiyTagAdapter;
import com.welvilin.mibaba.adapter.TaskHomeListViewAdapter;
import com.welvilin.mibaba.mine.ObtainVideoActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.HttpServiceClientNoti;
import com.welvilin.mibaba.service.result.AssignResult;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.TaskResult;
import com.welvilin.mibaba.task.TaskDetailsActivity;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.FullyGridLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类任务页
 */
public class ClassifyActivity extends Activity {
    /**
     * Static handle to the live screen; set in onCreate and cleared in onDestroy only while it
     * still points to this instance.
     */
    public static ClassifyActivity getInstence;

    @BindView(R.id.no_data)
    ImageView noData;

    @BindView(R.id.search)
    EditText search;

    //标签信息
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    //标签适配器
    ClassiyTagAdapter classiyTagAdapter;
    //标签数据
    private List<AssignResult.DatasBean.GoodsCateListBean> territorysListBeans = new ArrayList<>();

    //标签分类
    String tagId = "";

    //任务列表
    @BindView(R.id.task_listview)
    RecyclerView taskListview;
    //任务列表适配器
    TaskHomeListViewAdapter taskHomeListViewAdapter;
    //任务列表数据
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    String keywordStr = "";//搜索关键字

    /**
     * pageIndex is 1-based; page 1 replaces the task list and higher pages append to it. pageSize
     * asks for 20 items per request.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        // Set before initView and initData, so the static handle is available as soon as loading
        // starts.
        getInstence = this;
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older instance being destroyed from clearing the handle of a newer
        // one already created.
        if (getInstence == this) {
            getInstence = null;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);
        classiyTagAdapter = new ClassiyTagAdapter(this, territorysListBeans);
        tagListview.setAdapter(classiyTagAdapter);
        classiyTagAdapter.setOnItemClickListener(new ClassiyTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tag tap highlights the tag, clears the keyword and its text box and restarts
                // at page 1; for example, tapping position 2 sends that bean's id as a string.
                classiyTagAdapter.setPos(position);
                tagId = territorysListBeans.get(position).getId() + "";
                keywordStr = "";
                search.setText("");
                pageIndex = 1;
                initTask(tagId);
            }
        });
        //搜索监听
        //确认按钮监听
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //软键盘搜索键触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    //隐藏软键盘
                    hideKeyboard(search);
                    // A search restarts at page 1, drops the category filter and sends the typed
                    // text, then moves the highlight back to position 0, the "all" tag.
                    pageIndex = 1;
                    tagId = "";
                    keywordStr = search.getText().toString();
                    initTask(tagId);
                    classiyTagAdapter.setPos(0);
                    // Returning true consumes the search action; any other editor action returns
                    // false so the default handling still runs.
                    return true;
                }
                return false;
            }
        });

        // Two columns; each page of 20 tasks fills ten rows.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 2);
        taskListview.setLayoutManager(gridLayoutManager);
        taskHomeListViewAdapter = new TaskHomeListViewAdapter(this, taskListData);
        taskListview.setAdapter(taskHomeListViewAdapter);
        // Tasks with isMembers 0 do not open: the user gets a toast and the merchant's uid is sent
        // a notification. Any other value opens TaskDetailsActivity with the task id as the "id"
        // extra.
        taskHomeListViewAdapter.setOnItemClickListener((view, position) -> {
            //验证会员权限
            if (taskListData.get(position).getIsMembers() == 0) {
                //发送点击事件
                Toasty.success(ClassifyActivity.this, "此商家未开通会员带货业务，请选择会员商家带货爆单哦", Toast.LENGTH_SHORT).show();
                send(taskListData.get(position).getuId());
            } else{
                Intent intent = new Intent(ClassifyActivity.this, TaskDetailsActivity.class);
                intent.putExtra("id", taskListData.get(position).getId());
                startActivity(intent);
            }
        });
        PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        // Called once at setup so the layout starts without a refresh in progress.
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // 刷新
                //结束刷新
                new Handler().postDelayed(() -> {
                    // After 300 ms the list reloads from page 1 with the current tag and keyword;
                    // the spinner stops right after the request is sent, not when its response
                    // arrives.
                    pageIndex = 1;
                    initTask(tagId);
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request; for example, page 2 becomes 3, and
                // if that request fails the handlers in initTask step it back to 2.
                pageIndex++;
                initTask(tagId);
                // 加载更多
                //结束加载
                new Handler().postDelayed(() -> {
                    // The load-more indicator stops after a fixed 1000 ms whatever the response is
                    // or when it arrives.
                    refreshLayout.finishLoadMore();

                }, 1000);
            }
        });
    }

    /**
     * 发送通知给该商家
     */
    private void send(String targetUid) {
        // Sends a "me_to_bu" notification from the current user name to targetUid; a response is
        // read but not acted on, and only an error is shown.
        HttpServiceClientNoti.getInstance().sendNoti("me_to_bu", UserInfoUtil.getUserName(this), targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult checkResult) {
                        checkResult.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 权限验证
     */
    public void auth(int videoId){
        // Requests a video link for the current uid and videoId; code 0 opens ObtainVideoActivity
        // with "state" true, and any other code shows the returned description.
        HttpServiceClientJava.getInstance().getVideoLink(UserInfoUtil.getUid(this), videoId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult checkResult) {
                        if (checkResult.getCode() == 0) {
                            Intent intent = new Intent(ClassifyActivity.this, ObtainVideoActivity.class);
                            intent.putExtra("state", true);
                            startActivity(intent);
                        } else {
                            Toast.makeText(ClassifyActivity.this, checkResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 means no extra hide options; the window token comes from the given view, so that
        // view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 初始化标签数据
     */
    private void initData() {
        // Fetches the tag list with the argument "2"; this runs once, from onCreate.
        HttpServiceClientJava.getInstance().initAddAssign("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssignResult>() {
                    @Override
                    public void onNext(AssignResult checkResult) {
                        if (checkResult.getCode() == 0) {
                            // With a null list the method returns before the "all" tag is added
                            // and before tasks are loaded, so both lists stay empty.
                            if (checkResult.getDatas().getGoodsCateList() == null) {
                                return;
                            }
                            String[] strings = new String[checkResult.getDatas().getGoodsCateList().size()];
                            for (int i = 0; i < checkResult.getDatas().getGoodsCateList().size(); i++) {
                                territorysListBeans.add(checkResult.getDatas().getGoodsCateList().get(i));
                            }
                            // A local "all" bean with id 0 is inserted at index 0 after the server
                            // items; for example, 3 server tags give a 4-item list and tagId "0".
                            AssignResult.DatasBean.GoodsCateListBean goodsCateListBean = new AssignResult.DatasBean.GoodsCateListBean();
                            goodsCateListBean.setCatename("全部");
                            goodsCateListBean.setId(0);
                            territorysListBeans.add(0, goodsCateListBean);
                            tagId = territorysListBeans.get(0).getId() + "";
                            classiyTagAdapter.notifyDataSetChanged();
                            if (territorysListBeans.size() > 0) {
                                initTask(tagId);
                            }
                        } else {
                            Toasty.error(ClassifyActivity.this, checkResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化 任务列表内容
     */
    public void initTask(String id) {
        // Logs the keyword and category id that this request will send.
        Log.d("ClassifyActivity", keywordStr);
        Log.d("ClassifyActivity", id);
        // The request carries keywordStr, pageIndex, pageSize, the user's uid and token, and id as
        // the category; the other arguments are fixed values.
        HttpServiceClientJava.getInstance().TaskList(keywordStr, "0", "0",
                pageIndex, pageSize, UserInfoUtil.getUid(ClassifyActivity.this),
                UserInfoUtil.getToken(ClassifyActivity.this), "", id, "","1")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult checkResult) {
                        if (checkResult.getCode() == 0) {
                            // Clearing only on page 1 lets refresh, tag changes and searches
                            // replace the list, while higher pages append.
                            if (1 == pageIndex) {
                                taskListData.clear();
                            }
                            // The empty image appears only when page 1 returns 0 items; an empty
                            // later page, such as page 3, leaves it as it was.
                            if (1 == pageIndex && checkResult.getDatas().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (checkResult.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < checkResult.getDatas().size(); i++) {
                                taskListData.add(checkResult.getDatas().get(i));
                            }
                            // A single notify after all appends redraws the grid once per
                            // response.
                            taskHomeListViewAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(ClassifyActivity.this, checkResult.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
