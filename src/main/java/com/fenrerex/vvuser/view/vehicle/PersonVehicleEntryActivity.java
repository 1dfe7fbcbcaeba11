/*
 * Collects the details of one vehicle, checks them and sends them through
 * PerseonInsertCarPresenter. onCreate binds the views, then initData loads the province list from
 * assets and sets the default picks, then listener attaches the address, plate-focus and radio
 * listeners. Taps arrive in onViewClicked, where popups, the address picker and two child screens
 * each write their result into fields and labels. The photo goes through onPhotoPickComplete, and
 * vechocleUrl is set only when the upload succeeds. Submitting checks the fields in order and asks
 * the presenter to check the plate with type 2. onCheckSuccess(2) opens a confirmation dialog, its
 * callback performs the insert, and onPerseonInsertCarSuccess closes the screen.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAuditMoreInfo;
import com.fenrerex.vvuser.base.MyBaseCameraActivity;
import com.fenrerex.vvuser.callback.IPerseonInsertCarView;
import com.fenrerex.vvuser.presenter.PerseonInsertCarPresenter;
import com.fenrerex.vvuser.utils.FastUtil;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.SolftInputUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.upload.ImageData;
import com.fenrerex.vvuser.utils.upload.ImageUpload;
import com.fenrerex.vvuser.view.pickers.entity.City;
import com.fenrerex.vvuser.view.pickers.entity.County;
import com.fenrerex.vvuser.view.pickers.entity.Province;
import com.fenrerex.vvuser.view.pickers.picker.AddressPicker;
import com.fenrerex.vvuser.widget.RoundCornerImageView;
import com.fenrerex.vvuser.widget.pop.CarBlockSelectPopup;
import com.fenrerex.vvuser.widget.pop.CarColorSelectPopup;
import com.fenrerex.vvuser.widget.pop.CarOilSelectPopup;
import com.fenrerex.vvuser.widget.pop.CarPowerSelectPopup;
import com.fenrerex.vvuser.widget.pop.CommitInfoTipTwoDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:录入车辆页面
 */

