/*
 * Collects a car-use request and saves it through OrderManagerPresenter, either as a new order or,
 * when an orderId extra is given (and isChange is not false), as a change to that order. onCreate
 * prefills the form. For an existing order it also replaces the request bean and the loc* fields
 * with the fetched values. onViewClicked opens pickers, dialogs and other activities, whose
 * results come back in onActivityResult and update the loc* fields, the bean and the text views.
 * saveOrderToService validates the form, fills the bean, uploads any picked photo first, saves,
 * then opens ApplyOrderConfirmationActivity and finishes.
 */
package com.fenrerex.vvuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.requestBean.SaveMyOrderReqBean;
import com.fenrerex.vvuser.api.requestBean.SubmitMyOrderReqBean;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.OrderDetail;
import com.fenrerex.vvuser.presenter.OrderManagerPresenter;
import com.fenrerex.vvuser.presenter.UploadManagerPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.CustomProgress;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 申请用车界面
 * mid ：经停点
 */
public class ApplyForOrderActivity extends CheckPermissionsActivity {

    @BindView(R.id.tv_travel_data)
    TextView tvTravelData;
    @BindView(R.id.et_travel_origin)
    TextView etTravelOrigin;
    @BindView(R.id.et_mid_location_one)
    TextView etMidLocationOne;
    @BindView(R.id.et_mid_location_two)
    TextView etMidLocationTwo;
    @BindView(R.id.et_mid_location_three)
    TextView etMidLocationThree;
    @BindView(R.id.ll_mid_location)
    LinearLayout llMidLocation;
    @BindView(R.id.et_travel_destination)
    TextView etTravelDestination;
    @BindView(R.id.cb_has_mid_location)
    CheckBox cbHasMidLocation;
    @BindView(R.id.cb_jingji)
    CheckBox cbJingji;
    @BindView(R.id.cb_shushi)
    CheckBox cbShushi;
    @BindView(R.id.cb_haohua)
    CheckBox cbHaohua;
    @BindView(R.id.ll_travel_vehicle_type)
    LinearLayout llTravelVehicleType;
    @BindView(R.id.cb_shangwu)
    CheckBox cbShangwu;
    @BindView(R.id.cb_bashi)
    CheckBox cbBashi;

