/*
 * Shows the booker detail screen: a tabbed pager whose pages come from
 * IAmBookPersonInfoPagerAdapter. It reads the id, status and pstatus intent extras and hands them
 * to the adapter, so the extras must be read before the adapter is built.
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
import com.fenrerex.vvuser.view.neworder.adapter.IAmBookPersonInfoPagerAdapter;

public class IAmBookPersonInfoActivity extends BaseActivity {

    int status,pstatus;
    String id;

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

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    IAmBookPersonInfoPagerAdapter infoPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person_info);
        ButterKnife.bind(this);
        initView();
    }

    public  void  initView(){
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        // Missing status or pstatus extras default to 0; a missing id extra leaves id null.
        status = getIntent().getIntExtra("status",0);
        pstatus = getIntent().getIntExtra("pstatus",0);
        id = getIntent().getStringExtra("id");


        // The right side of the title bar goes back too, the same as headBack.
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        headTitle.setText("我是预订人");

        // Built only after the extras are read, since the adapter receives their values.
        infoPagerAdapter = new IAmBookPersonInfoPagerAdapter(getSupportFragmentManager(),mContext,id,status,pstatus);

        viewPager.setAdapter(infoPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }
}
