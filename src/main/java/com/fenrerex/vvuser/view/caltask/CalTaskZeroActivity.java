/*
 * Shows a month calendar with the memo list for the selected day below it, and marks the days that
 * have memos. onCreate binds the views, registers this activity as the presenter's three result
 * callbacks and as the calendar's select and month listeners. onResume then asks for the selected
 * day's list and for all marked dates. homeListStartDate holds the selected day and is shared by
 * onResume, onCalendarSelect and the post-delete refresh. Results come back in getCalTaskSuccess,
 * which refills the list in place, and in CalGetPointTaskSuccess, which passes a map of marked
 * days to the calendar.
 */
package com.fenrerex.vvuser.view.caltask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.myrecyclerview.SwipeItemViewGroupLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalTaskZeroActivity extends BaseActivity implements CalGetTaskView, CalDelTaskView, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalGetPointTaskView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;
    @BindView(R.id.rv_calendar)
    RecyclerView calendarRecyclerView;
    /**
     * The adapter is built over calendarOrderList itself, so refreshes must change that list in
     * place rather than replace it.
     */
    private CalTaskAdapter CalendarListAdapter;
    CalTaskPresenter calTaskPresenter;

    /**
     * The selected day, formatted by DateUtil.dateToStr; it starts as today and changes on every
     * calendar selection.
     */
    String homeListStartDate;
    @BindView(R.id.ib_arrow_left)
    ImageButton ibArrowLeft;
    @BindView(R.id.ib_arrow_right)
    ImageButton ibArrowRight;
    @BindView(R.id.tv_cal_year)
    TextView tvCalYear;
    @BindView(R.id.tv_cal_month)
    TextView tvCalMonth;

    /**
     * The same instance is handed to the adapter; getCalTaskSuccess clears and refills it.
     */
    private List<CalGetTaskBean> calendarOrderList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_task_zero);
        ButterKnife.bind(this);
        // Defaulting to today gives the first onResume a day to load before the user selects one.
        homeListStartDate = DateUtil.dateToStr(new Date());
        calTaskPresenter = new CalTaskPresenter(mContext);
        // The callbacks are wired before any request; the requests start in onResume, which runs
        // after onCreate.
        calTaskPresenter.setCalGetTaskView(this);
        calTaskPresenter.setCalDelTaskView(this);
        calTaskPresenter.setCalGetPointTaskView(this);
        tvTitle.setText("备忘录");
        tvEdit.setText("新建备忘");
        cvCalendarMain.setOnCalendarSelectListener(this);
        cvCalendarMain.setOnMonthChangeListener(this);
        // This runs after ButterKnife.bind, so the bound list view already exists.
        initCalendarRecyclerView();
    }

    /**
     * Back closes the screen. The edit view opens CalTaskActivity; coming back runs onResume,
     * which reloads the list and the marks so a new memo shows.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked0(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                startActivity(new Intent(mContext, CalTaskActivity.class));
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        // This runs on every return to the foreground, so both the day's list and the marked dates
        // are requested again each time.
        calTaskPresenter.getCalTask(homeListStartDate);
        calTaskPresenter.getAllCalTaskDate();
        super.onResume();
    }

    /**
     * 初始化日历的recyclerview，
     */
    private void initCalendarRecyclerView() {
        calendarRecyclerView = (RecyclerView) findViewById(R.id.rv_calendar);
        calendarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        calendarRecyclerView.addOnItemTouchListener(new SwipeItemViewGroupLayout.OnSwipeItemTouchListener(this));

        CalendarListAdapter = new CalTaskAdapter(this, calendarOrderList);
        CalendarListAdapter.setOnItemListener(new CalTaskAdapter.OnItemClickListener() {
            @Override
            public void deleteBeans(int position, int datainfoId) {
                calTaskPresenter.delCalTask(String.valueOf(datainfoId));
            }
        });
        calendarRecyclerView.setAdapter(CalendarListAdapter);
    }

    @Override
    public void getCalTaskSuccess(List<CalGetTaskBean> beans) {
        // beans is read before the try, so a null list fails here rather than being caught below.
        Log.i("dd-长度", "" + beans.size());
        // Exceptions thrown while refilling or notifying are printed and not rethrown.
        try {
            calendarOrderList.clear();
            calendarOrderList.addAll(beans);
            CalendarListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("dd-适配完成", "" + beans.size());
    }

    @Override
    public void getCalTaskError() {

    }

    @Override
    public void delCalTaskSuccess() {
        Log.i("dd-刷新", "成功");
        // This reloads the day that is currently selected, not today.
        calTaskPresenter.getCalTask(homeListStartDate);
    }

    @Override
    public void delCalTaskError() {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The selected time is formatted the same way as in onCreate, so the presenter always gets
        // one date format.
        homeListStartDate = DateUtil.dateToStr(new Date(calendar.getTimeInMillis()));
        calTaskPresenter.getCalTask(homeListStartDate);
    }

    @OnClick({R.id.ib_arrow_left, R.id.ib_arrow_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_arrow_left:
                // Scrolling changes the visible month; the calendar then reports the new month to
                // onMonthChange, which updates the labels.
                cvCalendarMain.scrollToPre();
                break;
            case R.id.ib_arrow_right:
                cvCalendarMain.scrollToNext();
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMonthChange(int year, int month) {
        // Year and month are shown as received, each followed by a unit suffix.
        tvCalYear.setText(String.valueOf(year) + "年");
        tvCalMonth.setText(String.valueOf(month) + "月");
    }

    @Override
    public void CalGetPointTaskSuccess(List<String> resultStr) {
        // The key is the Calendar's toString, so dates that resolve to the same day collapse into
        // one entry.
        Map<String, Calendar> map = new HashMap<>();
        for (String dateStr : resultStr) {
            // TimeUtils splits each date string into year, month and day text, which
            // Integer.valueOf parses; a part that is not numeric throws. Two equal Calendar
            // objects are built, one whose string serves as the key and one stored as the value.
            map.put(getSchemeCalendar(Integer.valueOf(TimeUtils.y(dateStr)), Integer.valueOf(TimeUtils.m(dateStr)),
                    Integer.valueOf(TimeUtils.d(dateStr)), 0xFF40db25, null).toString(),
                    getSchemeCalendar(Integer.valueOf(TimeUtils.y(dateStr)), Integer.valueOf(TimeUtils.m(dateStr)),
                            Integer.valueOf(TimeUtils.d(dateStr)), 0xFF40db25, null)); //根据查询到的数据，添加标记日期
            Log.i("获取到的天数", Integer.valueOf(TimeUtils.y(dateStr)) + "-" + Integer.valueOf(TimeUtils.m(dateStr)) + "-" + Integer.valueOf(TimeUtils.d(dateStr)));
        }
        // The whole map goes to the calendar in one call, after the loop has processed every date.
        cvCalendarMain.setSchemeDate(map);
    }

    @Override
    public void CalGetPointTaskError() {

    }

    /**
     * Builds a Calendar for one day that carries the given scheme colour and text (null from the
     * only caller), plus one empty Scheme entry.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    public void initSeachDate(){

    }

}
