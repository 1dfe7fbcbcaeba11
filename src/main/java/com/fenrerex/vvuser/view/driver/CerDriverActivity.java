/*
 * Collects driving-licence details and two licence photos, then submits them through
 * CerDriverPresenter. onCreate builds the option lists (initUiDate) before the popups that read
 * them (initUiView), and both before initModify, which fills the form from an IS_MODIFY_BEAN extra
 * and turns on edit mode. A photo goes from the Boxing picker to onActivityResult, which
 * downsamples, watermarks and saves it, then to OSSPresenter, whose uploadImgSuccess stores the
 * URL in faceUrl or oppositeUrl by request code. The tv_edit click validates the form, fills
 * personAddDriverVo and sends it; onSetCerDriverMsgSuccess sets canDrive and finishes.
 */
package com.fenrerex.vvuser.view.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CerDriverInfo;
import com.fenrerex.vvuser.bean.PersonAddDriverVo;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.callback.IDriverView;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.CerDriverPresenter;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.utils.dialogutils.VVCheckPopupWindow;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements both callback interfaces so that the upload presenter and the driver presenter can
 * each report back to this screen.
 */
public class CerDriverActivity extends BaseActivity implements IOSSView, IDriverView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_initial_date)
    TextView tvInitialDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_expiration_date)
    TextView tvExpirationDate;
    @BindView(R.id.tv_img_msg)
    TextView tvImgMsg;
    @BindView(R.id.iv_driver_img_front)
    ImageView ivDriverImgFront;
    @BindView(R.id.cv_driver_img_front)
    CardView cvDriverImgFront;
    @BindView(R.id.iv_driver_img_back)
    ImageView ivDriverImgBack;
    @BindView(R.id.cv_driver_img_back)
    CardView cvDriverImgBack;
    @BindView(R.id.btn_upload_img)
    Button btnUploadImg;
    @BindView(R.id.cl_cer_driver_activity)
    LinearLayout clCerDriverActivity;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.rb_is_shou_yes)
    RadioButton rbIsShouYes;
    @BindView(R.id.rb_is_shou_no)
    RadioButton rbIsShouNo;
    @BindView(R.id.rg_is_shou)
    RadioGroup rgIsShou;
    @BindView(R.id.rb_is_right_yes)
    RadioButton rbIsRightYes;
    @BindView(R.id.rb_is_right_no)
    RadioButton rbIsRightNo;
    @BindView(R.id.rg_is_right)
    RadioGroup rgIsRight;
    @BindView(R.id.rb_is_guo_yes)
    RadioButton rbIsGuoYes;
    @BindView(R.id.rb_is_guo_no)
    RadioButton rbIsGuoNo;
    @BindView(R.id.rg_is_guo)
    RadioGroup rgIsGuo;
    @BindView(R.id.ll_file_no)
    LinearLayout llFileNo;
    @BindView(R.id.ll_shi_xiao)
    LinearLayout llShiXiao;
    @BindView(R.id.ll_fuck)
    LinearLayout llExpirationPeriod;
    @BindView(R.id.tv_expiration_date_fuck)
    TextView tvExpirationEndDate;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    CerDriverPresenter cerDriverPresenter;
    /**
     * One request object lives for the whole screen. The type popup and the photo save write into
     * it early, and the tv_edit handler sets all those values again just before sending.
     */
    PersonAddDriverVo personAddDriverVo;
    OSSPresenter ossPresenter;
    MyCustomPopupWindow carTypePopupWindow,licenseExpirationPopupWindow;
    List<String> carTypeList;
    List<String> licenseExpirationList;
    /**
     * Created once in initUiView and reused every time the photo popup opens, with uploadView as
     * its content.
     */
    PopupWindow cerPhotoPopupWindow;
    /**
     * Inflated once, so the previews picked in it stay visible between openings of the popup.
     */
    View uploadView;
    /**
     * Captured in onCreate; the submit reads its id and companyId from it.
     */
    User nowUser;
    /**
     * Preview images inside uploadView. They stay null until initUiView runs, which is why
     * initModify must run after it.
     */
    ImageView iv_face,iv_opposite;
    VVCheckPopupWindow languagePop;
    List<String> languages;
    BoxingConfig singleCropImgConfig;
    /**
     * Years added to the start date, in the same order as licenseExpirationList: index 0 adds 6,
     * index 1 adds 10 and index 2 adds 99.
     */
    int []ints = {6,10,99};
    /**
     * Index chosen in the period popup. It stays 0 until a choice is made, so an expiry computed
     * without a choice uses 6 years.
     */
    int isInts;
    /**
     * True when the screen was opened with IS_MODIFY_BEAN; it decides whether the submit computes
     * the expiry or reads tvExpirationEndDate.
     */
    boolean isModify = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cer_driver);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.driving_skills);
        tvEdit.setText(R.string.driver_cer_save);
        ossPresenter = new OSSPresenter(mContext);
        ossPresenter.setIossView(this);
        cerDriverPresenter = new CerDriverPresenter(mContext);
        cerDriverPresenter.setiDriverView(this);
        personAddDriverVo = new PersonAddDriverVo();
        personAddDriverVo.setFlag(1);
        nowUser = AppData.getInstance().getLoginMessage().user;
        // initUiDate must come first, because initUiView hands carTypeList and
        // licenseExpirationList to its popups and those lists are created here.
        initUiDate();
        initUiView();
        // Runs after initUiView because it loads photos into iv_face and iv_opposite, which
        // initUiView looks up.
        if (getIntent().getSerializableExtra("IS_MODIFY_BEAN") != null) {
            initModify();
            isModify = true;
        }
        // Picker config for the cv_face and cv_opposite clicks. Building it last is enough because
        // it is only read when one of those is clicked.
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);
    }

    /**
     * Fills the form from the CerDriverInfo extra. The radio mapping mirrors the submit: gear 0
     * checks rbIsShouYes, while ctrl 1 and isNation 1 check the Yes buttons. Any other value
     * leaves the layout's default selection.
     */
    private void initModify() {
        llFileNo.setVisibility(View.VISIBLE);
        CerDriverInfo bean= (CerDriverInfo) getIntent().getSerializableExtra("IS_MODIFY_BEAN");
        etName.setText(bean.getFullName());
        etNumber.setText(bean.getDriveLience());
        etCode.setText(bean.getFileno());
        tvType.setText(bean.getType());
        if (!StringUtils.isEmpty(bean.getLanguage())) {
            tvLanguage.setText(bean.getLanguage());
        }
        switch (bean.getGear()){
            case 0:
                rbIsShouYes.setChecked(true);
                rbIsShouNo.setChecked(false);
                break;
            case 1:
                rbIsShouYes.setChecked(false);
                rbIsShouNo.setChecked(true);
                break;
        }
        switch (bean.getCtrl()) {
            case 0:
                rbIsRightYes.setChecked(false);
                rbIsRightNo.setChecked(true);
                break;
            case 1:
                rbIsRightYes.setChecked(true);
                rbIsRightNo.setChecked(false);
                break;
        }
        switch (bean.getIsNation()){
            case 0:
                rbIsGuoYes.setChecked(false);
                rbIsGuoNo.setChecked(true);
                break;
            case 1:
                rbIsGuoYes.setChecked(true);
                rbIsGuoNo.setChecked(false);
                break;
        }
        // Stored dates are cut to their first ten characters, so a value such as 2019-05-10
        // 00:00:00 shows as 2019-05-10. That is the form the pickers and the submit split on '-'.
        if (!StringUtils.isEmpty(bean.getFirstissue())){
            tvInitialDate.setText(bean.getFirstissue().substring(0,10));
        }
        if (!StringUtils.isEmpty(bean.getEffectDate())){
            tvStartDate.setText(bean.getEffectDate().substring(0,10));
        }
        if (!StringUtils.isEmpty(bean.getExpiredDate())){
            tvExpirationEndDate.setText(bean.getExpiredDate().substring(0,10));
        }
        // Edit mode shows llShiXiao and hides llExpirationPeriod. On submit, the expiry date is then
        // read from tvExpirationEndDate rather than computed.
        llShiXiao.setVisibility(View.VISIBLE);
        llExpirationPeriod.setVisibility(View.GONE);

        // The cards appear only when a front photo URL exists, but faceUrl and oppositeUrl are
        // copied in either case, so the submit checks whatever the bean holds.
        if(!StringUtils.isEmpty(bean.getLiencePhotoF())){
            tvImgMsg.setVisibility(View.GONE);
            btnUploadImg.setVisibility(View.GONE);
            cvDriverImgFront.setVisibility(View.VISIBLE);
            cvDriverImgBack.setVisibility(View.VISIBLE);
        }
        faceUrl = bean.getLiencePhotoF();
        oppositeUrl = bean.getLiencePhotoB();
        Glide.with(mContext).load(bean.getLiencePhotoF()).into(ivDriverImgFront);
        Glide.with(mContext).load(bean.getLiencePhotoB()).into(ivDriverImgBack);
        Glide.with(mContext).load(bean.getLiencePhotoF()).into(iv_face);
        Glide.with(mContext).load(bean.getLiencePhotoB()).into(iv_opposite);
    }

    /**
     * Builds the three option lists and the language popup. The first language is preselected both
     * in tvLanguage and in the popup's initial selection array.
     */
    private void initUiDate() {
        languages = new ArrayList<>();
        languages.add("国语");
        languages.add("粤语");
        languages.add("英语");
        languages.add("日语");
        languages.add("韩语");
        languages.add("俄语");
        languages.add("法语");
        languages.add("其他");
        tvLanguage.setText(languages.get(0));
        languagePop = new VVCheckPopupWindow(mContext, "选择司机语言", languages,new boolean[]{true,false,false,false,false,false,false,false});
        languagePop.setVVCheckListener(new VVCheckPopupWindow.VVCheckListener() {
            @Override
            public void getItems(boolean[] selected) {
                // Joins the selected labels in list order with a comma after each, then removes
                // the last comma; selecting the first and third labels gives those two labels
                // separated by a single comma.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selected.length; i++){
                    if (selected[i]) {
                        sb.append(languages.get(i));
                        sb.append(",");
                    }
                }
                sb.delete(sb.length()-1,sb.length());
                tvLanguage.setText(sb.toString());
            }
        });


        // Options for the type popup; the chosen label is stored as-is in tvType and in
        // personAddDriverVo.
        carTypeList = new ArrayList<>();
        carTypeList.add("A1");
        carTypeList.add("A2");
        carTypeList.add("A3");
        carTypeList.add("B1");
        carTypeList.add("B2");
        carTypeList.add("C1");
        carTypeList.add("C2");
        carTypeList.add("其它");
        // This order must match the ints array, because the index picked here is used to look up
        // the number of years to add.
        licenseExpirationList = new ArrayList<>();
        licenseExpirationList.add("6年");
        licenseExpirationList.add("10年");
        licenseExpirationList.add("永久");

    }

    private void initUiView() {
        // A one-shot flag: when it is set, the toast and tvTishi are shown and the flag is cleared
        // at once, so the notice appears only on the first opening after it was set.
        if (new SharedPreferencesUtil(getApplicationContext()).getRequirePerfectCerMsg()) {
            Toast.makeText(mContext, "中台要求你完善驾驶技能", Toast.LENGTH_SHORT).show();
            new SharedPreferencesUtil(getApplicationContext()).setRequirePerfectCerMsg(false);
            tvTishi.setVisibility(View.VISIBLE);
        }

        // The chosen label goes both to the screen and straight into personAddDriverVo.
        carTypePopupWindow = new MyCustomPopupWindow(mContext, "选择准驾类型", carTypeList, -1);
        carTypePopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int index) {
                tvType.setText(carTypeList.get(index));
                personAddDriverVo.setType(carTypeList.get(index));
            }
        });
        // Only the label and the index are kept here; the expiry date itself is computed from the
        // index at submit time.
        licenseExpirationPopupWindow = new MyCustomPopupWindow(mContext, "选择驾驶证有限期", licenseExpirationList, -1);
        licenseExpirationPopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int index) {
                tvExpirationDate.setText(licenseExpirationList.get(index));
                isInts = index;
            }
        });

        // Its content, animation and dismiss listener are set again each time onViewClicked opens
        // it.
        cerPhotoPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One listener for the four buttons in uploadView, which it tells apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        cerPhotoPopupWindow.dismiss();
                        break;
                    case R.id.btn_save:
                        // Save is accepted only after both uploads have returned URLs. It then
                        // swaps the prompt and the upload button for the two cards and copies the
                        // URLs into the request object.
                        if (!StringUtils.isEmpty(faceUrl) && !StringUtils.isEmpty(oppositeUrl)) {
                            Log.i("PHOTO-TAG-11", faceUrl);
                            Log.i("PHOTO-TAG-12", oppositeUrl);
                            cerPhotoPopupWindow.dismiss();
                            tvImgMsg.setVisibility(View.GONE);
                            btnUploadImg.setVisibility(View.GONE);
                            cvDriverImgFront.setVisibility(View.VISIBLE);
                            cvDriverImgBack.setVisibility(View.VISIBLE);
                            Glide.with((Activity) mContext).load(faceUrl).into(ivDriverImgFront);
                            Glide.with((Activity) mContext).load(oppositeUrl).into(ivDriverImgBack);
                            personAddDriverVo.setLiencePhotoF(faceUrl);
                            personAddDriverVo.setLiencePhotoB(oppositeUrl);
                        } else {
                            Toast.makeText(mContext, "还有图片未选择", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.cv_face:
                        // This request code also tags the upload later, so uploadImgSuccess knows
                        // which side the returned URL belongs to.
                        Boxing.of(singleCropImgConfig).withIntent(mContext, BoxingActivity.class).start(mContext, DRIVER_FACE);
                        break;
                    case R.id.cv_opposite:
                        Boxing.of(singleCropImgConfig).withIntent(mContext, BoxingActivity.class).start(mContext, DRIVER_OPPOSITE);
                        break;
                }
            }
        };
        uploadView = View.inflate(mContext, R.layout.popupwindow_cer_photo, null);
        uploadView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        uploadView.findViewById(R.id.btn_save).setOnClickListener(listener);
        uploadView.findViewById(R.id.cv_face).setOnClickListener(listener);
        uploadView.findViewById(R.id.cv_opposite).setOnClickListener(listener);
        TextView tvJiaShiZheng = uploadView.findViewById(R.id.tv_jia_shi_zheng);
        tvJiaShiZheng.setText("请上传驾驶证照片");
        // Kept so that uploadImgSuccess and initModify can load previews into them.
        iv_face = uploadView.findViewById(R.id.tv_face_side);
        iv_opposite = uploadView.findViewById(R.id.tv_opposite_side);
    }

    /**
     * This id list must match the listeners installed by the generated binder; every click on the
     * screen arrives here.
     */
    @OnClick({R.id.tv_expiration_date_fuck,R.id.tv_language,R.id.iv_back, R.id.tv_type, R.id.tv_initial_date,R.id.tv_expiration_date,R.id.tv_start_date, R.id.tv_edit, R.id.btn_upload_img, R.id.cv_driver_img_front, R.id.cv_driver_img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type:
                carTypePopupWindow.show(clCerDriverActivity);
                break;
            // An end date needs a start date first, because showDatePick with index 2 parses
            // tvStartDate as its lower bound.
            case R.id.tv_expiration_date_fuck:
                if (StringUtils.isEmpty(tvStartDate.getText().toString())){
                    Toast.makeText(mContext, "请先选择有效开始日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDatePick(tvExpirationEndDate,2);
                break;
            case R.id.tv_language:
                languagePop.show(clCerDriverActivity);
                break;
            case R.id.tv_expiration_date:
                licenseExpirationPopupWindow.show(clCerDriverActivity);
                break;
            case R.id.tv_initial_date:
                showDatePick(tvInitialDate,0);
                break;
            case R.id.tv_start_date:
                // A start date needs a first-issue date for the same reason: index 1 parses
                // tvInitialDate as its lower bound.
                if (StringUtils.isEmpty(tvInitialDate.getText().toString())){
                    Toast.makeText(mContext, "请先选择初次领证日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDatePick(tvStartDate,1);
                break;
            // All three open the same photo popup, so tapping a preview card lets the user replace
            // the photos.
            case R.id.btn_upload_img:
            case R.id.cv_driver_img_front:
            case R.id.cv_driver_img_back:
                cerPhotoPopupWindow.setOutsideTouchable(false);
                cerPhotoPopupWindow.setTouchable(true);
                cerPhotoPopupWindow.setFocusable(true);
                cerPhotoPopupWindow.setContentView(uploadView);
                cerPhotoPopupWindow.setAnimationStyle(R.style.PopupwindowAnimation);
                cerPhotoPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                cerPhotoPopupWindow.showAtLocation(clCerDriverActivity, Gravity.BOTTOM, 0, 0);
                // Dims the activity window to 60% opacity while the popup is showing; the dismiss
                // listener below sets it back to full opacity.
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 0.6f;
                getWindow().setAttributes(params1);
                cerPhotoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1.0f;
                        getWindow().setAttributes(params);
                    }
                });
                break;
            // The checks run in screen order and stop at the first empty field, each one showing a
            // centred toast.
            case R.id.tv_edit:
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善驾照姓名", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完驾驶证号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完准驾类型", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvInitialDate.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善初次领证日期", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善有效起始日期", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The period is required only for a new record. In edit mode the expiry date comes
                // from tvExpirationEndDate instead.
                if (!isModify && (TextUtils.isEmpty(tvExpirationDate.getText().toString().trim()))) {
                    Toast toast = Toast.makeText(mContext, "请完善驾照有效期限", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (isModify && (TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(oppositeUrl))) {
                    Toast toast = Toast.makeText(mContext, "请上传驾驶证照片", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (isModify && (TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(oppositeUrl))) {
                    Toast toast = Toast.makeText(mContext, "请上传驾驶证照片", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // Applies in both modes, so both photos must have been uploaded, or loaded from
                // the bean, before anything is sent.
                if (TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(oppositeUrl)) {
                    Toast toast = Toast.makeText(mContext, "请上传驾驶证照片", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                } else {
                    // Yes/No choices become integer codes using the same mapping initModify reads
                    // back: rbIsShouYes gives gear 0, and the Yes buttons for ctrl and isNation
                    // give 1.
                    if (rbIsShouYes.isChecked()){
                        personAddDriverVo.setGear(0);
                    }else {
                        personAddDriverVo.setGear(1);
                    }
                    if (rbIsRightYes.isChecked()) {
                        personAddDriverVo.setCtrl(1);
                    } else {
                        personAddDriverVo.setCtrl(0);
                    }
                    if (rbIsGuoYes.isChecked()) {
                        personAddDriverVo.setIsNation(1);
                    } else {
                        personAddDriverVo.setIsNation(0);
                    }
                    personAddDriverVo.setFullName(etName.getText().toString().trim());
                    personAddDriverVo.setType(tvType.getText().toString().trim());
                    personAddDriverVo.setDriveLience(etNumber.getText().toString().trim());
                    personAddDriverVo.setFirstissue(tvInitialDate.getText().toString().trim());
                    personAddDriverVo.setEffectDate(tvStartDate.getText().toString().trim());
                    // 有效期截止日 = 起始日 + 所选年限，2月29日按28日计
                    String[] split = tvStartDate.getText().toString().trim().split("-");
                    // Needs tvStartDate in yyyy-MM-dd form. Example: start 2019-05-10 with the
                    // second option (isInts 1) gives year 2029 and str 2029-05-10; start
                    // 2020-02-29 with the first option gives 2026-02-28. The month and day text
                    // are reused unchanged, so 02 stays 02.
                    int year = Integer.valueOf(split[0]) + ints[isInts];
                    String str;
                    int month = Integer.valueOf(split[1]);
                    int day = Integer.valueOf(split[2]);
                    if (month == 2 && day > 28) {
                        str = year + "-" + split[1] + "-" + "28";
                    }else{
                        str = year + "-" + split[1] + "-" + split[2];
                    }
                    // str is built in both modes, so tvStartDate must parse even in edit mode,
                    // although only a new record uses the result.
                    if (!isModify) {
                        personAddDriverVo.setExpiredDate(str);
                    } else {
                        personAddDriverVo.setExpiredDate(tvExpirationEndDate.getText().toString().trim());
                    }
                    personAddDriverVo.setFileno(etCode.getText().toString().trim());
                    personAddDriverVo.language = tvLanguage.getText().toString();
                    Log.i("dd", nowUser.getCompanyId() + "fuck c id");
                    // The request gets no companyId when the user's companyId is zero or negative.
                    if (nowUser.getCompanyId() > 0) {
                        personAddDriverVo.setCompanyId(nowUser.getCompanyId());
                    }
                    personAddDriverVo.setUserId(nowUser.getId());
                    personAddDriverVo.setLiencePhotoF(faceUrl);
                    personAddDriverVo.setLiencePhotoB(oppositeUrl);
                    Log.i("dd",personAddDriverVo.toString());
                    cerDriverPresenter.setPersonAddDriver(personAddDriverVo);
                }
                break;
        }
    }

    /**
     * Picker request codes. The same values are passed to uploadImg and come back as code in
     * uploadImgSuccess.
     */
    public static final int DRIVER_FACE = 11;
    public static final int DRIVER_OPPOSITE = 12;

    /**
     * The two cases differ only in the code they pass on. The picked image is downsampled toward
     * 750x1000, and a watermark square sized for a 2000x1500 area (2828 px a side) is centred over
     * it and clipped to the photo. The result is then saved and uploaded. A cancelled pick or a
     * null intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case DRIVER_FACE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Single-image mode, so only the first entry is used; a null result throws
                    // here.
                    List<BaseMedia> medias = Objects.requireNonNull(Boxing.getResult(data));
                    BaseMedia baseMedia = medias.get(0);
                    String path = baseMedia.getPath();
                    Bitmap bmp1 = sampleCompress(path, 750, 1000);
                    Bitmap water = getMarkTextBitmap(this, "【示例应用】\n仅限信息证明使用【示例应用】", 2000, 1500, true);
                    Bitmap bitmap = combineBitmap(bmp1, water);
                    File file = saveBitmapFile(bitmap);
                    // break leaves the switch, so a failed save skips the upload and nothing else
                    // changes.
                    if (file == null) {
                        Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    ossPresenter.uploadImg(file, DRIVER_FACE);
                }
                break;
            case DRIVER_OPPOSITE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<BaseMedia> medias = Objects.requireNonNull(Boxing.getResult(data));
                    BaseMedia baseMedia = medias.get(0);
                    String path = baseMedia.getPath();
                    Bitmap bmp1 = sampleCompress(path, 750, 1000);
                    Bitmap water = getMarkTextBitmap(this, "【示例应用】\n仅限信息证明使用【示例应用】", 2000, 1500, true);
                    Bitmap bitmap = combineBitmap(bmp1, water);
                    File file = saveBitmapFile(bitmap);
                    if (file == null) {
                        Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    ossPresenter.uploadImg(file, DRIVER_OPPOSITE);
                }
                break;
        }
    }

    /**
     * Set only by uploadImgSuccess and initModify. Both must be non-empty for the popup's save and
     * for the submit.
     */
    String faceUrl, oppositeUrl;

    @Override
    public void uploadImgSuccess(final String fileCodeUrl, final int code) {
        Log.i("返回的CODE为：", "【" + code + "】");
        // The switch runs inside runOnUiThread, so the Glide loads and the field writes happen on
        // the main thread, and the URL fields change only once that runnable has run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Codes other than the two request codes are ignored.
                switch (code) {
                    case DRIVER_FACE:
                        Glide.with((Activity) mContext).load(fileCodeUrl).into(iv_face);
                        faceUrl = fileCodeUrl;
                        break;
                    case DRIVER_OPPOSITE:
                        Glide.with((Activity) mContext).load(fileCodeUrl).into(iv_opposite);
                        oppositeUrl = fileCodeUrl;
                        break;
                }
            }
        });
    }

    /**
     * 通过图片的真实宽高和要得到的宽高计算两者缩放比例
     *
     * @param options
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 压缩比例
     */
    private int inSampleSizeCalculate(BitmapFactory.Options options, double reqWidth, double reqHeight) {
        // reqWidth is a double, so width / reqWidth divides in floating point before ceil.
        // Example: 3100x2000 against 750x1000 gives ceil(4.13)=5 and ceil(2.0)=2, so 5 is used. An
        // image already within both bounds keeps 1.
        int inSampleSize = 1;

        int width = options.outWidth;
        int height = options.outHeight;

        //图片宽或高大于目标宽高时，计算缩放比
        if (width > reqWidth || height > reqHeight) {
            //向上取整得到缩放比
            inSampleSize = (int) Math.ceil(width / reqWidth);
            int inSampleSizeMax = (int) Math.ceil(height / reqHeight);
            //取宽高比例最大的做缩放
            inSampleSize = Math.max(inSampleSize, inSampleSizeMax);
        }

        return inSampleSize;
    }

    /**
     * 通过设置BitmapFactory.options缩放图片
     *
     * @param path
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 缩放后的图片
     */
    private Bitmap sampleCompress(String path, int reqWidth, int reqHeight) {
        //此对象封装了解码工厂的一些配置信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设为true，获取图片的真实宽高，但不加载到内存中，以便计算缩放比
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, so its return
        // value is not needed.
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = inSampleSizeCalculate(options, reqWidth, reqHeight);
        options.inSampleSize = inSampleSize; //inSampleSize是options的成员变量，用于设置图片缩放的比例
        //设为false，重新解码图片，此时读到内存中的是已经缩放后的图
        options.inJustDecodeBounds = false;
        // This second decode uses the computed inSampleSize, so the bitmap it returns is already
        // scaled down.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return bitmap;

    }

    /**
     * 获取水印文字bitmap
     *
     * @param context context
     * @param text    水印文字
     * @param width   合成后的图片宽度
     * @param height  合成后的图片高度
     * @param isRepeat 是否重复添加水印
     * @return
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int width, int height, boolean isRepeat) {
        // isRepeat picks the small size, 18sp text with 25dp gaps, instead of 54sp and 75dp. Both
        // values are converted to pixels with the screen's display metrics.
        float textSize;
        float marginSize;
        if (isRepeat) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    context.getResources().getDisplayMetrics());
            marginSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                    context.getResources().getDisplayMetrics());
        } else {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54,
                    context.getResources().getDisplayMetrics());
            marginSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75,
                    context.getResources().getDisplayMetrics());
        }
        int newSize;
        // The canvas is a square whose side is the diagonal of a square on the longer side; for
        // 2000x1500, sqrt(2000*2000*2) gives 2828. The product is computed in int, so sides of
        // 32768 or more overflow before the square root.
        if (width > height) {
            newSize = (int) Math.sqrt(width * width * 2);
        } else {
            newSize = (int) Math.sqrt(height * height * 2);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bounds = new Rect();
        paint.setTextSize(textSize);
        // The measured text size sets the tiling grid: each column steps bitmapWidth plus the
        // margin, and each row steps bitmapHeight plus the margin.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int bitmapWidth = bounds.width();
        int bitmapHeight = bounds.height();

        Bitmap bitmap = null;
        try {
            // 新建位图
            bitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);

            // 画布
            Canvas canvas = new Canvas(bitmap);

            canvas.drawColor(Color.TRANSPARENT);

            paint.setColor(Color.WHITE);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // Moves the origin left and down by the excess size, which is 828 plus the margin for
            // 2000x1500, before the -45 degree rotation.
            if (width > height) {
                canvas.translate(width - newSize - marginSize, newSize - width + marginSize);
            } else {
                canvas.translate(height - newSize - marginSize, newSize - height + marginSize);
            }
            canvas.rotate(-45);

            //初始化文字的当前坐标,依次递增一个文字的间隔,文字间隔等于文字的宽度+间距大小
            for (int positionX = 0; positionX <= newSize; positionX += (bitmapWidth + marginSize)) {
                int positionY = 0;
                int index = 0;
                while (positionY <= newSize) {
                    //奇数行比偶数行错开半个文字的宽度
                    if (index % 2 == 0) {
                        canvas.drawText(text, positionX, positionY, paint);
                    } else {
                        canvas.drawText(text, positionX + bitmapWidth / 2, positionY, paint);
                    }
                    //文字的Y坐标依次递增一个文字的间隔
                    positionY += (marginSize + bitmapHeight);
                    index++;
                }
            }

            canvas.save();

        } catch (OutOfMemoryError oomError) {
            // The bitmap was just created, so on OutOfMemoryError it is recycled and null is
            // returned; if creation itself failed, bitmap is already null. combineBitmap then
            // returns null, and the caller reports the save as failed.
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    /**
     * Draws the foreground centred over a copy of the background and returns a bitmap the size of
     * the background. A larger foreground gets negative offsets and is cropped equally on each
     * side. For example, a 750x1000 background with a 2828x2828 foreground draws it at (-1039,
     * -914). Returns null when the background or the foreground is null.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null || foreground == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        // Draw order matters: the photo goes down first and the mostly transparent watermark is
        // drawn over it.
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null);
        canvas.save();
        canvas.restore();
        return newmap;
    }

    /**
     * The file name comes from the current second, so two saves within the same second write to
     * the same file. The file is written to the root of external storage at JPEG quality 100.
     * Returns null when the bitmap is null or on IOException.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        Date data = new Date();
        String str = simpleDateFormat.format(data);
        File file = new File(Environment.getExternalStorageDirectory(), str + ".jpg");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty, so a failed upload leaves faceUrl and oppositeUrl unchanged, and the popup's save
     * still reports a missing image.
     */
    @Override
    public void uploadImgError() {

    }

    /**
     * Only logs the result; the form is filled from the intent extra in initModify, not from here.
     */
    @Override
    public void onGetCerDriverMsgSuccess(CerDriverInfo info) {
        Log.i("dd", info.toString());
    }

    @Override
    public void onGetCerDriverMsgError() {
    }

    /**
     * Marks the cached login user as able to drive by changing the User held by the AppData
     * singleton, then closes the screen.
     */
    @Override
    public void onSetCerDriverMsgSuccess() {
        Toast.makeText(mContext, "司机信息提交成功！", Toast.LENGTH_SHORT).show();
        User user = AppData.getInstance().getLoginMessage().user;
        user.setCanDrive(1);
        finish();
    }

    /**
     * index selects the range: 0 for the first-issue date, 1 for the start date and 2 for the end
     * date. In every case the preselected day is the date 30 minutes from now.
     */
    public void showDatePick(final TextView textView, int index) {
        // 日期控件
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        // Because 30 minutes are added before the date is read, from 23:30 onward both the default
        // day and the upper bound for indexes 0 and 1 fall on the next day.
        long cacheTime = date.getTime() + 30 * 60 * 1000;
        Date dateAdd = new Date(cacheTime);
        c.setTime(dateAdd);
        DateTimePicker picker = new DateTimePicker(this, 0, -1);
        switch (index) {
            case 0:
                // The picker takes 1-based months, hence the +1 on Calendar.MONTH, which counts
                // from 0.
                picker.setDateRangeStart(1949, 11, 1);
                picker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                break;
            case 1:
                // Parses the yyyy-MM-dd text; onViewClicked makes sure it is non-empty before
                // calling this.
                String string = tvInitialDate.getText().toString();
                String[] split = string.split("-");
                picker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                picker.setDateRangeStart(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
                break;
            case 2:
                String startTime = tvStartDate.getText().toString();
                String[] split1 = startTime.split("-");
                // No upper bound is set for index 2, so the end date may be later than today,
                // unlike the other two dates.
                picker.setDateRangeStart(Integer.valueOf(split1[0]), Integer.valueOf(split1[1]), Integer.valueOf(split1[2]));

                break;
        }
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

            @Override
            public void onDateTimePicked(String year, String month, String day,
                                         String hour, String minute) {
                // Writes year-month-day from the strings the picker supplies; the submit and the
                // later pickers split this text on '-'. The minute difference is computed only for
                // the log line.
                String strDate = year + "-" + month + "-" + day;
                int minutes = DateUtil.getTwoMinutes(strDate, DateUtil.getStringDate());
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                textView.setText(strDate);
            }
        });
        picker.show();
    }
}
