/*
 * Builds the two pages for one order seen from the follower side: page 0 is a TripInfoFragment
 * with type 2 and its third argument fixed to true, and page 1 is a plan fragment chosen from
 * status alone. Unlike the booking and use adapters, this one takes no psatus and never changes
 * its titles, so status 3 gets the second title kept in mTitles and its plan page comes from the
 * default branch.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.neworder.fragment.PlanCanceledFragment;
import com.fenrerex.vvuser.view.neworder.fragment.PlanInApplyFragment;
import com.fenrerex.vvuser.view.neworder.fragment.PlanInPlanFragment;
import com.fenrerex.vvuser.view.neworder.fragment.PlanPlanedFragment;
import com.fenrerex.vvuser.view.neworder.fragment.PlanRefusedFragment;
import com.fenrerex.vvuser.view.neworder.fragment.TripInfoFragment;

public class IAmFollowPersonInfoPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"出行详情", "公司安排"};
    private Context mContext;
    private int status;
    private String id;

    public IAmFollowPersonInfoPagerAdapter(FragmentManager fm, Context context, String id,int status) {
        super(fm);
        mContext = context;
        this.id=id;
        this.status=status;

    }


    @Override
    public Fragment getItem(int position) {


        // isSelf only affects page 0; the switch below has no case for 3.
        boolean isSelf=status==3;
        if(position==0){
            return TripInfoFragment.newInstance(id,2,true,isSelf);
        }else{

                switch (status) {
                    case 1:
                        return PlanRefusedFragment.newInstance(id);
                    case 0:
                        return PlanInApplyFragment.newInstance(id);
                    case 2:
                        // The default branch returns the same fragment, so status 2, 3, 6 and any
                        // code not listed all show this page.
                        return PlanInPlanFragment.newInstance(id,1,true);
                    case 4:
                    case 5:
                    case 7:
                        // Status 4, 5 and 7 share one planned page here, whereas the booking and
                        // use adapters give status 5 its own overload.
                        return PlanPlanedFragment.newInstance(id,true);
                    case 8:
                        return PlanCanceledFragment.newInstance(id);
                    default:
                        return PlanInPlanFragment.newInstance(id,1,true);

                }
            }


    }

    @Override
    public int getCount() {
        // This is always 2, so positions above 1 are never requested.
        return mTitles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
