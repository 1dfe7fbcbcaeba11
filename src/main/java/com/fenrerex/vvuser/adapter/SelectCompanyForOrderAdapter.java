/*
 * Lists CanSubmitCompany items in a RecyclerView, each with a logo loaded through ImageManager,
 * the company name and a check box. Ticking or unticking a box writes 1 or 0 into that item's
 * isCheck value, so the list itself records the user's choice, and callers read it back through
 * getData. setData swaps the list without notifying the RecyclerView, so the caller must trigger a
 * refresh.
 */
package com.fenrerex.vvuser.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.CanSubmitCompany;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyForOrderAdapter extends RecyclerView.Adapter<SelectCompanyForOrderAdapter.ViewHolder> {
    private Activity mContext;
    private LayoutInflater mInflater;
   /**
    * The constructor replaces this empty list with the caller's list, which is kept by reference
    * and changed in place by the check box listener.
    */
   private List<CanSubmitCompany> data = new ArrayList<>();
    SharedPreferencesUtil util;
    public String str;

    public SelectCompanyForOrderAdapter(Activity context, List<CanSubmitCompany> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.data = data;
        this.util = new SharedPreferencesUtil(mContext);
    }
    public List<CanSubmitCompany> getData() {
        return data;
    }
    public void setData(List<com.fenrerex.vvuser.bean.CanSubmitCompany> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_select_company_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is final so the listener below can capture it; each listener writes only to the
        // item at the position it was bound for.
        final CanSubmitCompany canSubmitCompany = data.get(position);
        ImageManager.glideLoad(mContext,canSubmitCompany.getLogo(),  holder.civSelectCompanyImg);
        holder.tvSelectCompanyName.setText(canSubmitCompany.getCompanyName());
        // A check box holds one such listener, so setting it on each bind replaces the one from
        // the item this recycled view showed before.
        holder.cbSelectCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Ticking the box in row 2 calls setIsCheck(1) on data.get(2), and unticking it
                 // calls setIsCheck(0).
                 if (isChecked){
                     data.get(position).setIsCheck(1);
                 }else{
                     data.get(position).setIsCheck(0);
                 }
            }
        });
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_select_company)
        CheckBox cbSelectCompany;
        @BindView(R.id.civ_select_company_img)
        CircleImageView civSelectCompanyImg;
        @BindView(R.id.tv_select_company_name)
        TextView tvSelectCompanyName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
