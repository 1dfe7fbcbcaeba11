/*
 * Supplies a custom info window for map markers, showing the marker's title, address and phone and
 * handling taps on it. The map asks getInfoWindow for a marker's view. A single inflated view is
 * reused for every marker, refilled by render, and the marker is remembered in cruMarker for
 * onClick. A tap either passes the marker's title and position to the registered
 * OnGoGaodeInterface, hides the window, or opens the dialer with the parsed phone number.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.StringUtils;

/**
 * 加载自定义布局的窗口
 */

public class MyInfoWindow implements AMap.InfoWindowAdapter, View.OnClickListener {

    /**
     * Inflated on the first request and then reused for every marker.
     */
    public View infoWindow = null;
    private Marker cruMarker;
    private Context mContext;
    LinearLayout mItemGaode;

    TextView mTvName;
    ImageView mIvToGaode;
    ImageView mIvDelete;
    LinearLayout mLinaearAddress;
    TextView mTvAddress;
    TextView mTvPhone;

    private OnGoGaodeInterface mOnGoGaodeInterface;
    /**
     * Phone parsed from the last rendered snippet. The dial click uses it, so it always matches
     * the window currently filled in.
     */
    private String phone;

    public MyInfoWindow(Context context) {
        mContext = context;
    }

    /**
     * 监听点击Marker事件
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if(infoWindow == null) {
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);
        }
        // Recorded before rendering so that later clicks act on the marker whose window is
        // showing.
        cruMarker = marker;
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * 初始化view
     *
     * @param marker
     * @param view
     */
    public void render(Marker marker, View view) {
        // Subviews and listeners are looked up again on every render, so the fields always point
        // into the current window view.
        if (view != null) {
            mItemGaode = (LinearLayout) view.findViewById(R.id.item_gaode);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mIvToGaode = (ImageView) view.findViewById(R.id.iv_to_gaode);
            mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mLinaearAddress = (LinearLayout) view.findViewById(R.id.linaear_address);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
            mTvPhone = (TextView) view.findViewById(R.id.tv_phone);

            mItemGaode.setOnClickListener(this);
            mIvDelete.setOnClickListener(this);
            mTvPhone.setOnClickListener(this);

            mTvName.setText(marker.getOptions().getTitle());


            // Address is the part before the first comma, phone everything after, so "A Rd,123"
            // gives address "A Rd" and phone "123"; a snippet without a comma is all address.
            String snippet = marker.getOptions().getSnippet();
            int indexOf = snippet.indexOf(",");
            if (indexOf < 0) {
                indexOf = snippet.length();
            }
            mTvAddress.setText("地址:" + snippet.substring(0, indexOf));

            // The start index is clamped to the length, so with no comma the phone is empty: "A
            // Rd" gives indexOf 4, substring(4, 4) is "" and the placeholder is shown. Only the
            // first comma splits, so "A Rd,123,4" gives phone "123,4".
            phone = snippet.substring(Math.min(indexOf + 1, snippet.length()), snippet.length());
            if (StringUtils.isEmpty(phone)) {
                mTvPhone.setText("电话:---");
            } else {
                mTvPhone.setText("电话:" + phone);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_gaode:
                if (cruMarker != null && mOnGoGaodeInterface != null) {
                    // Title and position come from the marker itself, not from the rendered text.
                    mOnGoGaodeInterface.onGoGaode(cruMarker.getTitle(), cruMarker.getOptions().getPosition());
                }
                break;
            case R.id.iv_delete:
                if (cruMarker != null) {
                    cruMarker.hideInfoWindow();
                }
                break;
            case R.id.tv_phone:
                // With no parsed number, a tap on the placeholder does nothing. Otherwise
                // ACTION_DIAL opens the dialer with the number filled in and leaves the call to
                // the user.
                if (!StringUtils.isEmpty(phone)) {
                    String p = "tel:" + phone;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(p));
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * The navigation tap does nothing until this has been set.
     */
    public void setOnGoGaodeInterface(OnGoGaodeInterface onGoGaodeInterface) {
        mOnGoGaodeInterface = onGoGaodeInterface;
    }

    public interface OnGoGaodeInterface {
        void onGoGaode(String name, LatLng latLng);
    }
}
