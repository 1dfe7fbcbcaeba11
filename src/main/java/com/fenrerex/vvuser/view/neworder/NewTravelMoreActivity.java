/*
 * Lets the user edit the extra vehicle, driver and trip options of one travel plan, a
 * TravelPlanBean passed in and out as the extra "NTP_BEAN". onCreate reads the bean, builds the
 * pick-list popups, asks CarDicPresenter for the size and level lists, and fills the widgets from
 * the bean via initData. The presenter answers through the ICarDicView callbacks, which fill the
 * lists the size and level popups offer and choose a default size from the bean's client count.
 * Popup picks write straight into the bean, while saveData copies the remaining widgets into it,
 * returns it with RESULT_OK and finishes; the back arrow asks first through a dialog.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.callback.ICarDicView;
import com.fenrerex.vvuser.presenter.CarDicPresenter;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.utils.dialogutils.VVCheckPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建用车---更多信息
 */
public class NewTravelMoreActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ICarDicView {
    /**
     * Layout views, all null until ButterKnife.bind(this) runs in onCreate.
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
    @BindView(R.id.et_more_msg)
    EditText etMoreMsg;
    @BindView(R.id.et_welcome_msg)
    EditText etWelcomeMsg;
    @BindView(R.id.et_airplane_msg)
    EditText etAirplaneMsg;
    @BindView(R.id.ll_is_welcome)
    LinearLayout llIsWelcome;

    AlertDialog alertDialog;
    CarDicPresenter carDicPresenter;
    /**
     * Dictionary rows from the presenter and the display strings built from them; the popup
     * listeners index sizeStrings and levelStrings by the picked position, so the strings must
     * stay in the same order as the rows.
     */
    List<CarDicSize> carDicSizes = new ArrayList<>();
    List<String> sizeStrings = new ArrayList<>();
    List<String> sizeStringsLong = new ArrayList<>();
    /**
     * sizePop and levelPop are built while their string lists are still empty; those lists are
     * filled only when the presenter's success callbacks arrive.
     */
    MyCustomPopupWindow sizePop, levelPop, carFuelPop, licenseTypePop;
    List<CarDicLevel> carDicLevels = new ArrayList<>();
    List<String> levelStrings = new ArrayList<>();
    List<String> fuels;
    List<String> licenseTypes;
    VVCheckPopupWindow languagePop;
    List<String> languages;
    /**
     * Start at -1 and 0 before any size list arrives; getCarSizeSuccess sets carSizeItem to 0 and
     * carSizeId to the id of the size it matches.
     */
    int carSizeItem = -1;
    int carLevelItem = -1;
    int carSizeId = 0, carLevelId = 0;
    int travelMode;
    /**
     * The plan being edited; popup picks and saveData all write into this one object, which is
     * what is sent back.
     */
    TravelPlanBean travelPlanBean;

