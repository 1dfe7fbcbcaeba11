/*
 * Builds the tab pager in onCreate, then talks to the lists only through EventBus. The date
 * controls post a DateEvent to every MessageFragment, and the MsgCount events that come back
 * update the tab titles. The activity registers in onStart and unregisters in onStop, so counts
 * posted while it is stopped never reach it.
 */
package com.fenrerex.vvuser.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.msg.MsgCount;
import com.fenrerex.vvuser.events.DateEvent;
import com.fenrerex.vvuser.ui.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * Message centre: one MessageFragment per message type in tabs (1 travel, 2 work task, 3 system,
 * 4 VV rent). Picking a day posts a DateEvent that the lists reload with; the unread counts the
 * lists post (MsgCount) are shown on the travel and work-task tabs.
 */
public class MessageCenterActivity extends BaseActivity {

    /**
     * Type codes in tab order. TITLES must keep the same length and order, because both arrays are
     * indexed by the same position.
     */
    private static final int[] TYPES = {1, 2, 3, 4};
    private static final String[] TITLES = {"行程相关", "工作任务", "系统通知", "VV租赁"};

    private TabLayout tabLayout;
    private TextView tvDate;
    private TextView tvClearDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_message);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvClearDate = (TextView) findViewById(R.id.tv_clear_date);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment for the position
                // and then keeps that fragment, so each tab's type stays fixed.
                return MessageFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // All lists stay alive, so each one gets the date filter.
        viewPager.setOffscreenPageLimit(TYPES.length - 1);
        // Tabs are created from getPageTitle, and setTabCount later rewrites those titles by
        // index.
        tabLayout.setupWithViewPager(viewPager);

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
        tvClearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the placeholder text and hides the clear button until a date is picked
                // again.
                tvDate.setText("选择日期");
                tvClearDate.setVisibility(View.GONE);
                // The lists receive a clear as a DateEvent with empty start and end, not as a
                // separate event.
                EventBus.getDefault().post(new DateEvent("", ""));
            }
        });
    }

    private void pickDate() {
        // The dialog opens on today's date.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1. For example, (year, 2, 5) becomes
                // year-03-05 with %02d padding both fields. Locale.CHINA fixes the digit format
                // whatever the device locale.
                String day = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                tvDate.setText(day);
                tvClearDate.setVisibility(View.VISIBLE);
                // The lists filter by one day; they read the end of the range.
                EventBus.getDefault().post(new DateEvent(day, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Runs on the main thread because it changes tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCount(MsgCount count) {
        // Only the first two tabs show counts; the system and VV rent tabs keep their plain
        // titles.
        setTabCount(0, count.getCountTravelRelated());
        setTabCount(1, count.getCountWorkTas());
    }

    private void setTabCount(int index, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // getTabAt returns null for an index with no tab, and that case is skipped.
        if (tab != null) {
            // The title is rebuilt from TITLES each time, so counts never pile up. For example, 3
            // gives "行程相关(3)", while 0 or a negative count gives the plain title.
            tab.setText(count > 0 ? TITLES[index] + "(" + count + ")" : TITLES[index]);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same object is registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, MsgCount events are no longer delivered to this activity.
        EventBus.getDefault().unregister(this);
    }
}
