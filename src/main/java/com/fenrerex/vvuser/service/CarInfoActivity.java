/*
 * Shows the details of one company car. onCreate inflates the layout, binds the views, then
 * initView reads the car id from the launching intent, registers this activity as the presenter's
 * detail view and asks the presenter for that car. The presenter answers through the
 * GetDriveAndCarDetailView callbacks. Only getCarInfoSuc fills the screen; the driver callbacks
 * and the error callback do nothing. Go starts the screen with the id under the same extra key
 * that initView reads.
 */
package com.fenrerex.vvuser.service;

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

public class CarInfoActivity extends BaseActivity implements GetDriveAndCarDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_car_power)
    TextView tvCarPower;
    @BindView(R.id.tv_car_oil)
    TextView tvCarOil;
    @BindView(R.id.tv_shoudongguadang)
    TextView tvShoudongguadang;
    @BindView(R.id.tv_youduofangxiang)
    TextView tvYouduofangxiang;
    @BindView(R.id.tv_can_cross)
    TextView tvCanCross;
    @BindView(R.id.tv_car_belong)
    TextView tvCarBelong;
    @BindView(R.id.tv_car_owner)
    TextView tvCarOwner;
    /**
     * Id of the car to show, taken from the intent; -1 when the extra is absent, and that value is
     * still sent in the request.
     */
    int companyCarId;

    MessageCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_car_info);
        // Binding must follow setContentView, and initView must follow binding, since initView
        // uses headBack and headTitle.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        companyCarId = getIntent().getIntExtra("companyCarId", -1);
        presenter = new MessageCenterPresenter(this);
        // The callback view is set before the request below, so the answer has somewhere to go.
        presenter.setGetDriveAndCarDetailView(this);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("车辆详情");

        // The request is sent last, after the listeners and title are set; the result arrives in
        // getCarInfoSuc or getCarInfoErr.
        presenter.getCompanyCarInfo(companyCarId);
    }

    /**
     * This screen only shows a car, so driver results are ignored.
     */
    @Override
    public void getDriverInfoSuc(MsgDriverInfo driverInfo) {

    }

    @Override
    public void getDriverInfoErr() {

    }

    @Override
    public void getCarInfoSuc(MsgCarDetail carInfo) {
        // mContext is not declared in this class.
        ImageManager.glideLoad(mContext, carInfo.getBodyPic(), ivCar);
        tvCarNumber.setText(carInfo.getLicense());
        tvCarSize.setText(carInfo.getSize());
        tvCarType.setText(carInfo.getLevel());
        tvCarModel.setText(carInfo.getBrand());
        tvCarColor.setText(carInfo.getBodyColor());
        tvCarPower.setText(carInfo.getPowerType());
        tvCarOil.setText(carInfo.getGasType());
        tvShoudongguadang.setText(carInfo.getGear());
        tvYouduofangxiang.setText(carInfo.getCtrl());
        // Only 1 shows "是"; every other value shows "否".
        tvCanCross.setText(carInfo.getIsCross() == 1 ? "是" : "否");
        // ownerType arrives as a string and is parsed first; a non-numeric string makes parseInt
        // throw NumberFormatException. Codes 0, 1 and 2 pick a label, and any other number leaves
        // tvCarBelong's text unchanged.
        switch (Integer.parseInt(carInfo.getOwnerType())) {
            case 0:
                tvCarBelong.setText("企业车辆");
                break;
            case 1:
                tvCarBelong.setText("租赁车辆");
                break;
            case 2:
                tvCarBelong.setText("其他车辆");
                break;
        }
        tvCarOwner.setText(carInfo.getRegName());
    }

    /**
     * On failure the views keep whatever text the layout gave them.
     */
    @Override
    public void getCarInfoErr() {

    }

    /**
     * The key "companyCarId" must match the one read in initView.
     */
    public static void Go(Context context, int companyCarId) {
        context.startActivity(new Intent(context, CarInfoActivity.class).putExtra("companyCarId", companyCarId));
    }
}
