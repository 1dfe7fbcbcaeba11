/*
 * Lists strings as tappable text rows and remembers one selected index in cruPosition. Each
 * getView call stores the row's position in the TextView's tag and sets the view's selected state
 * by comparing that position with cruPosition. The click handler set up in the ViewHolder reads
 * the tag, moves cruPosition there and calls notifyDataSetChanged so every visible row is redrawn.
 * getSelectPos returns the current choice.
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

import java.util.List;

public class SelectCarTypeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int cruPosition;
    private List<String> mCarCarTypes;

    public SelectCarTypeAdapter(Context context, int cruPosition, List<String> carCarTypes) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.cruPosition = cruPosition;
        this.mCarCarTypes = carCarTypes;
    }

    @Override
    public int getCount() {
        return mCarCarTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarCarTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_car_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches matter because row views are recycled; without the false case, a view
        // reused from the selected row would keep its selected state.
        if (cruPosition == position) {
            viewHolder.mTvSelectType.setSelected(true);
        } else {
            viewHolder.mTvSelectType.setSelected(false);
        }

        // The position goes into the tag because the listener is created once per view, while the
        // view itself may show different positions over time.
        viewHolder.mTvSelectType.setTag(position);
        viewHolder.mTvSelectType.setText(mCarCarTypes.get(position));
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_select_type)
        TextView mTvSelectType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mTvSelectType.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int clickTag = (int) mTvSelectType.getTag();
            // Re-tapping the current row skips the redraw. Tapping row 0 while cruPosition is 2
            // sets it to 0 and redraws, so row 2 is deselected.
            if (cruPosition != clickTag) {
                cruPosition = clickTag;
                notifyDataSetChanged();
            }
        }
    }

    public int getSelectPos() {
        return cruPosition;
    }
}
