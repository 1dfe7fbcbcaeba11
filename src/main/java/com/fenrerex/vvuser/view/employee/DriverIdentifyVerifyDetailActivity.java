/*
 * Shows one driver's credential details, opened through Go with three intent extras. initView
 * binds the views, then creates a QueryDriverCredentialPresenter, registers this activity as its
 * view and asks it for the driver named by the driverUserId extra. When the presenter reports
 * success through onQueryDriverCredentialSuccess, the name and phone come from the launching
 * intent, while the licence number, birthday, language, expiry date and five photos come from the
 * returned DriverCredentialBean.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.DriverCredentialBean;
import com.fenrerex.vvuser.callback.IQueryDriverCredentialView;
import com.fenrerex.vvuser.presenter.QueryDriverCredentialPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ImageManager;

public class DriverIdentifyVerifyDetailActivity extends CheckPermissionsActivity implements IQueryDriverCredentialView{
    private TextView mTvPhone;
    private TextView mTvName;
    private TextView mTvJszh;
    private TextView mTvJslx;
    private TextView mTvBirthday;
    private TextView mTvJzgj;
    private TextView mTvYyjn;
    private TextView mTvLzrq;
    private TextView mTvYxqz;
    private TextView mTvCountry;
    private ImageView mImageDriverF;
    private ImageView mImageDriverB;
    private ImageView mImageIdentifyF;
    private ImageView mImageIdentifyB;
    private ImageView mImageIdentify;
    private QueryDriverCredentialPresenter mQueryDriverCredentialPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_identify_detail);
        setTitle("司机身份认证");
        initView();
    }
    private void initView() {
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvJszh = (TextView) findViewById(R.id.tv_jszh);
        mTvJslx = (TextView) findViewById(R.id.tv_jslx);
        mTvBirthday = (TextView) findViewById(R.id.tv_birthday);
        mTvJzgj = (TextView) findViewById(R.id.tv_jzgj);
        mTvYyjn = (TextView) findViewById(R.id.tv_yyjn);
        mTvLzrq = (TextView) findViewById(R.id.tv_lzrq);
        mTvYxqz = (TextView) findViewById(R.id.tv_yxqz);
        mTvCountry = (TextView) findViewById(R.id.tv_country);

        mImageDriverF = (ImageView) findViewById(R.id.image_driver_f);
        mImageDriverB = (ImageView) findViewById(R.id.image_driver_b);
        mImageIdentifyF = (ImageView) findViewById(R.id.image_identify_f);
        mImageIdentifyB = (ImageView) findViewById(R.id.image_identify_b);
        mImageIdentify = (ImageView) findViewById(R.id.image_identify);

        // The presenter is built only after every view field is bound, because its success
        // callback writes into those fields.
        mQueryDriverCredentialPresenter = new QueryDriverCredentialPresenter(mContext);
        // The view is registered before the request on the next line, so the success callback
        // already has a target when it arrives.
        mQueryDriverCredentialPresenter.setIQueryDriverCredentialView(this);

        // The extra key must match the one Go writes. If the activity is started some other way
        // without it, getStringExtra yields null and that null is what the presenter receives.
        mQueryDriverCredentialPresenter.getDriverByUserId(getIntent().getStringExtra("driverUserId"));
    }

    /**
     * Packs the driver's user id, display name and phone into extras under fixed keys. The id
     * drives the query, and the name and phone are only shown on screen.
     */
    public static void Go(Context context, String driverUserId,String userName,String phone) {
        Intent it = new Intent(context, DriverIdentifyVerifyDetailActivity.class);
        it.putExtra("driverUserId",driverUserId);
        it.putExtra("userName",userName);
        it.putExtra("phone",phone);
        context.startActivity(it);
    }

    @Override
    public void onQueryDriverCredentialSuccess(DriverCredentialBean msg) {
        // Name and phone are not read from the bean. They are taken from the extras written by Go,
        // so they show whatever the caller passed.
        mTvName.setText(getIntent().getStringExtra("userName"));
        mTvPhone.setText(getIntent().getStringExtra("phone"));
        mTvJszh.setText(msg.driveLience);
        mTvBirthday.setText(msg.birthday);
        mTvYyjn.setText(msg.language);
        // expiredDate is not shown raw; it is turned into display text by DateUtil.getTime.
        mTvYxqz.setText(DateUtil.getTime(msg.expiredDate));

        // Each photo field of the bean is loaded by ImageManager into its matching view: the two
        // licence photos, the two identity photos, and photoHand into mImageIdentify.
        ImageManager.Load(msg.liencePhotoF,mImageDriverF);
        ImageManager.Load(msg.liencePhotoB,mImageDriverB);
        ImageManager.Load(msg.photoF,mImageIdentifyF);
        ImageManager.Load(msg.photoB,mImageIdentifyB);
        ImageManager.Load(msg.photoHand,mImageIdentify);
    }
}
