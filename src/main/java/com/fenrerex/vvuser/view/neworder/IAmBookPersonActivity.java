/*
 * Shows the booker's order list screen: a title bar, a search box, a hidden range calendar and a
 * tabbed pager of pages from IAmBookPersonPagerAdapter. The activity talks to those pages only
 * through EventBus posts. Typed text goes out as KeyEvent, the head_more toggle goes out as
 * EditEvent, and a finished or cleared date range goes out as DateEvent. The isModify flag is
 * shared by the back button and the head_more toggle, so back first leaves manage mode before it
 * leaves the screen.
 */
package com.fenrerex.vvuser.view.neworder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.events.DateEvent;
import com.fenrerex.vvuser.events.EditEvent;
import com.fenrerex.vvuser.events.KeyEvent;
import com.fenrerex.vvuser.view.neworder.adapter.IAmBookPersonPagerAdapter;
import com.fenrerex.vvuser.widget.CustomViewpager;

import org.greenrobot.eventbus.EventBus;

public class IAmBookPersonActivity extends BaseActivity implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Each holds a "yyyy-MM-dd" string once picked, "" after the clear icon, and null before any
     * selection.
     */
    String start, end;//日历选择开始日  结束日

    IAmBookPersonPagerAdapter adapter;
    /**
     * True while the list is in manage mode; the title bar's right text shows "完成" then, otherwise
     * "管理".
     */
    private boolean isModify = false;

    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.editText)
    EditText editText;    //  输入框
    @BindView(R.id.iv_date)
    ImageView ivDate;  //日历
    @BindView(R.id.tv_cal_year)
    TextView tvCalYear;
    @BindView(R.id.tv_cal_month)
    TextView tvCalMonth;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;  //自定义viewpager 不可滑动
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;  //日历
    @BindView(R.id.iv_clear)
    ImageView ivClear;  //清空日历

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person);

        // Must run after setContentView and before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initView having created adapter during onCreate; refreshes the pages each time
        // the screen returns to the foreground.
        adapter.notifyDataSetChanged();
    }

    public void initView() {
        //返回键 处理
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In manage mode back only leaves that mode and tells the pages through
                // EditEvent(false); a second back then leaves the screen.
                if (isModify) {
                    isModify = false;
                    //  退出管理状态
                    btnSubmit.setText("管理");
                    EventBus.getDefault().post(new EditEvent(false));
                } else {   //返回上一界面
                    onBackClick(v);
                }

            }
        });

        btnSubmit.setText("管理");
        headTitle.setText("我是预定人");
        headMore.setVisibility(View.VISIBLE);

        adapter = new IAmBookPersonPagerAdapter(getSupportFragmentManager(), mContext);

        viewPager.setAdapter(adapter);
        // Keeps up to eight pages on each side of the current one alive instead of destroying them
        // when they go off screen.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setScroll(false);
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);

        //输入监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts on every change with the whole current text, not just the changed part, so
                // an emptied box posts an empty string.
                EventBus.getDefault().post(new KeyEvent(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //日历范围选择监听
        cvCalendarMain.setOnCalendarRangeSelectListener(this);
        // The month listener keeps the year and month labels above the calendar in step when the
        // user pages through months.
        cvCalendarMain.setOnMonthChangeListener(this);

        setRiLiSelect();//日历 初始化
    }


    //日历  初始化
    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {
        //获取当前时间  年月
        int year = cvCalendarMain.getCurYear();
        // Reads the calendar's current year and month; month 3 is shown as "3月", not zero padded.
        int month = cvCalendarMain.getCurMonth();

        //日历上面的  时间 显示
        tvCalYear.setText(year + "年");
        tvCalMonth.setText(month + "月");
    }

    @OnClick({R.id.head_more, R.id.iv_clear, R.id.iv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_more:
                // Each tap flips manage mode and posts the new state, so the pages always get the
                // same value as isModify.
                isModify = !isModify;
                if (isModify) {
                    btnSubmit.setText("完成");
                    EventBus.getDefault().post(new EditEvent(true));
                } else {
                    btnSubmit.setText("管理");
                    EventBus.getDefault().post(new EditEvent(false));
                }
                break;
            case R.id.iv_date:
                // Only the calendar's visibility is checked; the date label row is shown and
                // hidden with it so the two stay together.
                if (cvCalendarMain.getVisibility() == View.GONE) {
                    cvCalendarMain.setVisibility(View.VISIBLE);
                    llDate.setVisibility(View.VISIBLE);
                } else {
                    cvCalendarMain.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_clear:
                cvCalendarMain.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                // Both ends are reset to "" and DateEvent carries the empty strings, which the
                // pages receive after the range is cleared.
                start = "";
                end = "";
                cvCalendarMain.clearSelectRange();
                EventBus.getDefault().post(new DateEvent(start, end));
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {

        tvCalYear.setText(String.valueOf(year) + "年");
        tvCalMonth.setText(String.valueOf(month) + "月");

    }

    /**
     * Taps outside the allowed range are ignored; nothing is stored or posted.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }


    /**
     * @param isEnd    是否选择结束
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Pads to two digits: month 3 becomes "03", month 11 stays "11"; day is padded the same
        // way.
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        // The first tap of a range arrives with isEnd false and only stores start; the second,
        // with isEnd true, stores end, hides the calendar and posts both.
        if (isEnd) {
            //结束
            end = calendar.getYear() + "-" + month + "-" + day;
            llDate.setVisibility(View.GONE);
            cvCalendarMain.setVisibility(View.GONE);
            EventBus.getDefault().post(new DateEvent(start, end));
        } else {
            start = calendar.getYear() + "-" + month + "-" + day;

        }
    }
}
