/*
 * Builds a new trip plan: the screen fills a TravelPlanBean with defaults, lets the user change
 * route type, use way, start time, duration, start, end and stop places, attachments and extra
 * requirements, then validates it and either submits it through NewOrderPresenter or hands it to
 * TripApplyActivity. The bean is the shared state: popup listeners, text watchers, activity
 * results and save all write into it. onCreate binds views, reads the plan type, runs initView to
 * set up the adapter, popups and watchers, and only then initDefaultDate, which creates the bean.
 * Picked places return through onActivityResult keyed by request code, and picked images go
 * through OSSPresenter, whose callbacks post back to the UI thread.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.db.HistoryAddress;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.utils.dialogutils.S9PPop;
import com.fenrerex.vvuser.view.neworder.iview.NewOrderView;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//新建行程
public class NewTravelPlanActivity extends BaseActivity implements IOSSView, NewOrderView {
    /**
     * Filled by NewTravelPlanActivity$$ViewBinder during ButterKnife.bind in onCreate and nulled
     * by its unbinder; all are null before bind.
     */
    @BindView(R.id.tv_shiyongfangshi)
    TextView tvShiyongfangshi;
    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_loc)
    TextView tvStartLoc;
    @BindView(R.id.tv_end_loc)
    TextView tvEndLoc;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_number_of_user)
    EditText etNumberOfUser;
    @BindView(R.id.et_pre_time)
    EditText etPreTime;
    @BindView(R.id.et_pre_time_s)
    EditText etPreTimeS;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.et_travel_msg)
    EditText etTravelMsg;
    @BindView(R.id.rv_loc_point)
    RecyclerView rvLocPoint;

    /**
     * Selection popups that report the chosen index, which is stored directly as the bean's route
     * type or use way.
     */
    MyCustomPopupWindow shiyongfangshi, chuxingfangshi;
    /**
     * Option texts for the popups; index i is both the label shown and the integer saved, e.g.
     * picking the second use-way entry stores 1.
     */
    List<String> shiyongfangshis, chuxingfangshis;
    /**
     * Attachment popup built over the urls list; its getAll callback rebuilds the bean's
     * attachment field.
     */
    S9PPop s9PPop;
    OSSPresenter ossPresenter;
    //图片选择器配置
    BoxingConfig config;
    //保存所有上传图片信息的URL
    List<String> urls;

    /**
     * The adapter shares stopsBeans by reference, so appending to that list and calling
     * notifyDataSetChanged is how new stops appear.
     */
    LocPointAdapter adapter;
    List<TravelPlanBean.StopsBean> stopsBeans = new ArrayList<>();
    //下单的类型，默认为188
    int orderType = 188;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan);
        // Must run before anything below reads a view field.
        ButterKnife.bind(this);
        //得到行程的类型
        if (getIntent().getIntExtra("PLAN_TYPE",188)==198){
            // Any other PLAN_TYPE, including a missing extra, keeps 188, which save treats as a
            // direct submission.
            orderType=198;
        }
        // The presenter reports back through NewTravelPlanSuccess and NewTravelPlanError.
        newOrderPersenter=new NewOrderPresenter(mContext);
        newOrderPersenter.setIinMyCompanyMsgView(this);
        // initView must come first because it creates the adapter and watchers; initDefaultDate
        // then creates travelPlanBean before its setText calls fire those watchers.
        initView();
        initDefaultDate();
        initModify();
    }
    //此时用于设置默认的数据信息
    private void initDefaultDate() {
        travelPlanBean=new TravelPlanBean();
        // These texts are index 1 of the use-way list and index 0 of the route list, matching
        // setUseWay(1) and setRouteType(0) below.
        tvChuxingfangshi.setText("配驾");
        tvShiyongfangshi.setText("单程");
        travelPlanBean.setRouteType(0);
        travelPlanBean.setUseWay(1);
        //默认开始时间为当前时间三十分钟后
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale(""));
        // Default start is now plus 30*60*1000 = 1,800,000 ms, so at 09:40 the field shows 10:10
        // on the same day.
        String times = sdf.format(new Date().getTime() + 30 * 60 * 1000);
        Log.i("当前时间：", sdf.format(new Date().getTime()));
        Log.i("三十分后：", sdf.format(new Date().getTime() + 30 * 60 * 1000));
        // Set before the duration fields, because their watchers call updatePerEnd, which reads
        // this text.
        tvStartTime.setText(times);
        travelPlanBean.setStartTime(times);
        //默认一个人
        travelPlanBean.setClientNo(1);
        etNumberOfUser.setText("1");
        //默认无跟车备注
        travelPlanBean.setRouteNote("");
        //默认1小时
        travelPlanBean.setPreTime(1*60);
        // The bean holds duration in minutes; filling the hour and minute fields fires the
        // watchers, and updatePerEnd recomputes 1*60+0 = 60 and the end time.
        etPreTime.setText(String.valueOf(1));
        etPreTimeS.setText(String.valueOf("00"));
        //以下都是车辆等用车信息
        travelPlanBean.setIsCross(0);
        travelPlanBean.setIsStay(0);
        travelPlanBean.setIsWelcome(0);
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
        //得到下单人的ID信息
        User user=AppData.getInstance().getLoginMessage().getUser();
        // Booking user and company come from the login session held by AppData; getUser is
        // dereferenced directly, so a logged-in user is required.
        travelPlanBean.setBookUser(user.getId());
        travelPlanBean.setFromCompany(user.getCompanyId());
    }
    //初次进入页面，所有的初始化操作
    private void initView() {
        // Bound once; later stops are appended to the same list.
        adapter=new LocPointAdapter(mContext,stopsBeans);
        rvLocPoint.setLayoutManager(new LinearLayoutManager(mContext));
        rvLocPoint.setAdapter(adapter);
        tvTitle.setText(R.string.tp_5);
        tvEdit.setText(R.string.order_by_other_86);
        // Plan type 198 swaps the title and save-button texts.
        if (orderType==198){
            tvTitle.setText(R.string.tp_20);
            tvEdit.setText(R.string.tp_21);
        }
        // This activity receives the upload callbacks as IOSSView.
        ossPresenter=new OSSPresenter(mContext);
        ossPresenter.setIossView(this);
        //初始化图片选择控件
        config=new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_camera).withMaxCount(9);
        //保存所有上传图片信息的URL
        urls=new ArrayList<>();

        tvChuxingfangshi.setText("配驾");
        tvShiyongfangshi.setText("单程");

        shiyongfangshis = new ArrayList<>();
        shiyongfangshis.add("单程");
        shiyongfangshis.add("往返");
        chuxingfangshis = new ArrayList<>();
        chuxingfangshis.add("自驾");
        chuxingfangshis.add("配驾");
        chuxingfangshis.add("代驾");
        shiyongfangshi = new MyCustomPopupWindow(mContext, "选择使用方式", shiyongfangshis, -1);
        shiyongfangshi.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int i) {
                // The chosen index becomes the route type; 0 is the value save and mapMathTime
                // check.
                travelPlanBean.setRouteType(i);
                tvShiyongfangshi.setText(shiyongfangshis.get(i));
            }
        });
        chuxingfangshi = new MyCustomPopupWindow(mContext, "选择出行方式", chuxingfangshis, -1);
        chuxingfangshi.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int i) {
                // The index into chuxingfangshis becomes the use way, so the list order defines
                // the stored codes.
                travelPlanBean.setUseWay(i);
                tvChuxingfangshi.setText(chuxingfangshis.get(i));
            }
        });
        s9PPop = new S9PPop(mContext, "选择附件", urls);
        s9PPop.setOnItemListener(new S9PPop.AdapterListener() {
            @Override
            public void addClick(int itemPosition) {
                // Opens the image picker under request code 199; the pick is handled in
                // onActivityResult.
                Boxing.of(config).withIntent(mContext, BoxingActivity.class).start(mContext, 199);
            }

            @Override
            public void getAll(List<String> strings) {
                //将所有OSS图片的地址拼凑成一个字符串，用于上报服务器（多张图片用","隔开）
                StringBuilder sb = new StringBuilder();
                // Each URL gets a trailing comma and the last comma is then deleted, e.g. [a, b]
                // gives a,b.
                for (String s : strings) {
                    sb.append(s).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
                travelPlanBean.setAttachPhoto(sb.toString());
            }
        });
        etPreTimeS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit of the minute field recomputes the end time; null makes updatePerEnd
                // use the shown start time.
                updatePerEnd(null);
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
                // Same recomputation for the hour field.
                updatePerEnd(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showTimePicker() {
        // The picker opens at the current date and time and starts its date range at today; past
        // times on the same day are caught in the callback.
        final Date date = new Date();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar.MONTH is zero-based, so +1 gives the 1 to 12 month used elsewhere in these
        // picker calls.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour,
                                         String minute) {
                // Joined into the same year-month-day hour:minute layout as the default start
                // time.
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                int minutes = DateUtil.getTwoMinutes(time, DateUtil.getStringDate());
                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                // A negative difference is treated as a past time and rejected with nothing
                // changed; 0 to 29 minutes still passes, with only a warning.
                if (minutes < 0) {
                    Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (minutes < 30) {
                    ToastUtils.show("时间太近，可能没有充足时间安排车辆");
                }
                tvStartTime.setText(time);
                // The new time is passed in directly so the end time is computed from it.
                updatePerEnd(time);
                travelPlanBean.setStartTime(time);
            }
        });
        picker.show();
    }

    @OnClick({R.id.ll_add_point, R.id.tv_start_time, R.id.tv_start_loc, R.id.tv_shiyongfangshi, R.id.tv_end_loc, R.id.tv_more_need, R.id.tv_time_end, R.id.tv_chuxingfangshi, R.id.btn_upload_img, R.id.finish, R.id.tv_edit})
    public void onViewClicked(View view) {
        // The place requests use codes 98, 99 and 100 so onActivityResult can tell start, end and
        // stop apart.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.tv_edit:
                //保存行程
                save();
                break;
            case R.id.tv_start_time:
                showTimePicker();
                break;
            case R.id.tv_start_loc:
                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class), 98);
                break;
            case R.id.tv_end_loc:
                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class), 99);
                break;
            case R.id.tv_shiyongfangshi:
                shiyongfangshi.show(llObo);
                break;
            case R.id.btn_upload_img:
                s9PPop.show(llObo);
                break;
            case R.id.ll_add_point:
                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class), 100);
                break;
            case R.id.tv_more_need:
                // The whole bean goes to the more-requirements page as NTP_BEAN; request 103 takes
                // back a replacement.
                startActivityForResult(new Intent(mContext, NewTravelMoreActivity.class).putExtra("NTP_BEAN", travelPlanBean), 103);
                break;
            case R.id.tv_time_end:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("dd", "返回的值" + requestCode);
        // Only requests 98, 99 and 100 enter here; 103, 199 and 249 are handled below.
        if (resultCode == RESULT_OK && data != null&&requestCode<103) {
            //返回的是起点、终点和途经点的完整信息
            if (data.getIntExtra("IS_H_L",0)==99){
                OrderByOtherBean.StopsBean startBean= (OrderByOtherBean.StopsBean) data.getSerializableExtra("startBean");
                OrderByOtherBean.StopsBean endBean= (OrderByOtherBean.StopsBean) data.getSerializableExtra("endBean");
                // This local list shadows the field, hence this.stopsBeans below; stops are
                // appended to the existing ones, not replacing them.
                List<OrderByOtherBean.StopsBean>  stopsBeans= (List<OrderByOtherBean.StopsBean>) data.getSerializableExtra("stopsBeans");
                if (startBean!=null){
                    tvStartLoc.setText(startBean.getName());
                    travelPlanBean.setStartAdd(startBean.getName());
                    travelPlanBean.setStartLac(startBean.getLat());
                    travelPlanBean.setStartLon(startBean.getLon());
                }
                if (endBean!=null){
                    tvEndLoc.setText(endBean.getName());
                    travelPlanBean.setEndAdd(endBean.getName());
                    travelPlanBean.setEndLat(endBean.getLat());
                    travelPlanBean.setEndLon(endBean.getLon());
                }
                if (stopsBeans!=null){
                 for (OrderByOtherBean.StopsBean stopsBean:stopsBeans){
                     // The constructor takes latitude, longitude, then name.
                     TravelPlanBean.StopsBean stopsBean1=new TravelPlanBean.StopsBean(stopsBean.getLat(),stopsBean.getLon(),stopsBean.getName());
                     this.stopsBeans.add(stopsBean1);
                 }
                 adapter.notifyDataSetChanged();
                }
            }else {
                // Otherwise a single picked place comes back as strings and is applied by request
                // code.
                String address_name = data.getStringExtra("locationName");
                String address = data.getStringExtra("locationAddress");
                String lat = data.getStringExtra("locationLat");
                String lng = data.getStringExtra("locationLng");
                //保存搜索到的地址到地址库中
                HistoryAddress historyAddress = null;
                try {
                    // A NumberFormatException here only skips the history record.
                    historyAddress = new HistoryAddress(Float.parseFloat(lng), Float.parseFloat(lat), address_name, address);
                    historyAddress.save();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // 98 sets the start, 99 the end, 100 appends a stop; afterwards mapMathTime
                // requests a drive time.
                switch (requestCode) {
                    case 98:
                        tvStartLoc.setText(address_name);
                        travelPlanBean.setStartAdd(address_name);
                        travelPlanBean.setStartLac(Double.parseDouble(lat));
                        travelPlanBean.setStartLon(Double.parseDouble(lng));
                        break;
                    case 99:
                        tvEndLoc.setText(address_name);
                        travelPlanBean.setEndAdd(address_name);
                        travelPlanBean.setEndLat(Double.parseDouble(lat));
                        travelPlanBean.setEndLon(Double.parseDouble(lng));
                        break;
                    case 100:
                        TravelPlanBean.StopsBean stopsBean = new TravelPlanBean.StopsBean(Double.parseDouble(lat), Double.parseDouble(lng), address_name);
                        stopsBeans.add(stopsBean);
                        adapter.notifyDataSetChanged();
                        break;
                }
                //每次获取到数据的时候，计算预计时间
                mapMathTime();
            }
        }
        if (requestCode==103&&data!=null){
            // Replaces travelPlanBean outright whenever data is present; resultCode is not
            // checked.
            travelPlanBean= (TravelPlanBean) data.getSerializableExtra("NTP_BEAN");
            Log.i("dd---103的数据为：", travelPlanBean.toString() + "");
        }
        if (requestCode == 199 && resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Only the first picked item is uploaded, matching the single-image mode; its URL
            // arrives in uploadImgSuccess.
            ossPresenter.uploadImg(medias.get(0).getPath(), 99);
        }
        if (requestCode==249&&resultCode==RESULT_OK){
            //如果是跳转成功以后返回的页面，则关闭该页面
            boolean finish=data.getBooleanExtra("FINISH",false);
            if (finish){
                Log.i("dd","上一页通知让关闭页面");
                finish();
            }
        }
    }

    @Override
    public void uploadImgSuccess(final String url, int position) {
        // Posted to the UI thread whatever thread the presenter reports on; modify hands the URL
        // to the attachment popup.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                s9PPop.modify(url);
            }
        });
    }

    @Override
    public void uploadImgError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "上传失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //此方法返回结束时间时间戳
    public long updatePerEnd(String inputDate) {
        // When inputDate is null or empty the shown start time is used, which is how the text
        // watchers call it.
        String time = tvStartTime.getText().toString().trim();
        if (StringUtils.isEmpty(inputDate)) {
            inputDate = time;
        }
        //把带格式的String转换为日期
        Date date = DateUtil.strToDateNew(inputDate);
        //在此得到毫秒值
        long currentTime = date.getTime();
        // Hours (d) and minutes (s) stay 0 when their field is blank, e.g. blank hours and 30
        // minutes gives sum 30.
        int s = 0;
        int d = 0;
        if (etPreTime.getText().toString().trim().length() > 0) {
            d = Integer.valueOf(etPreTime.getText().toString().trim());
        }
        if (etPreTimeS.getText().toString().trim().length() > 0) {
            s = Integer.valueOf(etPreTimeS.getText().toString().trim());
        }
        //此时获取的是分钟数
        int sum = d * 60 + s;
        //变成毫秒值
        long totalTime = sum * 60 * 1000;
        // Example: 2 hours 15 gives 135 minutes, 8,100,000 ms, so a 10:00 start ends at 12:15.
        travelPlanBean.setPreTime(sum);
        //此时得到的时间戳是毫秒值
        long totalTimeStamp = currentTime + totalTime;
        //此时就是带格式的String
        tvTimeEnd.setText(TimeUtils.getTime(totalTimeStamp));
        // Returns the end in epoch milliseconds; save reads the end time from the tvTimeEnd text
        // set above.
        return totalTimeStamp;
    }
    /**
     * Created in onCreate with this activity registered as its view.
     */
    NewOrderPresenter newOrderPersenter;
    /**
     * The plan being built: null until initDefaultDate runs, replaced when request 103 returns,
     * and read by every listener.
     */
    TravelPlanBean travelPlanBean;
    //用于最终的新增数据
    public void save() {
        // Checks run in order and stop at the first failure with a centered toast: rider count,
        // then start place, then end place.
        if (TextUtils.isEmpty(etNumberOfUser.getText().toString().trim())) {
            nullToast("请输入乘车人数");
            return;
        } else {
            String number = etNumberOfUser.getText().toString().trim();
            int count = Integer.valueOf(number);
            // Zero or negative rider counts are rejected.
            if (count < 1) {
                nullToast("乘车人数至少一人");
                return;
            }
            travelPlanBean.setClientNo(Integer.valueOf(etNumberOfUser.getText().toString().trim()));
        }
        if (TextUtils.isEmpty(tvStartLoc.getText().toString().trim())) {
            nullToast("请选择上车地点");
            return;
        }
        // Only route type 0 requires an end place; other route types may leave it blank.
        if (travelPlanBean.getRouteType() == 0) {
            Log.i("dd", "单程");
            if (TextUtils.isEmpty(tvEndLoc.getText().toString().trim())) {
                nullToast("请选择结束地点");
                return;
            }
        }
        Log.i("dd", travelPlanBean.toString());

        //跟车备注
        travelPlanBean.setRouteNote(etTravelMsg.getText().toString().trim());

        // Stops and end time are copied in at save time, so the list the adapter shows is what is
        // sent.
        travelPlanBean.setStops(stopsBeans);
        travelPlanBean.setEndTime(tvTimeEnd.getText().toString().trim());
        if (orderType==188){
            // travelPlanBean1 is the same object, so the ISO 8601 conversion overwrites the bean's
            // own start and end strings.
            TravelPlanBean travelPlanBean1=travelPlanBean;
            travelPlanBean1.setStartTime(DateUtil.formatIso8601Date(DateUtil.strToDateNew(tvStartTime.getText().toString().trim())));
            travelPlanBean1.setEndTime(DateUtil.formatIso8601Date(DateUtil.strToDateNew(tvTimeEnd.getText().toString().trim())));
            newOrderPersenter.addNewOrder(travelPlanBean1);
        }else if (orderType==198){
            // Plan type 198 does not submit here; the bean goes to TripApplyActivity, and a FINISH
            // result on 249 closes this page.
            startActivityForResult(new Intent(mContext, TripApplyActivity.class).putExtra("NTP_BEAN", travelPlanBean), 249);
        }
    }

    public void nullToast(String msg) {
        // Centered, unlike the other toasts in this class.
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void NewTravelPlanSuccess(Integer orderId) {
        // Closes the page once the presenter reports the new order.
        Toast.makeText(mContext,"新增成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void NewTravelPlanError() {

    }

    //根据起始点，计算预计所需要的总时长
    public void mapMathTime() {
        // Runs only for route type 0 once both start and end addresses are set; stops are not
        // passed to the query.
        if (travelPlanBean.getRouteType()==0&&!StringUtils.isEmpty(travelPlanBean.getStartAdd())&&!StringUtils.isEmpty(travelPlanBean.getEndAdd())){
            LatLonPoint mStartPoint = new LatLonPoint(travelPlanBean.getStartLac(), travelPlanBean.getStartLon());
            LatLonPoint mEndPoint = new LatLonPoint(travelPlanBean.getEndLat(), travelPlanBean.getEndLon());
        //构造 RouteSearch 对象，并设置监听。
        RouteSearch  mRouteSearch = new RouteSearch(this);

        //构造 DriveRouteQuery 类对象，其中包含起终点坐标，规划策略和途经点等信息。

        //开车原则，躲避拥堵
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        //第一个参数表示路径规划的起终点信息，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 4, null,
                null, "");
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override

            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // A null or empty result is ignored.
                if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
                    return;
                }
                //单位：秒
                long duration = result.getPaths().get(0).getDuration();
                // The first path's duration is in seconds; dividing by 60 gives whole minutes,
                // e.g. 5400 s gives 90.
                Log.i("dd","路径规划，两点预计时长" + duration);
                //得到分钟数
                long mins = duration / 60;
            }


            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

            }

            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

            }
            @Override
            public void onRideRouteSearched(RideRouteResult result, int rCode) {

            }
        });
        // The search runs asynchronously and reports through onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(query);//开始算路
        }
    }
    //这里是进行编辑操作的初始化界面
    private void initModify() {

    }
}
