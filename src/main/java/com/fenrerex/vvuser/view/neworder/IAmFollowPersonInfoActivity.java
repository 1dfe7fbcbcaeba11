/*
 * Shows the tabbed details for one follow-person entry, chosen by the id and status in the
 * launching intent. After binding its views, initView reads both extras and passes them into
 * IAmFollowPersonInfoPagerAdapter, which supplies the pages. The tab strip is then built from that
 * pager.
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
import com.fenrerex.vvuser.view.neworder.adapter.IAmFollowPersonInfoPagerAdapter;

public class IAmFollowPersonInfoActivity extends BaseActivity {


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


    IAmFollowPersonInfoPagerAdapter infoPagerAdapter;

    /**
     * Null when the launching intent has no "id" extra.
     */
    String id;
    /**
     * Zero when the launching intent has no "status" extra.
     */
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_book_person_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Both the header's back area and its more area call the base class's onBackClick.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        // The extras are read before the adapter is built, because the adapter takes them as
        // arguments.
        status = getIntent().getIntExtra("status", 0);
        id = getIntent().getStringExtra("id");

        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        headTitle.setText("我是同行人");
        status = getIntent().getIntExtra("status", 0);
        infoPagerAdapter = new IAmFollowPersonInfoPagerAdapter(getSupportFragmentManager(),
                mContext,id,status);
        // The adapter must be on the pager before setupWithViewPager, which creates one tab for
        // each adapter page.
        viewPager.setAdapter(infoPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }


}
