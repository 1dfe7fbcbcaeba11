/*
 * Lists employees with photo, title and phone, showing the py letter header only on the first row
 * of each run of equal py values. Tapping a row's top area opens the dialer with that employee's
 * number. setDataRefresh replaces the list and appendDataRefresh extends it, each followed by a
 * redraw. Rows come from item_slide_delete_edit and are recycled through a tagged ViewHolder.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.EmployeeManagerBean;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.widget.CircleImageView;
import com.fenrerex.vvuser.widget.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理
 */

public class EmployeeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<EmployeeManagerBean> mEmployeeManagerBeans;

    public EmployeeAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mEmployeeManagerBeans = new ArrayList<>();
    }

    /**
     * 刷新数据
     */
    public void setDataRefresh(List<EmployeeManagerBean> employeeManagerBeans) {
        mEmployeeManagerBeans = employeeManagerBeans;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void appendDataRefresh(List<EmployeeManagerBean> employeeManagerBeans) {
        // Appended rows join the neighbour comparison, so if the first new row has the same py as
        // the last old row, it gets no header.
        mEmployeeManagerBeans.addAll(employeeManagerBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mEmployeeManagerBeans != null ? mEmployeeManagerBeans.size() : 0;
    }

    @Override
    public EmployeeManagerBean getItem(int position) {
        return mEmployeeManagerBeans != null ? mEmployeeManagerBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_slide_delete_edit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final EmployeeManagerBean employeeManagerBean = mEmployeeManagerBeans.get(position);

        //判断是否有字母
        String zm = "";
        // Row 0 compares against the empty string, so it shows its header unless its own py is
        // empty.
        if(position > 0){
            zm = getZM(position - 1);
        }
        // For py values A, A, B: row 0 shows its header ("" vs A), row 1 hides it (A vs A), and
        // row 2 shows it (A vs B).
        if (zm.equals(getZM(position))) {
            // Both branches set visibility, because a recycled row may still carry the other state
            // from its previous position.
            viewHolder.mTvZm.setVisibility(View.GONE);
        } else {
            viewHolder.mTvZm.setVisibility(View.VISIBLE);
        }
        viewHolder.mTvZm.setText(employeeManagerBean.py);
        ImageManager.Load(employeeManagerBean.photo,viewHolder.mImgPhoto);
        viewHolder.mTvName.setText(employeeManagerBean.title);
        viewHolder.mTvPhone.setText(employeeManagerBean.mobilePhone);
        //点击拨打电话
        viewHolder.mRlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, but does
                // not place the call.
                String mobilePhone = "tel:" + employeeManagerBean.mobilePhone;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobilePhone));
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Callback that receives a row position for deletion, set through setOnClickListenerDelete.
     */
    private OnClickListenerDelete onClickListenerDelete;
    public interface OnClickListenerDelete{
        void OnClickListenerDelete(int position); //delete
    }
    public void setOnClickListenerDelete(OnClickListenerDelete onClickListenerDelete){
        this.onClickListenerDelete = onClickListenerDelete;
    }


    /**
     * Expects an in-range index; the position > 0 guard in getView keeps position - 1 valid.
     */
    private String getZM(int position) {
        return mEmployeeManagerBeans.get(position).py;
    }

    class ViewHolder {
        public LinearLayout mRlTop;
        public TextView mTvSuperAdmin;
        public TextView mTvZm;
        public CircleImageView mImgPhoto;
        public TextView mTvName;
        public TextView mTvPhone;
        public LinearLayout ll_menu;
        public SwipeLayout mLayout;

        /**
         * Looks up every child of item_slide_delete_edit once per inflated row, including the
         * swipe container and its menu.
         */
        public ViewHolder(View view) {
            mRlTop = view.findViewById(R.id.rlTop);
            mTvSuperAdmin = view.findViewById(R.id.tv_superadmin);
            mTvZm = view.findViewById(R.id.tv_zm);
            mImgPhoto = view.findViewById(R.id.img_photo);
            mTvName = view.findViewById(R.id.tv_name);
            mTvPhone = view.findViewById(R.id.tv_phone);
            ll_menu = (LinearLayout) view.findViewById(R.id.ll_menu);
            mLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        }
    }
}
