/*
 * Lists car license strings in an AdapterView, inflating item_license_layout only when no row is
 * given to reuse and keeping each row's holder in the row's tag. Every getView sets the text from
 * the Car at that position and installs a click handler that hands that license string to the
 * registered listener.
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
import com.fenrerex.vvuser.bean.handover.Car;

import java.util.ArrayList;
import java.util.List;

public class LicenseAdapter extends BaseAdapter {
    List<Car> cars = new ArrayList<>();
    Context mContext;
    OnClickListener onClickListenner;
    /**
     * One field shared by every getView call and overwritten each time; it only ever points at the
     * holder of the row being filled.
     */
    ViewHolder holder;

    public LicenseAdapter(List<Car> cars, Context context) {
        this.cars = cars;
        mContext = context;
    }

    public OnClickListener getOnClickListener() {
        return onClickListenner;
    }

    public void setOnClickListener(OnClickListener onClickListenner) {
        this.onClickListenner = onClickListenner;
    }

    @Override

    public int getCount() {
        return cars.size();
    }

    @Override
    public Car getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order rather than any car key.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No parent is passed, so the row's root layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_license_layout, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvLicense.setText(getItem(position).getLicense());
        // The handler is replaced on each bind, so a reused row reports the license at its current
        // position.
        holder.tvLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap is ignored.
                if (onClickListenner != null) {
                    onClickListenner.onClick(cars.get(position).getLicense());

                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvLicense)
        TextView tvLicense;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick(String license);
    }
}
