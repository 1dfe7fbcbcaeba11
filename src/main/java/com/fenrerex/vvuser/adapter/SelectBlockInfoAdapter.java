/*
 * Draws a single-choice list of strings in which one row at a time shows as selected. The chosen
 * index lives in cruPosition: the constructor seeds it, and a tap on a row's text view replaces it
 * with that row's tagged position and redraws. getSelectPos reads it back.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.util.Log;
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
 * 车牌的归属地适配器
 */
public class SelectBlockInfoAdapter extends BaseAdapter {

    private int cruPosition;
    private Context mContext;
    private List<String> mCarInfo;
    private LayoutInflater mLayoutInflater;


    public SelectBlockInfoAdapter(Context context,int selectPos,List<String> carInfo) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The incoming position is treated as one-based and stored zero-based: selectPos 1
        // highlights row 0, and selectPos 0 gives -1, so no row is highlighted.
        cruPosition=selectPos-1;
        mCarInfo=carInfo;
    }


    @Override
    public int getCount() {
        // The list is read directly and must not be null.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_car_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The selected state is set on every bind because views are recycled and may carry the
        // previous row's state.
        if(cruPosition==position){
            holder.mTvSelectInfo.setSelected(true);
        }else {
            holder.mTvSelectInfo.setSelected(false);
        }
        // The tag carries the current position to the holder's click handler, since the listener
        // is attached only once per holder.
        holder.mTvSelectInfo.setTag(position);
        holder.mTvSelectInfo.setText(mCarInfo.get(position));

        return convertView;
    }

    /***
     * 获得当前选中的位置
     * **/
    public int getSelectPos() {
        // Zero-based, unlike the constructor argument; -1 when the constructor got 0 and no row
        // has been tapped.
        return cruPosition;
    }

    class ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_select_info)
        TextView mTvSelectInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
            mTvSelectInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Redraws even when the already-selected row is tapped again.
            int curPos= (int) mTvSelectInfo.getTag();
            cruPosition=curPos;
            Log.i("位置:","cruPosition:"+cruPosition);
            notifyDataSetChanged();
        }
    }
}
