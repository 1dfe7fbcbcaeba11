/*
 * Shows a list of label strings in a RecyclerView, one text item per string. onCreateViewHolder
 * inflates the item layout against the parent without attaching it. The constructor keeps the
 * caller's list itself, so later edits to that list appear only after a notify call.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.util.ArrayList;
import java.util.List;

public class VVZLLableAdapter extends RecyclerView.Adapter<VVZLLableAdapter.ViewHolder> {
    private ViewHolder cruViewHolder;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mLableStrs;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_vvzl_lable, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // cruViewHolder only ever points at the most recently bound holder, not at any particular
        // position.
        cruViewHolder = viewHolder;
        cruViewHolder.mTvLable.setText(mLableStrs.get(i));
    }

    @Override
    public int getItemCount() {
        // Assumes the list is non-null; the constructor passes through whatever it is given.
        return mLableStrs.size();
    }


    public VVZLLableAdapter(Context context, ArrayList<String> lableDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mLableStrs = lableDatas;
        // No RecyclerView is attached yet while the constructor runs, so this notify reaches no
        // observer.
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable)
        TextView mTvLable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
