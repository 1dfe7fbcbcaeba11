/*
 * Shows a swipeable full-screen gallery of image strings passed in an Intent, opening at a given
 * position. Go puts the list into the Intent under "pics" and the start index under "pos".
 * onCreate reads them, gives the list to ShowBigImageAdatper on a HackyViewPager and moves to the
 * start page. The delete button and the page counter are hidden. The back arrow and the Back key
 * both close the screen, and the key also plays a fade transition.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.ShowBigImageAdatper;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StatusBarUtils;
import com.fenrerex.vvuser.widget.HackyViewPager;

import java.util.ArrayList;

/**
 * 大图查看
 */
public class PreviewBigImageActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.viewpager)
    HackyViewPager mViewpager;
    @BindView(R.id.tv_num)
    TextView mTvNum;


    private ShowBigImageAdatper mShowBigImageAdatper;
    private ArrayList<String> urlStrs = null;

    private int totleNum;
    private int cruPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_show_preview_image);
        ButterKnife.bind(this);

        StatusBarUtils.setWindowStatusBarColor(mContext, R.color.color_363636);



        mIvDel.setVisibility(View.GONE);
        mTvNum.setVisibility(View.GONE);

        // A "pics" extra is required: getStringArrayListExtra returns null without it, and size()
        // would then throw NullPointerException.
        urlStrs = getIntent().getStringArrayListExtra("pics");
        totleNum = urlStrs.size();
        // When no "pos" extra is present, the gallery opens on the first page.
        cruPosition = getIntent().getIntExtra("pos", 0);
        mShowBigImageAdatper = new ShowBigImageAdatper(getSupportFragmentManager(), urlStrs);
        mViewpager.setAdapter(mShowBigImageAdatper);
        mViewpager.setCurrentItem(cruPosition);

        setListener();

    }

    private void setListener() {
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here so that finish is followed by a fade-in/fade-out transition instead
        // of the default one. Returning true consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//渐隐渐现效果
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only the back arrow has a case here. The delete button is hidden in onCreate.
     */
    @OnClick({R.id.iv_back, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * pos picks the page shown first and pics is the ordered list that is paged through. For
     * example, Go(ctx, 2, a list of five) opens on the third of five images.
     */
    public static void Go(Context context,int pos,ArrayList<String> pics){
        Intent intent = new Intent(context,PreviewBigImageActivity.class);
        intent.putExtra("pos",pos);
        intent.putStringArrayListExtra("pics",pics);
        context.startActivity(intent);
    }

    /**
     * Wraps one image in a one-element mutable ArrayList so the list overload can carry it. pos
     * should be 0, because that list has only one page.
     */
    public static void Go(Context context, int pos, String pic) {
        Go(context, pos, new ArrayList<>(java.util.Collections.singletonList(pic)));
    }

}
