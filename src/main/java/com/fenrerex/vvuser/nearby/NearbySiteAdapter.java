/*
 * A ListView adapter that shows one row for each PoiItemData, with its name, address and distance
 * text. setDataRefresh replaces the whole list and asks the list to redraw. getView reuses
 * recycled rows through a ViewHolder stored in the row's tag, so each row layout is inflated and
 * bound only once.
 */
package com.fenrerex.vvuser.nearby;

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

import java.util.ArrayList;

/**
 * 搜索附近
 */
public class NearbySiteAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    private ArrayList<PoiItemData> mPoiItemDatas;

    public NearbySiteAdapter(Context context) {
        this.mContext = context;
        mPoiItemDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up only after another refresh. A null list is allowed and shows zero rows.
     */
    public void setDataRefresh(ArrayList<PoiItemData> poiItems) {
        this.mPoiItemDatas = poiItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the list from calling getView, which reads the list
        // without a null check.
        return mPoiItemDatas != null ? mPoiItemDatas.size() : 0;
    }

    @Override
    public PoiItemData getItem(int position) {
        return mPoiItemDatas != null ? mPoiItemDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored as the tag; a recycled row already carries a holder in its tag from that earlier
        // inflation.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_nearbysite_result,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The point image is never set here, so it keeps whatever the layout gives it.
        PoiItemData poiItem = mPoiItemDatas.get(position);
        viewHolder.mTvNearbysiteName.setText(poiItem.name);

        viewHolder.mTvNearbysiteAddress.setText(poiItem.address);
        viewHolder.mTvNearbysiteKilo.setText(poiItem.kilo);

        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.iv_point)
        ImageView mIvPoint;
        @BindView(R.id.tv_nearbysite_name)
        TextView mTvNearbysiteName;
        @BindView(R.id.tv_nearbysite_address)
        TextView mTvNearbysiteAddress;
        @BindView(R.id.tv_nearbysite_kilo)
        TextView mTvNearbysiteKilo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
