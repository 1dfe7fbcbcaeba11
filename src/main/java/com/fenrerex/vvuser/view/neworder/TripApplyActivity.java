/*
 * Runs the trip application form. It fills in defaults and picker lists, lets the user choose a
 * reason, vehicle and supplier, manages a list of fellow travellers, and submits the result
 * through NewOrderPresenter. onCreate binds views, registers this activity as the presenter's
 * three view callbacks, and may take a prefilled TravelPlanBean (NTP_BEAN) and a start time;
 * initView then wires the listeners and requests the supplier list. A tap on tv_edit runs
 * saveDate, which copies the form into the shared bean and sends either a reduced
 * TravelPlanHalfBean, when an ids extra was given, or the whole bean. Presenter callbacks answer
 * with a prompt dialog.
 */
package com.fenrerex.vvuser.view.neworder;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.neworder.iview.SearchTogetherView;
import com.fenrerex.vvuser.view.neworder.iview.SubmitNewOrderView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the three presenter view interfaces, so one NewOrderPresenter can report suppliers,
 * submit results and colleague searches back here.
 */
public class TripApplyActivity extends BaseActivity implements TripApplyView, SubmitNewOrderView, SearchTogetherView {
    @BindView(R.id.rg_use_fromcompany)
    RadioButton rgUseFromcompany;
    @BindView(R.id.rg_use_myselft)
    RadioButton rgUseMyselft;
    @BindView(R.id.cb_source_inside)
    CheckBox cbSourceInside;
    @BindView(R.id.cb_source_outside)
    CheckBox cbSourceOutside;
    @BindView(R.id.ll_plan_company)
    LinearLayout llPlanCompany;
    @BindView(R.id.ll_plan_myself)
    LinearLayout llPlanMyself;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rb_authorize_checked)
    RadioButton rbAuthorizeChecked;
    @BindView(R.id.rb_authorize_un_checked)
    RadioButton rbAuthorizeUnChecked;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_stree)
    LinearLayout llStree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_why_travel)
    TextView tvWhyTravel;                             //出行原因
    @BindView(R.id.tv_travel_vehicle)
    TextView tvTravelVehicle;                         //出行工具
    @BindView(R.id.tv_travel_money)
    TextView tvTravelMoney;                           //费用类型
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;                               //建议供应商
    @BindView(R.id.tv_apply_explain)
    EditText tvApplyExplain;                           //申请説明
    @BindView(R.id.tv_use_man)
    EditText tvUseMan;                                //代替人姓名
    @BindView(R.id.tv_man_phone)
    EditText tvManPhone;                             //代替人电话
    @BindView(R.id.ll_other_help)
    LinearLayout llOtherHelp;                       //当选择代同事申请时的显示条目
    @BindView(R.id.rg_use_type)
    RadioGroup rgUseType;
    @BindView(R.id.rg_is_sms)           //是否允许编辑  RadioGroup
            RadioGroup rgIsSms;
    @BindView(R.id.tv_edit)         //提交
            TextView tvEdit;
    @BindView(R.id.ll_one)
            LinearLayout llOne;
    @BindView(R.id.ll_two)
            LinearLayout llTwo;
    @BindView(R.id.ll_mian)
    LinearLayout llMian;

    @BindView(R.id.iv_back)
    ImageView ivBack;                               // 返回
    /**
     * Fellow travellers shown by adapter. The same list is attached to bean in saveDate, and
     * adding is capped at the bean's client count minus one.
     */
    List<TravelPlanBean.Users> partners = new ArrayList<>();
    CommonAdapter<TravelPlanBean.Users> adapter;
    AlertDialog addDialog;
    MyCustomPopupWindow pWhyTravel, pVehicle, pSupplier, pMoneyType;

    /**
     * sVehicle and iVehicle are parallel: the label at index i maps to the code at index i.
     * suppliers and supplierName are index-aligned in the same way.
     */
    List<String> sWhyTravel, sVehicle, iVehicle, sMoneyType, supplierName;
    List<Customer> suppliers;
    /**
     * Replaced by the NTP_BEAN extra when present; otherwise saveDate fills this fresh bean.
     */
    TravelPlanBean bean = new TravelPlanBean();     //申请出行计划的基础数据
    NewOrderPresenter presenter;
    AlertDialog promptDialog;
    /**
     * When non-empty, saveDate submits a TravelPlanHalfBean carrying this value instead of the
     * full bean.
     */
    String ids;
    /**
     * Departure time checked by saveDate. onCreate sets it from NTP_BEAN's start time or, when ids
     * is given, from the TIME extra.
     */
    Date dateSta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_apply);
        // Must come before the presenter setup and initView, which use the bound fields.
        ButterKnife.bind(this);
        presenter = new NewOrderPresenter(mContext);
        presenter.setTripApplyView(this);
        presenter.setSubmitNewOrderView(this);
        presenter.setSearchTogetherView(this);

        try {
            if (getIntent().getSerializableExtra("NTP_BEAN") != null) {
                // bean is assigned before the dates are parsed, so if parsing throws, the catch
                // leaves the bean with its original time strings and dateSta may stay unset.
                bean = (TravelPlanBean) getIntent().getSerializableExtra("NTP_BEAN");
                dateSta = DateUtil.strToDateNew(bean.getStartTime());
                Date dateEnd = DateUtil.strToDateNew(bean.getEndTime());
                // The start and end strings are rewritten from the form strToDateNew reads into
                // ISO 8601 form.
                bean.setStartTime(DateUtil.formatIso8601Date(dateSta));
                bean.setEndTime(DateUtil.formatIso8601Date(dateEnd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ids = getIntent().getStringExtra("ids");
            // This block runs after the first one, so when ids is present the TIME extra overrides
            // any start time from NTP_BEAN. If TIME is absent, the default is the current time, so
            // dateSta equals the moment the screen opened.
            if (!StringUtils.isEmpty(ids)) {
                long tiime = getIntent().getLongExtra("TIME", new Date().getTime());
                dateSta = new Date(tiime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();
    }

    public void initView() {

        tvUseMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A search starts only at two characters: typing "A" does nothing, "AB" calls
                // searchTogether("AB"), and each later edit of length two or more searches again.
                if (charSequence.length() > 1) {
                    presenter.searchTogether(charSequence.toString());
                    Log.i("ddf", "发起根据名字搜索的功能");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Registered before the setChecked calls below, so the initial check also passes through
        // this switch. Any id other than the two buttons leaves visibility unchanged.
        rgUseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i("dd", "" + checkedId);
                switch (checkedId) {
                    case R.id.rg_use_fromcompany:
                        llPlanCompany.setVisibility(View.VISIBLE);
                        llPlanMyself.setVisibility(View.GONE);
                        break;
                    case R.id.rg_use_myselft:
                        llPlanCompany.setVisibility(View.GONE);
                        llPlanMyself.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        tvTitle.setText(R.string.string_plan_info_12);
        tvEdit.setText(R.string.string_plan_info_13);
        // Defaults are editing allowed, company vehicle, and both vehicle sources ticked, which
        // saveDate turns into the combined car type.
        rbAuthorizeChecked.setChecked(true);
        rgUseFromcompany.setChecked(true);
        cbSourceInside.setChecked(true);
        cbSourceOutside.setChecked(true);
        llPlanCompany.setVisibility(View.VISIBLE);
        llPlanMyself.setVisibility(View.GONE);
        llOtherHelp.setVisibility(View.GONE);

        sWhyTravel = new ArrayList<>();
        sWhyTravel.add("内务办理");
        sWhyTravel.add("客户拜访");
        sWhyTravel.add("业务洽谈");
        sWhyTravel.add("宾客接待");
        sWhyTravel.add("物品运送");
        sWhyTravel.add("员工通勤");
        sWhyTravel.add("代同事申请");

        // The default label is index 2, but bean.setReason runs only when a pick is made; saveDate
        // rereads the label in any case.
        tvWhyTravel.setText(sWhyTravel.get(2));
        pWhyTravel = new MyCustomPopupWindow(mContext, "出行原因", sWhyTravel, 2);
        pWhyTravel.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {                                                   //出行原因
                tvWhyTravel.setText(sWhyTravel.get(position));
                bean.setReason(sWhyTravel.get(position));

                // Index 6 is the last entry, the request on a colleague's behalf, and only it
                // shows the substitute name and phone fields. Any other pick hides and empties
                // those fields, so saveDate then sends empty userDetail and userMobile.
                if (position == 6) {
                    //顯示 代替人的信息
                    llOtherHelp.setVisibility(View.VISIBLE);
                } else {
                    //隐藏 代替人的信息
                    llOtherHelp.setVisibility(View.GONE);
                    tvUseMan.setText("");
                    tvManPhone.setText("");
                }

            }
        });


        sVehicle = new ArrayList<>();
        sVehicle.add("私车公用");
        sVehicle.add("租赁车");
        sVehicle.add("公交工具");
        sVehicle.add("出租车");
        sVehicle.add("网约车");
        // The label defaults to index 1. Under rg_use_myselft saveDate sends the code of the
        // label shown; for example, position 1 sends "15".
        tvTravelVehicle.setText(sVehicle.get(1));
        iVehicle = new ArrayList<>();
        iVehicle.add("11");
        iVehicle.add("15");
        iVehicle.add("12");
        iVehicle.add("13");
        iVehicle.add("14");
        pVehicle = new MyCustomPopupWindow(mContext, "出行工具", sVehicle, 1);
        pVehicle.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {                                                          //出行工具
                tvTravelVehicle.setText(sVehicle.get(position));
                // saveDate overwrites this code, deriving useType again from the radio group and
                // the label.
                bean.setUseType(iVehicle.get(position));

            }
        });

        suppliers = new ArrayList<>();
        supplierName = new ArrayList<>();
        // Starts empty; getSupplierSuccess refills this same list object rather than replacing it.
        pSupplier = new MyCustomPopupWindow(mContext, "建议供应商", supplierName, -1);

        pSupplier.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {                                                          //建议供应商
                tvSupplier.setText(supplierName.get(position));
                // position indexes both lists, which stay aligned because getSupplierSuccess fills
                // them from the same list in the same order.
                bean.setProvider(suppliers.get(position).getCompanyName());

            }
        });
        // The result comes back through getSupplierSuccess; until then the supplier picker has no
        // entries.
        presenter.getSupplier();

        // Both dialogs are created once and reused; each show method sets their layout and content
        // again on every call.
        addDialog = new AlertDialog.Builder(TripApplyActivity.this).create();
        promptDialog = new AlertDialog.Builder(TripApplyActivity.this).create();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<TravelPlanBean.Users>(TripApplyActivity.this, R.layout.item_tongxingren, partners) {
            @Override
            protected void convert(ViewHolder holder, final TravelPlanBean.Users users, final int position) {
                holder.setText(R.id.tv_name, users.getUserName());
                holder.setText(R.id.tv_phone, users.getUserMobile());
                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the traveller at this row's position and redraws all rows, so
                        // the remaining rows are bound again with their new positions.
                        partners.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        recyclerView.addItemDecoration(new DividerItemDecoration(TripApplyActivity.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows the reusable addDialog with the partner form. Its window is configured after show(),
     * and setContentView replaces the dialog's default content with dialog_add_travel_partner. The
     * width is 75% of the screen, e.g. 1080 px gives 810 px.
     */
    public void showAddDialog() {
        Window window = addDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        addDialog.setCancelable(true);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.show();
        window.setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_add_travel_partner);
        window.setGravity(Gravity.CENTER);
        // Clearing this flag lets the soft keyboard serve the EditTexts inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final EditText etPhone = (EditText) window.findViewById(R.id.et_partner_phone);
        final EditText etName = (EditText) window.findViewById(R.id.et_partner_name);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        addDialog.cancel();
                        break;

                    case R.id.tv_confirm:
                        String partnerName = etName.getText().toString();
                        String partnerPhone = etPhone.getText().toString();

                        // Checks run in order: name, then a non-empty phone, then the phone
                        // format. Any failure shows a toast and returns with the dialog still
                        // open.
                        if (StringUtils.isEmpty(partnerName)) {
                            Toast.makeText(mContext, "请填写同行人姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (StringUtils.isEmpty(partnerPhone)) {
                            Toast.makeText(mContext, "请填写同行人手机号", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!StringUtils.isPhone(partnerPhone)) {
                            Toast.makeText(mContext, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only an entry that passes all three checks is appended, and only then
                        // does the dialog close.
                        partners.add(new TravelPlanBean.Users(partnerName, partnerPhone));
                        adapter.notifyDataSetChanged();
                        addDialog.cancel();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        window.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_why_travel, R.id.tv_apply_explain, R.id.tv_travel_vehicle, R.id.tv_travel_money, R.id.tv_supplier, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit://提交
                saveDate();
                break;
            case R.id.tv_supplier:
                pSupplier.show(llMian);
                break;
            case R.id.tv_travel_vehicle:
                pVehicle.show(llMian);
                break;
            case R.id.tv_why_travel:
                pWhyTravel.show(llMian);
                break;
            case R.id.iv_add:
                // The applicant takes one seat. With getClientNo() 3, spare is 2, so the dialog
                // opens while fewer than 2 partners exist and the toast appears at 2. A client
                // count of 1 or less never opens it.
                int spare = bean.getClientNo() - 1;
                if (spare > partners.size()) {
                    showAddDialog();
                } else {
                    Toast.makeText(mContext, "您选择乘车人数为" + bean.getClientNo() + "人" + "\t" + "最多可添加" + spare + "名同行人", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Checks the departure time, copies each form control into bean, then chooses the submit path
     * by ids. The early return on a past departure leaves bean unchanged.
     */
    private void saveDate() {

        // Equal times count as too late, so a submit at the exact departure millisecond is
        // refused.
        if (new Date().getTime() >= dateSta.getTime()) {
            showPromptDialog("已过了出发时间，不可提交");
            return;
        }
        bean.setReason(tvWhyTravel.getText().toString().trim());
        bean.setUserMobile(tvManPhone.getText().toString().trim());
        User user = new User();
        bean.setUserDetail(tvUseMan.getText().toString().trim());
        // If neither radio button is checked, isEditable keeps its previous value.
        switch (rgIsSms.getCheckedRadioButtonId()) {
            case R.id.rb_authorize_checked:
                bean.setIsEditable(1);
                break;
            case R.id.rb_authorize_un_checked:
                bean.setIsEditable(0);
                break;
        }
        bean.setApplyNote(tvApplyExplain.getText().toString().trim());
        // Company use sends code "0". The indexOf lookup finds the label because tvTravelVehicle
        // is only ever set from sVehicle entries.
        switch (rgUseType.getCheckedRadioButtonId()) {
            case R.id.rg_use_fromcompany:
                bean.setUseType("0");
                break;
            case R.id.rg_use_myselft:
                bean.setUseType(iVehicle.get(sVehicle.indexOf(tvTravelVehicle.getText().toString())));
                break;
        }
        // The checks run in sequence, so with both boxes ticked the third assignment wins and
        // gives the combined value; with neither ticked, carType stays as it was.
        if (cbSourceInside.isChecked()) {
            bean.setCarType("内部车辆");
        }
        if (cbSourceOutside.isChecked()) {
            bean.setCarType("外部车辆");
        }
        if (cbSourceInside.isChecked() && cbSourceOutside.isChecked()) {
            bean.setCarType("内部车辆,外部车辆");
        }
        bean.setUsers(partners);

        // With ids present only a subset of fields is copied, and useType is parsed to an Integer,
        // e.g. "15" becomes 15.
        if (!StringUtils.isEmpty(ids)) {
            TravelPlanHalfBean tpbean = new TravelPlanHalfBean();
            tpbean.setApplyNote(bean.getApplyNote());
            tpbean.setCarType(bean.getCarType());
            tpbean.setIds(ids);
            tpbean.setIsEditable(bean.getIsEditable());
            tpbean.setProvider(bean.getProvider());
            tpbean.setReason(bean.getReason());
            tpbean.setUseType(Integer.valueOf(bean.getUseType()));
            tpbean.setUser(bean.getUser());
            tpbean.setUserDetail(bean.getUserDetail());
            tpbean.setUserMobile(bean.getUserMobile());
            Log.i("从出行计划提交公务出行", tpbean.toString());
            presenter.submitNewOrder(tpbean);
        } else {
            presenter.BusinessTrip(bean);
        }

    }

    @Override
    public void NewTravelPlanError() {

    }

    /**
     * Uses the success dialog, whose button finishes the activity with a result.
     */
    @Override
    public void NewTravelPlanSuccess() {
        showSuccessDialog("您的出行申请已提交成功，请注意相关人员给您反馈的消息。");
    }

    @Override
    public void getSustomerError() {

    }

    /**
     * Clears and refills both lists in the same order, so a picker position maps to the same
     * customer in each.
     */
    @Override
    public void getSupplierSuccess(List<Customer> list) {
        supplierName.clear();
        suppliers.clear();
        suppliers.addAll(list);
        for (Customer customer : list) {
            supplierName.add(customer.getCompanyName());
        }
    }

    /**
     * Unlike NewTravelPlanSuccess, this shows the plain prompt, which only closes the dialog and
     * leaves the activity open.
     */
    @Override
    public void submitSuccess() {
        showPromptDialog("您的出行申请已提交成功，请注意相关人员给您反馈的消息。");
    }

    @Override
    public void submitError() {

    }

    @Override
    public void SearchTogetherSuccess(List<OBOUserBean> list) {

    }

    @Override
    public void SearchTogetherError() {

    }


    /**
     * Shares promptDialog with showSuccessDialog. Each call resets the content view, text and
     * button listener, so the behaviour of the latest call applies.
     */
    public void showPromptDialog(String prompt) {
        Window window = promptDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        promptDialog.setCancelable(true);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        window.setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_prompt);
        window.setGravity(Gravity.CENTER);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText(prompt);
        window.findViewById(R.id.btn_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptDialog.cancel();

            }
        });
    }

    /**
     * Same layout as showPromptDialog. The button differs: it returns RESULT_OK with FINISH set to
     * true to the calling screen, then finishes.
     */
    public void showSuccessDialog(String prompt) {
        Window window = promptDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        promptDialog.setCancelable(true);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        window.setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_prompt);
        window.setGravity(Gravity.CENTER);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText(prompt);
        window.findViewById(R.id.btn_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptDialog.cancel();
                setResult(RESULT_OK, new Intent().putExtra("FINISH", true));
                finish();
            }
        });
    }
}
