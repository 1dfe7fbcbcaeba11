/*
 * Builds the two pages shown for one booked order, identified by id: page 0 is always a
 * TripInfoFragment, and page 1 is a plan fragment chosen from status, or from psatus when status
 * is 3. The constructor swaps the second title when status is 3, and getCount and getPageTitle
 * both read mTitles, so there are two pages in either case. getItem creates a new fragment on
 * every call; FragmentPagerAdapter only calls it when the FragmentManager holds no fragment for
 * that position.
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

public class IAmBookPersonInfoPagerAdapter extends FragmentPagerAdapter {
    private String mTitles[] = {"出行详情", "公司安排"};
    private Context mContext;
    private int status;
    private int psatus;
    private String id;

    public IAmBookPersonInfoPagerAdapter(FragmentManager fm, Context context, String id, int status, int psatus) {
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

        // plandiss is true for status 1, 5, 6 and 7 and is passed on to the plan fragments; for
        // example, status 5 gives true and reaches the three-argument PlanPlanedFragment call
        // below.
        boolean plandiss=(status==7||status==1||status==5||status==6);
        boolean isSelf=status==3;
        // isDiss differs from plandiss: it leaves out status 5 but adds status 3 with psatus 5, so
        // status 3 with psatus 5 gives isDiss true and plandiss false.
        boolean isDiss=(status==7||status==1||status==6||(isSelf&&psatus==5));
        boolean cancel=status==8;
        if(position==0){
            // The second argument is 1 here, where the use adapter passes 0 and the follow adapter
            // passes 2.
            return TripInfoFragment.newInstance(id,1,isDiss,isSelf,cancel);
        }else{
            // For status 3, page 1 depends on psatus instead, and every fragment returned in this
            // branch gets an extra true argument.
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
                            // psatus 5 and any value not listed above land here and get the
                            // five-argument overload with a trailing false.
                            return PlanInPlanFragment.newInstance(id,2,plandiss,true,false);
                }
            } else {
                // Status 3 never reaches this switch. Status 6 and 7, and any code not listed,
                // fall to the default, which builds the same page as status 4.
                switch (status) {
                    case 1:
                        return PlanRefusedFragment.newInstance(id);
                    case 0:
                        return PlanInApplyFragment.newInstance(id);
                    case 2:
                        return PlanInPlanFragment.newInstance(id,2,plandiss);
                    case 4:
                        return PlanPlanedFragment.newInstance(id,plandiss);
                    case 5:
                        return PlanPlanedFragment.newInstance(id,true,plandiss);
                    case 8:
                        return PlanCanceledFragment.newInstance(id);
                    default:
                        return PlanPlanedFragment.newInstance(id,plandiss);

                }
            }
        }

    }

    @Override
    public int getCount() {
        // mTitles has two entries in both constructor branches, so getItem only receives positions
        // 0 and 1.
        return mTitles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
