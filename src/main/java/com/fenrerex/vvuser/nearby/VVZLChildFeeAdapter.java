/*
 * Lists the price entries of one tariff period, one text row each, inside a row built by
 * VVZLFeeAdapter. getView reuses a row's holder through the view tag and adds up the entry's
 * power, service and delay fees. It then sets the text and background according to statusType,
 * with one of two prefixes.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VVZLChildFeeAdapter extends BaseAdapter {
    private List<VVZLSiteStationDetailInfoData.FeePriceBean> mFeePriceChildListBean = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public VVZLChildFeeAdapter(Context context, List<VVZLSiteStationDetailInfoData.FeePriceBean> mFeePriceChildListBean) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mFeePriceChildListBean = mFeePriceChildListBean;

    }


    @Override
    public int getCount() {
        // A null list reports zero rows; getItem and getView index the list directly, so they rely
        // on only being asked for positions below this count.
        return mFeePriceChildListBean != null ? mFeePriceChildListBean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mFeePriceChildListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the layout's root params are not applied. The holder is stored as
            // the tag so recycled rows skip the view lookup.
            convertView = mInflater.inflate(R.layout.item_vvzl_child_fee_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VVZLSiteStationDetailInfoData.FeePriceBean bean = mFeePriceChildListBean.get(position);
        // Each double passes through String.valueOf into BigDecimal, so the sum uses the printed
        // decimal digits rather than binary fractions. For example, 0.1 + 0.2 gives 0.3 here,
        // whereas plain double addition gives 0.30000000000000004. The total is then turned back
        // into a double for the text.
        double mTotalFee = new BigDecimal(String.valueOf(bean.feePower))
                .add(new BigDecimal(String.valueOf(bean.feeService)))
                .add(new BigDecimal(String.valueOf(bean.feeDelay)))
                .doubleValue();

        // Only statusType 1 takes the grey background and first prefix; every other value,
        // including 0, falls to the white branch.
        if (1 == bean.statusType) {
            holder.mTvTypeFee.setBackgroundColor(mContext.getResources().getColor(R.color.color_ECECEC));
            holder.mTvTypeFee.setText("直流" + mTotalFee + "元/分钟");
        } else {
            holder.mTvTypeFee.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mTvTypeFee.setText("交流" + mTotalFee + "元/分钟");
        }

        return convertView;
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        @BindView(R.id.tv_type_fee)
        TextView mTvTypeFee;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
