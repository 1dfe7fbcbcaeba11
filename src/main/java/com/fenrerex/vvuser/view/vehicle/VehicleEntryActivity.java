/*
 * Collects a vehicle's details through text fields, popup pickers for type, level and a minimum
 * requirement, a radio choice, up to three uploaded photos and an optional extra-info screen, then
 * checks them and passes everything to VehicleEntryPresenter.insertCompanyCar. The type and level
 * lists come from presenter calls whose results open popups. Levels are requested for the chosen
 * type, so a type must be picked first, and picking a new type clears the level. For photos, the
 * click handler records the target slot in type, and the upload callback in onPhotoPickComplete
 * reads it to store the returned URL. Extra details arrive in onActivityResult and wait in fields
 * until the send button submits them; on success MainActivity opens and this screen closes.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.MyBaseCameraActivity;
import com.fenrerex.vvuser.bean.CarMoreInfo;
import com.fenrerex.vvuser.callback.IVehicleEntryView;
import com.fenrerex.vvuser.presenter.VehicleEntryPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.SolftInputUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.upload.ImageData;
import com.fenrerex.vvuser.utils.upload.ImageUpload;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.fenrerex.vvuser.widget.PopupCarAge;
import com.fenrerex.vvuser.widget.PopupCarClass;
import com.fenrerex.vvuser.widget.PopupCarType;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆录入
 */

