/*
 * Edits the driver-requirement part of a TravelPlanBean that arrives in the "BASE_BEAN" intent
 * extra: spoken languages, years of driving, licence class, two two-way radio choices and a
 * free-text note. onCreate copies the bean into the widgets, the language containers toggle eight
 * boolean flags, and the save view writes the flags and widgets back into the bean and returns it
 * as the activity result with RESULT_OK. The eight flags are the state that save reads, so every
 * path that changes a language must update its flag and not only its checkbox.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.CustomEditText;

import java.util.ArrayList;
import java.util.List;

public class NewTravelPlanPlusDriverActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call and
     * again after the bindings are cleared.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cb_chinese)
    CheckBox cbChinese;
    @BindView(R.id.iv_chinese)
    ImageView ivChinese;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.cl_chinese)
    ConstraintLayout clChinese;
    @BindView(R.id.cb_cantonese)
    CheckBox cbCantonese;
    @BindView(R.id.iv_cantonese)
    ImageView ivCantonese;
    @BindView(R.id.tv_cantonese)
    TextView tvCantonese;
    @BindView(R.id.cl_cantonese)
    ConstraintLayout clCantonese;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.iv_english)
    ImageView ivEnglish;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.cl_english)
    ConstraintLayout clEnglish;
    @BindView(R.id.cb_japanese)
    CheckBox cbJapanese;
    @BindView(R.id.iv_japanese)
    ImageView ivJapanese;
    @BindView(R.id.tv_japanese)
    TextView tvJapanese;
    @BindView(R.id.cl_japanese)
    ConstraintLayout clJapanese;
    @BindView(R.id.cb_korean)
    CheckBox cbKorean;
    @BindView(R.id.iv_korean)
    ImageView ivKorean;
    @BindView(R.id.tv_korean)
    TextView tvKorean;
    @BindView(R.id.cl_korean)
    ConstraintLayout clKorean;
    @BindView(R.id.cb_french)
    CheckBox cbFrench;
    @BindView(R.id.iv_french)
    ImageView ivFrench;
    @BindView(R.id.tv_french)
    TextView tvFrench;
    @BindView(R.id.cl_french)
    ConstraintLayout clFrench;
    @BindView(R.id.cb_russian)
    CheckBox cbRussian;
    @BindView(R.id.iv_russian)
    ImageView ivRussian;
    @BindView(R.id.tv_russian)
    TextView tvRussian;
    @BindView(R.id.cl_russian)
    ConstraintLayout clRussian;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.cl_other)
    ConstraintLayout clOther;
    @BindView(R.id.et_driver_use_car_age)
    EditText etDriverUseCarAge;
    @BindView(R.id.tv_license_level)
    TextView tvLicenseLevel;
    @BindView(R.id.rb_is_driver_hand_check)
    RadioButton rbIsDriverHandCheck;
    @BindView(R.id.rb_is_driver_hand_un_check)
    RadioButton rbIsDriverHandUnCheck;
    @BindView(R.id.rg_is_driver_hand)
    RadioGroup rgIsDriverHand;
    @BindView(R.id.rb_is_driver_right_check)
    RadioButton rbIsDriverRightCheck;
    @BindView(R.id.rb_is_driver_right_un_check)
    RadioButton rbIsDriverRightUnCheck;
    @BindView(R.id.rg_is_driver_right)
    RadioGroup rgIsDriverRight;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_stree)
    LinearLayout llStree;
    @BindView(R.id.cet_driver_more_msg)
    CustomEditText cetDriverMoreMsg;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;


    /**
     * Taken from the intent in onCreate and read right away, so the launching intent must carry
     * BASE_BEAN; it is changed in place and sent back only on save.
     */
    TravelPlanBean travelPlanBean;
    /**
     * Each flag mirrors its language checkbox; restore and toggle set the flag and the checkbox
     * together, and save reads only the flags.
     */
    boolean isChinese;
    boolean isCantonese;
    boolean isEnglish;
    boolean isJapanese;
    boolean isKorean;
    boolean isFrench;
    boolean isRussian;
    boolean isOther;
    MyCustomPopupWindow licenseTypePop;
    /**
     * The popup reports a position, and that position indexes this list, so the popup and the list
     * must stay in the same order.
     */
    List<String> licenseTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan_plus_driver);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.string_use_require_12);
        tvEdit.setText(R.string.driver_cer_save);
        // The extra is deserialized into a new object, so edits made here reach the caller only
        // through the result intent.
        travelPlanBean = (TravelPlanBean) getIntent().getSerializableExtra("BASE_BEAN");
        licenseTypes = new ArrayList<>();
        licenseTypes.add("A1");
        licenseTypes.add("A2");
        licenseTypes.add("A3");
        licenseTypes.add("B1");
        licenseTypes.add("B2");
        licenseTypes.add("C1");
        licenseTypes.add("C2");
        licenseTypes.add("其它");
        licenseTypePop = new MyCustomPopupWindow(mContext, "选择准驾类型", licenseTypes, -1);
        licenseTypePop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int i) {
                // The popup position picks the entry, e.g. i = 3 gives "B1", which is written to
                // both the label and the bean at once; it is discarded if the user backs out
                // without saving.
                tvLicenseLevel.setText(licenseTypes.get(i));
                travelPlanBean.setDrLice(licenseTypes.get(i));
            }
        });
        // The stored years value is shown as its decimal text, so a stored 0 appears as "0" rather
        // than as an empty field.
        etDriverUseCarAge.setText(String.valueOf(travelPlanBean.getDrExp()));

        tvLicenseLevel.setText(travelPlanBean.getDrLice());
        // Restore the selected languages from the comma-separated list
        if (!StringUtils.isEmpty(travelPlanBean.getDrLang())) {
            // The tokens are not trimmed, so a value such as "国语, 英语" would match only its first
            // label; tokens that match none of the eight labels are ignored.
            String[] str = travelPlanBean.getDrLang().split(",");
            for (String s : str) {
                if (s.equals("国语")) {
                    isChinese = true;
                    cbChinese.setChecked(true);
                    // 0xff379cee is the same selected colour that onViewClicked0 applies, so
                    // restored selections look the same as tapped ones.
                    tvChinese.setTextColor(0xff379cee);
                }
                if (s.equals("粤语")) {
                    isCantonese = true;
                    cbCantonese.setChecked(true);
                    tvCantonese.setTextColor(0xff379cee);
                }
                if (s.equals("英语")) {
                    isEnglish = true;
                    cbEnglish.setChecked(true);
                    tvEnglish.setTextColor(0xff379cee);
                }
                if (s.equals("日语")) {
                    isJapanese = true;
                    cbJapanese.setChecked(true);
                    tvJapanese.setTextColor(0xff379cee);
                }
                if (s.equals("韩语")) {
                    isKorean = true;
                    cbKorean.setChecked(true);
                    tvKorean.setTextColor(0xff379cee);
                }
                if (s.equals("俄语")) {
                    isRussian = true;
                    cbRussian.setChecked(true);
                    tvRussian.setTextColor(0xff379cee);
                }
                if (s.equals("法语")) {
                    isFrench = true;
                    cbFrench.setChecked(true);
                    tvFrench.setTextColor(0xff379cee);
                }
                if (s.equals("其他")) {
                    isOther = true;
                    cbOther.setChecked(true);
                    tvOther.setTextColor(0xff379cee);
                }
            }
        }
        // drGear 0 checks the hand_check button and 1 checks hand_un_check; any other value leaves
        // the group as the layout set it.
        switch (travelPlanBean.getDrGear()) {
            case 0:
                rbIsDriverHandCheck.setChecked(true);
                rbIsDriverHandUnCheck.setChecked(false);
                break;
            case 1:
                rbIsDriverHandCheck.setChecked(false);
                rbIsDriverHandUnCheck.setChecked(true);
                break;
        }
        // The mapping here is the reverse of the one above: drCtrl 1 checks right_check and 0
        // checks right_un_check, matching what save writes.
        switch (travelPlanBean.getDrCtrl()) {
            case 0:
                rbIsDriverRightCheck.setChecked(false);
                rbIsDriverRightUnCheck.setChecked(true);
                break;
            case 1:
                rbIsDriverRightCheck.setChecked(true);
                rbIsDriverRightUnCheck.setChecked(false);
                break;
        }
        cetDriverMoreMsg.setContentText(travelPlanBean.getDrReq());
    }


    // Toggles the tapped language on or off
    @OnClick({R.id.cl_chinese, R.id.cl_cantonese, R.id.cl_english, R.id.cl_japanese, R.id.cl_korean, R.id.cl_french, R.id.cl_russian, R.id.cl_other})
    public void onViewClicked0(View view) {
        // Each case flips the flag, checkbox and text colour together; updating only the checkbox
        // would leave save reading a stale flag.
        switch (view.getId()) {
            case R.id.cl_chinese:
                if (isChinese) {
                    isChinese = false;
                    cbChinese.setChecked(false);
                    // 0xff333333 is the unselected text colour, and 0xff379cee is the selected
                    // one.
                    tvChinese.setTextColor(0xff333333);
                } else {
                    isChinese = true;
                    cbChinese.setChecked(true);
                    tvChinese.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_cantonese:
                if (isCantonese) {
                    isCantonese = false;
                    cbCantonese.setChecked(false);
                    tvCantonese.setTextColor(0xff333333);
                } else {
                    isCantonese = true;
                    cbCantonese.setChecked(true);
                    tvCantonese.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_english:
                if (isEnglish) {
                    isEnglish = false;
                    cbEnglish.setChecked(false);
                    tvEnglish.setTextColor(0xff333333);
                } else {
                    isEnglish = true;
                    cbEnglish.setChecked(true);
                    tvEnglish.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_japanese:
                if (isJapanese) {
                    isJapanese = false;
                    cbJapanese.setChecked(false);
                    tvJapanese.setTextColor(0xff333333);
                } else {
                    isJapanese = true;
                    cbJapanese.setChecked(true);
                    tvJapanese.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_korean:
                if (isKorean) {
                    isKorean = false;
                    cbKorean.setChecked(false);
                    tvKorean.setTextColor(0xff333333);
                } else {
                    isKorean = true;
                    cbKorean.setChecked(true);
                    tvKorean.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_french:
                if (isFrench) {
                    isFrench = false;
                    cbFrench.setChecked(false);
                    tvFrench.setTextColor(0xff333333);
                } else {
                    isFrench = true;
                    cbFrench.setChecked(true);
                    tvFrench.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_russian:
                if (isRussian) {
                    isRussian = false;
                    cbRussian.setChecked(false);
                    tvRussian.setTextColor(0xff333333);
                } else {
                    isRussian = true;
                    cbRussian.setChecked(true);
                    tvRussian.setTextColor(0xff379cee);
                }
                break;
            case R.id.cl_other:
                if (isOther) {
                    isOther = false;
                    cbOther.setChecked(false);
                    tvOther.setTextColor(0xff333333);
                } else {
                    isOther = true;
                    cbOther.setChecked(true);
                    tvOther.setTextColor(0xff379cee);
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_license_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing without setResult gives the caller RESULT_CANCELED, and this
                // activity's changes to the bean are dropped.
                finish();
                break;
            case R.id.tv_edit:
                // Labels are appended in a fixed order regardless of tap order, e.g. French then
                // Chinese selected gives "国语,法语," before the trailing comma is cut.
                StringBuilder LanguageBuilder = new StringBuilder();
                if (isChinese) {
                    LanguageBuilder.append("国语,");
                }
                if (isCantonese) {
                    LanguageBuilder.append("粤语,");
                }
                if (isEnglish) {
                    LanguageBuilder.append("英语,");
                }
                if (isJapanese) {
                    LanguageBuilder.append("日语,");
                }
                if (isKorean) {
                    LanguageBuilder.append("韩语,");
                }
                if (isRussian) {
                    LanguageBuilder.append("俄语,");
                }
                if (isFrench) {
                    LanguageBuilder.append("法语,");
                }
                if (isOther) {
                    LanguageBuilder.append("其他,");
                }
                // Drop the trailing comma
                if (LanguageBuilder.length() > 0) {
                    LanguageBuilder.delete(LanguageBuilder.length() - 1, LanguageBuilder.length());
                    // With no language selected, the builder stays empty and the bean keeps its
                    // previous drLang rather than being cleared.
                    travelPlanBean.setDrLang(LanguageBuilder.toString());
                }
                // An empty or unreadable field leaves drExp unchanged.
                if (!etDriverUseCarAge.getText().toString().trim().isEmpty()) {
                    try {
                        // Integer.valueOf parses the trimmed text, so "12" becomes 12, while "1.5"
                        // or a value beyond int range throws and is caught below.
                        travelPlanBean.setDrExp(Integer.valueOf(etDriverUseCarAge.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // If no button in the group is checked, getCheckedRadioButtonId returns -1,
                // matches no case, and drGear keeps its earlier value.
                switch (rgIsDriverHand.getCheckedRadioButtonId()) {
                    case R.id.rb_is_driver_hand_check:
                        travelPlanBean.setDrGear(0);
                        break;
                    case R.id.rb_is_driver_hand_un_check:
                        travelPlanBean.setDrGear(1);
                        break;
                }
                // right_check stores 1 and right_un_check stores 0, the inverse of the hand group,
                // so that it matches the restore mapping in onCreate.
                switch (rgIsDriverRight.getCheckedRadioButtonId()) {
                    case R.id.rb_is_driver_right_check:
                        travelPlanBean.setDrCtrl(1);
                        break;
                    case R.id.rb_is_driver_right_un_check:
                        travelPlanBean.setDrCtrl(0);
                        break;
                }
                travelPlanBean.setDrReq(cetDriverMoreMsg.getContentText());
                Intent intent = new Intent();
                // The result uses the same key as the incoming extra, so the caller can read it
                // back the same way it sent it.
                intent.putExtra("BASE_BEAN", travelPlanBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_license_level:
                // The popup is shown against llObo; a choice is applied through the save listener
                // set up in onCreate.
                licenseTypePop.show(llObo);
                break;
        }
    }

}
