/*
 * Collects a driver's licence and identity details for certification, either for a new account
 * during registration or to edit an existing driver's record. onCreate reads the registration data
 * and an optional existing record from the launching intent and prefills the form. Picker dialogs
 * and two image screens then fill personAddDriverVo, the single value object shared by all the
 * handlers. On submit, onViewClicked checks the fields in a fixed order, copies them into that
 * object and hands it to CerDriverPresenter, whose callbacks finish the flow. The isCer value
 * chosen at launch decides which presenter call is made and where the user goes after success.
 */
package com.fenrerex.vvuser.view.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CerDriverInfo;
import com.fenrerex.vvuser.bean.DriverCerMsg;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.PersonAddDriverVo;
import com.fenrerex.vvuser.callback.IDriverView;
import com.fenrerex.vvuser.callback.IRegisterView;
import com.fenrerex.vvuser.presenter.CerDriverPresenter;
import com.fenrerex.vvuser.utils.ActivityList;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.pickers.picker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity acts as both IDriverView and IRegisterView for the same presenter, so it receives
 * both certification and registration results.
 */
public class CertificationDriverActivity extends BaseActivity implements IDriverView, IRegisterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.ll_cer_language)
    LinearLayout llCerLanguage;
    @BindView(R.id.et_cer_license_number)
    EditText etCerLicenseNumber;
    @BindView(R.id.ll_cer_license_number)
    LinearLayout llCerLicenseNumber;
    @BindView(R.id.tv_cer_brithday)
    TextView tvCerBrithday;
    @BindView(R.id.ll_cer_brithday)
    LinearLayout llCerBrithday;
    @BindView(R.id.tv_cer_frist_day)
    TextView tvCerFristDay;
    @BindView(R.id.ll_cer_frist_day)
    LinearLayout llCerFristDay;
    @BindView(R.id.tv_cer_approved_model)
    TextView tvCerApprovedModel;
    @BindView(R.id.ll_cer_approved_model)
    LinearLayout llCerApprovedModel;
    @BindView(R.id.tv_cer_effective_deadline_start)
    TextView tvCerEffectiveDeadlineStart;
    @BindView(R.id.fl_cer_effective_deadline_start)
    FrameLayout flCerEffectiveDeadlineStart;
    @BindView(R.id.tv_cer_effective_deadline_end)
    TextView tvCerEffectiveDeadlineEnd;
    @BindView(R.id.fl_cer_effective_deadline_end)
    FrameLayout flCerEffectiveDeadlineEnd;
    @BindView(R.id.ll_cer_effective_deadline)
    LinearLayout llCerEffectiveDeadline;
    @BindView(R.id.tv_cer_country)
    TextView tvCerCountry;
    @BindView(R.id.ll_cer_country)
    LinearLayout llCerCountry;
    @BindView(R.id.tv_cer_file_no)
    TextView tvCerFileNo;
    @BindView(R.id.ll_cer_file_no)
    LinearLayout llCerFileNo;
    @BindView(R.id.tv_cer_driver_certification)
    TextView tvCerDriverCertification;
    @BindView(R.id.ll_cer_driver_certification)
    LinearLayout llCerDriverCertification;
    @BindView(R.id.tv_cer_id_card_certification)
    TextView tvCerIdCardCertification;
    @BindView(R.id.ll_cer_id_card_certification)
    LinearLayout llCerIdCardCertification;
    @BindView(R.id.btn_cer_send)
    Button btnCerSend;
    @BindView(R.id.et_cer_dname)
    EditText etCerDname;
    @BindView(R.id.ll_cer_dname)
    LinearLayout llCerDname;
    @BindView(R.id.tv_cer_language)
    TextView tvCerLanguage;
    @BindView(R.id.ll_cer_address)
    LinearLayout llCerAddress;
    /**
     * This field is bound to an EditText despite its tv prefix, and its text is sent as the
     * address.
     */
    @BindView(R.id.tv_cer_address)
    EditText tvCerAddress;

    /**
     * The calendar is captured once in onCreate, and date pickers open on this date until the user
     * has picked one.
     */
    Calendar calendar;
    CerDriverPresenter cerDriverPresenter;
    //区分编辑和注册
    int isCer = 0;
    /**
     * This is set from the launching intent or by initDriverData, and it stays null when neither
     * supplies a record.
     */
    DriverCerMsg driverCerMsg;
    /**
     * These are reassigned each time the language dialog opens, so they always refer to the boxes
     * of the most recent dialog.
     */
    CheckBox cb_points0, cb_points1, cb_points2, cb_points3;
    //    传过来的个人信息
    String phone, vcode, nickName,firstPassword;
    /**
     * The sex choice from the registration screen is forwarded unchanged to the registration call,
     * and it defaults to 0 when the extra is missing.
     */
    int selectSex;
    /**
     * This object accumulates every value to submit. Image results, pickers and prefill write into
     * it before the submit chain copies in the remaining fields.
     */
    PersonAddDriverVo personAddDriverVo = new PersonAddDriverVo();
    /**
     * This is a zero-based index into showType's list, with C2 first, and it selects the item the
     * dialog opens on.
     */
    int carType = 0;
    /**
     * These hold the last date picked in any of the four date fields, so the next picker opens on
     * it. Y = 0 means no date has been picked yet.
     */
    int Y = 0, M = 0, D = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_driver);
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);
        // The presenter is wired to this activity as both callback views before the form can make
        // any request.
        cerDriverPresenter = new CerDriverPresenter(mContext);
        cerDriverPresenter.setiDriverView(this);
        cerDriverPresenter.setIRegisterView(this);
        // A value of 1 selects the edit path. Any other value, including the default 0 when the
        // extra is absent, takes the registration path.
        isCer = getIntent().getIntExtra("IS_CER", 0);
        phone = getIntent().getStringExtra("phone");
        vcode = getIntent().getStringExtra("vcode");
        nickName = getIntent().getStringExtra("nickName");
        selectSex = getIntent().getIntExtra("sexType", 0);
        firstPassword=getIntent().getStringExtra("firstPassword");
        calendar = Calendar.getInstance();
        // This record is present only when the screen is launched with an existing record. Its
        // photo references and fields are copied into the form.
        driverCerMsg = (DriverCerMsg) getIntent().getSerializableExtra("driverCerMsg");
        if (driverCerMsg != null) {
            Log.i("从编辑页传过来的Msg为--->", driverCerMsg.toString());
            initDriverData(driverCerMsg);
        }
    }

    /**
     * Fills the labels and personAddDriverVo from a record, which comes either from the intent in
     * onCreate or from the presenter callback. The photos are copied only as references, so a user
     * who does not re-upload resubmits the existing ones, and the photo checks on submit pass as
     * long as the record carries them.
     */
    private void initDriverData(DriverCerMsg driverCerMsg) {
        if (driverCerMsg != null) {
            this.driverCerMsg = driverCerMsg;
            personAddDriverVo.photoF = driverCerMsg.getPhotoF1();
            personAddDriverVo.photoB = driverCerMsg.getPhotoB1();
            personAddDriverVo.photoHand = driverCerMsg.getPhotoHand1();
            personAddDriverVo.liencePhotoB = driverCerMsg.getLiencePhotoB1();
            personAddDriverVo.liencePhotoF = driverCerMsg.getLiencePhotoF1();
            // Text fields are filled directly, and a null value in the record shows as empty text.
            etCerDname.setText(driverCerMsg.getDname());
            tvCerAddress.setText(driverCerMsg.getAddress());
            tvCerLanguage.setText(driverCerMsg.getLanguage());
            // Dark text marks a filled value, and the pickers and dialogs apply the same color
            // after a choice.
            tvCerLanguage.setTextColor(Color.parseColor("#333333"));
            etCerLicenseNumber.setText(driverCerMsg.getDriveLience());
            // Dates pass through TimeUtils.y_m_d before display, and submit later reads the label
            // text back as the date string.
            tvCerBrithday.setText(TimeUtils.y_m_d(driverCerMsg.getBirthday()));
            tvCerBrithday.setTextColor(Color.parseColor("#333333"));
            tvCerFristDay.setText(TimeUtils.y_m_d(driverCerMsg.getFirstissue()));
            tvCerFristDay.setTextColor(Color.parseColor("#333333"));
//           C2(1)，C1(2)，B2(3)，B1(4)，A2(5)，A1(6)
            switch (driverCerMsg.getType()) {
                case "6":
                    tvCerApprovedModel.setText(String.valueOf("A1"));
                    break;
                case "5":
                    tvCerApprovedModel.setText(String.valueOf("A2"));
                    break;
                case "4":
                    tvCerApprovedModel.setText(String.valueOf("B1"));
                    break;
                case "3":
                    tvCerApprovedModel.setText(String.valueOf("B2"));
                    break;
                case "2":
                    tvCerApprovedModel.setText(String.valueOf("C1"));
                    break;
                case "1":
                    tvCerApprovedModel.setText(String.valueOf("C2"));
                    break;
            }
            // This converts the one-based type code to showType's zero-based index. For example,
            // type "3" (B2) gives carType 2, which is B2's position in that list, so the dialog
            // opens on it. A type that is not a number makes Integer.valueOf throw.
            carType = Integer.valueOf(driverCerMsg.getType()) - 1;
            tvCerApprovedModel.setTextColor(Color.parseColor("#333333"));
            tvCerEffectiveDeadlineStart.setText(TimeUtils.y_m_d(driverCerMsg.getEffectDate()));
            tvCerEffectiveDeadlineStart.setTextColor(Color.parseColor("#333333"));
            tvCerEffectiveDeadlineEnd.setText(TimeUtils.y_m_d(driverCerMsg.getExpiredDate()));
            tvCerEffectiveDeadlineEnd.setTextColor(Color.parseColor("#333333"));
            tvCerCountry.setText(driverCerMsg.getNation());
            tvCerFileNo.setText(driverCerMsg.getFileno());
            // The photo rows show the uploaded state because the record already carries their
            // references.
            tvCerDriverCertification.setText("已上传，去修改");
            tvCerDriverCertification.setTextColor(Color.parseColor("#CCCCCC"));
            tvCerIdCardCertification.setText("已上传，去修改");
            tvCerIdCardCertification.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }


    /**
     * Receives image references from CerDriverImgActivity, with request code 1 for the licence
     * photos and 2 for the ID photos. Any result other than RESULT_OK leaves the stored references
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    tvCerDriverCertification.setText("已上传，去修改");
                    // Expects at least three entries, in CerDriverImgActivity's slot order: licence
                    // back, licence front, hand-held. A shorter array throws ArrayIndexOutOfBoundsException.
                    String imgArray[] = data.getStringArrayExtra("IMG_LIST");
                    personAddDriverVo.liencePhotoF = imgArray[1];
                    personAddDriverVo.liencePhotoB = imgArray[0];
                    personAddDriverVo.photoHand = imgArray[2];
                    Log.i("收到一：", "" + personAddDriverVo.liencePhotoF);
                    Log.i("收到二：", "" + personAddDriverVo.liencePhotoB);
                    Log.i("收到三：", "" + personAddDriverVo.photoHand);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    tvCerIdCardCertification.setText("已上传，去修改");
                    // This expects at least two entries, front at index 0 and back at index 1,
                    // matching the IMG_ID_1 and IMG_ID_2 extras sent out.
                    String imgArray[] = data.getStringArrayExtra("IMG_LIST");
                    int i = 1;
                    for (String a : imgArray) {
                        Log.i("CerDriverActivity--->身份第" + i++ + "张图为的Uri", "" + a);
                    }
                    personAddDriverVo.photoF = imgArray[0];
                    personAddDriverVo.photoB = imgArray[1];
                }
                break;
        }
    }

    /**
     * Ids with an empty case, such as btn_edit and the licence number views, are still forwarded
     * here but take no action.
     */
    @OnClick({R.id.iv_back, R.id.btn_edit, R.id.ll_cer_language, R.id.et_cer_license_number, R.id.ll_cer_license_number, R.id.ll_cer_brithday, R.id.ll_cer_frist_day, R.id.ll_cer_approved_model, R.id.fl_cer_effective_deadline_start, R.id.fl_cer_effective_deadline_end, R.id.ll_cer_effective_deadline, R.id.btn_cer_send, R.id.ll_cer_driver_certification, R.id.ll_cer_id_card_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only finishes the screen; nothing entered is submitted.
                finish();
                break;
            case R.id.btn_edit:
                break;
            case R.id.ll_cer_language:
                showIconDialog();
                break;
            case R.id.et_cer_license_number:
                break;
            case R.id.ll_cer_license_number:
                break;
            case R.id.ll_cer_brithday:
                // Each date row opens the same picker aimed at its own label, and the label's id
                // decides which personAddDriverVo field is set.
                showDatePick(tvCerBrithday);
                break;
            case R.id.ll_cer_frist_day:
                showDatePick(tvCerFristDay);
                break;
            case R.id.ll_cer_approved_model:
                showType();
                break;
            case R.id.fl_cer_effective_deadline_start:
                showDatePick(tvCerEffectiveDeadlineStart);
                break;
            case R.id.fl_cer_effective_deadline_end:
                showDatePick(tvCerEffectiveDeadlineEnd);
                break;
            case R.id.ll_cer_effective_deadline:
                break;
            case R.id.ll_cer_driver_certification:
                // Passes the current references so the image screen can show what is already
                // chosen (IMG_CR_1 is its back slot, IMG_CR_2 its front). The "IMG" extra and the
                // request code both carry 1.
                startActivityForResult(new Intent(this, CerDriverImgActivity.class).putExtra("IMG_CR_1", personAddDriverVo.liencePhotoB).putExtra("IMG_CR_2", personAddDriverVo.liencePhotoF).putExtra("IMG_CR_3", personAddDriverVo.photoHand).putExtra("IMG", 1), 1);
                break;
            case R.id.ll_cer_id_card_certification:
                // The IMG extra matches the request code here, as it does for the licence photos.
                startActivityForResult(new Intent(this, CerDriverImgActivity.class).putExtra("IMG_ID_1", personAddDriverVo.photoF).putExtra("IMG_ID_2", personAddDriverVo.photoB).putExtra("IMG", 2), 2);
                break;
            // Validation runs in a fixed order and stops at the first failure with a toast: name,
            // licence format, birthday, first-issue date, validity start and end, vehicle class,
            // licence photo, then ID photo. The object is sent only after all of them pass. Fields
            // copied before a failure stay in personAddDriverVo for the next attempt.
            case R.id.btn_cer_send:
                //         判断真实姓名
                if (etCerDname.getText().toString().equals("")) {
                    Toast.makeText(mContext, "真实姓名未填写", Toast.LENGTH_SHORT).show();
                } else {
                    personAddDriverVo.dname = etCerDname.getText().toString();
                    // A failed format check falls through to the toast at the bottom of this
                    // chain.
                    if (StringUtils.isDriverLicense(etCerLicenseNumber.getText().toString())) {
                        personAddDriverVo.driveLience = etCerLicenseNumber.getText().toString();

                        if (tvCerBrithday.getText().toString().equals("")) {
                            Toast.makeText(mContext, "出生日期未选择", Toast.LENGTH_SHORT).show();
                        } else {
                            personAddDriverVo.birthday = tvCerBrithday.getText().toString();

                            if (tvCerFristDay.getText().toString().equals("")) {
                                Toast.makeText(mContext, "初次领证日期未选择", Toast.LENGTH_SHORT).show();
                            } else {
                                personAddDriverVo.firstissue = tvCerFristDay.getText().toString();

                                if (tvCerFristDay.getText().toString().equals("")) {
                                    Toast.makeText(mContext, "初次领证日期未选择", Toast.LENGTH_SHORT).show();
                                } else {
                                    personAddDriverVo.firstissue = tvCerFristDay.getText().toString();

                                    if (tvCerEffectiveDeadlineStart.getText().toString().equals("")) {
                                        Toast.makeText(mContext, "开始有效期未选择", Toast.LENGTH_SHORT).show();
                                    } else {
                                        personAddDriverVo.effectDate = tvCerEffectiveDeadlineStart.getText().toString();

                                        if (tvCerEffectiveDeadlineEnd.getText().toString().equals("")) {
                                            Toast.makeText(mContext, "结束有效期未选择", Toast.LENGTH_SHORT).show();
                                        } else {
                                            personAddDriverVo.expiredDate = tvCerEffectiveDeadlineEnd.getText().toString();

                                            if (tvCerApprovedModel.getText().toString().equals("")) {
                                                Toast.makeText(mContext, "准驾车型未选择", Toast.LENGTH_SHORT).show();

                                            } else {
                                                // This maps the label back to the one-based type
                                                // code, replacing whatever showType stored. A label
                                                // that is not in the list leaves the previous type
                                                // in place.
                                                switch (tvCerApprovedModel.getText().toString()) {
                                                    case "A1":
                                                        personAddDriverVo.setType(String.valueOf(6));
                                                        break;
                                                    case "A2":
                                                        personAddDriverVo.setType(String.valueOf(5));
                                                        break;
                                                    case "B1":
                                                        personAddDriverVo.setType(String.valueOf(4));
                                                        break;
                                                    case "B2":
                                                        personAddDriverVo.setType(String.valueOf(3));
                                                        break;
                                                    case "C1":
                                                        personAddDriverVo.setType(String.valueOf(2));
                                                        break;
                                                    case "C2":
                                                        personAddDriverVo.setType(String.valueOf(1));
                                                        break;
                                                }
                                                // These values are copied from the views without
                                                // validation. Language comes from the label, not
                                                // from the dialog's last result, so confirming the
                                                // dialog with nothing checked does not clear it
                                                // here.
                                                personAddDriverVo.language = tvCerLanguage.getText().toString();
                                                personAddDriverVo.nation = tvCerCountry.getText().toString();
                                                personAddDriverVo.fileno = tvCerFileNo.getText().toString();
                                                personAddDriverVo.address = tvCerAddress.getText().toString();
                                                // Only the licence front and ID front references are
                                                // checked; the back and hand-held photos are not
                                                // required at this point.
                                                if (personAddDriverVo.liencePhotoF == null) {
                                                    Toast.makeText(mContext, "驾驶认证图未上传", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (personAddDriverVo.photoF == null) {
                                                        Toast.makeText(mContext, "身份认证图未上传", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Log.i("要提交的数据为===>", personAddDriverVo.toString());
                                                        // The edit path ties the record to the logged-in
                                                        // user's id. The registration path sends the phone,
                                                        // code, nickname, password and sex from the intent
                                                        // along with the driver data.
                                                        if (isCer == 1) {
                                                            personAddDriverVo.driverUserId = Integer.valueOf(AppData.getInstance().getUserId());
                                                            cerDriverPresenter.setPersonAddDriver(personAddDriverVo);
                                                        } else {
                                                            cerDriverPresenter.setPersonAddDriver(selectSex, phone, 0, 2, firstPassword, nickName, vcode, "", personAddDriverVo);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "驾驶证号格式不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Opens a date picker for one label. On a pick it writes year-month-day into the label,
     * remembers the date in Y, M and D, and stores it in the personAddDriverVo field chosen by the
     * label's id. A label with any other id only gets its text set.
     */
    public void showDatePick(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setLabel("年", "月", "日");
        picker.setRangeEnd(2050, 12, 31);
        picker.setRangeStart(1949, 10, 1);
        // The picker reopens on the last date picked in any field, so after a birthday is chosen
        // the expiry picker also starts at that birthday.
        if (Y != 0) {
            picker.setSelectedItem(Y, M, D);
        } else {
            // Calendar months are 0-based, the picker's are 1-based
            picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

        // The listener captures the target label, which lets one method serve all four date rows.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                StringBuilder builder = new StringBuilder();
                builder.append(year).append("-").append(month).append("-").append(day);
                view.setText(builder.toString());
                view.setTextColor(Color.parseColor("#333333"));
                // These are parsed back from the picker's strings to seed the next picker.
                Y = Integer.valueOf(year);
                M = Integer.valueOf(month);
                D = Integer.valueOf(day);
                switch (view.getId()) {
                    case R.id.tv_cer_brithday:
                        personAddDriverVo.birthday = builder.toString();
                        break;
                    case R.id.tv_cer_frist_day:
                        personAddDriverVo.firstissue = builder.toString();
                        break;
                    case R.id.tv_cer_effective_deadline_start:
                        personAddDriverVo.effectDate = builder.toString();
                        break;
                    case R.id.tv_cer_effective_deadline_end:
                        personAddDriverVo.expiredDate = builder.toString();
                        break;
                }
            }
        });
        picker.show();

    }

    /**
     * Scratch list for the language dialog. It is cleared at each confirm, so it holds only the
     * latest selection.
     */
    final List<String> strings = new ArrayList<>();

    //    选择语种
    private void showIconDialog() {
        // Builds a custom language dialog with four checkboxes. On confirm it joins the checked
        // languages with slashes, in checkbox order, and writes the result to the label and to
        // personAddDriverVo.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_select_language, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        Button btnDetermine, btnCancel;
        btnDetermine = (Button) view.findViewById(R.id.btn_determine);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        cb_points0 = (CheckBox) view.findViewById(R.id.cb_points0);
        cb_points1 = (CheckBox) view.findViewById(R.id.cb_points1);
        cb_points2 = (CheckBox) view.findViewById(R.id.cb_points2);
        cb_points3 = (CheckBox) view.findViewById(R.id.cb_points3);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // setContentView comes after show() because an AlertDialog installs its own layout when it
        // is first shown, which would replace a view set earlier.
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strings.clear();
                String s = "";
                if (cb_points0.isChecked()) {
                    strings.add("粤语");
                }
                if (cb_points1.isChecked()) {
                    strings.add("日语");
                }
                if (cb_points2.isChecked()) {
                    strings.add("英语");
                }
                if (cb_points3.isChecked()) {
                    strings.add("普通话");
                }

                // Joins the items with "/" between them. For example, checking boxes 0 and 2 gives
                // the first and third languages separated by one slash, with no trailing
                // separator.
                for (int i = 0; i < strings.size(); i++) {
                    if (i + 1 == strings.size()) {
                        s += strings.get(i);
                    } else {
                        s += strings.get(i) + "/";

                    }

                }
                Log.i("你选中了", s);
                // This is set even when nothing is checked, which gives an empty string, while the
                // label keeps its previous text.
                personAddDriverVo.language = s;
                dialog.dismiss();
                // Only a non-empty choice updates and recolors the label.
                if (strings.size() > 0) {
                    tvCerLanguage.setText(s);
                    tvCerLanguage.setTextColor(Color.parseColor("#333333"));
                    tvCerLanguage.setFocusable(true);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * A single-choice dialog over the six classes that opens on the item at carType. The selection
     * is applied to the label only by the positive button.
     */
    private void showType() {
//        C2(1)，C1(2)，B2(3)，B1(4)，A2(5)，A1(6)
        final String[] singlePick = new String[]{"C2", "C1", "B2", "B1", "A2", "A1"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择准驾车型");
        builder.setSingleChoiceItems(singlePick, carType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // carType tracks the tapped item before confirmation, so dismissing the dialog
                // without confirming still leaves carType at the last tap.
                carType = i;
                Log.i("CerDriverActivity===>>>", "选择的which为" + carType);
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // This stores the zero-based index as the type. On submit, the label text is
                // mapped back to the one-based code, which replaces this value.
                personAddDriverVo.setType(String.valueOf(carType));
                tvCerApprovedModel.setText(singlePick[carType]);
                tvCerApprovedModel.setTextColor(Color.parseColor("#333333"));
            }
        });
        builder.show();
    }

    @Override
    public void onFinish(String result) {

    }

    /**
     * This overload is empty; the DriverCerMsg overload below is the one that fills the form.
     */
    @Override
    public void onGetCerDriverMsgSuccess(CerDriverInfo result) {
    }

    /**
     * Prefills the form from a fetched record by way of initDriverData.
     */
    public void onGetCerDriverMsgSuccess(DriverCerMsg result) {
//        通过接口获取个人认证的数据 （例如真实姓名，驾照号等）
        initDriverData(result);
    }

    @Override
    public void onGetCerDriverMsgError() {

    }

    /**
     * The edit path just closes this screen. The registration path clears the activity stack kept
     * by ActivityList and opens MainActivity.
     */
    @Override
    public void onSetCerDriverMsgSuccess() {
        if (isCer == 1) {
            finish();
        } else {
            ActivityList.getInstance().removeAll();
            startActivity(new Intent(mContext, MainActivity.class));
        }
    }

    @Override
    public void onRegisterSuccess(LoginMessage result) {
        // Stores the login returned by registration in the shared AppData instance.
        AppData.getInstance().setLoginMessage(result);
    }
}
