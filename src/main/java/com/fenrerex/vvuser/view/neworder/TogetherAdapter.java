/*
 * Lists a travel plan's stops in a RecyclerView and lets the user delete them. The constructor
 * keeps the caller's stop list by reference. Each row shows a numbered title and the stop's name,
 * and its remove icon deletes that stop from the shared list and rebinds every row.
 */
package com.fenrerex.vvuser.view.neworder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.util.List;

public class TogetherAdapter extends RecyclerView.Adapter<TogetherAdapter.ViewHolder>{
    private Activity mContext;
    private LayoutInflater mInflater;
    //添加的点
    private List<TravelPlanBean.StopsBean> stopsBeans;

    //行程点的构造方法
    TogetherAdapter(Activity context, List<TravelPlanBean.StopsBean> res) {
        // Package-private, so only code in this package can build the adapter.
        Log.i("dds", "LocPointAdapter");
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        stopsBeans = res;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("dds", "onCreateViewHolder");
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_loc_point, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.i("dds", "onBindViewHolder");
        TravelPlanBean.StopsBean locPoint = stopsBeans.get(position);
        Log.i("dds", "途径点" + position);
        // Titles count from 1, so position 0 shows the label followed by 1.
        holder.tvAddPointTitle.setText("途径地点" + (position + 1));
        //显示该途径点名称
        holder.tvAddPoint.setText(locPoint.getName());
        //点击行中删除图片
        holder.ivRemPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; notifyDataSetChanged rebinds all
                // rows so each listener gets its new position. The removal also shrinks the
                // caller's list.
                stopsBeans.remove(position);
                TogetherAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Walks the whole list on every call just to log names; the count itself is only the list
        // size.
        for (TravelPlanBean.StopsBean stops : stopsBeans) {
            Log.i("dds", stops.getName());
        }
        return stopsBeans.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_add_point_title) TextView tvAddPointTitle;
        @BindView(R.id.tv_add_point) TextView tvAddPoint;
        @BindView(R.id.iv_rem_point) ImageView ivRemPoint;
        @BindView(R.id.ll_add_point) LinearLayout llAddPoint;
        ViewHolder(View itemView) {
            super(itemView);
            Log.i("dds", "ViewHolder");
            ButterKnife.bind(this, itemView);
        }
    }
}
