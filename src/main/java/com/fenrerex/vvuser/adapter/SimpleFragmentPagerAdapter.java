/*
 * Supplies a three-page pager whose page count and tab titles both come from mTitles. Each page is
 * a HomeFragment built from its index, 0 to 2.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.HomeFragment;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The length of this array sets the page count, so adding a title also makes getItem pass
     * HomeFragment.newInstance one more index.
     */
    private String[] mTitles = {"今日出行", "计划变更", "工作任务"};
    private Context mContext;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        return HomeFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