public class VehicleEntryActivity extends MyBaseCameraActivity implements IVehicleEntryView {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and nulled again on unbind, so
     * no code may use them before onCreate has bound them.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_edit)
    Button mBtnEdit;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.et_car_number)
    EditText mEtCarNumber;
    @BindView(R.id.ll_car_number)
    LinearLayout mLlCarNumber;
    @BindView(R.id.et_car_brand)
    EditText mEtCarBrand;
    @BindView(R.id.ll_car_brand)
    LinearLayout mLlCarBrand;
    @BindView(R.id.tv_car_level)
    TextView mTvCarLevel;
    @BindView(R.id.ll_car_level)
    LinearLayout mLlCarLevel;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout mLlCarType;
    @BindView(R.id.et_car_color)
    EditText mEtCarColor;
    @BindView(R.id.ll_car_color)
    LinearLayout mLlCarColor;
    @BindView(R.id.et_car_seat)
    EditText mEtCarSeat;
    @BindView(R.id.ll_car_seat)
    LinearLayout mLlCarSeat;
    @BindView(R.id.et_car_age)
    EditText mEtCarAge;
    @BindView(R.id.ll_car_age)
    LinearLayout mLlCarAge;
    @BindView(R.id.tv_car_minimum)
    TextView mTvCarMinimum;
    @BindView(R.id.ll_car_minimum)
    LinearLayout mLlCarMinimum;
    @BindView(R.id.radio_one)
    RadioButton mRadioOne;
    @BindView(R.id.radio_two)
    RadioButton mRadioTwo;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_car_dispatch)
    LinearLayout mLlCarDispatch;
    @BindView(R.id.ivCarForUpload)
    ImageView mIvCarForUpload;
    @BindView(R.id.ivCarUpload)
    ImageView mIvCarUpload;
    @BindView(R.id.ll_cer_file_no)
    LinearLayout mLlCerFileNo;
    @BindView(R.id.ivPermitUpForUpload)
    ImageView mIvPermitUpForUpload;
    @BindView(R.id.ivPermitUpUpload)
    ImageView mIvPermitUpUpload;
    @BindView(R.id.ivPermitDownForUpload)
    ImageView mIvPermitDownForUpload;
    @BindView(R.id.ivPermitDownUpload)
    ImageView mIvPermitDownUpload;
    @BindView(R.id.ll_cer_driver_certification)
    LinearLayout mLlCerDriverCertification;
    @BindView(R.id.btn_cer_send)
    Button mBtnCerSend;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.ll_more_info)
    LinearLayout mLlMoreInfo;
    private VehicleEntryPresenter mVehicleEntryPresenter;
    /**
     * Rebuilt as a one-entry list for each picked photo before it is handed to uploadImage.
     */
    private List<ImageData> mImageDatas;
    /**
     * Read in UpLoadSuccess to choose which URL field and preview view receive the result. It
     * holds whatever value the most recent upload click assigned.
     */
    private int type;//1车辆照片上传,2、3 行驶证上传
    /**
     * Set to 1 when mRadioOne is checked and to 0 when mRadioTwo is checked, then sent unchanged
     * to insertCompanyCar.
     */
    private int isOut;
    /**
     * The three ImgUrl fields hold the uploaded URL for slots 1, 2 and 3, and each stays null
     * until its upload succeeds.
     */
    private String cruOneImgUrl, cruTwoImgUrl, cruThreeImgUrl, cruThreeObjkey, cruTwoObjkey;
    private int driveReq = 0;
    /**
     * Request code for VehicleMoreInfoActivity; onActivityResult copies data only when the request
     * code equals this value.
     */
    public static int RES_CAR_INFO = 100;

    /**
     * Replaced with the server's list on each level fetch. cruLevelPos is the index last picked
     * from it, with -1 meaning none, and is passed to the popup to mark the current choice.
     */
    List<String> leverList = new ArrayList<String>();
    private int cruLevelPos = -1;
    private String carSelectlever = "";
    /**
     * Replaced on each type fetch. carSelectType is the picked type string; it is sent to the
     * level request and joined with the level for submission.
     */
    List<String> typeList = new ArrayList<String>();
    private int cruTypePos = -1;
    private String carSelectType = "";
    /**
     * Filled in onCreate. cruAgePos is the picked index and is what insertCompanyCar receives, so
     * choosing B2 sends 2.
     */
    private List<String> carAgeList = new ArrayList<>();
    private int cruAgePos = -1;
    /**
     * The fields from here down to isObd hold the extra-info values. If the extra-info screen
     * never returns data, their defaults are submitted: empty strings, -1 for the choice codes,
     * and 0 for isDvr and isObd.
     */
    private CarMoreInfo mCarMoreInfo;
    private String license2 = "";
    private String regName = "";
    private int regType = -1;
    private String purchaseTime = "";
    private String scrapTime = "";
    private int powerType = -1;
    private int gasType = -1;
    private String vin = "";
    private int gear = -1;
    private int displaceLevel = -1;
    private String displacement = "";
    private int isDvr = 0;
    private int isObd = 0;
    private String upLoadType; //图片上传类型
    /**
     * These fuel values are likewise only set from CarMoreInfo and are submitted as 0.0 when no
     * extra info has been returned.
     */
    private double fuelConsumption; //营运燃料消耗参考值
    private double fuelConsumptionSummer; //夏季能源消耗
    private double fuelConsumptionWinter; //冬季能源消耗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind, and binding must
        // happen before the lines below touch mRadioTwo or any listener target.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_entry);
        ButterKnife.bind(this);
        setCompressParam(720, 720);
        // Six fixed entries. Their positions 0 to 5 are the values cruAgePos can take after a
        // pick.
        carAgeList.add("C2");
        carAgeList.add("C1");
        carAgeList.add("B2");
        carAgeList.add("B1");
        carAgeList.add("A2");
        carAgeList.add("A1");
        // Registering this activity as the view lets the presenter reach onVehicleEntrySuccess
        // after a successful submit.
        mVehicleEntryPresenter = new VehicleEntryPresenter(mContext);
        mVehicleEntryPresenter.setIVehicleEntryView(this);
        // Checked before setListener attaches the change listener, so no callback fires here.
        // isOut keeps its field default of 0, which already matches this choice.
        mRadioTwo.setChecked(true);
        setListener();
    }

    private void setListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mRadioOne.getId() == i) {
                    isOut = 1;
                }
                if (mRadioTwo.getId() == i) {
                    isOut = 0;
                }
            }
        });

        // Only afterTextChanged does anything; the plate is checked again on submit, and that
        // check decides whether to proceed.
        mEtCarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                StringUtils.isCarnumberNO(editable.toString());
            }
        });
    }

    /**
     * This id list matches the views the binder gives listeners. Every one of these ids reaches
     * the switch below.
     */
    @OnClick({R.id.iv_back, R.id.ll_car_level, R.id.ll_car_type, R.id.ll_car_minimum, R.id.btn_cer_send, R.id.ivCarForUpload,
            R.id.ivCarUpload, R.id.ivPermitUpForUpload, R.id.ivPermitUpUpload, R.id.ivPermitDownForUpload, R.id.ivPermitDownUpload, R.id.ll_more_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_car_level:
                // Levels are fetched for the selected type, so this shows a toast and returns when
                // no type text is set.
                if (StringUtils.isEmpty(mTvCarType.getText().toString())) {
                    ToastUtils.show("请先选择车型");
                    return;
                }
                getLevelList(carSelectType);
                break;
            case R.id.ll_car_type:
                // Fetched fresh on every click, so the popup always reflects the server's current
                // type list.
                getListType();
                break;
            case R.id.ll_car_minimum:
                // The callback stores the index for submission and shows the chosen string as the
                // field's text.
                new PopupCarAge(mContext, cruAgePos, carAgeList, new PopupCarAge.Callback() {
                    @Override
                    public void onCallback(int pos, String entity) {
                        cruAgePos = pos;
                        mTvCarMinimum.setText(entity);
                    }
                }).showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_cer_send: //车辆录入
                // Everything is read as displayed text. The pickers' values come from their
                // TextViews, so a cleared text counts as no choice.
                String carNumber = mEtCarNumber.getText().toString();
                String brand = mEtCarBrand.getText().toString();
                String carLevel = mTvCarLevel.getText().toString();
                String carType = mTvCarType.getText().toString();
                String color = mEtCarColor.getText().toString();
                String carSeat = mEtCarSeat.getText().toString();
                String driverAge = mEtCarAge.getText().toString();
                String lowDrierAge = mTvCarMinimum.getText().toString();


                // Checks run in this order and stop at the first failure, each showing one toast.
                // The presenter is called only after every check passes.
                if (StringUtils.isEmpty(carNumber)) {
                    ToastUtils.show("请输入车辆牌号");
                    return;
                }
                if (!StringUtils.isCarnumberNO(carNumber)) {
                    ToastUtils.show("请输入正确车辆牌号");
                    return;
                }
                if (StringUtils.isEmpty(brand)) {
                    ToastUtils.show("请输入品牌车系");
                    return;
                }
                if (StringUtils.isEmpty(carType)) {
                    ToastUtils.show("请选择车辆大小");
                    return;
                }
                if (StringUtils.isEmpty(carLevel)) {
                    ToastUtils.show("请选择车辆等级");
                    return;
                }
                if (StringUtils.isEmpty(color)) {
                    ToastUtils.show("请输入车辆颜色");
                    return;
                }
                if (StringUtils.isEmpty(carSeat)) {
                    ToastUtils.show("请输入座位数");
                    return;
                }
                if (StringUtils.isEmpty(driverAge)) {
                    ToastUtils.show("请输入驾龄要求");
                    return;
                }
                // Only an upper bound is checked: 12 is rejected and 5 passes.
                if (Integer.parseInt(driverAge) > 10) {
                    ToastUtils.show("数据输入错误，请输入0-10驾龄阶段");
                    return;
                }
                if (StringUtils.isEmpty(lowDrierAge)) {
                    ToastUtils.show("请选择最低驾龄要求");
                    return;
                }
                // Passes when either permit photo (slot 2 or 3) has been uploaded. The slot 1 car
                // photo is not required here.
                if (StringUtils.isEmpty(cruTwoImgUrl) && StringUtils.isEmpty(cruThreeImgUrl)) {
                    ToastUtils.show("请上传行驶证");
                    return;
                }

                //获取公司id
                String companyId = AppData.getInstance().getCompanyId();
                // Level and type are joined into one argument: level "X" with type "Y" sends "XY".
                // cruAgePos sends the list index, not the chosen string.
                mVehicleEntryPresenter.insertCompanyCar("", color, cruOneImgUrl, "", Integer.parseInt(companyId), displaceLevel, displacement, Integer.parseInt(driverAge), cruAgePos, fuelConsumption, fuelConsumptionSummer, fuelConsumptionWinter, gasType, gear, isDvr, isObd, isOut, carNumber, license2, cruThreeImgUrl, cruTwoImgUrl, brand, carSelectlever + carSelectType, "", driveReq, powerType, "", purchaseTime, driveReq, regName, regType, scrapTime, Integer.parseInt(carSeat), vin, "", "");
                break;

            case R.id.ivCarForUpload:
                // The preview opens only after this slot's upload has succeeded and stored a URL.
                if (!StringUtils.isEmpty(cruOneImgUrl)) {
                    PreviewBigImageActivity.Go(mContext, 0, cruOneImgUrl);
                }
                break;
            case R.id.ivCarUpload:
                // Records slot 1 before the camera popup opens, so UpLoadSuccess stores the result
                // in cruOneImgUrl.
                type = 1;
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRootView, false, 0, 1);
                break;
            case R.id.ivPermitUpForUpload:
                // Same rule as the car photo: no preview until slot 2 has a URL.
                if (!StringUtils.isEmpty(cruTwoImgUrl)) {
                    PreviewBigImageActivity.Go(mContext, 0, cruTwoImgUrl);
                }
                break;
            case R.id.ivPermitUpUpload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRootView, false, 1, 0);
                // Records slot 2 for the permit front photo, which UpLoadSuccess then writes into
                // cruTwoImgUrl and its preview.
                type = 2;
                break;
            case R.id.ivPermitDownForUpload:
                if (!StringUtils.isEmpty(cruThreeImgUrl)) {
                    PreviewBigImageActivity.Go(mContext, 0, cruThreeImgUrl);
                }
                break;
            case R.id.ivPermitDownUpload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRootView, false, 1, 0);
                // Records slot 3, so UpLoadSuccess writes the result into cruThreeImgUrl and its
                // preview.
                type = 3;
                break;
            case R.id.ll_more_info:
                Intent intent = new Intent(mContext, VehicleMoreInfoActivity.class);
                // When a previous result exists, it is passed back to the extra-info screen under
                // the "carInfo" key.
                if (mCarMoreInfo != null) {
                    intent.putExtra("carInfo", mCarMoreInfo);
                }
                startActivityForResult(intent, RES_CAR_INFO);
                break;
        }
    }

    /**
     * 获取车型
     */
    public void getListType() {
        // On success, typeList is replaced with the returned list and the popup opens with the
        // previous pick marked.
        mVehicleEntryPresenter.listType(new ProgressSubscriber<List<String>>(VehicleEntryActivity.this, false) {
            @Override
            public void onNext(List<String> list) {
                typeList.clear();
                typeList.addAll(list);
                PopupCarType popupType = new PopupCarType(mContext, cruTypePos, typeList, new PopupCarType.Callback() {
                    @Override
                    public void onCallback(int pos, String entity) {
                        cruTypePos = pos;
                        // A new type resets the level index and clears the level text, so
                        // validation demands a fresh level pick. carSelectlever keeps its old
                        // value until that pick replaces it.
                        cruLevelPos = -1;
                        carSelectType = entity;
                        mTvCarType.setText(entity);
                        mTvCarLevel.setText("");
                    }
                });
                popupType.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * 获取等级
     */
    public void getLevelList(String carType) {
        // Sends the current user id and the chosen type string, and shows the returned levels in a
        // popup with the previous index marked.
        mVehicleEntryPresenter.listLevelByType(AppData.getInstance().getUserId(), carType, new ProgressSubscriber<List<String>>(VehicleEntryActivity.this, false) {
            @Override
            public void onNext(List<String> list) {
                leverList.clear();
                leverList.addAll(list);
                PopupCarClass popupCarClass = new PopupCarClass(mContext, cruLevelPos, leverList, new PopupCarClass.Callback() {
                    @Override
                    public void onCallback(int pos, String entity) {
                        cruLevelPos = pos;
                        carSelectlever = entity;
                        mTvCarLevel.setText(entity);
                    }
                });
                popupCarClass.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    public void onVehicleEntrySuccess() {
        // Opens MainActivity and closes this screen, so returning from the main screen does not
        // show the filled-in form again.
        ToastUtils.show("车辆录入成功");
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void onPhotoPickComplete(String imagePath) {
        // The base class runs first. An empty path then ends here with no upload and no change to
        // type or the stored URLs.
        super.onPhotoPickComplete(imagePath);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        mImageDatas = new ArrayList<>();
        mImageDatas.add(new ImageData(imagePath, null));
        uploadImage(mImageDatas, "0", new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(final String url) {
                // Slots other than 1, 2 and 3 leave every URL unchanged. Each success also loads
                // the URL into that slot's preview view.
                if (type == 1) {
                    cruOneImgUrl = url;
                    ImageManager.Load(cruOneImgUrl, mIvCarForUpload);
                } else if (type == 2) {
                    cruTwoImgUrl = url;
                    ImageManager.Load(cruTwoImgUrl, mIvPermitUpForUpload);
                } else if (type == 3) {
                    cruThreeImgUrl = url;
                    ImageManager.Load(cruThreeImgUrl, mIvPermitDownForUpload);
                }
            }

            @Override
            public void UpLoadFail() {
                ToastUtils.show("图片上传失败");
            }
        });
    }

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void Go(Context context) {
        context.startActivity(new Intent(context, VehicleEntryActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies each CarMoreInfo value into the fields that insertCompanyCar reads. The object
        // itself is kept so that the next visit to the extra-info screen receives it back.
        if (data != null) {
            if (requestCode == RES_CAR_INFO) {
                mCarMoreInfo = (CarMoreInfo) data.getSerializableExtra("data");
                license2 = mCarMoreInfo.license2;
                regName = mCarMoreInfo.regName;
                regType = mCarMoreInfo.regType;
                purchaseTime = mCarMoreInfo.purchaseTime;
                scrapTime = mCarMoreInfo.scrapTime;
                powerType = mCarMoreInfo.powerType;
                gasType = mCarMoreInfo.gasType;
                vin = mCarMoreInfo.vin;
                gear = mCarMoreInfo.gear;
                displaceLevel = mCarMoreInfo.displaceLevel;
                displacement = mCarMoreInfo.displacement;
                isDvr = mCarMoreInfo.isDvr;
                isObd = mCarMoreInfo.isObd;
                fuelConsumption = mCarMoreInfo.fuelConsumption;
                fuelConsumptionSummer = mCarMoreInfo.fuelConsumptionSummer;
                fuelConsumptionWinter = mCarMoreInfo.fuelConsumptionWinter;
            }
        }
    }
}
