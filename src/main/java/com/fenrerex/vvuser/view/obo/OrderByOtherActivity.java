/*
 * Collects the first set of details for an order placed on someone else's behalf: the using
 * company, booker, user, forwarding, split, SMS, payment and trip choices. onCreate fills an
 * OrderByOtherBean with defaults, builds the option popups and attaches text watchers that ask
 * OBOPresenter to search companies, bookers and users while the fields change. The IOBOView
 * callbacks such as getCustomerSuccess refill the backing lists and show list popups under the
 * fields. Picking a company stores its id on the bean, which lets the two phone fields be edited
 * and their searches run. edit() validates the form, copies the field values onto the bean, and
 * then either returns it with RESULT_OK in modify mode or starts OrderByOtherCreateActivity.
 */
package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.callback.IOBOView;
import com.fenrerex.vvuser.presenter.OBOPresenter;
import com.fenrerex.vvuser.utils.SizeUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 代他人下单，第一次完善信息界面
 */

public class OrderByOtherActivity extends BaseActivity implements IOBOView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_is_pay_checked)
    RadioButton rbIsPayChecked;
    @BindView(R.id.rb_is_pay_un_checked)
    RadioButton rbIsPayUnChecked;
    @BindView(R.id.rg_is_pay)
    RadioGroup rgIsPay;
    @BindView(R.id.iv_select_use_car_man)
    ImageView ivSelectUseCarMan;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_use_car_company)
    EditText etUseCarCompany;
    //选择的用车单位
    @BindView(R.id.et_reservation_phone)
    EditText etReservationPhone;
    //预订人电话
    @BindView(R.id.ed_reservation_name)
    EditText edReservationName;
    //预订人名字
    @BindView(R.id.et_use_car_phone)
    EditText etUseCarPhone;
    //用车人电话
    @BindView(R.id.et_use_car_name)
    EditText etUseCarName;
    //用车人名字
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rb_is_forward_checked)
    RadioButton rbIsForwardChecked;
    @BindView(R.id.rb_is_forward_un_checked)
    RadioButton rbIsForwardUnChecked;
    @BindView(R.id.rb_is_forward)
    RadioGroup rbIsForward;
    //是否需要转订单
    @BindView(R.id.et_suggest_supplier)
    TextView etSuggestSupplier;

    //建议转承运商
    @BindView(R.id.rb_is_split_checked)
    RadioButton rbIsSplitChecked;
    @BindView(R.id.rb_is_split_un_checked)
    RadioButton rbIsSplitUnChecked;
    @BindView(R.id.rb_is_split)
    RadioGroup rbIsSplit;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_obo_8)
    LinearLayout llObo8;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.tv_shiyongfangshi)
    TextView tvShiyongfangshi;
    //使用方式
    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    //出行方式
    @BindView(R.id.rg_is_sms)
    RadioGroup rgIsSms;
    //是否短信通知订单状态
    @BindView(R.id.rb_is_sms_checked)
    RadioButton rbIsSmsChecked;
    @BindView(R.id.rb_is_sms_un_checked)
    RadioButton rbIsSmsUnChecked;
    @BindView(R.id.tv_fuck)
    TextView tvUseCarCompanyTip;
    /**
     * 用车人、预订人、用车单位搜索弹窗
     */
    ListPopupWindow ycrpw, ydrpw, ycdwpw;
    private final int INTERVAL_YDR = 500;
    private final int INTERVAL_YCR = 500;

    /**
     * edit() saves only while both flags are true. checkYUDINGREN turns false when the booker
     * phone loses focus with text in it, and turns back to true only through
     * checkYUDINGRENSuccess.
     */
    boolean checkOBOUse = true, checkYUDINGREN = true;
    /**
     * Starts with the defaults set in onCreate, but initModify replaces the whole object with the
     * bean passed in the intent.
     */
    OrderByOtherBean orderByOtherBean;
    OBOPresenter oboPresenter;
    MyCustomPopupWindow supplierNamePopupWindow, shiyongfangshi, chuxingfangshi, userBeanPopupWindow, yuDingRenPopupWindow, customerNamePopupWindow;
    /**
     * Each name list runs in parallel with a bean list, so index i in the popup matches index i in
     * suppliers, customers, userBeans or yuDingRenBeans.
     */
    List<String> supplierName, shiyongfangshis, chuxingfangshis, userBeanStrings, yuDingRenStrings, customerName;
    List<Customer> suppliers, customers;
    List<OBOUserBean> userBeans, yuDingRenBeans;

    //是否是修改完善信息 默认false
    boolean isModify = false;
    /**
     * Guards against starting the create screen twice. edit() raises it to 1 on launch, and
     * onResume sets it back to 0.
     */
    private int justStartOne = 0;

    /**
     * Kept as fields so the popup item handlers can detach and re-attach them around their own
     * setText calls.
     */
    TextWatcher ycdwWatcher, ycrWatcher, ydrWatcher;
    /**
     * Read by edit(); a typed company name that was not picked from the search list is refused.
     */
    boolean isCompanyPicked = false;

    /**
     * The order here matters. bind runs before any view is touched, the bean defaults are set
     * before initModify may replace them, and the watchers are attached only after initModify.
     * That way its setText calls neither start searches nor clear isCompanyPicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_other);
        ButterKnife.bind(this);
        VApp.get().addActivity(this);
        int height = SizeUtil.getDeviceHeight(mContext);
        ydrpw = new ListPopupWindow(mContext);
        ycrpw = new ListPopupWindow(mContext);
        ycdwpw = new ListPopupWindow(mContext);
        // Only the company popup is limited in height, to half the device height. The booker and
        // user popups keep their default height.
        ycdwpw.setHeight(height / 2);
        userBeans = new ArrayList<>();
        userBeanStrings = new ArrayList<>();
        yuDingRenBeans = new ArrayList<>();
        yuDingRenStrings = new ArrayList<>();
        customers = new ArrayList<>();
        suppliers = new ArrayList<>();
        //填充初始化信息
        orderByOtherBean = new OrderByOtherBean();
        //是否立即支付
        orderByOtherBean.setPay(1);
        //0单程
        orderByOtherBean.setRouteType(0);
        //出行方式
        orderByOtherBean.setUseWay(1);
        //是否转单
        orderByOtherBean.setIsSend(1);
        //是否拆单
        orderByOtherBean.setIsSplit(0);
        //车辆
        orderByOtherBean.setCarGear(1);
        orderByOtherBean.setCarCtrl(0);
        orderByOtherBean.setCarPwr("汽油");
        orderByOtherBean.setDrLang("国语");
        orderByOtherBean.setDrExp(0);
        orderByOtherBean.setDrLice("C1");
        orderByOtherBean.setDrGear(1);
        orderByOtherBean.setDrCtrl(0);
        orderByOtherBean.setIsSms(0);
        orderByOtherBean.setIsCross(0);
        orderByOtherBean.setIsStay(0);
        orderByOtherBean.setIsWelcome(0);
        orderByOtherBean.setCarReq("");
        orderByOtherBean.setDrReq("");
        orderByOtherBean.setCnote("");
        orderByOtherBean.setWelcomeBoard("");
        orderByOtherBean.setShift("");
        // The starting texts match the bean defaults by list index: useWay 1 is "配驾", at index 1
        // of chuxingfangshis, and routeType 0 is "单程", at index 0 of shiyongfangshis.
        tvChuxingfangshi.setText("配驾");
        tvShiyongfangshi.setText("单程");
        // One fare object with fixed default values is attached to the bean; nothing else on this
        // screen edits it.
        OrderByOtherBean.FareBean fareBean = new OrderByOtherBean.FareBean();
        fareBean.setQuoteType(0);
        fareBean.setQuotePrice(0.0);
        fareBean.setQuoteCurrency("人民币RMB");
        fareBean.setIsSign(1);
        fareBean.setCalcuType("线下结算");
        fareBean.setDrReceive("");
        fareBean.setQdetail("");
        fareBean.setIsDrReceive(0);
        fareBean.setPayMethod("");
        orderByOtherBean.setFare(fareBean);
        oboPresenter = new OBOPresenter(mContext);
        // The view is registered before getSupplier is called, so the presenter has a view to
        // deliver the supplier result to.
        oboPresenter.setOBOView(this);
        oboPresenter.getSupplier();
        // The mapping is inverted from what the ids suggest. Checking rb_is_forward_checked sets
        // isSend to 0, hides the suggested-supplier row and clears its text, while the other
        // button sets isSend to 1 and shows the row.
        rbIsForward.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_is_forward_checked:
                        llObo8.setVisibility(View.GONE);
                        etSuggestSupplier.setText("");
                        orderByOtherBean.setIsSend(0);
                        break;
                    case R.id.rb_is_forward_un_checked:
                        orderByOtherBean.setIsSend(1);
                        llObo8.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public String toString() {
                return super.toString();
            }
        });
        supplierName = new ArrayList<>();
        // The popup is given the supplierName list object, and getSupplierSuccess refills that
        // same object in place rather than assigning a new list.
        supplierNamePopupWindow = new MyCustomPopupWindow(mContext, "选择建议供应商", supplierName, -1);
        supplierNamePopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int i) {
                // i indexes supplierName. The picked name is also written to serReq here, although
                // edit() overwrites serReq from the text view anyway.
                etSuggestSupplier.setText(supplierName.get(i));
                orderByOtherBean.setSerReq(supplierName.get(i));
            }
        });

        customerName = new ArrayList<>();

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
                // The index chosen becomes the routeType value directly: 0 for one way, 1 for a
                // round trip. initModify maps those numbers back to the same texts.
                orderByOtherBean.setRouteType(i);
                tvShiyongfangshi.setText(shiyongfangshis.get(i));
            }
        });

        chuxingfangshi = new MyCustomPopupWindow(mContext, "选择出行方式", chuxingfangshis, -1);
        chuxingfangshi.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int i) {
                // useWay is also the list index: 0, 1 or 2 in the order of chuxingfangshis. For
                // example, picking "代驾" stores 2.
                orderByOtherBean.setUseWay(i);
                tvChuxingfangshi.setText(chuxingfangshis.get(i));
            }
        });
        // Modify mode is chosen only by the IS_MODIFY extra, and in that mode the caller must also
        // supply OBO_BEAN_MODIFY for initModify.
        isModify = getIntent().getBooleanExtra("IS_MODIFY", false);
        if (isModify) {
            initModify();
        }
        //焦点监听
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving a phone field only checks the format and shows a toast; it never blocks
                // input. A non-Chinese mobile number is still accepted, because the toast only
                // warns that SMS will not reach it.
                if (!hasFocus) {
                    switch (v.getId()) {
                        case R.id.et_reservation_phone:
                            //预订人手机号非空检查
                            if (!etReservationPhone.getText().toString().isEmpty()) {
                                // A non-empty booker phone marks the booker as unchecked, so the
                                // next edit() asks the server through checkYDR before it will
                                // save.
                                checkYUDINGREN = false;
                                if (!StringUtils.isPhone(etReservationPhone.getText().toString())) {
                                    nullToast("录入号码非中国手机号码格式，无法接收短信通知");
                                }
                            }
                            break;
                        case R.id.et_use_car_phone:
                            if (!etUseCarPhone.getText().toString().isEmpty()) {
                                if (!StringUtils.isPhone(etUseCarPhone.getText().toString())) {
                                    nullToast("录入号码非中国手机号码格式，无法接收短信通知");
                                }
                            }
                            break;
                    }
                }
                if (hasFocus) {
                    switch (v.getId()) {
                        case R.id.et_reservation_phone:
                            // fromCompany is set only by a company pick or by the modify bean.
                            // While it is below 1, focusing a phone field shows a toast and
                            // disables that field. The field is enabled again here on a later
                            // focus, or by the company pick.
                            if (orderByOtherBean.getFromCompany() < 1) {
                                nullToast("请先选择用车单位");
                                etReservationPhone.setEnabled(false);
                            } else {
                                etReservationPhone.setEnabled(true);
                            }
                            break;
                        case R.id.et_use_car_phone:
                            if (orderByOtherBean.getFromCompany() < 1) {
                                nullToast("请先选择用车单位");
                                etUseCarPhone.setEnabled(false);
                            } else {
                                etUseCarPhone.setEnabled(true);
                            }
                            break;
                    }
                }
            }
        };
        ydrWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A booker search fires on every text change once a company is set, using the full
                // current text, so typing "138" sends three searches.
                if (etReservationPhone.getText().length() > 0 && orderByOtherBean.getFromCompany() > 0) {
                    Log.i("ddf", "发起用车单位");
                    oboPresenter.searchYuDingRen(orderByOtherBean.getFromCompany(), etReservationPhone.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ycdwWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including deleting text, clears the picked state, and a new search
                // runs only while the field is non-empty.
                isCompanyPicked = false;
                if (etUseCarCompany.getText().length() > 0) {
                    Log.i("ddf", "发起用购车单位");
                    oboPresenter.searchCustomer(etUseCarCompany.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ycrWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the booker search: no company id means no user search, however much
                // is typed.
                if (etUseCarPhone.getText().length() > 0 && orderByOtherBean.getFromCompany() > 0) {
                    oboPresenter.searchYongCheRen(orderByOtherBean.getFromCompany(), etUseCarPhone.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etUseCarCompany.addTextChangedListener(ycdwWatcher);
        etReservationPhone.addTextChangedListener(ydrWatcher);
        etUseCarPhone.addTextChangedListener(ycrWatcher);
        // The focus listener is shared by both phone fields and uses the view id to tell them
        // apart.
        etReservationPhone.setOnFocusChangeListener(focusChangeListener);
        etUseCarPhone.setOnFocusChangeListener(focusChangeListener);
    }


    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.et_use_car_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The company field has no click action; picking happens through its text watcher and
            // the popup.
            case R.id.et_use_car_company:
                break;
            case R.id.tv_edit:
                edit();
                break;
        }
    }

    /**
     * Returns true only when the bean was filled and either returned or forwarded. The checks run
     * in screen order, and the first empty or unpicked field shows its toast and stops.
     */
    private boolean edit() {
        if (TextUtils.isEmpty(etUseCarCompany.getText().toString().trim())) {
            nullToast("请选择用车单位");
            return false;
        }
        if (!isCompanyPicked) {
            nullToast("请选择用车单位");
            return false;
        }
        if (TextUtils.isEmpty(etReservationPhone.getText().toString().trim())) {
            nullToast("请输入预订人电话");
            return false;
        }
        if (TextUtils.isEmpty(edReservationName.getText().toString().trim())) {
            nullToast("请输入预订人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etUseCarPhone.getText().toString().trim())) {
            nullToast("请输入用车人电话");
            return false;
        }
        if (TextUtils.isEmpty(etUseCarName.getText().toString().trim())) {
            nullToast("请输入用车人姓名");
            return false;
        }
        // When the booker is unchecked, the method falls through to the server check below.
        // checkYUDINGRENSuccess then sets the flag and calls edit() again, which is how a save
        // completes after the round trip.
        if (checkYUDINGREN&&checkOBOUse) {
            orderByOtherBean.setBookUserDetail(edReservationName.getText().toString().trim());
            orderByOtherBean.setBookUserMobile(etReservationPhone.getText().toString().trim());
            orderByOtherBean.setUserDetail(etUseCarName.getText().toString().trim());
            orderByOtherBean.setUserMobile(etUseCarPhone.getText().toString().trim());
            //是否转单
            switch (rbIsForward.getCheckedRadioButtonId()) {
                // As in the radio listener, the "checked" button means isSend 0. If neither button
                // is checked, the value already on the bean is kept.
                case R.id.rb_is_forward_checked:
                    orderByOtherBean.setIsSend(0);
                    break;
                case R.id.rb_is_forward_un_checked:
                    orderByOtherBean.setIsSend(1);
                    break;
            }
            // SMS and pay follow the plain mapping, checked to 1 and unchecked to 0, unlike
            // forward and split.
            switch (rgIsSms.getCheckedRadioButtonId()) {
                case R.id.rb_is_sms_checked:
                    orderByOtherBean.setIsSms(1);
                    break;
                case R.id.rb_is_sms_un_checked:
                    orderByOtherBean.setIsSms(0);
                    break;
            }
            switch (rgIsPay.getCheckedRadioButtonId()) {
                case R.id.rb_is_pay_checked:
                    orderByOtherBean.setPay(1);
                    break;
                case R.id.rb_is_pay_un_checked:
                    orderByOtherBean.setPay(0);
                    break;
            }
            // When forwarding was chosen, the radio listener had already cleared this text, so
            // serReq is saved as an empty string.
            orderByOtherBean.setSerReq(etSuggestSupplier.getText().toString().trim());
            // Split is inverted like forward: the checked button stores isSplit 0.
            switch (rbIsSplit.getCheckedRadioButtonId()) {
                case R.id.rb_is_split_checked:
                    orderByOtherBean.setIsSplit(0);
                    break;
                case R.id.rb_is_split_un_checked:
                    orderByOtherBean.setIsSplit(1);
                    break;
            }
            Log.i("dd", orderByOtherBean.toOneString());
            // In modify mode the edited bean goes back to the caller, which reads it under
            // OBO_BEAN_MODIFY. A new order instead goes forward under OBO_BEAN.
            if (isModify) {
                setResult(RESULT_OK, new Intent().putExtra("OBO_BEAN_MODIFY", orderByOtherBean));
                finish();
            } else {
                if (justStartOne == 0) {
                    justStartOne++;
                    startActivity(new Intent(mContext, OrderByOtherCreateActivity.class).putExtra("OBO_BEAN", orderByOtherBean));
                }
            }
            return true;
        }
        // Only the booker flag triggers a server check here. If checkOBOUse is false, edit() just
        // returns false with no request.
        if(!checkYUDINGREN){
            oboPresenter.checkYDR(orderByOtherBean.getFromCompany(),etReservationPhone.getText().toString());
        }
        return false;
    }

    /**
     * The list is cleared and refilled in place, so repeated calls leave one name per supplier and
     * never accumulate duplicates.
     */
    @Override
    public void getSupplierSuccess(List<Customer> customers) {
        supplierName.clear();
        suppliers.clear();
        suppliers.addAll(customers);
        for (Customer customer : customers) {
            supplierName.add(customer.getCompanyName());
        }
    }

    @Override
    public void getSustomerError() {

    }

    /**
     * A new adapter is built over customerName on each result, and the click listener indexes
     * this.customers by the same position.
     */
    @Override
    public void getCustomerSuccess(final List<Customer> customers) {
        this.customers.clear();
        this.customers.addAll(customers);
        customerName.clear();
        for (Customer customer : this.customers) {
            customerName.add(customer.getCompanyName());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, customerName);
        ycdwpw.setAdapter(adapter);
        ycdwpw.setAnchorView(etUseCarCompany);
        //点击事件
        ycdwpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // get(i) can throw once the lists have been cleared by an earlier pick; the
                // exception is printed and the click is ignored.
                try {
                    Customer customer = OrderByOtherActivity.this.customers.get(i);
                    // Detach the watcher before writing the picked name. Otherwise setText would
                    // start another customer search and reset isCompanyPicked to false, undoing the pick.
                    // It is re-attached once all fields are set.
                    etUseCarCompany.removeTextChangedListener(ycdwWatcher);
                    etUseCarCompany.setText(customer.getCompanyName());
                    etUseCarCompany.setSelection(customer.getCompanyName().length());
                    // isCompanyPicked turns true only when a company is picked from this list, or in
                    // initModify. Any later typing in the company field sets it back to false, and
                    // edit() then refuses to continue.
                    isCompanyPicked = true;
                    orderByOtherBean.setFromCompany(OrderByOtherActivity.this.customers.get(i).getCompanyId());
                    orderByOtherBean.setFromCompanyDetail(OrderByOtherActivity.this.customerName.get(i));
                    // With a company id now set, both phone fields are usable again, even if the
                    // focus check disabled them earlier.
                    etUseCarPhone.setEnabled(true);
                    etReservationPhone.setEnabled(true);
                    etUseCarCompany.addTextChangedListener(ycdwWatcher);
                    // The search results are dropped after a pick, so a later click cannot pick
                    // from a stale list.
                    OrderByOtherActivity.this.customers.clear();
                    OrderByOtherActivity.this.customerName.clear();
                    ycdwpw.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // An empty result closes the popup. A non-empty one opens it, or refreshes it when it is
        // already showing.
        if (customerName.size() > 0) {
            if (ycdwpw.isShowing()) {
                adapter.notifyDataSetChanged();
            } else {
                ycdwpw.show();
            }
        } else {
            ycdwpw.dismiss();
        }
    }

    @Override
    public void getCustomerError() {
        Toast.makeText(mContext, "搜索失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOBOUserSuccess(List<OBOUserBean> userBeans) {

    }

    @Override
    public void getOBOUserError() {

    }

    /**
     * Sets the flag and re-runs edit(), so a pending save continues with the current field values.
     */
    @Override
    public void checkOBOUserSuccess() {
        checkOBOUse = true;
        edit();
    }

    @Override
    public void checkOBOUserError() {
        checkOBOUse=false;
    }

    @Override
    public void checkYUDINGRENSuccess() {
        // Marks the booker as verified and retries the save. This is the second half of the round
        // trip that edit() started with checkYDR.
        checkYUDINGREN=true;
        edit();
    }

    @Override
    public void checkYUDINGRENError() {
        // Leaves the save blocked; the user has to tap the save button again, which sends a fresh
        // check.
        checkYUDINGREN=false;
    }

    @Override
    public void getMyCompanyManSuccess(List<OBOUserBean> userBeans) {
    }

    @Override
    public void getMyCompanyManError() {
    }

    @Override
    protected void onResume() {
        // Coming back from the create screen re-arms edit(), so the next save can start it again.
        justStartOne = 0;
        super.onResume();
    }

    /**
     * Same as a short Toast, but centred on screen with zero offset.
     */
    public void nullToast(String message) {
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);//居中，0偏移量
        toast.show();
    }

    /**
     * Runs from onCreate before the watchers exist, so filling the fields here starts no searches.
     */
    public void initModify() {
        // isCompanyPicked is set because the company came with the passed bean rather than from a pick.
        tvEdit.setText(R.string.order_by_other_86);
        isCompanyPicked = true;
        // The passed bean replaces the default-filled one, so every default from onCreate, the
        // fare included, is discarded.
        orderByOtherBean = (OrderByOtherBean) getIntent().getSerializableExtra("OBO_BEAN_MODIFY");
        // The SMS buttons are only set for 0 or 1; any other value leaves them as the layout
        // defines them.
        if (orderByOtherBean.getIsSms() == 1) {
            rbIsSmsChecked.setChecked(true);
            rbIsSmsUnChecked.setChecked(false);
        }
        if (orderByOtherBean.getIsSms() == 0) {
            rbIsSmsChecked.setChecked(false);
            rbIsSmsUnChecked.setChecked(true);
        }
        // Only the company name is shown here; fromCompany comes from the passed bean, which is
        // what keeps the phone fields and searches working.
        etUseCarCompany.setText(orderByOtherBean.getFromCompanyDetail());
        etReservationPhone.setText(orderByOtherBean.getBookUserMobile());
        edReservationName.setText(orderByOtherBean.getBookUserDetail());
        etUseCarPhone.setText(orderByOtherBean.getUserMobile());
        etUseCarName.setText(orderByOtherBean.getUserDetail());
        // The numbers map back to text the same way the option popups wrote them, and an unmatched
        // value keeps the text set in onCreate.
        switch (orderByOtherBean.getRouteType()) {
            case 0:
                tvShiyongfangshi.setText("单程");
                break;
            case 1:
                tvShiyongfangshi.setText("往返");
                break;
        }
        switch (orderByOtherBean.getUseWay()) {
            case 0:
                tvChuxingfangshi.setText("自驾");
                break;
            case 1:
                tvChuxingfangshi.setText("配驾");
                break;
            case 2:
                tvChuxingfangshi.setText("代驾");
                break;
        }
        //是否转单
        switch (orderByOtherBean.getIsSend()) {
            // 0 checks the "checked" button, matching the inverted mapping used in edit() and the
            // radio listener.
            case 0:
                rbIsForwardChecked.setChecked(true);
                rbIsForwardUnChecked.setChecked(false);
                break;
            case 1:
                rbIsForwardChecked.setChecked(false);
                rbIsForwardUnChecked.setChecked(true);
                break;
        }
        // The suggested supplier text is restored even when forwarding is on, in which case the
        // row around it may be hidden.
        etSuggestSupplier.setText(orderByOtherBean.getSerReq());
        switch (orderByOtherBean.getIsSplit()) {
            case 0:
                rbIsSplitChecked.setChecked(true);
                rbIsSplitUnChecked.setChecked(false);
                break;
            case 1:
                rbIsSplitChecked.setChecked(false);
                rbIsSplitUnChecked.setChecked(true);
                break;
        }
    }

    /**
     * All three option popups open on the llObo container rather than on the clicked view.
     */
    @OnClick({R.id.et_suggest_supplier, R.id.tv_shiyongfangshi, R.id.tv_chuxingfangshi})
    public void onViewClicked0(View view) {
        switch (view.getId()) {
            case R.id.et_suggest_supplier:
                supplierNamePopupWindow.show(llObo);
                break;
            case R.id.tv_chuxingfangshi:
                chuxingfangshi.show(llObo);
                break;
            case R.id.tv_shiyongfangshi:
                shiyongfangshi.show(llObo);
                break;
        }
    }

    /**
     * Rebuilds the user list on each result and shows each entry as name, a tab, then phone; index
     * i in the popup matches userBeans.get(i).
     */
    @Override
    public void searchYongCheRenSuccess(final List<OBOUserBean> userBeans) {
        this.userBeans.clear();
        this.userBeans.addAll(userBeans);
        userBeanStrings.clear();
        for (OBOUserBean userBean : userBeans) {
            userBeanStrings.add(userBean.getName() + "\t" + userBean.getPhone());
            Log.i("dd", userBean.getName() + "\t" + userBean.getPhone() + "dd");
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, userBeanStrings);
        ycrpw.setAdapter(adapter);
        ycrpw.setAnchorView(etUseCarPhone);
        //点击事件
        ycrpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                try {
                    OBOUserBean userBean = OrderByOtherActivity.this.userBeans.get(i);
                    // The user watcher is detached so that writing the picked phone does not start
                    // another user search, and it is re-attached after the popup is dismissed.
                    etUseCarPhone.removeTextChangedListener(ycrWatcher);
                    etUseCarPhone.setText(userBean.getPhone());
                    etUseCarName.setText(userBean.getName());
                    // Stores the picked user's id on the bean, separately from the name and phone
                    // typed into the fields.
                    orderByOtherBean.setUser(userBean.getId());
                    OrderByOtherActivity.this.userBeans.clear();
                    OrderByOtherActivity.this.userBeanStrings.clear();
                    ycrpw.dismiss();
                    etUseCarPhone.addTextChangedListener(ycrWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (userBeanStrings.size() > 0) {
            if (ycrpw.isShowing()) {
                adapter.notifyDataSetChanged();
            } else {
                ycrpw.show();
            }
        } else {
            ycrpw.dismiss();
        }
    }

    @Override
    public void searchYongCheRenError() {

    }

    /**
     * Same flow as the user search, but it feeds the booker field and the yuDingRen lists.
     */
    @Override
    public void searchYuDingRenSuccess(final List<OBOUserBean> userBeans) {
        this.yuDingRenBeans.clear();
        this.yuDingRenBeans.addAll(userBeans);
        yuDingRenStrings.clear();
        for (OBOUserBean userBean : userBeans) {
            yuDingRenStrings.add(userBean.getName() + "\t" + userBean.getPhone());
            Log.i("dd", userBean.getName() + "\t" + userBean.getPhone() + "dd");
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, yuDingRenStrings);
        ydrpw.setAdapter(adapter);
        ydrpw.setAnchorView(etReservationPhone);
        //点击事件
        ydrpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                try {
                    OBOUserBean userBean = OrderByOtherActivity.this.yuDingRenBeans.get(i);
                    // Only the booker watcher is detached. The user-phone watcher stays attached,
                    // so the setText on the user phone below does start a user search.
                    etReservationPhone.removeTextChangedListener(ydrWatcher);
                    etReservationPhone.setText(userBean.getPhone());
                    edReservationName.setText(userBean.getName());
                    orderByOtherBean.setBookUser(userBean.getId());
                    // Picking a booker also fills the user fields and the user id with the same
                    // person, and the user can then change them.
                    etUseCarPhone.setText(userBean.getPhone());
                    etUseCarName.setText(userBean.getName());
                    orderByOtherBean.setUser(userBean.getId());
                    etReservationPhone.addTextChangedListener(ydrWatcher);
                    OrderByOtherActivity.this.yuDingRenBeans.clear();
                    OrderByOtherActivity.this.yuDingRenStrings.clear();
                    ydrpw.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // As with the other searches, an empty result closes the booker popup.
        if (yuDingRenStrings.size() > 0) {
            if (ydrpw.isShowing()) {
                adapter.notifyDataSetChanged();
            } else {
                ydrpw.show();
            }
        } else {
            ydrpw.dismiss();
        }
    }

    @Override
    public void searchYuDingRenError() {

    }
}
