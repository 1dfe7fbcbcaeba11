/*
 * Shows place search results with a check box that marks one selected row and a title whose first
 * match of the user's typed text is drawn in green. setList swaps the data, stores the typed text
 * and clears the selection; tapping a row selects it, redraws the list and tells the
 * OnItemClickLisenter its position. The adapter keeps the list passed in, and a null list counts
 * as empty.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.PoiData;
import com.fenrerex.vvuser.utils.OnItemClickLisenter;

import java.util.List;

public class MyLocationSearchAdapter extends RecyclerView.Adapter<MyLocationSearchAdapter.MyHolder> {
    private Context mContext;
    private List<PoiData> mList;
    private String userInput = "";

    /**
     * -1 means no row is selected; it matches no position, so every check box shows unchecked.
     */
    private int selectPosition = -1;

    public MyLocationSearchAdapter(Context mContext, List<PoiData> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setList(List<PoiData> mList, String userInput) {
        // Resetting here keeps an old index from checking an unrelated row in the new results.
        selectPosition = -1;
        this.userInput = userInput;
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_address_info, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The position is stored on the row view so the click handler reads the value from the
        // latest bind.
        holder.itemView.setTag(position);
        PoiData poiData = mList.get(position);

        // Both states are set because a recycled holder keeps the checked state of its previous
        // row.
        if (position == selectPosition) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        String mTitle = poiData.getName();
        if (TextUtils.isEmpty(userInput)) {
            holder.mTvTitle.setText(mTitle);
        } else {
            try {
                // Only the first match is wrapped: for title "Central Park" and input "Park",
                // inputIndex is 8 and length 4, giving s1 "Central ", the wrapped "Park" as s2 and
                // an empty s3.
                if (mTitle != null && mTitle.contains(userInput)) {
                    int inputIndex = mTitle.indexOf(userInput);
                    int length = userInput.length();
                    String s1 = mTitle.substring(0, inputIndex);
                    String s2 = "<font color=#19ad19>" + mTitle.substring(inputIndex, inputIndex + length) + "</font>";
                    String s3 = mTitle.substring(inputIndex + length, mTitle.length());
                    // The three parts are joined and parsed as HTML, so only the font tag changes
                    // how the title looks.
                    Spanned result = Html.fromHtml(s1 + s2 + s3);
                    holder.mTvTitle.setText(result);

                } else {
                    holder.mTvTitle.setText(mTitle);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.mTvTitle.setText(mTitle);
            }
        }
        holder.mTvMessage.setText(poiData.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the tag instead of the bind parameter gives the position from this row's
                // latest bind.
                int position = (int) v.getTag();
                // Marks the row as selected and redraws every row, so the previously checked one
                // clears.
                setSelectPosition(position);
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which setList or the constructor may have stored.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvMessage;
        CheckBox mCheckBox;

        public MyHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvMessage = (TextView) itemView.findViewById(R.id.tv_message);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkBox);

        }
    }

}
