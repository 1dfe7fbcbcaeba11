/*
 * Lets the user edit the extra details of one order, held in an OrderByOtherBean that arrives as
 * the OBO_BEAN extra. onCreate binds the views, builds pickers for car size, level, power, driver
 * language and license type, and then initData copies the bean into the widgets. Picker choices
 * write into the bean at once. saveData reads the radio groups and text fields back, returns the
 * bean as OBO_BEAN with RESULT_OK and finishes. Attachments go through S9PPop: its add action
 * opens the Boxing image picker (request 199), OSSPresenter uploads the chosen file, and the
 * IOSSView callbacks pass the URL back to the pop on the UI thread.
 */
package com.fenrerex.vvuser.view.obo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.utils.dialogutils.S9PPop;
import com.fenrerex.vvuser.utils.dialogutils.VVCheckPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves two roles. It is the shared checked-change listener for the three checkboxes, told apart
 * by view id in onCheckedChanged. It is also the IOSSView that OSSPresenter reports upload results
 * to.
 */
public class OrderByOtherMoreMsgActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IOSSView {

    /**
     * Bound fields are package-visible because the generated binder assigns them directly. They
     * are assigned by ButterKnife.bind in onCreate, so reading them before that call gives null.
     */
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.ll_obo_more)
    LinearLayout llOboMore;
    @BindView(R.id.ll_one_gone)
    LinearLayout llOneGone;
    @BindView(R.id.ll_two_gone)
    LinearLayout llTwoGone;
    @BindView(R.id.ll_three_gone)
    LinearLayout llThreeGone;
    @BindView(R.id.ll_is_welcome)
    LinearLayout llIsWelcome;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.container1)
    ConstraintLayout container1;
    @BindView(R.id.ll_one_title)
    LinearLayout llOneTitle;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two_title)
    LinearLayout llTwoTitle;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three_title)
    LinearLayout llThreeTitle;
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
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_car_level)
    TextView tvCarLevel;
    @BindView(R.id.rb_is_car_gear_check)
    RadioButton rbIsCarGearCheck;
    @BindView(R.id.rb_is_car_gear_un_check)
    RadioButton rbIsCarGearUnCheck;
    @BindView(R.id.rg_is_car_gear)
    RadioGroup rgIsCarGear;
    @BindView(R.id.rb_is_car_right_check)
    RadioButton rbIsCarRightCheck;
    @BindView(R.id.rb_is_car_right_un_check)
    RadioButton rbIsCarRightUnCheck;
    @BindView(R.id.rg_is_car_right)
    RadioGroup rgIsCarRight;
    @BindView(R.id.tv_car_fuel)
    TextView tvCarFuel;
    @BindView(R.id.et_car_need_msg)
    TextView etCarNeedMsg;
    @BindView(R.id.rb_is_driver_hand_check)
    RadioButton rbIsDriverHandCheck;
    @BindView(R.id.rb_is_driver_hand_un_check)
    RadioButton rbIsDriverHandUnCheck;
    @BindView(R.id.rg_is_driver_hand)
    RadioGroup rgIsDriverHand;
    @BindView(R.id.tv_driver_language)
    TextView tvDriverLanguage;
    @BindView(R.id.tv_license_level)
    TextView tvLicenseLevel;
    @BindView(R.id.et_driver_more_msg)
    EditText etDriverMoreMsg;
    @BindView(R.id.et_driver_use_car_age)
    EditText etDriverUseCarAge;
    @BindView(R.id.et_more_msg)
    EditText etMoreMsg;
    @BindView(R.id.et_welcome_msg)
    EditText etWelcomeMsg;
    @BindView(R.id.et_airplane_msg)
    EditText etAirplaneMsg;
    @BindView(R.id.rb_is_driver_right_check)
    RadioButton rbIsDriverRightCheck;
    @BindView(R.id.rb_is_driver_right_un_check)
    RadioButton rbIsDriverRightUnCheck;
    @BindView(R.id.rg_is_driver_right)
    RadioGroup rgIsDriverRight;
    @BindView(R.id.rb_is_other_cross_check)
    RadioButton rbIsOtherCrossCheck;
    @BindView(R.id.rb_is_other_cross_un_check)
    RadioButton rbIsOtherCrossUnCheck;
    @BindView(R.id.rg_is_other_cross)
    RadioGroup rgIsOtherCross;
    @BindView(R.id.rb_is_other_stay_check)
    RadioButton rbIsOtherStayCheck;
    @BindView(R.id.rb_is_other_stay_un_check)
    RadioButton rbIsOtherStayUnCheck;
    @BindView(R.id.rg_is_other_stay)
    RadioGroup rgIsOtherStay;
    @BindView(R.id.rb_is_other_welcome_check)
    RadioButton rbIsOtherWelcomeCheck;
    @BindView(R.id.rb_is_other_welcome_un_check)
    RadioButton rbIsOtherWelcomeUnCheck;
    @BindView(R.id.rg_is_other_welcome)
    RadioGroup rgIsOtherWelcome;

    /**
     * Single-choice pickers, created once in onCreate. Each save listener writes the chosen label
     * both to its TextView and to the bean.
     */
    MyCustomPopupWindow sizePop;
    MyCustomPopupWindow levelPop;
    MyCustomPopupWindow carFuelPop;
    /**
     * Multi-choice picker for the driver language; its listener joins every checked label with
     * commas.
     */
    VVCheckPopupWindow languagePop;

    MyCustomPopupWindow licenseTypePop;

    /**
     * Option labels in a fixed order. Picker positions index these lists, and the bean stores the
     * label text, not the position.
     */
    List<String> fuels;
    List<String> languages;
    List<String> licenseTypes;

    /**
     * One dialog, reused by theFinish on every back press; its layout and content are applied
     * again after each show.
     */
    AlertDialog alertDialog;

    /**
     * The bean being edited. Picker listeners update it immediately, and saveData fills in the
     * remaining fields before returning it.
     */
    OrderByOtherBean orderByOtherBean;

    /**
     * Assigned the same reference as orderByOtherBean in onCreate, not a copy, so both log lines
     * print the same object.
     */
    OrderByOtherBean defBean;

    /**
     * Replaced by the carDicSizes extra in onCreate. sizeStrings holds its labels in the same
     * order, so one size picker position indexes both lists.
     */
    List<CarDicSize> carDicSizes = new ArrayList<>();
    List<String> levelStrings = new ArrayList<>();

    /**
     * Filled from the carDicLevels extra. levelStrings holds its labels in the same order, which
     * the level picker's positions index.
     */
    List<CarDicLevel> carDicLevels = new ArrayList<>();
    List<String> sizeStrings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_other_more_msg);
        ButterKnife.bind(this);

        // When IS_MODIFY is set, the save label is set here. The matching check at the end of
        // onCreate then overwrites it with another string, so only that later one is seen.
        if (getIntent().getBooleanExtra("IS_MODIFY",false)){
            tvEdit.setText(R.string.order_by_other_74);
        }

        // The presenter calls back into this activity through uploadImgSuccess and uploadImgError.
        ossPresenter = new OSSPresenter(mContext);
        ossPresenter.setIossView(this);

        cbOne.setOnCheckedChangeListener(this);
        cbTwo.setOnCheckedChangeListener(this);
        cbThree.setOnCheckedChangeListener(this);

        // Created once here; theFinish configures and shows it.
        alertDialog = new AlertDialog.Builder(mContext).create();

        // Image picker settings for the attachment add action. Single-image mode is why
        // onActivityResult uses only the first result.
        config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMaxCount(9);

        // Starts empty and stays that way when the bean has no attachments, so S9PPop always
        // receives a non-null list.
        urls = new ArrayList<>();

        // Keeps the welcome block in step with the radio selection. Choosing the un-check button
        // hides the block and clears both the welcome board and flight texts, so saveData then
        // stores empty strings for them. The setChecked calls in initData also trigger this
        // listener.
        rgIsOtherWelcome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_is_other_welcome_check:
                        llIsWelcome.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_is_other_welcome_un_check:
                        llIsWelcome.setVisibility(View.GONE);
                        etWelcomeMsg.setText("");
                        etAirplaneMsg.setText("");
                        break;
                }
            }
        });

        // Required extra: it is dereferenced below with no null check, so starting this screen
        // without OBO_BEAN fails in onCreate.
        orderByOtherBean = (OrderByOtherBean) getIntent().getSerializableExtra("OBO_BEAN");

        defBean = orderByOtherBean;

        Log.i("dd",defBean + "|" + orderByOtherBean);

        // A value of 0 hides the llTwo section below; any other value leaves it as the layout
        // defines it.
        travelMode = orderByOtherBean.getUseWay();

        if (orderByOtherBean.getAttachPhoto() != null){
            // The bean stores attachments as one comma-separated string. For example,
            // "a.jpg,b.jpg" becomes [a.jpg, b.jpg]. getAll below performs the reverse join.
            urls = Arrays.asList(orderByOtherBean.getAttachPhoto().split(","));
        }

        s9PPop = new S9PPop(mContext, "选择附件",urls);

        // addClick starts a new image pick. getAll receives the pop's current URL list and writes
        // it back into the bean as a single string.
        s9PPop.setOnItemListener(new S9PPop.AdapterListener() {
            @Override
            public void addClick(int position) {
                // Request code 199 must match the check in onActivityResult, which is where the
                // chosen image gets uploaded.
                Boxing.of(config)
                        .withIntent(mContext, BoxingActivity.class)
                        .start(mContext, 199);
            }

            @Override
            public void getAll(List<String> list) {
                // Appends a comma after each entry. For example, [u1, u2] gives "u1,u2," before
                // the trailing separator is removed; an empty list yields an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                for (String str : list) {
                    stringBuilder.append(str);
                    stringBuilder.append(",");
                    Log.i("dd",str);
                }

                // drop the trailing separator
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }

                orderByOtherBean.setAttachPhoto(stringBuilder.toString());
            }
        });

        if (travelMode == 0) {
            llTwo.setVisibility(View.GONE);
        }
        // The cast is unchecked. If the fetch throws, the assignment does not happen and
        // carDicSizes keeps the empty list from its initializer.
        try {
            carDicSizes = (List<CarDicSize>) getIntent().getSerializableExtra("carDicSizes");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Labels are added in dictionary order, so a picker position also indexes carDicSizes.
        for (CarDicSize carDicSize :
                carDicSizes) {

            sizeStrings.add(carDicSize.getSize());
        }
        // Levels come from the carDicLevels extra and feed levelStrings in the same order.
        carDicLevels = (List<CarDicLevel>) getIntent().getSerializableExtra("carDicLevels");

        for (CarDicLevel carDicLevel :
                carDicLevels) {
            levelStrings.add(carDicLevel.getLevel());
        }


        // The fuel and license pickers receive the same index as the default label they show (0
        // and 4). The size and level pickers receive -1 and show no default label.
        sizePop = new MyCustomPopupWindow(mContext, "选择车型大小",sizeStrings,-1);

        levelPop = new MyCustomPopupWindow(mContext, "选择车辆等级",levelStrings,-1);

        sizePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {

                // position indexes sizeStrings. The label goes both to the TextView and to the
                // bean, which is why saveData does not read car size again.
                tvCarSize.setText(sizeStrings.get(position));
                orderByOtherBean.setCarSize(sizeStrings.get(position));
            }
        });

        levelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvCarLevel.setText(levelStrings.get(position));
                orderByOtherBean.setCarLevel(levelStrings.get(position));
            }
        });


        // Power options; setCarPwr stores the chosen label, not its index.
        fuels = new ArrayList<>();
        fuels.add("汽油");
        fuels.add("柴油");
        fuels.add("纯电动");
        fuels.add("油电混合");
        fuels.add("增程式混合");
        carFuelPop = new MyCustomPopupWindow(mContext, "选择动力装置",fuels,0);

        carFuelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvCarFuel.setText(fuels.get(position));
                orderByOtherBean.setCarPwr(fuels.get(position));
            }
        });

        // The default fuel label; initData then shows the bean's power value (汽油 from step one,
        // or the one chosen before).
        tvCarFuel.setText(fuels.get(0));

        languages = new ArrayList<>();
        languages.add("国语");
        languages.add("粤语");
        languages.add("英语");
        languages.add("日语");
        languages.add("韩语");
        languages.add("俄语");
        languages.add("法语");
        languages.add("其他");



        // Default label index 0 matches the only true entry in the preset array passed to the
        // picker.
        tvDriverLanguage.setText(languages.get(0));
        // The boolean array runs parallel to languages, with eight entries each. getItems indexes
        // languages with the positions of the array it receives.
        languagePop = new VVCheckPopupWindow(mContext,"选择司机语言",languages,new boolean[]{true,false,false,false,false,false,false,false});

        languagePop.setVVCheckListener(new VVCheckPopupWindow.VVCheckListener() {
            @Override
            public void getItems(boolean[] booleans) {

                // For example, true at positions 0 and 2 gives the first and third labels joined
                // by a comma. Nothing checked gives an empty string, which is then shown and
                // stored.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < booleans.length; i++) {

                    if (booleans[i]){
                        stringBuilder.append(languages.get(i));
                        stringBuilder.append(",");
                    }
                }

                // drop the trailing separator
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }

                tvDriverLanguage.setText(stringBuilder.toString());
                orderByOtherBean.setDrLang(stringBuilder.toString());
            }
        });

        licenseTypes = new ArrayList<>();
        licenseTypes.add("A1");
        licenseTypes.add("A2");
        licenseTypes.add("A3");
        licenseTypes.add("B1");
        licenseTypes.add("B2");
        licenseTypes.add("C1");
        licenseTypes.add("C2");
        licenseTypes.add("其它");

        // Index 4 is B2, used both as the shown default and as the picker's preset position.
        tvLicenseLevel.setText(licenseTypes.get(4));
        licenseTypePop = new MyCustomPopupWindow(mContext,"选择准驾类型",licenseTypes,4);

        licenseTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvLicenseLevel.setText(licenseTypes.get(position));
                orderByOtherBean.setDrLice(licenseTypes.get(position));
            }
        });

        // Runs after all the default labels are set, so the bean's values replace them.
        initData();

        if (getIntent().getBooleanExtra("IS_MODIFY",false)){
            tvEdit.setText(R.string.order_by_other_86);
        }
    }

    /**
     * Copies the bean into the widgets. Radio pairs use two encodings, which saveData mirrors. Car
     * gear and driver gear check the *Check button for 0. Car control, driver control, crossing,
     * stay and welcome check the *Check button for 1. Values other than 0 and 1 match no case and
     * leave the buttons as they were.
     */
    private void initData() {

        // Text values are set straight from the bean, overwriting the defaults that onCreate set.
        tvCarSize.setText(orderByOtherBean.getCarSize());

        tvCarLevel.setText(orderByOtherBean.getCarLevel());

        switch (orderByOtherBean.getCarGear()) {
            case 0:
                rbIsCarGearCheck.setChecked(true);
                rbIsCarGearUnCheck.setChecked(false);
                break;
            case 1:
                rbIsCarGearCheck.setChecked(false);
                rbIsCarGearUnCheck.setChecked(true);
                break;
        }

        switch (orderByOtherBean.getCarCtrl()) {
            case 0:
                rbIsCarRightCheck.setChecked(false);
                rbIsCarRightUnCheck.setChecked(true);
                break;
            case 1:
                rbIsCarRightCheck.setChecked(true);
                rbIsCarRightUnCheck.setChecked(false);
                break;
        }

        tvCarFuel.setText(orderByOtherBean.getCarPwr());

        etCarNeedMsg.setText(orderByOtherBean.getCarReq());

        tvDriverLanguage.setText(orderByOtherBean.getDrLang());

        // String.valueOf matters here: setText with a bare int would be read as a string resource
        // id. For example, 5 shows as 5.
        etDriverUseCarAge.setText(String.valueOf(orderByOtherBean.getDrExp()));

        tvLicenseLevel.setText(orderByOtherBean.getDrLice());
        switch (orderByOtherBean.getDrGear()) {
            case 0:
                rbIsDriverHandCheck.setChecked(true);
                rbIsDriverHandUnCheck.setChecked(false);
                break;
            case 1:
                rbIsDriverHandCheck.setChecked(false);
                rbIsDriverHandUnCheck.setChecked(true);
                break;
        }

        switch (orderByOtherBean.getDrCtrl()) {

            case 0:
                rbIsDriverRightCheck.setChecked(false);
                rbIsDriverRightUnCheck.setChecked(true);
                break;
            case 1:
                rbIsDriverRightCheck.setChecked(true);
                rbIsDriverRightUnCheck.setChecked(false);
                break;
        }

        etDriverMoreMsg.setText(orderByOtherBean.getDrReq());

        switch (orderByOtherBean.getIsCross()) {
            case 0:
                rbIsOtherCrossCheck.setChecked(false);
                rbIsOtherCrossUnCheck.setChecked(true);
                break;
            case 1:
                rbIsOtherCrossCheck.setChecked(true);
                rbIsOtherCrossUnCheck.setChecked(false);
                break;
        }

        switch (orderByOtherBean.getIsStay()) {
            case 0:
                rbIsOtherStayCheck.setChecked(false);
                rbIsOtherStayUnCheck.setChecked(true);
                break;
            case 1:
                rbIsOtherStayCheck.setChecked(true);
                rbIsOtherStayUnCheck.setChecked(false);
                break;
        }

        // Checking either welcome button fires the group listener from onCreate, which may clear
        // the welcome texts. Those texts are filled from the bean only afterwards, below, so the
        // bean's text is what remains.
        switch (orderByOtherBean.getIsWelcome()) {
            case 0:
                rbIsOtherWelcomeCheck.setChecked(false);
                rbIsOtherWelcomeUnCheck.setChecked(true);
                break;
            case 1:
                rbIsOtherWelcomeCheck.setChecked(true);
                rbIsOtherWelcomeUnCheck.setChecked(false);
                break;
        }

        etMoreMsg.setText(orderByOtherBean.getCnote());

        etWelcomeMsg.setText(orderByOtherBean.getWelcomeBoard());

        etAirplaneMsg.setText(orderByOtherBean.getShift());

    }


    /**
     * Shared by the three checkboxes. A checked box hides its own section and an unchecked box
     * shows it again; ids other than these three are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_one:
                if (isChecked) {
                    llOneGone.setVisibility(View.GONE);
                } else {
                    llOneGone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cb_two:
                if (isChecked) {
                    llTwoGone.setVisibility(View.GONE);
                } else {
                    llTwoGone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cb_three:

                if (isChecked) {
                    llThreeGone.setVisibility(View.GONE);
                } else {
                    llThreeGone.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Asks before leaving. tv_copy cancels the dialog and runs saveData, which returns the bean
     * and finishes. tv_ok cancels the dialog and finishes without returning the bean.
     */
    public void theFinish() {
        Window window = alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false); //禁用旁边的点击事件
        // show comes before setLayout and setContentView because the dialog builds its own content
        // when first shown; settings applied afterwards replace it.
        alertDialog.show();
        // The dialog is three quarters of the screen width; for example, a screen 1080 px wide
        // gives 810 px.
        window.setLayout((int) (width * 0.75F), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_copy: {
                        alertDialog.cancel();
                        saveData();
                        break;
                    }
                    case R.id.tv_ok: {
                        alertDialog.cancel();
                        // No setResult is called on this path, so the caller receives the default
                        // canceled result.
                        finish();
                    }
                    default:
                        break;
                }
            }
        };
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
        tv_msg.setText("当前录入信息尚未保存,是否确认保存返回上级页面?");
        window.findViewById(R.id.tv_ok).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_ok)).setText("否");
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("是");
    }

    /**
     * 传过来的参数
     */
    int travelMode;

    /**
     * A single handler for all eight clickable ids. The back arrow opens the save prompt instead
     * of finishing, and tv_edit saves at once with no prompt.
     */
    @OnClick({R.id.iv_back, R.id.tv_car_size
            , R.id.tv_car_fuel, R.id.tv_car_level
            , R.id.tv_edit, R.id.tv_driver_language
            , R.id.tv_license_level, R.id.btn_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                Log.i("dd",defBean + "|" + orderByOtherBean);
                theFinish();
                break;
            }
            case R.id.tv_car_size: {

                // Every picker and the attachment pop is shown anchored on llOboMore.
                sizePop.show(llOboMore);
                break;
            }
            case R.id.tv_car_level:
                levelPop.show(llOboMore);
                break;

            case R.id.tv_car_fuel:
                carFuelPop.show(llOboMore);
                break;

            case R.id.tv_driver_language:
                languagePop.show(llOboMore);
                break;

            case R.id.tv_license_level:
                licenseTypePop.show(llOboMore);
                break;

            case R.id.tv_edit:
                saveData();
                break;

            case R.id.btn_upload_img:
                s9PPop.show(llOboMore);
                break;
        }
    }

    /**
     * Reads the form back into the bean. A radio group with nothing checked returns -1, matches no
     * case and leaves that bean field unchanged. Car size, level, power and license type are not
     * read here because their pickers already wrote them, while driver language is re-read from
     * its label. Finishes by returning the bean under OBO_BEAN.
     */
    public void saveData() {


        //变速箱类型
        switch (rgIsCarGear.getCheckedRadioButtonId()) {
            case R.id.rb_is_car_gear_check:
                orderByOtherBean.setCarGear(0);
                break;
            case R.id.rb_is_car_gear_un_check:
                orderByOtherBean.setCarGear(1);
                break;
        }
        switch (rgIsCarRight.getCheckedRadioButtonId()) {
            case R.id.rb_is_car_right_check:
                orderByOtherBean.setCarCtrl(1);
                break;
            case R.id.rb_is_car_right_un_check:
                orderByOtherBean.setCarCtrl(0);
                break;
        }
        //车辆需求
        orderByOtherBean.setCarReq(etCarNeedMsg.getText().toString().trim());
        //司机语言
        orderByOtherBean.setDrLang(tvDriverLanguage.getText().toString().trim());
        //开车年限
        if (!etDriverUseCarAge.getText().toString().trim().isEmpty()){
            // An empty or unreadable field keeps the previous experience value.
            try {
                // For input " 12 ", trimming gives "12" and the bean stores 12.
                orderByOtherBean.setDrExp(Integer.valueOf(etDriverUseCarAge.getText().toString().trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //手动挡
        switch (rgIsDriverHand.getCheckedRadioButtonId()) {
            case R.id.rb_is_driver_hand_check:
                orderByOtherBean.setDrGear(0);
                break;
            case R.id.rb_is_driver_hand_un_check:
                orderByOtherBean.setDrGear(1);
                break;
        }
        switch (rgIsDriverRight.getCheckedRadioButtonId()) {

            case R.id.rb_is_driver_right_check:
                orderByOtherBean.setDrCtrl(1);
                break;
            case R.id.rb_is_driver_right_un_check:
                orderByOtherBean.setDrCtrl(0);
                break;
        }
        //司机需求
        orderByOtherBean.setDrReq(etDriverMoreMsg.getText().toString().trim());
        //是否过境
        switch (rgIsOtherCross.getCheckedRadioButtonId()) {

            case R.id.rb_is_other_cross_check:
                orderByOtherBean.setIsCross(1);
                break;
            case R.id.rb_is_other_cross_un_check:
                orderByOtherBean.setIsCross(0);
                break;
        }
        switch (rgIsOtherStay.getCheckedRadioButtonId()) {

            case R.id.rb_is_other_stay_check:
                orderByOtherBean.setIsStay(1);
                break;
            case R.id.rb_is_other_stay_un_check:
                orderByOtherBean.setIsStay(0);
                break;
        }
        //其他备注
        orderByOtherBean.setCnote(etMoreMsg.getText().toString().trim());
        //是否欢迎牌
        switch (rgIsOtherWelcome.getCheckedRadioButtonId()) {

            case R.id.rb_is_other_welcome_check:
                orderByOtherBean.setIsWelcome(1);
                break;
            case R.id.rb_is_other_welcome_un_check:
                orderByOtherBean.setIsWelcome(0);
                break;
        }
        //欢迎牌内容
        orderByOtherBean.setWelcomeBoard(etWelcomeMsg.getText().toString().trim());
        //航班信息
        orderByOtherBean.setShift(etAirplaneMsg.getText().toString().trim());

        Log.i("dd", orderByOtherBean.toMoreString());

        // The bean goes back as a Serializable extra under the same key it arrived with, so the
        // caller reads it the same way this screen read it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("OBO_BEAN", orderByOtherBean));

        finish();
    }

    /**
     * Fields for the attachment flow, all assigned in onCreate before any pop or upload callback
     * can use them.
     */
    BoxingConfig config;
    List<String> urls;

    OSSPresenter ossPresenter;

    S9PPop s9PPop;

    /**
     * Handles only request 199 from addClick; a canceled pick returns without uploading. The
     * chosen image's local path goes to the presenter with 99 as the position argument, which
     * uploadImgSuccess does not use.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 199) {

            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Single-image mode, so the first entry is the image the user picked.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ossPresenter.uploadImg(medias.get(0).getPath(),99);
        }

    }

    /**
     * The result may arrive off the main thread, so the URL is handed to the pop through
     * runOnUiThread, where its views can be updated.
     */
    @Override
    public void uploadImgSuccess(final String url, int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                s9PPop.modify(url);
            }
        });
    }

    /**
     * Shows the failure toast on the UI thread for the same reason; the bean and the pop are left
     * unchanged.
     */
    @Override
    public void uploadImgError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "上传失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
