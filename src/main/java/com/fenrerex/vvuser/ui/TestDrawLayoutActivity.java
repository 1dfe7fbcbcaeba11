/*
 * Shows a tabbed pager. onCreate inflates the layout. initView builds a SimpleFragmentPagerAdapter
 * on the support fragment manager and finds the ViewPager and the TabLayout. initData then
 * attaches the adapter and links the tabs to the pager. initView must run first, because initData
 * uses the fields it sets.
 */
package com.fenrerex.vvuser.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.SimpleFragmentPagerAdapter;
import com.fenrerex.vvuser.base.BaseActivity;

public class TestDrawLayoutActivity extends BaseActivity {

    private Toolbar toolbar;
    private ViewPager viewpager;
    private TabLayout tabLayout;
    SimpleFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_draw_layout);

        initView();
        initData();
    }

    private void initData() {
        viewpager.setAdapter(pagerAdapter);
        // Comes after setAdapter so that the TabLayout fills its tabs from the adapter's page
        // titles straight away.
        tabLayout.setupWithViewPager(viewpager);
    }

    private void initView() {
        //使用 android.support.v4.app.FragmentManager
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewpager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    /**
     * Builds five pages, each a centred blue TextView; position 0 shows "pager 1" under the tab
     * title "TAB1".
     */
    class TestViewPageAdapter extends PagerAdapter{

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView t=new TextView(TestDrawLayoutActivity.this);
            t.setGravity(Gravity.CENTER);
            t.setText("pager "+(position+1));
            t.setTextSize(30);
            t.setTextColor(Color.BLUE);
            // The view itself is returned as the page key. That is why isViewFromObject compares
            // by identity and destroyItem removes that same object.
            container.addView(t);
            return t;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "TAB"+(position+1);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }
}
