/*
 * Shows one tab per status for the follower's order list, eight in all with no tab for status 3,
 * each holding an IAmFollowPersonFragment for the status code at the same index. No fragments are
 * cached in this adapter, unlike the booking list adapter.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.neworder.fragment.IAmFollowPersonFragment;

import java.util.ArrayList;
import java.util.List;

public class IAmFollowPersonPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"审批中", "待安排", "已安排", "待使用", "使用中", "已结束", "已被拒", "被取消"};
    /**
     * Index i holds the status code for mTitles[i]; status 3 has no entry.
     */
    private List<Integer> status = new ArrayList<>();
    private Context mContext;

    public IAmFollowPersonPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        // status codes in the order of mTitles
        status.add(0);
        status.add(2);
        status.add(4);
        status.add(5);
        status.add(6);
        status.add(7);
        status.add(1);
        status.add(8);
    }


    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call; FragmentPagerAdapter only asks again when it has no
        // fragment for that position.
        return IAmFollowPersonFragment.newInstance(status.get(position));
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
