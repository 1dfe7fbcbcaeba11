/*
 * RecyclerView adapter that lists places with a single checked row and reports taps by position.
 * The checked position lives in the adapter: setList resets it to 0, and a tap moves it, redraws
 * every row and then calls the listener. The list is held by reference, so the caller reads the
 * tapped item from its own list at the reported position.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.OnItemClickLisenter;

import java.util.List;

/**
 * Places around the map pin (name and address, one row checked). Uses the same row as
 * {@link MyLocationSearchAdapter}; a new list checks its first row, the place under the pin.
 */
public class MyLocationSelectAdapter extends RecyclerView.Adapter<MyLocationSelectAdapter.MyHolder> {
    private Context mContext;
    private List<PoiItem> mList;
    private int selectPosition = 0;
    private OnItemClickLisenter mOnItemClickLisenter;

    public MyLocationSelectAdapter(Context context, List<PoiItem> list) {
        mContext = context;
        mList = list;
    }

    /**
     * A null list is allowed and shows no rows, since getItemCount returns 0 for it.
     */
    public void setList(List<PoiItem> list) {
        mList = list;
        selectPosition = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter listener) {
        mOnItemClickLisenter = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        PoiItem item = mList.get(position);
        holder.mTvTitle.setText(item.getTitle());
        holder.mTvMessage.setText(item.getSnippet());
        holder.mCheckBox.setChecked(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position instead of the bound one, because a reused
                // holder may now show another row. NO_POSITION means the row is being removed or
                // the list is in the middle of an update.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectPosition = pos;
                // Redrawing all rows unchecks the row checked before. For example, tapping row 3
                // while row 0 is checked rebinds row 0 unchecked and row 3 checked.
                notifyDataSetChanged();
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvMessage;
        CheckBox mCheckBox;

        MyHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvMessage = itemView.findViewById(R.id.tv_message);
            mCheckBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
