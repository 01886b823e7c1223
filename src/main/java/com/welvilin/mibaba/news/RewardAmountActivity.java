/*
 * Lets the user pick between a custom reward amount and a preset quote option, and returns the
 * choice as a "key" label and a "value" amount. The "state" extra, read in onCreate, picks the
 * quote label shown in tvName and returned by row b. The row click handler keeps name and the two
 * checkboxes in step, and the send handler builds the result from name and etMoney.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;

public class RewardAmountActivity extends BaseQActivity {


    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.a)
    LinearLayout a;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.b)
    LinearLayout b;
    @BindView(R.id.send)
    Button send;

    /**
     * Selected option label. It starts on the custom option, so sending without tapping a row
     * returns the typed amount.
     */
    String name = "自主设定";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reward_amount);
        ButterKnife.bind(this);
        // A missing extra gives -1, which sets no label and makes row b return "达人报价".
        state = getIntent().getIntExtra("state", -1);
        if (state == 0) {
            tvName.setText("达人报价");
        } else if (1 == state) {
            tvName.setText("商家报价");
        }
        initTitle();
        init();
    }

    private void initTitle() {
        setTitle("悬赏金额");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    int state = -1;


    private void init() {

    }


    // Custom amount returns the entered value ("0" when empty); a quote option returns "-1"
    @OnClick(R.id.send)
    public void onViewClicked() {
        Intent intent=new Intent();
        intent.putExtra("key",name);
        // Example: with the custom option and " 50 " typed, the trimmed value "50" is returned.
        intent.putExtra("value","自主设定".equals(name)?"".equals(etMoney.getText().toString().trim())?"0":etMoney.getText().toString().trim():"-1");
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.a, R.id.b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a:
                // After any row tap, only the tapped row's box is checked, and name matches that
                // row.
                cb1.setChecked(true);
                cb2.setChecked(false);
                name= "自主设定";
                break;
            case R.id.b:
                cb1.setChecked(false);
                cb2.setChecked(true);
                // This option returns the quote label tvName shows: "商家报价" for state 1.
                name= 1 == state ? "商家报价" : "达人报价";
                break;
        }
    }
}
