/*
 * Shows a checklist of platforms fetched from the server and returns the checked ones to the
 * caller as comma-joined id and name strings. onCreate binds the views, builds the adapter over
 * the shared listData and then starts the request. The reply is appended to that same list, and
 * the adapter is told to refresh. The send button pairs the adapter's checked flags with listData
 * by position, so the two lists must keep the same order and length.
 */
package com.welvilin.mibaba.red;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.SendRedSelectModeAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.TerraceResult;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedSaleModelActivity extends BaseActivity {


    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.send)
    Button send;
    SendRedSelectModeAdapter sendSelectModeAdapter;
    /**
     * Checked ids and names are built up here with a separator after each one; they are returned
     * under the extras "id" and "name".
     */
    String shopId="";
    String shopName="";
    /**
     * The adapter holds this same list, so results are appended to it in place and the list is
     * never replaced.
     */
    List<TerraceResult.DatasBean.TerracesBean> listData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_sale_model);
        ButterKnife.bind(this);
        initTitle();
        // initView must come before initData because onNext uses the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        // Fetches on the IO scheduler and handles the reply on the main thread; the subscription
        // goes into the inherited disposables collection.
        disposables.add(HttpServiceClientJava.getInstance().TerraceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TerraceResult>() {
                    @Override
                    public void onNext(TerraceResult result) {
                        // Code 0 means success; any other code shows the server's desc text as an
                        // error toast, and the list stays as it was.
                        if(result.getCode()==0){

                            for(int i=0;i<result.getDatas().getTerraces().size();i++){
                                listData.add(result.getDatas().getTerraces().get(i));
                            }
                            sendSelectModeAdapter.notifyDataSetChanged();
                            sendSelectModeAdapter.setData();
                        }else{
                            Toasty.error(RedSaleModelActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows only the throwable's message.
                        Toasty.error(RedSaleModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        sendSelectModeAdapter=new SendRedSelectModeAdapter(this,listData);
        listview.setAdapter(sendSelectModeAdapter);
    }

    private void initTitle() {
        setTitle("选择带货平台");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v->finish());
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Flag i belongs to listData item i; for example, flags [true,false,true] with ids 3,5,7
        // build "3,7," before trimming.
        for(int i=0;i<sendSelectModeAdapter.getCBList().size();i++){

            if(sendSelectModeAdapter.getCBList().get(i)){
                shopId=shopId+listData.get(i).getID()+",";
                shopName=shopName+listData.get(i).getTerraceName()+",";
            }
        }
        // drop the trailing separator
        if(shopId.length()>0){
        // Names are trimmed under the same check as ids because each checked item adds exactly one
        // separator to both; "3,7," becomes "3,7".
        shopId=shopId.substring(0,shopId.length()-1);
        shopName=shopName.substring(0,shopName.length()-1);
        }
        // With nothing checked, both extras are empty strings, yet the result is still RESULT_OK.
        Intent intent=new Intent();
        intent.putExtra("name",shopName);
        intent.putExtra("id",shopId);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
