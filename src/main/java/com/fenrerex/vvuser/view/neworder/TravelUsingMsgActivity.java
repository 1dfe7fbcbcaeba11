/*
 * Shows a plan detail screen. It binds the header and tab views, reads status and id from the
 * launching Intent, and fills a ViewPager with pages from IAmUsePersonInfoPagerAdapter, with a
 * TabLayout linked to it.
 */
package com.fenrerex.vvuser.view.neworder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.view.neworder.adapter.IAmUsePersonInfoPagerAdapter;

public class TravelUsingMsgActivity extends BaseActivity {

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

    IAmUsePersonInfoPagerAdapter infoPagerAdapter;
    int status;
    int pstatus;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_using_msg);
        // Must run before initView, because the @BindView fields stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        // Missing extras give status 0 and a null id; the id is passed to the adapter unchanged
        // either way.
        status = getIntent().getIntExtra("status",0);
        id = getIntent().getStringExtra("id");
        // headMore gets the same back handler as headBack, so both header areas act the same.
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("计划详情");
        // The adapter receives the fragment manager, the mContext field inherited from
        // BaseActivity, the plan id and two fixed int arguments.
        infoPagerAdapter = new IAmUsePersonInfoPagerAdapter(getSupportFragmentManager(), mContext, id, 7, 6);
        viewPager.setAdapter(infoPagerAdapter);
        // Runs after setAdapter, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
