/*
 * Lists SysCarModel items in an AdapterView, showing each item's bname with a fletter header above
 * it. getView decides whether the header shows by comparing the item's fletter, read through
 * getZM, with that of the item before it. The list must therefore be ordered so that equal fletter
 * values sit next to each other. Data arrives through setDataRefresh, which swaps in the given
 * list, or addDataRefresh, which appends to the current one, and both redraw.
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
import com.fenrerex.vvuser.bean.SysCarModel;

import java.util.ArrayList;
import java.util.List;

public class SystemVehicleModelAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private Context mContext;

    private List<SysCarModel> mSysCarModels;

    public SystemVehicleModelAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mSysCarModels = new ArrayList<>();
    }

    /**
     * Keeps the passed list by reference, so later addDataRefresh calls append to that same list
     * object.
     */
    public void setDataRefresh(List<SysCarModel> newlist) {
        this.mSysCarModels = newlist;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held now, which is the internal empty list until setDataRefresh
     * has run.
     */
    public void addDataRefresh(List<SysCarModel> list) {
        this.mSysCarModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSysCarModels != null ? mSysCarModels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mSysCarModels != null ? mSysCarModels.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zm_syscar, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SysCarModel sysCarModel = mSysCarModels.get(position);
        // Position 0 has no item before it, so it compares against "" and shows its header. With
        // fletter values A, A, B, row 0 shows A, row 1 hides its header, and row 2 shows B.
        String lastZm = position > 0 ? getZM(position - 1) : "";
        String currentZm = getZM(position);

        // Show the initial-letter header only for the first item of each letter group
        if (lastZm.equals(currentZm)) {
            viewHolder.mTvZm.setVisibility(View.GONE);

        } else {
            viewHolder.mTvZm.setVisibility(View.VISIBLE);
        }
        // The header text is set on every bind, hidden or not, so a recycled view always carries
        // the current item's value.
        viewHolder.mTvZm.setText(sysCarModel.fletter);
        viewHolder.mName.setText(sysCarModel.bname);
        return convertView;
    }

    private String getZM(int position) {
        return mSysCarModels.get(position).fletter;
    }

    class ViewHolder {
        @BindView(R.id.tv_zm)
        TextView mTvZm;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.line)
        View mLine;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
