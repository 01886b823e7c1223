/*
 * Shows a list of tasks fetched once on creation, and opens TaskDetailsActivity for a tapped row.
 * listData is shared by the adapter, the network callback and the click handler. The callback
 * replaces the list's contents on the main thread and then notifies the adapter. The click handler
 * reads the tapped row's id from the same list by position.
 */
package com.welvilin.mibaba.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.TaskHomeListViewAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.TaskResult;
import com.welvilin.mibaba.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 找商家: the task list (TaskList, every category); a tap opens the task.
 */
public class TaskHomeActivity extends BaseActivity {

    TaskHomeListViewAdapter adapter;
    /**
     * The adapter is given this very list, so it has to be changed in place with clear and addAll,
     * never reassigned.
     */
    List<TaskResult.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_list);
        setTitle(getString(R.string.sa_title_task_home));
        getLeftMenu().setOnClickListener(v -> finish());

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskHomeListViewAdapter(this, listData);
        listview.setAdapter(adapter);
        // position indexes listData, and the task's id goes into the "id" extra that
        // TaskDetailsActivity reads.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, TaskDetailsActivity.class);
            intent.putExtra("id", listData.get(position).getId());
            startActivity(intent);
        });
        // Runs after the adapter is set, so the callback always has an adapter to notify.
        initData();
    }

    /**
     * The request runs on an io thread and its result is delivered on the main thread, where the
     * list and toasts may be touched.
     */
    private void initData() {
        // The same query as ClassifyActivity's, without keyword, for every category ("0", as its "全部").
        HttpServiceClientJava.getInstance().TaskList("", "0", "0", 1, 20, UserInfoUtil.getUid(this),
                UserInfoUtil.getToken(this), "", "0", "", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult result) {
                        // Code 0 is success. Any other code shows the server's desc text and keeps
                        // the rows already shown.
                        if (result.getCode() == 0) {
                            // Clearing first makes a result replace the rows instead of appending
                            // to them.
                            listData.clear();
                            listData.addAll(result.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(TaskHomeActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception's message and leaves the list as it
                        // was.
                        Toast.makeText(TaskHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
