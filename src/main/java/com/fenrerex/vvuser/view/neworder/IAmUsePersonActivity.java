/*
 * Shows the rider screen: a tab pager filled by IAmUsePersonPagerAdapter, a search field and a
 * range calendar. It reaches the pages only through EventBus. Each text change posts a KeyEvent
 * with the field's full text, and choosing the end of a range posts a DateEvent with start and end
 * as year-MM-dd strings. Clearing posts a DateEvent with empty strings. head_more and the back
 * area switch an edit mode on and off, posting EditEvent and changing btnSubmit's label, and
 * onCreate must bind the views before initView uses them.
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
import com.fenrerex.vvuser.view.neworder.adapter.IAmUsePersonPagerAdapter;
import com.fenrerex.vvuser.widget.CustomViewpager;

import org.greenrobot.eventbus.EventBus;

public class IAmUsePersonActivity extends BaseActivity implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_cal_year)
    TextView tvCalYear;
    @BindView(R.id.tv_cal_month)
    TextView tvCalMonth;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;

    /**
     * Tab selected at start, taken from the intent's "index" extra, with a default of 0.
     */
    int index;
    IAmUsePersonPagerAdapter adapter;
    /**
     * Range bounds as year-MM-dd strings; start is set by the first pick and end by the second,
     * both are null before any pick, and both become empty strings after a clear.
     */
    String start, end;
    /**
     * True while edit mode is on; the back area and head_more both read and change it, and each
     * change posts a matching EditEvent.
     */
    private boolean isModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        index = getIntent().getIntExtra("index", 0);
        // The next call replaces this listener, so back clicks go through the lambda below.
        headBack.setOnClickListener(this::onBackClick);
        // In edit mode a back press only leaves edit mode, resets the label and sends
        // EditEvent(false) to the pages; outside edit mode it leaves the screen through
        // onBackClick.
        headBack.setOnClickListener(v -> {
            if (isModify) {
                isModify = false;
                btnSubmit.setText("管理");
                EventBus.getDefault().post(new EditEvent(false));
            } else {
                onBackClick(v);
            }
        });

        btnSubmit.setText("管理");
        headTitle.setText("我是乘车人");
        headMore.setVisibility(View.VISIBLE);
        adapter = new IAmUsePersonPagerAdapter(getSupportFragmentManager(), mContext);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setScroll(false);
        // ViewPager keeps up to 8 pages on each side of the current one, so moving between tabs
        // does not rebuild those pages.
        viewPager.setOffscreenPageLimit(8);
        // Called after setAdapter, because the pager needs its pages before it can select one.
        viewPager.setCurrentItem(index);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Posts after every change, deletions included, with the whole current text, so an
            // emptied field posts an empty key.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //发送key
                EventBus.getDefault().post(new KeyEvent(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        cvCalendarMain.setOnMonthChangeListener(this);
        cvCalendarMain.setOnCalendarRangeSelectListener(this);
        // Fills the year and month labels from the calendar's current position before any month
        // change is reported.
        setRiLiSelect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the pager to refresh its pages each time the screen comes back to the front.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {
        int year = cvCalendarMain.getCurYear();
        int month = cvCalendarMain.getCurMonth();
        // The year and month are shown without zero padding, unlike the padded values in the range
        // strings.
        tvCalYear.setText(year + "年");
        tvCalMonth.setText(month + "月");
    }

    @OnClick({R.id.head_more, R.id.iv_date, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                // The calendar and its date header are shown or hidden together, both here and
                // when a range is finished or cleared.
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
                // Clearing sets both bounds to empty strings, not null, so the DateEvent posted
                // below carries empty strings.
                start = "";
                end = "";
                cvCalendarMain.clearSelectRange();
                EventBus.getDefault().post(new DateEvent(start, end));
                break;
            case R.id.head_more:
                // Each press flips edit mode, and the label and the EditEvent then follow the new
                // value.
                isModify = !isModify;
                if (isModify) {
                    btnSubmit.setText("完成");
                    EventBus.getDefault().post(new EditEvent(true));
                } else {
                    btnSubmit.setText("管理");
                    EventBus.getDefault().post(new EditEvent(false));
                }
                break;
        }
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMaxRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Pads month and day to two digits, so a pick of month 7, day 5 in year Y gives the string
        // "Y-07-05".
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth();
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay();
        // Only the pick marked as the end hides the calendar and posts the DateEvent, which
        // carries whatever start holds from the earlier pick.
        if (isEnd) {
            end = calendar.getYear() + "-" + month + "-" + day;
            cvCalendarMain.setVisibility(View.GONE);
            llDate.setVisibility(View.GONE);
            EventBus.getDefault().post(new DateEvent(start, end));
        } else {
            start = calendar.getYear() + "-" + month + "-" + day;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        tvCalYear.setText("" + year + "年");
        tvCalMonth.setText("" + month + "月");
    }
}
