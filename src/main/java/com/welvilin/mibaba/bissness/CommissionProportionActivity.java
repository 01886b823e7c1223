/*
 * Edits a commission percentage and returns it to the caller under "bili". The field is filled
 * from the incoming "bili" extra. Pressing send either rejects a value below 20 with an error
 * toast, or returns the trimmed text as RESULT_OK and finishes.
 */
package com.welvilin.mibaba.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

public class CommissionProportionActivity extends BaseActivity {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.send)
    Button send;


  String bili;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_commission_proportion);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        initTitle();

         // Requires the caller to supply a "bili" string extra.
         etNum.setText(getIntent().getStringExtra("bili").toString());

    }
    private void initTitle() {
        setTitle("佣金比例");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        double value;
        try {
            // Double.valueOf accepts decimals, so "20.5" passes, while "19.9" and empty text are
            // rejected.
            value = Double.valueOf(etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // 无法解析的输入按不合格处理
            value = 0;
        }
        if (value < 20){
            Toasty.error(this,"佣金不能小于20%",Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent();
            // The trimmed text is returned, not the parsed number, so "025" comes back exactly as
            // typed.
            intent.putExtra("bili", etNum.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
