/*
 * Binds a list of phone-search result entries into recycled rows, showing each entry's photo,
 * userName and mobilePhone. The entries arrive through setDataRefresh, which replaces the list, or
 * through appendDataRefresh, which adds to it. Both call notifyDataSetChanged so the list redraws.
 * A single adapter-wide flag, changed through updataState, switches every row at once between a
 * visible, selected check icon and a visible add label. getListNullBeans hands back the same list
 * the adapter draws from.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 没有注册的用户的适配器  根据电话号码查找车主
 */

public class PhoneSearchNullAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserByPhoneSearchBean.UserByPhoneSearchListNull> mSearchListNulls;
    private LayoutInflater mInflater;

    /**
     * Read by getView for every row. True shows the check icon selected and hides the add label;
     * false does the reverse. Change it through updataState so that the rows are redrawn.
     */
    public boolean isNullShow;//是否全选

    public PhoneSearchNullAdapter(Context context) {
        mContext = context;
        mSearchListNulls = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later appendDataRefresh calls and
     * getListNullBeans work on that same list.
     */
    public void setDataRefresh(List<UserByPhoneSearchBean.UserByPhoneSearchListNull> searchList) {
        mSearchListNulls = searchList;
        notifyDataSetChanged();
    }

    public void appendDataRefresh(List<UserByPhoneSearchBean.UserByPhoneSearchListNull> searchList) {
        mSearchListNulls.addAll(searchList);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, as after setDataRefresh(null).
        return null != mSearchListNulls ? mSearchListNulls.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != mSearchListNulls ? mSearchListNulls.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // the view's tag is reused, so every field below must be set again on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_phone_search_null, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserByPhoneSearchBean.UserByPhoneSearchListNull bean = mSearchListNulls.get(position);
        ImageManager.Load(bean.photo,holder.mIvHead);
        holder.mTvName.setText(bean.userName);
        holder.mTvPhone.setText(bean.mobilePhone);
        if (isNullShow){
            holder.mIVSelect.setVisibility(View.VISIBLE);
            holder.mIVSelect.setSelected(true);
            holder.mTvAdd.setVisibility(View.GONE);
        }else {
            holder.mIVSelect.setVisibility(View.GONE);
            holder.mIVSelect.setSelected(false);
            holder.mTvAdd.setVisibility(View.VISIBLE);
        }
        final ViewHolder finalHolder = holder;
        // Toggles only this view's selected state. Nothing is written to the bean or to
        // isNullShow, so the next getView for this row resets the icon from isNullShow.
        holder.mIVSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalHolder.mIVSelect.isSelected()){
                    finalHolder.mIVSelect.setSelected(false);
                }else {
                    finalHolder.mIVSelect.setSelected(true);
                }

            }
        });
        holder.mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * Sets the flag and redraws every row; for example, updataState(true) turns every row into a
     * checked row with the add label hidden.
     */
    public void updataState(boolean isshow) {
        this.isNullShow = isshow;
        notifyDataSetChanged();
    }

    public List<UserByPhoneSearchBean.UserByPhoneSearchListNull> getListNullBeans(){
        return mSearchListNulls;
    }

    public class ViewHolder {
        public ImageView mIVSelect;
        public CircleImageView mIvHead;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvAdd;

        public ViewHolder(View view) {
            mIVSelect = (ImageView) view.findViewById(R.id.iv_select);
            mIvHead = (CircleImageView) view.findViewById(R.id.iv_head);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
            mTvAdd = (TextView) view.findViewById(R.id.tv_add);
        }

    }
}
