/*
 * Popup with year, month and day wheels that starts at a given date and hands the chosen date to
 * an IOnClick listener. The constructor parses the start date, and init fills the wheels and
 * scrolls them into place. The scroll listeners keep mYear, mMonth and mDay in step with the
 * wheels and rebuild the day list whenever a month is chosen. Pressing either button closes the
 * popup, and only confirm reports the date, with the month as 1 to 12.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.view.pickers.picker.EasyPickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerPopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.yearWheelView)
    EasyPickerView mYearWheelView;
    @BindView(R.id.monthWheelView)
    EasyPickerView mMonthWheelView;
    @BindView(R.id.dayWheelView)
    EasyPickerView mDayWheelView;
    private View view;
    private IOnClick onClick;
    int minY, maxY;
    private int mYear = 1996;
    int minM, maxM;
    private int mMonth = 1;
    int minD, maxD;
    private int mDay = 1;

    public DatePickerPopup(Activity mContext, String date) {
        super(mContext);
        initView(mContext, date);
        setWindow();
    }

    private void initView(Activity mContext, String date) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_easy_picker, null);
        ButterKnife.bind(this, view);

        try {
            // Expects year, month and day separated by hyphens. mMonth is stored zero-based here
            // and init turns it back to 1 to 12; for example, "2020-03-15" gives mYear 2020,
            // mMonth 2 and mDay 15.
            mYear = Integer.parseInt(date.split("-")[0]);
            mMonth = Integer.parseInt(date.split("-")[1]) - 1;
            mDay = Integer.parseInt(date.split("-")[2]);
        } catch (Exception e) {
            // Any failure, such as a null date or fewer than three parts, replaces all three
            // values with today's date, parsed by the same hyphen split.
            String nowDate = DateUtil.getStringDateShort();
            mYear = Integer.parseInt(nowDate.split("-")[0]);
            mMonth = Integer.parseInt(nowDate.split("-")[1]) - 1;
            mDay = Integer.parseInt(nowDate.split("-")[2]);
        }
        // init uses the wheels bound above, so ButterKnife.bind must stay before it.
        init();
    }

    private void setWindow() {
        setContentView(view);// 设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);// 设置弹出窗体的动画
        setBackgroundDrawable(new ColorDrawable(0));// 设置弹出窗体的背景

        setOutsideTouchable(true);
        update();
    }

    /**
     * 初始化年月日数据
     */
    private void init() {
        int year = mYear;
        int month = mMonth + 1;
        int day = mDay;
        // 设置是否渐变
        mYearWheelView.setGradient(true);
        mMonthWheelView.setGradient(true);
        mDayWheelView.setGradient(true);
        // 设置是否有白线
        mYearWheelView.setWhiteOpne(true);
        mMonthWheelView.setWhiteOpne(true);
        mDayWheelView.setWhiteOpne(true);

        // -----年-----
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearList = new ArrayList<>();
        // Years run from 1949 to thirty years past the current one. Each label is four digits
        // followed by a trailing 年.
        for (int i = 1949; i <= (currentYear + 30); i++) {
            yearList.add(i + "年");
        }
        mYearWheelView.setDataList(yearList);

        // -----月-----
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Months are zero-padded to two digits, such as 03月, so later code can parse the first
            // two characters.
            monthList.add((i < 10 ? "0" : "") + i + "月");
        }
        mMonthWheelView.setDataList(monthList);

        // ----日-----
        initDay(year, month);

        // 滚动到指定日期
        for (int i = 0; i < yearList.size(); i++) {
            // Every label containing the start year moves the wheel there; a year outside the list
            // leaves the wheel unmoved.
            if (yearList.get(i).contains("" + year)) {
                mYearWheelView.moveTo(i);
            }
        }
        mMonthWheelView.moveTo(month - 1);
        // Reads the month back from its label, so mMonth is 1 to 12 from here on. For the March
        // example, month is 3, the wheel moves to index 2 and mMonth becomes 3.
        mMonth = Integer.parseInt(monthList.get(month - 1).substring(0, 2));
        // Day labels start at 01, so day 15 is index 14.
        mDayWheelView.moveTo(day - 1);

        initListener();
    }

    /**
     * 滚动监听
     */
    private void initListener() {
        mYearWheelView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollY) {

            }

            @Override
            public void onScrollFinished(int currentItemPosition) {
                // The year is the first four characters of the label, so 2020年 gives 2020. The
                // month wheel is then sent back to its first entry.
                mYear = Integer.parseInt(yearList.get(currentItemPosition).substring(0, 4));
                mMonthWheelView.moveTo(0);
            }
        });
        mMonthWheelView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollY) {

            }

            @Override
            public void onScrollFinished(int currentItemPosition) {
                // Picking a month rebuilds the day list for the current year and month, returns
                // the day wheel to its top and resets mDay to 1, so any day chosen earlier is
                // dropped.
                mMonth = Integer.parseInt(monthList.get(currentItemPosition).substring(0, 2));
                initDay(mYear, mMonth);
                mDayWheelView.moveTo(0);
                mDay = Integer.parseInt(dayList.get(0).substring(0, 2));
            }
        });
        mDayWheelView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollY) {
            }

            @Override
            public void onScrollFinished(int currentItemPosition) {
                mDay = Integer.parseInt(dayList.get(currentItemPosition).substring(0, 2));
            }
        });

    }

    /**
     * 初始化天数
     *
     * @param year  年
     * @param month 月（1-12）
     */
    private void initDay(int year, int month) {
        // Replaces the day wheel's data with zero-padded labels from 01日 up to the month's length,
        // for example 29 entries for February 2024.
        int day = getDay(year, month);
        dayList = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            dayList.add((i < 10 ? "0" : "") + i + "日");
        }
        mDayWheelView.setDataList(dayList);
    }

    /**
     * 每月多少天
     */
    private int getDay(int year, int month) {
        int dayCount;
        // February has 29 days in leap years: divisible by 4, except centuries not divisible by 400.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        // Months 4, 6, 9 and 11 fall to the default of 30 days. For example, 1900 is not a leap
        // year, giving February 28 days, while 2000 is, giving 29.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                dayCount = leap ? 29 : 28;
                break;
            default:
                dayCount = 30;
                break;
        }
        return dayCount;
    }

    private ArrayList<String> yearList;
    private ArrayList<String> monthList;
    private ArrayList<String> dayList;

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        // The popup closes before the id check, so both buttons dismiss it. Confirm then reports
        // mYear, mMonth (1 to 12) and mDay if a listener is set.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancle:
                break;
            case R.id.tv_ok:
                int year = mYear;
                int month = mMonth;
                int day = mDay;
                if (onClick != null) {
                    onClick.onClick(year, month, day);
                }
                break;
        }

    }
    /**
     * Without a listener, confirm still closes the popup but reports nothing.
     */
    public void setOnClick(IOnClick onClick) {
        this.onClick = onClick;
    }

    public interface IOnClick {
        void onClick(int year, int month, int day);
    }
}
