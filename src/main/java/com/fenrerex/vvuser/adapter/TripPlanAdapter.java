/*
 * Supplies rows for a list widget from a list of TripPlanBean items. Each new row is inflated from
 * item_trip_plan, and its ViewHolder is stored in the view's tag so recycled rows reuse it.
 * setData swaps in a new list and asks the widget to redraw. setMaps builds a per-position boolean
 * map with one entry per item of the given list. A View.OnClickListener can be stored and read
 * back through its getter and setter.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TripPlanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripPlanAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TripPlanBean> planList;

    View.OnClickListener onClickListener;

    //记录每个条目的选中状态
    private HashMap<Integer, Boolean> maps;

    public TripPlanAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(this.mContext);
        planList = new ArrayList<>();
    }

    /**
     * 给单选按钮赋值
     */
    public void setMaps(List<TripPlanBean> obj, boolean b) {
        // Each call builds a fresh map, so entries from an earlier, longer list do not survive;
        // for example, 5 items then 3 leaves keys 0 to 2 only.
        this.maps = new HashMap<Integer, Boolean>();
        for (int i = 0; i < obj.size(); i++) {
            maps.put(i, b);
        }
    }

    public void setData(List<TripPlanBean> obj) {
        // The list reference is kept as given, and a null list would make getCount throw.
        planList = obj;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return planList.size();
    }

    @Override
    public TripPlanBean getItem(int position) {
        return planList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout attributes from the XML are not
            // resolved against the list.
            convertView = mInflater.inflate(R.layout.item_trip_plan, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view always carries the ViewHolder set in its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // A new listener replaces the previous one on each call, because the same CheckBox is
        // reused for different positions.
        viewHolder.cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_options)
        CheckBox cbOptions;
        @BindView(R.id.bt_business_trip)
        Button btBusinessTrip;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_start_loc)
        TextView tvStartLoc;
        @BindView(R.id.tv_end_loc)
        TextView tvEndLoc;
        @BindView(R.id.linearLayout5)
        LinearLayout linearLayout5;
        @BindView(R.id.btn_personal_trip)
        Button btnPersonalTrip;
        @BindView(R.id.iv_past_due)
        ImageView ivPastDue;
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
