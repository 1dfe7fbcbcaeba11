/*
 * Shows a form for creating a company, or for editing the company that AppData holds, and submits
 * it through CompanyManagerPresenter. onCreate binds the views and fills the form from a stored
 * company when there is one, which also switches the screen to edit mode. It then loads provinces
 * from the city.json asset into an AddressPicker and listens for the country choice. Leaving the
 * full-name field asks the presenter whether the name exists, and the note rows open
 * AddDescriptionActivity, whose text returns in onActivityResult. The create button checks
 * required fields and confirms in a dialog, then builds a Company and calls editCompanyInfo or
 * companyRegister; on success the result goes into AppData and MainActivity opens.
 */
package com.fenrerex.vvuser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.AddressPresenter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.address.ProvinceJson;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.addressutil.AddressModel;
import com.fenrerex.vvuser.utils.addressutil.AddressSelector;
import com.fenrerex.vvuser.view.AddressDialog;
import com.fenrerex.vvuser.view.pickers.entity.City;
import com.fenrerex.vvuser.view.pickers.entity.County;
import com.fenrerex.vvuser.view.pickers.entity.Province;
import com.fenrerex.vvuser.view.pickers.picker.AddressPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//创建企业界面
public class CreateEnterpriseActivity extends BaseActivity implements AddressSelector.OnAddressSelectedListener {

