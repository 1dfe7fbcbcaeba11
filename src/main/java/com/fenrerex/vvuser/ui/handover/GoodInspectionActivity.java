/*
 * Lets the user walk through a checklist of items and returns the result to the caller as three
 * lists of string ids. The caller passes errorItems, availableList and ntrList as intent extras.
 * initListener reads them, setCheckedItems turns them into checked radio buttons, and only then is
 * the activity registered as the listener on the RadioGroups. From that point onCheckedChanged
 * edits the lists in place: Yes/No items add or remove ids "1" to "18" in errorItems, and
 * three-option items move ids "19" to "24" between availableList and ntrList. A click on headMore
 * puts the three lists into a result intent with RESULT_OK and finishes.
 */
package com.fenrerex.vvuser.ui.handover;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

import java.util.ArrayList;

/**
 * @描述 随车物品检查Activity
 */

public class GoodInspectionActivity extends CheckPermissionsActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Each Yes/No item has a pair of buttons and their RadioGroup. The group is what the activity
     * listens on; the buttons are what setCheckedItems checks and what onCheckedChanged matches by
     * id. The fields stay package-visible because the binder assigns them directly.
     */
    @BindView(R.id.rb_key_yes)
    RadioButton rbKeyYes;
    @BindView(R.id.rb_key_no)
    RadioButton rbKeyNo;
    @BindView(R.id.rg_key)
    RadioGroup rgKey;
    @BindView(R.id.rb_license_positive_yes)
    RadioButton rbLicensePositiveYes;
    @BindView(R.id.rb_license_positive_no)
    RadioButton rbLicensePositiveNo;
    @BindView(R.id.rg_license_positive)
    RadioGroup rgLicensePositive;
    @BindView(R.id.rb_license_copy_yes)
    RadioButton rbLicenseCopyYes;
    @BindView(R.id.rb_license_copy_no)
    RadioButton rbLicenseCopyNo;
    @BindView(R.id.rg_license_copy)
    RadioGroup rgLicenseCopy;
    @BindView(R.id.rb_insurance_card_yes)
    RadioButton rbInsuranceCardYes;
    @BindView(R.id.rb_insurance_card_no)
    RadioButton rbInsuranceCardNo;
    @BindView(R.id.rg_insurance_card)
    RadioGroup rgInsuranceCard;
    @BindView(R.id.rb_card_package_yes)
    RadioButton rbCardPackageYes;
    @BindView(R.id.rb_card_package_no)
    RadioButton rbCardPackageNo;
    @BindView(R.id.rg_card_package)
    RadioGroup rgCardPackage;
    @BindView(R.id.rb_card_parking_yes)
    RadioButton rbCardParkingYes;
    @BindView(R.id.rb_card_parking_no)
    RadioButton rbCardParkingNo;
    @BindView(R.id.rg_card_parking)
    RadioGroup rgCardParking;
    @BindView(R.id.rb_card_oil_yes)
    RadioButton rbCardOilYes;
    @BindView(R.id.rb_card_oil_no)
    RadioButton rbCardOilNo;
    @BindView(R.id.rg_card_oil)
    RadioGroup rgCardOil;
    @BindView(R.id.rb_card_yue_yes)
    RadioButton rbCardYueYes;
    @BindView(R.id.rb_card_yue_no)
    RadioButton rbCardYueNo;
    @BindView(R.id.rg_card_yue)
    RadioGroup rgCardYue;
    @BindView(R.id.rb_jqxb_yes)
    RadioButton rbJqxbYes;
    @BindView(R.id.rb_jqxb_no)
    RadioButton rbJqxbNo;
    @BindView(R.id.rg_jqxb)
    RadioGroup rgJqxb;
    @BindView(R.id.rb_syb_yes)
    RadioButton rbSybYes;
    @BindView(R.id.rb_syb_no)
    RadioButton rbSybNo;
    @BindView(R.id.rg_syb)
    RadioGroup rgSyb;
    @BindView(R.id.rb_wsb_yes)
    RadioButton rbWsbYes;
    @BindView(R.id.rb_wsb_no)
    RadioButton rbWsbNo;
    @BindView(R.id.rg_wsb)
    RadioGroup rgWsb;
    @BindView(R.id.rb_qjdq_yes)
    RadioButton rbQjdqYes;
    @BindView(R.id.rb_qjdq_no)
    RadioButton rbQjdqNo;
    @BindView(R.id.rg_qjdq)
    RadioGroup rgQjdq;

    /**
     * The Qjdg rows carry id "14"; the Qjdq rows above carry "13".
     */
    @BindView(R.id.rb_qjdg_yes)
    RadioButton rbQjdgYes;
    @BindView(R.id.rb_qjdg_no)
    RadioButton rbQjdgNo;
    @BindView(R.id.rg_qjdg)
    RadioGroup rgQjdg;

    /**
     * The groups for Ltys, Bylt, Jsbs and Qtgjb are declared ahead of their buttons; declaration
     * order has no effect on binding, which goes by id.
     */
    @BindView(R.id.rg_ltys)
    RadioGroup rgLtys;

    @BindView(R.id.rg_bylt)
    RadioGroup rgBylt;

    @BindView(R.id.rg_jsbs)
    RadioGroup rgJsbs;


    @BindView(R.id.rg_qtgjb)
    RadioGroup rgQtgjb;

    @BindView(R.id.rb_ltys_yes)
    RadioButton rbLtysYes;
    @BindView(R.id.rb_ltys_no)
    RadioButton rbLtysNo;
    @BindView(R.id.rb_bylt_yes)
    RadioButton rbByltYes;
    @BindView(R.id.rb_bylt_no)
    RadioButton rbByltNo;
    @BindView(R.id.rb_jsbs_yes)
    RadioButton rbJsbsYes;
    @BindView(R.id.rb_jsbs_no)
    RadioButton rbJsbsNo;
    @BindView(R.id.rb_qtgjb_yes)
    RadioButton rbQtgjbYes;
    @BindView(R.id.rb_qtgjb_no)
    RadioButton rbQtgjbNo;
    /**
     * The Jy, Ygs, Sxs, Scy, Bxy and Fxjy rows have three buttons each, Good, Available and Ntr,
     * standing for ids "19" to "24"; Good means the id is in neither list.
     */
    @BindView(R.id.rb_jy_good)
    RadioButton rbJyGood;
    @BindView(R.id.rb_jy_available)
    RadioButton rbJyAvailable;
    @BindView(R.id.rb_jy_ntr)
    RadioButton rbJyNtr;
    @BindView(R.id.rg_jiyou)
    RadioGroup rgJiyou;
    @BindView(R.id.rb_ygs_good)
    RadioButton rbYgsGood;
    @BindView(R.id.rb_ygs_available)
    RadioButton rbYgsAvailable;
    @BindView(R.id.rb_ygs_ntr)
    RadioButton rbYgsNtr;
    @BindView(R.id.rg_ygs)
    RadioGroup rgYgs;
    @BindView(R.id.rb_sxs_good)
    RadioButton rbSxsGood;
    @BindView(R.id.rb_sxs_available)
    RadioButton rbSxsAvailable;
    @BindView(R.id.rb_sxs_ntr)
    RadioButton rbSxsNtr;
    @BindView(R.id.rg_sxs)
    RadioGroup rgSxs;
    @BindView(R.id.rb_scy_good)
    RadioButton rbScyGood;
    @BindView(R.id.rb_scy_available)
    RadioButton rbScyAvailable;
    @BindView(R.id.rb_scy_ntr)
    RadioButton rbScyNtr;
    @BindView(R.id.rg_scy)
    RadioGroup rgScy;
    @BindView(R.id.rb_bxy_good)
    RadioButton rbBxyGood;
    @BindView(R.id.rb_bxy_available)
    RadioButton rbBxyAvailable;
    @BindView(R.id.rb_bxy_ntr)
    RadioButton rbBxyNtr;
    @BindView(R.id.rg_bxy)
    RadioGroup rgBxy;
    @BindView(R.id.rb_fxjy_good)
    RadioButton rbFxjyGood;
    @BindView(R.id.rb_fxjy_available)
    RadioButton rbFxjyAvailable;
    @BindView(R.id.rb_fxjy_ntr)
    RadioButton rbFxjyNtr;
    @BindView(R.id.rg_fxjy)
    RadioGroup rgFxjy;
    /**
     * The Hlb pair carries error id "11".
     */
    @BindView(R.id.rb_hlb_yes)
    RadioButton rbHlbYes;
    @BindView(R.id.rb_hlb_no)
    RadioButton rbHlbNo;
    @BindView(R.id.rg_hlb)
    RadioGroup rgHlb;
    /**
     * errorItems holds, as strings, the ids of the Yes/No items currently answered No. This
     * initial empty list is replaced in initListener by the list taken from the intent, so later
     * edits go to the replacement.
     */
    ArrayList<String> errorItems = new ArrayList<>();
    /**
     * ntrList holds the ids from "19" to "24" whose Ntr button is checked, and availableList holds
     * those whose Available button is checked; both are also replaced from the intent.
     */
    ArrayList<String> ntrList = new ArrayList<>();
    /**
     * An id is meant to sit in at most one of availableList and ntrList: whenever onCheckedChanged
     * adds it to one list, it removes it from the other.
     */
    ArrayList<String> availableList = new ArrayList<>();
    /**
     * btnSubmit only gets its label; headMore below carries the click that saves and returns.
     */
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;

    /**
     * @描述 入口
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout inflation must come before ButterKnife.bind, which looks up every field's id in
        // the content view and throws if one is missing; initListener then needs the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_inspection);
        ButterKnife.bind(this);
        ViewUtils.setHeadTitleMore(this, "随车物品检查", true);
        initListener();
    }

    /**
     * Only logs; the lists are not read again from the new intent, so the screen keeps its current
     * state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("GoodsInspectionActivity", "OnNewIntent");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("GoodsInspectionActivity", "onDestroy");
    }

    /**
     * @描述 设置点击事件
     */

    public void initListener() {
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("保存");
        // The intent must carry all three list extras: getStringArrayListExtra returns null for a
        // missing key, and setCheckedItems calls isEmpty and contains on each list. The lists
        // assigned here are the ones onCheckedChanged edits and the headMore click sends back.
        errorItems = getIntent().getStringArrayListExtra("errorItems");
        availableList = getIntent().getStringArrayListExtra("availableList");
        ntrList = getIntent().getStringArrayListExtra("ntrList");
        // setCheckedItems runs before any listener is registered, so its setChecked calls never
        // reach onCheckedChanged and cannot add or remove ids while the lists are being read.
        setCheckedItems();
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries the three lists under the same keys they arrived with, so the
                // caller can read them back the way it passed them.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("availableList", availableList);
                intent.putStringArrayListExtra("errorItems", errorItems);
                intent.putStringArrayListExtra("ntrList", ntrList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The activity is the single listener for all groups; onCheckedChanged tells the items
        // apart only by the checked button id, not by the group.
        rgKey.setOnCheckedChangeListener(this);
        rgLicensePositive.setOnCheckedChangeListener(this);
        rgLicenseCopy.setOnCheckedChangeListener(this);
        rgInsuranceCard.setOnCheckedChangeListener(this);
        rgCardPackage.setOnCheckedChangeListener(this);
        rgCardParking.setOnCheckedChangeListener(this);
        rgCardOil.setOnCheckedChangeListener(this);
        rgCardYue.setOnCheckedChangeListener(this);
        rgJqxb.setOnCheckedChangeListener(this);
        rgSyb.setOnCheckedChangeListener(this);
        rgHlb.setOnCheckedChangeListener(this);
        rgWsb.setOnCheckedChangeListener(this);
        rgQjdg.setOnCheckedChangeListener(this);
        rgQjdg.setOnCheckedChangeListener(this);
        rgLtys.setOnCheckedChangeListener(this);
        rgBylt.setOnCheckedChangeListener(this);
        rgJsbs.setOnCheckedChangeListener(this);
        rgQtgjb.setOnCheckedChangeListener(this);
        rgJiyou.setOnCheckedChangeListener(this);
        rgYgs.setOnCheckedChangeListener(this);
        rgSxs.setOnCheckedChangeListener(this);
        rgScy.setOnCheckedChangeListener(this);
        rgBxy.setOnCheckedChangeListener(this);
        rgFxjy.setOnCheckedChangeListener(this);
        rgQjdq.setOnCheckedChangeListener(this);
    }

    /**
     * Maps the received lists onto the buttons. For Yes/No items an id listed in errorItems means
     * No: item "1" checks its No button when listed, while items "2" to "18" check Yes when not
     * listed and leave the pair unchecked when listed. Three-option items check Ntr or Available
     * when their id is in the matching list and otherwise stay unchecked.
     */
    private void setCheckedItems() {
        // An empty errorItems is filled with "2" to "18", so every item except the key one starts
        // out recorded as an error, and no button is checked in this branch. For example, if the
        // user changes nothing, an empty list comes back through headMore holding 17 ids.
        if (errorItems.isEmpty()) {
            errorItems.add("2");
            errorItems.add("3");
            errorItems.add("4");
            errorItems.add("5");
            errorItems.add("6");
            errorItems.add("7");
            errorItems.add("8");
            errorItems.add("9");
            errorItems.add("10");
            errorItems.add("11");
            errorItems.add("12");
            errorItems.add("13");
            errorItems.add("14");
            errorItems.add("15");
            errorItems.add("16");
            errorItems.add("17");
            errorItems.add("18");
        } else {
            // The key item "1" works the other way round: only its presence is mapped, to rbKeyNo,
            // and when it is absent neither key button is checked.
            if (errorItems.contains("1")) {
                rbKeyNo.setChecked(true);
            }
            if (!errorItems.contains("2")) {
                rbLicensePositiveYes.setChecked(true);
            }
            if (!errorItems.contains("3")) {
                rbLicenseCopyYes.setChecked(true);
            }
            if (!errorItems.contains("4")) {
                rbInsuranceCardYes.setChecked(true);
            }
            if (!errorItems.contains("5")) {
                rbCardPackageYes.setChecked(true);
            }
            if (!errorItems.contains("6")) {
                rbCardParkingYes.setChecked(true);
            }
            if (!errorItems.contains("7")) {
                rbCardOilYes.setChecked(true);
            }
            if (!errorItems.contains("8")) {
                rbCardYueYes.setChecked(true);
            }

            if (!errorItems.contains("9")) {
                rbJqxbYes.setChecked(true);
            }
            if (!errorItems.contains("10")) {
                rbSybYes.setChecked(true);
            }
            // Id "11" belongs to the Hlb pair, not to the next row in declaration order.
            if (!errorItems.contains("11")) {
                rbHlbYes.setChecked(true);
            }
            if (!errorItems.contains("12")) {
                rbWsbYes.setChecked(true);
            }
            if (!errorItems.contains("13")) {
                rbQjdqYes.setChecked(true);
            }
            if (!errorItems.contains("14")) {
                rbQjdgYes.setChecked(true);
            }
            if (!errorItems.contains("15")) {
                rbLtysYes.setChecked(true);
            }
            if (!errorItems.contains("16")) {
                rbByltYes.setChecked(true);
            }
            if (!errorItems.contains("17")) {
                rbJsbsYes.setChecked(true);
            }
            if (!errorItems.contains("18")) {
                rbQtgjbYes.setChecked(true);
            }
        }
        // Ntr is applied before Available, so for an id in both lists the Available button is the
        // last one checked; for example, "19" in both lists ends with rbJyAvailable checked.
        if (ntrList.contains("19")) {
            rbJyNtr.setChecked(true);
        }
        if (ntrList.contains("20")) {
            rbYgsNtr.setChecked(true);
        }
        if (ntrList.contains("21")) {
            rbSxsNtr.setChecked(true);
        }
        if (ntrList.contains("22")) {
            rbScyNtr.setChecked(true);
        }
        if (ntrList.contains("23")) {
            rbBxyNtr.setChecked(true);
        }
        if (ntrList.contains("24")) {
            rbFxjyNtr.setChecked(true);
        }

        if (availableList.contains("19")) {
            rbJyAvailable.setChecked(true);
        }
        if (availableList.contains("20")) {
            rbYgsAvailable.setChecked(true);
        }
        if (availableList.contains("21")) {
            rbSxsAvailable.setChecked(true);
        }
        if (availableList.contains("22")) {
            rbScyAvailable.setChecked(true);

        }
        if (availableList.contains("23")) {
            rbBxyAvailable.setChecked(true);
        }
        if (availableList.contains("24")) {
            rbFxjyAvailable.setChecked(true);
        }
    }

    /**
     * Called by any registered group when its checked button changes, with checkedId set to the
     * newly checked button. Ids not listed, including -1 when a group is cleared, fall to default
     * and change nothing. Yes/No cases add or remove one string id; add does not check for
     * duplicates, and remove(Object) drops only the first match. Example: with errorItems ["3"],
     * tapping rbKeyNo and then rbKeyYes gives ["3","1"] and then ["3"].
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_key_yes:
                errorItems.remove("1");
                break;
            case R.id.rb_key_no:
                errorItems.add("1");
                break;
            case R.id.rb_license_positive_yes:
                errorItems.remove("2");
                break;
            case R.id.rb_license_positive_no:
                errorItems.add("2");
                break;
            case R.id.rb_license_copy_yes:
                errorItems.remove("3");
                break;
            case R.id.rb_license_copy_no:
                errorItems.add("3");
                break;
            case R.id.rb_insurance_card_yes:
                errorItems.remove("4");
                break;
            case R.id.rb_insurance_card_no:
                errorItems.add("4");
                break;
            case R.id.rb_card_package_yes:
                errorItems.remove("5");
                break;
            case R.id.rb_card_package_no:
                errorItems.add("5");
                break;
            case R.id.rb_card_parking_yes:
                errorItems.remove("6");
                break;
            case R.id.rb_card_parking_no:
                errorItems.add("6");
                break;
            case R.id.rb_card_oil_yes:
                errorItems.remove("7");
                break;
            case R.id.rb_card_oil_no:
                errorItems.add("7");
                break;
            case R.id.rb_card_yue_yes:
                errorItems.remove("8");
                break;
            case R.id.rb_card_yue_no:
                errorItems.add("8");
                break;
            case R.id.rb_jqxb_yes:
                errorItems.remove("9");
                break;
            case R.id.rb_jqxb_no:
                errorItems.add("9");
                break;
            case R.id.rb_syb_yes:
                errorItems.remove("10");
                break;
            case R.id.rb_syb_no:
                errorItems.add("10");
                break;
            case R.id.rb_hlb_yes:
                errorItems.remove("11");
                break;
            case R.id.rb_hlb_no:
                errorItems.add("11");
                break;
            case R.id.rb_wsb_yes:
                errorItems.remove("12");
                break;
            case R.id.rb_wsb_no:
                errorItems.add("12");
                break;
            case R.id.rb_qjdq_yes:
                errorItems.remove("13");
                break;
            case R.id.rb_qjdq_no:
                errorItems.add("13");
                break;
            case R.id.rb_qjdg_yes:
                errorItems.remove("14");
                break;
            case R.id.rb_qjdg_no:
                errorItems.add("14");
                break;
            case R.id.rb_ltys_yes:
                errorItems.remove("15");
                break;
            case R.id.rb_ltys_no:
                errorItems.add("15");
                break;
            case R.id.rb_bylt_yes:
                errorItems.remove("16");
                break;
            case R.id.rb_bylt_no:
                errorItems.add("16");
                break;
            case R.id.rb_jsbs_yes:
                errorItems.remove("17");
                break;
            case R.id.rb_jsbs_no:
                errorItems.add("17");
                break;
            case R.id.rb_qtgjb_yes:
                errorItems.remove("18");
                break;
            case R.id.rb_qtgjb_no:
                errorItems.add("18");
                break;
            // Three-option cases keep each id in at most one list: Good removes it from both,
            // Available adds it to availableList and removes it from ntrList, and Ntr does the
            // reverse. Example for "19": Available gives available ["19"] and ntr []; Ntr then
            // gives available [] and ntr ["19"]; Good then empties both.
            case R.id.rb_jy_good:
                availableList.remove("19");
                ntrList.remove("19");
                break;
            case R.id.rb_jy_available:
                availableList.add("19");
                ntrList.remove("19");
                break;
            case R.id.rb_jy_ntr:
                ntrList.add("19");
                availableList.remove("19");
                break;
            case R.id.rb_ygs_good:
                availableList.remove("20");
                ntrList.remove("20");
                break;
            case R.id.rb_ygs_available:
                availableList.add("20");
                ntrList.remove("20");
                break;
            case R.id.rb_ygs_ntr:
                ntrList.add("20");
                availableList.remove("20");
                break;
            case R.id.rb_sxs_good:
                availableList.remove("21");
                ntrList.remove("21");
                break;
            case R.id.rb_sxs_available:
                availableList.add("21");
                ntrList.remove("21");
                break;
            case R.id.rb_sxs_ntr:
                ntrList.add("21");
                availableList.remove("21");
                break;
            case R.id.rb_scy_good:
                availableList.remove("22");
                ntrList.remove("22");
                break;
            case R.id.rb_scy_available:
                availableList.add("22");
                ntrList.remove("22");
                break;
            case R.id.rb_scy_ntr:
                ntrList.add("22");
                availableList.remove("22");
                break;
            case R.id.rb_bxy_good:
                availableList.remove("23");
                ntrList.remove("23");
                break;
            case R.id.rb_bxy_available:
                availableList.add("23");
                ntrList.remove("23");
                break;
            case R.id.rb_bxy_ntr:
                ntrList.add("23");
                availableList.remove("23");
                break;
            case R.id.rb_fxjy_good:
                availableList.remove("24");
                ntrList.remove("24");
                break;
            case R.id.rb_fxjy_available:
                availableList.add("24");
                ntrList.remove("24");
                break;
            case R.id.rb_fxjy_ntr:
                ntrList.add("24");
                availableList.remove("24");
                break;
            default:
                break;
        }
        // Only the list sizes are logged after each change, through android.util.Log rather than
        // LogUtils.
        Log.d("GoodInspectionActivity", "errorItems.size():" + errorItems.size());
        Log.d("GoodInspectionActivity", "availableList.size():" + availableList.size());
        Log.d("GoodInspectionActivity", "ntrList.size():" + ntrList.size());
    }


}
