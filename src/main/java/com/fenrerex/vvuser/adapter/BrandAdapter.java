/*
 * Feeds a list of SysCarSecondModel entries to an AdapterView, showing each entry's result text in
 * an adapter_brand row. setData swaps in a new list and triggers a redraw, and rows are recycled
 * through a ViewHolder kept in the view's tag.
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
import com.fenrerex.vvuser.bean.SysCarSecondModel;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SysCarSecondModel> brandLists;

    public BrandAdapter(Context mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        // Starts empty, so getCount returns 0 until setData is called.
        brandLists = new ArrayList<>();
    }

    public void setData(List<SysCarSecondModel> brandLists){
        // Keeps the caller's list object, so later edits to it appear on the next redraw.
        this.brandLists = brandLists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return brandLists.size();
    }

    @Override
    public SysCarSecondModel getItem(int position) {
        return brandLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound, because a recycled convertView already carries its
        // ViewHolder as its tag.
        if(convertView == null){
            convertView      = mInflater.inflate(R.layout.adapter_brand,null);
            viewHolder       = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvBrand.setText(brandLists.get(position).result);
        return convertView;
    }

    public class ViewHolder{
        @BindView(R.id.tv_brand)
        TextView mTvBrand;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
