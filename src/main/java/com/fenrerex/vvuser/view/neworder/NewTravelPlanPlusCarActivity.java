/*
 * Lets the user edit the vehicle part of a travel plan and returns the edited plan to the caller.
 * onCreate reads a TravelPlanBean from the "BASE_BEAN" intent extra and restores the level, size,
 * gear, control, power and requirement controls from it. Listeners then write changes back into
 * that same bean. The level radio group and the fuel popup write at once, and so do the size
 * frames through onViewClicked0. Gear, control and the requirement text are copied only when save
 * is pressed in onViewClicked. Save puts the bean back under "BASE_BEAN" with RESULT_OK. Back
 * finishes with no result.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.CustomEditText;

import java.util.ArrayList;
import java.util.List;

public class NewTravelPlanPlusCarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rb_type_0)
    RadioButton rbType0;
    @BindView(R.id.rb_type_1)
    RadioButton rbType1;
    @BindView(R.id.rb_type_2)
    RadioButton rbType2;
    @BindView(R.id.rb_type_3)
    RadioButton rbType3;
    @BindView(R.id.rb_type_4)
    RadioButton rbType4;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.ll_size_0)
    LinearLayout llSize0;
    @BindView(R.id.ll_size_1)
    LinearLayout llSize1;
    @BindView(R.id.ll_size_2)
    LinearLayout llSize2;
    @BindView(R.id.ll_size_3)
    LinearLayout llSize3;
    @BindView(R.id.ll_size_4)
    LinearLayout llSize4;
    @BindView(R.id.ll_size_5)
    LinearLayout llSize5;
    @BindView(R.id.ll_size_6)
    LinearLayout llSize6;
    @BindView(R.id.fl_size_0)
    FrameLayout flSize0;
    @BindView(R.id.fl_size_1)
    FrameLayout flSize1;
    @BindView(R.id.fl_size_2)
    FrameLayout flSize2;
    @BindView(R.id.fl_size_3)
    FrameLayout flSize3;
    @BindView(R.id.fl_size_4)
    FrameLayout flSize4;
    @BindView(R.id.fl_size_5)
    FrameLayout flSize5;
    @BindView(R.id.fl_size_6)
    FrameLayout flSize6;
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
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_stree)
    LinearLayout llStree;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.cet_car_need_msg)
    CustomEditText cetCarNeedMsg;
    @BindView(R.id.tv_car_fuel)
    TextView tvCarFuel;

    /**
     * Shared by onCreate, all the listeners and both click methods. It is assigned from the intent
     * in onCreate and is mutated in place until save sends it back.
     */
    TravelPlanBean travelPlanBean;

    List<CarDicSize> carDicSizes = new ArrayList<>();

    /**
     * The popup reports a position, and that position indexes into this list, so the order here is
     * also the order of the popup rows.
     */
    List<String> fuels;

    MyCustomPopupWindow carFuelPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan_plus_car);
        // Fills the @BindView fields. Every view access below has to come after this call.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.string_use_require_5);
        tvEdit.setText(R.string.driver_cer_save);
        fuels = new ArrayList<>();
        fuels.add("汽油");
        fuels.add("柴油");
        fuels.add("纯电动");
        fuels.add("油电混合");
        fuels.add("增程式混合");
        carFuelPop = new MyCustomPopupWindow(mContext, "选择动力装置", fuels, 0);
        // The callback uses travelPlanBean, which is only assigned further down. It runs when the
        // user picks a row, and that happens after onCreate has finished.
        carFuelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvCarFuel.setText(fuels.get(position));
                travelPlanBean.setCarPwr(fuels.get(position));
            }
        });
        tvCarFuel.setText(fuels.get(0));
        carDicSizes.add(new CarDicSize("小轿车", 1, 4));
        carDicSizes.add(new CarDicSize("商务车", 5, 7));
        carDicSizes.add(new CarDicSize("商旅车", 8, 14));
        carDicSizes.add(new CarDicSize("中巴车", 15, 23));
        carDicSizes.add(new CarDicSize("小型大巴", 24, 42));
        carDicSizes.add(new CarDicSize("大型大巴", 43, 55));
        carDicSizes.add(new CarDicSize("其它车型", 56, 99));
        // The extra has to be present, and its car level and car size have to be non-null. The
        // String switches below dereference them, and a null string in a switch throws
        // NullPointerException.
        travelPlanBean = (TravelPlanBean) getIntent().getSerializableExtra("BASE_BEAN");

        // 监听单选选中
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_0:
                        travelPlanBean.setCarLevel("迷你型");
                        break;
                    case R.id.rb_type_1:
                        travelPlanBean.setCarLevel("经济型");
                        break;
                    case R.id.rb_type_2:
                        travelPlanBean.setCarLevel("舒适型");
                        break;
                    case R.id.rb_type_3:
                        travelPlanBean.setCarLevel("高级型");
                        break;
                    case R.id.rb_type_4:
                        travelPlanBean.setCarLevel("豪华型");
                        break;
                }
            }
        });

        // A level that matches none of the five labels leaves every button unchecked, so the bean
        // keeps its original value until the user taps one.
        switch (travelPlanBean.getCarLevel()) {
            case "迷你型":
                rbType0.setChecked(true);
                break;
            case "经济型":
                rbType1.setChecked(true);
                break;
            case "舒适型":
                rbType2.setChecked(true);
                break;
            case "高级型":
                rbType3.setChecked(true);
                break;
            case "豪华型":
                rbType4.setChecked(true);
                break;
        }

        // Hiding all seven markers first means at most one is visible. A size with no matching
        // case leaves all of them hidden.
        goneAll();
        switch (travelPlanBean.getCarSize()) {
            case "小轿车":
                llSize0.setVisibility(View.VISIBLE);
                break;
            case "商务车":
                llSize1.setVisibility(View.VISIBLE);
                break;
            case "商旅车":
                llSize2.setVisibility(View.VISIBLE);
                break;
            case "中巴车":
                llSize3.setVisibility(View.VISIBLE);
                break;
            case "小型大巴":
                llSize4.setVisibility(View.VISIBLE);
                break;
            case "大型大巴":
                llSize5.setVisibility(View.VISIBLE);
                break;
            case "其他车型":
                llSize6.setVisibility(View.VISIBLE);
                break;
        }

        // The mapping is gear 0 to the "check" button and 1 to the "un_check" button. Any other
        // value leaves the buttons as the layout set them.
        switch (travelPlanBean.getCarGear()) {
            case 0:
                rbIsCarGearCheck.setChecked(true);
                rbIsCarGearUnCheck.setChecked(false);
                break;
            case 1:
                rbIsCarGearCheck.setChecked(false);
                rbIsCarGearUnCheck.setChecked(true);
                break;
        }

        // The control mapping runs the other way round from gear: 1 is the "check" button and 0 is
        // "un_check". The save branch applies the same mapping, so the round trip stays
        // consistent.
        switch (travelPlanBean.getCarCtrl()) {
            case 0:
                rbIsCarRightCheck.setChecked(false);
                rbIsCarRightUnCheck.setChecked(true);
                break;
            case 1:
                rbIsCarRightCheck.setChecked(true);
                rbIsCarRightUnCheck.setChecked(false);
                break;
        }

        // After this step the bean always has a non-empty power value, either the stored one, now
        // displayed, or the first fuel.
        if (travelPlanBean.getCarPwr() != null && !travelPlanBean.getCarPwr().isEmpty()) {
            tvCarFuel.setText(travelPlanBean.getCarPwr());
        } else {
            travelPlanBean.setCarPwr(fuels.get(0));
        }

        cetCarNeedMsg.setContentText(travelPlanBean.getCarReq());

    }

    /**
     * Handles back, save and the fuel label. The bindings send all three here, and the branch is
     * chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_car_fuel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_car_fuel:
                // The popup's listener updates both the label and the bean, so this branch needs
                // no other step.
                carFuelPop.show(llObo);
                break;
            case R.id.tv_edit:
                // Gear and control are read only here, at save time. When neither button in a
                // group is checked, getCheckedRadioButtonId returns -1, no case matches, and the
                // bean keeps its previous value.
                switch (rgIsCarGear.getCheckedRadioButtonId()) {
                    case R.id.rb_is_car_gear_check:
                        travelPlanBean.setCarGear(0);
                        break;
                    case R.id.rb_is_car_gear_un_check:
                        travelPlanBean.setCarGear(1);
                        break;
                }
                switch (rgIsCarRight.getCheckedRadioButtonId()) {
                    case R.id.rb_is_car_right_check:
                        travelPlanBean.setCarCtrl(1);
                        break;
                    case R.id.rb_is_car_right_un_check:
                        travelPlanBean.setCarCtrl(0);
                        break;
                }

                // The bean goes back under the same "BASE_BEAN" key it was read from, so the
                // caller can read it in onActivityResult with that one key.
                travelPlanBean.setCarReq(cetCarNeedMsg.getContentText());
                Intent intent = new Intent();
                intent.putExtra("BASE_BEAN", travelPlanBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Handles a tap on any of the seven size frames. It shows only that frame's marker and writes
     * the matching size label into the bean at once. The labels here are the ones the restore
     * switch at 421 compares against.
     */
    @OnClick({R.id.fl_size_0, R.id.fl_size_1, R.id.fl_size_2, R.id.fl_size_3, R.id.fl_size_4, R.id.fl_size_5, R.id.fl_size_6})
    public void onViewClicked0(View view) {
        switch (view.getId()) {
            case R.id.fl_size_0:
                goneAll();
                llSize0.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("小轿车");
                break;
            case R.id.fl_size_1:
                goneAll();
                llSize1.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("商务车");
                break;
            case R.id.fl_size_2:
                goneAll();
                llSize2.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("商旅车");
                break;
            case R.id.fl_size_3:
                goneAll();
                llSize3.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("中巴车");
                break;
            case R.id.fl_size_4:
                goneAll();
                llSize4.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("小型大巴");
                break;
            case R.id.fl_size_5:
                goneAll();
                llSize5.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("大型大巴");
                break;
            case R.id.fl_size_6:
                goneAll();
                llSize6.setVisibility(View.VISIBLE);
                travelPlanBean.setCarSize("其他车型");
                break;
        }
    }

    /**
     * Hides all seven size markers. Both the restore in onCreate and every size tap call this
     * before showing a single one.
     */
    public void goneAll() {
        llSize0.setVisibility(View.GONE);
        llSize1.setVisibility(View.GONE);
        llSize2.setVisibility(View.GONE);
        llSize3.setVisibility(View.GONE);
        llSize4.setVisibility(View.GONE);
        llSize5.setVisibility(View.GONE);
        llSize6.setVisibility(View.GONE);
    }

}
