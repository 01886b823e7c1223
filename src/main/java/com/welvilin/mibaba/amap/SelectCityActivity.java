/*
 * Fetches the project city list from the server and shows it through ThirdAddressAdapter, which
 * shares the cityData list. The response is copied into that list on the main thread and the
 * adapter is notified. Tapping a row highlights it and ends the screen with a result, so the
 * caller receives the chosen city in onActivityResult.
 */
package com.welvilin.mibaba.amap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TApplication;
import com.welvilin.mibaba.adapter.ThirdAddressAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getProjectCities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the cities of getProjectCities. The home screen passes its city in "locCity"; a
 * tap makes the picked city TApplication.ALLCITY there. Every pick also returns it as
 * "chengshi" with RESULT_OK, which RedShopSendActivity reads.
 */
public class SelectCityActivity extends BaseActivity {

    ThirdAddressAdapter adapter;
    /**
     * The backing list shared with the adapter. It stays empty until the request answers, so there
     * is nothing to tap before then.
     */
    List<String> cityData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_city);
        setTitle(getString(R.string.sa_title_select_city));
        getLeftMenu().setOnClickListener(v -> finish());
        // Without this extra, the loc_city view keeps its text from the layout.
        if (getIntent().hasExtra("locCity")) {
            TextView locCity = findViewById(R.id.loc_city);
            locCity.setText(getString(R.string.sa_loc_city, getIntent().getStringExtra("locCity")));
        }

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThirdAddressAdapter(this, cityData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ThirdAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setPos redraws the highlight, even though the screen closes right after.
                adapter.setPos(position);
                String city = cityData.get(position);
                if (getIntent().hasExtra("locCity")) {
                    // Application-wide state changes only when the screen was opened with locCity;
                    // other callers get the result and nothing else.
                    TApplication.ALLCITY = city;
                }
                setResult(RESULT_OK, new Intent().putExtra("chengshi", city));
                finish();
            }
        });
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and is observed on the main thread, which the list
        // and adapter updates require.
        HttpServiceClientJava.getInstance().getProjectCities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getProjectCities>() {
            @Override
            public void onNext(getProjectCities result) {
                // A non-zero code leaves the list as it was and shows no message.
                if (result.getCode() == 0) {
                    // Clear followed by addAll replaces the contents in place, keeping the same
                    // list object the adapter holds.
                    cityData.clear();
                    cityData.addAll(result.getDatas());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is shown, and the list keeps its earlier contents.
                Toast.makeText(SelectCityActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
