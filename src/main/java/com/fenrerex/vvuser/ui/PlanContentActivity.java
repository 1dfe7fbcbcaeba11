/*
 * Shows one plan's details as two swipeable tabs: a trip-info page and a company-arrangement page
 * whose fragment type depends on whether the plan is already arranged. onCreate inflates the
 * layout and binds the views before initView runs. initView reads orderId, isPlaned and msgId from
 * the launching Intent, wires the back button and title, attaches PlanedAdapter to the ViewPager
 * and links the TabLayout to it. It then asks MessageCenterPresenter to mark the message read. The
 * inner adapter reads orderId and isPlaned from the activity when it builds pages, so those fields
 * must be set before the pager is given the adapter.
 */
package com.fenrerex.vvuser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.view.neworder.fragment.PlanInPlanFragment;
import com.fenrerex.vvuser.view.neworder.fragment.PlanPlanedFragment;
import com.fenrerex.vvuser.view.neworder.fragment.TripInfoFragment;

public class PlanContentActivity extends BaseActivity {


    PlanedAdapter adater;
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
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * -1 when the launching Intent carries no "orderId"; passed to the fragments as a string, so
     * -1 becomes "-1".
     */
    int orderId;
    int msgId;
    boolean isPlaned;
    MessageCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        presenter = new MessageCenterPresenter(this);
        orderId = getIntent().getIntExtra("orderId", -1);
        isPlaned = getIntent().getBooleanExtra("isPlaned", false);
        // Go never puts "msgId", so a screen opened through it reads -1 here and sends "-1" to
        // batchIsRead.
        msgId = getIntent().getIntExtra("msgId", -1);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("计划详情");
        // Created only after orderId and isPlaned are read above, because getItem captures their
        // current values when each fragment is made.
        adater = new PlanedAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adater);
        // Called after setAdapter so the tabs are built from the adapter's two pages, each
        // labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        //更新未读消息已读
        presenter.batchIsRead(msgId + "");
    }

    /**
     * Launches this screen with only orderId and isPlaned, adding no Intent flags; the caller's
     * Context must be able to start an activity.
     */
    public static void Go(Context context, int orderId, boolean isPlaned) {
        Intent intent = new Intent();
        intent.setClass(context, PlanContentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isPlaned", isPlaned);
        context.startActivity(intent);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem normally
     * runs once per position; later changes to orderId or isPlaned do not rebuild an existing
     * page.
     */
    class PlanedAdapter extends FragmentPagerAdapter {
        private String[] mTitles = new String[]{"出行详情", "公司安排"};

        public PlanedAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is always trip info; any other position is the arrangement page. Example:
            // orderId 42 and isPlaned true gives PlanPlanedFragment.newInstance("42", false) for
            // position 1.
            if (position == 0) {
                return TripInfoFragment.newInstance(orderId + "", 1, false, false, false);
            } else if (isPlaned) {
                return PlanPlanedFragment.newInstance(orderId + "", false);
            } else {
                return PlanInPlanFragment.newInstance(orderId + "", 2, false);
            }

        }

        @Override
        public int getCount() {
            // Two pages, matching mTitles; getPageTitle indexes that array directly, so only
            // positions 0 and 1 are valid.
            return mTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
