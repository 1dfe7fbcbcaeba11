package com.fenrerex.vvuser.view.task;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, in list order (MyComTaskActivity's two work-task tabs).
 */
public class MyComFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyComFragmentAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
