/*
 * Lets a user create or edit a travel plan. It gathers start time, trip duration, start, end and
 * stop locations, passengers, attached images and extra car, driver and misc options into one
 * TravelPlanBean, then submits it. onCreate sets up the presenters and, through initDefaultDate,
 * either fills in defaults or requests an existing plan; that reply arrives in GetOrderInfoSuccess
 * and ModifyInitView paints it. Clicks open pickers and sub-screens under fixed request codes, and
 * onActivityResult copies their results back into the bean and the views. Location changes can
 * start a driving-route query that refills the duration fields, whose watchers recompute the end
 * time. save() validates the form and then takes the copy, edit, new-plan or apply path, and
 * presenter callbacks re-enable tvEdit.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.UpLoadImgActivity;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.db.HistoryAddress;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.neworder.iview.EditOrderView;
import com.fenrerex.vvuser.view.neworder.iview.GetEditOrderView;
import com.fenrerex.vvuser.view.neworder.iview.NewOrderView;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view for presenter callbacks: NewTravelPlanSuccess/Error from the new-order
 * presenter, and GetOrderInfoSuccess/Error plus EditOrderSuccess/Error from the edit-order
 * presenter. Several of these callbacks are what re-enable tvEdit after save() disabled it.
 */
public class NewTravelPlanPlusActivity extends BaseActivity implements NewOrderView, GetEditOrderView, EditOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cv_driver_img_front)
    CardView cvDriverImgFront;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.iv_dancheng)
    ImageView ivDancheng;
    @BindView(R.id.tv_dancheng)
    TextView tvDancheng;
    @BindView(R.id.tv_number_of_user)
    TextView tvNumberOfUser;
    @BindView(R.id.et_travel_msg)
    EditText etTravelMsg;
    @BindView(R.id.tv_end_loc)
    TextView tvEndLoc;
    @BindView(R.id.et_pre_time)
    EditText etPreTime;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_dancheng)
    LinearLayout llDancheng;
    @BindView(R.id.ll_wangfan)
    LinearLayout llWangfan;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_wangfan)
    ImageView ivWangfan;
    @BindView(R.id.tv_wangfan)
    TextView tvWangfan;
    @BindView(R.id.tv_start_loc)
    TextView tvStartLoc;
    @BindView(R.id.tv_add_point_title)
    TextView tvAddPointTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.btn_upload_img)
    Button btnUploadImg;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.cl_more)
    ConstraintLayout clMore;
    @BindView(R.id.cl_car)
    ConstraintLayout clCar;
    @BindView(R.id.cl_driver)
    ConstraintLayout clDriver;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_travel_time)
    LinearLayout llTravelTime;
    @BindView(R.id.iv_driver_img_back)
    ImageView ivDriverImgBack;
    @BindView(R.id.cv_driver_img_back)
    CardView cvDriverImgBack;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_add_point)
    TextView tvAddPoint;
    @BindView(R.id.rv_loc_point)
    RecyclerView rvLocPoint;
    @BindView(R.id.iv_driver_img_front)
    ImageView ivDriverImgFront;
    @BindView(R.id.et_pre_time_s)
    EditText etPreTimeS;
    @BindView(R.id.ll_travel_message)
    LinearLayout llTravelMessage;
    @BindView(R.id.ll_add_point)
    LinearLayout llAddPoint;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Both dialogs are created once in onCreate and reused; each is given its custom layout every
     * time it is shown.
     */
    AlertDialog sucDialog;
    AlertDialog locDialog;

    /**
     * The single plan being edited. It is replaced as a whole when a sub-screen returns its edited
     * copy or when the edit-mode load succeeds, so a reference to an earlier bean does not see
     * later changes.
     */
    TravelPlanBean travelPlanBean;
    NewOrderPresenter newOrderPersenter;

    /**
     * Shared by reference with LocPointAdapter and later with the bean through setStops, so mutate
     * it in place and call notifyDataSetChanged; reassigning it would detach the list shown on
     * screen.
     */
    List<TravelPlanBean.StopsBean> stopsBeans = new ArrayList<>();
    LocPointAdapter adapter;
    /**
     * Set from the PLAN_TYPE extra; save() acts on 188 and 198, and any other incoming value
     * leaves this at 188.
     */
    int orderType = 188;
    /**
     * Created as a fresh list for a new plan only; in edit mode the loaded bean brings its own
     * users.
     */
    List<TravelPlanBean.Users> users;
    /**
     * Multi-image picker settings with a camera entry and at most nine images.
     */
    BoxingConfig config;

    OSSPresenter ossPresenter;
    /**
     * Attached pictures exchanged with UpLoadImgActivity; save() joins their URLs with commas into
     * attachPhoto.
     */
    List<Img9Bean> img9Beans;
    /**
     * Id of the plan just created, set in NewTravelPlanSuccess.
     */
    Integer ids;

    /**
     * These flags are read from the intent only when isModify is true; otherwise they all stay
     * false.
     */
    boolean isCopy;
    boolean isPlan;
    boolean isModify;//是否是修改
    boolean isRen;
    boolean isMsgs;

    EditOrderPresenter editOrderPresenter;
    List<TravelPlanBean.Users> copyUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan_plus);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout. Binding must come before initDefaultDate, which writes to those views.
        ButterKnife.bind(this);
        copyUsers = new ArrayList<>();//复制

        isModify = getIntent().getBooleanExtra("isModify", false);
        if (isModify) {
            isPlan = getIntent().getBooleanExtra("isPlan", false);
            isCopy = getIntent().getBooleanExtra("isCopy", false);
            isRen = getIntent().getBooleanExtra("isRen", false);
            isMsgs = getIntent().getBooleanExtra("isMsgs", false);
        }
        // Set before initDefaultDate, which replaces the title in edit mode.
        tvTitle.setText(R.string.tp_5);
        tvEdit.setText(R.string.order_by_other_86);

        ossPresenter = new OSSPresenter(mContext);
        newOrderPersenter = new NewOrderPresenter(mContext);
        // The presenters get this view before initDefaultDate runs, because in edit mode that
        // method immediately asks editOrderPresenter for the plan.
        newOrderPersenter.setIinMyCompanyMsgView(this);
        editOrderPresenter = new EditOrderPresenter(mContext);
        editOrderPresenter.setGetEditOrderView(this);
        editOrderPresenter.setEditOrderView(this);
        initDefaultDate();

        sucDialog = new AlertDialog.Builder(mContext).create();
        locDialog = new AlertDialog.Builder(mContext).create();
    }

    /**
     * Sets up the initial form. In edit mode it starts loading the existing plan; otherwise it
     * fills the bean and the views with defaults. In both modes it then builds the picker config,
     * the stops adapter and the duration watchers.
     */
    private void initDefaultDate() {
        // The default start is now plus 30 minutes: 1000 * 60 * 30 = 1,800,000 ms, so opened at
        // 10:00 the form starts at 10:30.
        final long l = new Date().getTime() + 1000 * 60 * 30;
        // Uses the yyyy-MM-dd HH:mm pattern, and this text is later read back from tvStartTime by
        // DateUtil.strToDateNew.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("")).format(l);

        // A blank bean is created in both modes; in edit mode it is only a placeholder until
        // GetOrderInfoSuccess swaps in the loaded one.
        travelPlanBean = new TravelPlanBean();
        if (isModify) {//如果是修改状态

            String id = getIntent().getStringExtra("ModifyId");//传递过来的ID
            Log.i("dd", "是不是空的," + id);

            tvTitle.setText(String.valueOf("编辑计划"));
            // An empty or missing id cannot be loaded, so the screen shows an error toast and
            // closes.
            if (!StringUtils.isEmpty(id)) {
                // isRen picks the alternate pair of load and save calls; save() makes the same
                // choice between editRenOrderInfo and editOrderInfo.
                if (isRen) {
                    Log.i("dd", "调用另一个接口");
                    editOrderPresenter.getRenEditOrderInfo(id);
                } else {
                    editOrderPresenter.getEditOrderInfo(id);
                }
            } else {
                Toast.makeText(mContext, "订单异常，无法载入！请重试(･ω･)ﾉ", Toast.LENGTH_SHORT).show();
                finish();
            }
            // Puts back the title string that onCreate set, overriding the edit title set just
            // above.
            if (isCopy) {//修改状态下-如果是公务出行
                tvTitle.setText(R.string.tp_5);
            }

        } else {
            // Defaults for a new plan. The car, driver and misc values here are what the
            // sub-screens receive in BASE_BEAN until the user edits them.
            travelPlanBean.setRouteType(0);
            travelPlanBean.setUseWay(1);
            travelPlanBean.setStartTime(currentTime);

            travelPlanBean.setClientNo(1);
            travelPlanBean.setRouteNote("");//备注说明
            // 60 minutes matches the 1 and 00 written into the duration fields below, and
            // updatePerEnd recomputes it from those fields in any case.
            travelPlanBean.setPreTime(60);
            travelPlanBean.setIsCross(0);
            travelPlanBean.setIsStay(0);            //是否需要异地留宿
            travelPlanBean.setIsWelcome(0);      //是否需要迎接

            travelPlanBean.setWelcomeNo("");
            travelPlanBean.setWelcomeBoard("");

            travelPlanBean.setCnote("");
            travelPlanBean.setCarSize("小轿车");
            travelPlanBean.setCarLevel("经济型");
            travelPlanBean.setCarGear(1);
            travelPlanBean.setCarCtrl(0);
            travelPlanBean.setCarPwr("汽油");
            travelPlanBean.setCarReq("");
            travelPlanBean.setDrLang("国语");
            travelPlanBean.setDrExp(0);
            travelPlanBean.setDrLice("C1");
            travelPlanBean.setDrGear(1);
            travelPlanBean.setDrCtrl(0);
            travelPlanBean.setDrReq("");
            // Needs a logged-in user, because the booking user and company come from the stored
            // login.
            User user = AppData.getInstance().getLoginMessage().getUser();
            travelPlanBean.setBookUser(user.getId());
            travelPlanBean.setFromCompany(user.getCompanyId());
            users = new ArrayList<>();
            travelPlanBean.setUsers(users);

            tvStartTime.setText(currentTime);
            tvNumberOfUser.setText(String.valueOf(1));

            etPreTime.setText(String.valueOf(1));//预计时长
            etPreTimeS.setText(String.valueOf("00"));

        }

        config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMaxCount(9);

        img9Beans = new ArrayList<>();


        // Only 198 changes the type; every other value, including the default, keeps 188.
        int type = getIntent().getIntExtra("PLAN_TYPE", 188);
        if (type == 198) {
            orderType = 198;
        }
        // The adapter is created here, so stops can only be shown through it after this method has
        // run.
        adapter = new LocPointAdapter(mContext, stopsBeans);
        rvLocPoint.setLayoutManager(new LinearLayoutManager(mContext));
        rvLocPoint.setAdapter(adapter);
        // Both duration fields recompute the end time on every text change, and updatePerEnd also
        // writes preTime into the bean, so the bean follows whatever the fields show.
        etPreTimeS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePerEnd();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPreTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePerEnd();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Computes the first end time for the defaults. While tvStartTime is still empty, as in
        // edit mode before the plan loads, it returns -1 and changes nothing.
        updatePerEnd();
    }

    /**
     * One handler for every clickable view bound by the ViewBinder. Each sub-screen is started
     * with its own request code, which onActivityResult matches: 0 misc, 1 car, 2 driver, 3
     * passengers, 98 start, 99 end, 100 stop, 404 images.
     */
    @OnClick({R.id.ll_dancheng, R.id.ll_wangfan,
            R.id.tv_start_time, R.id.tv_number_of_user,
            R.id.tv_start_loc, R.id.tv_end_loc,
            R.id.cl_more, R.id.cl_car, R.id.cl_driver,
            R.id.btn_upload_img, R.id.tv_more, R.id.tv_car, R.id.tv_driver,
            R.id.ll_add_point, R.id.tv_edit, R.id.iv_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dancheng:
                ivDancheng.setImageResource(R.mipmap.ic_op_0_checked);
                ivWangfan.setImageResource(R.mipmap.ic_op_1);
                // Colors are passed as ARGB ints; the selected option gets the first value and the
                // other option the second, the same pair ModifyInitView uses.
                tvDancheng.setTextColor(-16740865);
                tvWangfan.setTextColor(-6710887);
                // Route type 0 is the only type for which save() requires an end location and
                // mapMathTime runs a route query.
                travelPlanBean.setRouteType(0);
                break;
            case R.id.ll_wangfan:
                ivDancheng.setImageResource(R.mipmap.ic_op_0);
                ivWangfan.setImageResource(R.mipmap.ic_op_1_checked);
                tvDancheng.setTextColor(-6710887);
                tvWangfan.setTextColor(-16740865);
                travelPlanBean.setRouteType(1);
                break;
            case R.id.tv_start_time:
                showTimePicker();
                break;
            case R.id.tv_number_of_user://默认1
                Intent intent = new Intent(mContext, NewTravelPlanPlusTogetherActivity.class);
                intent.putExtra("NUM", travelPlanBean.getClientNo());
                // The passenger list is passed only when it is non-empty; otherwise the other
                // screen receives only the count.
                if (travelPlanBean.getUsers() != null && travelPlanBean.getUsers().size() > 0) {
                    intent.putExtra("TOGETHER", (Serializable) travelPlanBean.getUsers());
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_start_loc:
                final Intent h_intent = new Intent(mContext, MyLocationSelectActivity.class);
                h_intent.putExtra("select_type", 0);
                startActivityForResult(h_intent, 98);
                break;
            case R.id.tv_end_loc:
                final Intent e_intent = new Intent(mContext, MyLocationSelectActivity.class);
                e_intent.putExtra("select_type", 1);
                startActivityForResult(e_intent, 99);
                break;
            case R.id.btn_upload_img:
                Log.i("now beans length-", "" + img9Beans.size());
                // Passes the current image list so UpLoadImgActivity can show and edit it; the
                // whole list comes back under request 404.
                startActivityForResult(new Intent(mContext, UpLoadImgActivity.class).putExtra("URLS", (Serializable) img9Beans), 404);
                break;
            case R.id.ll_add_point:
                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class)
                        .putExtra("select_type", 2), 100);
                break;
            // The text and the container of each option group open the same screen, which receives
            // the whole bean and returns it edited.
            case R.id.tv_more:
            case R.id.cl_more:
                startActivityForResult(new Intent(mContext, NewTravelPlanPlusMoreActivity.class).putExtra("BASE_BEAN", travelPlanBean), 0);
                break;
            case R.id.tv_car:
            case R.id.cl_car:
                startActivityForResult(new Intent(mContext, NewTravelPlanPlusCarActivity.class).putExtra("BASE_BEAN", travelPlanBean), 1);
                break;
            case R.id.tv_driver:
            case R.id.cl_driver:
                startActivityForResult(new Intent(mContext, NewTravelPlanPlusDriverActivity.class).putExtra("BASE_BEAN", travelPlanBean), 2);
                break;

            case R.id.tv_edit:
                // Disabled at once so a second tap cannot submit twice; it comes back on after a
                // validation failure, in a presenter callback, on the apply path, or in onResume.
                tvEdit.setEnabled(false);
                save();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Offers dates from now plus 30 minutes up to the end of 2099. The listener then rejects times
     * in the past and warns about times under 30 minutes away.
     */
    public void showTimePicker() {
        Date date1 = new Date(new Date().getTime() + 1000 * 60 * 30);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar months count from 0, hence the +1 for the picker's months that start at 1.
        picker.setDateRangeStart(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH), calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Built from the picker's strings without reformatting; this becomes the
                // tvStartTime text that updatePerEnd and save() parse.
                String timeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                String timeMinuteStr = DateUtil.getStringDate();

                // A negative result is treated as a time before now and rejected; zero or more is
                // accepted.
                int minutes = DateUtil.getTwoMinutes(timeStr, timeMinuteStr);
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                if (minutes < 0) {
                    Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    // From 0 to 29 minutes the time is still accepted, only with a warning.
                    if (minutes < 30) {
                        ToastUtils.show("时间太近，可能没有充足时间安排车辆");
                    }
                    tvStartTime.setText(timeStr);
                    travelPlanBean.setStartTime(timeStr);
                    // Refreshes tvTimeEnd and preTime for the new start.
                    updatePerEnd();
                }
            }
        });
        picker.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so a cancelled sub-screen leaves the bean and the views
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Replaces the whole bean with the returned copy; values held only in the bean
                    // survive only because they went out in BASE_BEAN and came back.
                    travelPlanBean = (TravelPlanBean) data.getSerializableExtra("BASE_BEAN");
                    StringBuilder more_builder = new StringBuilder();
                    if (travelPlanBean.getIsCross() == 1)
                        more_builder.append("跨境使用" + "\n");
                    if (travelPlanBean.getIsStay() == 1)
                        more_builder.append("异地留宿" + "\n");
                    if (travelPlanBean.getIsWelcome() > 0)
                        more_builder.append("需要迎接" + "\n");
                    // Removes the trailing newline: with two options set, the text line, newline,
                    // line, newline loses its last character. With none set the builder is empty
                    // and is left alone.
                    if (more_builder.length() > 0) {
                        int length = more_builder.length();
                        more_builder.delete(length - 1, length);
                    }
                    // Each of the three summary cases makes llMore visible.
                    llMore.setVisibility(View.VISIBLE);
                    tvMore.setText(more_builder);
                    break;
                case 1:
                    travelPlanBean = (TravelPlanBean) data.getSerializableExtra("BASE_BEAN");

                    StringBuilder car_builder = new StringBuilder();
                    car_builder.append(travelPlanBean.getCarSize());
                    car_builder.append("\n");
                    car_builder.append(travelPlanBean.getCarLevel());
                    car_builder.append("\n");
                    // Only carCtrl 1 and carGear 0 get their own wording; every other value takes
                    // the else branch.
                    if (travelPlanBean.getCarCtrl() == 1) {
                        car_builder.append("右方向");
                    } else {
                        car_builder.append("左方向");
                    }
                    car_builder.append("/");
                    if (travelPlanBean.getCarGear() == 0) {
                        car_builder.append("手动挡");
                    } else {
                        car_builder.append("自动挡");
                    }
                    llMore.setVisibility(View.VISIBLE);
                    tvCar.setText(car_builder);

                    break;
                case 2:
                    travelPlanBean = (TravelPlanBean) data.getSerializableExtra("BASE_BEAN");

                    StringBuilder driver_builder = new StringBuilder();
                    if (!StringUtils.isEmpty(travelPlanBean.getDrLang())) {
                        // drLang is comma-separated and each part is followed by a slash, so "a,b"
                        // prints as "a/b/" and then a line break. An empty drLang skips the
                        // language line.
                        String[] lang = travelPlanBean.getDrLang().split(",");
                        for (String s : lang) {
                            driver_builder.append(s);
                            driver_builder.append("/");
                        }
                        driver_builder.append("\n");
                    }

                    // Experience is shown in months, followed by the licence class on its own
                    // line.
                    driver_builder
                            .append("驾龄≥")
                            .append(travelPlanBean.getDrExp())
                            .append("个月")
                            .append("\n")
                            .append(travelPlanBean.getDrLice());
                    llMore.setVisibility(View.VISIBLE);
                    tvDriver.setText(driver_builder);

                    break;
                case 3:
                    // The count falls back to 1 when the extra is missing.
                    int num = data.getIntExtra("NUM", 1);
                    travelPlanBean.setClientNo(num);
                    tvNumberOfUser.setText(String.valueOf(num));
                    // The count is applied before this point. If the TOGETHER cast fails the error
                    // is only printed, and a missing or empty list also keeps the previous users.
                    try {
                        List<TravelPlanBean.Users> usersTe = (List<TravelPlanBean.Users>) data.getSerializableExtra("TOGETHER");
                        if (usersTe != null && usersTe.size() > 0) {
                            travelPlanBean.setUsers(usersTe);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case 404:
                    // The list is refilled in place, so the same list object keeps being passed to
                    // UpLoadImgActivity.
                    img9Beans.clear();
                    img9Beans.addAll((List<Img9Bean>) data.getSerializableExtra("URLS"));
                    break;
                case 199:
                    ArrayList<BaseMedia> getResult = Boxing.getResult(data);
                    // Only the first picked media path is uploaded.
                    ossPresenter.uploadImg(getResult.get(0).getPath(), 99);
                    break;
                case 249:
                    // The apply screen can close this screen as well by returning FINISH set to
                    // true.
                    if (data.getBooleanExtra("FINISH", false))
                        finish();
                    break;
            }

            // Codes 96 to 102 are location results, which include 98, 99 and 100 from the location
            // picker; the switch above has no case for them, so they are handled here after it.
            if (requestCode < 103 && requestCode > 95) {
                int aBoolean = data.getIntExtra("IS_H_L", 0);
                // An IS_H_L value of 99 marks a result that carries start, end and stops together
                // instead of one picked place.
                if (aBoolean == 99) {
                    OrderByOtherBean.StopsBean startBean = (OrderByOtherBean.StopsBean) data.getSerializableExtra("startBean");
                    OrderByOtherBean.StopsBean endBean = (OrderByOtherBean.StopsBean) data.getSerializableExtra("endBean");
                    List<OrderByOtherBean.StopsBean> beans = (List<OrderByOtherBean.StopsBean>) data.getSerializableExtra("stopsBeans");
                    if (startBean != null) {
                        String startName = startBean.getName();
                        tvStartLoc.setText(startName);

                        travelPlanBean.setStartAdd(startName);
                        travelPlanBean.setStartLac(startBean.getLat());
                        travelPlanBean.setStartLon(startBean.getLon());
                    }
                    if (endBean != null) {
                        String endName = endBean.getName();
                        tvEndLoc.setText(endName);
                        travelPlanBean.setEndAdd(endName);
                        travelPlanBean.setEndLat(endBean.getLat());
                        travelPlanBean.setEndLon(endBean.getLon());
                    }

                    // When stops are supplied they are appended to the current ones, and the
                    // method returns before mapMathTime, so no route query runs for this result.
                    if (beans != null) {
                        for (OrderByOtherBean.StopsBean bean : beans) {
                            stopsBeans.add(new TravelPlanBean.StopsBean(bean.getLat(), bean.getLon(), bean.getName()));
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }


                    mapMathTime();
                    return;
                }

                // Single-place result: name, address and coordinates all arrive as strings.
                final String locationName = data.getStringExtra("locationName");
                final String locationAddress = data.getStringExtra("locationAddress");
                final String Lat = data.getStringExtra("locationLat");
                final String Lng = data.getStringExtra("locationLng");

                // 保存到历史地址
                try {
                    // HistoryAddress takes longitude before latitude; a coordinate that is not a
                    // number only skips the history entry here.
                    HistoryAddress historyAddress = new HistoryAddress(Float.parseFloat(Lng), Float.parseFloat(Lat), locationName, locationAddress);
                    historyAddress.save();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                switch (requestCode) {
                    case 98:
                        tvStartLoc.setText(locationName);

                        // The bean stores the address followed by the name, while the view shows
                        // only the name.
                        travelPlanBean.setStartAdd(locationAddress + locationName);
                        travelPlanBean.setStartLac(Double.parseDouble(Lat));
                        travelPlanBean.setStartLon(Double.parseDouble(Lng));

                        break;
                    case 99:
                        tvEndLoc.setText(locationName);

                        travelPlanBean.setEndAdd(locationAddress + locationName);
                        travelPlanBean.setEndLat(Double.parseDouble(Lat));
                        travelPlanBean.setEndLon(Double.parseDouble(Lng));
                        break;
                    case 100:
                        TravelPlanBean.StopsBean addPointBean =
                                new TravelPlanBean.StopsBean(Double.parseDouble(Lat), Double.parseDouble(Lng), locationAddress + locationName);
                        // A new stop is added at the end of the list.
                        stopsBeans.add(addPointBean);
                        adapter.notifyDataSetChanged();
                        break;
                }
                // Asks for a fresh route duration after any single-place change.
                mapMathTime();
            }
        }
    }

    /**
     * Returns the planned end in epoch milliseconds, or -1 when no start time is shown; an empty
     * hour or minute field counts as 0.
     */
    public long updatePerEnd() {
        String timeStart = tvStartTime.getText().toString().trim();
        if (!StringUtils.isEmpty(timeStart)) {
            long ssFi = DateUtil.strToDateNew(timeStart).getTime();
            String HOUR = etPreTime.getText().toString().trim();
            String MIN = etPreTimeS.getText().toString().trim();
            long Hour = 0;
            long Min = 0;
            if (HOUR.length() > 0) {
                // Integer.valueOf throws on non-numeric text, so the duration fields must hold
                // digits only.
                Hour = Integer.valueOf(HOUR);
            }
            if (MIN.length() > 0) {
                Min = Integer.valueOf(MIN);
            }
            // Example: hour 1 and minute 30 give 90 minutes, which is 5,400,000 ms, so a 10:30
            // start ends at 12:00.
            long xinZhi = (Hour * 60 + Min) * 60 * 1000;

            // The bean keeps preTime in total minutes, the unit that ModifyInitView splits back
            // into hours and minutes.
            travelPlanBean.setPreTime((int) (Hour * 60 + Min));

            long sjzc = ssFi + xinZhi;

            String TIME = TimeUtils.getTime(sjzc);

            tvTimeEnd.setText(TIME);
            return sjzc;
        }
        return -1;
    }

    /**
     * Validates the form, copies the note, stops, end time and image URLs into the bean, then
     * takes the first matching path: copy flow, edit, new plan for type 188, or apply flow for
     * type 198.
     */
    public void save() {
        String trim = tvStartTime.getText().toString();
        final long timeOld = DateUtil.strToDateNew(trim).getTime();
        final long timeNow = new Date().getTime();
        Log.i("dd-oldTime", "" + timeOld);
        Log.i("dd-nowTime", "" + timeNow);
        // The start must be strictly in the future; a start equal to now counts as expired.
        if (timeNow >= timeOld) {
            Toast.makeText(mContext, "开始时间已过期，请重新选择", Toast.LENGTH_SHORT).show();
            tvEdit.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(tvStartLoc.getText().toString().trim())) {
            nullToast("请选择上车地点");
            tvEdit.setEnabled(true);
            return;
        }
        // Only route type 0 requires an end location.
        if (travelPlanBean.getRouteType() == 0) {
            Log.i("dd", "单程");
            if (TextUtils.isEmpty(tvEndLoc.getText().toString().trim())) {
                nullToast("请选择结束地点");
                tvEdit.setEnabled(true);
                return;
            }
        }
        Log.i("dd", travelPlanBean.toString());

        travelPlanBean.setRouteNote(etTravelMsg.getText().toString().trim());
        // The bean now refers to the adapter's own list, so later stop changes show up in it as
        // well.
        travelPlanBean.setStops(stopsBeans);
        travelPlanBean.setEndTime(tvTimeEnd.getText().toString().trim());


        // Example: URLs u1 and u2 build "u1,u2," and cutting the last comma gives "u1,u2". With no
        // images, attachPhoto keeps its previous value.
        if (img9Beans.size() > 0) {
            StringBuilder img = new StringBuilder();
            for (Img9Bean img9Bean : img9Beans) {
                String url = img9Bean.getUrl();
                img.append(url).append(",");
            }
            int length = img.length();
            img = img.delete(length - 1, length);
            travelPlanBean.setAttachPhoto(img.toString());
        }

        // Copy mode hands the bean to the apply screen under request 249, whose result may close
        // this screen; here the start time stays in its text form.
        if (isCopy) {
            Log.i("dd", "现在是公务出行");
            travelPlanBean.setStartTime(tvStartTime.getText().toString().trim());
            tvEdit.setEnabled(false);
            startActivityForResult(new Intent(mContext, NewTravelPlanPlusApplyActivity.class).putExtra("BASE_BEAN", travelPlanBean).putExtra("isCopy", true), 249);
            return;
        }
        if (isModify) {
            Log.i("dd", "现在是编辑状态");
            // transform is the same object as travelPlanBean, so the ISO 8601 start and end are
            // written into the bean that gets sent.
            TravelPlanBean transform = travelPlanBean;
            Date startDate = DateUtil.strToDateNew(tvStartTime.getText().toString().trim());
            transform.setStartTime(DateUtil.formatIso8601Date(startDate));

            Date endDate = DateUtil.strToDateNew(tvTimeEnd.getText().toString().trim());
            transform.setEndTime(DateUtil.formatIso8601Date(endDate));
            tvEdit.setEnabled(false);
            // createTime is cleared before the bean is sent.
            travelPlanBean.setCreateTime(null);
            if (isRen){
                editOrderPresenter.editRenOrderInfo(travelPlanBean);
            }else {
                editOrderPresenter.editOrderInfo(travelPlanBean);
            }
            return;
        }
        // New plans also get ISO 8601 times; NewTravelPlanSuccess or NewTravelPlanError re-enables
        // tvEdit.
        if (orderType == 188) {
            Log.i("dd", "现在是新增计划");
            TravelPlanBean transform = travelPlanBean;
            String startTime = DateUtil.formatIso8601Date(DateUtil.strToDateNew(tvStartTime.getText().toString().trim()));
            transform.setStartTime(startTime);
            String endTime = DateUtil.formatIso8601Date(DateUtil.strToDateNew(tvTimeEnd.getText().toString().trim()));
            transform.setEndTime(endTime);
            tvEdit.setEnabled(false);
            newOrderPersenter.addNewOrder(transform);
            return;
        }
        // Type 198 goes to the apply screen with text times, like the copy flow, and is the only
        // path that reaches the re-enable below.
        if (orderType == 198) {
            Log.i("dd", "现在是公务出行");
            tvEdit.setEnabled(false);
            startActivityForResult(new Intent(mContext, NewTravelPlanPlusApplyActivity.class).putExtra("BASE_BEAN", travelPlanBean), 249);
        }
        tvEdit.setEnabled(true);

    }

    /**
     * Centred short toast used for the validation messages.
     */
    public void nullToast(String message) {
        Toast warnning = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        warnning.setGravity(Gravity.CENTER, 0, 0);
        warnning.show();
    }

    /**
     * Keeps the new plan id and shows the success dialog, whose second button passes that id on.
     */
    @Override
    public void NewTravelPlanSuccess(Integer idit) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        this.ids = idit;
        newOrderSucDialog(idit);
        tvEdit.setEnabled(true);
    }

    @Override
    public void NewTravelPlanError() {
        tvEdit.setEnabled(true);
    }

    public void newOrderSucDialog(final Integer ids) {

        Window dialogWindow = sucDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        sucDialog.setCancelable(false);
        sucDialog.setCanceledOnTouchOutside(false);
        sucDialog.show();
        // Sized to 75% of the screen width, so on a 1080-pixel-wide screen the dialog is 810
        // pixels wide.
        dialogWindow.setLayout((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));//填充dialog的背景为透明色
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);//让dialog的背景透明
        dialogWindow.setContentView(R.layout.dialog_custom_msg);
        dialogWindow.setGravity(Gravity.CENTER);
        // tv_ok just closes this screen; tv_copy opens the apply screen with the new id and start
        // time, then closes this one.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        sucDialog.cancel();
                        finish();
                        break;
                    case R.id.tv_copy:
                        sucDialog.cancel();
                        Intent intent = new Intent(mContext, NewTravelPlanPlusApplyActivity.class);
                        intent.putExtra("isHalf", true);
                        // The id is sent as a String, the same form in which EditOrderSuccess
                        // forwards ModifyId under this key.
                        intent.putExtra("ids", String.valueOf(ids));
                        intent.putExtra("TIME", tvStartTime.getText().toString());
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        };
        TextView Msg = (TextView) dialogWindow.findViewById(R.id.tv_msg);
        String msg_success = "\n" +
                "您已成功创建出行计划，\n" + "提交即可出行。\n" + "利用复制功能可快速创建" +
                "更多计划\n";
        Msg.setText(msg_success);
        dialogWindow.findViewById(R.id.tv_ok).setOnClickListener(listener);
        TextView Ok = (TextView) dialogWindow.findViewById(R.id.tv_ok);
        Ok.setText("以后再说");

        dialogWindow.findViewById(R.id.tv_copy).setOnClickListener(listener);
        TextView Copy = (TextView) dialogWindow.findViewById(R.id.tv_copy);
        Copy.setText("提交申请");

    }

    @Override
    protected void onResume() {
        // Turns tvEdit back on whenever the screen returns to the front, which also covers save()
        // paths that left it off while another screen was shown.
        tvEdit.setEnabled(true);
        super.onResume();
    }

    /**
     * Asks AMap for a driving route between the stored start and end and, when a route comes back,
     * writes its duration into the hour and minute fields. It runs only for route type 0 with both
     * addresses set; otherwise it does nothing.
     */
    public void mapMathTime() {

        if ((travelPlanBean.getRouteType() == 0) && !(StringUtils.isEmpty(travelPlanBean.getStartAdd())) && !(StringUtils.isEmpty(travelPlanBean.getEndAdd()))) {
            LatLonPoint startLatLonPoint = new LatLonPoint(travelPlanBean.getStartLac(), travelPlanBean.getStartLon());
            LatLonPoint endLatLonPoint = new LatLonPoint(travelPlanBean.getEndLat(), travelPlanBean.getEndLon());
            RouteSearch mRouteSearch = new RouteSearch(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 4, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult result, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int i) {
                    // A failed search or an empty result leaves the duration fields untouched.
                    if (i != AMapException.CODE_AMAP_SUCCESS || result == null
                            || result.getPaths() == null || result.getPaths().isEmpty()) {
                        return;
                    }
                    DrivePath path = result.getPaths().get(0);
                    // Example: 5,400 seconds gives 5400 / 3600 = 1 hour and (5400 % 3600) / 60 =
                    // 30 minutes; leftover seconds are dropped.
                    long Duration = path.getDuration();//返回的是秒

                    Log.i("dd", "路径规划，两点预计时长" + Duration);
                    long D = Duration / 3600;
                    long HOUR = (Duration % 3600) / 60;
                    // Each setText fires the TextWatchers, so updatePerEnd recomputes the end time
                    // and preTime from the new duration.
                    etPreTime.setText(String.valueOf(D));
                    etPreTimeS.setText(String.valueOf(HOUR));
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int i) {

                }
            });
            mRouteSearch.calculateDriveRouteAsyn(query);//开始算路

        }
    }

    /**
     * Shows a prompt whose single button opens the location picker. TYPE 0, 1 and 2 map to request
     * codes 98, 99 and 100, the same as the direct clicks; any other TYPE uses 98 without a
     * select_type extra.
     */
    public void showLocDialog(String msg, final int TYPE) {

        Window dialogWindow = locDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int widthPixels = dm.widthPixels;

        locDialog.setCancelable(false);
        locDialog.setCanceledOnTouchOutside(false);
        locDialog.show();
        dialogWindow.setLayout((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));//填充dialog的背景为透明色
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);//让dialog的背景透明
        dialogWindow.setContentView(R.layout.dialog_prompt);
        dialogWindow.setGravity(Gravity.CENTER);

        TextView prompt = (TextView) dialogWindow.findViewById(R.id.tv_content);
        prompt.setText(msg);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent h_intent = new Intent(mContext, MyLocationSelectActivity.class);
                int requestCode = 98;
                switch (TYPE) {
                    case 0:
                        requestCode = 98;
                        h_intent.putExtra("select_type", 0);
                        break;
                    case 1:
                        requestCode = 99;
                        h_intent.putExtra("select_type", 1);
                        break;
                    case 2:
                        requestCode = 100;
                        h_intent.putExtra("select_type", 2);
                        break;
                }
                startActivityForResult(h_intent, requestCode);
                locDialog.cancel();
            }
        };
        dialogWindow.findViewById(R.id.btn_foot).setOnClickListener(listener);
    }

    @Override
    public void GetOrderInfoSuccess(TPInfoBean bean) {
        Log.i("dd", "编辑用获取成功");
        travelPlanBean = bean.getBean();
        if (bean.getStops() != null) {
            travelPlanBean.setStops(bean.getStops());//经停
        }
        if (bean.getUsers() != null) {
            travelPlanBean.setUsers(bean.getUsers());
        }
        ModifyInitView();
    }

    @Override
    public void GetOrderInfoError() {

    }

    /**
     * Fills the form from travelPlanBean after the edit-mode load. It expects startTime as a
     * millisecond number in text form and stops to be non-null.
     */
    void ModifyInitView() {
        String startTime = travelPlanBean.getStartTime();
        switch (travelPlanBean.getRouteType()) {
            case 0:
                ivDancheng.setImageResource(R.mipmap.ic_op_0_checked);
                ivWangfan.setImageResource(R.mipmap.ic_op_1);
                tvDancheng.setTextColor(-16740865);
                tvWangfan.setTextColor(-6710887);
                break;
            case 1:
                ivDancheng.setImageResource(R.mipmap.ic_op_0);
                ivWangfan.setImageResource(R.mipmap.ic_op_1_checked);
                tvDancheng.setTextColor(-6710887);
                tvWangfan.setTextColor(-16740865);
                break;
        }
        // Here startTime is parsed as milliseconds, not the yyyy-MM-dd HH:mm text used after the
        // time picker.
        tvStartTime.setText(DateUtil.getTime(Long.parseLong(startTime)));
        tvNumberOfUser.setText(String.valueOf(travelPlanBean.getClientNo()));

        tvStartLoc.setText(travelPlanBean.getStartAdd());
        etTravelMsg.setText(String.valueOf(travelPlanBean.getRouteNote()));
        tvEndLoc.setText(travelPlanBean.getEndAdd());

        stopsBeans.clear();
        // Refilled in place rather than reassigned, so the adapter keeps showing this list.
        stopsBeans.addAll(travelPlanBean.getStops());
        adapter.notifyDataSetChanged();

        // Example: preTime 90 gives hour 1 and minute 30; writing them fires the watchers, which
        // rebuild preTime and the end time.
        int preTime = travelPlanBean.getPreTime();
        int HOUR = preTime / 60;
        int MIN = preTime % 60;
        etPreTime.setText(String.valueOf(HOUR));
        etPreTimeS.setText(String.valueOf(MIN));

        if (!StringUtils.isEmpty(travelPlanBean.getAttachPhoto())) {
            // Each comma-separated URL becomes one Img9Bean in the shared image list.
            String[] img_s = travelPlanBean.getAttachPhoto().split(",");
            for (String s : img_s) {
                img9Beans.add(new Img9Bean(s, "", 100));
            }
        }

    }

    @Override
    public void EditOrderSuccess(Object bean) {
        tvEdit.setEnabled(true);
        Toast.makeText(mContext, "修改成功，已保存！", Toast.LENGTH_SHORT).show();

        if (isPlan) {
            Intent intent = new Intent(mContext, NewTravelPlanPlusApplyActivity.class);
            intent.putExtra("isHalf", true);
            intent.putExtra("ids", getIntent().getStringExtra("ModifyId"));
            intent.putExtra("TIME", tvStartTime.getText());
            startActivityForResult(intent, 2010);
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(0);
            Intent intentCar = new Intent("android.intent.action.CART_BROADCAST");
            intentCar.putExtra("data", "refresh");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intentCar);
            sendBroadcast(intentCar);
            finish();
        }
    }

    @Override
    public void EditOrderError() {
        tvEdit.setEnabled(true);

    }
}
