/*
 * Lets the user edit one fare record received in the "OBO_PAY" extra and hands it back as
 * "PAY_MSG" with RESULT_OK. onCreate binds the views, fills them from fareBean, and sets up list
 * popups and radio listeners that write each choice into both the views and fareBean. The edit
 * button calls saveData directly; the back button opens a dialog whose answers either finish
 * without setting a result or call saveData. saveData validates the inputs, copies the view
 * contents into fareBean and finishes only if every check passes. Two watchers limit the amount
 * fields to five digits before the point and two after it.
 */
package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * fareBean is the state every handler here shares: the popups, the radio listeners and saveData
 * all write into the same object that is finally returned.
 */
public class OrderByOtherPayActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_math_mode)
    TextView tvMathMode;
    @BindView(R.id.pay_mode_0)
    LinearLayout payMode0;
    @BindView(R.id.pay_mode_1)
    LinearLayout payMode1;
    @BindView(R.id.pay_to_driver)
    LinearLayout payToDriver;
    @BindView(R.id.ll_obo_pay)
    LinearLayout llOboPay;
    @BindView(R.id.et_pay_money)
    EditText etPayMoney;
    @BindView(R.id.tv_pay_money_type)
    TextView tvPayMoneyType;
    @BindView(R.id.et_pay_msg)
    EditText etPayMsg;
    @BindView(R.id.tv_math_type)
    TextView tvMathType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_math_pay_type)
    TextView tvMathPayType;
    @BindView(R.id.rb_is_pge_check)
    RadioButton rbIsPgeCheck;
    @BindView(R.id.rb_is_pge_un_check)
    RadioButton rbIsPgeUnCheck;
    @BindView(R.id.rg_is_page)
    RadioGroup rgIsPage;
    @BindView(R.id.rb_is_other_pay_check)
    RadioButton rbIsOtherPayCheck;
    @BindView(R.id.rb_is_other_pay_un_check)
    RadioButton rbIsOtherPayUnCheck;
    @BindView(R.id.rg_is_other_pay)
    RadioGroup rgIsOtherPay;
    @BindView(R.id.et_pay_to_driver_money)
    EditText etPayToDriverMoney;
    @BindView(R.id.et_pay_to_driver_money_type)
    TextView etPayToDriverMoneyType;
    @BindView(R.id.et_pay_to_driver_msg)
    EditText etPayToDriverMsg;

    /**
     * Each list backs the popup of the same topic below, and that popup's listener indexes into
     * the list by the position it reports.
     */
    List<String> moneyTypes; //报价币种
    List<String> payTypes;//收费方式
    List<String> payToDrivers;//代收币种
    List<String> mathModes;
    List<String> mathTypes;//结算方式

    MyCustomPopupWindow moneyTypePop; //报价币种
    MyCustomPopupWindow payTypePop;//收费方式
    MyCustomPopupWindow payToDriverPop;//代收币种
    MyCustomPopupWindow mathModePop;
    MyCustomPopupWindow mathTypePop;//结算方式

    /**
     * Made once in onCreate and shown again by theFinish on every back press.
     */
    AlertDialog alertDialog;
    /**
     * Taken from the intent in onCreate and edited in place rather than copied.
     */
    OrderByOtherBean.FareBean fareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_other_pay);
        ButterKnife.bind(this);
        // IS_MODIFY only changes the edit button's label; the saving path is the same either way.
        if (getIntent().getBooleanExtra("IS_MODIFY", false)) {
            tvEdit.setText(R.string.order_by_other_86);
        }
        alertDialog = new AlertDialog.Builder(mContext).create();
        // The lines below read this object without a null check, so callers must always supply the
        // extra.
        fareBean = (OrderByOtherBean.FareBean) getIntent().getSerializableExtra("OBO_PAY");
        etPayMoney.setText(String.valueOf(fareBean.getQuotePrice()));
        tvPayMoneyType.setText(fareBean.getQuoteCurrency());
        etPayMsg.setText(fareBean.getQdetail());
        // isSign 1 checks the sign button and 0 the other one; any other value leaves the layout's
        // default. These radios are set before the group listeners are registered below, so
        // loading does not fire those listeners.
        switch (fareBean.getIsSign()) {
            case 0:
                rbIsPgeCheck.setChecked(false);
                rbIsPgeUnCheck.setChecked(true);
                break;
            case 1:
                rbIsPgeCheck.setChecked(true);
                rbIsPgeUnCheck.setChecked(false);
                break;
        }
        // These show the stored strings as they are, the same strings the popups below write, so
        // an earlier choice reappears unchanged.
        tvMathType.setText(fareBean.getPayMethod());
        tvPayType.setText(fareBean.getCalcuType());
        // An empty drReceive means the driver collects nothing. Otherwise it is split on the
        // comma, and ss[0] is shown as the amount and ss[1] as the currency.
        if (fareBean.getDrReceive().isEmpty()) {
            rbIsOtherPayCheck.setChecked(false);
            rbIsOtherPayUnCheck.setChecked(true);
        } else {
            rbIsOtherPayCheck.setChecked(true);
            rbIsOtherPayUnCheck.setChecked(false);
            payToDriver.setVisibility(View.VISIBLE);
            // saveData writes this value as amount, comma, currency, so "500,美元USD" splits into
            // "500" and "美元USD".
            String[] ss = fareBean.getDrReceive().split(",");
            etPayToDriverMoney.setText(ss[0]);
            etPayToDriverMoneyType.setText(ss[1]);
            etPayToDriverMsg.setText(fareBean.getDrRnote());
        }

        //报价币种
        moneyTypes = new ArrayList<>();
        moneyTypes.add("人民币RMB");
        moneyTypes.add("港元HKD");
        moneyTypes.add("美元USD");
        moneyTypes.add("欧元EUR");
        moneyTypes.add("日元JPY");
        moneyTypes.add("英镑GBP");
        moneyTypes.add("其它OTHER");
        // Picking an item writes the label to the view and to fareBean at once; saveData later
        // rereads the view, so both paths store the same text.
        moneyTypePop = new MyCustomPopupWindow(mContext, "选择报价币种", moneyTypes, -1);
        moneyTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvPayMoneyType.setText(moneyTypes.get(position));
                fareBean.setQuoteCurrency(moneyTypes.get(position));
            }
        });
        //结算方式
        mathTypes = new ArrayList<>();
        mathTypes.add("现结");
        mathTypes.add("挂账");
        mathTypes.add("免费");
        // Same pattern for the pay method: the view and fareBean are updated together.
        mathTypePop = new MyCustomPopupWindow(mContext, "选择结算方式", mathTypes, -1);
        mathTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvMathType.setText(mathTypes.get(position));
                fareBean.setPayMethod(mathTypes.get(position));
            }
        });
        //收费方式
        payTypes = new ArrayList<>();
        payTypes.add("线下结算");
        payTypes.add("V币结算");
        payTypes.add("移动支付");
        payTypePop = new MyCustomPopupWindow(mContext, "选择收费方式", payTypes, 0);
        payTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                tvPayType.setText(payTypes.get(position));
                fareBean.setCalcuType(payTypes.get(position));
            }
        });
        //是否签单
        rgIsPage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_is_pge_check:
                        fareBean.setIsSign(1);
                        break;
                    case R.id.rb_is_pge_un_check:
                        fareBean.setIsSign(0);
                        break;
                }
            }
        });
        //是否代收
        rgIsOtherPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_is_other_pay_check:
                        payToDriver.setVisibility(View.VISIBLE);
                        fareBean.setIsDrReceive(1);
                        break;
                    case R.id.rb_is_other_pay_un_check:
                        payToDriver.setVisibility(View.GONE);
                        fareBean.setIsDrReceive(0);
                        break;
                }
            }
        });
        //司机代收报价币种
        payToDrivers = new ArrayList<>();
        payToDrivers.add("人民币RMB");
        payToDrivers.add("港元HKD");
        payToDrivers.add("美元USD");
        payToDrivers.add("欧元EUR");
        payToDrivers.add("日元JPY");
        payToDrivers.add("英镑GBP");
        payToDrivers.add("其它OTHER");
        // Unlike the other popups this writes only the view; the currency reaches fareBean when
        // saveData joins it into drReceive.
        payToDriverPop = new MyCustomPopupWindow(mContext, "选择代收币种", payToDrivers, -1);
        payToDriverPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int position) {
                etPayToDriverMoneyType.setText(payToDrivers.get(position));
            }
        });


        // The watchers are added after the fields were filled from fareBean, so the loaded values
        // are not trimmed by them.
        etPayMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etPayMoney));
        etPayToDriverMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(etPayToDriverMoney));
    }

    /**
     * Both ids share this handler: back asks before leaving, and edit saves at once.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                theFinish();
                break;
            case R.id.tv_edit:
                saveData();
                break;
        }
    }

    /**
     * Each case opens its picker popup, passing llOboPay to show.
     */
    @OnClick({R.id.tv_pay_money_type, R.id.tv_math_type, R.id.tv_pay_type, R.id.et_pay_to_driver_money_type, R.id.tv_math_mode})
    public void onViewClicked0(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_money_type: //报价币种
                moneyTypePop.show(llOboPay);
                break;
            case R.id.tv_math_type:
                mathTypePop.show(llOboPay);
                break;
            case R.id.tv_pay_type:
                payTypePop.show(llOboPay);
                break;
            case R.id.et_pay_to_driver_money_type:
                payToDriverPop.show(llOboPay);
                break;
        }
    }

    /**
     * Used for every validation message in saveData, shown for a short time.
     */
    public void nullToast(String msg) {
        Toast t = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                /*在使用Toast时，如何让它在屏幕中间显示呢，其实很简单。
                Toast为我们提供了setGravity的方法。
                这个方法提供了3个参数，
                第一个参数是Gravity.CENTER是屏幕居中，后面两个0是x,y方向的偏移量*/
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    /**
     * 返回时dialog提示
     **/
    public void theFinish() {
        // The dialog's window is taken once and reused for sizing, background and content after
        // show.
        Window window = alertDialog.getWindow();
        int screenWidth;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕分辨率
        screenWidth = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Width is three quarters of the screen: on a screen 1080 pixels wide that is (int)(1080 *
        // 0.75F) = 810 pixels, and the height wraps the content.
        window.setLayout((int) (screenWidth * 0.75F), WindowManager.LayoutParams.WRAP_CONTENT);

        //去除background空白
        window.setBackgroundDrawable(new ColorDrawable(0));
        //去除白色边框
        window.setBackgroundDrawableResource(R.color.transparent);
        // The custom layout replaces the dialog content, so the tv_msg, tv_ok and tv_copy lookups
        // below resolve inside it.
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        // tv_ok is labelled "否" and leaves without saving; tv_copy is labelled "是" and runs
        // saveData, which keeps the screen open if a check fails, with the dialog already closed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        finish();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        saveData();
                        break;
                }
            }
        };
        ((TextView) window.findViewById(R.id.tv_msg)).setText("当前录入信息尚未保存,是否确认保存返回上级页面?");
        // Listeners and labels are set again on every call, replacing those of the previous
        // showing.
        window.findViewById(R.id.tv_ok).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_ok)).setText("否");
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("是");
    }

    public void saveData() {
        // Checks stop at the first failure with a toast, and the screen stays open; anything
        // copied before that point, such as the quote price when the currency is empty, is already
        // in fareBean.
        switch (rgIsPage.getCheckedRadioButtonId()) {
            case R.id.rb_is_pge_check:
                fareBean.setIsSign(1);
                break;
            case R.id.rb_is_pge_un_check:
                fareBean.setIsSign(0);
                break;
        }
        // An empty amount and an unparsable one show the same message: "" fails here, while "."
        // passes this check but throws in parseDouble. "12." parses to 12.0 and is accepted.
        if (etPayMoney.getText().toString().trim().isEmpty()) {
            nullToast("请输入报价金额");
            return;
        }
        try {
            fareBean.setQuotePrice(Double.parseDouble(etPayMoney.getText().toString().trim()));
        } catch (NumberFormatException e) {
            nullToast("请输入报价金额");
            return;
        }
        if (tvPayMoneyType.getText().toString().trim().isEmpty()) {
            nullToast("请选择报价币种");
            return;
        }
        // The currency comes from the view, which either a popup choice or the loaded value
        // filled.
        fareBean.setQuoteCurrency(tvPayMoneyType.getText().toString().trim());
        fareBean.setQdetail(etPayMsg.getText().toString().trim());
        switch (rgIsPage.getCheckedRadioButtonId()) {
            case R.id.rb_is_pge_check:
                fareBean.setIsSign(1);
                break;
            case R.id.rb_is_pge_un_check:
                fareBean.setIsSign(0);
                break;
        }
        // Pay method and calculation type are copied without any check, so an empty label is saved
        // as an empty string.
        fareBean.setPayMethod(tvMathType.getText().toString().trim());
        fareBean.setCalcuType(tvPayType.getText().toString().trim());
        // If neither button is checked, drReceive and drRnote keep their loaded values.
        switch (rgIsOtherPay.getCheckedRadioButtonId()) {
            case R.id.rb_is_other_pay_check:
                if (etPayToDriverMoney.getText().toString().trim().isEmpty()) {
                    nullToast("请输入代收金额");
                    return;
                }
                if (etPayToDriverMoneyType.getText().toString().trim().isEmpty()) {
                    nullToast("请选择代收币种");
                    return;
                }
                // Only the amount is trimmed; for example "500" and "美元USD" give "500,美元USD", the
                // form that onCreate splits on the comma.
                fareBean.setDrReceive(etPayToDriverMoney.getText().toString().trim() + "," + etPayToDriverMoneyType.getText().toString());
                fareBean.setDrRnote(etPayToDriverMsg.getText().toString());
                break;
            case R.id.rb_is_other_pay_un_check:
                // Empty strings here are what onCreate reads as no driver collection on the next
                // edit.
                fareBean.setDrReceive("");
                fareBean.setDrRnote("");
                break;
        }
        Log.i("dd", fareBean.toString());
        // The edited fareBean itself goes back to the caller under PAY_MSG.
        setResult(RESULT_OK, new Intent().putExtra("PAY_MSG", fareBean));
        finish();
    }

    /**
     * Limits an amount field as the user types; onCreate attaches one instance to each of the two
     * amount fields.
     */
    class EditTextJudgeNumberWatcher implements TextWatcher {

        /**
         * The field whose cursor position decides which character is removed.
         */
        private EditText editText;

        public EditTextJudgeNumberWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // All checking happens after the change; the other two callbacks do nothing.
            judgeNumber(s, editText);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Removes the character just before the cursor, taken as the one just typed, when a limit
         * is passed. Without a point, "123456" has 6 > 5 digits; with one, "123456.7" has the
         * point at index 6 > 5, and "12.345" has 6 - 2 - 1 = 3 > 2 decimals. Deleting edits the
         * text again, so this runs once more on the shorter text.
         */
        void judgeNumber(Editable s, EditText editText) {
            String str = s.toString();
            // indexOf gives the position of the first point, which equals the count of characters
            // before it, or -1 if there is none.
            int length = str.indexOf(".");
            int selectionStart = editText.getSelectionStart();
            if (length < 0) {
                // 整数部分不能超出5位
                if (str.length() > 5) {
                    s.delete(selectionStart - 1, selectionStart);
                }
                return;
            }
            // 小数点前不能大于5位数字
            if (length > 5) {
                s.delete(selectionStart - 1, selectionStart);
                return;
            }
            //输入小数点后不能超出2位
            if (str.length() - length - 1 > 2) {
                s.delete(selectionStart - 1, selectionStart);
            }
            return;
        }

    }
}
