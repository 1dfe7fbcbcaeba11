/*
 * Shows the stops of an OrderByOtherBean order as rows, each with a numbered label, the stop name
 * and a remove icon. The adapter shares the caller's list. A remove click deletes from that same
 * list and calls notifyDataSetChanged, so the caller sees the removal and every row is rebound
 * with new numbers. Each stage logs under the tag dds.
 */
package com.fenrerex.vvuser.view.obo;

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
import com.fenrerex.vvuser.bean.OrderByOtherBean;

import java.util.List;

public class LocPointAdapter extends RecyclerView.Adapter<LocPointAdapter.ViewHolder> {

    private List<OrderByOtherBean.StopsBean> stopsBeans;
    private Activity mContext;
    private LayoutInflater mInflater;


    LocPointAdapter(Activity pFullscreenSearchActivity, List<OrderByOtherBean.StopsBean> list) {
        Log.i("dds", "LocPointAdapter");
        mContext = pFullscreenSearchActivity;
        mInflater = LayoutInflater.from(mContext);
        stopsBeans = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("dds", "onCreateViewHolder");
        View view = mInflater.inflate(R.layout.item_loc_point, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.i("dds", "onBindViewHolder");
        final OrderByOtherBean.StopsBean stopsBean = stopsBeans.get(position);
        Log.i("dds", "途径点" + position);
        // Labels are one-based: the stop at position 0 shows the fixed label followed by 1, and
        // the stop at position 2 shows it followed by 3.
        holder.tvAddPointTitle.setText("途径地点" + (position + 1));
        holder.tvAddPoint.setText(stopsBean.getName());

        holder.ivRemPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row. Each remove listener is therefore
                // replaced with one that captures the row's new position, and the labels are
                // renumbered.
                stopsBeans.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs every stop name on each count query before returning the list size.
        for (OrderByOtherBean.StopsBean b : stopsBeans) {
            Log.i("dds", b.getName());
        }
        return stopsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_point_title)
        TextView tvAddPointTitle;
        @BindView(R.id.tv_add_point)
        TextView tvAddPoint;
        @BindView(R.id.iv_rem_point)
        ImageView ivRemPoint;
        @BindView(R.id.ll_add_point)
        LinearLayout llAddPoint;

        ViewHolder(View view) {
            super(view);
            Log.i("dds", "ViewHolder");
            ButterKnife.bind(this, view);
        }
    }
}