    /**
     * Order matters: ButterKnife.bind must come before any view is touched, and travelPlanBean and
     * sizePop are assigned only after the presenter requests are sent, so getCarSizeSuccess relies
     * on its answer arriving after onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_more);
        ButterKnife.bind(this);
        // When IS_MODIFY is set, the action label is changed here and again at the end of
        // onCreate; the later string is the one that stays.
        if (getIntent().getBooleanExtra("IS_MODIFY", false))
            tvEdit.setText(R.string.order_by_other_74);
        // The three check boxes share this activity as their listener, which toggles the section
        // under each one.
        cbOne.setOnCheckedChangeListener(this);
        cbTwo.setOnCheckedChangeListener(this);
        cbThree.setOnCheckedChangeListener(this);

        // Created once and reused by theFinish every time the back arrow is pressed.
        alertDialog = new AlertDialog.Builder(mContext).create();
        carDicPresenter = new CarDicPresenter(mContext);
        carDicPresenter.setCarDicView(this);
        // Both lists are requested together and come back through
        // getCarSizeSuccess/getCarLevelSuccess or the matching error callbacks.
        carDicPresenter.getCarSize();
        carDicPresenter.getCarLevel();

        // Keeps the welcome details section in step with the yes/no choice; choosing no also
        // blanks both welcome text boxes, so a later saveData stores empty strings for them rather
        // than stale text.
        rgIsOtherWelcome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_is_other_welcome_check://需要安排
                        llIsWelcome.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_is_other_welcome_un_check://不需要安排
                        llIsWelcome.setVisibility(View.GONE);
                        etWelcomeMsg.setText("");
                        etAirplaneMsg.setText("");
                        break;
                }
            }
        });
        // The caller must pass the plan under NTP_BEAN; without it travelPlanBean is null and the
        // next line throws.
        travelPlanBean = (TravelPlanBean) getIntent().getSerializableExtra("NTP_BEAN");
        travelMode = travelPlanBean.getUseWay();
        // Mode 0 hides the llTwo section; any other mode leaves it visible.
        if (travelMode == 0)//接机
        {
            llTwo.setVisibility(View.GONE);
        }
        sizePop = new MyCustomPopupWindow(mContext, "选择车型大小", sizeStrings, 1);
        levelPop = new MyCustomPopupWindow(mContext, "选择车辆等级", levelStrings, 1);
        // Each pick listener looks up the chosen position in its string list at pick time and
        // copies that string to both the label and the bean.
        sizePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvCarSize.setText(sizeStrings.get(item));
                travelPlanBean.setCarSize(sizeStrings.get(item));
            }
        });
        levelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvCarLevel.setText(levelStrings.get(item));
                travelPlanBean.setCarLevel(levelStrings.get(item));
            }
        });
        // Fixed fuel list; the popup reports a position into it, so the order here decides what
        // each position means.
        fuels = new ArrayList<>();
        fuels.add("汽油");
        fuels.add("柴油");
        fuels.add("纯电动");
        fuels.add("油电混合");
        fuels.add("增程式混合");
        carFuelPop = new MyCustomPopupWindow(mContext, "选择动力装置", fuels, 0);
        carFuelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvCarFuel.setText(fuels.get(item));
                travelPlanBean.setCarPwr(fuels.get(item));
            }
        });
        // Default label only; initData below replaces it with the bean's stored fuel.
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
        tvDriverLanguage.setText(languages.get(0));
        // Multi-select popup; the boolean array has one entry for each of the eight languages,
        // with only the first ticked at the start.
        languagePop = new VVCheckPopupWindow(mContext, "选择司机语言", languages, new boolean[]{true, false, false, false, false, false, false, false});
        languagePop.setVVCheckListener(new VVCheckPopupWindow.VVCheckListener() {
            @Override
            public void getItems(boolean[] items) {
                // Joins the ticked languages in list order with commas; for example, ticks at
                // positions 0 and 2 give "国语,英语", and with nothing ticked an empty string is shown
                // and stored.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < items.length; i++) {
                    if (items[i]) {
                        builder.append(languages.get(i)).append(",");
                    }
                }
                // 去掉末尾的逗号
                if (builder.length() > 0) {
                    // Removes the single trailing comma left by the loop; the guard skips this
                    // when nothing was appended.
                    builder.delete(builder.length() - 1, builder.length());
                }
                tvDriverLanguage.setText(builder.toString());
                travelPlanBean.setDrLang(builder.toString());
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
        tvLicenseLevel.setText(licenseTypes.get(4));
        travelPlanBean.setDrLice("C1");
        licenseTypePop = new MyCustomPopupWindow(mContext, "选择准驾类型", licenseTypes, 4);
        licenseTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvLicenseLevel.setText(licenseTypes.get(item));
                travelPlanBean.setDrLice(licenseTypes.get(item));
            }
        });

        // Runs after every popup and default label exists, so the bean's stored values replace the
        // defaults set above.
        initData();
        if (getIntent().getBooleanExtra("IS_MODIFY", false))
            tvEdit.setText(R.string.order_by_other_86);
    }


    /**
     * Copies the bean into the widgets, the reverse of saveData. Each yes/no pair is set by
     * checking one button and unchecking the other; a code other than 0 or 1 matches no case and
     * leaves both buttons as they were.
     */
    private void initData() {
        tvCarSize.setText(travelPlanBean.getCarSize());
        tvCarLevel.setText(travelPlanBean.getCarLevel());
        // The coding differs between fields: for the two gear fields, 0 checks the "check" button,
        // while for the steering side, crossing, stay and welcome fields, 1 does. saveData uses
        // the same mapping, so each value survives a round trip.
        switch (travelPlanBean.getCarGear())//车辆排挡是否有要求
        {
            case 0://有
                rbIsCarGearCheck.setChecked(true);
                rbIsCarGearUnCheck.setChecked(false);
                break;
            case 1://没有
                rbIsCarGearCheck.setChecked(false);
                rbIsCarGearUnCheck.setChecked(true);
                break;
        }
        switch (travelPlanBean.getCarCtrl())//车辆是否右舵
        {
            case 0://左舵
                rbIsCarRightCheck.setChecked(false);
                rbIsCarRightUnCheck.setChecked(true);
                break;
            case 1://右舵
                rbIsCarRightCheck.setChecked(true);
                rbIsCarRightUnCheck.setChecked(false);
                break;
        }
        tvCarFuel.setText(travelPlanBean.getCarPwr());
        etCarNeedMsg.setText(travelPlanBean.getCarReq());

        tvDriverLanguage.setText(travelPlanBean.getDrLang());
        etDriverUseCarAge.setText(String.valueOf(travelPlanBean.getDrExp()));
        tvLicenseLevel.setText(travelPlanBean.getDrLice());
        switch (travelPlanBean.getDrGear())//司机是否手挡
        {
            case 0://有
                rbIsDriverHandCheck.setChecked(true);
                rbIsDriverHandUnCheck.setChecked(false);
                break;
            case 1://否
                rbIsDriverHandCheck.setChecked(false);
                rbIsDriverHandUnCheck.setChecked(true);
                break;
        }
        switch (travelPlanBean.getDrCtrl())//司机是否右舵
        {
            case 0://左舵
                rbIsDriverRightCheck.setChecked(false);
                rbIsDriverRightUnCheck.setChecked(true);
                break;
            case 1://右舵
                rbIsDriverRightCheck.setChecked(true);
                rbIsDriverRightUnCheck.setChecked(false);
                break;
        }
        etDriverMoreMsg.setText(travelPlanBean.getDrReq());
        switch (travelPlanBean.getIsCross())//行程是否过关
        {
            case 0://没有
                rbIsOtherCrossCheck.setChecked(false);
                rbIsOtherCrossUnCheck.setChecked(true);
                break;
            case 1://有
                rbIsOtherCrossCheck.setChecked(true);
                rbIsOtherCrossUnCheck.setChecked(false);
                break;
        }
        switch (travelPlanBean.getIsStay())//车辆是否需要在目的地停留
        {
            case 0://不需要
                rbIsOtherStayCheck.setChecked(false);
                rbIsOtherStayUnCheck.setChecked(true);
                break;
            case 1://需要
                rbIsOtherStayCheck.setChecked(true);
                rbIsOtherStayUnCheck.setChecked(false);
                break;
        }
        // Changing these buttons fires the RadioGroup listener set in onCreate, which shows or
        // hides the welcome section and, for "no", blanks both welcome texts; that is why those
        // texts are filled only after this switch.
        switch (travelPlanBean.getIsWelcome())//是否需要车行安排
        {
            case 0://不需要
                rbIsOtherWelcomeCheck.setChecked(false);
                rbIsOtherWelcomeUnCheck.setChecked(true);
                break;
            case 1://需要
                rbIsOtherWelcomeCheck.setChecked(true);
                rbIsOtherWelcomeUnCheck.setChecked(false);
                break;
        }
        etMoreMsg.setText(travelPlanBean.getCnote());
        etWelcomeMsg.setText(travelPlanBean.getWelcomeBoard());
        etAirplaneMsg.setText(travelPlanBean.getWelcomeNo());
    }

