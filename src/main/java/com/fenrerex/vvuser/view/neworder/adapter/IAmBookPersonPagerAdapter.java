/*
 * Shows one tab per booking status, each holding an IAmBookPersonFragment built for the status
 * code at the same index in status. getCount and getPageTitle read mTitles while getItem reads
 * status, so the two lists must keep the same length and order. Fragments are cached in
 * fragmentMap, so the adapter returns the same instance for a status on every later call.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.neworder.fragment.IAmBookPersonFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IAmBookPersonPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"审批中", "待安排", "已安排", "待使用", "使用中", "已结束", "已被拒", "被取消", "自行安排"};
    private List<Integer> status = new ArrayList<>();
    /**
     * Keyed by status code rather than by position; each position maps to a different code, so the
     * two keys are equivalent here.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private Context mContext;



    public IAmBookPersonPagerAdapter(FragmentManager fm, Context context) {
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
        status.add(3);
    }


    @Override
    public Fragment getItem(int position) {
        // Example: position 8 maps to status 3; the first call creates and stores the fragment,
        // and later calls return the stored one.
        Fragment fragment=fragmentMap.get(status.get(position));
        if(fragment==null){
            fragment = IAmBookPersonFragment.newInstance(status.get(position));
            fragmentMap.put(status.get(position),fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // If status held fewer entries than mTitles, status.get in getItem would throw
        // IndexOutOfBoundsException for the extra positions.
        return mTitles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
