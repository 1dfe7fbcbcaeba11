/*
 * Shows a station's fee table as one row per tariff period, each with a label and a nested list of
 * that period's price entries. The outer list is read by position: positions 0 to 3 get fixed
 * labels, and the inner list at that position goes to a fresh VVZLChildFeeAdapter on the row's
 * MyListView. A row whose inner list is null or empty is hidden rather than dropped, so positions
 * keep matching labels.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class VVZLFeeAdapter extends BaseAdapter {
    private List<List<VVZLSiteStationDetailInfoData.FeePriceBean>> mFeePriceListBean = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public VVZLFeeAdapter(Context context, List<List<VVZLSiteStationDetailInfoData.FeePriceBean>> mFeePriceListBean) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mFeePriceListBean = mFeePriceListBean;
    }


    @Override
    public int getCount() {
        // One row per period the station sends (at most the four labelled below).
        return mFeePriceListBean != null ? Math.min(4, mFeePriceListBean.size()) : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole inner list for the period, not a single price entry.
        return mFeePriceListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_vvzl_fee_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty period hides the row container but keeps its position. For example, if
        // the second list is empty, that row is hidden and the third row still gets the third
        // label.
        if (mFeePriceListBean.get(position) != null && mFeePriceListBean.get(position).size() > 0) {
            holder.mItemLinear.setVisibility(View.VISIBLE);
            holder.mTvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_ECECEC));
            // The label comes from the position alone; the entries' type and time fields play no
            // part in it.
            if (position == 0) {
                holder.mTvType.setText("峰期");
            } else if (1 == position) {
                holder.mTvType.setText("平期");
            } else if (2 == position) {
                holder.mTvType.setText("谷期");
            } else if (3 == position) {
                holder.mTvType.setText("尖期");
            }

            // A new child adapter is built on every bind, including recycled rows, so the nested
            // list always shows this position's entries.
            VVZLChildFeeAdapter adapter = new VVZLChildFeeAdapter(mContext, mFeePriceListBean.get(position));
            holder.mTypeChildFeeList.setAdapter(adapter);
        } else {
            // Only visibility changes here; a recycled row keeps its old label and child adapter,
            // hidden, and the other branch makes it visible again on reuse.
            holder.mItemLinear.setVisibility(View.GONE);
        }

        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.item_linear)
        LinearLayout mItemLinear;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.type_child_fee_list)
        MyListView mTypeChildFeeList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
