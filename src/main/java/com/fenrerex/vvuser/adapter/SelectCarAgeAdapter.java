/*
 * Draws a single-choice list of strings in which one row at a time shows as selected. The chosen
 * index lives in cruPosition: the constructor seeds it, and a tap on a row's text view replaces it
 * with that row's tagged position. getSelectPos reads it back. Unlike the block-info list, the
 * index is kept zero-based from the start, and a redraw happens only when the choice changes.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.util.List;

/**
 * 选择车龄的适配器
 */
public class SelectCarAgeAdapter extends BaseAdapter {
    private Context mContext;
    private int cruPosition;
    private List<String> mCarCarAges;
    private LayoutInflater mLayoutInflater;

    public SelectCarAgeAdapter(Context context, int selectPos, List<String> carAges) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Stored as given, zero-based: selectPos 2 highlights the third row, and a value outside
        // the list highlights none.
        cruPosition = selectPos;
        mCarCarAges = carAges;
    }


    @Override
    public int getCount() {
        // The list is read directly and must not be null.
        return mCarCarAges.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarCarAges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_car_age, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The selected state is set on every bind because views are recycled and may carry the
        // previous row's state.
        if (cruPosition == position) {
            holder.mTvSelectAge.setSelected(true);
        } else {
            holder.mTvSelectAge.setSelected(false);
        }
        // The tag carries the current position to the holder's click handler, since the listener
        // is attached only once per holder.
        holder.mTvSelectAge.setTag(position);
        holder.mTvSelectAge.setText(mCarCarAges.get(position));

        return convertView;
    }

    /***
     * 获得当前选中的位置
     **/
    public int getSelectPos() {
        // The same zero-based index the constructor took, or the last tapped row.
        return cruPosition;
    }

    class ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_select_age)
        TextView mTvSelectAge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mTvSelectAge.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int curPos = (int) mTvSelectAge.getTag();
            // Redraws only when the tap changes the selection; tapping the selected row again does
            // nothing.
            if (cruPosition != curPos) {
                cruPosition = curPos;
                notifyDataSetChanged();
            }


        }
    }
}
