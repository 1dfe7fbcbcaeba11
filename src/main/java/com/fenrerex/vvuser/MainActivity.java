/*
 * Drives the app's home screen: a side drawer with personal and company modes, a calendar that
 * picks a date range, and a refreshable list of trips for that range. It implements several
 * presenter callback interfaces, so most network results arrive as calls on this activity and
 * update views or the shared AppData login cache. onCreate wires views, registers receivers, and
 * starts push, location, the overlay-service check and a delayed first-login guide. onResume
 * re-queries the trip list, join status and unread count. The fields start and end hold the
 * queried range and are shared by the calendar button, the close icon, pull-to-refresh and
 * onResume.
 */
package com.fenrerex.vvuser;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bumptech.glide.Glide;
import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.adapter.HomeListAdapter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.api.requestBean.CancelOrderReq;
import com.fenrerex.vvuser.base.MyBaseCameraActivity;
import com.fenrerex.vvuser.bean.ApplyCompanyInfo;
import com.fenrerex.vvuser.bean.ApplyStatus;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.bean.IndexOrder;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.bean.PersonAddDriverVo;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.bean.msg.MsgCount;
import com.fenrerex.vvuser.callback.IApplyJoinView;
import com.fenrerex.vvuser.callback.IIndexView;
import com.fenrerex.vvuser.callback.IJoinCompanyView;
import com.fenrerex.vvuser.callback.IMainView;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.callback.IUpdatePwdView;
import com.fenrerex.vvuser.callback.msg.IMsgCountView;
import com.fenrerex.vvuser.nearby.DriverSearchNeighborhoodActivity;
import com.fenrerex.vvuser.presenter.CerDriverPresenter;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.presenter.CompanyPresenter;
import com.fenrerex.vvuser.presenter.IndexPresenter;
import com.fenrerex.vvuser.presenter.MainPresenter;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.presenter.UpdatePasswordPresenter;
import com.fenrerex.vvuser.presenter.UploadManagerPresenter;
import com.fenrerex.vvuser.presenter.UserByPhonePresenter;
import com.fenrerex.vvuser.ui.ApplicationRecordActivity;
import com.fenrerex.vvuser.ui.CompanyApproveActivityBackUp;
import com.fenrerex.vvuser.ui.CompanyApproveInfoActivity;
import com.fenrerex.vvuser.ui.CompanyInfoExistActivity;
import com.fenrerex.vvuser.ui.MessageCenterActivity;
import com.fenrerex.vvuser.ui.OrderListOfMineActivity;
import com.fenrerex.vvuser.ui.PersonalAddressBookActivity;
import com.fenrerex.vvuser.ui.PersonalBusinessCardActivity;
import com.fenrerex.vvuser.ui.SearchCompanyActivity;
import com.fenrerex.vvuser.ui.TravelStatisticsActivity;
import com.fenrerex.vvuser.ui.handover.CarHandOverActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ExampleUtil;
import com.fenrerex.vvuser.utils.IFlyTTS;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.Preferences;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.SizeUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.view.caltask.CalGetTaskBean;
import com.fenrerex.vvuser.view.caltask.CalTaskActivity;
import com.fenrerex.vvuser.view.caltask.CalTaskAdapter;
import com.fenrerex.vvuser.view.caltask.CalTaskZeroActivity;
import com.fenrerex.vvuser.view.company.CreateCompanyActivity;
import com.fenrerex.vvuser.view.company.JoinCompanyActivity;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.employee.EmployeeRelateActivity;
import com.fenrerex.vvuser.view.login.SettingActivity;
import com.fenrerex.vvuser.view.main.PersonalMsgActivity;
import com.fenrerex.vvuser.view.main.ProductDescriptionActivity;
import com.fenrerex.vvuser.view.main.UseHelperActivity;
import com.fenrerex.vvuser.view.neworder.ChangePlanPresenter;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherActivity;
import com.fenrerex.vvuser.view.task.MyComTaskActivity;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleEntryActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleEntryActivity;
import com.fenrerex.vvuser.webp.WebViewActivity;
import com.fenrerex.vvuser.widget.CircleTextImageView;
import com.fenrerex.vvuser.widget.UPMarqueeView;
import com.fenrerex.vvuser.widget.pop.JoinCompanyPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
public class MainActivity extends MyBaseCameraActivity implements View.OnClickListener, IMainView,
        IOSSView, IUpdatePwdView, IJoinCompanyView, IApplyJoinView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, IMsgCountView, IIndexView {
    boolean isJianCe = false;
    UploadManagerPresenter uploadPresenter;
    UserByPhonePresenter userByPhonePresenter;

    private OSSPresenter ossPresenter;
    CompanyManagerPresenter companyManagerPresenter;
    private UpdatePasswordPresenter mUpdatePasswordPresenter;
    ChangePlanPresenter changePlanPresenter;

    private CircleImageView civImageViewPer, civ_imageView_com;
    private CircleTextImageView civ_imageView_nologo;
    private LinearLayout ll__nav_view_vehicle_system_more;
    ImageView iv_user_gender_man, iv_user_gender_woman;
    ImageView iv_homepage_iamge_tip, ivTouch;//小手,无符合的图片

    FrameLayout btn_driver_certified;

    private LinearLayout llMainMompanyMenu, llMainPersonalMenu, llMainCalendar;
    private RelativeLayout mReNavBusinessCard, mReNavMyTravel, mReNavSetting, mReNavInvoiceInfo, mReNavStaffRelate, mReNavOrder, mReNavTask;
    private RelativeLayout rlCompanyMainBody;
    private DrawerLayout dl_main;
    private TextView headTitle, tv_cname;
    private TextView tv_company_status_true, tv_company_status_false, tvStatus;

    ImageButton ib_arrow_left, ib_arrow_right;

    //日历
    CalendarView cv_calendar_main;
    TextView tv_main_date, tv_cal_year, tv_cal_month;
    Button btn_cal_add, btn_cal_select;
    private CalTaskAdapter CalendarListAdapter;

    private TextView tv_name;
    private TextView tv_location;

    /**
     * Request code for the image picker result. onActivityResult matches it together with
     * RESULT_OK before it reads the Boxing result.
     */
    private static final int CHOOSE_IMG = 133;
    /**
     * Join-application status from the last getJoinReply. The my-car entry in onClick branches on
     * it. It stays at its default 0 until a reply arrives, so before that the entry behaves like a
     * pending application.
     */
    private int company_status;
    private ImageButton btn_personal_submit, btn_company_submit;

    //侧边栏申请，未申请
    private TextView tvPhone, tvCompanyName, tvCompanyCode;
    private ImageView iv_sort_order;
    RelativeLayout rv_nocompany, rlDate;
    RelativeLayout rv_appied;
    Button btnGoApply, btnCreate;
    /**
     * Sequence number passed to JPush together with the alias in initPush.
     */
    public static final int ADD_ALIAS = 211;
    private RecyclerView recyclerView;
    TextView tvTips, tvDate, tvRecord;
    private ImageView ivCopy;
    ImageView ivArrow, iv_edit_company, ivClose, iv_msg;

    //各个弹窗
    private AlertDialog.Builder builder;

    //主页滚轮
    private PopupWindow menuPopupWindow, popupWindow;


    CompanyPresenter companyPresenter;
    private MainPresenter mainPresenter;

    private SmartRefreshLayout smartRefreshLayout;

    ImageView tv_notice;
    View unread_view;
    LoginMessage loginMessage;
    Button btnJoin;

    //侧边栏首页企业
    LinearLayout ll_main_date;


    /**
     * Zero is used as the request code here. onActivityResult also requires RESULT_OK and non-null
     * data before it reads the scanned text.
     */
    private static final int REQUEST_CODE_SCAN = 0;  //扫描二维码返回
    /**
     * The personal mode button sets this to 0 and the company mode button sets it to 1.
     * onActivityResult passes it to the upload, and uploadImgSuccess receives it back to pick the
     * matching update call.
     */
    private int UPLOAD_IMG_TYPE;//图片上传类型（0个人，1企业）

    BoxingConfig singleCropImgConfig;
    Badge badge;
    String cachePath;
    private String userIds;
    WindowManager windowManager;
    /////////////////////首页刷新

    int pageNumber = 1;
    /**
     * REFRESH and LOADMORE are the values SMART_STATUS takes. onGetOrderOfSubmittedSuccess
     * replaces the order list on 1, and appends on 2 or on any other value.
     */
    static final int REFRESH = 1;
    //显示加载的更多
    static final int LOADMORE = 2;
    /**
     * onResume sets this to REFRESH, so a home-order reply that arrives after resuming replaces
     * the list rather than appending to it.
     */
    int SMART_STATUS = 0; //标记当前的刷新状态

    ArrayList<String> mPaths = new ArrayList<>();

    /**
     * Static so that other classes can check, without an instance, whether the home screen is
     * between onResume and onPause.
     */
    public static boolean isForeground = false;


    /**
     * Lines shown by the marquee at the top. initView turns each entry into a single-line,
     * vertically centered TextView.
     */
    String[] strings = new String[]{
            "因人而行，因行而租，行租结合，VV租行！"
    };


    private List<CalGetTaskBean> calendarOrderList = new ArrayList<>();

    /**
     * Backs HomeListAdapter. The sort popup and the cancel callback reorder or shrink this list in
     * place, then notify the adapter.
     */
    private List<Order> orderList = new ArrayList<>();
    private HomeListAdapter homeListAdapter;
    HomeListBrodcast homeListBrodcast = null;
    TranslateAnimation translateAnimation;
    /**
     * Backs the CommonAdapter built in initView. getIndexSuc clears and refills this same list
     * object, so the adapter keeps a valid reference.
     */
    List<IndexOrder> indexOrders = new ArrayList<>();
    TextView tvExit;


    IndexPresenter indexPresenter;//首页轨迹计划获取
    /**
     * True when the last calendar selection was the end of a range. The select button uses it to
     * choose between querying a range and querying a single day.
     */
    boolean doubleClick;
    MessageCenterPresenter msgPresenter;
    /**
     * Date range of the current trip query. initView sets both ends to today. Refresh, resume, the
     * select button and the close icon all read or reset them.
     */
    String start = "", end = "";

    private AlertDialog messageDialog;
    AlertDialog exitDialog;
    /**
     * Three-second timer that runs personGuide once. onDestroy cancels it, so the guide cannot
     * fire after the activity is gone.
     */
    CountDownTimer guideTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Push setup comes first. initPush also registers the local message receiver that
        // onDestroy later unregisters.
        initPush();
        Log.i("MainActivity", "onCreate");
        try {
            // Registers HomeListBrodcast for the four home actions. A failure is only printed, and
            // the screen continues without those refreshes.
            IntentFilter filter = new IntentFilter();
            homeListBrodcast = new HomeListBrodcast();
            filter.addAction("com.fenrerex.vvuser.homelist_refresh");
            filter.addAction("com.fenrerex.vvuser.outed_company");
            filter.addAction("com.fenrerex.vvuser.apply_join_pass");
            filter.addAction("com.fenrerex.vvuser.apply_join_denied");
            this.registerReceiver(homeListBrodcast, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created before setLeftTopUserMessage and before any click can happen, because onResume
        // and the order entries in onClick read it.
        sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
        // initView creates the presenters and finds the views. It must run before initCalendar,
        // setLeftTopUserMessage and the layout change below, because all of them use those fields.
        initView();
        // The update dialog and the overlay reminder are created once here and then reused.
        // showPromptDialog and showFloatDialog only fill their windows.
        promptDialog = new AlertDialog.Builder(this).create();
        FloatDialog = new AlertDialog.Builder(this).create();
        // The calendar range starts at today. Pressing the select button without tapping a date
        // therefore queries only today.
        homeListStartDate = DateUtil.dateToStr(new Date());
        initTime();
        initCalendar();
        setLeftTopUserMessage();
        llMainMompanyMenu.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = rlCompanyMainBody.getLayoutParams();
        DisplayMetrics metric = getResources().getDisplayMetrics();
        // The drawer body is 85 percent of the screen width. For example, a 1080 px wide screen
        // gives 918 px.
        int screenWidth = (int) (metric.widthPixels * 0.85F);
        layoutParams.width = screenWidth;
        rlCompanyMainBody.setLayoutParams(layoutParams);
        headTitle.setText(getResources().getString(R.string.app_name));
        llMainPersonalMenu.setVisibility(View.VISIBLE);
        initRecyclerview();
        // Locating runs on a new thread. The AMap client delivers its fix to the listener that
        // getMyLocationMessage attaches.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getMyLocationMessage();
            }
        }).start();
        // Only onFinish does anything. After 3000 ms, personGuide may show the first-login
        // dialogs; the 1000 ms ticks are empty.
        guideTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long mms) {
            }

            @Override
            public void onFinish() {
                personGuide();
            }
        }.start();
        //这里做个处理，设置默认是个人模式
        btn_personal_submit.setSelected(true);

        btn_company_submit.setSelected(false);


        // The password presenter reports back through onUpdatePwdSuccess, which closes the
        // set-password dialog.
        mUpdatePasswordPresenter = new UpdatePasswordPresenter(mContext);
        mUpdatePasswordPresenter.setIUpdatePwdView(this);
        try {
            Log.i("socket", "启动socket");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks the overlay permission, then either starts FloatViewService or asks the user for
        // the permission through the reminder dialog.
        initMyService();

        // Asks for the newest published version. getLastVersionSuccess compares it with the
        // installed versionCode and may show the update dialog.
        if ("https://apis.company.example/".equals("https://apis.company.example/")
                || "https://apis.company.example/".equals("http://apis.company.example/"))
            mainPresenter.getLastVersion();
    }

    /**
     * Binds the calendar's month arrows, the add-task button and the select button to one shared
     * listener, then fills the year and month labels.
     */
    private void initCalendar() {
        ib_arrow_left = findViewById(R.id.ib_arrow_left);
        ib_arrow_right = findViewById(R.id.ib_arrow_right);
        btn_cal_add = findViewById(R.id.btn_cal_add);
        btn_cal_select = findViewById(R.id.btn_cal_select);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.ib_arrow_left:
                        cv_calendar_main.scrollToPre();
                        break;
                    case R.id.ib_arrow_right:
                        cv_calendar_main.scrollToNext();
                        break;
                    //事件
                    case R.id.btn_cal_add:
                        Intent intent = new Intent(mContext, CalTaskActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.btn_cal_select:
                        // doubleClick is true after an end date was tapped. The query then spans
                        // homeListStartDate to homeListEndDate, and the close icon stays visible
                        // so the range can be reset.
                        if (doubleClick) {
                            llMainCalendar.setVisibility(View.GONE);
                            start = homeListStartDate;
                            end = homeListEndDate;
                            rlDate.setVisibility(View.VISIBLE);
                            ivClose.setVisibility(View.VISIBLE);
                            tvDate.setText(start + " ~ " + end);
                            indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), start, end);
                        } else {
                            // With only a start date picked, the query covers that single day. If
                            // that day equals today, the label switches to the today text and the
                            // close icon is hidden, since there is nothing to reset.
                            llMainCalendar.setVisibility(View.GONE);
                            start = homeListStartDate;
                            end = homeListStartDate;
                            rlDate.setVisibility(View.VISIBLE);
                            tvDate.setText(start + " ~ " + end);
                            if (today.equals(start)) {
                                tvDate.setText("今日出行");
                                ivClose.setVisibility(View.GONE);
                            } else {
                                ivClose.setVisibility(View.VISIBLE);
                            }
                            indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), start, end);
                        }
                        break;
                }

            }
        };

        ib_arrow_left.setOnClickListener(onClickListener);
        ib_arrow_right.setOnClickListener(onClickListener);
        btn_cal_add.setOnClickListener(onClickListener);
        btn_cal_select.setOnClickListener(onClickListener);
        // Fills the year and month labels from the calendar's current date.
        this.setRiLiSelect();
    }

    String today;

    /**
     * Shows the tip text and posts an empty message, so the handler hides the tip 1500 ms later.
     * Each call posts its own message, so the earliest pending message hides the tip even if a
     * newer tip was shown since.
     */
    public void showTips(String tips) {
        tvTips.setText(tips);
        tvTips.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    /**
     * Hides the tip on every message, whatever its what value. showTips is the only sender in this
     * class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tvTips.setVisibility(View.GONE);
        }
    };

    /**
     * Builds the header date, for example 3月5日 followed by three tabs and the weekday.
     * Calendar.MONTH is zero-based, hence the +1. DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, and the switch maps each value to its weekday character.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        String time = calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        time += "\t\t\t星期";

        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day_of_week) {
            case 1:
                time += "日";
                break;
            case 2:
                time += "一";
                break;
            case 3:
                time += "二";
                break;
            case 4:
                time += "三";
                break;
            case 5:
                time += "四";
                break;
            case 6:
                time += "五";
                break;
            case 7:
                time += "六";
                break;
        }
        tv_main_date.setText(time);
    }

    //企业退出的
    public void showExitCompanyDialog() {
        // Reads the admin flag first. A value of 1 leaves only the confirm button and uses the
        // admin exit text; any other value shows both confirm and cancel with the member exit
        // text.
        int isSuperAdmin = AppData.getInstance().getLoginMessage().user.getIsSuperAdmin();
        Window window = exitDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(false);


        // show() comes before the window calls. The custom layout and size are applied to the
        // created dialog's window, and the views are looked up only after setContentView has
        // placed them.
        exitDialog.show();
        // Width is 75 percent of the screen, for example 810 px on a 1080 px display, and the
        // height wraps the content.
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        // Both buttons only cancel the dialog; this listener sends no request.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        exitDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        exitDialog.cancel();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_ok).setVisibility(View.VISIBLE);
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        if (isSuperAdmin == 1) {
            window.findViewById(R.id.tv_ok).setVisibility(View.GONE);
            ((TextView) window.findViewById(R.id.tv_copy)).setText(getString(R.string.confirm));
            ((TextView) window.findViewById(R.id.tv_msg)).setText(getString(R.string.company_admin_exit_tips));

        } else {
            ((TextView) window.findViewById(R.id.tv_copy)).setText(getString(R.string.confirm));
            ((TextView) window.findViewById(R.id.tv_ok)).setText(getString(R.string.cancel));
            ((TextView) window.findViewById(R.id.tv_msg)).setText(getString(R.string.company_exit_tips));

        }

    }

    /**
     * 企业码复制
     */
    public void copyCompanySeriaNo(String content) {
        // Puts the code on the clipboard as plain text and confirms with a toast. The iv_copy
        // click calls this only when the code text is not empty.
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip;
        myClip = ClipData.newPlainText("Label", content);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.show("企业码已复制到系统剪贴板中");
    }

    /**
     * Finds every view, creates the presenters and binds their callback interfaces to this
     * activity. It also builds the trip adapter, the marquee and both popups, and sets the initial
     * today range. The presenters must exist before onCreate and onResume call them.
     */
    private void initView() {
        msgPresenter = new MessageCenterPresenter(this);
        msgPresenter.setiMsgCountView(this);
        indexPresenter = new IndexPresenter(this);
        indexPresenter.setiIndexView(this);
        translateAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(400);

        cachePath = BoxingFileHelper.getCacheDir(this);
        tvTips = findViewById(R.id.tv_tip);
        tvRecord = findViewById(R.id.tv_record);
        // These dialogs are created once and reused. Each show method only replaces the window
        // content, so repeated calls do not create new dialog objects.
        exitDialog = new AlertDialog.Builder(this).create();
        ivTouch = findViewById(R.id.iv_touch);
        //各个View初始化
        ivCopy = findViewById(R.id.iv_copy);
        ivCopy.setOnClickListener(this);
        rv_nocompany = findViewById(R.id.rv_no_company);//未申请前界面
        rv_appied = findViewById(R.id.rv_applied);//申请后界面
        btnCreate = findViewById(R.id.btn_create_company);
        tvExit = findViewById(R.id.tv_exit);
        btnJoin = findViewById(R.id.btn_join_company);
        ivArrow = findViewById(R.id.iv_arrow);
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        inviteCompanyDialog = new AlertDialog.Builder(mContext).create();
        firstGoOBODialog = new AlertDialog.Builder(mContext).create();
        emptyCompanyDialog = new AlertDialog.Builder(mContext).create();
        newVersionDialog = new AlertDialog.Builder(mContext).create();
        noPwdDialog = new AlertDialog.Builder(mContext).create();
        noDriverDialog = new AlertDialog.Builder(mContext).create();


        // The main presenter delivers status, upload, version and home-order results back through
        // the IMainView methods of this class.
        mainPresenter = new MainPresenter(mContext);
        mainPresenter.setiMainView(this);

        companyPresenter = new CompanyPresenter(mContext);
        companyPresenter.setiJoinCompanyView(this);
        companyPresenter.setiApplyJoinView(this);
        ossPresenter = new OSSPresenter(mContext);
        ossPresenter.setIossView(this);
        findViewById(R.id.ll_user_msg).setOnClickListener(this);
        iv_edit_company = findViewById(R.id.iv_edit_company);
        iv_edit_company.setOnClickListener(this);
        tv_notice = findViewById(R.id.tv_notice);
        unread_view = findViewById(R.id.unread_view);
        iv_user_gender_man = findViewById(R.id.iv_user_gender_man);
        iv_user_gender_woman = findViewById(R.id.iv_user_gender_woman);
        mReNavBusinessCard = findViewById(R.id.re_nav_my_business_card);
        mReNavTask = findViewById(R.id.re_nav_task);

        findViewById(R.id.fl_logo).setOnClickListener(this);
        tvRecord.setOnClickListener(this);
        ivArrow.setOnClickListener(this);
        mReNavBusinessCard.setOnClickListener(this);
        mReNavTask.setOnClickListener(this);
        ll__nav_view_vehicle_system_more = findViewById(R.id.ll__nav_view_vehicle_system_more);
        iv_homepage_iamge_tip = findViewById(R.id.iv_homepage_iamge_tip);
        // Opens the upload screen with an empty image list under the URLS extra.
        iv_homepage_iamge_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Img9Bean> listImgs = new ArrayList<>();
                startActivity(new Intent(mContext, UpLoadImgActivity.class).putExtra("URLS", listImgs));
            }
        });
        ll_main_date = findViewById(R.id.ll_main_date);
        ll_main_date.setOnClickListener(this);
        tv_main_date = findViewById(R.id.tv_main_date);
        cv_calendar_main = findViewById(R.id.cv_calendar_main);
        // Month changes update the year and month labels. Range selections set homeListStartDate
        // and homeListEndDate in onCalendarRangeSelect.
        cv_calendar_main.setOnMonthChangeListener(this);
        cv_calendar_main.setOnCalendarRangeSelectListener(this);
        tv_cal_year = findViewById(R.id.tv_cal_year);
        tv_cal_month = findViewById(R.id.tv_cal_month);

        uploadPresenter = new UploadManagerPresenter(this);
        userByPhonePresenter = new UserByPhonePresenter(this);
        companyManagerPresenter = new CompanyManagerPresenter(this);

        btn_personal_submit = findViewById(R.id.btn_personal_submit);
        btn_personal_submit.setOnClickListener(this);

        btn_company_submit = findViewById(R.id.btn_company_submit);
        btn_company_submit.setOnClickListener(this);

        FrameLayout fl_company_is_true = findViewById(R.id.fl_company_is_true);
        fl_company_is_true.setOnClickListener(this);
        tv_company_status_true = findViewById(R.id.tv_company_status_true);
        tv_company_status_false = findViewById(R.id.tv_company_status_false);
        tv_cname = findViewById(R.id.tv_cname);
        civ_imageView_com = findViewById(R.id.civ_imageView_logo);
        civ_imageView_nologo = findViewById(R.id.civ_imageView_nologo);
        RelativeLayout re_nav_book = findViewById(R.id.re_nav_book);
        RelativeLayout re_operating_guide = findViewById(R.id.re_nav_operating_guide);
        re_operating_guide.setOnClickListener(this);
        re_nav_book.setOnClickListener(this);
        iv_sort_order = findViewById(R.id.iv_sort_order);
        RelativeLayout re_nav_trip_list = findViewById(R.id.re_nav_trip_list);
        re_nav_trip_list.setOnClickListener(this);
        btn_driver_certified = findViewById(R.id.btn_driver_certified);
        btn_driver_certified.setOnClickListener(this);

        dl_main = findViewById(R.id.dl_main);

        civImageViewPer = findViewById(R.id.civ_imageView_per);
        btnGoApply = findViewById(R.id.btn_go_apply_for_order);
        tvPhone = findViewById(R.id.tv_phone);
        tvCompanyName = findViewById(R.id.tv_company_name_apply);
        tvCompanyCode = findViewById(R.id.tv_company_code);
        tvStatus = findViewById(R.id.tv_status);
        rlDate = findViewById(R.id.rl_date);
        tvDate = findViewById(R.id.tv_date);
        ivClose = findViewById(R.id.iv_close);
        ImageView ivPop = findViewById(R.id.iv_more_pop);
        ImageView ivSearch = findViewById(R.id.iv_search);
        ivPop.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        headTitle = findViewById(R.id.head_title);
        rlCompanyMainBody = findViewById(R.id.rl_company_main_body);
        llMainMompanyMenu = findViewById(R.id.ll_main_company_menu);
        llMainPersonalMenu = findViewById(R.id.ll_main_personal_menu);
        llMainCalendar = findViewById(R.id.ll_main_calendar);
        LinearLayout llHomepageTip = findViewById(R.id.ll_homepage_tip);
        llHomepageTip.setOnClickListener(this);
        llHomepageTip.setOnClickListener(this);


        UPMarqueeView upview = findViewById(R.id.up_view);
        List<View> views = new ArrayList<>();
        // One TextView per marquee line. Clicking any item opens the product description screen.
        for (String N : strings) {
            TextView textView = new TextView(mContext);
            textView.setMaxLines(1);
            textView.setText(N);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            views.add(textView);
        }
        upview.setViews(views);
        upview.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                startActivity(new Intent(MainActivity.this, ProductDescriptionActivity.class));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builds each home trip row: start and end address, formatted start time, and a status
        // icon chosen by the process text.
        adapter = new CommonAdapter<IndexOrder>(mContext, R.layout.item_home_order, indexOrders) {
            @Override
            protected void convert(ViewHolder holder, IndexOrder indexOrder, int position) {
                holder
                        .setText(R.id.tv_start_loc, indexOrder.getStartAdd())
                        .setText(R.id.tv_end_loc, indexOrder.getEndAdd())
                        .setText(R.id.tv_start_time, TimeUtils.getTime(indexOrder.getStartTime()));
                // Maps the process label to the status code the detail screen expects: 5, 2, 4, 0,
                // 11, 6 or 7. A label outside these keeps -1, so the row gets no click handler and
                // no status icon is set.
                int status = -1;
                if ("待使用".equals(indexOrder.getProcess())) {
                    status = 5;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_stayuse);
                } else if ("安排中".equals(indexOrder.getProcess())) {
                    status = 2;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_arr);
                } else if ("已安排".equals(indexOrder.getProcess())) {
                    status = 4;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_arr);
                } else if ("审批中".equals(indexOrder.getProcess())) {
                    status = 0;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_exa);
                } else if ("未提交".equals(indexOrder.getProcess())) {
                    status = 11;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_sub);
                } else if ("使用中".equals(indexOrder.getProcess())) {
                    status = 6;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_use);
                } else if ("已结束".equals(indexOrder.getProcess())) {
                    status = 7;
                    holder.setImageResource(R.id.iv_status, R.drawable.pg_ic_use);
                }
                if (-1 != status) {
                    // Copied into a final local so the anonymous listener can capture it.
                    int finalStatus = status;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 11 opens the plan screen in its failed mode and passes the
                            // start time. Every other mapped status opens the detail screen with
                            // that status and the id.
                            if (finalStatus == 11)
                                startActivity(new Intent(mContext, TripPlanInfoActivity.class).putExtra("id", "" + indexOrder.getId()).putExtra("isFail", true).putExtra("TIME", indexOrder.getStartTime()));
                            else
                                startActivity(new Intent(mContext, IAmUsePersonInfoActivity.class)
                                        .putExtra("status", finalStatus)
                                        .putExtra("title", "计划详情")
                                        .putExtra("id", "" + indexOrder.getId()));
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // An alpha of 25 out of 255 leaves the date bar background about 10 percent opaque.
        rlDate.getBackground().setAlpha(25);
        // today is the reference for the default label, the close icon and the refresh fallback.
        today = TimeUtils.y_m_d("" + System.currentTimeMillis());
        start = today;
        end = today;
        LogUtils.d("today " + today);

        tvDate.setText("今日出行");
        rlDate.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);
        // Only pull-to-refresh is enabled; this list does not load further pages.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If start was emptied, the refresh falls back to today. Otherwise it repeats the
                // current range.
                if (StringUtils.isEmpty(start)) {
                    indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), today, today);
                } else {
                    indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), start, end);

                }
            }
        });
        tv_name = findViewById(R.id.tv_name);//侧边栏用户名字


        RelativeLayout re_nav_my_travel = findViewById(R.id.re_nav_my_travel);
        mReNavSetting = findViewById(R.id.re_nav_setting);

        LinearLayout headBack = findViewById(R.id.head_back);

        mReNavMyTravel = findViewById(R.id.re_nav_my_car);
        mReNavSetting = findViewById(R.id.re_nav_setting);
        mReNavBusinessCard = findViewById(R.id.re_nav_business_card);
        mReNavInvoiceInfo = findViewById(R.id.re_nav_invoice_info);
        mReNavStaffRelate = findViewById(R.id.re_nav_staff_relate);
        mReNavOrder = findViewById(R.id.re_nav_order);


        mReNavBusinessCard.setOnClickListener(this);
        mReNavInvoiceInfo.setOnClickListener(this);
        mReNavStaffRelate.setOnClickListener(this);
        mReNavOrder.setOnClickListener(this);
        tv_location = findViewById(R.id.tv_location);
        LinearLayout ll_main_location = findViewById(R.id.ll_main_location);
        ll_main_location.setOnClickListener(this);

        btnGoApply.setOnClickListener(this);
        headBack.setOnClickListener(this);
        civImageViewPer.setOnClickListener(this);
        mReNavMyTravel.setOnClickListener(this);
        RelativeLayout re_nav_travel_statistics = findViewById(R.id.re_nav_travel_statistics);
        re_nav_travel_statistics.setOnClickListener(this);
        mReNavSetting.setOnClickListener(this);
        re_nav_my_travel.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        //加入企业回调
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, JoinCompanyActivity.class));
            }
        });

        //创建企业回调
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CreateCompanyActivity.class));
            }
        });
        //退出企业回调
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitCompanyDialog();
            }
        });


        // Both popups are built once here. The ll_sort_order and iv_more_pop clicks only show
        // them.
        initPopupWindow();
        initMenuPopWindow();
    }

    //创建企业弹窗
    private void showIconDialog(int type) {
        // Builds a new dialog from creat_company_dialog on every call, and type 1 hides the
        // illustration. The positive button opens company creation; the other two close the dialog
        // and fall back to the personal menu.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.creat_company_dialog, null);
        TextView negativeView = inflate.findViewById(R.id.dialog_negative);
        TextView positiveView = inflate.findViewById(R.id.dialog_positive);
        TextView konwView = inflate.findViewById(R.id.dialog_know);
        if (type == 1) {
            inflate.findViewById(R.id.iv_show).setVisibility(View.GONE);
        }
        AlertDialog create = builder.create();
        create.show();
        create.setCanceledOnTouchOutside(true);
        // Content is set on the window after show(), the same order the reused dialogs use.
        Objects.requireNonNull(create.getWindow()).setContentView(inflate);

        Window window = create.getWindow();
        window.setGravity(Gravity.CENTER);

        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CreateCompanyActivity.class));
                create.dismiss();
            }
        });
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                llMainMompanyMenu.setVisibility(View.GONE);
                llMainPersonalMenu.setVisibility(View.VISIBLE);
            }
        });
        konwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                llMainMompanyMenu.setVisibility(View.GONE);
                llMainPersonalMenu.setVisibility(View.VISIBLE);
            }
        });
    }


    private Dialog editNameDialog;

    //修改用户名弹窗
    public void showEditNameDialog() {
        // Creates a new Dialog on every call and keeps it in editNameDialog so the button
        // listeners can close it.
        editNameDialog = new Dialog(this, R.style.NormalDialogStyle);
        View editNameDialogView = View.inflate(this, R.layout.dialog_modify_username, null);
        TextView negativeButton = editNameDialogView.findViewById(R.id.whether_dialog_negative);
        TextView positiveButton = editNameDialogView.findViewById(R.id.whether_dialog_positive);
        EditText editText = editNameDialogView.findViewById(R.id.et_username);

        String userName = AppData.getInstance().getLoginMessage().user.getUserName();
        editText.setText(userName);

        editNameDialog.setContentView(editNameDialogView);
        editNameDialog.setCanceledOnTouchOutside(false);

        //调整dialog背景大小
        editNameDialogView.setMinimumHeight((int) (SizeUtil.getDeviceHeight(this) * 0.23f));
        // Sized to 75 percent of the device width with a minimum of 23 percent of the device
        // height, and centered.
        Window dialogWindow = editNameDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (SizeUtil.getDeviceWidth(this) * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editNameDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = editText.getText().toString();
                // An empty name only shows a toast and leaves the dialog open for another try.
                if (StringUtils.isNotEmpty(username, true)) {
                    final LoginMessage loginMessage = AppData.getInstance().getLoginMessage();
                    // The cached user object is edited before the request is sent. On success,
                    // that same object is stored back in AppData and the drawer is refreshed
                    // through setLeftTopUserMessage.
                    loginMessage.user.setUserName(username);
                    userByPhonePresenter.updateUserInfo(loginMessage.user, new ProgressSubscriber<String>(MainActivity.this, true) {
                        @Override
                        public void onNext(String s) {
                            Toast.makeText(MainActivity.this, "用户名修改成功", Toast.LENGTH_SHORT).show();
                            AppData.getInstance().setLoginMessage(loginMessage);
                            tv_name.setText(username);
                            setLeftTopUserMessage();
                        }
                    });
                    // The dialog closes at once, without waiting for the reply; the toast and
                    // label update come later in onNext.
                    editNameDialog.dismiss();
                } else {
                    ToastUtils.show(getApplicationContext(), "用户名不能为空");
                }
            }
        });
        editNameDialog.show();
    }

    private void initRecyclerview() {
        // Creates HomeListAdapter over orderList and handles its row actions. Urge and cancel each
        // send a request through RequestClient.
        homeListAdapter = new HomeListAdapter(this, orderList);
        homeListAdapter.setOnItemListener(new HomeListAdapter.OnItemClickListener() {
            @Override
            public void urgeOrder(int position, int orderId) {
                // Urging sends the login token and order id. The result is reported only through a
                // toast.
                RequestClient.getInstance().urgeOrder(AppData.getInstance().getLoginToken(), orderId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object obj) {
                        ToastUtils.show(mContext, "已提交该订单的催办！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(mContext, "催办失败，" + e.getMessage());
                    }
                });
            }

            @Override
            public void cancelOrder(int position, int orderId) {
                RequestClient.getInstance().cancelOrder(AppData.getInstance().getLoginToken(),
                        new CancelOrderReq(orderId, Integer.valueOf(AppData.getInstance().getUserId())))
                        .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                            @Override
                            public void onNext(Object obj) {
                                ToastUtils.show(mContext, "订单已取消！");
                                // On success, the row at the captured position is removed and the
                                // whole list is redrawn. That position must still refer to the
                                // same order when the reply arrives.
                                orderList.remove(position);
                                homeListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.show(mContext, "取消失败，" + e.getMessage());
                            }
                        });
            }

            @Override
            public void deleteOrder(int position, int orderId) {
            }

            @Override
            public void submitOrder(int orderId, Order order) {
            }

            @Override
            public void editOrder(int orderId, Order order) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("MainActivity2", "onStop");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("MainActivity5", "onRestart");
    }

    @Override
    public void onResume() {
        // Broadcasts VVUSER_UPDATE_NOW each time the screen returns to the foreground.
        sendBroadcast(new Intent("VVUSER_UPDATE_NOW"));
        this.isForeground = true;
        // Re-enables the apply button that onClick disables while it launches the new plan screen.
        btnGoApply.setEnabled(true);

        Log.i("MainActivity1", "onResume" + AppData.getInstance().getLoginMessage().user.getCanDrive());
        super.onResume();
        SMART_STATUS = REFRESH;
        // The notice dot follows the show_dot preference in both directions here. The socket
        // receiver can only turn it on.
        if (Preferences.getBoolean("show_dot"))
            tv_notice.setVisibility(View.VISIBLE);
        else
            tv_notice.setVisibility(View.GONE);
        if (homeListStartDate != null && llMainCalendar.getVisibility() == View.VISIBLE) {
            homeListStartDate.length();
        }
        // Re-queries the trips for the current range, so changes made in other screens show up on
        // return.
        indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), start, end);
        // Registered on every resume for socket message broadcasts. onDestroy unregisters it.
        this.registerReceiver(mHandlerShowReceiver, new IntentFilter("com.fenrerex.vvuser.SOCKETMESSAGE"));

        companyPresenter.getReply(AppData.getInstance().getUserId());

        // A flag stored in preferences requests a drawer refresh. It is cleared after a single
        // reload.
        if (sharedPreferencesUtil.getRefreshUserMsgStatus()) {
            setLeftTopUserMessage();
            sharedPreferencesUtil.setRefreshUserMsgStatus(false);
        }
        // Unread counts arrive in getMsgCountSuc, which updates the badge and the unread dot.
        msgPresenter.getMsgCount(Integer.parseInt(AppData.getInstance().getUserId()));
    }


    /**
     * When a socket broadcast arrives and the show_dot preference is set, this shows the notice
     * icon. It never hides the icon.
     */
    protected BroadcastReceiver mHandlerShowReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("广播", "接收广播");
            if (Preferences.getBoolean("show_dot"))
                tv_notice.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Company status 1 opens the approval info screen and status 0 opens the approval form. Any
     * other status does nothing.
     */
    private void jumpCompanyApprove() {
        Company userCompany = AppData.getInstance().getUserCompany();
        if (userCompany.getStatus() == 1) {
            startActivity(new Intent(this, CompanyApproveInfoActivity.class));
        } else if (userCompany.getStatus() == 0)
            startActivity(new Intent(this, CompanyApproveActivityBackUp.class));
    }

    //首页的企业信息
    private void getUserCompanyInfo() {
        Log.i("首页的企业信息", "dddddddddddddddddddddddd");
        // Fetches the company detail for the cached user and company id and stores it in AppData.
        // It then fills the drawer's company panel: the logo is loaded with Glide when present,
        // otherwise a circle with the short name is shown.
        companyManagerPresenter.getComDetailInfo(AppData.getInstance().getUserId(), AppData.getInstance().getCompanyId(), new ProgressSubscriber<Company>(this, false) {
            @Override
            public void onNext(Company company) {
                AppData.getInstance().setCompany(company);
                tvCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(company.getShortname());
                tvCompanyCode.setText(company.getSerialNo());
                if (!StrUtil.isEmpty(company.getLogo())) {
                    civ_imageView_nologo.setVisibility(View.GONE);
                    Glide.with(MainActivity.this).load(company.getLogo()).into(civ_imageView_com);
                } else {
                    civ_imageView_nologo.setVisibility(View.VISIBLE);
                    civ_imageView_nologo.setText4CircleImage(company.getShortname());
                }
                rv_appied.setVisibility(View.VISIBLE);
                rv_nocompany.setVisibility(View.GONE);
                // Each reply hides one of the two status labels. Nothing in this method makes a
                // hidden label visible again.
                if (company.getStatus() == 2)
                    tv_company_status_true.setVisibility(View.GONE);
                else
                    tv_company_status_false.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        Log.i("MainActivity7", "onPause");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns from the overlay permission screen. If the permission is now granted
        // on API 23 or later, the reminder dialog closes and FloatViewService starts.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= 23) {
                Log.i("授权状态", "" + Settings.canDrawOverlays(getApplicationContext()));
                if (Settings.canDrawOverlays(getApplicationContext())) {
                    FloatDialog.cancel();
                    startService(new Intent(mContext, FloatViewService.class));
                }
            }
        }

        // Request 188 returns from the install-sources setting. On API 26 or later, the download
        // starts with the updateUrl and updateVersion fields, because showPromptDialog's local
        // values are gone by now. The method then returns early.
        if (requestCode == 188) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    startService(new Intent(mContext, MyDownloadApkService.class).putExtra("URL", updateUrl).putExtra("VERSION", updateVersion));
                    promptDialog.cancel();
                } else {
                    Toast.makeText(getApplicationContext(), "未授权，将无法正常更新！", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }

        Log.i("onActivityResult", "在回调里拿到的id为：" + UPLOAD_IMG_TYPE);
        //选择照片回调
        Log.i("onActivityResult", "requestCode：" + requestCode);
        // Only the first picked image is used. mPaths is cleared first, so index 0 is always the
        // new path. UPLOAD_IMG_TYPE 0 uploads it as the personal photo and 1 as the company logo;
        // the result comes back in uploadImgSuccess.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_IMG) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            mPaths.clear();
            mPaths.add(medias.get(0).getPath());
            if (UPLOAD_IMG_TYPE == 0) {
                //上传个人头像图片
                Log.i("onActivityResult--->|", "上传个人头像" + mPaths.get(0));
                ossPresenter.uploadImg(mPaths.get(0), UPLOAD_IMG_TYPE);
            }
            if (UPLOAD_IMG_TYPE == 1) {
                //上传企业头像图片
                Log.i("onActivityResult--->|", "上传企业头像" + mPaths.get(0));

                ossPresenter.uploadImg(mPaths.get(0), UPLOAD_IMG_TYPE);
            }
        }

        //二维码扫描回调
        if (REQUEST_CODE_SCAN == requestCode && resultCode == RESULT_OK && data != null) {
            // The scanner returns its decoded text in the codedContent extra.
            String result = data.getStringExtra("codedContent");
            Log.i("扫码结果", "result:" + result);
            // A result with the card address prefix carries a user id after the first '='. For
            // example, a value ending in userId=42 opens business card 42. A non-numeric id makes
            // parseInt throw.
            if (result.startsWith("https://vip.company.example/mineCard?userId=")) {
                String userId = result.substring(result.indexOf("=") + 1);
                Log.d("MainActivity", "CodedContent:" + result + "userId" + userId);
                startActivity(new Intent(mContext, PersonalBusinessCardActivity.class).putExtra("userId", Integer.parseInt(userId)));
            } else {
                //url处理
                Intent intent = new Intent();
                // Any other text is opened as a browsable VIEW intent. When no app handles it, the
                // raw text is shown in a toast instead.
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(result);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(mContext, "扫码结果：" + result);
                }
            }
        }

        //查看个人头像时是否修改头像成功
        if (requestCode == 145 && resultCode == RESULT_OK) {
            // Request 145 comes back from the personal info screen. A successful return re-fetches
            // the login status, so onStatusSuccess refreshes the name, phone, photo and gender.
            mainPresenter.status();
        }
    }

    SharedPreferencesUtil sharedPreferencesUtil;

    //这个是点击事件的回调，侧边栏个人和企业数据点击事件在这里处理
    @Override
    public void onClick(View v) {

        // Dispatches every view that registered this activity as its listener. A branch that
        // returns early skips the final log line.
        switch (v.getId()) {
            case R.id.ll_main_location:
                // Shows the locating text and starts a new one-shot location request off the main
                // thread.
                tv_location.setText(R.string.home_location_positioning);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getMyLocationMessage();
                    }
                }).start();
                break;
            // loginMessage is the cached login loaded by setLeftTopUserMessage in onCreate. A
            // company id of zero or less means the user has no company, so the entries below show
            // the no-company dialog instead.
            case R.id.re_nav_my_business_card:
                // 我的名片
                if (loginMessage.user.getCompanyId() > 0) {
                    startActivity(new Intent(mContext, PersonalAddressBookActivity.class));
                } else {
                    showEmptyCompanyDialog();
                }
                break;
            case R.id.btn_add_car:
                VehicleEntryActivity.Go(mContext);
                break;
            case R.id.re_nav_book:
                //使用帮助
                startActivity(new Intent(this, UseHelperActivity.class).putExtra("SHOW_TYPE", 1));
                break;
            case R.id.re_nav_operating_guide:
                startActivity(new Intent(this, UseHelperActivity.class).putExtra("SHOW_TYPE", 2));
                break;
            case R.id.btn_replace_car:
                startActivity(new Intent(this, CarHandOverActivity.class));
                break;
            case R.id.tv_record:
                //审批记录
                startActivity(new Intent(mContext, ApplicationRecordActivity.class));
                break;
            case R.id.ll_main_date:
                // Toggles the calendar panel and swaps the arrow drawable to match its new state.
                if (llMainCalendar.getVisibility() == View.GONE) {
                    llMainCalendar.setVisibility(View.VISIBLE);
                    tv_main_date.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.drawable.page_icon_ups), null);
                } else {
                    llMainCalendar.setVisibility(View.GONE);
                    tv_main_date.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.page_icon_down), null);
                }
                break;
            case R.id.re_nav_business_card:
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                } else {
                    startActivity(new Intent(mContext, WebViewActivity.class));
                }
                break;
            case R.id.re_nav_enterprise_qualification_certification:
                ToastUtils.show(mContext, "企业名片");
                break;
            case R.id.btn_company_submit:
                //企业模式
                UPLOAD_IMG_TYPE = 1;
                // Company mode makes later image picks upload as the company logo. A member
                // re-fetches the join status, so getJoinReply fills the company panel. A user
                // without a company sees the create-or-join panel instead.
                if (AppData.getInstance().getLoginMessage().user.getCompanyId() > 0) {
                    companyPresenter.getReply(AppData.getInstance().getUserId());
                    llMainMompanyMenu.setVisibility(View.VISIBLE);
                    llMainPersonalMenu.setVisibility(View.GONE);
                    btn_personal_submit.setSelected(false);
                    btn_company_submit.setSelected(true);
                } else {
                    llMainMompanyMenu.setVisibility(View.VISIBLE);
                    llMainPersonalMenu.setVisibility(View.GONE);
                    btn_personal_submit.setSelected(false);
                    btn_company_submit.setSelected(true);
                    rv_appied.setVisibility(View.GONE);
                    rv_nocompany.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.btn_personal_submit:
                //个人模式
                UPLOAD_IMG_TYPE = 0;
                // Personal mode routes later image picks to the personal photo and shows the
                // personal menu.
                llMainMompanyMenu.setVisibility(View.GONE);
                llMainPersonalMenu.setVisibility(View.VISIBLE);
                btn_personal_submit.setSelected(true);
                btn_company_submit.setSelected(false);
                break;

            case R.id.btn_driver_certified:
                //司机认证及管理
                User user = AppData.getInstance().getLoginMessage().user;
                Log.i("dd", user.getCanDrive() + "<-canDrive");
                // canDrive 1 opens the driver certificate view. Any other value opens the
                // certification form.
                if (user.getCanDrive() == 1) {
                    startActivity(new Intent(mContext, CerDriverShowActivity.class));
                } else {
                    startActivity(new Intent(mContext, CerDriverActivity.class));
                }
                break;
            case R.id.btn_go_apply_for_order:
                //申请用车按钮
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                    return;
                }
                // The button stays disabled until onResume re-enables it, so a quick second tap
                // cannot open the plan screen twice.
                btnGoApply.setEnabled(false);
                startActivity(new Intent(mContext, NewTravelPlanPlusActivity.class));
                break;
            case R.id.head_back:
                //打开侧边栏
                if (!dl_main.isDrawerOpen(Gravity.START)) {
                    LogUtils.d("打开侧栏");
                    dl_main.openDrawer(Gravity.START);
                }
                break;
            case R.id.re_nav_trip_list:
                //制定出行计划
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                    return;
                }
                startActivity(new Intent(mContext, NewTravelPlanPlusActivity.class));
                break;
            case R.id.ll_sort_order:
                //订单位置按照创建时间排序弹框

                popupWindow.showAsDropDown(v, 0, 12);
                // The arrow points up while the sort popup is open, and the popup's dismiss
                // listener turns it back down.
                iv_sort_order.setImageResource(R.drawable.page_icon_ups);
                break;
            case R.id.re_nav_setting:

                //前往设置页面
                SettingActivity.Go(mContext);
                break;
            case R.id.iv_arrow:
            case R.id.fl_logo:
                //完善企业信息
                startActivity(new Intent(this, CompanyInfoExistActivity.class));
                break;
            case R.id.fl_company_is_true:
                jumpCompanyApprove();
                break;
            case R.id.ll_user_msg:
            case R.id.civ_imageView_per:
                //完善个人信息
                startActivityForResult(new Intent(mContext, PersonalMsgActivity.class), 145);
                break;
            case R.id.re_nav_order:
                //下单
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                    return;
                }
                // The intro dialog keeps appearing until the user ticks its don't-show box. After
                // that, the order screen opens directly.
                if (sharedPreferencesUtil.isShowOBO()) {
                    showFirstGoOBODialog();
                    return;
                }
                startActivity(new Intent(mContext, OrderByOtherActivity.class));
                break;
            case R.id.re_nav_view_vehicle_system:
                //车辆系统页面
                if (ll__nav_view_vehicle_system_more.getVisibility() == View.GONE) {
                    ll__nav_view_vehicle_system_more.setVisibility(View.VISIBLE);
                } else {
                    ll__nav_view_vehicle_system_more.setVisibility(View.GONE);
                }
                break;
            case R.id.re_nav_my_car:
                //我的车辆
                switch (company_status) {
                    // company_status comes from getJoinReply. 0 means pending and shows a toast, 2
                    // and 3 show the join popup, and 4 opens vehicle entry. Any other value does
                    // nothing.
                    case 0:
                        ToastUtils.show("员工待审核，暂不能添加车辆");
                        break;
                    case 2:
                        new JoinCompanyPopup(mContext, 2).show();
                        break;
                    case 3:
                        new JoinCompanyPopup(mContext, 2).show();
                        break;
                    case 4:
                        startActivity(new Intent(this, PersonVehicleEntryActivity.class));
                        break;
                }
                break;
            case R.id.re_nav_travel_statistics:
                //出行统计
                startActivity(new Intent(this, TravelStatisticsActivity.class));
                break;
            case R.id.re_nav_my_travel:
                //我的出行
                startActivity(new Intent(this, OrderListOfMineActivity.class));
                break;
            case R.id.re_nav_invoice_info:
                // 我的票据
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                } else {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "http://vip.company.example/erp/card/iCode?authkey=" + loginMessage.user.getCompanyId()));
                }
                break;
            case R.id.re_nav_staff_relate:
                //员工关联
                if (loginMessage.user.getCompanyId() <= 0) {
                    showEmptyCompanyDialog();
                    return;
                }
                startActivity(new Intent(mContext, EmployeeRelateActivity.class));
                break;
            case R.id.re_nav_task:
                startActivity(new Intent(mContext, MyComTaskActivity.class));

                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchCompanyActivity.class));
                break;
            case R.id.iv_more_pop:
                menuPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.iv_close:
                // Clears the calendar selection and resets the range to today, matching the
                // initial state set in initView, then re-queries.
                cv_calendar_main.clearSelectRange();
                start = today;
                end = today;
                tvDate.setText("今日出行");
                ivClose.setVisibility(View.GONE);
                indexPresenter.getIndex(AppData.getInstance().getCompanyId(), Integer.valueOf(AppData.getInstance().getUserId()), start, end);
                break;
            case R.id.iv_copy:
                // Copies only when the code text is not empty, so nothing reaches the clipboard
                // before the company info has loaded.
                if (!StringUtils.isEmpty(tvCompanyCode.getText().toString())) {
                    copyCompanySeriaNo(tvCompanyCode.getText().toString());
                }
                break;
            case R.id.iv_edit_company:
                // Statuses 0 and 3 open company editing. 1 and 2 only show a toast explaining why
                // editing is not offered.
                switch (AppData.getInstance().getUserCompany().getStatus()) {
                    case 0:
                        startActivity(new Intent(this, CreateCompanyActivity.class).putExtra("IS_EDIT", 1));
                        break;
                    case 1:
                        ToastUtils.show(mContext, "认证中，无法编辑企业信息");
                        break;
                    case 2:
                        ToastUtils.show(mContext, "您的企业已通过认证");
                        break;
                    case 3:
                        startActivity(new Intent(this, CreateCompanyActivity.class).putExtra("IS_EDIT", 1));
                        break;
                }
                break;
        }
        Log.i("onActivityResult", "设置的Id为：" + UPLOAD_IMG_TYPE);
    }


    /**
     * Extra keys that MessageReceiver reads for the push text and its extras.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";



    //派车单列表数据

    @Override
    public void onGetOrderOfSubmittedSuccess(HomeListObj homeListObj) {
        // Mode 1 replaces the whole list. 2 and every other value append the new page to the
        // existing orders.
        switch (SMART_STATUS) {
            case 1: //刷新模式
                orderList.clear();
                orderList.addAll(homeListObj.orders);
                homeListAdapter.notifyDataSetChanged();
                break;
            case 2: //加载更多模式
                orderList.addAll(homeListObj.orders);
                homeListAdapter.notifyDataSetChanged();
                break;
            default:      //默认模式
                orderList.addAll(homeListObj.orders);
                homeListAdapter.notifyDataSetChanged();
                break;
        }
        int listSize = orderList.size();
        // Refreshes the calendar's year and month labels after new data arrives.
        this.setRiLiSelect();
    }

    @Override
    public void onGetOrderOfSubmittedError() {
        // Only shows a toast; the list keeps its previous contents.
        ToastUtils.show(mContext, "连接异常，请刷新重试");
    }

    @Override
    public void onStatusSuccess(LoginMessage loginMessage) {
        final User user = loginMessage.user;

        // Writes the fresh user into the cached loginMessage. This needs setLeftTopUserMessage to
        // have loaded that field first.
        this.loginMessage.user = loginMessage.user;
        // With a company, the company detail is fetched. Without one, the cached company data is
        // dropped and the drawer falls back to personal mode.
        if (loginMessage.user.getCompanyId() > 0) {
            getUserCompanyInfo();
        } else {
            this.loginMessage.companyUserVo = null;
            AppData.getInstance().setCompany(null);
            llMainMompanyMenu.setVisibility(View.GONE);
            llMainPersonalMenu.setVisibility(View.VISIBLE);
            btn_personal_submit.setSelected(true);
            btn_company_submit.setSelected(false);
        }
        // Stores the updated login back in AppData so other screens see the new user.
        AppData.getInstance().setLoginMessage(this.loginMessage);
        tv_name.setText(user.getUserName());

        // Masks the middle four digits of an eleven-digit run. For example, 12345678901 becomes
        // 123****8901. A string without eleven consecutive digits is left unchanged.
        tvPhone.setText(user.getMobilePhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        if (!StrUtil.isEmpty(user.getPhoto())) {
            ImageManager.glideLoad(this, user.getPhoto(), civImageViewPer);
        }
        // Gender 1 or 0 shows the male icon; any other value shows the female icon.
        if (user.getGender().equals("1") || user.getGender().equals("0")) {
            iv_user_gender_man.setVisibility(View.VISIBLE);
            iv_user_gender_woman.setVisibility(View.GONE);
        } else {
            iv_user_gender_man.setVisibility(View.GONE);
            iv_user_gender_woman.setVisibility(View.VISIBLE);

        }
    }

    //上传图片结果回调
    @Override
    public void uploadImgSuccess(final String url, final int type) {
        Log.i("图片上传成功，返回的URL为：", url);
        Log.i("图片上传成功，返回的CODE为：", String.valueOf(type));
        // type is the value given to uploadImg: 0 updates the user photo and 1 the company logo.
        // The presenter calls are posted to the main thread, and their results arrive in
        // onUpdateUserPhoto or onUpdateCompanyLogo.
        switch (type) {
            //上传的个人头像
            case 0:
                Log.i("图片上传成功", "开始调用用户设置接口");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainPresenter.updateUserPhoto(url);
                    }
                });
                break;
            case 1:
                //上传的企业的LOGO
                Log.i("图片上传成功", "开始调用企业LOGO修改接口");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainPresenter.updateCompanyLogo(url);
                    }
                });
                break;
        }

    }

    //上传结果错误回调
    @Override
    public void uploadImgError() {
    }


    //返回键
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the drawer and then the calendar panel. Only when both are closed does
        // the two-press exit apply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dl_main.isDrawerOpen(Gravity.START)) {
                dl_main.closeDrawer(Gravity.START);
                return true;
            }
            if (llMainCalendar.getVisibility() == View.VISIBLE) {
                llMainCalendar.setVisibility(View.GONE);
                return true;
            }
            // A press more than 3000 ms after the last recorded press shows a toast and records
            // the time. A second press within 3000 ms ends the process. For example, with presses
            // at 10000 ms and 11500 ms, the first records 10000 and the second sees a 1500 ms gap
            // and exits.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 3000) {
                Toast.makeText(this, " 一次退出", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the home screen with inputLogin set, which makes personGuide show the first-login
     * prompts.
     */
    public static void Go(Context context) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("inputLogin", true));
    }

    public void getMyLocationMessage() {
        // Each call creates a new AMap client in battery-saving mode with a 5000 ms interval and a
        // 20 s HTTP timeout. The listener is attached right after startLocation.
        AMapLocationClient mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setInterval(5000);
        option.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The first result, success or failure, stops and destroys the client, so each
                // call gives at most one label update. A null result is ignored and the client
                // keeps running.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        Log.i("MyLocationService--->", aMapLocation.getLatitude() + "|" + aMapLocation.getLongitude());
                        // Shows the city and district joined by a middle dot.
                        String curLocation = aMapLocation.getCity() + "·" + aMapLocation.getDistrict();
                        Log.i("MyLocationService--->", aMapLocation.toString());
                        tv_location.setText(curLocation);
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                    } else {
                        Log.i("MyLocationService--->", "定位失败, 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:" + aMapLocation.getErrorInfo());
                        tv_location.setText("定位失败，点击重试");
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                    }

                }
            }
        });
    }

    //个人模式头像更新
    public void setLeftTopUserMessage() {
        // Reloads the cached login. The click handlers dereference this field, so onCreate calls
        // this method before any click can occur.
        loginMessage = AppData.getInstance().getLoginMessage();
        if (loginMessage.user.getPhoto() != null) {
            Glide.with(this).load(loginMessage.user.getPhoto()).into(civImageViewPer);
        }
        tv_name.setText(loginMessage.user.getUserName());
        tvPhone.setText(loginMessage.user.getMobilePhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // Unlike onStatusSuccess, this only turns the male icon on. The full gender toggle happens
        // when the status reply arrives.
        if (loginMessage.user.getGender().equals("1") || loginMessage.user.getGender().equals("0")) {
            iv_user_gender_man.setVisibility(View.VISIBLE);
        }
        // Triggers the join-status and login-status requests. getJoinReply and onStatusSuccess
        // finish filling the drawer from the replies.
        companyPresenter.getReply(AppData.getInstance().getUserId());
        mainPresenter.status();

    }

    private void initMenuPopWindow() {
        // Builds the top menu popup once. One listener serves every item and dismisses the popup
        // after any click, including the close row, which has no case of its own.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_poupwindow_home, null);
        RelativeLayout rlClose = contentView.findViewById(R.id.rl_close);
        LinearLayout llNewOrderOther = contentView.findViewById(R.id.ll_new_order_other);
        LinearLayout llMsgCenter = contentView.findViewById(R.id.ll_msg_center);
        LinearLayout llDiscover = contentView.findViewById(R.id.ll_discover);
        LinearLayout llNear = contentView.findViewById(R.id.ll_near);
        LinearLayout llScan = contentView.findViewById(R.id.ll_scan);
        LinearLayout llCalTask = contentView.findViewById(R.id.ll_cal_task);

        // iv_msg lives inside this popup, and getMsgCountSuc binds the unread badge to it.
        iv_msg = llMsgCenter.findViewById(R.id.iv_msg);
        View.OnClickListener onMenuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_cal_task:
                        startActivity(new Intent(mContext, CalTaskZeroActivity.class));
                        break;
                    case R.id.ll_new_order_other:
                        if (loginMessage.user.getCompanyId() <= 0) {
                            showEmptyCompanyDialog();
                            return;
                        }
                        if (sharedPreferencesUtil.isShowOBO()) {
                            showFirstGoOBODialog();
                            return;
                        }
                        startActivity(new Intent(mContext, OrderByOtherActivity.class));
                        break;
                    case R.id.ll_msg_center:
                        startActivity(new Intent(mContext, MessageCenterActivity.class));
                        break;
                    case R.id.ll_discover:
                        startActivity(new Intent(MainActivity.this, FindActivity.class));
                        break;
                    case R.id.ll_near:
                        startActivity(new Intent(MainActivity.this, DriverSearchNeighborhoodActivity.class));
                        break;
                    case R.id.ll_scan:
                        Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
                        // The scan result comes back to onActivityResult under REQUEST_CODE_SCAN.
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                        break;
                }
                if (menuPopupWindow != null && menuPopupWindow.isShowing()) {
                    menuPopupWindow.dismiss();
                }
            }
        };
        llNewOrderOther.setOnClickListener(onMenuListener);
        llMsgCenter.setOnClickListener(onMenuListener);
        llDiscover.setOnClickListener(onMenuListener);
        llNear.setOnClickListener(onMenuListener);
        llScan.setOnClickListener(onMenuListener);
        rlClose.setOnClickListener(onMenuListener);
        llCalTask.setOnClickListener(onMenuListener);
        // A full-width popup with a transparent background and the TopFade animation. It is
        // focusable, so it takes key input while shown.
        menuPopupWindow = new PopupWindow(getApplicationContext());
        menuPopupWindow.setContentView(contentView);
        menuPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        menuPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        menuPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuPopupWindow.setOutsideTouchable(false);
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setAnimationStyle(R.style.TopFade);
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        // Sort popup. Each entry sorts orderList in place only when it holds at least two orders,
        // redraws the adapter, and then dismisses the popup.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_myorder_time_popup, null);
        LinearLayout llOrderAll = contentView.findViewById(R.id.ll_order_all);
        LinearLayout llOrderSaved = contentView.findViewById(R.id.ll_order_saved);

        llOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderList.size() > 1) {
                    orderList = SortByCreateTime(orderList);//全部按照创建时间排序
                    homeListAdapter.notifyDataSetChanged();
                }

                popupWindow.dismiss();
                for (Order order : orderList) {
                    Log.i("按创建时间--->" + order.getOrderId(), order.getCreateTime());
                }
            }
        });
        llOrderSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderList.size() > 1) {
                    orderList = SortByOrderTime(orderList);//已保存的按照订单时间排序
                    homeListAdapter.notifyDataSetChanged();
                }

                popupWindow.dismiss();
                for (Order order : orderList) {
                    Log.i("按订单时间--->" + order.getOrderId(), order.getOrderTime());
                }
            }
        });

        // The dismiss listener restores the down arrow that the ll_sort_order click switched to
        // up.
        popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_sort_order.setImageResource(R.drawable.page_icon_down);
            }
        });
    }

    /**
     * 冒泡排序  按照订单时间排序
     **/
    public List<Order> SortByOrderTime(List<Order> list) {

        // Bubble sort in ascending order of order time, parsed as long. It makes n passes over the
        // n-1 neighbour pairs and swaps a pair when the left value is larger. For times 30, 10,
        // 20, the first pass already gives 10, 20, 30. The list is changed in place and returned.
        // A null or non-numeric time makes Long.valueOf throw.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size() - 1; j++) {
                if (Long.valueOf(list.get(j).getOrderTime()) > Long.valueOf(list.get(j + 1).getOrderTime())) {
                    Order order = list.get(j + 1);
                    list.set(j + 1, list.get(j));
                    list.set(j, order);
                }
            }
        }
        return list;
    }

    /**
     * 冒泡排序  按照创建时间排序
     **/
    public List<Order> SortByCreateTime(List<Order> list) {

        // The same bubble sort keyed by create time. Equal times are never swapped, so orders with
        // equal times keep their relative order.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size() - 1; j++) {
                if (Long.valueOf(list.get(j).getCreateTime()) > Long.valueOf(list.get(j + 1).getCreateTime())) {
                    Order order = list.get(j + 1);
                    list.set(j + 1, list.get(j));
                    list.set(j, order);
                }
            }
        }
        return list;
    }


    //日历本

    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {
        // Takes the calendar's current year and month and writes them to the header labels.
        int curYear = cv_calendar_main.getCurYear();
        int curMonth = cv_calendar_main.getCurMonth();
        tv_cal_year.setText(curYear + "年");
        tv_cal_month.setText(curMonth + "月");
        new ArrayList<>();
        for (Order order : orderList) {
            order.getOrderTime();
        }
    }

    //企业LOGO修改回调
    @Override
    public void onUpdateCompanyLogo() {
        // After a successful logo update, setLeftTopUserMessage re-fetches the status so the
        // drawer reloads the new image; onUpdateUserPhoto below does the same for the photo.
        Toast.makeText(mContext, "企业LOGO修改成功", Toast.LENGTH_SHORT).show();
        setLeftTopUserMessage();
    }

    //用户头像修改回调
    @Override
    public void onUpdateUserPhoto() {
        Toast.makeText(mContext, "个人头像修改成功", Toast.LENGTH_SHORT).show();
        setLeftTopUserMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Unregisters both receivers registered in onCreate and onResume, and the local push
        // receiver. It also cancels the guide timer and stops the overlay service.
        unregisterReceiver(mHandlerShowReceiver);
        unregisterReceiver(homeListBrodcast);
        if (guideTimer != null) guideTimer.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        stopService(new Intent(mContext, FloatViewService.class));
    }

    /**
     * Reused dialogs created in initView. Each show method fills its window anew on every call.
     */
    AlertDialog inviteCompanyDialog, firstGoOBODialog, emptyCompanyDialog, newVersionDialog, noPwdDialog, noDriverDialog;
    /**
     * The range picked on the calendar by onCalendarRangeSelect. onCreate presets the start to
     * today, and the end stays null until an end date is tapped.
     */
    String homeListStartDate;
    String homeListEndDate;

    @Override
    public void onUpdatePwdSuccess() {
        Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
        // Closes the set-password dialog that personGuide opened.
        noPwdDialog.dismiss();
    }

    @Override
    public void getJoinReply(ApplyStatus status) {
        // The status is stored for the my-car entry in onClick. 0, 2 and 3 show the no-company
        // panel. 4 shows the company panel, writes the company id into the cached user and loads
        // the company detail. Other values change no views.
        company_status = status.getStatus();

        AppData.getInstance().getUserId();
        switch (status.getStatus()) {
            case 0:
                rv_nocompany.setVisibility(View.VISIBLE);
                rv_appied.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setVisibility(View.GONE);
                rv_nocompany.setVisibility(View.VISIBLE);
                rv_appied.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setVisibility(View.GONE);
                rv_nocompany.setVisibility(View.VISIBLE);
                rv_appied.setVisibility(View.GONE);
                break;
            case 4:
                tvStatus.setVisibility(View.GONE);
                rv_nocompany.setVisibility(View.GONE);
                rv_appied.setVisibility(View.VISIBLE);
                AppData.getInstance().getLoginMessage().user.setCompanyId(status.getCompanyId());
                getUserCompanyInfo();
                break;
        }

    }

    @Override
    public void getUserApplyCompanyInfoSuc(ApplyCompanyInfo applyCompanyInfo) {
        // Shows the applied-for company as a text circle with its short name, plus its serial
        // number; no logo image is loaded here.
        civ_imageView_nologo.setVisibility(View.VISIBLE);
        civ_imageView_nologo.setText4CircleImage(applyCompanyInfo.getShortname());
        tvCompanyName.setVisibility(View.VISIBLE);
        tvCompanyName.setText(applyCompanyInfo.getShortname());
        tvCompanyCode.setText(applyCompanyInfo.getSerialNo());

    }

    @Override
    public void cancelUserApply(String s) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header labels in step with the month the calendar scrolls to.
        tv_cal_year.setText(String.valueOf(year) + "年");
        tv_cal_month.setText(String.valueOf(month) + "月");
    }

    @Override
    public void getMsgCountErr() {

    }

    @Override
    public void getMsgCountSuc(MsgCount msgCount) {
        // iv_msg is set in initMenuPopWindow. The badge is bound to it once and restyled on every
        // reply.
        if (iv_msg != null) {
            //未读订单展示 逻辑
            Log.d("MainActivity", "msgCount.getCountPersonMsg():" + msgCount.getCountPersonMsg());
            if (badge == null) {
                badge = new QBadgeView(mContext).bindTarget(iv_msg);
            }
            // An orange-red badge at the top end, offset 24 dp horizontally, drawn without a
            // shadow.
            badge.setGravityOffset(24, 0, true);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setBadgeBackgroundColor(0xffFF6A42);
            badge.setShowShadow(false);
            // A positive count shows the number and the drawer's unread dot. Zero or less hides
            // both.
            if (msgCount.getCountPersonMsg() > 0) {
                unread_view.setVisibility(View.VISIBLE);
                badge.setBadgeNumber(msgCount.getCountPersonMsg());
            } else {
                unread_view.setVisibility(View.GONE);
                badge.hide(false);
            }
        }
    }


    //初始化日历数据


    private void initCalendarRecyclerView() {
    }

    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        // Converts the tapped day to text with DateUtil. The first tap of a range (isEnd false)
        // sets the start and the second sets the end. doubleClick records which came last, for the
        // select button.
        Date date = new Date(calendar.getTimeInMillis());
        String todequdao = DateUtil.dateToStr(date);
        this.doubleClick = isEnd;
        Log.i("onCalendarRangeSelect", todequdao + "");

        if (!isEnd) {
            homeListStartDate = todequdao;
        } else
            homeListEndDate = todequdao;
        //获取事件回调  逻辑   isEnd判定是否事起始范围
    }

    CommonAdapter<IndexOrder> adapter;

    @Override
    public void getOrderSuc(Object myOrderList) {

    }

    @Override
    public void getOrderErr() {

    }

    @Override
    public void getIndexSuc(List<IndexOrder> indexOrders) {
        // Stops the refresh spinner whenever a reply arrives.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        // A non-empty reply replaces indexOrders in place and shows the list. An empty reply hides
        // the list and shows the hint image; the old rows stay in the hidden adapter.
        if (!indexOrders.isEmpty()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setVisibility(View.VISIBLE);
            ivTouch.setVisibility(View.GONE);
            this.indexOrders.clear();
            this.indexOrders.addAll(indexOrders);
            adapter.notifyDataSetChanged();
        } else {
            ivTouch.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getIndexErr() {

    }

    public void showInviteCompanyDialog(String companyName, int type) {
        // Fills the invite layout with the inviting company's name and sizes the window to 75
        // percent of the screen width. The refuse button shows a toast and closes the dialog.
        View companySubmitView = View.inflate(this, R.layout.dialog_business_invite, null);
        TextView tv_invite_company_name = companySubmitView.findViewById(R.id.tv_invite_company_name);
        tv_invite_company_name.setText(companyName + "邀请您加入企业");

        Window window = inviteCompanyDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        inviteCompanyDialog.setCancelable(true);
        inviteCompanyDialog.setCanceledOnTouchOutside(false);


        inviteCompanyDialog.show();
        Log.i("当前ad", inviteCompanyDialog.toString() + "当前window: " + window.toString());
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(companySubmitView);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_invite_no:
                        Toast.makeText(mContext, "拒绝", Toast.LENGTH_SHORT).show();
                        inviteCompanyDialog.dismiss();
                        break;
                    case R.id.btn_invite_ok:
                        Toast.makeText(mContext, "同意", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_invite_ok).setOnClickListener(onClickListener);
        window.findViewById(R.id.btn_invite_no).setOnClickListener(onClickListener);


    }

    public void showEmptyCompanyDialog() {

        // Shown whenever a company-only entry is tapped without a company. Create and join close
        // the dialog and open their screens; the later button just closes it.
        Window window = emptyCompanyDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        emptyCompanyDialog.setCancelable(true);
        emptyCompanyDialog.setCanceledOnTouchOutside(false);


        emptyCompanyDialog.show();
        Log.i("当前ad", emptyCompanyDialog.toString() + "当前window: " + window.toString());
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_business_empty_company);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_create:
                        emptyCompanyDialog.cancel();
                        startActivity(new Intent(mContext, CreateCompanyActivity.class));
                        break;
                    case R.id.btn_join:
                        emptyCompanyDialog.dismiss();
                        startActivity(new Intent(mContext, JoinCompanyActivity.class));
                        break;
                    case R.id.btn_after:
                        emptyCompanyDialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_create).setOnClickListener(onClickListener);
        window.findViewById(R.id.btn_join).setOnClickListener(onClickListener);
        window.findViewById(R.id.btn_after).setOnClickListener(onClickListener);
    }

    public void showNoDriverDialog() {
        // Asks a user who does not drive how to proceed. No-driving sends canDrive 2 to the server
        // and caches 2, so personGuide's case 2 stays silent afterwards. Later caches 1 and
        // submits a driver record with flag 2. Now caches 1 and opens certification.
        Window window = noDriverDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        noDriverDialog.setCancelable(true);
        noDriverDialog.setCanceledOnTouchOutside(false);


        noDriverDialog.show();
        Log.i("当前ad", noDriverDialog.toString() + "当前window: " + window.toString());
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_business_no_driver);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_nodriver:
                        mainPresenter.updateCanDrive(2);
                        Toast.makeText(mContext, "不开车", Toast.LENGTH_SHORT).show();
                        RequestClient.getInstance().completeDriverAbilityAfter();
                        AppData.getInstance().setCanDrivier(2);
                        noDriverDialog.dismiss();
                        break;
                    case R.id.btn_after:
                        AppData.getInstance().setCanDrivier(1);
                        CerDriverPresenter cdp = new CerDriverPresenter(mContext);
                        PersonAddDriverVo personAddDriverVo = new PersonAddDriverVo();
                        personAddDriverVo.setFlag(2);
                        personAddDriverVo.setUserId(AppData.getInstance().getLoginMessage().user.getId());
                        cdp.setPersonAddDriver(personAddDriverVo);
                        noDriverDialog.dismiss();
                        break;
                    case R.id.btn_now:
                        AppData.getInstance().setCanDrivier(1);
                        startActivity(new Intent(mContext, CerDriverActivity.class));
                        noDriverDialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_now).setOnClickListener(onClickListener);
        window.findViewById(R.id.btn_after).setOnClickListener(onClickListener);
        window.findViewById(R.id.btn_nodriver).setOnClickListener(onClickListener);


    }

    public void showNoPwdDialog() {

        // Set-password dialog for a user who has no password yet, reusing the same dialog object
        // on each call.
        Window window = noPwdDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        noPwdDialog.setCancelable(true);
        noPwdDialog.setCanceledOnTouchOutside(false);


        noPwdDialog.show();

        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.layout_set_pwd_dialog);
        window.setGravity(Gravity.CENTER);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the edit fields in this
        // dialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        EditText et_pwd = window.findViewById(R.id.et_pwd);
        EditText et_pwd_again = window.findViewById(R.id.et_pwd_again);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_go:
                        String pwd = et_pwd.getText().toString();
                        String passwordTwo = et_pwd_again.getText().toString();
                        // The checks run in order and stop at the first failure: empty password,
                        // then StringUtils.isPwd, then empty confirmation, then mismatch. For a
                        // password that isPwd rejects, its length picks the message: six or more
                        // characters get the composition hint, fewer get the length hint.
                        if (StringUtils.isEmpty(pwd)) {
                            ToastUtils.show("请输入密码");
                            return;
                        }
                        if (!StringUtils.isPwd(pwd)) {
                            if(pwd.length()>=6)
                            ToastUtils.show("密码必须包含字母、数字、符号至少两种");
                            else {
                                if (StringUtils.isEmpty(pwd)) {
                                    ToastUtils.show("请输入密码");
                                }else
                                    ToastUtils.show("密码至少6位");
                            }
                            return;
                        }
                        if (StringUtils.isEmpty(passwordTwo)) {
                            ToastUtils.show("请再次输入密码");
                            return;
                        }
                        if (!pwd.equals(passwordTwo)) {
                            ToastUtils.show("密码两次输入不一致");
                            return;
                        }
                        // Sends the stored phone and the new password. onUpdatePwdSuccess then
                        // closes the dialog.
                        mUpdatePasswordPresenter.userUpdatePwd(AppData.getInstance().getUserPhone(), pwd);
                        break;
                }
            }
        };
        //密码可见或者不可见
        ((CheckBox) window.findViewById(R.id.iv_pwd_visible)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means masked and unchecked means visible.
                if (isChecked) {
                    // 隐藏密码
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // 显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Changing the transformation can move the cursor, so it is placed back at the end
                // of the text.
                CharSequence text = et_pwd.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
            }
        });
        ((CheckBox) window.findViewById(R.id.iv_pwd_again_visible)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 隐藏密码
                    et_pwd_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // 显示密码
                    et_pwd_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                CharSequence text = et_pwd_again.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
            }
        });
        window.findViewById(R.id.iv_go).setOnClickListener(onClickListener);
    }

    @Override
    public void onGetInvitedSuccess(String companyName, int status) {
        // An invitation reply opens the invite dialog with the inviting company's name.
        showInviteCompanyDialog(companyName, status);
    }

    @Override
    public void onGetInvitedError() {
        if (AppData.getInstance().getLoginMessage().user.getCompanyId() > 0) {
            Log.i("personGuide", "已加入企业");
        }
    }

    @Override
    public void getLastVersionSuccess(VersionBean schemaVersion) {
        try {
            // Compares the installed versionCode with the three server parts concatenated as
            // digits. For example, parts 1, 2 and 3 give 123. Only a larger value shows the update
            // dialog.
            int nowVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;

            String jsonStr = String.valueOf(schemaVersion.getLversion()) + schemaVersion.getMversion() + schemaVersion.getSversion();
            int lastVersion = Integer.valueOf(jsonStr);
            Log.i("version：", "now：" + nowVersion + "|last：" + lastVersion);
            if (lastVersion > nowVersion) {
                String note = schemaVersion.getNote();
                String url = schemaVersion.getDownload();
                // Kept in fields so the install-permission round trip in onActivityResult (request
                // 188) can still start the download.
                updateVersion = String.valueOf(lastVersion);
                updateUrl = url;
                showPromptDialog(note, updateVersion, url);
            }
        } catch (Exception e) {
            // A missing package, or a version string that is non-numeric or too large for an int,
            // ends up here, and no dialog appears.
            e.printStackTrace();
        }
    }

    String updateUrl;
    String updateVersion;


    public void personGuide() {
        // Runs once from the guide timer. Only a launch through Go, with inputLogin set, shows
        // prompts. These are the driver dialog for a non-driver with canDrive 0, the no-company
        // dialog when there is no company, and the password dialog when hasPwd is 0. Several can
        // appear at once.
        if (AppData.getInstance().getLoginMessage() != null) {
            User user = AppData.getInstance().getLoginMessage().user;

            if (getIntent().getBooleanExtra("inputLogin", false)) {
                Log.i("personGuide", "输入登录上来的");
                if (user.getIsDriver() == 0) {
                    Log.i("dd", "getCanDrive" + user.getCanDrive());
                    switch (user.getCanDrive()) {
                        case 0:
                            showNoDriverDialog();
                            break;
                        case 2:
                            Log.i("personGuide", "不懂开车，就不操作了");
                            break;
                    }
                }

                if (user.getCompanyId() > 0) {
                    Log.i("personGuide", "已加入企业");

                } else {
                    showEmptyCompanyDialog();
                }

                Log.i("dd-getHasPwd", user.getHasPwd() + "");
                if (user.getHasPwd() == 0) {
                    showNoPwdDialog();
                }
            }
        }
    }


    public boolean isBelongCompany() {
        // Returns true when the cached user has a company. Otherwise it shows a toast and returns
        // false.
        if(AppData.getInstance().getLoginMessage().user.getCompanyId() > 0){
            return true;
        }
        Toast.makeText(mContext, "您正在申请加入****企业，请等待企业答复", Toast.LENGTH_SHORT).show();
        return false;
    }


    /**
     * Receiver for the four app actions registered in onCreate; onDestroy unregisters it.
     */
    class HomeListBrodcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null) {
                // A list refresh asks for page 1 with 10 orders, and the reply arrives in
                // onGetOrderOfSubmittedSuccess. The company-removal, join-pass and join-denied
                // actions reload the drawer through setLeftTopUserMessage.
                switch (intent.getAction()) {
                    case "com.fenrerex.vvuser.homelist_refresh":
                        //消息刷新的广播，刷新获取数据
                        mainPresenter.getListHomePageOrder(AppData.getInstance().getLoginToken(),
                                Integer.valueOf(AppData.getInstance().getUserId()),
                                1,
                                10,
                                null);
                        Log.i("BRODCAST--->", "订单刷新");
                        break;
                    case "com.fenrerex.vvuser.outed_company":
                        setLeftTopUserMessage();
                        Log.i("BRODCAST--->", "被企业删除");
                        break;
                    case "com.fenrerex.vvuser.apply_join_denied":
                        setLeftTopUserMessage();
                        break;
                    case "com.fenrerex.vvuser.apply_join_pass":
                        setLeftTopUserMessage();
                        break;
                }
            }

        }
    }

    AlertDialog promptDialog;

    public void showPromptDialog(String note, String version, String url) {
        // Update dialog that reuses dialog_custom_msg. tv_ok postpones the update and tv_copy
        // starts the download.
        Window window = promptDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        promptDialog.setCancelable(true);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        promptDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        // From API 26, installing a downloaded package needs the unknown-sources
                        // grant. Without it, the settings screen opens with request 188 and
                        // onActivityResult continues from there. With the grant, or below API 26,
                        // MyDownloadApkService starts with the url and version.
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (!getPackageManager().canRequestPackageInstalls()) {
                                Toast.makeText(getApplicationContext(), "请打开未知来源安装权限，否则无法正常更新！", Toast.LENGTH_SHORT).show();
                                Uri packageUri = Uri.parse("package:" + getApplicationContext().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                startActivityForResult(intent, 188);

                                return;
                            }
                            startService(new Intent(mContext, MyDownloadApkService.class).putExtra("URL", url).putExtra("VERSION", version));
                            promptDialog.cancel();
                            return;
                        } else {
                            startService(new Intent(mContext, MyDownloadApkService.class).putExtra("URL", url).putExtra("VERSION", version));
                            promptDialog.cancel();
                        }
                        break;
                }
            }
        };
        ((TextView) window.findViewById(R.id.tv_msg))
                .setText("更新内容\n\n" + note);
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_title)).setText("发现新版本");
        ((TextView) window.findViewById(R.id.tv_ok)).setText("以后再说");
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("现在更新");
    }

    public void showFirstGoOBODialog() {
        // Intro dialog for ordering on behalf of others, sized to 75 percent of the screen width
        // and height. For example, a 1080 by 1920 display gives 810 by 1440.
        Window window = firstGoOBODialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        firstGoOBODialog.setCancelable(true);
        firstGoOBODialog.setCanceledOnTouchOutside(false);


        firstGoOBODialog.show();
        Log.i("当前ad", firstGoOBODialog.toString() + "当前window: " + window.toString());
        window.setLayout((int) (width * 0.75F), (int) (height * 0.75F));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_first_go_obo);
        window.setGravity(Gravity.CENTER);
        CheckBox cb = window.findViewById(R.id.cb_dont_show);
        window.findViewById(R.id.btn_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box clears the preference, so isShowOBO turns false and later taps
                // open the order screen directly.
                if (cb.isChecked()) sharedPreferencesUtil.setShowOBO(false);
                firstGoOBODialog.dismiss();
                startActivity(new Intent(mContext, OrderByOtherActivity.class));
            }
        });
        window.findViewById(R.id.tv_go_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://www.company.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }


    private boolean isServiceRunning(String serviceName) {


        // Lists up to Integer.MAX_VALUE running services and compares each class name with
        // serviceName. A null or empty list counts as not running.
        ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo aRunningService : runningService) {
            if (serviceName.equals(aRunningService.service.getClassName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Overlay permission reminder created in onCreate. onActivityResult cancels it once the
     * permission is granted.
     */
    AlertDialog FloatDialog;//提醒浮窗授权的弹窗


    private void initMyService() {
        Log.i("bd", "Service启动");
        // Below API 23 there is no runtime check, and the service starts at once. From API 23 it
        // starts only if overlays are already allowed; otherwise the reminder dialog asks for the
        // permission.
        if (Build.VERSION.SDK_INT >= 23) {

            Log.i("授权状态", "" + Settings.canDrawOverlays(getApplicationContext()));
            if (!Settings.canDrawOverlays(getApplicationContext()))
                showFloatDialog();
            else startService(new Intent(mContext, FloatViewService.class));
        } else startService(new Intent(mContext, FloatViewService.class));

    }


    public void showFloatDialog() {
        Window window = FloatDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Back and outside touches cannot close this dialog; only its buttons close it or lead to
        // settings.
        FloatDialog.setCancelable(false);
        FloatDialog.setCanceledOnTouchOutside(false);
        FloatDialog.show();
        window.setLayout((int) (width * 0.75F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        FloatDialog.dismiss();
                        break;
                    case R.id.tv_copy:
                        if (Build.VERSION.SDK_INT >= 23) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            Log.i("dd", "当前MODEL" + Build.BRAND);
                            // For the device brand named here, the package URI is left off the
                            // intent. For every other brand it points settings at this app. The
                            // result returns under request 100.
                            if (!Build.BRAND.equals("HUAWEI"))
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                            Toast.makeText(mContext, "请选择[VV租行]并启用权限！", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        };
        ((TextView) window.findViewById(R.id.tv_msg))
                .setText("进入使用中页面，需要开启浮窗功能。请前往手机设置-浮窗权限-VV租行，允许浮窗权限。");
        ((TextView) window.findViewById(R.id.tv_title)).setText("浮窗权限未获取");
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("立即开启");
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        ((TextView) window.findViewById(R.id.tv_ok)).setText("取消");
    }


    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // On the push message action, speaks a new-task prompt through IFlyTTS. Any
                // exception thrown inside this block is caught and dropped.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    IFlyTTS.getInstance(VApp.app).playText("您有新工作任务消息");

                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerMessageReceiver() {
        // Registers through LocalBroadcastManager, so only broadcasts sent within the app through
        // the same manager reach it. onDestroy unregisters it.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.fenrerex.vvuser.MESSAGE_RECEIVED_ACTION";

    public void initPush() {
        // Resumes and initialises JPush, then registers the local receiver. When a registration id
        // exists, the alias becomes user_ followed by the user id, sent with sequence ADD_ALIAS.
        // An empty id is only logged.
        JPushInterface.resumePush(mContext);
        JPushInterface.init(getApplicationContext());
        registerMessageReceiver();
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        if (!rid.isEmpty()) {
            Log.d("MainActivity", "Rid:" + rid);
            JPushInterface.setAlias(getApplicationContext(), ADD_ALIAS, "user_" + AppData.getInstance().getUserId());
        } else {
            Log.d("MainActivity", "Get registration fail, JPush init failed!");
        }
    }

}
