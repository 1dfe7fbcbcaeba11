/*
 * Builds its view in code, a bold title over a list backed by BrandAdapter, and is the
 * ISystemSelectVechicleView of a SystemVehiclePresenter. The presenter exists only once
 * onCreateView has run. Until then setData parks the brand in mPendingBrand for onCreateView to
 * load; afterwards it loads at once. load shows the brand, empties the list and sends the query,
 * and the success callback fills the adapter.
 */
package com.fenrerex.vvuser.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrerex.vvuser.adapter.BrandAdapter;
import com.fenrerex.vvuser.bean.SysCarSecondModel;
import com.fenrerex.vvuser.callback.ISystemSelectVechicleView;
import com.fenrerex.vvuser.presenter.SystemVehiclePresenter;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleEntryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer of SystemVehicleModelActivity: after {@link #setData(String)} with a brand it loads that
 * brand's models; tapping one returns it to the screen's caller in the "model" extra (result code
 * PersonVehicleEntryActivity.RES_Mode) and closes the screen.
 */
public class FilterVehicleFragment extends Fragment implements ISystemSelectVechicleView {
    private TextView mTitle;
    private BrandAdapter mAdapter;
    private SystemVehiclePresenter mPresenter;
    /**
     * Brand asked for before the view existed; loaded once it does.
     */
    private String mPendingBrand;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Clickable, so touches on empty parts of this view don't fall through to the views behind
        // it.
        root.setClickable(true);

        mTitle = new TextView(getActivity());
        mTitle.setTextSize(16);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (16 * dp);
        mTitle.setPadding(pad, pad, pad, pad);
        root.addView(mTitle);

        ListView list = new ListView(getActivity());
        mAdapter = new BrandAdapter(getActivity());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null once the fragment is detached; the tap then does nothing.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent();
                // Passes the item's result field, not the whole item.
                intent.putExtra("model", mAdapter.getItem(position).result);
                activity.setResult(PersonVehicleEntryActivity.RES_Mode, intent);
                activity.finish();
            }
        });
        // Height 0 with weight 1 gives the list all the height left under the title.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Created here, so a null mPresenter tells setData that the view isn't built yet.
        mPresenter = new SystemVehiclePresenter(getActivity());
        mPresenter.setISystemSelectVechicleView(this);
        if (mPendingBrand != null) {
            load(mPendingBrand);
            // Cleared after use, so a recreated view doesn't send the same query again.
            mPendingBrand = null;
        }
        return root;
    }

    /**
     * Shows the models of the given brand (the brand's name, SysCarModel.bname).
     */
    public void setData(String brand) {
        if (mPresenter == null) {
            // Only the last brand set before the view exists is kept.
            mPendingBrand = brand;
        } else {
            load(brand);
        }
    }

    /**
     * Needs onCreateView to have run, as mTitle, mAdapter and mPresenter are set there.
     */
    private void load(String brand) {
        mTitle.setText(brand);
        // Emptied first, so the previous brand's models don't show while the query runs.
        mAdapter.setData(new ArrayList<SysCarSecondModel>());
        mPresenter.queryListSysCarModelByMname(brand);
    }

    @Override
    public void onLoadlListSysCarModelByMnameSuccess(List<SysCarSecondModel> list) {
        // A null list leaves the emptied list in place.
        if (mAdapter != null && list != null) {
            mAdapter.setData(list);
        }
    }
}
