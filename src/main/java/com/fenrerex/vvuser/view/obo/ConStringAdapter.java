/*
 * Lists ConString title and content pairs in a RecyclerView. Each row binds through ButterKnife in
 * ViewHolder, which also records the content view's original text colors. onBindViewHolder then
 * styles the content according to whether the entry carries a click listener and whether it
 * carries a drawable resource id.
 */
package com.fenrerex.vvuser.view.obo;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.util.List;

public class ConStringAdapter extends RecyclerView.Adapter<ConStringAdapter.ViewHolder> {

    private List<ConString> conStrings;
    private Activity mContext;

    public ConStringAdapter(Activity activity, List<ConString> conStrings) {
        mContext = activity;
        this.conStrings = conStrings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_con_string, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConString conString = conStrings.get(position);
        holder.tvTitle.setText(conString.getTitle());
        holder.tvContent.setText(conString.getContent());
        // An entry with a listener gets the fixed opaque color 0xFF008DFF and that listener. An
        // entry without one gets back the colors saved when the holder was built and has its click
        // handler cleared. This way a recycled holder never keeps a previous row's color or
        // listener.
        if (conStrings.get(position).getListener() != null) {
            holder.tvContent.setTextColor(0xFF008DFF);
            holder.tvContent.setText(conString.getContent());
            holder.tvContent.setOnClickListener(conStrings.get(position).getListener());
        } else {
            holder.tvContent.setTextColor(holder.defaultContentColors);
            holder.tvContent.setOnClickListener(null);
        }
        // When a resource id is present, its drawable is placed at the end side of the content
        // text. Otherwise all compound drawables are cleared, for the same recycling reason.
        if (conStrings.get(position).getResourceId() != null) {
            holder.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, mContext.getDrawable(conStrings.get(position).getResourceId()),null);
        } else {
            holder.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }
    }

    @Override
    public int getItemCount() {
        return conStrings.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        ColorStateList defaultContentColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultContentColors = tvContent.getTextColors();
        }
    }
}
