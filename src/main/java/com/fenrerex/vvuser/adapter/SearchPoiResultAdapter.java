/*
 * Shows AMap POI search results in a list. Each row gets the POI's first photo, title, address
 * snippet, telephone and a 1-based number. setDataRefresh replaces the results and redraws. Two
 * buttons per row report through an optional OnCallback: one passes the POI's title and
 * coordinates, the other the row position. What happens next is left to the caller.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.ImageManager;

import java.util.ArrayList;

/**
 * 搜索地址   显示结果的适配器
 */

public class SearchPoiResultAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PoiItem> mPoiItems;
    private LayoutInflater mInflater;

    public SearchPoiResultAdapter(Context context) {
        mContext = context;
        mPoiItems = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(ArrayList<PoiItem> list) {
        // Stores the caller's list as is; null is allowed and counts as empty in getCount and
        // getItem.
        mPoiItems = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null != mPoiItems ? mPoiItems.size() : 0;
    }

    @Override
    public PoiItem getItem(int position) {
        return null != mPoiItems ? mPoiItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_poi_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PoiItem cruData = mPoiItems.get(position);
        // Without photos the image is cleared; otherwise a recycled row would keep the previous
        // POI's picture.
        if(cruData.getPhotos().size()>0){
            ImageManager.Load(cruData.getPhotos().get(0).getUrl(),holder.mIvivPhoto);
        } else {
            holder.mIvivPhoto.setImageDrawable(null);
        }
        holder.mTvName.setText(cruData.getTitle());
        holder.mTvAddress.setText("地址:"+cruData.getSnippet());
        holder.mTvPhone.setText("电话:"+cruData.getTel());
        // Numbers are 1-based: position 0 shows "1".
        holder.mTvNum.setText(""+(position+1));
        // Listeners are recreated on every bind and capture this row's cruData and position, so a
        // recycled view always reports the item it now shows. Title and coordinates are read only
        // at click time.
        holder.mIvToGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title=cruData.getTitle();
                double latitude=cruData.getLatLonPoint().getLatitude();
                double longitude=cruData.getLatLonPoint().getLongitude();
                // With no callback set, clicks on either button do nothing.
                if (mOnCallback!=null){
                    mOnCallback.onGoGaodeCallback(title,latitude,longitude);
                }
            }
        });
        holder.mIVMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCallback!=null){
                    mOnCallback.onShowMarkerCallback(position);
                }
            }
        });
        return convertView;
    }

    private OnCallback mOnCallback;

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    /**
     * onGoGaodeCallback receives the POI title with its latitude and longitude;
     * onShowMarkerCallback receives the 0-based list position.
     */
    public interface OnCallback {
        void onGoGaodeCallback(String name, double latitude, double longitude);
        void onShowMarkerCallback(int position);
    }

    public class ViewHolder {

        public ImageView mIVMarker;
        public TextView mTvNum;
        public ImageView mIvivPhoto;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvAddress;
        public ImageView mIvToGaode;

        public ViewHolder(View view) {
            mIVMarker = (ImageView) view.findViewById(R.id.iv_marker);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
            mIvivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
            mIvToGaode = (ImageView) view.findViewById(R.id.iv_to_gaode);
        }

    }
}
