/*
 * Supplies two tab pages for one plan id: page 0 is a PlaneInfoFragment and page 1 a
 * UseRequireFragment, each created with that id, with titles taken from mTitles.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.neworder.fragment.PlaneInfoFragment;
import com.fenrerex.vvuser.view.neworder.fragment.UseRequireFragment;

public class PlanInfoPagerAdapter extends FragmentPagerAdapter {
   private Context mContext;
   private String id;
    /**
     * Its length fixes the page count, so its entries must stay in the same order as the fragments
     * in getItem.
     */
    private String[] mTitles = {"计划内容","使用要求"};

    public PlanInfoPagerAdapter(FragmentManager fm, Context context,String id) {
        super(fm);
        mContext=context;
        this.id=id;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 yields UseRequireFragment; FragmentPagerAdapter calls this
        // only when no fragment for the position exists yet.
        if(position==0){
           return PlaneInfoFragment.newInstance(id);
        }else {
            return UseRequireFragment.newInstance(id);
        }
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
