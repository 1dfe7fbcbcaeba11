/*
 * Builds each chip in code. onCreateViewHolder makes a padded TextView sized in dp.
 * onBindViewHolder colours it by whether its position equals mSelected and attaches the tap
 * handler. A tap stores the position, redraws every row so the old choice loses its highlight,
 * then passes the type name to the listener.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The horizontal bar of place types on the nearby map ("充电站", "加油站", ...). Tapping a type
 * marks it and reports its name through {@link OnSiteCallBack}; "充电站" is searched on the
 * charging-station service, the others as map keywords.
 */
public class DriverNearbySiteAdapter extends RecyclerView.Adapter<DriverNearbySiteAdapter.Holder> {
    /**
     * The array order sets the adapter positions, and getItemCount returns its length, so adding a
     * type here adds a chip.
     */
    private static final String[] SITE_TYPES = {"充电站", "加油站", "停车场", "洗车", "汽车维修", "服务区"};
    private final Context mContext;
    /**
     * -1 matches no position, so no chip is highlighted until the first tap.
     */
    private int mSelected = -1;
    private OnSiteCallBack mOnSiteCallBack;

    public DriverNearbySiteAdapter(Context context) {
        mContext = context;
    }

    public void setOnSiteCallBack(OnSiteCallBack callBack) {
        mOnSiteCallBack = callBack;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is pixels per dp. For example, at density 3 the 14 dp side padding becomes 42 px
        // and the 6 dp margin becomes 18 px.
        float dp = mContext.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(mContext);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding((int) (14 * dp), (int) (6 * dp), (int) (14 * dp), (int) (6 * dp));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (6 * dp), (int) (6 * dp), (int) (6 * dp), (int) (6 * dp));
        tv.setLayoutParams(lp);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        boolean selected = position == mSelected;
        holder.text.setText(SITE_TYPES[position]);
        holder.text.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        // A new rounded drawable is built on every bind, so recoloring one chip never affects
        // another chip's background.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(16 * mContext.getResources().getDisplayMetrics().density);
        bg.setColor(selected ? Color.parseColor("#279CFF") : Color.WHITE);
        holder.text.setBackground(bg);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, because the
                // row may have moved since. NO_POSITION means the holder has no current position,
                // so the tap does nothing.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mSelected = pos;
                // Every row is redrawn because the previously selected chip must also switch back
                // to white.
                notifyDataSetChanged();
                // The listener is optional; without one, a tap still moves the highlight.
                if (mOnSiteCallBack != null) {
                    mOnSiteCallBack.onSiteCallBackSuccess(SITE_TYPES[pos]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return SITE_TYPES.length;
    }

    /**
     * The TextView is the whole row, so the holder keeps only that view.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    /**
     * Receives the tapped type's name; for example, tapping the second chip gives "加油站".
     */
    public interface OnSiteCallBack {
        void onSiteCallBackSuccess(String siteType);
    }
}
