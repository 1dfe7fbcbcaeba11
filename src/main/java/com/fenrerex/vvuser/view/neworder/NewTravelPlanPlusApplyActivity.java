/*
 * A travel-application form screen that builds and submits one request bean. On creation it reads
 * intent extras: isHalf selects a fresh TravelPlanHalfBean with defaults; otherwise the passed
 * TravelPlanBean is used, and isCopy prefills the form from it. Radio groups, pickers and the
 * company/self toggle write each choice straight into whichever bean is active, while text inputs
 * are copied in by saveDate. saveDate validates the contact fields, may first verify the contact
 * phone through OBOPresenter, then submits through NewOrderPresenter. Presenter callbacks
 * re-enable the submit button, fill the supplier and contact-search lists, and show the dialog
 * that finishes the activity.
 */
package com.fenrerex.vvuser.view.neworder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.presenter.OBOPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.neworder.iview.SearchTogetherView;
import com.fenrerex.vvuser.view.neworder.iview.SubmitNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.UserCheckView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc 新的出行申请界面
 */
public class NewTravelPlanPlusApplyActivity extends BaseActivity implements TripApplyView, SubmitNewOrderView, SearchTogetherView, UserCheckView {
  
  /**
   * The bound fields are package-private so the binder in the same package can assign and clear
   * them. They are null before ButterKnife.bind and after unbind.
   */
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.iv_company)
  ImageView ivCompany;
  @BindView(R.id.tv_company)
  TextView tvCompany;
  @BindView(R.id.iv_self)
  ImageView ivSelf;
  @BindView(R.id.tv_self)
  TextView tvSelf;
  @BindView(R.id.ll_company)
  LinearLayout llCompany;
  @BindView(R.id.ll_self)
  LinearLayout llSelf;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rb_type_0)
  RadioButton rbType0;
  @BindView(R.id.rb_type_1)
  RadioButton rbType1;
  @BindView(R.id.rb_type_2)
  RadioButton rbType2;
  @BindView(R.id.rb_type_3)
  RadioButton rbType3;
  @BindView(R.id.rb_type_4)
  RadioButton rbType4;
  @BindView(R.id.rb_type_5)
  RadioButton rbType5;
  @BindView(R.id.rb_type_6)
  RadioButton rbType6;
  @BindView(R.id.rg_type)
  RadioGroup rgType;
  @BindView(R.id.rb_authorize_checked)
  RadioButton rbAuthorizeChecked;
  @BindView(R.id.rb_authorize_un_checked)
  RadioButton rbAuthorizeUnChecked;
  @BindView(R.id.rg_is_sms)
  RadioGroup rgIsSms;
  @BindView(R.id.tv_apply_explain)
  EditText tvApplyExplain;
  @BindView(R.id.ll_one)
  LinearLayout llOne;
  @BindView(R.id.tv_use_man)
  EditText tvUseMan;
  @BindView(R.id.tv_man_phone)
  EditText tvManPhone;
  @BindView(R.id.ll_stree)
  LinearLayout llStree;
  @BindView(R.id.tv_supplier)
  TextView tvSupplier;
  @BindView(R.id.ll_two)
  LinearLayout llTwo;
  @BindView(R.id.tv_travel_vehicle)
  TextView tvTravelVehicle;
  @BindView(R.id.tv_travel_money)
  EditText tvTravelMoney;
  @BindView(R.id.ll_four)
  LinearLayout llFour;
  @BindView(R.id.ll_obo)
  LinearLayout llObo;
  @BindView(R.id.rb_other_car_checked)
  RadioButton rbOtherCarChecked;
  @BindView(R.id.rb_other_car_un_checked)
  RadioButton rbOtherCarUnChecked;
  @BindView(R.id.rg_other_car)
  RadioGroup rgOtherCar;
  @BindView(R.id.tv_money_type)
  TextView tvMoneyType;
  @BindView(R.id.iv_select_money_type)
  ImageView ivSelectMoneyType;
  @BindView(R.id.ll_gongYingShang)
  LinearLayout llGongYingShang;


  /**
   * This watcher is attached to tvUseMan at the end of onCreate. It is kept in a field so a pick
   * from the search popup can detach it while filling in the name, then reattach it.
   */
  TextWatcher searchWatcher;


  /**
   * 建议供应商选择器
   */
  MyCustomPopupWindow pSupplier;
  /**
   * togetherBeans and togetherStrings are parallel lists: entry i of the strings is the name and
   * phone of bean i. The popup position indexes both lists.
   */
  List<OBOUserBean> togetherBeans;
  List<String> togetherStrings;
  /**
   * A single popup instance is created once and reused for every contact search result. It is
   * anchored to tvUseMan.
   */
  ListPopupWindow ydrpw;


  /**
   * The presenter fetches suppliers, searches contacts and submits the request. It reports back
   * through the view interfaces this activity implements.
   */
  NewOrderPresenter presenter;
  /**
   * suppliers stays parallel to supplierName, so a picker position selects the matching Customer.
   */
  List<Customer> suppliers;
  /**
   * 建议供应商数据
   */
  List<String> supplierName;
  /**
   * 提示框
   */
  AlertDialog promptDialog;
  /**
   * The currency picker. Its chosen label is stored verbatim as the bean's currency.
   */
  MyCustomPopupWindow moneyTypePop;
  /**
   * 货币类型
   */
  List<String> moneyTypeStrings;

  /**
   * 出行工具下拉框数据
   */
  List<String> chuXingGongJuStrings;
  /**
   * The vehicle picker. Each position maps to a use-type code at the same index in iVehicle.
   */
  MyCustomPopupWindow chuXingGongJuPop;

  /**
   * 是否为个人支出资
   */
  boolean isSelf;
  /**
   * 是否为替同事申请
   */
  boolean isHelpOther;

  /**
   * 是否为半自动改签时提交的申请
   */
  boolean isHalf;


  /**
   * ids is read from the intent and copied into the half bean only.
   */
  String ids;

  /**
   * 出行工具
   */
  List<String> iVehicle;
  /**
   * These hold the bean's original start and end strings while saveDate replaces them with ISO
   * 8601 forms for the request. The result callbacks put the originals back, so a retry parses the
   * original strings again.
   */
  String endDateString, startDateString;
  TravelPlanBean travelPlanBean;
  /**
   * Exactly one of travelPlanBean and halfBean is filled, depending on isHalf. Every listener
   * branches on isHalf to pick which one to update.
   */
  TravelPlanHalfBean halfBean;
  OBOPresenter oboPresenter;
  /**
   * True means no phone verification is pending. It becomes false once tvManPhone has text when
   * focus changes, and returns to true only in checkYUDINGRENSuccess.
   */
  boolean checkYUDINGREN = true;
  /**
   * The time string from the TIME extra. It is checked only in half mode, where a time not after
   * now blocks submission.
   */
  String shangGeYeMianDeTime;
  /**
   * 是否为复制的
   */
  boolean isCopy;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_travel_plan_plus_apply);
    // Binding must come before any of the view accesses below.
    ButterKnife.bind(this);

    /**
     * 重新编辑的ID
     */
    ids = getIntent().getStringExtra("ids");
    //混合改签是否为复制的标志
    isCopy = getIntent().getBooleanExtra("isCopy", false);
    shangGeYeMianDeTime = getIntent().getStringExtra("TIME");

    // Focus changes fire both on gaining and on losing focus. Either way, any non-empty phone
    // marks the contact for verification before the next submit.
    tvManPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {

        if (!tvManPhone.getText().toString().isEmpty()) {
          checkYUDINGREN = false;
        }


      }
    });

    oboPresenter = new OBOPresenter(mContext);
    oboPresenter.setUserCheckView(this);
    togetherBeans = new ArrayList<>();
    togetherStrings = new ArrayList<>();

    // Created once here. SearchTogetherSuccess swaps in a new adapter and anchor each time results
    // arrive.
    ydrpw = new ListPopupWindow(mContext);
    tvTitle.setText(R.string.tp_20_0);
    tvEdit.setText(R.string.driver_car_send);
    // The contact-person row stays hidden until reason rbType3 or rbType6 is chosen, or a copied
    // bean carries one of those reasons.
    llStree.setVisibility(View.GONE);


    isHalf = getIntent().getBooleanExtra("isHalf", false);
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A search runs only at two or more characters, so clearing the field never triggers one.
        // presenter is assigned later in onCreate, but before this watcher is attached.
        if (s.length() > 1) {
          presenter.searchTogether(s.toString());
          Log.i("ddf", "发起根据名字搜索的功能");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };


    // Half-mode defaults: a fixed reason, use type 0 (the company-paid layout), editable 1, and
    // car type "1". Here the use type is an int.
    if (isHalf) {
      halfBean = new TravelPlanHalfBean();
      halfBean.setReason("业务洽谈");

      halfBean.setUseType(0);
      halfBean.setIsEditable(1);
      halfBean.setCarType("1");
      halfBean.setIds(ids);
    } else {
      travelPlanBean = (TravelPlanBean) getIntent().getSerializableExtra("BASE_BEAN");

      // The copied reason string is mapped back onto its radio button. The group listener is
      // attached only later in onCreate, so these setChecked calls do not rewrite the bean, and
      // the contact cases set isHelpOther and show the row by hand.
      if (isCopy) {
        Log.i("dddd", "进入覆盖模式" + travelPlanBean.getReason());
        switch (travelPlanBean.getReason()) {
          case "内务办理":
            rbType0.setChecked(true);
            break;
          case "客户拜访":
            rbType1.setChecked(true);
            break;
          case "业务洽谈":
            rbType2.setChecked(true);
            break;
          case "宾客接待":
            rbType3.setChecked(true);
            isHelpOther = true;
            llStree.setVisibility(View.VISIBLE);
            tvUseMan.setText(travelPlanBean.getUserDetail());
            tvManPhone.setText(travelPlanBean.getUserMobile());
            break;
          // Both reason strings select rbType4. When the user reselects it, the listener writes
          // only the second spelling.
          case "物品运送":
          case "物品运输":
            rbType4.setChecked(true);
            break;
          case "员工通勤":
            rbType5.setChecked(true);
            break;
          case "代同事申请":
            rbType6.setChecked(true);
            isHelpOther = true;
            llStree.setVisibility(View.VISIBLE);
            tvUseMan.setText(travelPlanBean.getUserDetail());
            tvManPhone.setText(travelPlanBean.getUserMobile());
            break;
          default:
            break;
        }
        // Use type "0" restores the company-paid layout and the other-car choice. Any other code
        // selects the self-paid layout and sets isSelf, which also skips the default company
        // styling applied later.
        if (travelPlanBean.getUseType().equals("0")) {
          //企业支出资
          ivCompany.setImageResource(R.mipmap.ic_op_t_0_checked);
          tvCompany.setTextColor(0xff212b66);
          ivSelf.setImageResource(R.mipmap.ic_op_t_1);
          tvSelf.setTextColor(0xff333333);
          llCompany.setBackgroundColor(0xffececec);
          llSelf.setBackgroundColor(0xffffffff);
          llTwo.setVisibility(View.VISIBLE);
          llFour.setVisibility(View.GONE);

          // The rgOtherCar listener is not attached yet, so the supplier row's visibility is set
          // here directly to match carType.
          if (travelPlanBean.getCarType().equals("1")) {
            rbOtherCarChecked.setChecked(true);
            llGongYingShang.setVisibility(View.VISIBLE);
          } else {
            rbOtherCarUnChecked.setChecked(true);
            llGongYingShang.setVisibility(View.GONE);
          }

        } else {
          //个人支出资
          ivSelf.setImageResource(R.mipmap.ic_op_t_1_checked);
          tvSelf.setTextColor(0xff212b66);
          ivCompany.setImageResource(R.mipmap.ic_op_t_0);
          tvCompany.setTextColor(0xff333333);
          llCompany.setBackgroundColor(0xffffffff);
          llSelf.setBackgroundColor(0xffececec);
          llTwo.setVisibility(View.GONE);
          llFour.setVisibility(View.VISIBLE);
          isSelf = true;
          // The code is mapped back to its label using the same pairs as chuXingGongJuStrings and
          // iVehicle. For example, "15" shows the second label. An unlisted code leaves the label
          // unchanged.
          switch (travelPlanBean.getUseType()) {
            case "11":
              tvTravelVehicle.setText("私车公用");
              break;
            case "15":
              tvTravelVehicle.setText("租赁车");
              break;
            case "12":
              tvTravelVehicle.setText("公交工具");
              break;
            case "13":
              tvTravelVehicle.setText("出租车");
              break;
            case "14":
              tvTravelVehicle.setText("网约车");
              break;
            default:
              break;
          }

        }
        //是否授权审批
        if (travelPlanBean.getIsEditable() == 0) {
          rbAuthorizeUnChecked.setChecked(true);
        } else {
          rbAuthorizeChecked.setChecked(true);
        }
        tvApplyExplain.setText(travelPlanBean.getApplyNote());
        tvTravelMoney.setText(String.valueOf(travelPlanBean.getBudget()));
        tvMoneyType.setText(String.valueOf(travelPlanBean.getCurrency()));

      } else {

        // Fresh defaults for a non-copied bean. They mirror the half-mode defaults, but the use
        // type is stored as the string "0".
        travelPlanBean.setReason("业务洽谈");

        travelPlanBean.setUseType("0");

        travelPlanBean.setIsEditable(1);
        travelPlanBean.setCarType("1");

      }
    }

    // One dialog instance is shared by showSuccessDialog and showPromptDialog.
    promptDialog = new AlertDialog.Builder(this).create();
    rgOtherCar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checked writes carType "1" and shows the supplier row. Unchecked hides the row, clears
        // the provider and the supplier text, and writes carType "0".
        switch (checkedId) {
          case R.id.rb_other_car_checked:
            llGongYingShang.setVisibility(View.VISIBLE);
            if (isHalf) {
              halfBean.setCarType("1");
            } else {
              travelPlanBean.setCarType("1");
            }
            break;
          case R.id.rb_other_car_un_checked:
            llGongYingShang.setVisibility(View.GONE);
            if (isHalf) {
              halfBean.setProvider("");
            } else {
              travelPlanBean.setProvider("");
            }
            if (isHalf) {
              halfBean.setCarType("0");
            } else {
              travelPlanBean.setCarType("0");
            }
            tvSupplier.setText("");
            break;
          default:
            break;
        }
      }
    });
    // The presenter is created here, still before searchWatcher is attached, so the watcher never
    // sees a null presenter.
    presenter = new NewOrderPresenter(mContext);
    presenter.setTripApplyView(NewTravelPlanPlusApplyActivity.this);
    presenter.setSubmitNewOrderView(NewTravelPlanPlusApplyActivity.this);
    presenter.setSearchTogetherView(NewTravelPlanPlusApplyActivity.this);
    suppliers = new ArrayList<>();
    supplierName = new ArrayList<>();
    pSupplier = new MyCustomPopupWindow(mContext, "建议供应商", supplierName, -1);
    pSupplier.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
      @Override
      public void getItem(int item) {
        // The same position indexes supplierName for the label and suppliers for the provider. The
        // provider stored is the customer's company name.
        tvSupplier.setText(supplierName.get(item));
        if (isHalf) {
          halfBean.setProvider(suppliers.get(item).getCompanyName());
        } else {
          travelPlanBean.setProvider(suppliers.get(item).getCompanyName());
        }
      }
    });
    // Results arrive in getSupplierSuccess, which refills the lists the picker was built with.
    presenter.getSupplier();
    moneyTypeStrings = new ArrayList<>();
    moneyTypeStrings.add("人民币RMB");
    moneyTypeStrings.add("港元HKD");
    moneyTypeStrings.add("美元USD");
    moneyTypeStrings.add("欧元EUR");
    moneyTypeStrings.add("日元JPY");
    moneyTypeStrings.add("英镑GBP");
    moneyTypeStrings.add("其他OTHER");

    moneyTypePop = new MyCustomPopupWindow(mContext, "选择币种", moneyTypeStrings, -1);
    moneyTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
      @Override
      public void getItem(int item) {
        tvMoneyType.setText(moneyTypeStrings.get(item));
        if (isHalf) {
          halfBean.setCurrency(moneyTypeStrings.get(item));
        } else {
          travelPlanBean.setCurrency(moneyTypeStrings.get(item));
        }
      }
    });
    //出行工具选择界面
    chuXingGongJuStrings = new ArrayList<>();
    chuXingGongJuStrings.add("私车公用");
    chuXingGongJuStrings.add("租赁车");
    chuXingGongJuStrings.add("公交工具");
    chuXingGongJuStrings.add("出租车");
    chuXingGongJuStrings.add("网约车");

    // iVehicle is parallel to chuXingGongJuStrings. Picking item 1, for example, shows the second
    // label and writes code "15": as a string for the normal bean, or as an int for the half bean.
    iVehicle = new ArrayList<>();
    iVehicle.add("11");
    iVehicle.add("15");
    iVehicle.add("12");
    iVehicle.add("13");
    iVehicle.add("14");

    chuXingGongJuPop = new MyCustomPopupWindow(mContext, "选择出行工具", chuXingGongJuStrings, -1);
    chuXingGongJuPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
      @Override
      public void getItem(int item) {
        tvTravelVehicle.setText(chuXingGongJuStrings.get(item));
        if (isHalf) {
          // The half bean's use type is numeric, so the code string is parsed first.
          halfBean.setUseType(Integer.valueOf(iVehicle.get(item)));
        } else {
          travelPlanBean.setUseType(iVehicle.get(item));
        }
      }
    });


    //默认是企业支出资
    if (!isSelf) {
      ivCompany.setImageResource(R.mipmap.ic_op_t_0_checked);
      tvCompany.setTextColor(0xff212b66);
      ivSelf.setImageResource(R.mipmap.ic_op_t_1);
      tvSelf.setTextColor(0xff333333);
      llCompany.setBackgroundColor(0xffececec);
      llSelf.setBackgroundColor(0xffffffff);
      llTwo.setVisibility(View.VISIBLE);
      llFour.setVisibility(View.GONE);
    }


    rgIsSms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The authorize group writes isEditable 1 for checked and 0 for unchecked into the active
        // bean.
        switch (checkedId) {
          case R.id.rb_authorize_checked:
            Log.i("dd", "设置为1");
            if (isHalf) {
              halfBean.setIsEditable(1);
            } else {
              travelPlanBean.setIsEditable(1);
            }
            //允许
            break;
          case R.id.rb_authorize_un_checked:
            //不允许
            Log.i("dd", "设置为0");
            if (isHalf) {
              halfBean.setIsEditable(0);
            } else {
              travelPlanBean.setIsEditable(0);
            }
            break;
          default:
            break;
        }
      }
    });


    rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {

        // rbType3 and rbType6 are the two reasons that need a separate contact person, so both
        // show the row and set isHelpOther.
        if (checkedId == R.id.rb_type_3) {
          llStree.setVisibility(View.VISIBLE);
          isHelpOther = true;
          if (isHalf) {
            halfBean.setReason("宾客接待");
          } else {
            travelPlanBean.setReason("宾客接待");
          }

        } else if (checkedId == R.id.rb_type_6) {
          llStree.setVisibility(View.VISIBLE);
          isHelpOther = true;
          if (isHalf) {
            halfBean.setReason("代同事申请");
          } else {
            travelPlanBean.setReason("代同事申请");
          }
        } else {
          // Any other reason hides the row and empties name and phone. Since the length is then 0,
          // the search watcher does not fire. checkYUDINGREN is not reset here.
          isHelpOther = false;
          llStree.setVisibility(View.GONE);
          tvUseMan.setText("");
          tvManPhone.setText("");
          switch (checkedId) {
            case R.id.rb_type_0:
              if (isHalf) {
                halfBean.setReason("内务办理");
              } else {
                travelPlanBean.setReason("内务办理");
              }
              break;
            case R.id.rb_type_1:
              if (isHalf) {
                halfBean.setReason("客户拜访");
              } else {
                travelPlanBean.setReason("客户拜访");
              }
              break;
            case R.id.rb_type_2:
              if (isHalf) {
                halfBean.setReason("业务洽谈");
              } else {
                travelPlanBean.setReason("业务洽谈");
              }
              break;
            case R.id.rb_type_4:
              if (isHalf) {
                halfBean.setReason("物品运输");
              } else {
                travelPlanBean.setReason("物品运输");
              }
              break;
            case R.id.rb_type_5:
              if (isHalf) {
                halfBean.setReason("员工通勤");
              } else {
                travelPlanBean.setReason("员工通勤");
              }
              break;
            default:
              break;
          }
        }
      }
    });

    // The watcher is attached last, so the copy-mode setText calls above do not start a contact
    // search.
    tvUseMan.addTextChangedListener(searchWatcher);

  }

  /**
   * One handler serves all eight clickable ids and dispatches on the view id.
   */
  @OnClick({R.id.iv_back, R.id.tv_edit, R.id.ll_company, R.id.ll_self, R.id.tv_travel_vehicle, R.id.tv_supplier, R.id.tv_money_type, R.id.iv_select_money_type})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      // Switching to company-paid resets the bean only when coming from self-paid. Checking
      // rbOtherCarChecked fires the rgOtherCar listener, which sets carType "1" and shows the
      // supplier row.
      case R.id.ll_company:
