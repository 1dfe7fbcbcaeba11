/*
 * The follow-person screen: a header, a date row and a tab strip over pages supplied by
 * IAmFollowPersonPagerAdapter. onCreate sets the layout, binds the annotated fields, and then
 * calls initView. initView wires the header, builds the adapter and links the tabs to the pager.
 */
package com.fenrerex.vvuser.view.neworder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.view.neworder.adapter.IAmFollowPersonPagerAdapter;

public class IAmFollowPersonActivity extends BaseActivity {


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
    ViewPager viewPager;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    String start;

    IAmFollowPersonPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because each annotated view is looked up in it
        // and a missing one throws.
        setContentView(R.layout.activity_iam_book_person);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Tapping the header's back area goes to the base class's onBackClick.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        headTitle.setText("我是同行人");
        // The adapter takes the support fragment manager and the context field inherited from
        // BaseActivity.
        adapter = new IAmFollowPersonPagerAdapter(getSupportFragmentManager(), mContext);
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's pages, so the adapter must be set on the pager
        // first.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // when the user swipes.
        viewPager.setOffscreenPageLimit(5);
        // The search row is hidden on this screen.
        llSearch.setVisibility(View.GONE);
        setRiLiSelect();
    }

    /**
     * Receives clicks from the submit button and the date icon through the listeners the binder
     * attaches.
     */
    @OnClick({R.id.btn_submit, R.id.iv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                break;
            case R.id.iv_date:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {
    }


}
