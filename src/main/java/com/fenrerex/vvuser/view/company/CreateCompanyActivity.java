/*
 * Screen for creating a company, or for editing the user's current company when the activity is
 * started with IS_EDIT equal to 1. onCreate binds the views and fills the fixed option lists. It
 * also loads province, city and county data from the city.json asset into an AddressPicker and
 * builds one popup per list. Each picker writes its choice into a TextView, and the address and
 * rent-type pickers also store province_, city_, district and rentTypeCode for the request. The
 * confirm view checks the required fields and builds a NewCompanyBean. In edit mode it saves an
 * edited Company and closes; otherwise it checks the names for duplicates, registers the company
 * and shows a dialog whose company code can be copied to the clipboard.
 */
package com.fenrerex.vvuser.view.company;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.NewCompanyBean;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.SpanUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.pickers.entity.City;
import com.fenrerex.vvuser.view.pickers.entity.County;
import com.fenrerex.vvuser.view.pickers.entity.Province;
import com.fenrerex.vvuser.view.pickers.picker.AddressPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

//创建企业页面
public class CreateCompanyActivity extends BaseActivity {

    /**
     * Each bound field is assigned directly by the view binder in the same package and nulled
     * again when it unbinds, which is why these fields are not private.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.container1)
    ConstraintLayout container1;
    @BindView(R.id.et_short_name)
    EditText etShortName;
    @BindView(R.id.et_full_name)
    EditText etFullName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cardView)
    LinearLayout cardView;
    @BindView(R.id.tv_employees_number)
    TextView tvEmployeesNumber;
    @BindView(R.id.tv_vehicles_number)
    TextView tvVehiclesNumber;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.et_contact_information)
    EditText etContactInformation;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.cardView2)
    LinearLayout cardView2;
    /**
     * Created in onCreate and used only from the confirm path to run the edit, duplicate-check and
     * register calls.
     */
    private CompanyManagerPresenter companyManagerPresenter;
    //输入框状态标记
    boolean fullNameIsEnable;
    @BindView(R.id.cl_create_company)
    ConstraintLayout clCreateCompany;
    /**
     * Replaced by the list parsed in initJsonData, which is then handed to addressPicker.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Built in initJsonData, so it already exists before the address view can be clicked.
     */
    AddressPicker addressPicker = null; //地址选择器
    List<String> industryList;//行业列表

    List<String> companyTypeList;//企业类型列表
    List<String> employeesNumberList;//员工数量列表
    List<String> vehiclesNumberList;
    List<String> rentTypeList;
    /**
     * Holds an index into rentTypeList. It is set by the rent-type popup or, in edit mode, from
     * the stored company, and stays null if neither happens. For example, picking 租赁企业 sets it to
     * 1.
     */
    Integer rentTypeCode;


    //PopupWindow
    MyCustomPopupWindow companyIndustryPopupWindow,
            employeesNumberPopupWindow,
            vehiclesNumberPopupWindow,
            rentTypePopupWindow,
            companyTypePopupWindow;


    /**
     * Created empty in initView and reused; its window layout and content are set only in the
     * register-success path.
     */
    AlertDialog alertDialog;//创建成功 提示dialog