//        企业支出资
        ivCompany.setImageResource(R.mipmap.ic_op_t_0_checked);
        tvCompany.setTextColor(0xff212b66);
        ivSelf.setImageResource(R.mipmap.ic_op_t_1);
        tvSelf.setTextColor(0xff333333);
        llCompany.setBackgroundColor(0xffececec);
        llSelf.setBackgroundColor(0xffffffff);
        llTwo.setVisibility(View.VISIBLE);
        llFour.setVisibility(View.GONE);
        if (isSelf) {
          rbOtherCarChecked.setChecked(true);
          rbAuthorizeChecked.setChecked(true);
          if (isHalf) {
            halfBean.setUseType(0);
            halfBean.setIsEditable(1);
            halfBean.setCarType("1");
            halfBean.setBudget("0");
            tvTravelVehicle.setText("");
            halfBean.setCurrency("");
          } else {
            travelPlanBean.setUseType("0");
            travelPlanBean.setIsEditable(1);
            travelPlanBean.setCarType("1");
            travelPlanBean.setBudget("0");
            tvTravelVehicle.setText("");
            travelPlanBean.setCurrency("");
          }
        }
        isSelf = false;
        break;
      // Switching to self-paid applies defaults only when coming from company-paid: use type 11
      // with the first vehicle label, the RMB label as currency, budget "0" with an empty field,
      // and car type and provider cleared.
      case R.id.ll_self:
