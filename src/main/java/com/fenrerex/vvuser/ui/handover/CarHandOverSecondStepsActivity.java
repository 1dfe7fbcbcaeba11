/*
 * Second step of a car hand-over form: it gathers time, place, mileage, fuel level and inspection
 * results into one HandOverVo and sends it through the presenter. onCreate binds the views, then
 * initData fills the record from intent extras and app data, starts a location lookup on a worker
 * thread and seeds the default list of faulty-belonging ids. Taps go through onViewClicked to a
 * date picker, a fuel dialog or child screens, and onActivityResult copies what those screens
 * return into fields and into the record. submit validates the inputs, joins the inspection ids
 * and their flags into slash-separated strings, and on success opens the result screen and closes
 * this one.
 */
package com.fenrerex.vvuser.ui.handover;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.bean.handover.HandOverVo;
import com.fenrerex.vvuser.presenter.CarHandOverPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CarHandOverSecondStepsActivity extends CheckPermissionsActivity {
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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_travel_data)
    LinearLayout llTravelData;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_mileAge)
    EditText tvMileAge;
    @BindView(R.id.tv_oil)
    TextView tvOil;
    @BindView(R.id.tvGasLeft)
    TextView tvGasLeft;
    @BindView(R.id.tv_inspection_goods)
    TextView tvInspectionGoods;
    @BindView(R.id.tv_inspection_car)
    TextView tvInspectionCar;
    @BindView(R.id.tv_inspection_appearance)
    TextView tvInspectionAppearance;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * The request codes tell the four child screens apart when their results come back in
     * onActivityResult.
     */
    public final static int PLACE_SELECT = 455;
    private final static int APPEARANCE_INSPECTION = 124;
    private final static int GOODS_INSPECTION = 125;
    private final static int CAR_INSPECTION = 126;
    CarHandOverPresenter carHandOverPresenter;

    /**
     * The order matters: the fuel dialog lists these labels and its checked index is mapped back
     * into this array on confirm.
     */
    private String[] Gases = {"空", "满", "1/8", "1/4", "3/8"};//剩余油量
    /**
     * Starts as ids 2 to 18 from initData; a goods inspection result replaces the whole list, and
     * submit joins it into the error-belongings ids.
     */
    private ArrayList<String> errorBelongingsItemIds = new ArrayList<>();
    /**
     * The four goods and car lists are sent to their inspection screens, replaced by what comes
     * back, and joined in submit; "available" entries give flag 0 and "Ntr" entries give flag 1.
     */
    private ArrayList<String> goodsAvailableList = new ArrayList<>();
    private ArrayList<String> goodsNtrList = new ArrayList<>();
    private ArrayList<String> carAvaliableList = new ArrayList<>();
    private ArrayList<String> carNtrList = new ArrayList<>();
    /**
     * Rebuilt on every submit that passes validation, one flag per operate id, in the same order.
     */
    String score = "";
    /**
     * The dialog and its builder are made on the first fuel tap and reused, so the last checked
     * item stays selected.
     */
    QMUIDialog GasLeftDialog;
    QMUIDialog.CheckableDialogBuilder GasBuilder;
    /**
     * The record is filled piecemeal by initData, the location callback, the pickers and child
     * results, and is sent whole in submit.
     */
    HandOverVo handOverVo = new HandOverVo();
    //图片
    private String scratchBodyLeft;
    /**
     * The pic and scratch strings hold the last appearance inspection result; they are sent back
     * to that screen so a second visit starts from them, and they stay null until it first
     * returns.
     */
    private String scratchBodyRight;
    private String scratchBodyFront;
    private String scratchBodyEnd;
    private String scratchBodyUpon;
    private String scratchWheelLeftFront;
    private String scratchWheelRightFront;
    private String scratchWheelLeftBack;
    private String scratchWheelRightBack;
    private String scratchWheelSpare;
    private String picBodyLeft;
    private String picBodyRight;
    private String picBodyFront;
    private String picBodyEnd;
    private String picBodyUpon;
    private String picWheelLeftFront;
    private String picWheelRightFront;
    private String picWheelLeftBack;
    private String picWheelRightBack;
    private String picWheelSpace;
    /**
     * Volatile because getMyLocationMessage assigns it on a worker thread while onDestroy reads it
     * on the main thread.
     */
    private volatile AMapLocationClient locationClient;


    /**
     * Stops and releases the location client before the base teardown; nulling it keeps a second
     * release from touching the same client.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_hand_over_second_steps);
        // Binding must come before initData, which writes tvTime straight away.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 获取位置
     */
    public void getMyLocationMessage() {

        // Each call makes a new client and overwrites the field, so only the most recent client is
        // released in onDestroy.
        final AMapLocationClient mLocationClient = new AMapLocationClient(getApplicationContext());
        locationClient = mLocationClient;
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        // With a 5000 ms interval the client keeps reporting until stopped; both the success and
        // the error branch stop it, so one fix or one failure is used, while a null location
        // changes nothing and leaves it running.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                        Log.i("MyLocationService--->", aMapLocation.getLatitude() + "|" + aMapLocation.getLongitude());
                        String city = aMapLocation.getCity() + "·" + aMapLocation.getDistrict();
                        // The automatic fix fills the place field and the record's lat, lon and
                        // address; choosing a place by hand later overwrites all four.
                        tvPlace.setText(aMapLocation.getAddress());
                        // Coordinates are stored as strings by concatenating the doubles with "".
                        handOverVo.setLat(aMapLocation.getLatitude() + "");
                        handOverVo.setLon(aMapLocation.getLongitude() + "");
                        handOverVo.setAddress(aMapLocation.getAddress());
                        mLocationClient.stopLocation();
                    } else {
                        Log.i("MyLocationService--->", "定位失败, 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:" + aMapLocation.getErrorInfo());
                        Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();
                        mLocationClient.stopLocation();
                    }
                }
            }
        });
    }

    /**
     * Sets up the record and the screen's defaults; it is called once from onCreate after the
     * views are bound.
     */
    public void initData() {

        // The location lookup is started on a separate thread so client setup does not hold up the
        // rest of initData.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getMyLocationMessage();
            }
        }).start();
        // The time defaults to now, and the record takes it from the field's text so both hold the
        // same string.
        tvTime.setText(DateUtil.getStringDate());
        handOverVo.setTime(tvTime.getText().toString());
        carHandOverPresenter = new CarHandOverPresenter(this);

        ViewUtils.setHeadTitleMore(this, "车辆交接", true);

        String joinUser = getIntent().getStringExtra("joinUser");
        String joinUserPhoneNum = getIntent().getStringExtra("joinUserPhoneNum");//参与人手机号
        String superVisorPhoneNum = getIntent().getStringExtra("superVisorPhoneNum");
        String reason = getIntent().getStringExtra("reason");
        String supervisor = getIntent().getStringExtra("supervisor");
        String licence = getIntent().getStringExtra("licence");

        handOverVo.setJoinUserName(joinUser);
        handOverVo.setSupervisorName(supervisor);
        handOverVo.setJoinUserPhoneNum(joinUserPhoneNum);
        handOverVo.setSupervisorPhoneNum(superVisorPhoneNum);
        handOverVo.setLicense(licence);
        handOverVo.setReason(reason);
        // Integer.parseInt throws NumberFormatException if the stored company id is not an
        // integer, and that would end onCreate.
        handOverVo.setCompanyId(Integer.parseInt(AppData.getInstance().getCompanyId()));
        handOverVo.setCreateUser(AppData.getInstance().getUserId());
        // Both flags start at 0 and the score at "0"; submit replaces the score, possibly with an
        // empty string when no inspection lists were returned.
        handOverVo.setErrorBelongings(0);//交接物品是否有问题
        handOverVo.setErrorOperate(0);//车辆的操作是否有问题
        handOverVo.setScore("0");//初始化


        // Seventeen default ids, 2 to 18 in order; they are sent to the goods screen as
        // "errorItems" and sent to the server unless a goods result replaces them.
        errorBelongingsItemIds.add("2");
        errorBelongingsItemIds.add("3");
        errorBelongingsItemIds.add("4");
        errorBelongingsItemIds.add("5");
        errorBelongingsItemIds.add("6");
        errorBelongingsItemIds.add("7");
        errorBelongingsItemIds.add("8");
        errorBelongingsItemIds.add("9");
        errorBelongingsItemIds.add("10");
        errorBelongingsItemIds.add("11");
        errorBelongingsItemIds.add("12");
        errorBelongingsItemIds.add("13");
        errorBelongingsItemIds.add("14");
        errorBelongingsItemIds.add("15");
        errorBelongingsItemIds.add("16");
        errorBelongingsItemIds.add("17");
        errorBelongingsItemIds.add("18");
    }

    /**
     * Reads the form, sends the record once every check passes, and on success hands the server's
     * record to the result screen.
     */
    public void submit() {
        String time = tvTime.getText().toString();//交接时间
        String mileAge = tvMileAge.getText().toString();
        String remark = etRemark.getText().toString();
        // The fuel text goes into the record before the checks, so the fuel check tests whatever
        // tvOil shows, including an empty string.
        handOverVo.setGasLeft(tvOil.getText().toString());
        // Checks run in a fixed order and the first failure shows a toast and returns before
        // anything is sent.
        if (StrUtil.isEmpty(time)) {
            ToastUtils.show("交接时间不可为空");
            return;
        }
        if (StrUtil.isEmpty(mileAge)) {
            ToastUtils.show("里程数不可为空");
            return;
        }
        // The address is empty until a location fix or a place selection sets it.
        if (StrUtil.isEmpty(handOverVo.getAddress())) {
            Toast.makeText(mContext, "交接地点不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StrUtil.isEmpty(handOverVo.getGasLeft())) {
            Toast.makeText(mContext, "交接时剩余油量不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Double.parseDouble rejects input such as "12a" with a format toast, but accepts "1e3" as
        // 1000.0.
        try {
            handOverVo.setMileage(Double.parseDouble(mileAge));
        } catch (Exception e) {
            Toast.makeText(mContext, "里程数输入格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        handOverVo.setNote(remark);

        // Each id is prefixed with "/" and the first slash is stripped later; for example car
        // available ["3"], car Ntr ["7"] and goods available ["12"] give ids "3/7/12" and score
        // "0/1/0", so each flag lines up with its id.
        String finalOperateItemIds = "";
        String finalBelongingsItemIds = "";
        // Reset here so a second submit does not append to the flags built by the first.
        score = "";
        //车辆可用项时需要上传的id
        for (String id : carAvaliableList) {
            score += "/0";
            finalOperateItemIds += "/" + id;
        }
        //车辆不可用项时需要上传的id
        for (String id : carNtrList) {
            score += "/1";
            finalOperateItemIds += "/" + id;
        }
        //物品不可用项时需要上传的id
        for (String id : goodsNtrList) {
            score += "/1";
            finalOperateItemIds += "/" + id;
        }
        //物品可用项时需要上传的id
        for (String id : goodsAvailableList) {
            score += "/0";
            finalOperateItemIds += "/" + id;
        }

        //物品异常项的id
        for (String id : errorBelongingsItemIds) {
            finalBelongingsItemIds += "/" + id;
        }
        // Empty lists leave empty strings, and the substring is skipped so it is never taken from
        // an empty string.
        if (!StrUtil.isEmpty(finalOperateItemIds)) {
            finalOperateItemIds = finalOperateItemIds.substring(1);
        }
        if (!StrUtil.isEmpty(score)) {
            score = score.substring(1);
        }

        // With the default list this gives "2/3/4/…/18".
        if (!StrUtil.isEmpty(finalBelongingsItemIds)) {
            finalBelongingsItemIds = finalBelongingsItemIds.substring(1);
        }
        handOverVo.setErrorBelongingsItemIds(finalBelongingsItemIds);
        handOverVo.setScore(score);
        handOverVo.setErrorOperateItemIds(finalOperateItemIds);
        String score1 = handOverVo.getScore();
        // On success the returned record goes to the result screen, and finish keeps Back from
        // returning to this form.
        carHandOverPresenter.insertHandover(handOverVo, new ProgressSubscriber<HandOverVo>(this, true) {
            @Override
            public void onNext(HandOverVo body) {
                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(CarHandOverSecondStepsActivity.this, CarHandOverSucActivity.class);
                intent.putExtra("handoverVo", body);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * The mileage field and tvGasLeft are wired here but match no case below, so their taps do
     * nothing.
     */
    @OnClick({R.id.tv_time, R.id.tv_place, R.id.tv_mileAge, R.id.tv_oil, R.id.tvGasLeft, R.id.tv_inspection_goods, R.id.tv_inspection_car, R.id.tv_inspection_appearance, R.id.bt_next_step})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The chosen place comes back through onActivityResult under PLACE_SELECT.
            case R.id.tv_place://交接地点
                Intent intent1 = new Intent(CarHandOverSecondStepsActivity.this, MyLocationSelectActivity.class);
                intent1.putExtra("title", "选择交接地点");
                startActivityForResult(intent1, PLACE_SELECT);
                break;
            case R.id.bt_next_step://提交

                submit();
                break;
            case R.id.tv_inspection_appearance://外观检测
                // Current picture and scratch values are passed so the inspection screen can show
                // earlier results.
                Intent intent = new Intent(CarHandOverSecondStepsActivity.this, AppearanceInspectionActivity.class);
                intent.putExtra("picBodyEnd", picBodyEnd)
                        .putExtra("picBodyFront", picBodyFront)
                        .putExtra("picBodyLeft", picBodyLeft)
                        .putExtra("picBodyRight", picBodyRight)
                        .putExtra("picBodyUpon", picBodyUpon)
                        .putExtra("picWheelLeftBack", picWheelLeftBack)
                        .putExtra("picWheelLeftFront", picWheelLeftFront)
                        .putExtra("picWheelRightBack", picWheelRightBack)
                        .putExtra("picWheelRightFront", picWheelRightFront)
                        .putExtra("picWheelSpace", picWheelSpace)
                        .putExtra("scratchBodyEnd", scratchBodyEnd)
                        .putExtra("scratchBodyFront", scratchBodyFront)
                        .putExtra("scratchBodyLeft", scratchBodyLeft)
                        .putExtra("scratchBodyRight", scratchBodyRight)
                        .putExtra("scratchBodyUpon", scratchBodyUpon)
                        .putExtra("scratchWheelLeftBack", scratchWheelLeftBack)
                        .putExtra("scratchWheelLeftFront", scratchWheelLeftFront)
                        .putExtra("scratchWheelRightBack", scratchWheelRightBack)
                        .putExtra("scratchWheelRightFront", scratchWheelRightFront)
                        .putExtra("scratchWheelSpare", scratchWheelSpare);

                startActivityForResult(intent, APPEARANCE_INSPECTION);
                break;
            case R.id.tv_inspection_goods://物品检测
                // Passes the current goods lists, including the default faulty ids before any
                // goods result has come back.
                Intent intent2 = new Intent(CarHandOverSecondStepsActivity.this, GoodInspectionActivity.class);
                intent2.putExtra("ntrList", goodsNtrList)
                        .putExtra("availableList", goodsAvailableList)
                        .putExtra("errorItems", errorBelongingsItemIds);
                startActivityForResult(intent2, GOODS_INSPECTION);
                break;
            case R.id.tv_inspection_car://车辆检测
                Intent intent3 = new Intent(CarHandOverSecondStepsActivity.this, CarInspectionActivity.class);
                intent3.putExtra("availableList", carAvaliableList)
                        .putExtra("ntrList", carNtrList);
                startActivityForResult(intent3, CAR_INSPECTION);
                break;
            case R.id.tv_oil:

                // Built only once; later taps reuse the dialog and keep the earlier selection
                // checked.
                if (GasBuilder == null) {
                    // 创建一个 builder
                    GasBuilder = (QMUIDialog.CheckableDialogBuilder)
                            new QMUIDialog.CheckableDialogBuilder(this)
                                    .setTitle("选择剩余油量")
                                    .addItems(Gases, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .addAction(new QMUIDialogAction(this, "取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }))
                                   .setCancelable(false)
                                    .addAction(new QMUIDialogAction(this, "确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            // Confirm closes the dialog only when an item is
                                            // checked (index 0 or more); with
                                            // setCancelable(false), only the two actions can close
                                            // it.
                                            if (GasBuilder.getCheckedIndex() >= 0) {
                                                dialog.dismiss();
                                                tvOil.setText(Gases[GasBuilder.getCheckedIndex()]);
                                            }
                                        }
                                    }));
                    GasLeftDialog = GasBuilder.create();
                }
                // Skips show when the dialog is already on screen.
                if (GasLeftDialog != null && !GasLeftDialog.isShowing()) {
                    GasLeftDialog.show();
                }
                break;
            case R.id.tv_time:
                onYearMonthDayTimePicker(view);
                break;
        }
    }

    //时间选择
    public void onYearMonthDayTimePicker(View view) {
        Date date = new Date();

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar months start at 0, so 1 is added for the picker; the range begins today.
        picker.setDateRangeStart( calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
        // The range ends on 31 December of the later of the fixed year and the current year, so it
        // never ends before it starts.
        picker.setDateRangeEnd(Math.max(2025, calendar.get(Calendar.YEAR)), 12, 31);
        // The picker opens on the current date and time.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The time string is built from the picker's parts and compared with the current
                // time; a negative difference counts as a past time and is rejected, leaving the
                // field and the record unchanged.
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                int minutes = DateUtil.getTwoMinutes(time, DateUtil.getStringDate());
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                if (minutes < 0) {
                    Toast.makeText(mContext, "不能选择之前的时间", Toast.LENGTH_SHORT).show();
                } else {
                    tvTime.setText(time);
                    handOverVo.setTime(time);
                }
            }
        });
        picker.show();
    }



    /**
     * Only RESULT_OK results are applied, so a cancelled child screen leaves all state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case APPEARANCE_INSPECTION://外观检测
                    // Each value goes into a field, so the next visit can send it back, and into
                    // the record for submit.
                    picBodyEnd = data.getStringExtra("picBodyEnd");
                    picBodyFront = data.getStringExtra("picBodyFront");
                    picBodyLeft = data.getStringExtra("picBodyLeft");
                    picBodyRight = data.getStringExtra("picBodyRight");
                    picBodyUpon = data.getStringExtra("picBodyUpon");
                    picWheelLeftBack = data.getStringExtra("picWheelLeftBack");
                    picWheelLeftFront = data.getStringExtra("picWheelLeftFront");
                    picWheelRightBack = data.getStringExtra("picWheelRightBack");
                    picWheelRightFront = data.getStringExtra("picWheelRightFront");
                    picWheelSpace = data.getStringExtra("picWheelSpace");
                    scratchBodyEnd = data.getStringExtra("scratchBodyEnd");
                    scratchBodyFront = data.getStringExtra("scratchBodyFront");
                    scratchBodyLeft = data.getStringExtra("scratchBodyLeft");
                    scratchBodyRight = data.getStringExtra("scratchBodyRight");
                    scratchBodyUpon = data.getStringExtra("scratchBodyUpon");
                    scratchWheelLeftBack = data.getStringExtra("scratchWheelLeftBack");
                    scratchWheelLeftFront = data.getStringExtra("scratchWheelLeftFront");
                    scratchWheelRightBack = data.getStringExtra("scratchWheelRightBack");
                    scratchWheelRightFront = data.getStringExtra("scratchWheelRightFront");
                    scratchWheelSpare = data.getStringExtra("scratchWheelSpare");
                    handOverVo.setScratchBodyEnd(scratchBodyEnd);
                    handOverVo.setScratchBodyFront(scratchBodyFront);
                    handOverVo.setScratchBodyLeft(scratchBodyLeft);
                    handOverVo.setScratchBodyRight(scratchBodyRight);
                    handOverVo.setScratchBodyUpon(scratchBodyUpon);
                    handOverVo.setScratchWheelLeftBack(scratchWheelLeftBack);
                    handOverVo.setScratchWheelLeftFront(scratchWheelLeftFront);
                    handOverVo.setScratchWheelRightBack(scratchWheelRightBack);
                    handOverVo.setScratchWheelRightFront(scratchWheelRightFront);
                    handOverVo.setScratchWheelSpare(scratchWheelSpare);
                    handOverVo.setPicBodyEnd(picBodyEnd);
                    handOverVo.setPicBodyFront(picBodyFront);
                    handOverVo.setPicBodyLeft(picBodyLeft);
                    handOverVo.setPicBodyRight(picBodyRight);
                    handOverVo.setPicBodyUpon(picBodyUpon);
                    handOverVo.setPicWheelLeftBack(picWheelLeftBack);
                    handOverVo.setPicWheelLeftFront(picWheelLeftFront);
                    handOverVo.setPicWheelRightBack(picWheelRightBack);
                    handOverVo.setPicWheelRightFront(picWheelRightFront);
                    handOverVo.setPicWheelSpace(picWheelSpace);
                    break;
                // Each list is cleared and refilled, so the result replaces earlier values rather
                // than adding to them; if an extra is missing, addAll(null) throws
                // NullPointerException.
                case GOODS_INSPECTION://物品合格检测
                    goodsAvailableList.clear();
                    goodsNtrList.clear();
                    errorBelongingsItemIds.clear();
                    goodsAvailableList.addAll(data.getStringArrayListExtra("availableList"));
                    goodsNtrList.addAll(data.getStringArrayListExtra("ntrList"));
                    errorBelongingsItemIds.addAll(data.getStringArrayListExtra("errorItems"));
                    break;
                case CAR_INSPECTION://车辆合格检测
                    carAvaliableList.clear();
                    carNtrList.clear();
                    carAvaliableList.addAll(data.getStringArrayListExtra("availableList"));
                    carNtrList.addAll(data.getStringArrayListExtra("ntrList"));
                    break;
                case PLACE_SELECT://地理位置选择
                    // The place name becomes the shown and sent address, replacing any address
                    // from the automatic location fix.
                    String address = data.getStringExtra("locationName");
                    String addressPoi = data.getStringExtra("locationAddress");
                    String lat = data.getStringExtra("locationLat");
                    String lon = data.getStringExtra("locationLng");
                    handOverVo.setLat(lat);
                    handOverVo.setLon(lon);
                    handOverVo.setAddress(address);
                    tvPlace.setText(address);

                    break;
            }
        }
    }
}
