/*
 * Shows a ranking list in a RecyclerView fed by RankAdapter, with a row of three tabs (week,
 * month, all) and a back control. onCreate inflates the layout, binds the views, then sets up the
 * list. A single click handler dispatches on view id: back closes the screen, and each tab calls a
 * show method that restyles the three tabs so only the chosen one looks selected.
 */
package com.welvilin.mibaba.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.RankAdapter;

public class RankingActivity extends AppCompatActivity {
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.rankinglistview)
    RecyclerView rankinglistview;
    @BindView(R.id.week)
    TextView week;
    RankAdapter rankAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        // Binding must come after setContentView and before initView, because the annotated fields
        // stay null until the layout exists and is bound.
        ButterKnife.bind(this);
        initView();
    }
    
    private void initView(){
        rankinglistview.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter =new RankAdapter(this);
        rankinglistview.setAdapter(rankAdapter);
    }

    @OnClick({R.id.all, R.id.back, R.id.month, R.id.week})
    public void onClick(View view) {
        // Only the four ids named in the annotation reach this method, and any other id would fall
        // through with no effect.
        switch (view.getId()) {
            case R.id.all:
                showAll();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.month:
                showMonth();
                break;
            case R.id.week:
                showWeek();
                break;
        }
    }
    
    private void showAll(){
        // Each show method sets all three tabs, so the result does not depend on which tab was
        // selected before. The chosen tab gets a white drawable and text color #000001, and the
        // other two get pink drawables and #a4aaa7.
        week.setBackgroundResource(R.drawable.pink_left);
        month.setBackgroundResource(R.drawable.pink_center);
        all.setBackgroundResource(R.drawable.white_right);
        week.setTextColor(Color.parseColor("#a4aaa7"));
        month.setTextColor(Color.parseColor("#a4aaa7"));
        all.setTextColor(Color.parseColor("#000001"));
        //当前显示全部排名
        
    }
    
    private void showMonth(){
        week.setBackgroundResource(R.drawable.pink_left);
        month.setBackgroundResource(R.drawable.white_center);
        all.setBackgroundResource(R.drawable.pink_right);
        week.setTextColor(Color.parseColor("#a4aaa7"));
        month.setTextColor(Color.parseColor("#000001"));
        all.setTextColor(Color.parseColor("#a4aaa7"));
        // 当前显示本月排名
        
    }
    
    private void showWeek(){
        week.setBackgroundResource(R.drawable.white_left);
        month.setBackgroundResource(R.drawable.pink_center);
        all.setBackgroundResource(R.drawable.pink_right);
        week.setTextColor(Color.parseColor("#000001"));
        month.setTextColor(Color.parseColor("#a4aaa7"));
        all.setTextColor(Color.parseColor("#a4aaa7"));
        // 当前显示本周排名
        
    }
}