public class PersonVehicleEntryActivity extends MyBaseCameraActivity implements IPerseonInsertCarView {
    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate, and
     * they are null again after unbinding.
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
    @BindView(R.id.iv_image)
    RoundCornerImageView mIvImage;
    @BindView(R.id.ll_car_pic)
    LinearLayout mLlCarPic;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout mLlCarType;
    @BindView(R.id.et_car_seat)
    EditText mEtCarSeat;
    @BindView(R.id.ll_car_seat)
    LinearLayout mLlCarSeat;
    @BindView(R.id.tv_car_color)
    TextView mTvCarColor;
    @BindView(R.id.ll_car_color)
    LinearLayout mLlCarColor;
    @BindView(R.id.tv_car_power)
    TextView mTvCarPower;
    @BindView(R.id.ll_car_power)
    LinearLayout mLlCarPower;
    @BindView(R.id.tv_car_oil)
    TextView mTvCarOil;
    @BindView(R.id.ll_car_oil)
    LinearLayout mLlCarOil;
    @BindView(R.id.tv_car_speed)
    TextView mTvCarSpeed;
    @BindView(R.id.ll_car_speed)
    LinearLayout mLlCarSpeed;
    @BindView(R.id.tv_car_area)
    TextView mTvCarArea;
    @BindView(R.id.ll_car_area)
    LinearLayout mLlCarArea;
    @BindView(R.id.tv_complate_info)
    TextView mTvComplateInfo;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.iv_car_color)
    ImageView mIvCarColor;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.upload_tips)
    TextView mUploadTips;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.rb_left_direction)
    RadioButton mRbLeftDirection;
    @BindView(R.id.rb_right_direction)
    RadioButton mRbRightDirection;
    @BindView(R.id.rb_is_direction)
    RadioGroup mRbIsDirection;
    @BindView(R.id.rb_yes_crossborder)
    RadioButton mRbYesCrossborder;
    @BindView(R.id.rb_no_direction)
    RadioButton mRbNoDirection;
    @BindView(R.id.rb_is_crossborder)
    RadioGroup mRbIsCrossborder;
    /**
     * The city name set by the address picker. It is sent on its own to insertCompanyCarC.
     */
    private String citys;

    /**
     * Request code for the model-choice screen, checked in onActivityResult. It must differ from
     * RES_RESUT (100).
     */
    public static int RES_Mode = 101;

    private String mCarType;//车辆类别
    private String mCarSeat;//核定座位
    private String mCarPower;//动力装置
    private String mCarOil;//使用油品
    private String mCarSpeed;//挂挡方式
    private String mCarNumber;//车辆牌照号码
    private String mCarAddress;//车辆所在区域
    private String mArea;//所在区县
    private String mProvince;//所在省份

    /**
     * Created anew by each call to showTipDialog. onPerseonInsertCarSuccess dismisses whichever
     * dialog is the latest.
     */
    private CommitInfoTipTwoDialog commitDialog;
    private PerseonInsertCarPresenter mPerseonInsertCarPresenter;


    /**
     * Built in initData and reused by every showTips call.
     */
    TranslateAnimation translateAnimation;

    AddressPicker addressPicker = null;
    ArrayList<Province> provinces = null;
    /**
     * Index into bg_colors and into the color switch in showCarColorPop. It is also passed to the
     * color popup as the current selection.
     */
    private int clorPos = 0;
    /**
     * Eight drawables, one for each position 0 to 7 in the color switch. The order must stay in
     * step with those cases, because index i shows bg_colors[i] next to the name chosen for the
     * same i.
     */
    private int[] bg_colors = new int[]{R.drawable.bg_color_white, R.drawable.bg_color_silvery, R.drawable.bg_color_navy, R.drawable.bg_color_yellow, R.drawable.bg_color_red, R.drawable.bg_color_blue, R.drawable.bg_color_black, R.drawable.page_icon_other};
    private int powerPos = 0;
    /**
     * Starts at 1 while powerPos starts at 0. Picking a power resets it to 0, and both values are
     * passed to the oil popup.
     */
    private int oilPos = 1;
    private int blockPos = 0;
    /**
     * This field, not the text of mTvCarColor, is what the color check and the insert use.
     */
    private String vechicleColor = "白色";

    /**
     * Changed only by the direction RadioGroup: "左" (left) or "右" (right). It keeps its default
     * until the user changes the check.
     */
    private String ctrl = "左";
    private String is_cross = "否";
    private List<ImageData> mImageDatas;
    public static int RES_RESUT = 100;

    /**
     * Remains null until an upload succeeds. commitVichelInfo refuses to submit while it is empty.
     */
    private String vechocleUrl;
    private String cretifiDate = "";
    private String engineNo = "";
    private String licensePhoto = "";
    private String prodDate = "";
    private String regDate = "";
    private String regName = "";
    private String regPhoto = "";
    /**
     * regType and displaceLevel stay -1, and the strings around them stay "", until the more-info
     * screen returns data. Those defaults are what insertCompanyCarC receives otherwise.
     */
    private int regType = -1;
    private int displaceLevel = -1;
    private String showPhoto = "";
    private String space = "";
    private String vin = "";
    private String wheelBase = "";

    /**
     * Returned by the more-info screen. It is passed back as "moreInfo" the next time that screen
     * opens, so it receives what was entered before.
     */
    private CompanyCarAuditMoreInfo mCompanyCarAuditMoreInfo;

    /**
     * The order matters: the views must be bound before initData writes default labels, and
     * initData must create addressPicker before listener registers its callback.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_entry_vehicle);
        ButterKnife.bind(this);
        initData();
        listener();
    }

    /**
     * Shows msg in mTvTip and slides it with the shared animation. It then posts message 0, which
     * makes the handler hide the tip one second later.
     */
    public void showTips(String msg) {
        mTvTip.setText(msg);
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.startAnimation(translateAnimation);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private void listener() {
        // Builds mCarAddress by joining province, city and county with tabs and shows it. For
        // example A, B and C give "A\tB\tC". It also keeps mProvince, citys and mArea separately,
        // because the insert takes them as separate arguments.
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                mProvince = province.getName();
                citys = city.getName();
                mCarAddress = province.getName() + "\t" + city.getName() + "\t" + county.getName();
                mArea = county.getName();
                mTvCarArea.setText(mCarAddress);
                addressPicker.dismiss();
            }
        });

        // The plate is checked only when the field loses focus and is not empty. An invalid format
        // shows a tip. A valid one asks the presenter to check with type 1, and onCheckSuccess
        // ignores that type, so nothing further happens here if that check succeeds.
        mEtCarNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String carNumber = mEtCarNumber.getText().toString();
                    if (!StringUtils.isEmpty(carNumber)) {
                        if (!StringUtils.isCarnumberNO(carNumber)) {
                            showTips("请输入正确的车牌号");
                        } else {
                            mPerseonInsertCarPresenter.isExistLicense(carNumber, 1);
                        }
                    }
                }
            }
        });


        // Check ids other than the two buttons leave ctrl unchanged.
        mRbIsDirection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left_direction:
                        ctrl = "左";
                        break;
                    case R.id.rb_right_direction:
                        ctrl = "右";
                        break;
                }
            }
        });

        // Maps the two buttons to is_cross: rb_no_direction gives "否" and rb_yes_crossborder gives
        // "是".
        mRbIsCrossborder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no_direction:
                        is_cross = "否";
                        break;
                    case R.id.rb_yes_crossborder:
                        is_cross = "是";
                        break;
                }
            }
        });
    }

    /**
     * Creates the presenter and registers this activity as its view, so that the presenter's
     * results come back to the callbacks below.
     */
    private void initData() {
        mPerseonInsertCarPresenter = new PerseonInsertCarPresenter(mContext);
        mPerseonInsertCarPresenter.setIPerseonInsertCarView(this);
        // getJson joins the lines of city.json. Gson then parses the text as a list of Province,
        // which feeds the address picker.
        String json = getJson("city.json", mContext).trim();
        Gson gson = new Gson();
        provinces = gson.fromJson(json, new TypeToken<List<Province>>() {
        }.getType());
        addressPicker = new AddressPicker(this, provinces);

        // Sets the defaults, index 0 for the swatch and the starting texts for the labels. Until
        // the user picks something, these texts are what commitVichelInfo reads.
        mIvCarColor.setBackgroundResource(bg_colors[clorPos]);
        mIvCarColor.setVisibility(View.VISIBLE);
        mTvCarColor.setText("白色");
        mTvCarPower.setText("汽油");
        mTvCarOil.setText("95#汽油");
        mTvCarSpeed.setText("自动挡AT");

        // The x offset is one view width at both start and end, so the tip stays shifted sideways
        // during the animation. The y offset moves from 0 to one view height over 400 ms. After
        // that the view returns to its layout position, and the handler hides it at 1000 ms.
        translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(400);
    }

    @OnClick({R.id.iv_back, R.id.btn_edit, R.id.iv_image, R.id.ll_car_type,
            R.id.ll_car_area, R.id.ll_car_color, R.id.ll_car_power,
            R.id.ll_car_oil, R.id.ll_car_speed,R.id.tv_complate_info,R.id.tv_upload})
    public void onViewClicked(View view) {
        // The ids here match the eleven click bindings set up in the generated binder.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complate_info:
                Intent intent1 = new Intent(mContext, PersonVehicleMoreInfoActivity.class);
                intent1.putExtra("moreInfo", mCompanyCarAuditMoreInfo);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, RES_RESUT);
                break;
            case R.id.btn_edit:
                // Taps that FastUtil.isFastClick reports as too fast are dropped, on top of the
                // binder's own debouncing.
                if (!FastUtil.isFastClick()) {
                    commitVichelInfo();
                }
                break;
            // Both views open the same camera popup. After a successful upload tv_upload is hidden
            // and the image is shown, so tapping the image picks a replacement.
            case R.id.iv_image:
            case R.id.tv_upload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRoot, false, 0, 0);
                break;
            case R.id.ll_car_type:
                Intent intent = new Intent(mContext, SystemVehicleModelActivity.class);
                startActivityForResult(intent, RES_Mode);
                break;
            case R.id.ll_car_area:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                addressPicker.show();
                break;
            case R.id.ll_car_color:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarColorPop();
                break;
            case R.id.ll_car_power:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarPowerPop();
                break;
            case R.id.ll_car_oil:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarOilPop();
                break;
            case R.id.ll_car_speed:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarBlockPop();
                break;
        }
    }

    /**
     * Reads the current labels into fields and checks them in a fixed order. The first failure
     * shows its tip and stops. The area is checked only for being non-empty, and the insert itself
     * uses mProvince, citys and mArea.
     */
    private void commitVichelInfo() {
        mCarNumber = mEtCarNumber.getText().toString();
        mCarType = mTvCarType.getText().toString();
        mCarSeat = mEtCarSeat.getText().toString();
        mCarPower = mTvCarPower.getText().toString();
        mCarOil = mTvCarOil.getText().toString();
        mCarSpeed = mTvCarSpeed.getText().toString();
        mCarAddress = mTvCarArea.getText().toString();
        if (StringUtils.isEmpty(mCarNumber)) {
            showTips("请输入车辆牌号");
            return;
        }
        if (!StringUtils.isCarnumberNO(mCarNumber)) {
            showTips("请输入正确的车牌号");
            return;
        }
        if (StringUtils.isEmpty(vechocleUrl)) {
            showTips("请输入上传车辆照片");
            return;
        }
        if (StringUtils.isEmpty(mCarType)) {
            showTips("请选择品牌型号");
            return;
        }
        if (StringUtils.isEmpty(mCarSeat)) {
            showTips("请输入核定载客");
            return;
        }
        if (StringUtils.isEmpty(vechicleColor)) {
            showTips("请选择车辆颜色");
            return;
        }
        if (StringUtils.isEmpty(mCarPower)) {
            showTips("请选择动力装置");
            return;
        }
        if (StringUtils.isEmpty(mCarOil)) {
            showTips("请选择使用油品");
            return;
        }
        if (StringUtils.isEmpty(mCarSpeed)) {
            showTips("请选择挂挡方式");
            return;
        }
        if (StringUtils.isEmpty(mCarAddress)) {
            showTips("请选择所在区域");
            return;
        }
        // Type 2 marks this as the submit check, so that onCheckSuccess goes on to the
        // confirmation dialog.
        mPerseonInsertCarPresenter.isExistLicense(mCarNumber, 2);
    }

    /**
     * The insert is sent only when the user confirms in the dialog. It combines the form fields,
     * the more-info fields and the user data from AppData, and the seat count is turned into an
     * int with Integer.parseInt.
     */
    private void showTipDialog() {
        commitDialog = new CommitInfoTipTwoDialog(mContext, new CommitInfoTipTwoDialog.OnCallBack() {
            @Override
            public void onCallback() {
                mPerseonInsertCarPresenter.insertCompanyCarC(mArea, vechicleColor,
                        vechocleUrl, ctrl, is_cross, citys, AppData.getInstance().getCompanyId(), "",AppData.getInstance().getUserId(), AppData.getInstance().getUserName(),
                        AppData.getInstance().getUserPhone(), cretifiDate, displaceLevel, engineNo, mCarOil, mCarSpeed, mCarNumber, licensePhoto,
                        mCarType, mCarPower, prodDate, mProvince, regDate, regName, regPhoto, regType, Integer.parseInt(mCarSeat), showPhoto, 0,
                        space, vin, wheelBase);
            }
        });
        commitDialog.show();

    }

    /**
     * The popup opens with clorPos selected. The callback sets the swatch from bg_colors[position]
     * before the switch runs, so position must be between 0 and 7.
     */
    private void showCarColorPop() {
        new CarColorSelectPopup(mContext, clorPos, new CarColorSelectPopup.Callback() {
            @Override
            public void onCallBack(int position) {
                clorPos = position;
                mIvCarColor.setBackgroundResource(bg_colors[clorPos]);
                mIvCarColor.setVisibility(View.VISIBLE);
                // Example: position 4 shows bg_colors[4] and sets vechicleColor to "红色" (red).
                switch (clorPos) {
                    case 0:
                        vechicleColor = "白色";
                        break;
                    case 1:
                        vechicleColor = "银色";
                        break;
                    case 2:
                        vechicleColor = "青色";
                        break;
                    case 3:
                        vechicleColor = "黄色";
                        break;
                    case 4:
                        vechicleColor = "红色";
                        break;
                    case 5:
                        vechicleColor = "蓝色";
                        break;
                    case 6:
                        vechicleColor = "黑色";
                        break;
                    case 7:
                        vechicleColor = "其他";
                        break;
                }
                mTvCarColor.setText(vechicleColor);

            }
        }).showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup returns a power position together with its power and oil text. The oil index is
     * reset to 0 so that it matches the oil label this call has just replaced.
     */
    private void showCarPowerPop() {
        new CarPowerSelectPopup(mContext, powerPos, new CarPowerSelectPopup.Callback() {
            @Override
            public void onCallback(int position, String power, String oil) {
                powerPos = position;
                mTvCarPower.setText(power);
                mTvCarOil.setText(oil);
                oilPos = 0;
            }
        }).showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The current power index is passed in, so the oil choices offered depend on the power that
     * was last picked.
     */
    private void showCarOilPop() {
        new CarOilSelectPopup(mContext, powerPos, oilPos, new CarOilSelectPopup.Callback() {
            @Override
            public void onCallback(int position, String oil_name) {
                oilPos = position;
                mTvCarOil.setText(oil_name);
            }
        }).showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The gear choice is kept only as blockPos and as the text of mTvCarSpeed, which
     * commitVichelInfo reads.
     */
    private void showCarBlockPop() {
        new CarBlockSelectPopup(mContext, blockPos, new CarBlockSelectPopup.Callback() {
            @Override
            public void onCallback(int position, String block_name) {
                blockPos = position;
                mTvCarSpeed.setText(block_name);
            }
        }).showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onPhotoPickComplete(String photoPath) {
        super.onPhotoPickComplete(photoPath);
        Log.i("图片地址", "文件：" + photoPath);
        // A cancelled or empty pick does nothing, and any earlier uploaded photo stays.
        if (TextUtils.isEmpty(photoPath)) return;

        mImageDatas = new ArrayList<>();
        mImageDatas.add(new ImageData(photoPath, null));
        uploadImage(mImageDatas, "1", new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(final String imgUrl) {
                // Views must be changed on the main thread, so the success handling is posted
                // there. Setting vechocleUrl lets the photo check in commitVichelInfo pass.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("上传成功");
                        mTvUpload.setVisibility(View.GONE);
                        mIvImage.setVisibility(View.VISIBLE);
                        vechocleUrl = imgUrl;
                        ImageManager.Load(vechocleUrl, mIvImage);
                        mUploadTips.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void UpLoadFail() {
                // On failure vechocleUrl keeps its previous value.
                ToastUtils.show("图片上传失败");
            }
        });
    }

    /**
     * Created with the activity on the main thread. Any message it gets hides the tip, and
     * showTips sends only message 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mTvTip.setVisibility(View.GONE);
        }
    };

    /**
     * Reads an asset file line by line and joins the lines with no separator, which keeps JSON
     * valid because line breaks outside strings are only whitespace. If an IOException occurs, the
     * trace is printed and whatever was read so far is returned, and that can be an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The last step of a submit. It closes the confirmation dialog, shows a toast and finishes the
     * activity.
     */
    @Override
    public void onPerseonInsertCarSuccess() {
        commitDialog.dismiss();
        ToastUtils.show("提交成功");
        finish();
    }

    /**
     * Only the submit check, type 2, moves on to confirmation. A successful focus check, type 1,
     * is ignored.
     */
    @Override
    public void onCheckSuccess(int checkType) {
        if(checkType == 2) {
            showTipDialog();
        }
    }


    /**
     * resultCode is not checked, so any returned data is applied. Returning with no data leaves
     * every field as it was.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RES_RESUT) {
            // Copies each more-info field into its own field, because insertCompanyCarC takes them
            // as separate arguments.
            if (data != null) {
                mCompanyCarAuditMoreInfo = (CompanyCarAuditMoreInfo) data.getSerializableExtra("data");
                cretifiDate = mCompanyCarAuditMoreInfo.cretifiDate;
                engineNo = mCompanyCarAuditMoreInfo.engineNo;
                licensePhoto = mCompanyCarAuditMoreInfo.licensePhoto;
                prodDate = mCompanyCarAuditMoreInfo.prodDate;
                regDate = mCompanyCarAuditMoreInfo.regDate;
                regName = mCompanyCarAuditMoreInfo.regName;
                regPhoto = mCompanyCarAuditMoreInfo.regPhoto;
                regType = mCompanyCarAuditMoreInfo.regType;
                displaceLevel = mCompanyCarAuditMoreInfo.displaceLevel;
                showPhoto = mCompanyCarAuditMoreInfo.showPhoto;
                space = mCompanyCarAuditMoreInfo.space;
                vin = mCompanyCarAuditMoreInfo.vin;
                wheelBase = mCompanyCarAuditMoreInfo.wheelBase;
            }
        } else if (requestCode == RES_Mode) {
            if (data != null) {
                // Shows the chosen model, and commitVichelInfo reads it back from this label as
                // mCarType.
                mTvCarType.setText(data.getStringExtra("model"));
            }
        }
    }
}
