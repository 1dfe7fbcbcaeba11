/*
 * Shows a detail screen of tabs whose pages come from IAmUsePersonInfoPagerAdapter, set up from
 * the intent's "id", "status", "pstatus" and "title" extras. StringUtils.isEmpty on the title
 * decides whether a fixed heading is shown instead. Both the back area and head_more leave the
 * screen through onBackClick, and views must be bound before initView runs.
 */
package com.fenrerex.vvuser.view.neworder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.adapter.IAmUsePersonInfoPagerAdapter;

public class IAmUsePersonInfoActivity extends BaseActivity {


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

    String id;
    /**
     * Taken from the intent and passed to the adapter as given, with 0 used when the extra is
     * absent; pstatus below is handled the same way.
     */
    int status;
    int pstatus;
    IAmUsePersonInfoPagerAdapter infoPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headBack.setOnClickListener(this::onBackClick);

        status = getIntent().getIntExtra("status",0);
        id = getIntent().getStringExtra("id");
        // head_more uses the same handler as the back area, so tapping it also leaves the screen.
        headMore.setOnClickListener(this::onBackClick);
        String title = getIntent().getStringExtra("title");

        if (!StringUtils.isEmpty(title)) {
            headTitle.setText(title);
        }else {
            headTitle.setText("我是乘车人");
        }

        status = getIntent().getIntExtra("status",0);
        pstatus =  getIntent().getIntExtra("pstatus",0);

        // The adapter is built only after every extra has been read, because it takes id, status
        // and pstatus as constructor arguments.
        infoPagerAdapter = new IAmUsePersonInfoPagerAdapter(getSupportFragmentManager(), mContext,id,status,pstatus);
        viewPager.setAdapter(infoPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
