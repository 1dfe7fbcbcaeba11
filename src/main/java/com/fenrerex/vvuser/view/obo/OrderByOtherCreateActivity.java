/*
 * Lets the user fill in a ride order for someone else (start time, passenger count, start, end and
 * stop points, car size and level, notes and trip duration), gathering everything into one
 * OrderByOtherBean. onCreate binds the views and asks CarDicPresenter for the size and level
 * lists, which come back through the ICarDicView callbacks. It then either seeds a new bean from
 * the intent (initData) or loads an existing one for editing (initModify). Location,
 * extra-requirement and fare screens are started with request codes, and onActivityResult merges
 * their results into the bean. The edit button validates the form, writes the remaining fields and
 * then returns the bean to the caller in modify mode or passes it to the confirm screen.
 */
package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.callback.ICarDicView;
import com.fenrerex.vvuser.db.HistoryAddress;
import com.fenrerex.vvuser.presenter.CarDicPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implementing ICarDicView lets CarDicPresenter deliver the size and level lists back to this
 * activity.
 */
public class OrderByOtherCreateActivity extends BaseActivity implements ICarDicView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.container1)
    ConstraintLayout container1;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_number_of_user)
    EditText etNumberOfUser;
    @BindView(R.id.tv_start_loc)
    TextView tvStartLoc;
    @BindView(R.id.tv_end_loc)
    TextView tvEndLoc;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_car_level)
    TextView tvCarLevel;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_more_need)
    TextView tvMoreNeed;
    @BindView(R.id.tv_money_msg)
    TextView tvMoneyMsg;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.ll_add_point)
    LinearLayout llAddPoint;
    @BindView(R.id.tv_add_point_title)
    TextView tvAddPointTitle;
    @BindView(R.id.ll_travel_message)
    LinearLayout llTravelMessage;
    @BindView(R.id.ll_travel_time)
    LinearLayout llTravelTime;
    @BindView(R.id.iv_end_point_have_to)
    ImageView ivEndPointHaveTo;
    @BindView(R.id.et_travel_msg)
    EditText etTravelMsg;
    @BindView(R.id.et_pre_time)
    EditText etPreTime;
    @BindView(R.id.et_pre_time_s)
    EditText etPreTimeS;
    @BindView(R.id.tv_add_point)
    TextView tvAddPoint;
    @BindView(R.id.rv_loc_point)
    RecyclerView rvLocPoint;

    /**
     * Read from the IS_MODIFY extra; it selects initModify over initData and makes the edit button
     * return a result instead of opening the confirm screen.
     */
    boolean isModify = false;
    /**
     * Copied from the bean's route type; only 0 and 1 change visibility, and only 0 makes the end
     * location mandatory.
     */
    int useMode = 0;//0单程，1返程
    /**
     * Stays null until initData or initModify runs, and is replaced entirely when the request 103
     * screen returns.
     */
    OrderByOtherBean orderByOtherBean;
    LocPointAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede every field access below.
        setContentView(R.layout.activity_order_by_other_create);
        ButterKnife.bind(this);
        VApp.get().addActivity(this);
        isModify = getIntent().getBooleanExtra("IS_MODIFY", false);

        // The adapter is built over stopsBeans before initModify refills that list and calls
        // notifyDataSetChanged.
        adapter = new LocPointAdapter(mContext, stopsBeans);
        rvLocPoint.setLayoutManager(new LinearLayoutManager(mContext));
        rvLocPoint.setAdapter(adapter);

        carDicPresenter = new CarDicPresenter(mContext);
        carDicPresenter.setCarDicView(this);
        // Both dictionaries are requested up front, so tapping size or level usually finds them
        // already loaded.
        carDicPresenter.getCarSize();
        carDicPresenter.getCarLevel();

        // The popups receive string lists that the presenter callbacks fill later; the size popup
        // lists size plus capacity, while the text view shows only the size.
        sizePop = new MyCustomPopupWindow(mContext, "选择车型大小", sizeStringsLong, -1);
        levelPop = new MyCustomPopupWindow(mContext, "选择车辆等级", levelStrings, -1);

        // The chosen index is used for sizeStrings and carDicSizes alike, which relies on
        // getCarSizeSuccess filling both in the same order.
        sizePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvCarSize.setText(sizeStrings.get(item));
                carSizeId = carDicSizes.get(item).getId();
                carSizeItem = item;
                orderByOtherBean.setCarSize(sizeStrings.get(item));
                // Changing the size resets the level popup to the same -1 it was built with, but
                // the level text and carLevelId keep their old values.
                levelPop.setItem(-1);
            }
        });
        levelPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int item) {
                tvCarLevel.setText(levelStrings.get(item));
                carLevelId = carDicLevels.get(item).getId();
                carLevelItem = item;
                orderByOtherBean.setCarLevel(levelStrings.get(item));
            }
        });

        // The bean is loaded only after the listeners exist; they touch it only when an item is
        // picked.
        if (isModify) {
            initModify();
        } else {
            initData();
        }
    }


    private void initData() {
        // This is set before the TextWatcher below is attached, so the initial "1" does not run
        // size matching; getCarSizeSuccess matches it once the sizes arrive.
        etNumberOfUser.setText("1");
        orderByOtherBean = (OrderByOtherBean) getIntent().getSerializableExtra("OBO_BEAN");
        // The level gets a default label in both bean and view, but carLevelId stays 0.
        orderByOtherBean.setCarLevel("经济型");
        tvCarLevel.setText("经济型");
        useMode = orderByOtherBean.getRouteType();
        switch (useMode) {
            case 0:
                Log.i("dd", "单程");
                llTravelMessage.setVisibility(View.GONE);
                llTravelTime.setVisibility(View.GONE);
                break;
            case 1:
                Log.i("dd", "返程");
                ivEndPointHaveTo.setVisibility(View.INVISIBLE);
                break;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale(""));
        // 1000 * 60 * 30 is 1,800,000 ms, so the default start is 30 minutes ahead, for example
        // 14:50 becomes "…14:50" plus 30, shown as 15:20.
        String timeToString = sf.format(new Date().getTime() + 1000 * 60 * 30);
        Log.i("当前时间：", sf.format(new Date().getTime()));
        Log.i("三十分后：", sf.format(new Date().getTime() + 1000 * 60 * 30));
        tvStartTime.setText(timeToString);
        orderByOtherBean.setStartTime(timeToString);

        // The watcher is added only for new orders, so in modify mode editing the count does not
        // change the car size.
        etNumberOfUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is skipped; any other text is parsed with Integer.valueOf and
                // tested against each size's capMin..capMax range.
                if (s.toString().length() > 0) {
                    // For sizes [1-4, 5-7, 8-12] and a count of 6, index 0 misses and selects the
                    // last size, then index 1 matches, overwrites that choice and returns. A count
                    // of 20 never matches and ends on the last size.
                    for (int i = 0; i < carDicSizes.size(); i++) {

                        if (Integer.valueOf(s.toString()) >= carDicSizes.get(i).getCapMin()
                                && Integer.valueOf(s.toString()) <= carDicSizes.get(i).getCapMax()) {

                            Log.i("dd", carDicSizes.get(i).getSize() + "|" + carDicSizes.get(i).getCapMin() + "-" + carDicSizes.get(i).getCapMax() + "人");
                            tvCarSize.setText(sizeStrings.get(i));
                            orderByOtherBean.setCarSize(sizeStrings.get(i));
                            sizePop.setItem(i);
                            carSizeId = carDicSizes.get(i).getId();
                            carSizeItem = i;
                            return;
                        } else {
                            Log.i("dd", "无匹配项");
                            tvCarSize.setText(sizeStrings.get(sizeStrings.size() - 1));
                            orderByOtherBean.setCarSize(sizeStrings.get(sizeStrings.size() - 1));
                            sizePop.setItem(sizeStrings.size() - 1);
                            carSizeId = carDicSizes.get(sizeStrings.size() - 1).getId();
                            carSizeItem = sizeStrings.size() - 1;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initModify() {
        // The bean to edit arrives under a different extra key from a new order's bean.
        orderByOtherBean = (OrderByOtherBean) getIntent().getSerializableExtra("OBO_BEAN_MODIFY");
        tvEdit.setText(R.string.order_by_other_86);
        tvStartTime.setText(orderByOtherBean.getStartTime());
        etNumberOfUser.setText(String.valueOf(orderByOtherBean.getClientNo()));
        tvStartLoc.setText(orderByOtherBean.getStartAdd());
        etTravelMsg.setText(orderByOtherBean.getRouteNote());//行程备注
        int preTime = orderByOtherBean.getPreTime();
        // Duration is stored in minutes and split into hours and minutes, so 135 becomes "2" and
        // "15", the reverse of the sum built on the edit button.
        int hourSave = preTime / 60;
        int minSave = preTime % 60;
        etPreTime.setText(String.valueOf(hourSave));//行程时长
        etPreTimeS.setText(String.valueOf(minSave));
        tvEndLoc.setText(orderByOtherBean.getEndAdd());
        tvCarSize.setText(orderByOtherBean.getCarSize());
        tvCarLevel.setText(orderByOtherBean.getCarLevel());
        etRemarks.setText(orderByOtherBean.getReq());
        // The list is cleared before the bean's stops are copied in, so nothing from earlier in
        // the activity is kept.
        stopsBeans.clear();
        stopsBeans.addAll(orderByOtherBean.getStops());

        useMode = orderByOtherBean.getRouteType();
        switch (useMode) {
            case 0:
                Log.i("dd", "单程");
                llTravelMessage.setVisibility(View.GONE);
                llTravelTime.setVisibility(View.GONE);
                break;
            case 1:
                Log.i("dd", "返程");
                ivEndPointHaveTo.setVisibility(View.INVISIBLE);
                break;
        }
        for (OrderByOtherBean.StopsBean stopsBean : stopsBeans) {
            Log.i("confirm传给create", stopsBean.getName());
        }
        // This is needed because stopsBeans was changed after the adapter was attached in
        // onCreate.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the clickable views that are not location pickers; ids without a case here, such as
     * et_number_of_user, do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_start_time, R.id.et_number_of_user, R.id.tv_car_size, R.id.tv_car_level, R.id.tv_more_need, R.id.tv_money_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                showTimePicker();
                break;
            case R.id.tv_car_size:
                // If the sizes have not arrived, the tap only repeats the request, and the user
                // must tap again to see the popup.
                if (carDicSizes.size() < 1) {
                    Log.i("dd", "请求接口");
                    carDicPresenter.getCarSize();
                } else {
                    Log.i("dd", "直接显示");
                    sizePop.show(llObo);
                }
                break;
            case R.id.tv_car_level:
                // carSizeId starts at 0 and becomes positive only after a size is picked or
                // matched, so the level popup waits for a size.
                if (carSizeId < 1) {
                    Toast.makeText(mContext, "请先选择车型大小", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (carDicLevels.size() < 1) {
                    Log.i("dd", "请求接口");
                    carDicPresenter.getCarLevel();
                } else {
                    Log.i("dd", "直接显示");
                    levelPop.show(llObo);
                }
                break;
            case R.id.tv_more_need:
                Intent intent5 = new Intent(mContext, OrderByOtherMoreMsgActivity.class);
                // The dictionaries are passed as Serializable extras; the result comes back as a
                // whole new bean under request 103.
                intent5.putExtra("carDicSizes", (Serializable) carDicSizes);
                intent5.putExtra("carDicLevels", (Serializable) carDicLevels);
                intent5.putExtra("OBO_BEAN", orderByOtherBean);
                startActivityForResult(intent5, 103);
                break;
            case R.id.tv_money_msg:
                // Only the fare part of the bean is sent; request 104 sets the returned fare back
                // on the bean.
                startActivityForResult(new Intent(mContext, OrderByOtherPayActivity.class).putExtra("OBO_PAY", orderByOtherBean.getFare()), 104);
                break;
            case R.id.tv_edit:
                // Checks run in order (start, end for one-way trips, size, level, count), and the
                // first missing item is reported with a centered toast before returning.
                if (TextUtils.isEmpty(tvStartLoc.getText().toString().trim())) {
                    nullToast("请选择上车地点");
                    return;
                }
                if (useMode == 0) {
                    Log.i("dd", "单程");
                    if (TextUtils.isEmpty(tvEndLoc.getText().toString().trim())) {
                        nullToast("请选择结束地点");
                        return;
                    }
                }

                if (tvCarSize.getText().toString().isEmpty()) {
                    nullToast("请选择车型大小");
                    return;
                }
                if (tvCarLevel.getText().toString().isEmpty()) {
                    nullToast("请选择车辆等级");
                    return;
                }
                if (TextUtils.isEmpty(etNumberOfUser.getText().toString().trim())) {
                    nullToast("请输入乘车人数");
                    return;
                } else if (Integer.valueOf(etNumberOfUser.getText().toString().trim()) < 1) {
                    nullToast("乘车人数至少一人");
                    return;
                }
                orderByOtherBean.setClientNo(Integer.valueOf(etNumberOfUser.getText().toString()));
                orderByOtherBean.setRouteNote(etTravelMsg.getText().toString().trim());
                // Empty hour or minute fields count as 0, so "2" and "15" give 2 * 60 + 15 = 135
                // minutes, and "" and "45" give 45.
                int preTimeSave = parseOrZero(etPreTime.getText().toString().trim()) * 60 + parseOrZero(etPreTimeS.getText().toString().trim());
                orderByOtherBean.setPreTime(preTimeSave);
                orderByOtherBean.setReq(etRemarks.getText().toString().trim());
                // The stop count is written alongside the list so that both always agree when the
                // bean leaves this screen.
                orderByOtherBean.setStops(stopsBeans);
                orderByOtherBean.setStopsNo(stopsBeans.size());
                for (OrderByOtherBean.StopsBean stopsBean : stopsBeans) {
                    Log.i("create传给confirm", stopsBean.getName());
                }
                // In modify mode the edited bean goes back to the caller under the same key it
                // arrived with, and the activity closes.
                if (isModify) {
                    setResult(RESULT_OK, new Intent().putExtra("OBO_BEAN_MODIFY", orderByOtherBean));
                    finish();
                } else {
                    Intent intent = new Intent(mContext, OrderByOtherConfirmActivity.class);
                    intent.putExtra("OBO_BEAN", orderByOtherBean);
                    intent.putExtra("carDicSizes", (Serializable) carDicSizes);
                    intent.putExtra("carDicLevels", (Serializable) carDicLevels);
                    startActivityForResult(intent, 105);
                }
                Log.i("dd", orderByOtherBean.toString());
                break;
        }
    }

    /**
     * Each tap opens the location picker with its own request code (98 start, 99 end, 100 added
     * stop), and onActivityResult dispatches on that code.
     */
    @OnClick({R.id.tv_start_loc, R.id.tv_end_loc, R.id.ll_add_point})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.tv_start_loc:
                Intent intent1 = new Intent(mContext, MyLocationSelectActivity.class);
                startActivityForResult(intent1, 98);
                break;
            case R.id.tv_end_loc:
                Intent intent2 = new Intent(mContext, MyLocationSelectActivity.class);
                startActivityForResult(intent2, 99);
                break;
            case R.id.ll_add_point:
                Intent intent3 = new Intent(mContext, MyLocationSelectActivity.class);
                startActivityForResult(intent3, 100);
                break;
        }
    }

    /**
     * 0 means no size chosen yet; the level button tests carSizeId < 1.
     */
    int carSizeId = 0;//车型大小
    int carLevelId = 0;//车辆等级
    /**
     * -1 until a size is chosen; getCarSizeSuccess sets it to 0 when the list arrives.
     */
    int carSizeItem = -1;
    int carLevelItem = -1;
    MyCustomPopupWindow sizePop;
    MyCustomPopupWindow levelPop;
    /**
     * carDicSizes, sizeStrings and sizeStringsLong are filled together, so the same index refers
     * to the same size in each.
     */
    List<CarDicSize> carDicSizes = new ArrayList<>();
    List<String> sizeStrings = new ArrayList<>();
    List<String> sizeStringsLong = new ArrayList<>();
    List<CarDicLevel> carDicLevels = new ArrayList<>();
    List<String> levelStrings = new ArrayList<>();
    /**
     * Stop points in the order added; the adapter displays them and the edit button copies them
     * into the bean.
     */
    List<OrderByOtherBean.StopsBean> stopsBeans = new ArrayList<>();
    CarDicPresenter carDicPresenter;

    /**
     * Only RESULT_OK with data is handled; codes below 103 are location picks, 103 carries the
     * extra-requirement bean and 104 the fare.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("dd", "返回的值" + requestCode);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode < 103) {
                int IS_H_L = data.getIntExtra("IS_H_L", 0);
                // When IS_H_L is 99 the picker returns prepared StopsBean objects instead of raw
                // strings; each one present is applied, and the method returns before the string
                // path runs.
                if (IS_H_L == 99) {
                    OrderByOtherBean.StopsBean beanS = (OrderByOtherBean.StopsBean) data.getSerializableExtra("startBean");
                    OrderByOtherBean.StopsBean beanE = (OrderByOtherBean.StopsBean) data.getSerializableExtra("endBean");
                    List tempList = (List) data.getSerializableExtra("stopsBeans");
                    if (beanS != null) {
                        tvStartLoc.setText(beanS.getName());
                        orderByOtherBean.setStartAdd(beanS.getName());
                        orderByOtherBean.setStartLac(beanS.getLat());
                        orderByOtherBean.setStartLon(beanS.getLon());
                    }
                    if (beanE != null) {
                        tvEndLoc.setText(beanE.getName());
                        orderByOtherBean.setEndAdd(beanE.getName());
                        orderByOtherBean.setEndLat(beanE.getLat());
                        orderByOtherBean.setEndLon(beanE.getLon());
                    }
                    // Returned stops are appended to the existing list rather than replacing it.
                    if (tempList != null && tempList.size() > 0) {
                        stopsBeans.addAll(tempList);
                        adapter.notifyDataSetChanged();
                    }

                    return;
                }
                String locationName = data.getStringExtra("locationName");
                String locationAddress = data.getStringExtra("locationAddress");
                String locationLat = data.getStringExtra("locationLat");
                String locationLng = data.getStringExtra("locationLng");
                // The pick is recorded as a HistoryAddress (longitude first, then latitude, as
                // floats) and saved before it is applied below.
                HistoryAddress address = new HistoryAddress(Float.parseFloat(locationLng), Float.parseFloat(locationLat), locationName, locationAddress);
                address.save();
                Log.i("dd", locationName);
                Log.i("dd", locationLat + "|" + locationLng);
                switch (requestCode) {
                    case 98:
                        // The view shows the place name while the bean stores the address string,
                        // unlike the StopsBean path above, which uses the name for both.
                        tvStartLoc.setText(locationName);
                        orderByOtherBean.setStartAdd(locationAddress);
                        orderByOtherBean.setStartLac(Double.parseDouble(locationLat));
                        orderByOtherBean.setStartLon(Double.parseDouble(locationLng));
                        break;
                    case 99:
                        tvEndLoc.setText(locationName);
                        orderByOtherBean.setEndAdd(locationAddress);
                        orderByOtherBean.setEndLat(Double.parseDouble(locationLat));
                        orderByOtherBean.setEndLon(Double.parseDouble(locationLng));
                        break;
                    case 100:
                        Log.i("dd", "拿到途径点");
                        // A new stop is built from latitude, longitude and the address, then
                        // appended.
                        OrderByOtherBean.StopsBean stopsBean = new OrderByOtherBean.StopsBean(Double.parseDouble(locationLat), Double.parseDouble(locationLng), locationAddress);
                        stopsBeans.add(stopsBean);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
            if (requestCode == 103) {
                // The returned bean replaces the current one, so size and level are refreshed from
                // it while the other views keep their text.
                orderByOtherBean = (OrderByOtherBean) data.getSerializableExtra("OBO_BEAN");
                tvCarSize.setText(orderByOtherBean.getCarSize());
                tvCarLevel.setText(orderByOtherBean.getCarLevel());
                Log.i("dd---103的数据为：", "" + orderByOtherBean.toString());
            }
            if (requestCode == 104) {
                OrderByOtherBean.FareBean fareBean = (OrderByOtherBean.FareBean) data.getSerializableExtra("PAY_MSG");
                Log.i("dd---104的数据为：", "" + fareBean.toString());
                orderByOtherBean.setFare(fareBean);
            }

        }


    }

    /**
     * Opens a date-time picker that starts at the current moment, limits the date range from today
     * to the end of 2099 and limits times to 23:59.
     */
    public void showTimePicker() {
        Date tempTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(tempTime);
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar months are zero-based, so 1 is added to get the calendar month the picker
        // expects.
        picker.setDateRangeStart(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setSelectedItem(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked fields are joined as year-month-day hour:minute, the form compared
                // against the current date by DateUtil.getTwoMinutes.
                String timeFormat = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                int minutes = DateUtil.getTwoMinutes(timeFormat, DateUtil.getStringDate());
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                // A negative result is rejected with a toast and nothing is stored; 0 to 29 warns
                // that the time is too close but still accepts the time.
                if (minutes < 0) {
                    Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    if (minutes < 30) {
                        ToastUtils.show("时间太近，可能没有充足时间安排车辆");
                    }
                    tvStartTime.setText(timeFormat);
                    orderByOtherBean.setStartTime(timeFormat);
                }
            }
        });
        picker.show();

    }


    @Override
    public void getCarSizeSuccess(List<CarDicSize> list) {
        // The size objects are replaced, but the two string lists are appended to as the loop adds
        // one short and one long entry per size.
        carDicSizes.clear();
        carDicSizes.addAll(list);
        for (CarDicSize carDicSize : list) {
            sizeStrings.add(carDicSize.getSize());
            sizeStringsLong.add(carDicSize.getSize() + "\t" + carDicSize.getCapacity());
            Log.i("dd", carDicSize.toString());
        }
        // The size index is set to 0 when the list arrives, whatever the count is.
        carSizeItem = 0;
        // With an empty count nothing is matched and the size text is left alone.
        if (etNumberOfUser.getText().toString().isEmpty()) {
            return;
        }
        // The same range test as the watcher, but a miss clears the size text; for sizes [1-4,
        // 5-7] and a count of 3, index 0 matches and returns, while a count of 9 leaves the text
        // empty.
        for (int i = 0; i < list.size(); i++) {
            if (Integer.valueOf(etNumberOfUser.getText().toString()) >= list.get(i).getCapMin()
                    && Integer.valueOf(etNumberOfUser.getText().toString()) <= list.get(i).getCapMax()) {

                Log.i("dd", list.get(i).getSize() + "|" + list.get(i).getCapMin() + "-" + list.get(i).getCapMax() + "人");
                tvCarSize.setText(sizeStrings.get(i));
                sizePop.setItem(i);
                carSizeId = list.get(i).getId();
                orderByOtherBean.setCarSize(sizeStrings.get(i));
                return;
            } else {
                Log.i("dd", "无匹配项");
                tvCarSize.setText("");
            }

        }
    }

    @Override
    public void getCarSizeError() {
        Log.i("dd", "error");
    }

    @Override
    public void getCarLevelSuccess(List<CarDicLevel> list) {
        // Replaces the level objects and appends each level's name to levelStrings, which the
        // level popup was built with.
        carDicLevels.clear();
        carDicLevels.addAll(list);
        for (CarDicLevel carDicLevel : list) {
            levelStrings.add(carDicLevel.getLevel());
            Log.i("dd", carDicLevel.toString());
        }
    }

    @Override
    public void getCarLevelError() {
        Log.i("dd", "error");
    }

    /**
     * Turns an empty duration field into 0, so "" gives 0 and "45" gives 45.
     */
    private int parseOrZero(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.valueOf(s);
    }

    //居中显示提示
    public void nullToast(String msg) {
        // The gravity offsets of 0 and 0 place the toast at the exact center of the screen.
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
