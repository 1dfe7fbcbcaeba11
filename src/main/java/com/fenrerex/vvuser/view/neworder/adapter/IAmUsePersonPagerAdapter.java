/*
 * Shows one tab per status for the traveller's order list, nine in all including status 3, each
 * holding an IAmUsePersonFragment for the status code at the same index. The order differs from
 * the booking list: cancelled status 8 comes before refused status 1, so mTitles and status must
 * be kept aligned by hand.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.neworder.fragment.IAmUsePersonFragment;

import java.util.ArrayList;
import java.util.List;

public class IAmUsePersonPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"审批中", "待安排", "已安排", "待使用", "使用中", "已结束", "被取消","已被拒","自行安排"};
    /**
     * Position 6 maps to status 8 and position 7 maps to status 1, matching the order in mTitles.
     */
    private List<Integer> status = new ArrayList<>();
    private Context mContext;

    public IAmUsePersonPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        // status codes in the order of mTitles
        status.add(0);
        status.add(2);
        status.add(4);
        status.add(5);
        status.add(6);
        status.add(7);
        status.add(8);
        status.add(1);
        status.add(3);
    }


    @Override
    public Fragment getItem(int position) {
        // No cache is kept here; a new fragment is created on every call.
        return IAmUsePersonFragment.newInstance(status.get(position));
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
