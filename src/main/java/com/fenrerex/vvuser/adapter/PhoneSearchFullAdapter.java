/*
 * Lists users found by a phone search and lets each be added singly or picked for a batch. In
 * normal mode each row shows an add button, selected when isDriver is "1"; tapping it stores the
 * row in cruPosition and asks UserByPhonePresenter to insert that user, and onAddEmployeeSuccess
 * then marks the row at cruPosition. In select-all mode, switched by updataState, the add button
 * hides and a check mark appears whose state follows membership in mSelectBeans, which taps on the
 * mark add to or remove from.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.callback.IUserByPhoneView;
import com.fenrerex.vvuser.presenter.UserByPhonePresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PhoneSearchFullAdapter extends BaseAdapter implements IUserByPhoneView {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<UserByPhoneSearchBean.UserByPhoneSearchListFull> mListFullBeans;
    /**
     * Users currently checked. The field is public and getSelectedListFullBeans returns it
     * directly, so callers see and can change the same list the rows read.
     */
    public List<UserByPhoneSearchBean.UserByPhoneSearchListFull> mSelectBeans;
    private UserByPhonePresenter mUserByPhonePresenter;

    /**
     * Holds only the most recent add tap; onAddEmployeeSuccess marks whichever row it names when
     * the reply arrives.
     */
    private int cruPosition;// 当前位置
    public boolean isFullShow; // 是否为全选



    public PhoneSearchFullAdapter(Context mContext) {
        this.mContext = mContext;
        this.mListFullBeans = new ArrayList<>();
        this.mSelectBeans = new ArrayList<>();

        mInflater = LayoutInflater.from(this.mContext);

        this.mUserByPhonePresenter = new UserByPhonePresenter(this.mContext);
        this.mUserByPhonePresenter.setIUserByPhoneView(this);
    }

    /**
     * Replaces the stored list with the caller's own object; mSelectBeans is left as is, so users
     * checked from an earlier list stay in it.
     */
    public void setDataRefresh(List<UserByPhoneSearchBean.UserByPhoneSearchListFull> listFullBeans) {
        this.mListFullBeans = listFullBeans;
        notifyDataSetChanged();
    }

    public void appendDataRefresh(List<UserByPhoneSearchBean.UserByPhoneSearchListFull> listFullBeans) {
        this.mListFullBeans.addAll(listFullBeans);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mListFullBeans != null ? mListFullBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListFullBeans != null ? mListFullBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the holder kept in a recycled row's tag and lets setData reset every view state for
     * this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_phone_search_full, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserByPhoneSearchBean.UserByPhoneSearchListFull cruData = mListFullBeans.get(position);
        holder.setData(cruData, position);
        return convertView;
    }

    @Override
    public void onLoadUserByPhoneSuccess(UserByPhoneSearchBean userByPhoneSearchBean) {

    }

    @Override
    public void onNewlyEmployeeSuccess() {

    }

    /**
     * Marks the last tapped row as added by setting isDriver to "1", and the redraw then shows its
     * add button selected. For example, an add tap on row 2 followed by success sets row 2's
     * isDriver.
     */
    @Override
    public void onAddEmployeeSuccess() {
        mListFullBeans.get(cruPosition).isDriver = "1";
        notifyDataSetChanged();
    }

    //////////////////////////////////////////////////////////////////////// 全选 ///////////////////////////////////////////
    public void updataState(boolean isFullShow) {
        // Turning the mode on appends every user in the current list to mSelectBeans without
        // clearing it first; turning it off clears the selection. The redraw switches each row
        // between the check mark and the add button.
        this.isFullShow = isFullShow;
        if (this.isFullShow) {// 全显
            for (int i = 0; i < mListFullBeans.size(); i++) {
                mSelectBeans.add(mListFullBeans.get(i));
            }
        } else {
            mSelectBeans.clear();
        }
        notifyDataSetChanged();
    }

    public List<UserByPhoneSearchBean.UserByPhoneSearchListFull> getListFullBeans() {
        return mListFullBeans;
    }

    public List<UserByPhoneSearchBean.UserByPhoneSearchListFull> getSelectedListFullBeans() {
        return mSelectBeans;
    }

    //////////////////////////////////////////////////////////////////////ViewHolder///////////////////////////////////////////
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


        public void setData(final UserByPhoneSearchBean.UserByPhoneSearchListFull cruData, final int position) {
            ImageManager.Load(cruData.photo, mIvHead);
            mTvName.setText(cruData.userName);
            mTvPhone.setText(cruData.mobilePhone);


            // Any isDriver other than "1", null included, leaves the add button unselected.
            if ("1".equals(cruData.isDriver)) {// 已添加
                mTvAdd.setSelected(true);
            } else {
                mTvAdd.setSelected(false);
            }

            // In select-all mode the checkbox state comes from mSelectBeans, so a row removed by
            // hand stays unchecked when it is bound again.
            if (isFullShow) {// 全显状态
                mIVSelect.setVisibility(View.VISIBLE);
                mIVSelect.setSelected(mSelectBeans.contains(cruData));
                mTvAdd.setVisibility(View.GONE);
            } else {// 全显消失
                mIVSelect.setVisibility(View.GONE);
                mIVSelect.setSelected(false);
                mTvAdd.setVisibility(View.VISIBLE);
            }

            // The check mark changes only the selection list and its own state without
            // notifyDataSetChanged, so other rows are untouched until the next redraw.
            mIVSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIVSelect.isSelected()) {// 点击选中背景
                        Log.i("ids", "不勾选点击选择");
                        mSelectBeans.remove(cruData);
                        mIVSelect.setSelected(false);
                    } else {
                        Log.i("ids", "勾选点击选择");
                        mSelectBeans.add(cruData);
                        mIVSelect.setSelected(true);
                    }
                }
            });

            // Records the tapped position for onAddEmployeeSuccess, then sends the user's id,
            // phone and name to the presenter.
            mTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cruPosition = position;
                    mUserByPhonePresenter.insertUserInfo(cruData.id, cruData.mobilePhone, cruData.userName);
                }
            });
        }

    }


}