//        个人支出资
        ivSelf.setImageResource(R.mipmap.ic_op_t_1_checked);
        tvSelf.setTextColor(0xff212b66);
        ivCompany.setImageResource(R.mipmap.ic_op_t_0);
        tvCompany.setTextColor(0xff333333);
        llCompany.setBackgroundColor(0xffffffff);
        llSelf.setBackgroundColor(0xffececec);
        llTwo.setVisibility(View.GONE);
        llFour.setVisibility(View.VISIBLE);
        if (!isSelf) {
          if (isHalf) {
            halfBean.setUseType(11);
            tvTravelVehicle.setText("私车公用");

            halfBean.setCurrency("人民币RMB");

            // Preselecting item 0 keeps the picker consistent with code 11, which sits at index 0
            // of iVehicle.
            chuXingGongJuPop.setItem(0);
            halfBean.setBudget("0");
            tvTravelMoney.setText("");
            tvMoneyType.setText(String.valueOf("人民币RMB"));
            halfBean.setCarType("");
            halfBean.setProvider("");
          } else {
            travelPlanBean.setUseType("11");
            tvTravelVehicle.setText("私车公用");


            travelPlanBean.setCurrency("人民币RMB");

            chuXingGongJuPop.setItem(0);
            travelPlanBean.setBudget("0");
            tvTravelMoney.setText("");
            tvMoneyType.setText(String.valueOf("人民币RMB"));
            travelPlanBean.setCarType("");
            travelPlanBean.setProvider("");
          }
        }
        isSelf = true;


        break;
      // All three pickers are anchored at llObo.
      case R.id.tv_supplier:
        pSupplier.show(llObo);
        break;
      case R.id.tv_travel_vehicle:
        chuXingGongJuPop.show(llObo);
        break;
      case R.id.tv_money_type:
      case R.id.iv_select_money_type:
        //出行货币下拉选择
        moneyTypePop.show(llObo);
        break;
      case R.id.tv_edit:
        Log.i("TOUCH", "按下提交键0");
        // Disabled at once to block a second submit. Validation failures in saveDate re-enable it;
        // otherwise a presenter callback does.
        tvEdit.setEnabled(false);
        saveDate();
        break;

      default:
        break;
    }
  }

  /**
   * Both branches validate and copy the text fields first. If checkYUDINGREN is false, they call
   * checkMan and return. checkYUDINGRENSuccess sets the flag and calls saveDate again, which then
   * reaches the submit call.
   */
  private void saveDate() {
    if (isHalf) {

      if (!StringUtils.isEmpty(shangGeYeMianDeTime)) {
        long oldTime = DateUtil.strToDateNew(shangGeYeMianDeTime).getTime();
        long nowTime = new Date().getTime();
        Log.i("dd-oldTime", "" + oldTime);
        Log.i("dd-nowTime", "" + nowTime);
        // An order time not strictly in the future is rejected. For example, a stored time equal
        // to now fails because nowTime >= oldTime.
        if (nowTime >= oldTime) {
          Toast.makeText(mContext, "订单时间已超过当前时间，请返回重试！", Toast.LENGTH_SHORT).show();
          tvEdit.setEnabled(true);
          return;
        }
      }

      // The name is required, and the phone must pass StringUtils.isPhone, only when a contact
      // person is needed. Otherwise the logged-in user's phone and full name are used.
      if (StringUtils.isEmpty(tvUseMan.getText().toString().trim()) && isHelpOther) {
        Toast.makeText(mContext, "请输入用车人姓名", Toast.LENGTH_SHORT).show();
        tvEdit.setEnabled(true);
        return;
      }
      if (!StringUtils.isPhone(tvManPhone.getText().toString().trim()) && isHelpOther) {
        Toast.makeText(mContext, "请输入正确电话格式", Toast.LENGTH_SHORT).show();
        tvEdit.setEnabled(true);
        return;
      }
      if (isHelpOther) {
        halfBean.setUserMobile(tvManPhone.getText().toString().trim());
        halfBean.setUserDetail(tvUseMan.getText().toString().trim());
      } else {
        User user = AppData.getInstance().getLoginMessage().getUser();
        halfBean.setUserMobile(user.getMobilePhone());
        halfBean.setUserDetail(user.getFullName());
      }
      halfBean.setApplyNote(tvApplyExplain.getText().toString().trim());
      // The budget is the raw trimmed text, so an empty field gives an empty string.
      halfBean.setBudget(tvTravelMoney.getText().toString().trim());

      if (!checkYUDINGREN) {
        // The untrimmed phone text is sent for verification, unlike the trimmed copy stored in the
        // bean.
        oboPresenter.checkMan(AppData.getInstance().getLoginMessage().getUser().getCompanyId(), tvManPhone.getText().toString());
        return;
      }
      tvEdit.setEnabled(false);
      presenter.submitNewOrder(halfBean);
    } else {

      if (StringUtils.isEmpty(tvUseMan.getText().toString().trim()) && isHelpOther) {
        Toast.makeText(mContext, "请输入用车人姓名", Toast.LENGTH_SHORT).show();
        tvEdit.setEnabled(true);
        return;
      }
      if (!StringUtils.isPhone(tvManPhone.getText().toString().trim()) && isHelpOther) {
        Toast.makeText(mContext, "请输入正确电话格式", Toast.LENGTH_SHORT).show();
        tvEdit.setEnabled(true);
        return;
      }
      if (isHelpOther) {
        travelPlanBean.setUserMobile(tvManPhone.getText().toString().trim());
        travelPlanBean.setUserDetail(tvUseMan.getText().toString().trim());
      } else {
        User user = AppData.getInstance().getLoginMessage().getUser();
        travelPlanBean.setUserMobile(user.getMobilePhone());
        travelPlanBean.setUserDetail(user.getFullName());
      }
      travelPlanBean.setApplyNote(tvApplyExplain.getText().toString().trim());
      travelPlanBean.setBudget(tvTravelMoney.getText().toString().trim());


      if (!checkYUDINGREN) {
        oboPresenter.checkMan(AppData.getInstance().getLoginMessage().getUser().getCompanyId(), tvManPhone.getText().toString());
        return;
      }
      // The original strings are saved before the request is converted to ISO 8601.
      // NewTravelPlanSuccess and NewTravelPlanError restore them.
      startDateString = travelPlanBean.getStartTime();
      endDateString = travelPlanBean.getEndTime();
      Date startDate = DateUtil.strToDateNew(startDateString);
      Date endDate = DateUtil.strToDateNew(endDateString);
      travelPlanBean.setStartTime(DateUtil.formatIso8601Date(startDate));
      travelPlanBean.setEndTime(DateUtil.formatIso8601Date(endDate));
      tvEdit.setEnabled(false);
      presenter.BusinessTrip(travelPlanBean);
    }
  }

  @Override
  public void submitError() {
    // Re-enabling lets the user tap submit again.
    tvEdit.setEnabled(true);
  }

  @Override
  public void NewTravelPlanSuccess() {
    showSuccessDialog("您的出行申请已提交成功，请注意相关人员给您反馈的消息。");
    tvEdit.setEnabled(true);

    // The ISO strings that saveDate wrote into the bean are replaced with the originals.
    travelPlanBean.setStartTime(startDateString);
    travelPlanBean.setEndTime(endDateString);
  }

  @Override
  public void NewTravelPlanError() {
    tvEdit.setEnabled(true);

    travelPlanBean.setStartTime(startDateString);
    travelPlanBean.setEndTime(endDateString);
  }

  @Override
  public void getSustomerError() {

  }

  @Override
  public void submitSuccess() {
    showPromptDialog("您的出行申请已提交成功，请注意相关人员给您反馈的消息。");
    tvEdit.setEnabled(true);
  }


  @Override
  public void getSupplierSuccess(List<Customer> datas) {
    // Both lists are refilled in place and in the same order, so a picker position still matches
    // its Customer.
    supplierName.clear();
    suppliers.clear();
    suppliers.addAll(datas);
    for (Customer customer : datas) {
      supplierName.add(customer.getCompanyName());
    }
  }


  /**
   * The dialog width is 75% of the screen; for example, 1080 px gives 810. Its button returns
   * RESULT_OK with FINISH set to true and closes the screen. The dialog cannot be dismissed any
   * other way.
   */
  public void showSuccessDialog(String content) {
    Window dialogWindow = promptDialog.getWindow();

    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int scrennWidth = dm.widthPixels;
    promptDialog.setCancelable(false);
    promptDialog.setCanceledOnTouchOutside(false);

    // The dialog installs its own content when first shown, so the custom layout and sizing are
    // applied after show() to take effect.
    promptDialog.show();
    dialogWindow.setLayout((int) (scrennWidth * 0.75f), WindowManager.LayoutParams.WRAP_CONTENT);
    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    dialogWindow.setContentView(R.layout.dialog_prompt);
    dialogWindow.setGravity(Gravity.CENTER);

    ((TextView) dialogWindow.findViewById(R.id.tv_content)).setText(content);
    dialogWindow.findViewById(R.id.btn_foot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        promptDialog.cancel();
        setResult(Activity.RESULT_OK, new Intent().putExtra("FINISH", true));
        finish();
      }
    });
  }

  /**
   * Same layout as showSuccessDialog, but the result carries no FINISH extra.
   */
  public void showPromptDialog(String content) {
    Window dialogWindow = promptDialog.getWindow();

    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int scrennWidth = dm.widthPixels;
    promptDialog.setCancelable(false);
    promptDialog.setCanceledOnTouchOutside(false);

    promptDialog.show();
    dialogWindow.setLayout((int) (scrennWidth * 0.75f), WindowManager.LayoutParams.WRAP_CONTENT);
    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    dialogWindow.setContentView(R.layout.dialog_prompt);
    dialogWindow.setGravity(Gravity.CENTER);

    ((TextView) dialogWindow.findViewById(R.id.tv_content)).setText(content);
    dialogWindow.findViewById(R.id.btn_foot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        promptDialog.cancel();
        Log.d("dd", "批量公务出行，返回成功2010");
        setResult(Activity.RESULT_OK);
        finish();
      }
    });
  }


  // OBO


  @Override
  public void SearchTogetherSuccess(List<OBOUserBean> datas) {
    // 重置数据
    togetherBeans.clear();
    // Both parallel lists are rebuilt from the result, so popup positions match beans.
    togetherBeans.addAll(datas);

    togetherStrings.clear();
    for (OBOUserBean item : datas
    ) {
      togetherStrings.add(item.getName() + "\t" + item.getPhone());
      Log.i("dd", item.getName() + "\t" + item.getPhone() + "dd");
    }
    //重置列表  重设列表就好了


    final ArrayAdapter<String> adpter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, this.togetherStrings);
    // A new adapter and item listener are installed on every result, replacing the previous ones.
    ydrpw.setAdapter(adpter);
    ydrpw.setAnchorView(tvUseMan);//设定PopWindow的显示位置 这是所有联想词的依赖，以edittext字段为依赖
    ydrpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override//在这里监听popwindow的item选择事件,这里等于是另外一个监听事件
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("dd", "选中某一项");
        try {
          OBOUserBean data = togetherBeans.get(position);
          // The watcher is detached so filling in the picked name does not start another search.
          // It is reattached after the lists are cleared and the popup closed.
          tvUseMan.removeTextChangedListener(searchWatcher);
          tvUseMan.setText(data.getName());
          // setText does not change focus, so the pick alone does not alter checkYUDINGREN.
          tvManPhone.setText(data.getPhone());
          togetherBeans.clear();
          togetherStrings.clear();
          ydrpw.dismiss();
          tvUseMan.addTextChangedListener(searchWatcher);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    });


    // The popup is shown only when there are results, or refreshed if already open. An empty
    // result closes it.
    if (this.togetherStrings.size() > 0) {
      if (ydrpw.isShowing()) {
        adpter.notifyDataSetChanged();
      } else {
        ydrpw.show();
      }
    } else {
      ydrpw.dismiss();
    }
    tvEdit.setEnabled(true);
  }

  @Override
  public void SearchTogetherError() {
    tvEdit.setEnabled(true);
  }

  @Override
  public void checkYUDINGRENSuccess() {
    // The flag is set before calling saveDate again, so the second pass skips verification and
    // submits.
    checkYUDINGREN = true;
    tvEdit.setEnabled(true);
    saveDate();
  }

  @Override
  public void checkYUDINGRENError() {
    // The flag stays false, so the next submit verifies the phone again.
    checkYUDINGREN = false;
    Toast.makeText(mContext, "实际乘车人存在其他企业，无法使用！", Toast.LENGTH_SHORT).show();
    tvEdit.setEnabled(true);
  }
}
