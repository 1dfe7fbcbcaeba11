/*
 * Shows a list of strings as rows in an AdapterView and marks one row as selected by showing its
 * check image. The selected index lives in cruPosition. The constructor or setSelectPos sets it,
 * and setSelectPos also redraws every row. getView compares each row's position with that index.
 * Row views are recycled, and each keeps its ViewHolder in its tag.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.util.List;

public class SelectCarInfoAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Index of the marked row; any value outside 0 to size-1 leaves every row unmarked.
     */
    private int cruPosition;
    private List<String> mCarInfo;

    public SelectCarInfoAdapter(Context context, int cruPosition, List<String> carInfos) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.cruPosition = cruPosition;
        this.mCarInfo = carInfos;
    }

    @Override
    public int getCount() {
        return mCarInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.adapter_car_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled row view still carries the image state from
        // the position it showed before. With cruPosition 2, for example, a view reused from row 2
        // for row 5 gets its image hidden here.
        if(cruPosition == position){
            viewHolder.mIvSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mIvSelect.setVisibility(View.INVISIBLE);
        }

        viewHolder.mTvSelectInfo.setTag(position);
        viewHolder.mTvSelectInfo.setText(mCarInfo.get(position));
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.tv_select_info)
        TextView mTvSelectInfo;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public int getSelectPos(){
        return cruPosition;
    }

    public void setSelectPos(int position){
        cruPosition = position;
        notifyDataSetChanged();
    }
}
