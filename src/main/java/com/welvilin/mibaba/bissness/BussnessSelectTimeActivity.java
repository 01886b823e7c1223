/*
 * Lets the user pick a date, or only a year, and returns it as text to the calling screen.
 * onCreate reads the "state" and "temp" extras, tints the picker's divider lines, shows today's
 * date in tvTime and registers a change listener that keeps dateStr and tvTime in step with the
 * picker. Pressing send puts dateStr into the result under "end_time" when state is 1 and under
 * "start_time" otherwise, then finishes.
 */
package com.welvilin.mibaba.bissness;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.util.Calendar;

public class BussnessSelectTimeActivity extends BaseActivity {

    @BindView(R.id.send)
    Button send;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.data_select)
    DatePicker dataSelect;

    /**
     * 1 selects the "end_time" result key; the -1 default and any other value give "start_time".
     */
    private int state;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bussness_select_time);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state",-1);
        yearOnly = getIntent().getIntExtra("temp",-1);

        setDatePickerDividerColor(dataSelect);

        initTitle();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January gives 0 and month is 1 here for display; init
        // below gets month - 1 back.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        if (1==yearOnly){
            // 只保留第一个选择器,隐藏后两个
            View secondSpinner = ((ViewGroup) ((ViewGroup) dataSelect.getChildAt(0)).getChildAt(0)).getChildAt(1);
            secondSpinner.setVisibility(View.GONE);
            View thirdSpinner = ((ViewGroup) ((ViewGroup) dataSelect.getChildAt(0)).getChildAt(0)).getChildAt(2);
            thirdSpinner.setVisibility(View.GONE);
            dateStr = year+"";
            tvTime.setText(dateStr);
        }else {
            dateStr = year+"-"+month+"-"+date;
            tvTime.setText(dateStr);
        }
        dataSelect.init(year, month - 1, date, (v, pickedYear, monthOfYear, dayOfMonth) -> {
            // Year-only mode writes the year alone; otherwise year-month-day. monthOfYear 0 with
            // day 5 gives "…-1-5", with no zero padding.
            dateStr = 1 == yearOnly ? pickedYear + "" : pickedYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            tvTime.setText(dateStr);

        });
    }
    /**
     * Text last shown in tvTime, later returned by onViewClicked; onCreate sets it before any
     * pick.
     */
    String dateStr = "";
    /**
     * 1 turns on year-only mode; the -1 default from a missing "temp" extra means full
     * year-month-day.
     */
    int yearOnly;
    private void initTitle() {
        setTitle("选择时间");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * 通过反射设置datapicker选择器中各组件分割线的颜色
     * @param datePicker
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // These casts assume the same spinner-mode nesting used in onCreate; other layouts throw
        // ClassCastException here.
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
         int color = Color.parseColor("#fc506e");
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            // Searches NumberPicker's declared fields by name for each spinner; if no field is
            // named mSelectionDivider, the picker keeps its default divider and nothing is thrown.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(color));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops at the first match, since only one declared field can carry that name.
                    break;
                }
            }
        }
    }


    /**
     * Returns whatever dateStr holds, including the initial value when the user never touched the
     * picker.
     */
    @OnClick(R.id.send)
    public void onViewClicked() {
        Intent intent=new Intent();
        if (1==state){
            intent.putExtra("end_time",dateStr);
        }else {
            intent.putExtra("start_time",dateStr);
        }
        // RESULT_OK is set before finish so the result reaches the caller's onActivityResult.
        setResult(RESULT_OK,intent);
        finish();
    }
}
