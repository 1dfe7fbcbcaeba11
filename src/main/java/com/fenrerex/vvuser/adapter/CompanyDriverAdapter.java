/*
 * Lists company drivers, each row showing a photo, name and phone, plus an approval link that
 * opens DriverIdentifyVerifyDetailActivity for that driver. setDataRefresh replaces the backing
 * list, while appendDataRefresh adds to whichever list is current, and both notify the view. Rows
 * are recycled through a ViewHolder stored as the view's tag, and each bind rewrites the row's
 * texts, image and click target.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.CompanyDriverBean;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.view.employee.DriverIdentifyVerifyDetailActivity;
import com.fenrerex.vvuser.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyDriverAdapter extends BaseAdapter {
    private Context mContext;
    private List<CompanyDriverBean> mCompanyDriverBeans;
        private LayoutInflater mInflater;

    public CompanyDriverAdapter(Context mContext) {
        this.mContext = mContext;
        mCompanyDriverBeans = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * 刷新数据
     */
    public void setDataRefresh(List<CompanyDriverBean> companyDriverBeans) {
        // Keeps the caller's list itself, so a later appendDataRefresh adds into that same list
        // object.
        mCompanyDriverBeans = companyDriverBeans;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void appendDataRefresh(List<CompanyDriverBean> companyDriverBeans) {
        // New rows follow the existing ones: with 10 shown and 5 appended, getCount becomes 15.
        mCompanyDriverBeans.addAll(companyDriverBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as after setDataRefresh(null), counts as empty, so no rows are shown.
        return mCompanyDriverBeans != null ? mCompanyDriverBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mCompanyDriverBeans != null ? mCompanyDriverBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_company_driver, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the listener below can capture it; the listener is replaced on every bind, so a
        // recycled row opens the driver it now shows, not the one it held before.
        final CompanyDriverBean cruCompanyDriverBean = mCompanyDriverBeans.get(position);
        ImageManager.Load(cruCompanyDriverBean.photo,viewHolder.mImgPhoto);
        viewHolder.mTvName.setText(cruCompanyDriverBean.userName);
        viewHolder.mTvPhone.setText(cruCompanyDriverBean.mobilePhone);

        //查看审核详情
        viewHolder.mTvApproval.setOnClickListener(new View.OnClickListener() {
            // Passes the id, name and phone captured when this row was last bound.
            @Override
            public void onClick(View view) {
                DriverIdentifyVerifyDetailActivity.Go(mContext,cruCompanyDriverBean.id,cruCompanyDriverBean.userName,cruCompanyDriverBean.mobilePhone);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public CircleImageView mImgPhoto;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvApproval;

        public ViewHolder(View view) {
            // Each child is looked up once per inflated row, so getView skips findViewById on
            // rebinds.
            mImgPhoto = (CircleImageView) view.findViewById(R.id.img_photo);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
            mTvApproval = (TextView) view.findViewById(R.id.tv_approval);
        }
    }
}
