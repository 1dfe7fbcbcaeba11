/*
 * Screen for changing the start time and pick-up place of an existing plan. onCreate shows the old
 * time and place, either from intent extras or by asking NewOrderPresenter for the order; that
 * answer arrives in getTravelPlanInfoSuc. The user picks a new time in a date-time dialog and a
 * new place in MyLocationSelectActivity, whose result onActivityResult stores. The confirm button
 * validates both and passes everything to ChangePlanPresenter.changePlanAll; changeAllSuccess then
 * closes the screen.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanView;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.util.Calendar;
import java.util.Date;

public class ChangePlanActivity extends BaseActivity implements ChangePlanView,GetTravelPlanInfoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_old_time)
    TextView tvOldTime;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.tv_now_loc)
    TextView tvNowLoc;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_old_loc)
    TextView tvOldLoc;

    /**
     * Pick-up name and coordinates from the location screen. They stay null until onActivityResult
     * fills them, and the confirm check looks only at the visible text, not at these fields.
     */
    String locAddress;
    /**
     * Plan id read from the IDS extra, sent unchanged with the change request.
     */
    String ids;
    String locOrginLng;
    String locOrginLat;
    ChangePlanPresenter planPresenter;
    NewOrderPresenter newOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_plan);
        ButterKnife.bind(this);

        tvTitle.setText("变更开始计划");
        tvEdit.setText("确认");
        // Both presenters get this activity as their callback view before any request starts,
        // because getOrderDetail below reports back through it.
        planPresenter = new ChangePlanPresenter(mContext);
        newOrderPresenter = new NewOrderPresenter(mContext);
        newOrderPresenter.setGetTravelPlanInfoView(this);
        planPresenter.setChangePlanView(this);
        try {
            ids = getIntent().getStringExtra("IDS");
            String stime = getIntent().getStringExtra("S_TIME");
            // With no S_TIME extra, the old values are fetched from the server. Otherwise S_TIME
            // is parsed as a long for TimeUtils.getTime, and S_LOC is shown as it is.
            if (StringUtils.isEmpty(stime)) {
                newOrderPresenter.getOrderDetail(String.valueOf(ids));
            } else {
                tvOldTime.setText(TimeUtils.getTime(Long.parseLong(stime)));
                tvOldLoc.setText(getIntent().getStringExtra("S_LOC"));
            }
            Log.i("dd-fuck",ids + "收到的ids");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_now_time, R.id.tv_now_loc, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Checks run in a fixed order: time present, time in the future, place present.
                // The first failure shows a toast and returns without sending a request.
                if (StringUtils.isEmpty(tvNowTime.getText().toString())) {
                    Toast.makeText(mContext, "时间不能为空，请重新选择！", Toast.LENGTH_SHORT).show();
                    return;
                }
                long nowTime = DateUtil.strToDateNew(tvNowTime.getText().toString()).getTime();
                long nowTime2 = new Date().getTime();
                // Equal times count as past, so a time matching the current millisecond is
                // rejected. A time that was still ahead when it was picked can have passed by the
                // time the user confirms.
                if (nowTime2 >= nowTime) {
                    Toast.makeText(mContext, "订单时间已超过当前时间，请重新选择！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(tvNowLoc.getText().toString())) {
                    Toast.makeText(mContext, "上车地点不能为空，请选择！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i("dd-fuck",ids + "发起请求的ids");

                planPresenter.changePlanAll(ids, locAddress, locOrginLat, locOrginLng, tvNowTime.getText().toString());

                break;
            case R.id.tv_now_time:
                showTimePicker();
                break;
            case R.id.tv_now_loc:
                // Request code 98 is the one onActivityResult matches; select_type 0 is passed on
                // to the location screen.
                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class).putExtra("select_type", 0), 98);
                break;
        }
    }

    /**
     * Opens a date-time dialog whose start date and initial selection are 30 minutes from now, and
     * writes the chosen time into tvNowTime.
     */
    public void showTimePicker() {

        // earliest selectable time is 30 minutes from now
        Calendar calendar = Calendar.getInstance();
        // 30 * 60 * 1000 = 1,800,000 ms. At 23:50 on 31 Dec this gives 00:20 on 1 Jan, so both the
        // allowed range and the initial selection begin on the next day.
        long millis = new Date().getTime() + 30 * 60 * 1000;
        Date date = new Date(millis);
        calendar.setTime(date);

        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar.MONTH is zero-based, so one is added to get the 1–12 month the picker takes.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Builds the text as year-month-day hour:minute. The same text is parsed again on
                // confirm and sent as startTime.
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                // A negative minute difference is rejected with a toast and keeps the previously
                // shown time; zero is accepted.
                int minutes = DateUtil.getTwoMinutes(time, DateUtil.getStringDate());
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                if (minutes < 0) {
                    Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                tvNowTime.setText(time);
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled location screen leaves earlier picks untouched; only RESULT_OK with request
        // code 98 updates them.
        if (resultCode == RESULT_OK) {
            if (requestCode == 98) {
                String s = data.getStringExtra("locationName");
                locAddress = data.getStringExtra("locationAddress");
                locAddress = data.getStringExtra("locationName");
                locOrginLat = data.getStringExtra("locationLat");
                locOrginLng = data.getStringExtra("locationLng");
                // The shown text is locationName, and this is the text the confirm check tests for
                // emptiness.
                tvNowLoc.setText(s);
            }
        }
    }

    @Override
    public void changeAllSuccess() {
        Toast.makeText(mContext, "变更成功！", Toast.LENGTH_SHORT).show();
        // Success closes the screen. A failure leaves it open, since changeAllError does nothing.
        finish();
    }

    @Override
    public void changeAllError() {

    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean bean) {
        // When the bean or its order is missing, nothing is shown and the old fields stay blank.
        if (bean != null && bean.getOrder() != null) {
            tvOldTime.setText(TimeUtils.getTime(Long.parseLong(bean.getOrder().getStartTime())));
            tvOldLoc.setText(bean.getOrder().getStartAdd());
        }
    }

    @Override
    public void getTravelPlanInfoError() {

    }
}
