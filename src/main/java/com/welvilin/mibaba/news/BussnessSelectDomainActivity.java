/*
 * Fills an initially empty list from the getTerritories request. A tap returns the territory's
 * name and server id as "name" and "id" with RESULT_OK. names backs the adapter, and ids keeps the
 * same indexes because onNext appends to both in one loop. The request runs on an io thread and
 * its callbacks run on the main thread.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getTerritories;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人领域: picks one of the server's territories and returns "name" and "id".
 */
public class BussnessSelectDomainActivity extends BaseActivity {

    /**
     * Backs the adapter directly, so new rows appear only after notifyDataSetChanged.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Each server id is converted to a string and stored parallel to names.
     */
    private List<String> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picker);
        setTitle("达人领域");
        getLeftMenu().setOnClickListener(v -> finish());
        ListView listview = findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listview.setAdapter(adapter);
        // Only loaded rows can be tapped, and both lists grow together, so position is valid in
        // each.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("name", names.get(position));
            intent.putExtra("id", ids.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        // Called last because onNext needs the adapter to be set.
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getTerritories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext(getTerritories result) {
                        // A non-zero code shows desc as an error toast, and the list stays empty.
                        if (result.getCode() == 0) {
                            for (getTerritories.DatasBean item : result.getDatas()) {
                                names.add(item.getTerritoryName());
                                ids.add(item.getId() + "");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(BussnessSelectDomainActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the throwable's message, and nothing is
                        // retried.
                        Toasty.error(BussnessSelectDomainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
