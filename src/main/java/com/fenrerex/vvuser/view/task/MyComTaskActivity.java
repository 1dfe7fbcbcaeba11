/*
 * Shows the company work-task screen with two fragments, travel approval and handover, in a
 * ViewPager, plus two radio buttons acting as tabs and a back arrow. onCreate binds views, sets
 * the title, hides the edit button and fills the pager. Tapping a tab moves the pager, and swiping
 * the pager checks the matching tab, so the two stay in step in both directions.
 */
package com.fenrerex.vvuser.view.task;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的公司 工作任务
 **/
public class MyComTaskActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and must stay non-private so the
     * binder can assign them directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.vp_handover)
    ViewPager vpHandover;
    @BindView(R.id.tv_btn_0)
    RadioButton tvBtn0;
    @BindView(R.id.tv_btn_1)
    RadioButton tvBtn1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_com_task);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and must come before any use of the fields below.
        ButterKnife.bind(this);
        tvTitle.setText("工作任务");
        tvEdit.setVisibility(View.GONE);

        // List order fixes the page index: 0 is travel approval and 1 is handover, matching the
        // tv_btn_0 and tv_btn_1 cases below.
        List<Fragment> list = new ArrayList<>();
        list.add(TravelApprovalFragment.newInstance());
        list.add(HandoverFragment.newInstance());


        MyComFragmentAdapter adapter = new MyComFragmentAdapter(list, getSupportFragmentManager());
        vpHandover.setOffscreenPageLimit(0);
        vpHandover.setAdapter(adapter);
        vpHandover.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vpHandover.setCurrentItem(i);
                // Only indices 0 and 1 exist, one per fragment in the list; any other index leaves
                // the tabs unchanged.
                switch (i) {
                    case 0:
                        tvBtn0.setChecked(true);
                        break;
                    case 1:
                        tvBtn1.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_btn_0, R.id.tv_btn_1})
    public void onViewClicked(View view) {
        // Back closes the screen, and the two tabs select pages by the same indices the list was
        // built in.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn_0: // 出差审批
                vpHandover.setCurrentItem(0);
                break;
            case R.id.tv_btn_1: // 交接工作
                vpHandover.setCurrentItem(1);
                break;
        }
    }


}
