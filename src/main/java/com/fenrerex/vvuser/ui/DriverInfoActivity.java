/*
 * Shows a driver's profile fetched by driver user id. Go starts the activity with that id as an
 * extra. onCreate binds the views and initView registers this activity with a
 * MessageCenterPresenter before requesting the profile. The presenter reports back through
 * getDriverInfoSuc, which fills each text view from the returned MsgDriverInfo. Error callbacks
 * and the car callbacks are left empty, so on failure the layout's own text stays.
 */
package com.fenrerex.vvuser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.msg.MsgCarDetail;
import com.fenrerex.vvuser.bean.msg.MsgDriverInfo;
import com.fenrerex.vvuser.callback.msg.GetDriveAndCarDetailView;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;

/**
 * 司机信息
 */
public class DriverInfoActivity extends BaseActivity implements GetDriveAndCarDetailView {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_keshoudongdang)
    TextView tvKeshoudongdang;
    @BindView(R.id.tv_keyoufangxiang)
    TextView tvKeyoufangxiang;
    @BindView(R.id.tv_is_international)
    TextView tvIsInternational;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    MessageCenterPresenter presenter;
    @BindView(R.id.tv_guoji)
    TextView tvGuoji;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    int driverUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_driver_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // A missing extra gives -1, and the request below is still sent with that value.
        driverUserId = getIntent().getIntExtra("driverUserId", -1);
        presenter = new MessageCenterPresenter(mContext);
        // The view callback is registered before getDriverInfo, so the reply has somewhere to go.
        presenter.setGetDriveAndCarDetailView(this);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("司机详情");
        presenter.getDriverInfo(driverUserId);
    }

    @Override
    public void getDriverInfoSuc(MsgDriverInfo msgDriverInfo) {
        // The avatar is only loaded when a photo address is present. Otherwise the layout's image
        // stays.
        if (!StringUtils.isEmpty(msgDriverInfo.getPhoto()))
            ImageManager.glideLoad(mContext, msgDriverInfo.getPhoto(), ivAvatar);
        tvName.setText(msgDriverInfo.getDname());
        tvPhone.setText(msgDriverInfo.getMobile());
        // Only 1 shows 男. Every other gender value, including 0, shows 女.
        tvSex.setText(msgDriverInfo.getGender() == 1 ? "男" : "女");
        // driveYears is shown as a number followed by 月, for example 36 becomes 36月.
        tvExp.setText(msgDriverInfo.getDriveYears() + "月");
        tvLanguage.setText(msgDriverInfo.getLanguage());
        tvType.setText(msgDriverInfo.getType());
        // gear is 是 when it is 0, while ctrl and isNation are 是 when they are 1. Each other value
        // shows 否.
        tvKeshoudongdang.setText(msgDriverInfo.getGear() == 0 ? "是" : "否");
        tvKeyoufangxiang.setText(msgDriverInfo.getCtrl() == 1 ? "是" : "否");
        tvIsInternational.setText(msgDriverInfo.getIsNation() == 1 ? "是" : "否");
        tvGuoji.setText(msgDriverInfo.getNation());
        tvOrigin.setText(msgDriverInfo.getCompany());
        tvNumber.setText(msgDriverInfo.getDriveLience());
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void getDriverInfoErr() {

    }

    @Override
    public void getCarInfoSuc(MsgCarDetail msgCarDetail) {

    }

    @Override
    public void getCarInfoErr() {

    }

    /**
     * The id goes under the "driverUserId" key that initView reads back.
     */
    public static void Go(Context context, int Id) {
        context.startActivity(new Intent(context, DriverInfoActivity.class).putExtra("driverUserId", Id));
    }
}
