/*
 * Shows a list of notes in a RecyclerView, one inflated row per note. The constructor keeps the
 * caller's list. onCreateViewHolder inflates a row whose views ViewHolder binds through
 * ButterKnife, and onBindViewHolder fills the type label, formatted time and message from the note
 * at that position. The adapter never edits the list, so after changing it the caller must notify
 * the adapter.
 */
package com.fenrerex.vvuser.view.neworder;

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
import com.fenrerex.vvuser.utils.JustifyTextView;
import com.fenrerex.vvuser.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanNoteBeanAdapter extends RecyclerView.Adapter<PlanNoteBeanAdapter.ViewHolder>{
    private Context mContext;
    private List<PlanNoteBean> notes;
    private LayoutInflater mLayoutInflater;
    public PlanNoteBeanAdapter(Context context, List<PlanNoteBean> notes) {
        mContext = context;
        this.notes = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mContext);
        // Keeps the caller's list by reference, so later edits to it show up here; a null list
        // makes getItemCount throw.
        this.notes = notes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_plan_note_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only type 0 gets the first label and color; every other value, not just 1, falls to the
        // second label.
        if (notes.get(position).getTypeWho() == 0) {
            holder.tvType.setText("我的记录");
            holder.tvType.setTextColor(0xFF212B66);
        } else {
            holder.tvType.setText("司机记录");
            holder.tvType.setTextColor(0xFF379CEE);
        }
        String time = TimeUtils.getTime(notes.get(position).getTime());
        holder.tvTime.setText(time);
        String note = notes.get(position).getNote();
        // Each @@ becomes a blank line, so "a@@b" shows as a, an empty line, then b; a null note
        // throws at contains.
        if (note.contains("@@")) {
            note = note.replaceAll("@@", "\n\n");
        }
        holder.jtvMsg.setText(note);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.jtv_msg)
        JustifyTextView jtvMsg;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
