/*
 * Shows a three-page onboarding pager and, on its last page, a button that opens the login screen
 * and closes this one. onCreate builds the page data from string and drawable resource ids. It
 * then hooks a page listener that swaps between a two-dot progress row on the first two pages and
 * the button on the last, and finally attaches the adapter.
 */
package com.fenrerex.vvuser.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.ui.NewLoginActivity;
import com.fenrerex.vvuser.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  引导页
 */

public class GuideActivity extends CheckPermissionsActivity {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_go_now)
    Button btnGoNow;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    /**
     * Page data in display order. The adapter reads it by page position, so it must hold at least
     * as many entries as the adapter's fixed count of three.
     */
    List<GuideBean> guideBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        StatusBarUtils.setWindowStatusBarColor(mContext, R.color.color_FF7491E4);

        GuideBean guideBean = new GuideBean(R.string.launcher_guide_a_title, R.string.launcher_guide_a_head, R.string.launcher_guide_a_body, R.drawable.page_icon_a);
        GuideBean guideBean2 = new GuideBean(R.string.launcher_guide_b_title, R.string.launcher_guide_b_head, R.string.launcher_guide_b_body, R.drawable.page_icon_b);
        GuideBean guideBean3 = new GuideBean(R.string.launcher_guide_c_title, R.string.launcher_guide_c_head, R.string.launcher_guide_c_body, R.drawable.page_icon_c);

        guideBeans.add(guideBean);
        guideBeans.add(guideBean2);
        guideBeans.add(guideBean3);

        // With three pages, a limit of three keeps every page alive, so swiping back never
        // rebuilds a page.
        vpGuide.setOffscreenPageLimit(3);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("vpGuide_position", position + "");
                // Pages 0 and 1 show the progress row and paint the matching dot in the accent
                // colour and the other dot in opaque white. Page 2 hides the row and shows the
                // button instead. The dot colours are left untouched on page 2, so they keep the
                // page 1 state until the user swipes back.
                switch (position) {
                    case 0:
                        btnGoNow.setVisibility(View.GONE);
                        llProgress.setVisibility(View.VISIBLE);
                        ivOne.setBackgroundColor(0xFF4AACFF);
                        ivTwo.setBackgroundColor(0xFFFFFFFF);
                        break;
                    case 1:
                        btnGoNow.setVisibility(View.GONE);
                        llProgress.setVisibility(View.VISIBLE);
                        ivOne.setBackgroundColor(0xFFFFFFFF);
                        ivTwo.setBackgroundColor(0xFF4AACFF);
                        break;
                    case 2:
                        llProgress.setVisibility(View.GONE);
                        btnGoNow.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpGuide.setAdapter(new GuideAdapter(this, guideBeans));
    }

    @OnClick(R.id.btn_go_now)
    public void onViewClicked() {
        // finish removes the guide from the back stack, so pressing Back on the login screen does
        // not return here.
        startActivity(new Intent(this, NewLoginActivity.class));
        finish();
    }
}