    //创建企业接口 参数
    String province_, city_, district;
    boolean isEdit;//MainActivity 编辑企业信息时传 IS_EDIT=1


    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. Views must be bound before initDatas and initView write to them, and
        // initDatas must fill the lists before initView passes them to the popups.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_company);
        ButterKnife.bind(this);
        companyManagerPresenter = new CompanyManagerPresenter(CreateCompanyActivity.this);
        initDatas();
        initView();
        // Edit mode is read after initView, so the company's values overwrite the defaults; for
        // example, the login mobile placed in the contact field is replaced by the company phone.
        isEdit = getIntent().getIntExtra("IS_EDIT", 0) == 1;
        if (isEdit) {//编辑：显示当前企业信息
            Company company = AppData.getInstance().getUserCompany();
            etShortName.setText(company.getShortname());
            etFullName.setText(company.getName());
            province_ = company.getProvince();
            city_ = company.getCity();
            district = company.getDistrict();
            // Uses the same tab-separated format that the address picker writes.
            tvAddress.setText(province_ + "\t" + city_ + "\t" + district);
            tvEmployeesNumber.setText(company.getEmpNo());
            tvVehiclesNumber.setText(company.getCars());
            rentTypeCode = company.getRentType();
            // The stored rent type is used directly as a list index, so it must be 0, 1 or 2. For
            // example, 2 shows 车辆周边企业.
            tvRentType.setText(rentTypeList.get(rentTypeCode));
            etContactInformation.setText(company.getPhone());
        }
    }

    private void initDatas() {
        // Runs first so that addressPicker exists before the views are set up.
        initJsonData();
        //初始化行业列表
        industryList = new ArrayList<>();
        industryList.add("农、林、牧、渔业");
        industryList.add("采矿业");
        industryList.add("制造业");
        industryList.add("电力、热力、燃气及水生产和供应业");
        industryList.add("建筑业");
        industryList.add("批发和零售业");
        industryList.add("交通运输、仓储和邮政业");
        industryList.add("住宿和餐饮业");
        industryList.add("信息传输、软件和信息技术服务业");
        industryList.add("金融业");
        industryList.add("房地产业");
        industryList.add("租赁和商务服务业");
        industryList.add("科学研究和技术服务业");
        industryList.add("水利、环境和公共设施管理业");
        industryList.add("居民服务、修理和其他服务业");
        industryList.add("教育");
        industryList.add("卫生和社会工作");
        industryList.add("文化、体育和娱乐业");
        industryList.add("公共管理、社会保障和社会组织");
        industryList.add("国际组织");
        industryList.add("其他");

        //企业类型
        companyTypeList = new ArrayList<>();
        companyTypeList.add("国营单位");
        companyTypeList.add("政府机关");
        companyTypeList.add("合资企业");
        companyTypeList.add("私营企业");
        companyTypeList.add("外资企业");
        companyTypeList.add("商户个体");
        companyTypeList.add("集团组织");
        companyTypeList.add("商旅代理");
        //员工数量
        employeesNumberList = new ArrayList<>();
        employeesNumberList.add("1-50人");
        employeesNumberList.add("51-100人");
        employeesNumberList.add("101-300人");
        employeesNumberList.add("301-500人");
        employeesNumberList.add("501-1000人");
        employeesNumberList.add("1000人以上");
        //车辆数量
        vehiclesNumberList = new ArrayList<>();
        vehiclesNumberList.add("0-5辆");
        vehiclesNumberList.add("6-15辆");
        vehiclesNumberList.add("16-30辆");
        vehiclesNumberList.add("31-50辆");
        vehiclesNumberList.add("51-100辆");
        vehiclesNumberList.add("100辆以上");
        //租行类型
        rentTypeList = new ArrayList<>();
        rentTypeList.add("用车企业");
        rentTypeList.add("租赁企业");
        rentTypeList.add("车辆周边企业");

    }

    private void initView() {
        // Sets the contact field to the logged-in user's mobile number as the default.
        etContactInformation.setText(AppData.getInstance().getLoginMessage().user.getMobilePhone()); // 默认显示之前登录的手机号
        //创建企业所在行业
        companyIndustryPopupWindow = new MyCustomPopupWindow(mContext, "选择所在行业", industryList, -1);
        companyIndustryPopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                // The position indexes into the same list that was passed to this popup, so label
                // and list stay in step.
                tvIndustry.setText(industryList.get(position));
            }
        });
        //员工数量
        employeesNumberPopupWindow = new MyCustomPopupWindow(mContext, "选择员工数量", employeesNumberList, -1);
        employeesNumberPopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvEmployeesNumber.setText(employeesNumberList.get(position));

            }
        });
        //车辆数量
        vehiclesNumberPopupWindow = new MyCustomPopupWindow(mContext, "选择车辆数量", vehiclesNumberList, -1);
        vehiclesNumberPopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvVehiclesNumber.setText(vehiclesNumberList.get(position));

            }
        });
        //租行类型
        rentTypePopupWindow = new MyCustomPopupWindow(mContext, "选择租行类型", rentTypeList, -1);
        rentTypePopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvRentType.setText(rentTypeList.get(position));
                // This is the only popup that keeps the index; the others keep just the label
                // text.
                rentTypeCode = position;
            }
        });
        //企业类型
        companyTypePopupWindow = new MyCustomPopupWindow(mContext, "选择企业类型", companyTypeList, -1);
        companyTypePopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvCompanyType.setText(companyTypeList.get(position));
            }
        });
        // The dialog starts without content, which is supplied after the company is registered.
        alertDialog = new AlertDialog.Builder(mContext).create();    // “成功创建企业”对话框
    }


    private void initJsonData() {//解析数据
        // Reads the bundled asset and trims it before parsing.
        String JsonData = getJson("city.json", mContext).trim();

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Province> type, so Gson builds
        // Province objects rather than plain maps.
        provinces = gson.fromJson(JsonData, new TypeToken<List<Province>>() {
        }.getType());

        addressPicker = new AddressPicker(this, provinces);
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Produces text such as province, tab, city, tab, county. The three names are also
                // stored separately because the request needs them as separate fields.
                String address = province.getName() +
                        "\t" + city.getName() +
                        "\t" + county.getName();
                tvAddress.setText(address);
                province_ = province.getName();
                city_ = city.getName();
                district = county.getName();
                // The picker is closed explicitly once a choice has been applied.
                addressPicker.dismiss();
            }
        });
    }


    /**
     * Reads an asset file line by line and returns its text joined without line breaks. On an
     * IOException it prints the stack trace and returns whatever was read before the failure.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips the line terminators, which is harmless for JSON because newlines
            // there are only whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf is still null if opening the asset failed, so there is nothing to close.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }


    /**
     * The same ids are wired by the view binder, and the EditText ids listed here fall through the
     * switch without a case.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.et_short_name, R.id.et_full_name, R.id.tv_industry, R.id.tv_address, R.id.tv_employees_number, R.id.tv_vehicles_number, R.id.tv_rent_type, R.id.et_contact_information, R.id.tv_company_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.tv_edit://确定
                // The required fields are checked in order: short name, address, employee count,
                // vehicle count, then contact. The first empty one shows a centred toast and stops
                // the method. Industry, full name, rent type and company type are not checked.
                if (TextUtils.isEmpty(etShortName.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善企业简称", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善所在区域", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvEmployeesNumber.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善职工人数", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(tvVehiclesNumber.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善车辆数量", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                if (TextUtils.isEmpty(etContactInformation.getText().toString().trim())) {
                    Toast toast = Toast.makeText(mContext, "请完善联系方式", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                //信息完善，调接口
                Log.i("TAG","信息完善，调接口");

                // Every field is copied as trimmed text from the views, except rentTypeCode and
                // the three address parts.
                final NewCompanyBean newCompanyBean = new NewCompanyBean();
                newCompanyBean.setBusinessType(tvIndustry.getText().toString().trim());
                newCompanyBean.setCarNo(tvVehiclesNumber.getText().toString().trim());
                // city_, district and province_ are assigned together with tvAddress, by the
                // picker or in edit mode. The address check above therefore ensures they have been
                // set before this point.
                newCompanyBean.setCity(city_.trim());
                newCompanyBean.setDistrict(district.trim());
                newCompanyBean.setEmpNo(tvEmployeesNumber.getText().toString().trim());
                // The full name is optional; when it is empty the bean's name is left unset, and
                // the edit and duplicate-check calls below read it from the bean.
                if(!StringUtils.isEmpty(etFullName.getText().toString()))
                    newCompanyBean.setName(etFullName.getText().toString().trim());
                newCompanyBean.setPhone(etContactInformation.getText().toString().trim());
                newCompanyBean.setProvince(province_.trim());
                newCompanyBean.setRentType(rentTypeCode);
                newCompanyBean.setShortname(etShortName.getText().toString().trim());
                newCompanyBean.setUserId(Integer.valueOf(AppData.getInstance().getUserId()));
                Log.i("数据测试",newCompanyBean.toString());
                // In edit mode the method saves the company and then breaks out, so the duplicate
                // check and registration below never run.
                if (isEdit) {//编辑企业信息
                    Company old = AppData.getInstance().getUserCompany();
                    // Drivers and the labor and rental flags are copied from the cached company,
                    // while the form supplies the remaining values; the slots passed as null or 0
                    // carry nothing from the form.
                    Company company = new Company(null, tvVehiclesNumber.getText().toString().trim(), city_.trim(), null,
                            district.trim(), old.getDrivers(), old.getIsLabor(), old.getIsRental(), null,
                            newCompanyBean.getName(), etContactInformation.getText().toString().trim(), null,
                            province_.trim(), null, newCompanyBean.getShortname(),
                            Integer.valueOf(AppData.getInstance().getUserId()), 0, null);
                    // The id comes from the cached company, so the request refers to the existing
                    // company rather than a new one.
                    company.setCompanyId(old.getCompanyId());
                    company.setEmpNo(tvEmployeesNumber.getText().toString().trim());
                    company.setRentType(rentTypeCode);
                    // On success the cached company is replaced with the returned one and the
                    // screen closes.
                    companyManagerPresenter.editCompanyInfo(company, new ProgressSubscriber<Company>(mContext, false) {
                        @Override
                        public void onNext(Company company) {
                            AppData.getInstance().setCompany(company);
                            finish();
                        }
                    });
                    break;
                }



                //检查企业名称和简称是否重复
                companyManagerPresenter.companyIsExistComName(newCompanyBean.getName(), newCompanyBean.getShortname(), new ProgressSubscriber<String>(mContext,false) {
                    @Override
                    public void onNext(String s) {
                        //创建企业
                        companyManagerPresenter.companyRegister(newCompanyBean, new ProgressSubscriber<Company>(mContext,false) {
                            @Override
                            public void onNext(final Company company) {
                                Log.i("TAG-创建成功返回",String.valueOf(company));
                                // If the response carries no company, nothing further happens and
                                // the screen stays open.
                                if (company != null) {
                                    final String serialNo=company.getSerialNo();
                                    // Links the new company to the logged-in user, caches it and
                                    // sets the flag that asks for the user's details to be
                                    // refreshed.
                                    AppData.getInstance().getLoginMessage().user.setCompanyId(company.getCompanyId());//获取并存储信息
                                    AppData.getInstance().setCompany(company);
                                    new SharedPreferencesUtil(mContext).setRefreshUserMsgStatus(true);
                                    // The window's size, background and content are applied after
                                    // show(), once the dialog has set up its window.
                                    final Window window = alertDialog.getWindow();
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    int width = metrics.widthPixels;
                                    alertDialog.setCancelable(true);
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    alertDialog.show();
                                    // The dialog takes three quarters of the screen width; for
                                    // example, 1080 pixels gives (int)(1080 × 0.75) = 810.
                                    window.setLayout((int) (width * 0.75F), LinearLayout.LayoutParams.WRAP_CONTENT);
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    window.setBackgroundDrawableResource(R.color.transparent);
                                    // This replaces the dialog's default content, which is why
                                    // tv_ok, tv_copy and tv_msg are looked up on the window.
                                    window.setContentView(R.layout.dialog_custom_msg);
                                    window.setGravity(Gravity.CENTER);
                                    // One listener serves both buttons and tells them apart by
                                    // view id.
                                    View.OnClickListener listener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.tv_ok:
                                                    alertDialog.cancel();
                                                    finish();
                                                    break;
                                                case R.id.tv_copy://复制
                                                    try {
                                                        // Builds an invitation text from the company name
                                                        // and code; each copy path closes the dialog and the
                                                        // screen on success.
                                                        String code = company.getSerialNo();
                                                        String comName = company.getName();
                                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                        // The success toast is shown even when no clipboard
                                                        // service is available.
                                                        if (clipboard != null) {
                                                            clipboard.setPrimaryClip(ClipData.newPlainText("text", comName + "企业正在邀请您建立关系，请凭企业码" + code + "，登录VV租行APP或浏览www.company-portal.example与对方建立关系"));
                                                        }
                                                        Toast.makeText(mContext, "企业码复制成功", Toast.LENGTH_SHORT).show();
                                                        alertDialog.dismiss();
                                                        finish();
                                                    } catch (Exception e) {
                                                        // If copying throws, the error is printed and a
                                                        // failure toast is shown, while the dialog and the
                                                        // screen stay open.
                                                        e.printStackTrace();
                                                        Toast.makeText(mContext, "企业码复制失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                    break;
                                            }
                                        }
                                    };
                                    window.findViewById(R.id.tv_ok).setOnClickListener(listener);
                                    window.findViewById(R.id.tv_copy).setOnClickListener(listener);
                                    // Builds the message as a grey label, the code in bold grey, a
                                    // blank line, then the explanation in black.
                                    SpanUtil.create()
                                            .addForeColorSection("您的企业码:", Color.GRAY)
                                            .addStyleSection(serialNo, Typeface.BOLD)//设置粗体
                                            .setForeColor(serialNo, Color.GRAY)
                                            .addSection("\n\n")
                                            .addForeColorSection("已成功创建企业，利用企业码可快速建立人员与其他企业之间的关系", Color.BLACK)
                                            .showIn((TextView) window.findViewById(R.id.tv_msg));

                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                Toast toast = Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER,0,0);
                                toast.show();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("TAG-查重失败返回", String.valueOf(e.getMessage()));
                        Toast toast = Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                });



                break;
            case R.id.tv_industry://选择所在行业
                companyIndustryPopupWindow.show(clCreateCompany);
                break;
            case R.id.tv_company_type://选择企业类型
                companyTypePopupWindow.show(clCreateCompany);
                break;
            case R.id.tv_address://地址
                addressPicker.show();
                break;
            case R.id.tv_employees_number://选择员工数量
                employeesNumberPopupWindow.show(clCreateCompany);
                break;
            case R.id.tv_vehicles_number://选择车辆数量
                vehiclesNumberPopupWindow.show(clCreateCompany);
                break;
            case R.id.tv_rent_type://选择租行类型
                rentTypePopupWindow.show(clCreateCompany);
                break;
        }
    }



}
