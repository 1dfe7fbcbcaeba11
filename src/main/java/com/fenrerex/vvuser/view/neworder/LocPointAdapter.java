/*
 * Lists intermediate stops in a RecyclerView, with one item_loc_point row per StopsBean, numbered
 * from 1 and showing the stop's name. The constructor stores the list it is given without copying
 * it, so a removal through a row's remove icon also changes the caller's list, and every row is
 * then redrawn. getItemCount logs every stop name each time it is called, then returns the list
 * size.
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

public class LocPointAdapter extends RecyclerView.Adapter<LocPointAdapter.ViewHolder> {
    private List<TravelPlanBean.StopsBean> stopsBeans;

    private LayoutInflater mInflater;
    private Activity mContext;

    LocPointAdapter(Activity context,List<TravelPlanBean.StopsBean> stopsBeans){
        Log.i("dds","LocPointAdapter");
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.stopsBeans = stopsBeans;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int position) {
        Log.i("dds","onCreateViewHolder");
        // The second parameter is the view type, not a position, and every row uses the same
        // layout.
        View view = mInflater.from(mContext).inflate(R.layout.item_loc_point,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Log.i("dds","onBindViewHolder");
        TravelPlanBean.StopsBean p = this.stopsBeans.get(position);
        Log.i("dds","途径点"+position);
        // Rows are numbered from 1, so position 0 is labelled 途径地点1.
        viewHolder.tvAddPointTitle.setText("途径地点"+(position+1));
        viewHolder.tvAddPoint.setText(p.getName());
        viewHolder.ivRemPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the stop at the position this row was bound with, then redraws every row
                // so the remaining labels are renumbered.
                stopsBeans.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        for (TravelPlanBean.StopsBean stops : stopsBeans){
            Log.i("dds",stops.getName());
        }
        return this.stopsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_add_point_title)
        TextView tvAddPointTitle;
        @BindView(R.id.tv_add_point)
        TextView tvAddPoint;
        @BindView(R.id.iv_rem_point)
        ImageView ivRemPoint;
        @BindView(R.id.ll_add_point)
        LinearLayout llAddPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            Log.i("dds","ViewHolder");
            // Binds the row's four views into the fields above, and throws here if the row layout
            // lacks any of them.
            ButterKnife.bind(this,itemView);
        }
    }
}
