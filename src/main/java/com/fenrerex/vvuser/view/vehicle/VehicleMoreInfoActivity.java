/*
 * Lets the user view and edit the additional details of a vehicle and hands them back to the
 * caller as a CarMoreInfo result. onCreate binds the views, attaches the radio-group listeners and
 * then fills the form from an optional "carInfo" extra. Enumerated fields are held as list indices
 * and chosen through PopupVehicleInfo. Dates come from a DatePicker and the two device flags from
 * radio buttons. Tapping edit validates the three fuel inputs, copies every field into
 * carMoreInfo, returns it under "data" with result code VehicleEntryActivity.RES_CAR_INFO and
 * finishes.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CarMoreInfo;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.pickers.picker.DatePicker;
import com.fenrerex.vvuser.widget.PopupVehicleInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//车辆更多信息
public class VehicleMoreInfoActivity extends BaseActivity {

    /**
     * The fields below are assigned by Butter Knife's bind in onCreate and nulled when the
     * bindings are cleared; they must match the ids in activity_vehicle_more_info.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_edit)
    Button mBtnEdit;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.et_second_car_number)
    EditText mEtSecondCarNumber;
    @BindView(R.id.ll_second_car_number)
    LinearLayout mLlSecondCarNumber;
    @BindView(R.id.et_registered_owner)
    EditText mEtRegisteredOwner;
    @BindView(R.id.ll_registered_owner)
    LinearLayout mLlRegisteredOwner;
    @BindView(R.id.tv_registered_nature)
    TextView mTvRegisteredNature;
    @BindView(R.id.ll_registered_nature)
    LinearLayout mLlRegisteredNature;
    @BindView(R.id.tv_purchased_date)
    TextView mTvPurchasedDate;
    @BindView(R.id.ll_purchased_date)
    LinearLayout mLlPurchasedDate;
    @BindView(R.id.tv_life_end)
    TextView mTvLifeEnd;
    @BindView(R.id.ll_life_end)
    LinearLayout mLlLifeEnd;
    @BindView(R.id.tv_power_type)
    TextView mTvPowerType;
    @BindView(R.id.ll_power_type)
    LinearLayout mLlPowerType;
    @BindView(R.id.tv_petrol)
    TextView mTvPetrol;
    @BindView(R.id.ll_petrol)
    LinearLayout mLlPetrol;
    @BindView(R.id.et_vehicle_code)
    EditText mEtVehicleCode;
    @BindView(R.id.ll_vehicle_code)
    LinearLayout mLlVehicleCode;
    @BindView(R.id.tv_block_mode)
    TextView mTvBlockMode;
    @BindView(R.id.ll_block_mode)
    LinearLayout mLlBlockMode;
    @BindView(R.id.tv_effluent_standard)
    TextView mTvEffluentStandard;
    @BindView(R.id.ll_effluent_standard)
    LinearLayout mLlEffluentStandard;
    @BindView(R.id.et_displacement)
    EditText mEtDisplacement;
    @BindView(R.id.ll_displacement)
    LinearLayout mLlDisplacement;
    @BindView(R.id.radio_one_group)
    RadioGroup mRadioOneGroup;
    @BindView(R.id.radio_recorder_one)
    RadioButton mRadioRecorderOne;
    @BindView(R.id.radio_recorder_two)
    RadioButton mRadioRecorderTwo;
    @BindView(R.id.ll_recorder)
    LinearLayout mLlRecorder;
    @BindView(R.id.radio_two_group)
    RadioGroup mRadioTwoGroup;
    @BindView(R.id.radio_obd_one)
    RadioButton mRadioObdOne;
    @BindView(R.id.radio_obd_two)
    RadioButton mRadioObdTwo;
    @BindView(R.id.ll_obd_device)
    LinearLayout mLlObdDevice;
    @BindView(R.id.et_fuel_consumption)
    EditText mEtFuelConsumption;
    @BindView(R.id.ll_fuel_consumption)
    LinearLayout mLlFuelConsumption;
    @BindView(R.id.et_summer_fuel_update)
    EditText mEtSummerFuelUpdate;
    @BindView(R.id.ll_summer_fuel_update)
    LinearLayout mLlSummerFuelUpdate;
    @BindView(R.id.et_winter_fuel_update)
    EditText mEtWinterFuelUpdate;
    @BindView(R.id.ll_winter_fuel_update)
    LinearLayout mLlWinterFuelUpdate;

    /**
     * Used only as the anchor for showing selector popups centred on screen.
     */
    @BindView(R.id.root_view)
    LinearLayout mRootView;

    /**
     * Each of the five *Pos fields is an index into its list below, with -1 meaning nothing
     * chosen. The index is sent back as is, except that gear is sent as blockPos plus one.
     */
    private int naturePos = -1;
    private List<String> natureLists = new ArrayList<>();//登记性质
    private int powerPos = -1;
    private List<String> powerLists = new ArrayList<>();//动力类型
    private int petrolPos = -1;
    private List<String> petrolLists = new ArrayList<>();//油品标号
    private int blockPos = -1;
    private List<String> blockLists = new ArrayList<>();//电子挡位或机械挡位
    private int effluentPos = -1;
    private List<String> effluentLists = new ArrayList<>();//排放标准
    /**
     * Records which selector row opened the current popup (1 nature, 2 power, 3 petrol, 4 gear, 5
     * emission), so the shared popup callback knows which index and text view to update.
     */
    private int selectPos;
    private int isDvr = 0;//0 没有车载记录仪 ,1 有车载记录仪
    private int isObd = 0;//0 没有OBD设备 ,1 有OBD设备

    /**
     * Created fresh in initData; the edit action fills it and returns it, so values passed in
     * through "carInfo" reach the result only through the form widgets and *Pos fields.
     */
    private CarMoreInfo carMoreInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_more_info);
        // Binding must precede setListner and initData, which dereference the widget fields.
        ButterKnife.bind(this);

        // Listeners go on before initData so that its setChecked calls fire them and copy the
        // incoming device flags into isDvr and isObd.
        setListner();

        initData();
    }

    private void setListner() {
        // The first button maps to 1 and the second to 0. A checkedId matching neither button,
        // such as -1 when the group is cleared, leaves isDvr unchanged.
        mRadioOneGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mRadioRecorderOne.getId() == checkedId){
                    isDvr = 1;
                }
                if (mRadioRecorderTwo.getId() == checkedId){
                    isDvr = 0;
                }
            }
        });
        // Same mapping for the OBD group: the first button gives isObd 1, the second gives 0.
        mRadioTwoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mRadioObdOne.getId() == checkedId){
                    isObd = 1;
                }
                if (mRadioObdTwo.getId() == checkedId){
                    isObd = 0;
                }
            }
        });
    }

    private void initData() {
        // A new object each time; results never mutate the object received in the intent.
        carMoreInfo = new CarMoreInfo();

        // List order defines the index values exchanged with CarMoreInfo. For example regType 2
        // shows the third nature string, so reordering these strings changes what the stored codes
        // mean.
        natureLists.add(getResources().getString(R.string.nature_one));
        natureLists.add(getResources().getString(R.string.nature_two));
        natureLists.add(getResources().getString(R.string.nature_three));
        natureLists.add(getResources().getString(R.string.nature_four));
        powerLists.add(getResources().getString(R.string.power_one));
        powerLists.add(getResources().getString(R.string.power_two));
        powerLists.add(getResources().getString(R.string.power_three));
        powerLists.add(getResources().getString(R.string.power_four));
        powerLists.add(getResources().getString(R.string.power_five));
        petrolLists.add(getResources().getString(R.string.petro_one));
        petrolLists.add(getResources().getString(R.string.petro_two));
        petrolLists.add(getResources().getString(R.string.petro_three));
        petrolLists.add(getResources().getString(R.string.petro_four));
        petrolLists.add(getResources().getString(R.string.petro_five));
        blockLists.add(getResources().getString(R.string.block_one));
        blockLists.add(getResources().getString(R.string.block_two));
        effluentLists.add(getResources().getString(R.string.effluent_one));
        effluentLists.add(getResources().getString(R.string.effluent_two));
        effluentLists.add(getResources().getString(R.string.effluent_three));
        effluentLists.add(getResources().getString(R.string.effluent_four));
        effluentLists.add(getResources().getString(R.string.effluent_five));
        effluentLists.add(getResources().getString(R.string.effluent_six));

        // Captured once here, so the date pickers' default date and range end reflect when the
        // screen was created, not when a picker opens.
        calendar = Calendar.getInstance();

        // Go starts this activity without the extra, in which case the form starts empty and every
        // *Pos stays -1.
        if (getIntent().getSerializableExtra("carInfo") != null) {
            CarMoreInfo carInfo = (CarMoreInfo) getIntent().getSerializableExtra("carInfo");
            if (!StringUtils.isEmpty(carInfo.license2)) {
                mEtSecondCarNumber.setText(carInfo.license2);
            }
            if (!StringUtils.isEmpty(carInfo.regName)) {
                mEtRegisteredOwner.setText(carInfo.regName);
            }
            // The incoming code is used directly as a list index, so it must lie between 0 and the
            // list size minus one; the same holds for powerType, gasType and displaceLevel below.
            if (carInfo.regType != -1) {
                naturePos = carInfo.regType;
                mTvRegisteredNature.setText(natureLists.get(naturePos));
            }
            if (!StringUtils.isEmpty(carInfo.purchaseTime)) {
                mTvPurchasedDate.setText(carInfo.purchaseTime);
            }
            if (!StringUtils.isEmpty(carInfo.scrapTime)) {
                mTvLifeEnd.setText(carInfo.scrapTime);
            }
            if (carInfo.powerType != -1) {
                powerPos = carInfo.powerType;
                mTvPowerType.setText(powerLists.get(powerPos));
            }
            if (carInfo.gasType != -1) {
                petrolPos = carInfo.gasType;
                mTvPetrol.setText(petrolLists.get(petrolPos));
            }
            if (!StringUtils.isEmpty(carInfo.vin)) {
                mEtVehicleCode.setText(carInfo.vin);
            }
            // gear is one-based and blockPos zero-based: gear 1 gives blockPos 0 and gear 2 gives
            // blockPos 1. Any other value leaves blockPos at -1 and the row blank.
            if (carInfo.gear != -1) {
                if (carInfo.gear == 1) {
                    blockPos = carInfo.gear - 1;
                    mTvBlockMode.setText(blockLists.get(blockPos));
                } else if (carInfo.gear == 2) {
                    blockPos = carInfo.gear - 1;
                    mTvBlockMode.setText(blockLists.get(blockPos));
                }
            }
            if (carInfo.displaceLevel != -1) {
                effluentPos = carInfo.displaceLevel;
                mTvEffluentStandard.setText(effluentLists.get(effluentPos));
            }
            if (!StringUtils.isEmpty(carInfo.displacement)) {
                mEtDisplacement.setText(carInfo.displacement);
            }
            // One of the two buttons is always checked. Any non-zero isDvr selects the first
            // button, and through the listener that sets isDvr to 1.
            if (carInfo.isDvr == 0){
                mRadioRecorderTwo.setChecked(true);
            }else {
                mRadioRecorderOne.setChecked(true);
            }
            if (carInfo.isObd==0){
                mRadioObdTwo.setChecked(true);
            }else {
                mRadioObdOne.setChecked(true);
            }
            // Zero is treated as "not set" and leaves the field blank. Other values are shown
            // through string concatenation, so 8.5 appears as "8.5".
            if (carInfo.fuelConsumption != 0) {
                mEtFuelConsumption.setText(carInfo.fuelConsumption + "");
            }
            if (carInfo.fuelConsumptionSummer != 0) {
                mEtSummerFuelUpdate.setText(carInfo.fuelConsumptionSummer + "");
            }
            if (carInfo.fuelConsumptionWinter != 0) {
                mEtWinterFuelUpdate.setText(carInfo.fuelConsumptionWinter + "");
            }
        }
    }

    /**
     * Starts the screen without a "carInfo" extra and not for a result, so only a caller launching
     * it by other means receives the returned data.
     */
    public static void Go(Context mContext) {
        Intent intent = new Intent(mContext, VehicleMoreInfoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The same handler serves nine views, and the id list must match the ids given listeners in
     * the view binding.
     */
    @OnClick({R.id.iv_back, R.id.btn_edit, R.id.ll_registered_nature, R.id.ll_life_end,
            R.id.ll_purchased_date, R.id.ll_power_type, R.id.ll_petrol, R.id.ll_block_mode, R.id.ll_effluent_standard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The three fuel inputs are checked in order, and the first bad one stops the save
            // with its own message. A value accepted before a later failure is already stored in
            // carMoreInfo and is overwritten on the next attempt.
            case R.id.btn_edit:
                String secondCar = mEtSecondCarNumber.getText().toString();
                String registeredOwner = mEtRegisteredOwner.getText().toString();
                String registeredNature = mTvRegisteredNature.getText().toString();
                String purchasedDate = mTvPurchasedDate.getText().toString();//购买日期
                String lifeEnd = mTvLifeEnd.getText().toString();//失效日期
                String powerType = mTvPowerType.getText().toString();
                String petrol = mTvPetrol.getText().toString();
                String vehicleCode = mEtVehicleCode.getText().toString();
                String blockMode = mTvBlockMode.getText().toString();
                String effluentStandard = mTvEffluentStandard.getText().toString();
                String displacement = mEtDisplacement.getText().toString();//排量
                String fuelConsumption = mEtFuelConsumption.getText().toString();//理论百公里油耗
                String summerFuelUpdate = mEtSummerFuelUpdate.getText().toString();
                String winterFuelUpdate = mEtWinterFuelUpdate.getText().toString();
                // An empty input skips both validation and parsing, leaving that carMoreInfo field
                // as it was.
                if (!StringUtils.isEmpty(fuelConsumption)) {
                    if (!varyNumber(fuelConsumption)) {
                        ToastUtils.show("理论百公里油耗数据输入不正确,整数和小数部分均限两位以内");
                        return;
                    }
                    carMoreInfo.fuelConsumption = Double.parseDouble(fuelConsumption);
                }
                if (!StringUtils.isEmpty(summerFuelUpdate)) {
                    if (!varyNumber(summerFuelUpdate)) {
                        ToastUtils.show("夏天百公里油耗数据输入不正确,整数和小数部分均限两位以内");
                        return;
                    }
                    carMoreInfo.fuelConsumptionSummer = Double.parseDouble(summerFuelUpdate);
                }
                if (!StringUtils.isEmpty(winterFuelUpdate)) {
                    if (!varyNumber(winterFuelUpdate)) {
                        ToastUtils.show("冬天百公里油耗数据输入不正确,整数和小数部分均限两位以内");
                        return;
                    }
                    carMoreInfo.fuelConsumptionWinter = Double.parseDouble(winterFuelUpdate);
                }
                // Text fields are copied even when empty, so a cleared field is returned as an
                // empty string.
                Intent intent = new Intent();
                carMoreInfo.license2 = secondCar;
                carMoreInfo.regName = registeredOwner;
                carMoreInfo.regType = naturePos;
                carMoreInfo.purchaseTime = purchasedDate;
                carMoreInfo.scrapTime = lifeEnd;
                carMoreInfo.powerType = powerPos;
                carMoreInfo.gasType = petrolPos;
                carMoreInfo.vin = vehicleCode;
                // Converts back to the one-based gear code: blockPos 0 gives 1, 1 gives 2, and an
                // unchosen -1 gives 0.
                carMoreInfo.gear = blockPos + 1;
                carMoreInfo.displaceLevel = effluentPos;
                carMoreInfo.displacement = displacement;
                carMoreInfo.isDvr = isDvr;
                carMoreInfo.isObd = isObd;
                intent.putExtra("data", carMoreInfo);
                // The caller identifies this result by VehicleEntryActivity.RES_CAR_INFO and reads
                // the object from the "data" extra.
                setResult(VehicleEntryActivity.RES_CAR_INFO, intent);
                finish();
                break;
            // selectPos is set before the popup opens because the callback reads it only when the
            // user picks; the current index is passed so the popup can show the existing choice.
            case R.id.ll_registered_nature:
                selectPos = 1;
                showPopup(getResources().getString(R.string.nature_title), naturePos, natureLists);
                break;
            case R.id.ll_purchased_date:
                showDatePick(mTvPurchasedDate);
                break;
            case R.id.ll_life_end:
                showDatePick(mTvLifeEnd);
                break;
            case R.id.ll_power_type:
                selectPos = 2;
                showPopup(getResources().getString(R.string.power_title), powerPos, powerLists);
                break;
            case R.id.ll_petrol:
                selectPos = 3;
                showPopup(getResources().getString(R.string.petro_title), petrolPos, petrolLists);
                break;
            case R.id.ll_block_mode:
                selectPos = 4;
                showPopup(getResources().getString(R.string.block_title), blockPos, blockLists);
                break;
            case R.id.ll_effluent_standard:
                selectPos = 5;
                showPopup(getResources().getString(R.string.effluent_title), effluentPos, effluentLists);
                break;
        }
    }

    /**
     * Accepts up to two integer digits, optionally followed by a point and one or two decimal
     * digits. Traced: "12" and "1.5" pass; "123", "12.345", ".5" (empty integer part), "5." (split
     * drops the trailing empty part, leaving one element) and "1.2.3" (three parts) fail. Each
     * failure shows a generic toast here, and the caller then shows its own field-specific one.
     */
    private boolean varyNumber(String number) {
        if (!number.contains(".")) {
            if (number.length() > 2) {
                ToastUtils.show("输入数据不合法");
                return false;
            }
        } else {
            // The point is escaped because split takes a regular expression, in which a bare "."
            // matches any character.
            String[] split = number.split("\\.");
            if (split.length != 2) {
                ToastUtils.show("输入数据不合法");
                return false;
            } else {
                if (split[0].length() > 2 || split[0].length() < 1 || split[1].length() > 2 || split[1].length() < 1) {
                    ToastUtils.show("输入数据不合法");
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * One callback serves all five selectors. It updates both the stored index, which is what gets
     * returned, and the visible text.
     */
    public void showPopup(String title, int pos, List<String> list) {
        PopupVehicleInfo popupVehicleInfo = new PopupVehicleInfo(mContext, title, pos, list, new PopupVehicleInfo.Callback() {
            @Override
            public void onCallback(int position, String text) {
                switch (selectPos) {
                    case 1:
                        naturePos = position;
                        mTvRegisteredNature.setText(text);
                        break;
                    case 2:
                        powerPos = position;
                        mTvPowerType.setText(text);
                        break;
                    case 3:
                        petrolPos = position;
                        mTvPetrol.setText(text);
                        break;
                    case 4:
                        blockPos = position;
                        mTvBlockMode.setText(text);
                        break;
                    case 5:
                        effluentPos = position;
                        mTvEffluentStandard.setText(text);
                        break;
                }
            }
        });
        // Shown centred over mRootView; the chosen value arrives only through the callback above.
        popupVehicleInfo.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Y, M and D start at 0, meaning no date has been picked yet. They are shared by both date
     * rows, so a date picked in either row becomes the initial selection for the next picker.
     */
    Calendar calendar;
    int Y = 0;
    int M = 0;
    int D = 0;

    /**
     * Writes the chosen date into the TextView passed in, formatted as year-month-day from the
     * picker's strings.
     */
    public void showDatePick(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setLabel("年", "月", "日");
        // The upper bound is the captured date moved 30 years later; Calendar's months are 0-based,
        // the picker's 1-based.
        picker.setRangeEnd(calendar.get(Calendar.YEAR) + 30, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));// 当前日期往后30年
        // The earliest selectable date is fixed at 1949-10-1, independent of calendar.
        picker.setRangeStart(1949, 10, 1);
        // Y is set only after a pick, so the first picker opens on the date captured in initData,
        // converting Calendar's zero-based month to the picker's one-based month.
        if (Y != 0) {
            picker.setSelectedItem(Y, M, D);
        } else {
            picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));// 当前默认日期
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                StringBuilder text = new StringBuilder();
                text.append(year);
                text.append("-");
                text.append(month);
                text.append("-");
                text.append(day);
                view.setText(text.toString());
                // Opaque dark grey text marks the row as filled.
                view.setTextColor(0xff333333);
                // Parses the picker's year, month and day strings back into numbers so the next
                // picker can preselect this date.
                Y = Integer.valueOf(year);
                M = Integer.valueOf(month);
                D = Integer.valueOf(day);
                switch (view.getId()) {
                    case R.id.ll_life_end:
                        mTvLifeEnd.setText(text.toString());
                        break;
                    case R.id.ll_purchased_date:
                        mTvPurchasedDate.setText(text.toString());
                        break;
                }
            }
        });
        picker.show();
    }
}
