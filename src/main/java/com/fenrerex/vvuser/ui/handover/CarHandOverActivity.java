/*
 * First step of a vehicle handover form. The user enters a plate number with suggestions from the
 * company's cars, picks a handover type, and names a participant and a notary, each with an
 * optional phone and SMS code. On next, the inputs are copied into fields and validated, and any
 * codes given are verified, the notary's before the participant's. The final success calls
 * jumpSecondSteps, which checks the plate and passes those fields to
 * CarHandOverSecondStepsActivity. Each code button has its own SMS presenter and 60-second
 * countdown.
 */
package com.fenrerex.vvuser.ui.handover;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.LicenseAdapter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.bean.handover.Car;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.presenter.CarHandOverPresenter;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.presenter.VerifyPresenter;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆交接第一步
 */
public class CarHandOverActivity extends CheckPermissionsActivity implements IGetSmsCodeView,ICheckIdentifyView {
    boolean codeFlag = false;
    boolean codeFlag2 = true;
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
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_joinMan)
    EditText tvJoinMan;
    @BindView(R.id.tv_handover_phoneNum)
    EditText tvHandoverPhoneNum;
    @BindView(R.id.tv_joinManVcode)
    EditText tvJoinManVcode;
    @BindView(R.id.tv_join_code)
    TextView tvJoinCode;
    @BindView(R.id.tv_notary)
    EditText tvNotary;
    @BindView(R.id.tv_notaryPhone)
    EditText tvNotaryPhone;
    @BindView(R.id.tv_vcode)
    EditText tvVcode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    CarHandOverPresenter presenter;
    /**
     * The unsuffixed SMS and verify presenters handle the participant and report to this activity;
     * the ones suffixed 2 handle the notary and report to the anonymous callbacks set in initData.
     */
    SmsCodePresenter smsCodePresenter;
    SmsCodePresenter smsCodePresenter2;
    VerifyPresenter verifyPresenter;
    VerifyPresenter verifyPresenter2;
    /**
     * These string fields are filled from the inputs on each next-step click and read later by the
     * asynchronous callbacks and jumpSecondSteps, so they reflect the form as it was when next was
     * pressed.
     */
    String joinUser;
    /**
     * Built lazily on the first type click and then reused, so reopening the dialog shows the
     * previous selection.
     */
    QMUIDialog typeDialog;
    QMUIDialog.CheckableDialogBuilder typeBuilder;
    /**
     * The dialog's checked index selects from this array to fill tvType, so the item order
     * matters.
     */
    private String[] types = {"车辆交付", "车辆回收"};
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Shared with the adapter; getLicense replaces its contents in place and notifies the adapter.
     */
    List<Car> cars = new ArrayList<>();
    LicenseAdapter adapter;
    String joinUserPhoneNum;
    String superVisorPhoneNum;
    String reason;
    String supervisor;
    String licence;
    String joinCode;
    @OnClick({R.id.bt_next_step, R.id.tv_get_code, R.id.tv_join_code, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next_step:
                // Four cases follow. With no notary phone or code and no participant phone, it
                // goes straight to the next step after the required-field checks. With no notary
                // data but a valid participant phone, it also checks the participant code length
                // and verifies that code. With an invalid participant phone, it stops with a
                // toast. With any notary phone or code, it needs a valid notary phone and a
                // 6-character code, verifies the notary first, and leaves the other checks to that
                // callback.
                String vcode = tvVcode.getText().toString();
                joinCode = tvJoinManVcode.getText().toString();
                joinUser = tvJoinMan.getText().toString();
                joinUserPhoneNum = tvHandoverPhoneNum.getText().toString();
                reason = tvType.getText().toString();
                supervisor = tvNotary.getText().toString();
                superVisorPhoneNum = tvNotaryPhone.getText().toString();
                licence = etCarNo.getText().toString();

                //公证人手机号和验证码都为空
                if (StrUtil.isEmpty(superVisorPhoneNum)&&StrUtil.isEmpty(vcode)){
                    //公证人验证码和手机号都空  验证参与人手机号是否为空
                    if(StrUtil.isEmpty(joinUserPhoneNum)){
                        //公证人和参与人手机号均为空 验证参与人姓名是否为空、验证车牌号、交接事由是否为空
                        if (StrUtil.isEmpty(joinUser)){
                            ToastUtils.show("参与人不可为空");
                            return;
                        }
                        if (StrUtil.isEmpty(reason)){
                            ToastUtils.show("交接类别不可为空");
                            return;
                        }
                        if (StrUtil.isEmpty(licence)){
                            ToastUtils.show("车辆牌号不可为空");
                            return;
                        }
                        //参与人手机号为空
                        jumpSecondSteps();
                        //参与人手机号不为空 验证手机号是否合法
                    }else if (StringUtils.isPhone(joinUserPhoneNum)) {
                        //参与人手机号、验证码正确性验证
                        if (StrUtil.isEmpty(joinUser)){
                            ToastUtils.show("参与人不可为空");
                            return;
                        }
                        if (StrUtil.isEmpty(reason)){
                            ToastUtils.show("交接类别不可为空");
                            return;
                        }
                        if (StrUtil.isEmpty(licence)){
                            ToastUtils.show("车辆牌号不可为空");
                            return;
                        }
                        // Only the length is checked here, so "12345" is rejected; whether the
                        // code is right is decided by the verification request, whose success
                        // arrives in onCheckIdentifySuccess.
                        if (joinCode.length()!=6){
                            ToastUtils.show("参与人验证码错误");
                            return;
                        }
                        //验证参与人
                        verifyPresenter.checkCommonSms(joinUserPhoneNum,joinCode);
                    } else { //判断手机号的合法性
                        Toast toast = Toast.makeText(mContext, "请输入正确的参与人手机号码", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    //电话正则判断
                    if (StringUtils.isPhone(superVisorPhoneNum)) {
                        // Reached when either notary field is filled, so a code typed with no
                        // notary phone still has to pass isPhone above; as for the participant,
                        // only the code's length is checked before server verification.
                        if (vcode.length()!=6){
                            Toast toast = Toast.makeText(mContext, "公证人验证码错误", Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        }
                        //验证公证人
                        verifyPresenter2.checkCommonSms(superVisorPhoneNum,vcode);
                    } else { //判断手机号的合法性
                        Toast toast = Toast.makeText(mContext, "请输入正确的公证人手机号码", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                break;
            case R.id.tv_get_code:
                // Requests the notary code; the countdown on this button starts only in
                // smsCodePresenter2's success callback, so a failed request leaves the button
                // usable.
                String superVisorPhone = tvNotaryPhone.getText().toString();
                if (StringUtils.isPhone(superVisorPhone)) {
                    smsCodePresenter2.getCommonSms(superVisorPhone,2);
                } else { //判断手机号的合法性
                    Toast toast = Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            case R.id.tv_join_code:
                // Same flow for the participant; its countdown starts in this activity's
                // onGetSmsCodeSuccess.
                String phoneno = tvHandoverPhoneNum.getText().toString();
                if (StringUtils.isPhone(phoneno)) {
                    smsCodePresenter.getCommonSms(phoneno,2);
                } else { //判断手机号的合法性
                    Toast toast = Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            case R.id.tv_type:
                if (typeBuilder == null) {
                    typeBuilder = new QMUIDialog.CheckableDialogBuilder(this)
                            .setTitle("选择交接类别")
                            .addItems(types, new DialogInterface.OnClickListener() {
                                // Tapping an item only marks it; nothing is applied until the
                                // confirm action reads getCheckedIndex.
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
                                    // With nothing checked, confirm does nothing and the dialog
                                    // stays open; since it is not cancelable, only cancel or a
                                    // checked confirm closes it.
                                    if (typeBuilder.getCheckedIndex() >= 0) { //有选中
                                        dialog.dismiss();
                                        tvType.setText(types[typeBuilder.getCheckedIndex()]);

                                    }
                                }
                            }));
                    typeDialog = typeBuilder.create();
                }

                // Prevents showing the same dialog again while it is already up after repeated
                // taps.
                if (typeDialog != null && !typeDialog.isShowing())
                    typeDialog.show();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_hand_over);
        // Must run before initData, which uses etCarNo and listview.
        ButterKnife.bind(this);
        ViewUtils.setHeadTitleMore(this, "车辆交接", true);
        initData();
    }

    /**
     * Asks the presenter for the company's cars matching the typed plate text and replaces the
     * suggestions with the reply; the list is shown only when at least one car comes back, so an
     * empty reply hides it.
     */
    public void getLicense(String license) {
        presenter.selectLicense(license, AppData.getInstance().getCompanyId(), new ProgressSubscriber<List<Car>>(this, false) {
            @Override
            public void onNext(List<Car> s) {
                cars.clear();
                cars.addAll(s);
                adapter.notifyDataSetChanged();
                if(!cars.isEmpty()){
                    listview.setVisibility(View.VISIBLE);
                }else{
                    listview.setVisibility(View.GONE);
                }
            }
        });
    }

    public void initData() {
        etCarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions are looked up only while the plate text has at most 5 characters;
                // typing a sixth stops further lookups and leaves the last results on screen.
                if (s.length() <= 5) {
                    getLicense(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter = new LicenseAdapter(cars, mContext);
        adapter.setOnClickListener(new LicenseAdapter.OnClickListener() {
            @Override
            public void onClick(String license) {
                listview.setVisibility(View.GONE);
                etCarNo.setText(license);
            }
        });
        listview.setAdapter(adapter);

        presenter = new CarHandOverPresenter(this);
        smsCodePresenter = new SmsCodePresenter(this);
        smsCodePresenter.setIGetSmsCodeView(this);
        smsCodePresenter2 = new SmsCodePresenter(this);
        // A successful notary code request starts the countdown on the notary button.
        smsCodePresenter2.setIGetSmsCodeView(new IGetSmsCodeView() {
            @Override
            public void onGetSmsCodeSuccess() {
                ToastUtils.show("验证码获取成功");
                timer.start();
            }
        });
        verifyPresenter = new VerifyPresenter(this);
        verifyPresenter.setICheckIdentifyView(this);
        verifyPresenter2 = new VerifyPresenter(this);
        // Runs after the notary code is verified. The notary branch of the next-step click skipped
        // the required-field checks, so they run here on the copied fields. If a participant phone
        // was given, that participant is then verified through verifyPresenter, whose success
        // moves on.
        verifyPresenter2.setICheckIdentifyView(new ICheckIdentifyView() {
            @Override
            public void onCheckIdentifySuccess() {
                if (StrUtil.isEmpty(joinUser)){
                    ToastUtils.show("参与人不可为空");
                    return;
                }
                if (StrUtil.isEmpty(reason)){
                    ToastUtils.show("交接类别不可为空");
                    return;
                }
                if (StrUtil.isEmpty(licence)){
                    ToastUtils.show("车辆牌号不可为空");
                    return;
                }
                if(StrUtil.isEmpty(joinUserPhoneNum)){
                    jumpSecondSteps();
                }else {
                    if (joinCode.length()!=6){
                        ToastUtils.show("参与人验证码错误");
                        return;
                    }
                    verifyPresenter.checkCommonSms(joinUserPhoneNum,joinCode);
                }
            }
        });
    }
    /**
     * Notary button countdown of 60 s in 1 s ticks, showing whole seconds left; 42500 ms remaining
     * shows "42s" because the division truncates. The button stays disabled until onFinish
     * restores its label.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) (millisUntilFinished / 1000);
            tvGetCode.setText(second + "s");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };
    @Override
    protected void onDestroy() {
        // Cancels both timers so no tick touches the views after the activity is destroyed;
        // cancelling a timer that never started has no effect.
        join_timer.cancel();
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Same countdown for the participant code button.
     */
    CountDownTimer join_timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) (millisUntilFinished / 1000);
            tvJoinCode.setText(second + "s");
            tvJoinCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvJoinCode.setText("获取验证码");
            tvJoinCode.setEnabled(true);
        }
    };

    @Override
    public void onGetSmsCodeSuccess() {
        // This activity is the view of the participant SMS presenter, so this starts the
        // participant countdown.
        join_timer.start();
    }

    @Override
    public void onCheckIdentifySuccess() {
        // Participant code verified. This is reached from the participant-only branch or from the
        // notary callback, and it is the last check before moving on.
        jumpSecondSteps();
    }

    private void jumpSecondSteps() {
        // Checks the plate against the company; only a successful reply moves on, passing the
        // copied fields (without the codes) to the second step and finishing this activity so that
        // back does not return here.
        presenter.isExistCompanyCarId(licence, AppData.getInstance().getCompanyId(), new ProgressSubscriber<String>(this, false) {
            @Override
            public void onNext(String s) {
                Intent intent = new Intent(CarHandOverActivity.this, CarHandOverSecondStepsActivity.class);
                intent.putExtra("joinUser", joinUser);
                intent.putExtra("joinUserPhoneNum", joinUserPhoneNum);
                intent.putExtra("superVisorPhoneNum", superVisorPhoneNum);
                intent.putExtra("reason", reason);
                intent.putExtra("supervisor", supervisor);
                intent.putExtra("licence", licence);
                startActivity(intent);
                finish();
            }
        });
    }
}
