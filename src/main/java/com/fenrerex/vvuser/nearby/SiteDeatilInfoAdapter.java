/*
 * A RecyclerView adapter that shows one card for each charging site, with its name, free and total
 * counts for two kinds of charger, comma-separated labels and its straight-line distance from a
 * starting point. Each bind also wires three actions. Tapping the card fetches the site's details
 * by id and passes them to the callback. The navigation area passes the site to the callback. The
 * charge button either opens another app or opens a download page. The callback is optional and
 * set after construction, and each action checks it for null at the moment it is clicked.
 */
package com.fenrerex.vvuser.nearby;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.SysInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 站点详情
 */
public class SiteDeatilInfoAdapter extends RecyclerView.Adapter<SiteDeatilInfoAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * It is replaced by the constructor argument and used without null checks in getItemCount and
     * onBindViewHolder, so the caller must pass a non-null list.
     */
    private List<VVZLSiteStationData.PageListBean> list = new ArrayList<>();
    private OnVVZLSiteDetailCallback mOnVVZLSiteDetailCallback;
    private ViewHolder cruViewHolder;
    private VVZLLableAdapter mVVZLLableAdapter;
    /**
     * It is read on every bind to measure distance, so it must be non-null before the list is
     * shown.
     */
    private LatLonPoint latLonStartPoint;

    public interface OnVVZLSiteDetailCallback {
        void onVVZLSiteDetailInfoSuccess(VVZLSiteStationDetailInfoData data);
        void onVVZLNavi(VVZLSiteStationData.PageListBean cruPageListBean);
    }

    public SiteDeatilInfoAdapter(Context mContext,
                                 List<VVZLSiteStationData.PageListBean> list, LatLonPoint latLonStartPoint) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.latLonStartPoint = latLonStartPoint;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_nearbysite_detail_info, parent, false); //加载布局
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // cruPageListBean is final so that the click listeners below capture this position's site;
        // they are set again on every bind, which keeps a recycled holder from acting on a site it
        // showed before.
        cruViewHolder = viewHolder;
        final VVZLSiteStationData.PageListBean cruPageListBean = list.get(position);
        cruViewHolder.mTvNearbysiteName.setText(cruPageListBean.name);
        // The highlight runs from index 2 to length minus 1, which covers just the number between
        // the two-character prefix and the one-character suffix; for a count of 5 the text has
        // length 4 and the span is [2,3), the digit 5.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("空闲" + cruPageListBean.availableFastChargers + "个");
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color)),
                2, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        cruViewHolder.mTvZlkcFreeNum.setText(spannableString);
        cruViewHolder.mTvZlkcAllNum.setText("共" + cruPageListBean.fastChargers + "个");

        SpannableStringBuilder jlksSpan = new SpannableStringBuilder("空闲" + cruPageListBean.availableSlowChargers + "个");
        jlksSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color)),
                2, jlksSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        cruViewHolder.mTvJlkcFreeNum.setText(jlksSpan);
        cruViewHolder.mTvJlkcAllNum.setText("共" + cruPageListBean.slowChargers + "个");

        // Clearing the adapter first means a recycled card shows no labels from its previous site
        // when this site's label is empty.
        cruViewHolder.mLabelRecyclerView.setAdapter(null);
        if (!StringUtils.isEmpty(cruPageListBean.label)) {
            // Splitting "a,b,c" gives three labels, shown in a horizontal list; a new layout
            // manager and label adapter are made on every bind.
            String[] labelStr = cruPageListBean.label.split(",");
            ArrayList<String> strings = new ArrayList<>();
            if (labelStr != null && labelStr.length > 0) {
                for (int i = 0; i < labelStr.length; i++) {
                    strings.add(labelStr[i]);
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                cruViewHolder.mLabelRecyclerView.setLayoutManager(mLinearLayoutManager);

                mVVZLLableAdapter = new VVZLLableAdapter(mContext, strings);
                cruViewHolder.mLabelRecyclerView.setAdapter(mVVZLLableAdapter);
            }
        }

        LatLng startPoint = new LatLng(latLonStartPoint.getLatitude(), latLonStartPoint.getLongitude());
        LatLng endPoint = new LatLng(cruPageListBean.lat, cruPageListBean.lng);
        // calculateLineDistance returns meters, so dividing by 1000 gives kilometers: 1234.5 m
        // becomes 1.2345 km.
        BigDecimal distanceBig = new BigDecimal(AMapUtils.calculateLineDistance(startPoint, endPoint) / 1000.0f);

        // Rounding to two places half-up turns 1.2345 into 1.23, so the text reads 距离1.23km; a
        // distance of 0.5 km prints as 0.5, because doubleValue drops the trailing zero.
        cruViewHolder.mTvKilo.setText("距离" + distanceBig.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");

        cruViewHolder.mRlSiteDetailInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BodyDetailParam bodyDetailParam = new BodyDetailParam();
                bodyDetailParam.siteId = cruPageListBean.id;
                // The request runs when the card is tapped; only a successful result reaches
                // onNext, and it is passed on only if a callback has been set.
                RequestClient.getInstance().queryVVZLStationsInfo(bodyDetailParam).
                        subscribe(new ProgressSubscriber<VVZLSiteStationDetailInfoData>(mContext, false) {
                            @Override
                            public void onNext(VVZLSiteStationDetailInfoData vazlSiteStationDetailInfoData) {
                                if (mOnVVZLSiteDetailCallback != null) {
                                    mOnVVZLSiteDetailCallback.onVVZLSiteDetailInfoSuccess(vazlSiteStationDetailInfoData);
                                }
                            }

                        });
            }
        });

        cruViewHolder.mLinearNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnVVZLSiteDetailCallback != null) {
                    mOnVVZLSiteDetailCallback.onVVZLNavi(cruPageListBean);
                }
            }
        });

        cruViewHolder.mTvStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startZLApp();
            }
        });
    }

    /**
     * Starts the other app at a fixed entry activity with a type extra. If that app is not
     * installed, it opens a download address in a viewer instead.
     */
    public void startZLApp() {
        if (SysInfo.isZLAppInstalled(mContext)) {
            ComponentName componentName = new ComponentName("com.primeunion.primeunioncharge", "com.zl.newenergy.ui.activity.SplashActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.putExtra("type", "110");
            // Both branches start from VApp.app, and this flag lets an activity be started from a
            // context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            VApp.app.startActivity(intent);
        } else {
            Uri uri = Uri.parse("https://charge.zhiliangroup.com/download/APP/apk/primeunioncharge.apk");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            VApp.app.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor; nothing in this adapter adds to it or removes
        // from it.
        return list.size();
    }

    /**
     * 自定义类来加载每一个条目中的布局
     */

    protected class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_nearbysite_name)
        TextView mTvNearbysiteName;
        @BindView(R.id.tv_zlkc_free_num)
        TextView mTvZlkcFreeNum;
        @BindView(R.id.tv_zlkc_all_num)
        TextView mTvZlkcAllNum;
        @BindView(R.id.tv_jlkc_free_num)
        TextView mTvJlkcFreeNum;
        @BindView(R.id.tv_jlkc_all_num)
        TextView mTvJlkcAllNum;
        @BindView(R.id.label_recyclerView)
        RecyclerView mLabelRecyclerView;
        @BindView(R.id.tv_start_charge)
        Button mTvStartCharge;
        @BindView(R.id.linear_navi)
        LinearLayout mLinearNavi;
        @BindView(R.id.tv_kilo)
        TextView mTvKilo;
        @BindView(R.id.rl_site_detail_info)
        RelativeLayout mRlSiteDetailInfo;

        /**
         * Binding fills all ten fields here, and onBindViewHolder reads them without checks.
         */
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Can be set or replaced at any time; clicks that happen while it is null are ignored, and a
     * detail request that finishes later uses whichever callback is set at that moment.
     */
    public void setOnVVZLSiteDetailCallback(OnVVZLSiteDetailCallback onVVZLSiteDetailCallback) {
        this.mOnVVZLSiteDetailCallback = onVVZLSiteDetailCallback;
    }
}
