/*
 * Builds the two pages for one order seen from the traveller's side, using the same flags and
 * psatus handling as the booking info adapter. Page 0 is a TripInfoFragment with type 0, and page
 * 1 is a plan fragment chosen from status, or from psatus when status is 3. The constructor swaps
 * the second title for status 3, and the page count stays at two.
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

public class IAmUsePersonInfoPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"出行详情", "公司安排"};
    private Context mContext;
    private int status;
    private int psatus;
    private String id;

    public IAmUsePersonInfoPagerAdapter(FragmentManager fm, Context context, String id, int status, int psatus) {
        super(fm);
        mContext = context;
        this.id=id;
        this.status=status;
        this.psatus=psatus;
        // status 3: the trip is arranged by the traveller
        if(status==3){
            mTitles = new String[]{"出行详情", "自行安排"};
        }
    }


    @Override
    public Fragment getItem(int position) {

        // plandiss is true for status 1, 5, 6 and 7; for example, status 7 gives true and reaches
        // PlanPlanedFragment.newInstance(id, true).
        boolean plandiss=(status==7||status==1||status==5||status==6);
        boolean isSelf=status==3;
        // isDiss leaves out status 5 but is also true for status 3 with psatus 5, where plandiss
        // stays false.
        boolean isDiss=(status==7||status==1||status==6||(isSelf&&psatus==5));
        boolean cancel=status==8;
        if(position==0){
            // Type 0 here, against 1 in the booking adapter and 2 in the follow adapter.
            return TripInfoFragment.newInstance(id,0,isDiss,isSelf,cancel);
        }else{


            // When status is 3, psatus picks the page, and every fragment in this branch gets the
            // extra true argument.
            if(status==3){
                switch (psatus) {
                    case 0:
                    case 2:
                        return PlanInApplyFragment.newInstance(id,true);
                    case 1:
                    case 3:
                        return PlanInPlanFragment.newInstance(id,2,plandiss,true);
                    case 4:
                        return PlanRefusedFragment.newInstance(id,true);
                    default:
                        // psatus 5 and any code not listed above get the five-argument overload
                        // with a trailing false.
                        return PlanInPlanFragment.newInstance(id,2,plandiss,true,false);
                }
            } else {
                switch (status) {
                    case 1:
                        return PlanRefusedFragment.newInstance(id);
                    case 0:
                        return PlanInApplyFragment.newInstance(id);
                    case 2:
                        // The second argument is 3 here, where the booking adapter passes 2 and
                        // the follow adapter passes 1 for the same status.
                        return PlanInPlanFragment.newInstance(id, 3, plandiss);
                    case 4:
                    case 7:
                        // Status 4 and 7 share this page, and status 6 or any code not listed
                        // reaches the same call through the default.
                        return PlanPlanedFragment.newInstance(id, plandiss);
                    case 5:
                        return PlanPlanedFragment.newInstance(id, true, plandiss);
                    case 8:
                        return PlanCanceledFragment.newInstance(id);
                    default:
                        return PlanPlanedFragment.newInstance(id, plandiss);

                }
            }
        }

    }

    @Override
    public int getCount() {
        // Two entries in both constructor branches, so only positions 0 and 1 are requested.
        return mTitles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