    //返回键
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    //创建/编辑 公司标题
    @BindView(R.id.tv_creat_enterprise)
    TextView mTvCreatEnterprise;
    //1企业全称
    @BindView(R.id.tv_one)
    TextView mTvOne;
    /**
     * Its trimmed text is compared with the stored company name when focus changes, and it must
     * not be empty at submit.
     */
    @BindView(R.id.et_full_name_of_enterprise)
    EditText mEtFullNameOfEnterprise;
    //企业全称已存在的提示
    @BindView(R.id.rl_warning_window)
    RelativeLayout mRlWarningWindow;
    //企业全称可用的标识
    @BindView(R.id.iv_full_name_of_enterprise_isExist)
    ImageView mIvFullNameOfEnterpriseIsExist;
    //2企业简称
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.et_enterprise_abbreviation)
    EditText mEtEnterpriseAbbreviation;


    //3联系人
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.et_contacts)
    EditText mEtContacts;

    //4联系电话(手机号)
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;

    //5所在区域
    @BindView(R.id.tv_five)
    TextView mTvFive;
    /**
     * A display-only TextView filled by the picker callbacks; when China is checked, submit treats
     * empty text as no area chosen.
     */
    @BindView(R.id.et_the_area_in_which_located)
    TextView mEtTheAreaInWhichLocated;
    /**
     * Tapping this row shows addressPicker; the row is hidden while the non-China option is
     * checked.
     */
    @BindView(R.id.rl_area_located)
    RelativeLayout mRlAreaLocated;
    /**
     * 国家
     */
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.rb_china)
    RadioButton rbChina;
    @BindView(R.id.rb_un_china)
    RadioButton rbUnChina;
    /**
     * Its checked id decides whether the area is required and which country, province, city and
     * district the submitted Company carries.
     */
    @BindView(R.id.rg_the_area_in_which_country)
    RadioGroup rgTheAreaInWhichCountry;
    @BindView(R.id.rl_area_country)
    RelativeLayout rlAreaCountry;

    //6详细地址
    @BindView(R.id.tv_six)
    TextView mTvSix;
    @BindView(R.id.et_detailed_address)
    EditText mEtDetailedAddress;

    //7司机驾驶资格
    @BindView(R.id.tv_seven)
    TextView mTvSeven;
    /**
     * A click sets mLabor and shows or hides mLlDrivers.
     */
    @BindView(R.id.cb_driver_driving_qualification)
    CheckBox mCbDriverDrivingQualification;
    /**
     * Parsed with Integer.parseInt on submit; an empty field counts as 0.
     */
    @BindView(R.id.et_number_of_drivers)
    EditText mEtNumberOfDrivers;
    @BindView(R.id.rl_driver_driving_qualification)
    RelativeLayout mRlDriverDrivingQualification;
    @BindView(R.id.tv_the_business_instructions_driver)
    TextView mTvTheBusinessInstructionsDriver;
    @BindView(R.id.rl_the_business_instructions_driver)
    RelativeLayout mRlTheBusinessInstructionsDriver;
    @BindView(R.id.tv_driver_business_instructions)
    TextView mTvDriverBusinessInstructions;
    @BindView(R.id.ll_drivers)
    LinearLayout mLlDrivers;

    //8租车资格
    @BindView(R.id.tv_eight)
    TextView mTvEight;
    /**
     * A click sets mRental and shows or hides mLlRentalQualification.
     */
    @BindView(R.id.cb_car_rental_qualification)
    CheckBox mCbCarRentalQualification;
    @BindView(R.id.et_number_of_rental)
    EditText mEtNumberOfRental;
    @BindView(R.id.rl_car_rental_qualification)
    RelativeLayout mRlCarRentalQualification;
    @BindView(R.id.tv_the_business_instructions_rental)
    TextView mTvTheBusinessInstructionsRental;
    @BindView(R.id.rl_the_business_instructions_rental)
    RelativeLayout mRlTheBusinessInstructionsRental;
    /**
     * Shows at most the first 15 characters of the rental note, followed by "...".
     */
    @BindView(R.id.tv_rental_business_instructions)
    TextView mTvRentalBusinessInstructions;
    @BindView(R.id.ll_rental_qualification)
    LinearLayout mLlRentalQualification;

    //立即创建
    @BindView(R.id.btn_immediate_creation)
    Button mBtnImmediateCreation;

    /**
     * Used here only to read the stored company id in edit mode.
     */
    private SharedPreferencesUtil mSpUtil;
    private CompanyManagerPresenter mCompanyPresenter;
    /**
     * Read from AppData in initView; null means a new company is being created.
     */
    private Company mCompany;

    String selectedDistrict;

    /**
     * Filled from city.json in onCreate and handed to addressPicker.
     */
    ArrayList<Province> provinces = new ArrayList<>();

    /**
     * The names picked in addressPicker. When China is checked, these, and not the m...AreaName
     * fields, become the Company's province, city and district.
     */
    public String prov;
    public String citys;
    public String countys;

    /**
     * Created once in onCreate; the area row shows this same instance each time.
     */
    AddressPicker addressPicker = null;

    /**
     * Seeded from the stored company in edit mode, updated by onAddressSelected, and passed to the
     * Company constructor at submit.
     */
    private String mCountyAreaName;   //所在区
    private ProvinceJson mProvinceJson;
    private String mProvinceAreaName;   //所在省
    private String mCityAreaName;      //所在市

    private Context mContext;
    /**
     * 1 when driver qualification is checked, otherwise 0. It starts at 0 for a new company, is
     * set by initView and the check box, and is sent unchanged.
     */
    private int mLabor;
    /**
     * 1 when rental qualification is checked, otherwise 0, kept the same way as mLabor.
     */
    private int mRental;

    /**
     * Built lazily by showAreaDialog and then reused; the registration error handler dismisses it
     * if it exists.
     */
    private AddressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_an_enterprise);
        // Must follow setContentView so the views exist; initView and every later step use the
        // bound fields.
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化Datas
        initDatas();

        // The picked names start from the stored area, or empty when there is none, so a submit
        // with no pick keeps the area that the form shows.
        prov = mProvinceAreaName != null ? mProvinceAreaName : "";
        citys = mCityAreaName != null ? mCityAreaName : "";
        countys = mCountyAreaName != null ? mCountyAreaName : "";

        String json = getJson("city.json", this).trim();//防止有数据头尾格式错误
        // The TypeToken keeps the element type List<Province> at run time, so Gson builds Province
        // objects; the cast relies on Gson producing an ArrayList for a List target.
        provinces = (ArrayList<Province>) new Gson().fromJson(json, new TypeToken<List<Province>>() {
        }.getType());
        // Built once here and reused by the area row in onClick.
        addressPicker = new AddressPicker(this, provinces);

        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {

                // Joins the three names with tab characters; for example, province A, city B and
                // county C display as A, tab, B, tab, C, whereas initView uses spaces.
                mEtTheAreaInWhichLocated.setText(province.getName() + "\t" + city.getName() + "\t"
                        + county.getName());

                // Kept for submit, because the displayed text is never parsed back.
                prov = province.getName();
                citys = city.getName();
                countys = county.getName();

                addressPicker.dismiss();
            }

        });

        //设置国家的点击监听事件
        rgTheAreaInWhichCountry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The toasts only report the choice; the layout and name changes are what matter.
                switch (checkedId) {
                    case R.id.rb_china:
                        ToastUtils.show(mContext, "你选中了中国");
                        // Choosing China shows the row again but does not restore an earlier pick,
                        // because the names were cleared when the other option was chosen.
                        mRlAreaLocated.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_un_china:
                        ToastUtils.show(mContext, "你选中了un_中国");
                        // Clearing the text and the names together keeps the form and the
                        // submitted data in step, so a later switch back to China starts with no
                        // area and validation then asks for one.
                        mEtTheAreaInWhichLocated.setText("");
                        mRlAreaLocated.setVisibility(View.GONE);

                        prov = "";
                        citys = "";
                        countys = "";
                        break;
                    default:
                }
            }
        });



    }

    //初始化View
    private void initView() {
        // mContext must be set first, because the toasts and the presenter below depend on this
        // activity, and initView runs before any listener is attached.
        mContext = this;
        mSpUtil = new SharedPreferencesUtil(mContext);

        mCompanyPresenter = new CompanyManagerPresenter(this);

        //获取公司信息，不为空则显示出来供修改，空则开始注册
        mCompany = AppData.getInstance().getUserCompany();
        // A non-null company switches the screen to edit mode: the title, isEdit and every field
        // come from it.
        if (mCompany != null) {

            mTvCreatEnterprise.setText(R.string.edit_enterprise_info);

            // doCreatCompanyNetwork reads isEdit to choose editCompanyInfo over companyRegister.
            isEdit = 1;

            mEtDetailedAddress.setText(mCompany.getAddress());
            mEtFullNameOfEnterprise.setText(mCompany.getName());
            mEtEnterpriseAbbreviation.setText(mCompany.getShortname());
            mEtContacts.setText(mCompany.getContacts());
            mEtContactPhone.setText(mCompany.getPhone());

            mProvinceAreaName = mCompany.getProvince();
            mCityAreaName = mCompany.getCity();
            mCountyAreaName = mCompany.getDistrict();

            // Concatenating with an empty string turns each count into text for setText.
            mEtNumberOfDrivers.setText(mCompany.getDrivers() + "");
            mEtNumberOfRental.setText(mCompany.getCars() + "");
            mEtTheAreaInWhichLocated.setText(mProvinceAreaName + " " + mCityAreaName + " " + mCountyAreaName);

            //租车
            if (mCompany.getIsRental() == 1) {
                mRental = 1;
                mLlRentalQualification.setVisibility(View.VISIBLE);
                mCbCarRentalQualification.setChecked(true);
                mTvRentalBusinessInstructions.setText(mCompany.getRentNote());
                // Seeding the note lets the description page open with the stored text, and an
                // unchanged note is sent again on submit.
                mCrqString = mCompany.getRentNote();
            } else {
                mRental = 0;
                mLlRentalQualification.setVisibility(View.GONE);
                mCbCarRentalQualification.setChecked(false);
            }
            //驾驶
            if (mCompany.getIsLabor() == 1) {
                mLabor = 1;
                mCbDriverDrivingQualification.setChecked(true);
                mLlDrivers.setVisibility(View.VISIBLE);
                mTvDriverBusinessInstructions.setText(mCompany.getLaborNote());
                // Seeding the driver note works the same way as the rental note above.
                mDdqString = mCompany.getLaborNote();
            } else {
                mLabor = 0;
                mLlDrivers.setVisibility(View.GONE);
                mCbDriverDrivingQualification.setChecked(false);
            }
        }
    }

    //初始化Datas
    private void initDatas() {
        //设置全称的焦点监听
        mEtFullNameOfEnterprise.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //新建企业时没有已有的公司信息
                String companyName = mCompany != null ? mCompany.getName() : null;
                Log.i("公司名为--->", String.valueOf(companyName));
                Log.i("输入名为--->", mEtFullNameOfEnterprise.getText().toString().trim());
                // The check runs when focus is gained as well as when it is lost. If the text
                // equals the stored name, it is accepted without a request; otherwise only losing
                // focus with non-empty text starts the query. For a new company the name is null,
                // so equals is false and only the blur branch can apply.
                if (mEtFullNameOfEnterprise.getText().toString().trim().equals(companyName)) {
                    mRlWarningWindow.setVisibility(View.GONE);
                    mIvFullNameOfEnterpriseIsExist.setVisibility(View.VISIBLE);
                } else if (!hasFocus) {//失去焦点
                    if (!TextUtils.isEmpty(mEtFullNameOfEnterprise.getText().toString().trim())) {
                        /**
                         *  请求网络，判断是否存在该公司
                         */
                        doCompanyQueryInfo();
                    }
                }
            }
        });
    }

    /*
    * 将assets中的json文件内容读成字符串
    *
    * @param fileName
    * @param ctx
    * @return
    * */
    public static String getJson(String fileName, Context ctx) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Returns the asset's lines joined with no separators. On an IOException it prints the
        // trace and returns whatever was read, possibly an empty string.
        BufferedReader bufferedReader = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = ctx.getAssets();
            //使用IO流读取json文件内容
            bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));

            String line;
            // readLine strips line terminators, so multi-line JSON is joined directly.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader stays null if open throws, so close is attempted only on a reader that
            // was created.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    //请求网络，查询该公司名是否存在，在输入之后失去焦点时调用
    private void doCompanyQueryInfo() {
        // Passes false where the submit calls pass true; how the flag is used is up to
        // ProgressSubscriber. A value shows the available mark, while any error shows the warning,
        // so a failed call is displayed the same way as a taken name.
        mCompanyPresenter.isExistComName(mEtFullNameOfEnterprise.getText().toString().trim(), new ProgressSubscriber<String>(CreateEnterpriseActivity.this, false) {
            @Override
            public void onNext(String isExist) {
                mRlWarningWindow.setVisibility(View.GONE);
                mIvFullNameOfEnterpriseIsExist.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                mRlWarningWindow.setVisibility(View.VISIBLE);
                mIvFullNameOfEnterpriseIsExist.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One handler serves the seven clickable views; the binder forwards each click here, and the
     * switch chooses the action by id.
     */
    @OnClick({R.id.iv_back, R.id.rl_area_located, R.id.cb_driver_driving_qualification, R.id.rl_the_business_instructions_driver,
            R.id.cb_car_rental_qualification, R.id.rl_the_business_instructions_rental, R.id.btn_immediate_creation})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //所在区域
            case R.id.rl_area_located:
                // Shows the picker built in onCreate; its listener fills the area text and prov,
                // citys and countys.
                addressPicker.show();
                break;
            //司机驾驶资格
            case R.id.cb_driver_driving_qualification:
                // The box has already toggled when the click arrives, so isChecked gives the new
                // state.
                if (mCbDriverDrivingQualification.isChecked()) {
                    mLlDrivers.setVisibility(View.VISIBLE);
                    mLabor = 1;
                } else {
                    mLlDrivers.setVisibility(View.GONE);
                    mLabor = 0;
                }
                break;
            //司机驾驶资格的业务说明
            case R.id.rl_the_business_instructions_driver:


                // Sends the current note under the key Note so the description page can start from
                // it; the reply arrives in onActivityResult with request code RESULTCODEDDQ.
                Intent driveintent = new Intent(this, AddDescriptionActivity.class);
                driveintent.putExtra("Note",mDdqString);
                Log.i("创建公司Activity->","传给 业务说明 的Note为："+mDdqString);
                startActivityForResult(driveintent, RESULTCODEDDQ);
                break;
            //租车资格
            case R.id.cb_car_rental_qualification:
                if (mCbCarRentalQualification.isChecked()) {
                    mLlRentalQualification.setVisibility(View.VISIBLE);
                    mRental = 1;
                } else {
                    mLlRentalQualification.setVisibility(View.GONE);
                    mRental = 0;
                }
                break;
            //租车资格的业务说明
            case R.id.rl_the_business_instructions_rental:
                // Works like the driver note row, but uses mCrqString and RESULTCODECRQ.
                Intent rentalintent = new Intent(this, AddDescriptionActivity.class);
                rentalintent.putExtra("Note",mCrqString);
                Log.i("创建公司Activity->","传给 业务说明 的Note为："+mCrqString);
                startActivityForResult(rentalintent, RESULTCODECRQ);
                break;
            //立即创建
            case R.id.btn_immediate_creation:
                // Validation runs first, and nothing is sent until the confirmation dialog's
                // positive button is pressed.
                enterpriseNetwork();
                break;
            default:
                break;
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and passes on to onAreaClick.
     */
    public void onAddressPicker(View v1){
        onAreaClick();
    }

    //司机驾驶资格的业务说明
    private String mDdqString;
    /**
     * Used as a request code, not a result code: onActivityResult compares it with requestCode.
     */
    public static final int RESULTCODEDDQ = 1;//窗口1

    //租车资格的业务说明
    private String mCrqString;
    public static final int RESULTCODECRQ = 2;//窗口2

    /**
     * 接收业务说明页面返回的内容
     *
     * @param requestCode 请求号
     * @param resultCode  返回的结果码
     * @param data        返回的数据
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Switches on requestCode; a result other than RESULT_OK leaves the note and its label
        // unchanged.
        switch (requestCode) {
            case RESULTCODEDDQ:
                if (requestCode == RESULTCODEDDQ && resultCode == RESULT_OK) {
                    // The key differs per page: DRIVER_DRIVING_QUALIFICATION here and
                    // CAR_RENTAL_QUALIFICATION for rental.
                    mDdqString = data.getStringExtra("DRIVER_DRIVING_QUALIFICATION");
                    if (TextUtils.isEmpty(mDdqString)) {
                        mTvDriverBusinessInstructions.setText("");
                    } else {
                        // Labels show at most 15 characters, so a 20-character note shows its
                        // first 15 plus "...". The full text stays in mDdqString for submit and
                        // for the next edit.
                        if (mDdqString.length() > 15) {
                            mTvDriverBusinessInstructions.setText(mDdqString.substring(0, 15) + "...");
                        } else {
                            mTvDriverBusinessInstructions.setText(mDdqString);
                        }
                    }
                }
                break;
            case RESULTCODECRQ:
                if (requestCode == RESULTCODECRQ && resultCode == RESULT_OK) {
                    // Same handling as the driver note, for the rental label and mCrqString.
                    mCrqString = data.getStringExtra("CAR_RENTAL_QUALIFICATION");
                    if (TextUtils.isEmpty(mCrqString)) {
                        mTvRentalBusinessInstructions.setText("");
                    } else {
                        if (mCrqString.length() > 15) {
                            mTvRentalBusinessInstructions.setText(mCrqString.substring(0, 15) + "...");
                        } else {
                            mTvRentalBusinessInstructions.setText(mCrqString);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //企业信息是否已经全部完善
    private void enterpriseNetwork() {
        /**
         * 判断企业名称Check
         */
        if (TextUtils.isEmpty(mEtFullNameOfEnterprise.getText().toString().trim())) {
            Toast toast = Toast.makeText(mContext, "请完善企业全称", Toast.LENGTH_SHORT);
            //必须在调用show方法前调用
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        /**
         * 3 联系人Check
         */
        if (TextUtils.isEmpty(mEtContacts.getText().toString().trim())) {
            Toast toast = Toast.makeText(mContext, "请完善联系人信息", Toast.LENGTH_SHORT);
            //必须在调用show方法前调用
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }


        /**
         * 4 联系电话
         */
        if (TextUtils.isEmpty(mEtContactPhone.getText().toString().trim())) {
            Toast toast = Toast.makeText(mContext, "请完善联系电话", Toast.LENGTH_SHORT);
            //必须在调用show方法前调用
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }


        /**
         * 5 所在区域
         */
        if ((rgTheAreaInWhichCountry.getCheckedRadioButtonId() == R.id.rb_china) && (TextUtils.isEmpty(mEtTheAreaInWhichLocated.getText().toString().trim()))) {
            Toast toast = Toast.makeText(mContext, "请完善所在地区", Toast.LENGTH_SHORT);
            //必须在调用show方法前调用
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }


        /**
         * 6 详细地址
         */
        if (TextUtils.isEmpty(mEtDetailedAddress.getText().toString().trim())) {
            Toast toast = Toast.makeText(mContext, "请完善详细地址", Toast.LENGTH_SHORT);
            //必须在调用show方法前调用
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }


        //创建公司
        showWhetherConfirmeDialog();
    }

    //确认创建公司的对话框
    private void showWhetherConfirmeDialog() {

        // setContentView is called after show, because showing an AlertDialog installs its own
        // content, which would otherwise replace the custom view; the two text views act as its
        // buttons.
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this);

        final View dialogView = View.inflate(this, R.layout.confirmation_enterprise_name_dialog
                , null);

        TextView mTvWhetherDialogNegative = (TextView) dialogView.findViewById(R.id.whether_dialog_negative);
        TextView mTvWhetherDialogPositive = (TextView) dialogView.findViewById(R.id.whether_dialog_positive);

        // This local dialog is separate from the AddressDialog field that has the same name.
        final AlertDialog dialog = mAlertDialogBuilder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //点击确定按钮后提交公司信息
        mTvWhetherDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the confirmation first, then starts the create or edit request.
                dialog.dismiss();
                doCreatCompanyNetwork();
            }
        });

        mTvWhetherDialogNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 0 for a new company; initView sets 1 when AppData holds one.
     */
    private int isEdit = 0;
    /**
     * Builds a Company from the form and sends it; the outcome is handled only in the subscriber
     * callbacks.
     */
    private void doCreatCompanyNetwork() {
        int numbdriver;
        // Read from the rental count field and passed to the constructor as text. An empty field
        // gives 0, while non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (mEtNumberOfRental.getText() != null && !mEtNumberOfRental.getText().toString().isEmpty()) {
            numbdriver = Integer.parseInt(mEtNumberOfRental.getText().toString().trim());
        } else {
            numbdriver = 0;
        }

        int numbcar;
        // Read from the driver count field and passed to the constructor as an int, with the same
        // rules for empty and non-numeric text.
        if (mEtNumberOfDrivers.getText() != null && !mEtNumberOfDrivers.getText().toString().isEmpty()) {
            numbcar = Integer.parseInt(mEtNumberOfDrivers.getText().toString().trim());
        } else {
            numbcar = 0;
        }

        String detailaddr = mEtDetailedAddress.getText().toString().trim();

        // These values seed the constructor; when either country option is checked, the setters
        // below replace province, city and district.
        String province = mCityAreaName;
        String companyname = mEtFullNameOfEnterprise.getText().toString().trim();
        String region = mCountyAreaName;

        String contact = mEtContacts.getText().toString().trim();
        String phone = mEtContactPhone.getText().toString().trim();
        String isLabor = "";
        String labnote = mDdqString;
        String rentnote = mCrqString;
        String shotname = mEtEnterpriseAbbreviation.getText().toString().trim();
        // getUserId must hold a decimal integer string, or parseInt throws.
        int openId = Integer.parseInt(AppData.getInstance().getUserId());
        int activated = 0;

        Company company = new Company(detailaddr, numbdriver + "", province, contact,
                region, numbcar, mLabor, mRental, labnote, companyname,
                phone, isLabor, mProvinceAreaName, rentnote, shotname, openId, activated, "");

        // Worked case: China checked with prov A, citys B and countys C sends 中国 with A, B and C.
        // The other option sends 其他 with all three empty. With neither option checked, no setter
        // runs and the constructor values stay.
        int checkedRadioButtonId = rgTheAreaInWhichCountry.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_china:
                company.setCountry("中国");
                company.setProvince(prov);
                company.setCity(citys);
                company.setDistrict(countys);
                break;
            case R.id.rb_un_china:
                company.setCountry("其他");
                company.setProvince("");
                company.setCity("");
                company.setDistrict("");
                break;
            default:
        }
        Log.i("要注册的企业的信息为--->",company.toString());

        // Edit mode adds the company id from SharedPreferences when one is stored, then edits;
        // otherwise the company is registered.
        if (isEdit == 1) {

            if (!StrUtil.isEmpty(mSpUtil.getCompanyId())) {
                company.setCompanyId(Integer.parseInt(mSpUtil.getCompanyId()));
            }
            // Success replaces the company in AppData, opens MainActivity and closes this screen.
            // Failures go to ProgressSubscriber's own onError.
            mCompanyPresenter.editCompanyInfo(company, new ProgressSubscriber<Company>(CreateEnterpriseActivity.this,true) {
                @Override
                public void onNext(Company company1) {
                    AppData.getInstance().setCompany(company1);
                    Toast toast = Toast.makeText(mContext, "企业信息修改成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(CreateEnterpriseActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        } else {
            // Same success path as editing, but with a different toast.
            mCompanyPresenter.companyRegister(company, new ProgressSubscriber<Company>(CreateEnterpriseActivity.this,true) {
                @Override
                public void onNext(Company company1) {
                    AppData.getInstance().setCompany(company1);
                    Toast toast = Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(CreateEnterpriseActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // Shows a toast and also dismisses the address dialog if one was ever created.
                    ToastUtils.show("网络错误");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

    }


    //地址选择器选中后回填省市区
    @Override
    public void onAddressSelected(AddressModel province, AddressModel city, AddressModel county, AddressModel street) {

        // Fills names from the deepest level that has an id. A county sets all three names and
        // three-part text; a city sets only the city name and two-part text; a province sets only
        // the province name and leaves the text unchanged.
        String mProcinceCountyTown;
        // A county with a null id counts as not chosen, so the city branch is tried next.
        if (county != null && county.getId() != null) {

            selectedDistrict = county.getName();

            mCountyAreaName = county.getName();
            mCityAreaName = city.getName();
            mProvinceAreaName = province.getName();

            mProcinceCountyTown = province.getName() + " " + city.getName() + " " + county.getName();
            mEtTheAreaInWhichLocated.setText(mProcinceCountyTown);
        } else if (city != null && city.getId() != null) {

            mProcinceCountyTown = province.getName() + " " + city.getName();
            mCityAreaName = city.getName();

            mEtTheAreaInWhichLocated.setText(mProcinceCountyTown);
        } else if (province != null && province.getId() != null) {
            mProvinceAreaName = province.getName();
            selectedDistrict = province.getName();
        } else {
            selectedDistrict = "未知";
        }
    }

    /**
     * Creates the AddressDialog once from mProvinceJson's data and reuses it, so mProvinceJson
     * must be set before this is called.
     */
    void showAreaDialog() {
        if (dialog == null) {
            dialog = new AddressDialog(this, mProvinceJson.getResultData());
        }
        dialog.show();
    }

    /**
     * Uses cached province data when present. Otherwise it fetches the data, caches it in onNext
     * and shows the dialog; onError is empty, so a failed fetch shows nothing and the next tap
     * fetches again.
     */
    public void onAreaClick() {
        if (mProvinceJson != null) {
            showAreaDialog();
        } else {
            String url = "https://www.sonystyle.com.cn/dealero2o/app/master/province";
            new AddressPresenter(this).getAllDistrict(url).subscribe(new Subscriber<ProvinceJson>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ProvinceJson provinceJson) {
                    mProvinceJson = provinceJson;
                    showAreaDialog();
                }
            });

        }
    }

    /**
     * Builds a new picker from the asset on each call, separate from addressPicker. Its listener
     * sets only the area text and leaves prov, citys and countys unchanged.
     */
    public void showAddressPicker() {


        String json = getJson("city.json", this).trim();//防止有数据头尾格式错误
        // Logs only the length of the loaded text.
        Log.i("拿到的数据",json.length()+"");

        ArrayList<Province> provinces = new ArrayList<>();
        provinces = (ArrayList<Province>) new Gson().fromJson(json, new TypeToken<List<Province>>() {
        }.getType());
        final AddressPicker picker = new AddressPicker(this, provinces);

        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {

                mEtTheAreaInWhichLocated.setText(province.getName() + "\t" + city.getName() + "\t"
                        + county.getName());

                picker.dismiss();
            }

        });
        picker.show();

    }

}
