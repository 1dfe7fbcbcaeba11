/*
 * Shows a list of HistoryAddress entries in a RecyclerView, one row per entry, with a title, an
 * address, a check box and at most one of three status icons. onCreateViewHolder inflates the row
 * layout, and ViewHolder binds its views through ButterKnife. onBindViewHolder copies one entry
 * into those views and reports check-box changes, with the row position, to the AddressListener
 * set through setListener. The constructor keeps the caller's list reference, so getItemCount and
 * every bind read whatever that list holds at the time.
 */
package com.fenrerex.vvuser.view.obo;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.db.HistoryAddress;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    private Activity mContext;
    private List<HistoryAddress> historyAddressList = new ArrayList<>();
    private LayoutInflater mInflater;

    public AddressListener listener;

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    public AddressListAdapter(Activity pFullscreenSearchActivity, List<HistoryAddress> list) {
        mContext = pFullscreenSearchActivity;
        mInflater = LayoutInflater.from(mContext);
        historyAddressList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_history_address, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        HistoryAddress historyAddress = historyAddressList.get(position);
        holder.tvTitle.setText(historyAddress.getAddress_title());
        holder.tvAddress.setText(historyAddress.getAddress_address());
        // The listener is attached before setChecked below, and each bind replaces the listener a
        // recycled holder kept from its previous position. listener is called without a null
        // check, so setListener has to be called before any check-box change reaches this
        // callback.
        holder.cbItemIsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.oneItemChecked(position, isChecked);
            }
        });

        holder.cbItemIsCheck.setChecked(historyAddress.isChecked());

        // uiStatus selects which single icon is visible. A status of 1 shows tvS, 2 shows tvE and
        // 3 shows tvP, while zero or a negative value hides all three. For example, an entry with
        // status 2 ends with only tvE visible.
        if (historyAddress.getUiStatus() > 0) {
            switch (historyAddress.getUiStatus()) {
                case 1:
                    holder.tvS.setVisibility(View.VISIBLE);
                    holder.tvE.setVisibility(View.GONE);
                    holder.tvP.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvS.setVisibility(View.GONE);
                    holder.tvE.setVisibility(View.VISIBLE);
                    holder.tvP.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvS.setVisibility(View.GONE);
                    holder.tvE.setVisibility(View.GONE);
                    holder.tvP.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            holder.tvS.setVisibility(View.GONE);
            holder.tvE.setVisibility(View.GONE);
            holder.tvP.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return historyAddressList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item_is_check)
        CheckBox cbItemIsCheck;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_s)
        ImageView tvS;
        @BindView(R.id.tv_p)
        ImageView tvP;
        @BindView(R.id.tv_e)
        ImageView tvE;
        @BindView(R.id.cl_address_item)
        ConstraintLayout clAddressItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