    @BindView(R.id.et_input_passager)
    EditText etInputPassager;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_car_note)
    TextView etInputCarNote;
    @BindView(R.id.et_input_travel_reason)
    TextView etInputTravelReason;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.ll_input_car_type)
    LinearLayout llInputCarType;
    @BindView(R.id.et_car_level)
    TextView etCarLevel;
    @BindView(R.id.ll_input_car_level)
    LinearLayout llInputCarLevel;
    private int isCarMode = 1;
    private CustomProgress dialog;

    private OrderManagerPresenter presenter;
    /**
     * Rebuilt on each ll_input_car_level tap once levels are loaded. The 确定 action reads the
     * ticked indexes back from this field.
     */
    QMUIDialog.MultiCheckableDialogBuilder levelBuilder;
    /**
     * Null means the type dialog must be built on the next tap. getListType resets it after each
     * load, so the dialog picks up the new typeList.
     */
    QMUIDialog.CheckableDialogBuilder typeBuilder;

    QMUIDialog levelDialog;
    QMUIDialog typeDialog;
    /**
     * Level names joined by commas. getLevelList sets it to every level of the chosen type, and
     * the level dialog narrows it; for example, ticking the first and third of [A, B, C] gives
     * "A,C".
     */
    String levels = "";

    @BindView(R.id.rg_forwho)
    RadioGroup rgForwho;
    @BindView(R.id.rg_forself)
    RadioButton rgForself;
    @BindView(R.id.rg_forother)
    RadioButton rgForother;
    @BindView(R.id.ivForUpload)
    ImageView ivForUpload;
    @BindView(R.id.ivUpload)
    ImageView ivUpload;
    @BindView(R.id.btn_submit_order)
    Button mBtnSubmitOrder;

    UploadManagerPresenter uploadPresenter;
    /**
     * Request code for the image picker. onActivityResult matches it in the same switch as the
     * REQUSE codes, so it must differ from 1 to 7.
     */
    private static final int PIC_CHOOSE = 133;
    /**
     * The string returned by the upload, copied into both photo fields of the bean before the
     * order request is sent.
     */
    String applyPhoto = "";
    BoxingConfig singleCropImgConfig;
    /**
     * Copied into orderReqBean each time the radio group changes, and once in onCreate for the
     * default.
     */
    int isSelfSubmit = 0;//0表示给自己提交，1表示给别人提交

    /**
     * Holds at most one path: onActivityResult clears it before adding the picked image, and
     * saveOrderToService uploads only index 0. Empty means there is nothing to upload.
     */
    List<String> mPaths = new ArrayList<>();
    private SharedPreferencesUtil util;

    /**
     * Level names for the currently chosen type, refilled by getLevelList. It is empty until a
     * type has been confirmed and its levels have arrived, which the level tap checks.
     */
    List<String> leverList = new ArrayList<>();
    /**
     * Type names in response order from listType. Item indexes in the type dialog map directly
     * into this list.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Null for a new order. It comes from the intent when editing, and from the save response
     * after a first save, before being put into the confirmation intent.
     */
    private String orderId;
    /**
     * Request codes for startActivityForResult: 1 is the origin, 2 to 4 the first to third stop, 5
     * the destination, 6 the note and 7 the reason. onActivityResult switches on them.
     */
    public static final int REQUSE1 = 1;
    public static final int REQUSE2 = 2;
    public static final int REQUSE3 = 3;
    public static final int REQUSE4 = 4;
    public static final int REQUSE5 = 5;
    public static final int REQUSE6 = 6;
    public static final int REQUSE7 = 7;
    
    /**
     * Set only when an orderId was passed. It then takes the isChange extra, defaulting to true,
     * and decides between changeOrder and saveMyOrder on save.
     */
    boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_order);
        // Must follow setContentView so the layout's views exist. Every @BindView field stays null
        // until this call.
        ButterKnife.bind(this);
        util = new SharedPreferencesUtil(this);
        ViewUtils.setHeadTitleMore(this, "新增出行", true);
        headMore.setVisibility(View.VISIBLE);
        presenter = new OrderManagerPresenter(this);
        uploadPresenter = new UploadManagerPresenter(this);
        // Prefilled from the logged-in user because a new request defaults to the user riding
        // themselves.
        etInputPassager.setText(AppData.getInstance().getLoginMessage().user.getUserName());
        etInputPhone.setText(AppData.getInstance().getUserPhone());
        btnSubmit.setText("保存");
        // A fresh bean for a new order. When editing, the detail callback replaces it wholesale,
        // so values set on this bean before that response arrives do not carry over.
        orderReqBean = new SaveMyOrderReqBean();
        orderId = getIntent().getStringExtra("orderId");
        //新增默认给自己叫车
        orderReqBean.setIsSelfSubmit(isSelfSubmit);

        //因为默认就是给自己下单，所以不可编辑
        etInputPhone.setFocusable(false);
        etInputPhone.setFocusableInTouchMode(false);
        etInputPassager.setFocusable(false);
        etInputPassager.setFocusableInTouchMode(false);
        //设置输入框不支持输入特殊符号
        setEditTextInhibitInputSpeChat(etInputPassager);

        //图片选择器 配置
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);

        // Loads vehicle types asynchronously, so typeList is empty until the response arrives. If
        // the type row is tapped earlier, the dialog is built with no items, but getListType nulls
        // typeBuilder on arrival so the next tap rebuilds it.
        getListType();
        //是谁来用车，默认给自己
        rgForwho.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing self refills passenger and phone from AppData and locks both fields.
                // Choosing someone else only unlocks them and keeps whatever text they already
                // hold.
                switch (checkedId) {
                    case R.id.rg_forself:
                        isSelfSubmit = 0;
                        etInputPassager.setText(AppData.getInstance().getLoginMessage().user.getUserName());
                        //因为默认就是给自己下单，所以不可编辑
                        etInputPhone.setFocusable(false);
                        etInputPhone.setFocusableInTouchMode(false);
                        etInputPassager.setFocusable(false);
                        etInputPassager.setFocusableInTouchMode(false);
                        etInputPhone.setText(AppData.getInstance().getUserPhone());
                        orderReqBean.setIsSelfSubmit(isSelfSubmit);
                        break;
                    case R.id.rg_forother:
                        isSelfSubmit = 1;
                        orderReqBean.setIsSelfSubmit(isSelfSubmit);
                        etInputPhone.setFocusable(true);
                        etInputPhone.setFocusableInTouchMode(true);
                        etInputPassager.setFocusable(true);
                        etInputPassager.setFocusableInTouchMode(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Edit path, taken only when a non-empty orderId extra was supplied.
        if (!StringUtils.isEmpty(orderId)) {
            // Defaults to true, so an orderId without this extra is saved with changeOrder.
            isChange = getIntent().getBooleanExtra("isChange", true);
            presenter.getOrderDetailInfo(orderId, new ProgressSubscriber<OrderDetail>(ApplyForOrderActivity.this, true) {
                @Override
                public void onNext(OrderDetail orderDetail) {
                    // The server's order becomes the request bean, so later setters and initData
                    // write onto that copy rather than onto the bean created above.
                    orderReqBean = orderDetail.getOrder();

                    //申请人电话
                    etInputPhone.setText(orderReqBean.getContactTel());
                    //目的地 经纬度
                    locDesLat = orderReqBean.getDlat();
                    locDesLng = orderReqBean.getDlon();
                    //目的地名称
                    locDesName = orderReqBean.getDname();
                    //第一站 经纬度
                    locMidFirstLat = orderReqBean.getFmidLat();
                    locMidFirstLng = orderReqBean.getFmidLon();
                    locMidFirstName = orderReqBean.getFmidName();
                    //事由
                    etInputTravelReason.setText(orderReqBean.getReason());
                    //备注
                    etInputCarNote.setText(orderReqBean.getRemark());
                    //出发地 经纬度
                    locOrginLat = orderReqBean.getSlat();
                    locOrginLng = orderReqBean.getSlon();
                    //出发地名称
                    locOrginName = orderReqBean.getSname();
                    //第二站 经纬度
                    locMidSecondName = orderReqBean.getSmidName();
                    locMidSecondLat = orderReqBean.getSmidLat();
                    locMidSecondLng = orderReqBean.getSmidLon();
                    //第三站 经纬度
                    locMidThirdLat = orderReqBean.getTmidLat();
                    locMidThirdLng = orderReqBean.getTmidLon();
                    locMidThirdName = orderReqBean.getTmidName();
                    //出发地
                    locOrginName = orderReqBean.getSname();
                    etMidLocationOne.setText(locMidFirstName);
                    etTravelOrigin.setText(locOrginName);
                    etMidLocationTwo.setText(locMidSecondName);
                    etMidLocationThree.setText(locMidThirdName);
                    //目的地
                    etTravelDestination.setText(locDesName);
                    //备注
                    etInputCarNote.setText(orderReqBean.getRemark());
                    //等级
                    etCarLevel.setText(orderReqBean.getLevel());
                    //车型
                    etCarType.setText(orderReqBean.getType());
                    //申请人是否是自己
                    int forWho = orderReqBean.getIsSelfSubmit();
                    rgForwho.check(forWho == 1 ? 0 : 1);
                    // The stop values above must be assigned before this block. If the box was
                    // unticked, setChecked(true) fires checkChange, which copies the three loc*Mid
                    // values into the bean.
                    if (!StringUtils.isEmpty(locMidFirstName)) {
                        llMidLocation.setVisibility(View.VISIBLE);
                        cbHasMidLocation.setChecked(true);
                    }
                    // When the checked button changes, the group listener runs. For self, it
                    // overwrites the passenger and phone text with the logged-in user's values and
                    // locks both fields again.
                    if (orderReqBean.getIsSelfSubmit() == 0) {
                        rgForself.setChecked(true);
                    } else {
                        rgForother.setChecked(true);
                    }
                    // Shows the stored photo only when the order has one. mPaths stays empty, so
                    // saving without picking a new image skips the upload.
                    if (!StrUtil.isEmpty(orderReqBean.getApplyPhotoAliyun())) {
                        ImageManager.glideLoad(ApplyForOrderActivity.this, orderReqBean.getApplyPhotoAliyun(), ivForUpload);
                    }
                    // orderTime is parsed as a long timestamp; a non-numeric value throws
                    // NumberFormatException inside this callback.
                    tvTravelData.setText(DateUtil.timeStamp2Date(Long.parseLong(orderReqBean.getOrderTime()), ""));
                }
            });
        }
    }

    //限制输入特殊字符
    public void setEditTextInhibitInputSpeChat(EditText editText) {

        // Checks the whole incoming text against the character class. If any character matches, it
        // returns an empty string, which drops the entire insertion; null keeps the input as
        // typed. For example, typing "a" passes, while pasting "ab#c" inserts nothing.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;'\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                    return "";
                return null;
            }
        };

        // setFilters replaces the field's existing filters, including any length limit set on it
        // before this call.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * One handler for every clickable row and button, dispatched by view id; the id list must
     * match the cases below. ll_has_mid_location is bound but falls through to an empty case,
     * because the stops are driven by cb_has_mid_location.
     */
    @OnClick({R.id.btn_submit, R.id.ll_travel_data, R.id.ll_travel_origin, R.id.ll_mid_location_one, R.id.ll_mid_location_two, R.id.ll_mid_location_three, R.id.ll_mid_location, R.id.ll_travel_destination, R.id.ll_travel_vehicle_type, R.id.ll_input_car_note, R.id.ll_input_travel_reason, R.id.ll_has_mid_location,
            R.id.head_more, R.id.btn_submit_order,
            R.id.ll_input_car_type, R.id.ll_input_car_level, R.id.ivUpload
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The header action and both submit buttons all run the same save.
            case R.id.head_more:
            case R.id.btn_submit:
            case R.id.btn_submit_order:
                saveOrderToService();
                break;
            case R.id.ll_travel_data:
                ApplyForOrderActivity.this.onYearMonthDayTimePicker(view);
                break;
            case R.id.ll_travel_origin:
                // Each location row opens the same picker with its own request code, which
                // onActivityResult uses to decide which loc* fields the result fills.
                intent = new Intent(this, MyLocationSelectActivity.class);
                startActivityForResult(intent, REQUSE1);
                break;
            case R.id.ll_mid_location_one:
                intent = new Intent(this, MyLocationSelectActivity.class);
                startActivityForResult(intent, REQUSE2);
                break;
            case R.id.ll_mid_location_two:
                intent = new Intent(this, MyLocationSelectActivity.class);
                startActivityForResult(intent, REQUSE3);
                break;
            case R.id.ll_mid_location_three:
                intent = new Intent(this, MyLocationSelectActivity.class);
                startActivityForResult(intent, REQUSE4);
                break;
            case R.id.ll_travel_destination:
                intent = new Intent(this, MyLocationSelectActivity.class);
                // Of the five location rows, only the destination passes isXiache as true.
                intent.putExtra("isXiache", true);
                startActivityForResult(intent, REQUSE5);
                break;
            case R.id.ll_input_car_note:
                // Passes type "1" and the current text so the editor opens prefilled. The edited
                // text returns under "text" with REQUSE6.
                startActivityForResult(new Intent(this, RemarkItemActivity.class).putExtra("type", "1").putExtra("text", etInputCarNote.getText().toString()), REQUSE6);
                break;
            case R.id.ll_input_travel_reason:
                startActivityForResult(new Intent(this, RemarkItemActivity.class).putExtra("type", "2").putExtra("text", etInputTravelReason.getText().toString()), REQUSE7);
                break;
            case R.id.ll_has_mid_location:
                break;
            case R.id.ll_input_car_type:
                // The type dialog is built only once for each load of typeList. Its items are
                // copied from typeList at that moment; a later load rebuilds it on the next tap.
                if (typeBuilder == null) {
                    typeBuilder = new QMUIDialog.CheckableDialogBuilder(ApplyForOrderActivity.this);

                    typeBuilder.setTitle("请选择所需车型")
                            .addAction(new QMUIDialogAction(this, "取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })).setCancelable(false)
                            .addAction(new QMUIDialogAction(this, "确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // Reads the selection from the builder. -1 means nothing was
                                    // chosen, and the dialog stays open with a prompt.
                                    int checkedIndex = typeBuilder == null ? -1 : typeBuilder.getCheckedIndex();
                                    if (checkedIndex >= 0) {
                                        // Confirming a type stores it in the bean, starts loading
                                        // its levels and clears the level text. When the levels
                                        // arrive, getLevelList sets the bean's level to all of
                                        // them, which the "默认全选" hint reflects.
                                        orderReqBean.setType(typeList.get(checkedIndex));

                                        getLevelList(typeList.get(checkedIndex));

                                        etCarType.setText(typeList.get(checkedIndex));
                                        etCarLevel.setHint("默认全选");
                                        etCarLevel.setText("");
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.show("请选择所需车型");
                                    }
                                }
                            }));
                    typeBuilder.addItems(typeList.toArray(new String[typeList.size()]), null);
                    typeDialog = typeBuilder.create();
                }
                // Skipped while the dialog is already showing, so a repeated tap does not stack a
                // second one.
                if (typeDialog != null && !typeDialog.isShowing()) {
                    typeDialog.show();
                }
                break;
            case R.id.ll_input_car_level:
                // leverList is empty until a type has been confirmed and its levels have arrived.
                // In that case only the toast is shown, plus any level dialog built on an earlier
                // tap.
                if (!leverList.isEmpty()) {
                    // Rebuilt on every tap so the items always match the current leverList.
                    levelBuilder = new QMUIDialog.MultiCheckableDialogBuilder(ApplyForOrderActivity.this);

                    levelBuilder.setTitle("请选择车辆等级")
                            .setActionContainerOrientation(LinearLayout.HORIZONTAL)
                            .addAction(new QMUIDialogAction(this, "取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            }))
                            .addAction(new QMUIDialogAction(this, "确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    int[] checkedItemIndexes = levelBuilder.getCheckedItemIndexes();
                                    levelBuilder.setCheckedItems(checkedItemIndexes);

                                    // Joined with a leading comma that is then stripped. Ticking
                                    // indexes 0 and 2 of [A, B, C] gives ",A,C" and then "A,C".
                                    // With nothing ticked, levels stays empty, the bean is
                                    // untouched and the dialog stays open.
                                    levels = "";
                                    for (int i = 0; i < checkedItemIndexes.length; i++) {
                                        levels += "," + leverList.get(checkedItemIndexes[i]);
                                    }
                                    if (!StrUtil.isEmpty(levels)) {
                                        levels = levels.substring(1);
                                        etCarLevel.setText(levels);
                                        orderReqBean.setLevel(levels);
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.show("请选择车辆等级");
                                    }
                                }
                            }));
                    levelBuilder.setCancelable(false);
                    // Every index from 0 to n-1 is pre-ticked, matching the bean's level that
                    // getLevelList set to all levels; three levels give {0, 1, 2}.
                    int arrayLength = leverList.size();
                    int[] indicesArray = new int[arrayLength];

                    for (int i = 0; i < arrayLength; i++) {
                        indicesArray[i] = i;
                    }
                    levelBuilder.setCheckedItems(indicesArray);
                    levelBuilder.addItems(leverList.toArray(new String[leverList.size()]), null);
                    levelDialog = levelBuilder.create();
                } else {
                    Toast.makeText(mContext, "请先选择车型", Toast.LENGTH_SHORT).show();
                }
                if (levelDialog != null && !levelDialog.isShowing()) {
                    levelDialog.show();
                }
                break;
            case R.id.ivUpload:
                // Opens the single-image picker with camera entry. The chosen image comes back in
                // onActivityResult under PIC_CHOOSE.
                Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PIC_CHOOSE);
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: time, origin, type,
     * passenger, phone, then that the time is not already past. Destination, level and stops are
     * not checked here.
     */
    private void saveOrderToService() {
        final String passenger = etInputPassager.getText().toString();
        final String phone = etInputPhone.getText().toString();
        String travelDate = tvTravelData.getText().toString();
        String travelReason = etInputTravelReason.getText().toString();
        String carNote = etInputCarNote.getText().toString();

        if (StringUtils.isEmpty(travelDate)) {
            ToastUtils.show(this, "出行时间不能为空");
            return;
        }

        if (StringUtils.isEmpty(locOrginName)) {
            ToastUtils.show(this, "起始地址不能为空");
            return;
        }
        if (StringUtils.isEmpty(orderReqBean.getType())) {
            ToastUtils.show(this, "车辆类型不能为空");
            return;
        }
        if (StringUtils.isEmpty(passenger)) {
            ToastUtils.show(this, "联系人不能为空");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(this, "联系电话不能为空");
            return;
        }
        // Minutes from now until the chosen time, as computed by DateUtil. The picker only
        // rejected past times when the time was picked, so a time that has since gone by is caught
        // here.
        int intervalTime = DateUtil.getTwoMinutes(travelDate, DateUtil.getStringDate());

        if (intervalTime < 0) {
            ToastUtils.show("用车时间不能小于当前时间");
            return;
        }
        LoginMessage loginMessage = AppData.getInstance().getLoginMessage();

        // Copies the form into the bean just before sending. Stops, type, level, who the order is
        // for and the photo were set earlier by their own handlers.
        orderReqBean.initData(loginMessage.user.getCompanyId(), passenger, phone, locDesLat, locDesLng, locDesName, travelReason, carNote, locOrginLat, locOrginLng, locOrginName, "" + loginMessage.user.getId(), travelDate);

        // Disabled so a second tap cannot start another save while requests run. Every onError
        // below turns it back on, while success finishes the activity instead.
        mBtnSubmitOrder.setFocusable(false);
        mBtnSubmitOrder.setEnabled(false);

        // With a picked photo, the upload runs first and the order request starts only from its
        // onNext, so the bean already carries the photo string when it is sent.
        if (!mPaths.isEmpty()) {
            uploadPresenter.uploadImg(mPaths.get(0), "101", AppData.getInstance().getUserId(), new ProgressSubscriber<String>(ApplyForOrderActivity.this, true) {
                @Override
                public void onNext(String strings) {
                    applyPhoto = strings;
                    orderReqBean.setApplyPhoto(applyPhoto);
                    orderReqBean.setApplyPhotoAliyun(applyPhoto);
                    if (isChange) {
                        // On the edit path orderId is parsed as an int into the bean's id, so it
                        // must hold a numeric string.
                        orderReqBean.setId(Integer.parseInt(orderId));
                        // Built before the request so the success callback can start it. It
                        // carries the form values, the stops and the bean itself to the
                        // confirmation screen.
                        Intent intent = new Intent(ApplyForOrderActivity.this, ApplyOrderConfirmationActivity.class);
                        intent.putExtra("companyId", util.getCompanyId()).putExtra("contact", etInputPassager.getText().toString())
                                .putExtra("contactTel", etInputPhone.getText().toString()).putExtra("dlat", locDesLat)
                                .putExtra("dlon", locDesLng).putExtra("dname", locDesName)
                                .putExtra("fmidLat", orderReqBean.getFmidLat()).putExtra("fmidLon", orderReqBean.getFmidLon())
                                .putExtra("fmidName", orderReqBean.getFmidName()).putExtra("orderTime", tvTravelData.getText().toString())
                                .putExtra("reason", etInputTravelReason.getText().toString()).putExtra("remark", etInputCarNote.getText().toString())
                                .putExtra("slat", locOrginLat).putExtra("slon", locOrginLng)
                                .putExtra("sname", locOrginName).putExtra("smidLat", orderReqBean.getSmidLat())
                                .putExtra("smidLon", orderReqBean.getSmidLon()).putExtra("smidName", orderReqBean.getSmidName())
                                .putExtra("orderId", orderId).putExtra("tmidLat", orderReqBean.getTmidLat())
                                .putExtra("tmidLon", orderReqBean.getTmidLon()).putExtra("orderReqBean", orderReqBean)
                                .putExtra("tmidName", orderReqBean.getTmidName()).putExtra("userId", util.getUserId());
                        presenter.changeOrder(orderReqBean, new ProgressSubscriber<SubmitMyOrderReqBean>(ApplyForOrderActivity.this, true) {

                            @Override
                            public void onNext(SubmitMyOrderReqBean submitMyOrderReqBean) {
                                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                // Finishing right after starting the confirmation screen means
                                // going back from it does not return to this form.
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mBtnSubmitOrder.setFocusable(true);
                                mBtnSubmitOrder.setEnabled(true);
                            }
                        });

                    } else {
                        presenter.saveMyOrder(orderReqBean, new ProgressSubscriber<SubmitMyOrderReqBean>(ApplyForOrderActivity.this, true) {
                            @Override
                            public void onNext(SubmitMyOrderReqBean submitMyOrderReqBean) {
                                // The new order's id from the response replaces the null orderId
                                // before it goes into the confirmation intent.
                                orderId = submitMyOrderReqBean.getOrderId();
                                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                LogUtils.d("fff", submitMyOrderReqBean.toString());
                                Intent intent = new Intent(ApplyForOrderActivity.this, ApplyOrderConfirmationActivity.class);
                                intent.putExtra("companyId", util.getCompanyId()).putExtra("contact", etInputPassager.getText().toString())
                                        .putExtra("contactTel", etInputPhone.getText().toString()).putExtra("dlat", locDesLat)
                                        .putExtra("dlon", locDesLng).putExtra("dname", locDesName)
                                        .putExtra("fmidLat", orderReqBean.getFmidLat()).putExtra("fmidLon", orderReqBean.getFmidLon())
                                        .putExtra("fmidName", orderReqBean.getFmidName()).putExtra("orderTime", tvTravelData.getText().toString())
                                        .putExtra("reason", etInputTravelReason.getText().toString()).putExtra("remark", etInputCarNote.getText().toString())
                                        .putExtra("slat", locOrginLat).putExtra("slon", locOrginLng)
                                        .putExtra("sname", locOrginName).putExtra("smidLat", orderReqBean.getSmidLat())
                                        .putExtra("smidLon", orderReqBean.getSmidLon()).putExtra("smidName", orderReqBean.getSmidName())
                                        .putExtra("orderId", orderId).putExtra("tmidLat", orderReqBean.getTmidLat())
                                        .putExtra("tmidLon", orderReqBean.getTmidLon()).putExtra("orderReqBean", orderReqBean)
                                        .putExtra("tmidName", orderReqBean.getTmidName()).putExtra("userId", util.getUserId());


                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mBtnSubmitOrder.setFocusable(true);
                                mBtnSubmitOrder.setEnabled(true);
                            }
                        });
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBtnSubmitOrder.setFocusable(true);
                    mBtnSubmitOrder.setEnabled(true);
                }
            });
        } else {
            //如果压根没图片
            if (isChange) {
                // Without a new photo, the order request is sent directly, and the bean keeps
                // whatever photo fields it held, for example from a loaded order.
                orderReqBean.setId(Integer.parseInt(orderId));
                presenter.changeOrder(orderReqBean, new ProgressSubscriber<SubmitMyOrderReqBean>(ApplyForOrderActivity.this, true) {

                    @Override
                    public void onNext(SubmitMyOrderReqBean submitMyOrderReqBean) {
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ApplyForOrderActivity.this, ApplyOrderConfirmationActivity.class);
                        intent.putExtra("companyId", util.getCompanyId()).putExtra("contact", etInputPassager.getText().toString())
                                .putExtra("contactTel", etInputPhone.getText().toString()).putExtra("dlat", locDesLat)
                                .putExtra("dlon", locDesLng).putExtra("dname", locDesName)
                                .putExtra("fmidLat", orderReqBean.getFmidLat()).putExtra("fmidLon", orderReqBean.getFmidLon())
                                .putExtra("fmidName", orderReqBean.getFmidName()).putExtra("orderTime", tvTravelData.getText().toString())
                                .putExtra("reason", etInputTravelReason.getText().toString()).putExtra("remark", etInputCarNote.getText().toString())
                                .putExtra("slat", locOrginLat).putExtra("slon", locOrginLng)
                                .putExtra("sname", locOrginName).putExtra("smidLat", orderReqBean.getSmidLat())
                                .putExtra("smidLon", orderReqBean.getSmidLon()).putExtra("smidName", orderReqBean.getSmidName())
                                .putExtra("orderId", orderId).putExtra("tmidLat", orderReqBean.getTmidLat())
                                .putExtra("tmidLon", orderReqBean.getTmidLon()).putExtra("orderReqBean", orderReqBean)
                                .putExtra("tmidName", orderReqBean.getTmidName()).putExtra("userId", util.getUserId());


                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBtnSubmitOrder.setFocusable(true);
                        mBtnSubmitOrder.setEnabled(true);
                    }
                });

            } else {
                presenter.saveMyOrder(orderReqBean, new ProgressSubscriber<SubmitMyOrderReqBean>(ApplyForOrderActivity.this, true) {
                    @Override
                    public void onNext(SubmitMyOrderReqBean submitMyOrderReqBean) {
                        orderId = submitMyOrderReqBean.getOrderId();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                        LogUtils.d("fff", submitMyOrderReqBean.toString());

                        Intent intent = new Intent(ApplyForOrderActivity.this, ApplyOrderConfirmationActivity.class);
                        intent.putExtra("companyId", util.getCompanyId()).putExtra("contact", etInputPassager.getText().toString())
                                .putExtra("contactTel", etInputPhone.getText().toString()).putExtra("dlat", locDesLat)
                                .putExtra("dlon", locDesLng).putExtra("dname", locDesName)
                                .putExtra("fmidLat", orderReqBean.getFmidLat()).putExtra("fmidLon", orderReqBean.getFmidLon())
                                .putExtra("fmidName", orderReqBean.getFmidName()).putExtra("orderTime", tvTravelData.getText().toString())
                                .putExtra("reason", etInputTravelReason.getText().toString()).putExtra("remark", etInputCarNote.getText().toString())
                                .putExtra("slat", locOrginLat).putExtra("slon", locOrginLng)
                                .putExtra("sname", locOrginName).putExtra("smidLat", orderReqBean.getSmidLat())
                                .putExtra("smidLon", orderReqBean.getSmidLon()).putExtra("smidName", orderReqBean.getSmidName())
                                .putExtra("orderId", orderId).putExtra("tmidLat", orderReqBean.getTmidLat())
                                .putExtra("tmidLon", orderReqBean.getTmidLon()).putExtra("orderReqBean", orderReqBean)
                                .putExtra("tmidName", orderReqBean.getTmidName()).putExtra("userId", util.getUserId());


                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBtnSubmitOrder.setFocusable(true);
                        mBtnSubmitOrder.setEnabled(true);
                    }
                });
            }
        }
    }


    /**
     * 提交订单的地址
     */
    private String locDesLat;
    private String locDesLng;
    private String locDesName;
    /**
     * Address values from the picker are stored in these *Address fields but never copied into the
     * bean; the request uses only name, lat and lng.
     */
    private String locDesAddress;

    /**
     * Origin values are set by the picker result or the loaded order, and passed both to initData
     * and to the confirmation intent.
     */
    private String locOrginLat;
    private String locOrginLng;
    private String locOrginName;
    private String locOrginAddress;

    /**
     * First-stop values reach the bean both when picked and again whenever cb_has_mid_location is
     * ticked.
     */
    private String locMidFirstLat;
    private String locMidFirstLng;
    private String locMidFirstName;
    private String locMidFirstAddress;

    private String locMidSecondLat;
    private String locMidSecondLng;
    private String locMidSecondName;
    private String locMidSecondAddress;

    private String locMidThirdLat;
    private String locMidThirdLng;
    private String locMidThirdName;
    private String locMidThirdAddress;

    /**
     * 选中的车型
     */

    String type1 = "";
    /**
     * type1 to type5 each hold ",N" while their checkbox is ticked and are otherwise empty.
     * checkChange joins them in fixed order, so ticking boxes 1 and 3 gives ",1,3" whatever order
     * they were ticked in.
     */
    String type2 = "";
    String type3 = "";
    String type4 = "";
    String type5 = "";
    /**
     * The request sent on save. Every handler in this class writes into it, and it is replaced
     * wholesale when an existing order loads.
     */
    SaveMyOrderReqBean orderReqBean;

    /**
     * Receives the five class checkboxes and the stop checkbox from the bindings, with the new
     * checked state.
     */
    @OnCheckedChanged({R.id.cb_jingji, R.id.cb_shushi, R.id.cb_shangwu, R.id.cb_haohua, R.id.cb_bashi, R.id.cb_has_mid_location})
    public void checkChange(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.cb_jingji:
                if (checked) {
                    type1 = ",1";
                } else {
                    type1 = "";
                }
                break;
            case R.id.cb_shushi:
                if (checked) {
                    type2 = ",2";
                } else {
                    type2 = "";
                }
                break;
            case R.id.cb_shangwu:
                if (checked) {
                    type3 = ",3";
                } else {
                    type3 = "";
                }
                break;
            case R.id.cb_haohua:
                if (checked) {
                    type4 = ",4";
                } else {
                    type4 = "";
                }
                break;
            case R.id.cb_bashi:
                if (checked) {
                    type5 = ",5";
                } else {
                    type5 = "";
                }
                break;
            case R.id.cb_has_mid_location:
                // Ticking copies the three stops held in the loc* fields into the bean and shows
                // the stop rows. Unticking sets names to "" and coordinates to null in the bean
                // but keeps the loc* fields, so ticking again restores the earlier stops.
                if (checked) {
                    orderReqBean.setFmidName(locMidFirstName);
                    orderReqBean.setFmidLat(locMidFirstLat);
                    orderReqBean.setFmidLon(locMidFirstLng);

                    orderReqBean.setSmidName(locMidSecondName);
                    orderReqBean.setSmidLat(locMidSecondLat);
                    orderReqBean.setSmidLon(locMidSecondLng);

                    orderReqBean.setTmidName(locMidThirdName);
                    orderReqBean.setTmidLat(locMidThirdLat);
                    orderReqBean.setTmidLon(locMidThirdLng);

                    llMidLocation.setVisibility(View.VISIBLE);

                } else {

                    orderReqBean.setFmidName("");
                    orderReqBean.setFmidLat(null);
                    orderReqBean.setFmidLon(null);


                    orderReqBean.setSmidName("");
                    orderReqBean.setSmidLat(null);
                    orderReqBean.setSmidLon(null);

                    orderReqBean.setTmidName("");
                    orderReqBean.setTmidLat(null);
                    orderReqBean.setTmidLon(null);
                    llMidLocation.setVisibility(View.GONE);
                }
                // return skips the concatenation below, which concerns only the class checkboxes.
                return;
            default:
                break;
        }
        String types = type1 + type2 + type3 + type4 + type5;
    }

    /**
     * Replaces typeList with the names from listType in response order. It then nulls typeBuilder
     * so the next type tap builds its dialog from the new list.
     */
    public void getListType() {
        presenter.listType(new ProgressSubscriber<List<CarDicSize>>(ApplyForOrderActivity.this, false) {
            @Override
            public void onNext(List<CarDicSize> carDicSizes) {
                ApplyForOrderActivity.this.typeList.clear();
                for (CarDicSize carDicSize : carDicSizes) {
                    ApplyForOrderActivity.this.typeList.add(carDicSize.getSize());
                }
                typeBuilder = null;
            }
        });
    }

    /**
     * Refills leverList from listLevelByType and sets the bean's level to every level joined by
     * commas; for example, [X, Y] gives "X,Y". An empty response leaves both the list and levels
     * empty.
     */
    public void getLevelList(String type) {
        presenter.listLevelByType(new ProgressSubscriber<List<CarDicLevel>>(ApplyForOrderActivity.this, false) {
            @Override
            public void onNext(List<CarDicLevel> carDicLevelList) {
                leverList.clear();
                for (CarDicLevel carDicLevel : carDicLevelList) {
                    leverList.add(carDicLevel.getLevel());
                }
                levels = "";
                for (String leve : leverList) {
                    levels += "," + leve;
                }
                // Guarded because substring(1) on an empty string throws.
                if (!levels.isEmpty()) {
                    levels = levels.substring(1);
                }
                LogUtils.d("ApplyForOrderActivity", "levels: " + levels);

                orderReqBean.setLevel(levels);
            }
        });
    }

    /**
     * 使用DateTimePicker，通过代码设置默认日期和时间
     */
    public void onYearMonthDayTimePicker(View view) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar.MONTH counts from 0, so 1 is added. The range starts today, and the picker
        // opens on the current date and time.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                // Builds the "year-month-day hour:minute" text that saveOrderToService reads back
                // from tvTravelData and checks against the clock again.
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;


                int minutes = DateUtil.getTwoMinutes(time, DateUtil.getStringDate());

                LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                // A past time is rejected, and the field keeps its previous value. A time under 30
                // minutes ahead is accepted with a warning: 10 minutes ahead warns and sets the
                // time, while -5 only shows the toast.
                if (minutes < 0) {
                    Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    if (minutes < 30) {
                        ToastUtils.show("时间太近，可能没有充足时间安排车辆");
                    }
                    tvTravelData.setText(time);
                }


            }
        });

        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and editors change nothing, because only RESULT_OK results are read.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //第一站
                case REQUSE2:
                    if (requestCode == REQUSE2 && resultCode == Activity.RESULT_OK) {
                        // Stop results go into the bean as well as the loc* fields. Origin and
                        // destination reach the bean only later, through initData on save.
                        locMidFirstName = data.getStringExtra("locationName");
                        locMidFirstAddress = data.getStringExtra("locationAddress");
                        locMidFirstLat = data.getStringExtra("locationLat");
                        locMidFirstLng = data.getStringExtra("locationLng");
                        orderReqBean.setFmidName(locMidFirstName);
                        orderReqBean.setFmidLat(locMidFirstLat);
                        orderReqBean.setFmidLon(locMidFirstLng);
                        etMidLocationOne.setText(locMidFirstName);
                    }
                    break;
                //出发地
                case REQUSE1:
                    if (requestCode == REQUSE1 && resultCode == Activity.RESULT_OK) {
                        // Origin is kept only in the loc* fields and the text view;
                        // saveOrderToService requires locOrginName to be non-empty.
                        locOrginName = data.getStringExtra("locationName");
                        locOrginAddress = data.getStringExtra("locationAddress");
                        locOrginLat = data.getStringExtra("locationLat");
                        locOrginLng = data.getStringExtra("locationLng");

                        etTravelOrigin.setText(locOrginName);

                        LogUtils.e("地名-start：" + locOrginName + "地址:" + locOrginAddress + "经纬度：(" + locOrginLat + "," + locOrginLng + ")");
                    }
                    break;
                //第二站
                case REQUSE3:
                    if (requestCode == REQUSE3 && resultCode == Activity.RESULT_OK) {
                        locMidSecondName = data.getStringExtra("locationName");
                        locMidSecondAddress = data.getStringExtra("locationAddress");
                        locMidSecondLat = data.getStringExtra("locationLat");
                        locMidSecondLng = data.getStringExtra("locationLng");
                        orderReqBean.setSmidName(locMidSecondName);
                        orderReqBean.setSmidLat(locMidSecondLat);
                        orderReqBean.setSmidLon(locMidSecondLng);
                        etMidLocationTwo.setText(locMidSecondName);
                    }
                    break;
                //第三站
                case REQUSE4:
                    if (requestCode == REQUSE4 && resultCode == Activity.RESULT_OK) {
                        locMidThirdName = data.getStringExtra("locationName");
                        locMidThirdAddress = data.getStringExtra("locationAddress");
                        locMidThirdLat = data.getStringExtra("locationLat");
                        locMidThirdLng = data.getStringExtra("locationLng");
                        orderReqBean.setTmidName(locMidThirdName);
                        orderReqBean.setTmidLat(locMidThirdLat);
                        orderReqBean.setTmidLon(locMidThirdLng);
                        etMidLocationThree.setText(locMidThirdName);
                        LogUtils.e("地名-mid3：" + locMidThirdName + "地址:" + locMidThirdAddress + "经纬度：(" + locMidThirdLat + "," + locMidThirdLng + ")");
                    }
                    break;//目的地
                case REQUSE5:
                    if (requestCode == REQUSE5 && resultCode == Activity.RESULT_OK) {
                        // The destination is read into the loc* fields here and passed to initData
                        // on save.
                        locDesName = data.getStringExtra("locationName");
                        locDesAddress = data.getStringExtra("locationAddress");
                        locDesLat = data.getStringExtra("locationLat");
                        locDesLng = data.getStringExtra("locationLng");
                        etTravelDestination.setText(locDesName);
                        LogUtils.e("地名-end：" + locDesName + "地址:" + locDesAddress + "经纬度：(" + locDesLat + "," + locDesLng + ")");
                    }
                    break;
                case REQUSE6:
                    if (requestCode == REQUSE6 && resultCode == Activity.RESULT_OK) {
                        // Only a non-empty result replaces the note, so an empty reply keeps the
                        // old text.
                        String text = data.getStringExtra("text");
                        if (StringUtils.isNotEmpty(text, true))
                            etInputCarNote.setText(text);
                    }
                    break;
                case REQUSE7:
                    if (requestCode == REQUSE7 && resultCode == Activity.RESULT_OK) {
                        String text = data.getStringExtra("text");
                        if (StringUtils.isNotEmpty(text, true))
                            etInputTravelReason.setText(text);
                    }
                    break;
                case PIC_CHOOSE:
                    // Single-image mode: only the first result is used, and it replaces any
                    // earlier pick. The preview loads from the local path, and the upload waits
                    // until save.
                    ArrayList<BaseMedia> result = Boxing.getResult(data);
                    mPaths.clear();
                    mPaths.add(result.get(0).getPath());
                    ImageManager.glideLoad(this, mPaths.get(0), ivForUpload);
                    break;
            }
        }
    }
}
