/*
 * Lets the user choose how a reward amount is set and returns that choice to the caller as an
 * activity result. onCreate reads the integer "state" extra, which decides the label of the second
 * option. Clicks on rows a and b toggle the two checkboxes and update name. The send click packs
 * name and an amount string into the result intent and finishes.
 */
package com.welvilin.mibaba.shopinto;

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
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.a)
    LinearLayout a;
    @BindView(R.id.b)
    LinearLayout b;

    /**
     * Starts as the first option's label, so sending without touching a row returns the typed
     * amount.
     */
    String name = "自主设定";
    int state = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reward_amount);
        ButterKnife.bind(this);
        // Is -1 when the extra is absent; in that case neither label below is applied.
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
        getLeftMenu().setOnClickListener(v -> finish());
    }

    private void init() {

    }

   @OnClick(R.id.send)
   public void onViewClicked() {
       Intent intent = new Intent();
       intent.putExtra("key", name);
       // Only the first option carries a typed amount: "  150 " becomes "150" and blank input
       // becomes "0". When name holds anything else, the value is "-1".
       intent.putExtra("value", "自主设定".equals(name) ? ("".equals(etMoney.getText().toString().trim()) ? "0" : etMoney.getText().toString().trim()) : "-1");
       setResult(RESULT_OK, intent);
       finish();
   }

    @OnClick({R.id.a, R.id.b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a:
                cb1.setChecked(true);
                cb2.setChecked(false);
                name = "自主设定";
                break;
            case R.id.b:
                cb1.setChecked(false);
                cb2.setChecked(true);
                if (state == 0) {
                    name = "达人报价";
                } else if (1 == state) {
                    name = "商家报价";
                }
                break;
        }
    }
}