    /**
     * Shared by the three check boxes: a ticked box hides its matching
     * llOneGone/llTwoGone/llThreeGone section, and unticking shows it again.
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
     * Runs for the back arrow and shows the reused alertDialog as a confirm box instead of leaving
     * at once. The window width is 75% of the screen width, for example 810 px on a 1080 px wide
     * display.
     */
    public void theFinish() {
        Window window = alertDialog.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The back key can dismiss the dialog, but a tap outside it cannot.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // Content, size and background are set after show(); the tv_msg, tv_ok and tv_copy lookups
        // below work only once dialog_custom_msg is the window content.
        alertDialog.show();
        window.setLayout((int) (width * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);

        // tv_copy, labeled yes, saves through saveData, which returns the plan and finishes;
        // tv_ok, labeled no, finishes without setting a result. Both close the dialog first.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_copy://保存并退出
                        alertDialog.cancel();
                        saveData();
                        break;

                    case R.id.tv_ok://退出且不保存
                        alertDialog.cancel();
                        finish();
                        break;
                }
            }
        };
        TextView dialogMsgTv = window.findViewById(R.id.tv_msg);
        dialogMsgTv.setText("当前录入信息尚未保存,是否确认保存返回上级页面?");
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_ok)).setText("否");
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("是");
    }

    /**
     * Every id listed here gets a listener in the binder, and all of them are routed to this
     * method; the popups all open anchored to llOboMore.
     */
    @OnClick({R.id.tv_car_fuel,
            R.id.tv_license_level,
            R.id.tv_car_level,
            R.id.tv_car_size,
            R.id.tv_driver_language,
            R.id.tv_edit,
            R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_size:
                sizePop.show(llOboMore);
                break;
            case R.id.tv_car_level:
                levelPop.show(llOboMore);
                break;
            case R.id.tv_car_fuel:
                carFuelPop.show(llOboMore);
                break;
            case R.id.tv_license_level:
                licenseTypePop.show(llOboMore);
                break;
            case R.id.tv_driver_language:
                languagePop.show(llOboMore);
                break;
            // The header action saves and leaves without the confirm dialog that the back arrow
            // shows.
            case R.id.tv_edit:
                saveData();
                break;
            case R.id.iv_back:
                theFinish();
                break;
        }
    }

    /**
     * Reads the widgets back into travelPlanBean, then returns it with RESULT_OK and finishes.
     * Each RadioGroup writes only when one of its two buttons is checked; with none checked the
     * group reports -1, no case matches and the bean keeps its old value. Text fields are trimmed
     * before they are stored.
     */
    public void saveData() {

        switch (rgIsCarGear.getCheckedRadioButtonId())//车辆排挡是否有要求
        {
            case R.id.rb_is_car_gear_check://有
                travelPlanBean.setCarGear(0);
                break;
            case R.id.rb_is_car_gear_un_check://没有
                travelPlanBean.setCarGear(1);
                break;
        }
        switch (rgIsCarRight.getCheckedRadioButtonId())//车辆是否右舵
        {
            case R.id.rb_is_car_right_check://右舵
                travelPlanBean.setCarCtrl(1);
                break;
            case R.id.rb_is_car_right_un_check://左舵
                travelPlanBean.setCarCtrl(0);
                break;
        }
        // Size, level, fuel and license are not read from their labels here; the popup listeners
        // already wrote them into the bean when they were picked.
        travelPlanBean.setCarReq(etCarNeedMsg.getText().toString().trim());

        travelPlanBean.setDrLang(tvDriverLanguage.getText().toString().trim());
        // An empty or unreadable field keeps the plan's previous experience value.
        if (!etDriverUseCarAge.getText().toString().trim().isEmpty()) {
            try {
                travelPlanBean.setDrExp(Integer.valueOf(etDriverUseCarAge.getText().toString().trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        switch (rgIsDriverHand.getCheckedRadioButtonId())//司机是否手挡
        {
            case R.id.rb_is_driver_hand_check://有
                travelPlanBean.setDrGear(0);
                break;
            case R.id.rb_is_driver_hand_un_check://否
                travelPlanBean.setDrGear(1);
                break;
        }
        switch (rgIsDriverRight.getCheckedRadioButtonId())//司机是否右舵
        {
            case R.id.rb_is_driver_right_check://右舵
                travelPlanBean.setDrCtrl(1);
                break;
            case R.id.rb_is_driver_right_un_check://左舵
                travelPlanBean.setDrCtrl(0);
                break;
        }
        travelPlanBean.setDrReq(etDriverMoreMsg.getText().toString().trim());

        switch (rgIsOtherCross.getCheckedRadioButtonId())//行程是否过关
        {
            case R.id.rb_is_other_cross_check://有
                travelPlanBean.setIsCross(1);
                break;
            case R.id.rb_is_other_cross_un_check://没有
                travelPlanBean.setIsCross(0);
                break;
        }
        switch (rgIsOtherStay.getCheckedRadioButtonId())//车辆是否需要在目的地停留
        {
            case R.id.rb_is_other_stay_check://需要
                travelPlanBean.setIsStay(1);
                break;
            case R.id.rb_is_other_stay_un_check://不需要
                travelPlanBean.setIsStay(0);
                break;
        }
        travelPlanBean.setCnote(etMoreMsg.getText().toString().trim());
        switch (rgIsOtherWelcome.getCheckedRadioButtonId())//是否需要车行安排
        {
            case R.id.rb_is_other_welcome_check://需要
                travelPlanBean.setIsWelcome(1);
                break;
            case R.id.rb_is_other_welcome_un_check://不需要
                travelPlanBean.setIsWelcome(0);
                break;
        }
        travelPlanBean.setWelcomeBoard(etWelcomeMsg.getText().toString().trim());
        travelPlanBean.setWelcomeNo(etAirplaneMsg.getText().toString().trim());

        Log.i("dd", travelPlanBean.toString());
        // The caller gets the same bean back under the same NTP_BEAN key it passed in.
        setResult(RESULT_OK, new Intent().putExtra("NTP_BEAN", travelPlanBean));
        finish();

    }

    /**
     * Replaces carDicSizes with the new rows and appends one display string per row;
     * sizeStringsLong pairs each size with its capacity, separated by a tab.
     */
    @Override
    public void getCarSizeSuccess(List<CarDicSize> carDicSizes) {
        this.carDicSizes.clear();
        this.carDicSizes.addAll(carDicSizes);
        for (CarDicSize carDicSize : carDicSizes) {
            sizeStrings.add(carDicSize.getSize());
            sizeStringsLong.add(carDicSize.getSize() + "\t" + carDicSize.getCapacity());
            Log.i("dd", carDicSize.toString());
        }
        //根据人数给尺寸赋值
        Log.i("dd", travelPlanBean.getClientNo() + "www");
        // Next the method picks the first size whose capMin..capMax range, with both ends
        // inclusive, holds the bean's client count, and applies it to the label, the popup
        // selection, carSizeId and the bean.
        carSizeItem=0;
        int clientNo = travelPlanBean.getClientNo();
        // Example: a client count of 5 with ranges 1-4 and then 5-7. The first row misses and
        // blanks the label, the second matches, and the loop stops. If no row matches, the label
        // ends empty and the bean's car size stays as it was.
        for (int i = 0; i < carDicSizes.size(); i++) {
            if (clientNo >= carDicSizes.get(i).getCapMin() && clientNo <= carDicSizes.get(i).getCapMax())//找到尺寸
            {
                Log.i("dd", carDicSizes.get(i).getSize() + "|" + carDicSizes.get(i).getCapMin() + "-" + carDicSizes.get(i).getCapMax() + "人");
                tvCarSize.setText(sizeStrings.get(i));
                sizePop.setItem(i);
                carSizeId = carDicSizes.get(i).getId();
                travelPlanBean.setCarSize(sizeStrings.get(i));
                break;
            }else {
                Log.i("dd", "无匹配项");
                tvCarSize.setText("");
            }
        }
    }

    /**
     * Failure is only logged; the size list stays as it was.
     */
    @Override
    public void getCarSizeError() {
        Log.i("dd", "error");
    }

    /**
     * Replaces carDicLevels and appends each level name to levelStrings, the list levelPop offers;
     * no default level is chosen, so the label keeps what initData set.
     */
    @Override
    public void getCarLevelSuccess(List<CarDicLevel> carDicLevels) {
        this.carDicLevels.clear();
        this.carDicLevels.addAll(carDicLevels);
        for (CarDicLevel carDicLevel : carDicLevels) {
            levelStrings.add(carDicLevel.getLevel());
            Log.i("dd", carDicLevel.toString());
        }

    }

    /**
     * Failure is only logged; levelPop keeps offering whatever levelStrings already holds.
     */
    @Override
    public void getCarLevelError() {
        Log.i("dd", "error");
    }
}
