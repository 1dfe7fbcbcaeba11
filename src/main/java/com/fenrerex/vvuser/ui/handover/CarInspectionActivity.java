/*
 * Shows a checklist of 38 inspection items, each bound to a RadioGroup with three buttons suffixed
 * available, good and ntr, and keeps two lists of string item codes, 25 to 62, in step with what
 * the user picks. The caller passes both lists in as intent extras. onCreate binds the views,
 * checks the buttons those lists name through setCheckedItems, and only then registers the
 * activity as the listener of every group. After that, each change runs onCheckedChanged, which
 * puts that item's code into availableList, into ntrList, or into neither. Tapping head_more hands
 * both lists back as RESULT_OK data and closes the screen.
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
import com.fenrerex.vvuser.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The activity itself is the one OnCheckedChangeListener for all 38 groups, so a single switch on
 * the checked button id handles every item. The group argument is never read, so the button ids
 * alone must tell the items apart.
 */
public class CarInspectionActivity extends CheckPermissionsActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Header action. onCreate makes it visible, and tapping it returns the two code lists and
     * finishes the activity.
     */
    @BindView(R.id.head_more)
    LinearLayout headMore;
    /**
     * Only its label is changed in this class, in onCreate.
     */
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * One group per inspection item. The 38 groups map one-to-one onto codes 25 to 62 in
     * setCheckedItems and onCheckedChanged, starting with rgQdbl as 25. Declaration order is not
     * code order: rgHygq is declared last but carries code 46, between rgLb (45) and rgZyms (47).
     */
    @BindView(R.id.rg_qdbl)
    RadioGroup rgQdbl;
    @BindView(R.id.rg_hdbl)
    RadioGroup rgHdbl;
    @BindView(R.id.rg_tcbl)
    RadioGroup rgTcbl;
    @BindView(R.id.rg_zhbl)
    RadioGroup rgZhbl;
    @BindView(R.id.rg_zqbl)
    RadioGroup rgZqbl;
    @BindView(R.id.rg_zhsj)
    RadioGroup rgZhsj;
    @BindView(R.id.rg_yhbl)
    RadioGroup rgYhbl;
    @BindView(R.id.rg_yqbl)
    RadioGroup rgYqbl;
    @BindView(R.id.rg_yhsj)
    RadioGroup rgYhsj;
    @BindView(R.id.rg_jgdd)
    RadioGroup rgJgdd;
    @BindView(R.id.rg_zxd)
    RadioGroup rgZxd;
    @BindView(R.id.rg_scd)
    RadioGroup rgScd;
    @BindView(R.id.rg_cnzmd)
    RadioGroup rgCnzmd;
    @BindView(R.id.rg_ygdd)
    RadioGroup rgYgdd;
    @BindView(R.id.rg_cwd)
    RadioGroup rgCwd;
    @BindView(R.id.rg_wd)
    RadioGroup rgWd;
    @BindView(R.id.rg_ybtjsd)
    RadioGroup rgYbtjsd;
    @BindView(R.id.rg_qygq)
    RadioGroup rgQygq;
    @BindView(R.id.rg_ddcc)
    RadioGroup rgDdcc;
    @BindView(R.id.rg_dcld)
    RadioGroup rgDcld;
    @BindView(R.id.rg_lb)
    RadioGroup rgLb;
    @BindView(R.id.rg_zyms)
    RadioGroup rgZyms;
    @BindView(R.id.rg_hsjtj)
    RadioGroup rgHsjtj;
    @BindView(R.id.rg_zy)
    RadioGroup rgZy;
    @BindView(R.id.rg_aqd)
    RadioGroup rgAqd;
    @BindView(R.id.rg_bltm)
    RadioGroup rgBltm;
    @BindView(R.id.rg_dt)
    RadioGroup rgDt;
    @BindView(R.id.rg_zxcz)
    RadioGroup rgZxcz;
    @BindView(R.id.rg_dwqh)
    RadioGroup rgDwqh;
    @BindView(R.id.rg_lhcz)
    RadioGroup rgLhcz;
    @BindView(R.id.rg_ymcz)
    RadioGroup rgYmcz;
    @BindView(R.id.rg_jzxt)
    RadioGroup rgJzxt;
    @BindView(R.id.rg_dhxt)
    RadioGroup rgDhxt;
    @BindView(R.id.rg_ktxt)
    RadioGroup rgKtxt;
    @BindView(R.id.rg_yxxt)
    RadioGroup rgYxxt;
    @BindView(R.id.rg_daohxt)
    RadioGroup rgDaohxt;
    @BindView(R.id.rg_fdxt)
    RadioGroup rgFdxt;
    @BindView(R.id.rg_hygq)
    RadioGroup rgHygq;

    /**
     * Buttons come in threes per item. The hygq trio is declared ahead of the rest even though its
     * code, 46, sits in the middle of the range. setCheckedItems sets only the available and ntr
     * buttons, and the good buttons are matched by id in onCheckedChanged.
     */
    @BindView(R.id.rb_hygq_good)
    RadioButton rbHygqGood;
    @BindView(R.id.rb_hygq_available)
    RadioButton rbHygqAvailable;
    @BindView(R.id.rb_hygq_ntr)
    RadioButton rbHygqNtr;
    /**
     * The qdbl trio holds code 25, the lowest. Each later trio takes the next code, following the
     * order of the setCheckedItems blocks rather than the order of these fields.
     */
    @BindView(R.id.rb_qdbl_available)
    RadioButton rbQdblAvailable;
    @BindView(R.id.rb_qdbl_good)
    RadioButton rbQdblGood;
    @BindView(R.id.rb_qdbl_ntr)
    RadioButton rbQdblNtr;

    @BindView(R.id.rb_hdbl_available)
    RadioButton rbHdblAvailable;
    @BindView(R.id.rb_hdbl_good)
    RadioButton rbHdblGood;
    @BindView(R.id.rb_hdbl_ntr)
    RadioButton rbHdblNtr;

    @BindView(R.id.rb_tcbl_available)
    RadioButton rbTcblAvailable;
    @BindView(R.id.rb_tcbl_good)
    RadioButton rbTcblGood;
    @BindView(R.id.rb_tcbl_ntr)
    RadioButton rbTcblNtr;

    @BindView(R.id.rb_zhbl_available)
    RadioButton rbZhblAvailable;
    @BindView(R.id.rb_zhbl_good)
    RadioButton rbZhblGood;
    @BindView(R.id.rb_zhbl_ntr)
    RadioButton rbZhblNtr;

    @BindView(R.id.rb_zqbl_available)
    RadioButton rbZqblAvailable;
    @BindView(R.id.rb_zqbl_good)
    RadioButton rbZqblGood;
    @BindView(R.id.rb_zqbl_ntr)
    RadioButton rbZqblNtr;

    @BindView(R.id.rb_zhsj_available)
    RadioButton rbZhsjAvailable;
    @BindView(R.id.rb_zhsj_good)
    RadioButton rbZhsjGood;
    @BindView(R.id.rb_zhsj_ntr)
    RadioButton rbZhsjNtr;

    @BindView(R.id.rb_yhbl_available)
    RadioButton rbYhblAvailable;
    @BindView(R.id.rb_yhbl_good)
    RadioButton rbYhblGood;
    @BindView(R.id.rb_yhbl_ntr)
    RadioButton rbYhblNtr;

    @BindView(R.id.rb_yqbl_available)
    RadioButton rbYqblAvailable;
    @BindView(R.id.rb_yqbl_good)
    RadioButton rbYqblGood;
    @BindView(R.id.rb_yqbl_ntr)
    RadioButton rbYqblNtr;

    @BindView(R.id.rb_yhsj_available)
    RadioButton rbYhsjAvailable;
    @BindView(R.id.rb_yhsj_good)
    RadioButton rbYhsjGood;
    @BindView(R.id.rb_yhsj_ntr)
    RadioButton rbYhsjNtr;

    @BindView(R.id.rb_jgdd_available)
    RadioButton rbJgddAvailable;
    @BindView(R.id.rb_jgdd_good)
    RadioButton rbJgddGood;
    @BindView(R.id.rb_jgdd_ntr)
    RadioButton rbJgddNtr;

    @BindView(R.id.rb_zxd_available)
    RadioButton rbZxdAvailable;
    @BindView(R.id.rb_zxd_good)
    RadioButton rbZxdGood;
    @BindView(R.id.rb_zxd_ntr)
    RadioButton rbZxdNtr;

    @BindView(R.id.rb_scd_available)
    RadioButton rbScdAvailable;
    @BindView(R.id.rb_scd_good)
    RadioButton rbScdGood;
    @BindView(R.id.rb_scd_ntr)
    RadioButton rbScdNtr;

    @BindView(R.id.rb_cnzmd_available)
    RadioButton rbCnzmdAvailable;
    @BindView(R.id.rb_cnzmd_good)
    RadioButton rbCnzmdGood;
    @BindView(R.id.rb_cnzmd_ntr)
    RadioButton rbCnzmdNtr;

    @BindView(R.id.rb_ygdd_available)
    RadioButton rbYgddAvailable;
    @BindView(R.id.rb_ygdd_good)
    RadioButton rbYgddGood;
    @BindView(R.id.rb_ygdd_ntr)
    RadioButton rbYgddNtr;

    @BindView(R.id.rb_cwd_available)
    RadioButton rbCwdAvailable;
    @BindView(R.id.rb_cwd_good)
    RadioButton rbCwdGood;
    @BindView(R.id.rb_cwd_ntr)
    RadioButton rbCwdNtr;

    @BindView(R.id.rb_wd_available)
    RadioButton rbWdAvailable;
    @BindView(R.id.rb_wd_good)
    RadioButton rbWdGood;
    @BindView(R.id.rb_wd_ntr)
    RadioButton rbWdNtr;

    @BindView(R.id.rb_ybtjsd_available)
    RadioButton rbYbtjsdAvailable;
    @BindView(R.id.rb_ybtjsd_good)
    RadioButton rbYbtjsdGood;
    @BindView(R.id.rb_ybtjsd_ntr)
    RadioButton rbYbtjsdNtr;

    @BindView(R.id.rb_qygq_available)
    RadioButton rbQygqAvailable;
    @BindView(R.id.rb_qygq_good)
    RadioButton rbQygqGood;
    @BindView(R.id.rb_qygq_ntr)
    RadioButton rbQygqNtr;

    @BindView(R.id.rb_ddcc_available)
    RadioButton rbDdccAvailable;
    @BindView(R.id.rb_ddcc_good)
    RadioButton rbDdccGood;
    @BindView(R.id.rb_ddcc_ntr)
    RadioButton rbDdccNtr;

    @BindView(R.id.rb_dcld_available)
    RadioButton rbDcldAvailable;
    @BindView(R.id.rb_dcld_good)
    RadioButton rbDcldGood;
    @BindView(R.id.rb_dcld_ntr)
    RadioButton rbDcldNtr;

    @BindView(R.id.rb_lb_available)
    RadioButton rbLbAvailable;
    @BindView(R.id.rb_lb_good)
    RadioButton rbLbGood;
    @BindView(R.id.rb_lb_ntr)
    RadioButton rbLbNtr;

    @BindView(R.id.rb_zyms_available)
    RadioButton rbZymsAvailable;
    @BindView(R.id.rb_zyms_good)
    RadioButton rbZymsGood;
    @BindView(R.id.rb_zyms_ntr)
    RadioButton rbZymsNtr;

    @BindView(R.id.rb_hsjtj_available)
    RadioButton rbHsjtjAvailable;
    @BindView(R.id.rb_hsjtj_good)
    RadioButton rbHsjtjGood;
    @BindView(R.id.rb_hsjtj_ntr)
    RadioButton rbHsjtjNtr;

    @BindView(R.id.rb_zy_available)
    RadioButton rbZyAvailable;
    @BindView(R.id.rb_zy_good)
    RadioButton rbZyGood;
    @BindView(R.id.rb_zy_ntr)
    RadioButton rbZyNtr;

    @BindView(R.id.rb_aqd_available)
    RadioButton rbAqdAvailable;
    @BindView(R.id.rb_aqd_good)
    RadioButton rbAqdGood;
    @BindView(R.id.rb_aqd_ntr)
    RadioButton rbAqdNtr;

    @BindView(R.id.rb_bltm_available)
    RadioButton rbBltmAvailable;
    @BindView(R.id.rb_bltm_good)
    RadioButton rbBltmGood;
    @BindView(R.id.rb_bltm_ntr)
    RadioButton rbBltmNtr;

    @BindView(R.id.rb_dt_available)
    RadioButton rbDtAvailable;
    @BindView(R.id.rb_dt_good)
    RadioButton rbDtGood;
    @BindView(R.id.rb_dt_ntr)
    RadioButton rbDtNtr;

    @BindView(R.id.rb_zxcz_available)
    RadioButton rbZxczAvailable;
    @BindView(R.id.rb_zxcz_good)
    RadioButton rbZxczGood;
    @BindView(R.id.rb_zxcz_ntr)
    RadioButton rbZxczNtr;

    @BindView(R.id.rb_dwqh_available)
    RadioButton rbDwqhAvailable;
    @BindView(R.id.rb_dwqh_good)
    RadioButton rbDwqhGood;
    @BindView(R.id.rb_dwqh_ntr)
    RadioButton rbDwqhNtr;

    @BindView(R.id.rb_lhcz_available)
    RadioButton rbLhczAvailable;
    @BindView(R.id.rb_lhcz_good)
    RadioButton rbLhczGood;
    @BindView(R.id.rb_lhcz_ntr)
    RadioButton rbLhczNtr;

    @BindView(R.id.rb_ymcz_available)
    RadioButton rbYmczAvailable;
    @BindView(R.id.rb_ymcz_good)
    RadioButton rbYmczGood;
    @BindView(R.id.rb_ymcz_ntr)
    RadioButton rbYmczNtr;

    @BindView(R.id.rb_jzxt_available)
    RadioButton rbJzxtAvailable;
    @BindView(R.id.rb_jzxt_good)
    RadioButton rbJzxtGood;
    /**
     * This field and its id use jzxy where the rest of code 57 uses jzxt, and code 58's available
     * button uses dhxy where its siblings use dhxt. The same ids appear in onCheckedChanged, so
     * renaming one means changing the layout id and both usages.
     */
    @BindView(R.id.rb_jzxy_ntr)
    RadioButton rbJzxyNtr;

    @BindView(R.id.rb_dhxy_available)
    RadioButton rbDhxyAvailable;
    @BindView(R.id.rb_dhxt_good)
    RadioButton rbDhxtGood;
    @BindView(R.id.rb_dhxt_ntr)
    RadioButton rbDhxtNtr;

    @BindView(R.id.rb_ktxt_available)
    RadioButton rbKtxtAvailable;
    @BindView(R.id.rb_ktxt_good)
    RadioButton rbKtxtGood;
    @BindView(R.id.rb_ktxt_ntr)
    RadioButton rbKtxtNtr;

    @BindView(R.id.rb_yxxt_available)
    RadioButton rbYxxtAvailable;
    @BindView(R.id.rb_yxxt_good)
    RadioButton rbYxxtGood;
    @BindView(R.id.rb_yxxt_ntr)
    RadioButton rbYxxtNtr;

    @BindView(R.id.rb_daohxt_available)
    RadioButton rbDaohxtAvailable;
    @BindView(R.id.rb_daohxt_good)
    RadioButton rbDaohxtGood;
    @BindView(R.id.rb_daohxt_ntr)
    RadioButton rbDaohxtNtr;

    @BindView(R.id.rb_fdxt_available)
    RadioButton rbFdxtAvailable;
    @BindView(R.id.rb_fdxt_good)
    RadioButton rbFdxtGood;
    @BindView(R.id.rb_fdxt_ntr)
    RadioButton rbFdxtNtr;



    /**
     * Codes of the items marked available. The empty list set here is replaced in onCreate by the
     * caller's list, and its contents at the moment head_more is tapped are what the caller gets
     * back.
     */
    ArrayList<String> availableList = new ArrayList<>();
    /**
     * Codes of the items marked ntr. It is replaced from the intent in onCreate just like
     * availableList. One item's code should sit in at most one of the two lists, and
     * onCheckedChanged keeps it that way for changes the user makes.
     */
    ArrayList<String> ntrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it. If an id is missing from the layout, binding fails before any field is used.
        setContentView(R.layout.activity_car_inspection);
        // After this line every annotated field refers to a live view. Everything below, including
        // the listener registration, depends on that.
        ButterKnife.bind(this);

        // Makes the header action visible so the user can reach the click handler that returns the
        // lists.
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("保存");

        // Passes the screen title and a true flag to the shared header helper in ViewUtils.
        ViewUtils.setHeadTitleMore(this, "车辆检查", true);
        // getStringArrayListExtra returns null when the extra is absent, so the caller must supply
        // both lists under these exact keys. setCheckedItems calls contains on both fields right
        // away, and a null field would throw a NullPointerException there.
        availableList = getIntent().getStringArrayListExtra("availableList");
        ntrList = getIntent().getStringArrayListExtra("ntrList");

        // Restoring must come before initListener. If the listeners were already attached, each
        // setChecked(true) here would fire onCheckedChanged, whose add would append a second copy
        // of a code the list already holds. One later "good" tap would then remove only one of the
        // two copies.
        setCheckedItems();
        initListener();
    }

    /**
     * Hooks up every group and the header action. It is called once, after the restore in
     * onCreate.
     */
    private void initListener() {
        // Every group passes this activity, so they all share the switch in onCheckedChanged. A
        // group left out of this list would still change on screen, but its code would not move
        // between the lists.
        rgQdbl.setOnCheckedChangeListener(this);
        rgHdbl.setOnCheckedChangeListener(this);
        rgTcbl.setOnCheckedChangeListener(this);
        rgZhbl.setOnCheckedChangeListener(this);
        rgZqbl.setOnCheckedChangeListener(this);
        rgZhsj.setOnCheckedChangeListener(this);
        rgYhbl.setOnCheckedChangeListener(this);
        rgYqbl.setOnCheckedChangeListener(this);
        rgYhsj.setOnCheckedChangeListener(this);
        rgJgdd.setOnCheckedChangeListener(this);
        rgZxd.setOnCheckedChangeListener(this);
        rgScd.setOnCheckedChangeListener(this);
        rgCnzmd.setOnCheckedChangeListener(this);
        rgYgdd.setOnCheckedChangeListener(this);
        rgCwd.setOnCheckedChangeListener(this);
        rgWd.setOnCheckedChangeListener(this);
        rgYbtjsd.setOnCheckedChangeListener(this);
        rgQygq.setOnCheckedChangeListener(this);
        rgDdcc.setOnCheckedChangeListener(this);
        rgLb.setOnCheckedChangeListener(this);
        rgZyms.setOnCheckedChangeListener(this);
        rgHsjtj.setOnCheckedChangeListener(this);
        rgZy.setOnCheckedChangeListener(this);
        rgAqd.setOnCheckedChangeListener(this);
        rgBltm.setOnCheckedChangeListener(this);
        rgDt.setOnCheckedChangeListener(this);
        rgZxcz.setOnCheckedChangeListener(this);
        rgDwqh.setOnCheckedChangeListener(this);
        rgLhcz.setOnCheckedChangeListener(this);
        rgYmcz.setOnCheckedChangeListener(this);
        rgJzxt.setOnCheckedChangeListener(this);
        rgDhxt.setOnCheckedChangeListener(this);
        rgKtxt.setOnCheckedChangeListener(this);
        rgYxxt.setOnCheckedChangeListener(this);
        rgDaohxt.setOnCheckedChangeListener(this);
        rgFdxt.setOnCheckedChangeListener(this);
        // rgDcld and rgHygq are registered out of code order. Order here has no effect, only that
        // each of the 38 groups is registered.
        rgDcld.setOnCheckedChangeListener(this);
        rgHygq.setOnCheckedChangeListener(this);

        // Sends the lists back and closes. The caller reads them from the returned intent in its
        // onActivityResult.
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result intent carries only the two lists, under the same keys onCreate
                // reads. That lets the caller pass them straight back in on a later launch to
                // restore the screen.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("availableList",availableList);
                intent.putStringArrayListExtra("ntrList",ntrList);
                // setResult has to run before finish so the lists are delivered with RESULT_OK. If
                // the user leaves another way, such as the back key, this handler does not run.
                setResult(RESULT_OK, intent);
                // Ends the activity. Any choices made after the last head_more tap are not
                // returned, because the lists are only sent from this handler.
                finish();
            }
        });
    }


    // Restores each item's radio state from the item codes passed in
    private void setCheckedItems() {
        // Each contains call scans the list linearly and compares strings with equals. A code
        // listed twice still just checks the button once, codes outside 25 to 62 are ignored, and
        // items in neither list keep whatever state the layout gives them.
        if (availableList.contains("25")) {
            rbQdblAvailable.setChecked(true);
        }
        if (availableList.contains("26")) {
            rbHdblAvailable.setChecked(true);
        }
        if (availableList.contains("27")) {
            rbTcblAvailable.setChecked(true);
        }
        if (availableList.contains("28")) {
            rbZhblAvailable.setChecked(true);
        }
        if (availableList.contains("29")) {
            rbZqblAvailable.setChecked(true);
        }
        if (availableList.contains("30")) {
            rbZhsjAvailable.setChecked(true);
        }
        if (availableList.contains("31")) {
            rbYhblAvailable.setChecked(true);
        }
        if (availableList.contains("32")) {
            rbYqblAvailable.setChecked(true);
        }
        if (availableList.contains("33")) {
            rbYhsjAvailable.setChecked(true);
        }
        if (availableList.contains("34")) {
            rbJgddAvailable.setChecked(true);
        }
        if (availableList.contains("35")) {
            rbZxdAvailable.setChecked(true);
        }
        if (availableList.contains("36")) {
            rbScdAvailable.setChecked(true);
        }
        if (availableList.contains("37")) {
            rbCnzmdAvailable.setChecked(true);
        }
        if (availableList.contains("38")) {
            rbYgddAvailable.setChecked(true);
        }
        if (availableList.contains("39")) {
            rbCwdAvailable.setChecked(true);
        }
        if (availableList.contains("40")) {
            rbWdAvailable.setChecked(true);
        }
        if (availableList.contains("41")) {
            rbYbtjsdAvailable.setChecked(true);
        }
        if (availableList.contains("42")) {
            rbQygqAvailable.setChecked(true);
        }
        if (availableList.contains("43")) {
            rbDdccAvailable.setChecked(true);
        }
        if (availableList.contains("44")) {
            // Code 44 belongs to dcld. It follows ddcc (43) and precedes lb (45), the same mapping
            // the dcld cases use in onCheckedChanged.
            rbDcldAvailable.setChecked(true);
        }
        if (availableList.contains("45")) {
            rbLbAvailable.setChecked(true);
        }
        if (availableList.contains("46")) {
            // Code 46 is hygq, whose fields are declared before every other item. Its three cases
            // in onCheckedChanged use the same code.
            rbHygqAvailable.setChecked(true);
        }
        if (availableList.contains("47")) {
            rbZymsAvailable.setChecked(true);
        }
        if (availableList.contains("48")) {
            rbHsjtjAvailable.setChecked(true);
        }
        if (availableList.contains("49")) {
            rbZyAvailable.setChecked(true);
        }
        if (availableList.contains("50")) {
            rbAqdAvailable.setChecked(true);
        }
        if (availableList.contains("51")) {
            rbBltmAvailable.setChecked(true);
        }
        if (availableList.contains("52")) {
            rbDtAvailable.setChecked(true);
        }
        if (availableList.contains("53")) {
            rbZxczAvailable.setChecked(true);
        }
        if (availableList.contains("54")) {
            rbDwqhAvailable.setChecked(true);
        }
        if (availableList.contains("55")) {
            rbLhczAvailable.setChecked(true);
        }
        if (availableList.contains("56")) {
            rbYmczAvailable.setChecked(true);
        }
        if (availableList.contains("57")) {
            // Code 57 is the jzxt item. Its available button is spelled jzxt, while its ntr button
            // in the second pass is rbJzxyNtr.
            rbJzxtAvailable.setChecked(true);
        }
        if (availableList.contains("58")) {
            // rbDhxyAvailable is the available button of the dhxt group, code 58. It matches the
            // case id rb_dhxy_available in onCheckedChanged.
            rbDhxyAvailable.setChecked(true);
        }
        if (availableList.contains("59")) {
            rbKtxtAvailable.setChecked(true);
        }
        if (availableList.contains("60")) {
            rbYxxtAvailable.setChecked(true);
        }
        if (availableList.contains("61")) {
            rbDaohxtAvailable.setChecked(true);
        }
        if (availableList.contains("62")) {
            rbFdxtAvailable.setChecked(true);
        }




        // The ntr pass runs after the available pass. If a code is in both lists, the ntr button
        // ends up checked, because checking one button of a RadioGroup unchecks its sibling. Both
        // lists still hold the code in that case, since this method only reads them.
        if (ntrList.contains("25")) {
            rbQdblNtr.setChecked(true);
        }
        if (ntrList.contains("26")) {
            rbHdblNtr.setChecked(true);
        }
        if (ntrList.contains("27")) {
            rbTcblNtr.setChecked(true);
        }
        if (ntrList.contains("28")) {
            rbZhblNtr.setChecked(true);
        }
        if (ntrList.contains("29")) {
            rbZqblNtr.setChecked(true);
        }
        if (ntrList.contains("30")) {
            rbZhsjNtr.setChecked(true);
        }
        if (ntrList.contains("31")) {
            rbYhblNtr.setChecked(true);
        }
        if (ntrList.contains("32")) {
            rbYqblNtr.setChecked(true);
        }
        if (ntrList.contains("33")) {
            rbYhsjNtr.setChecked(true);
        }
        if (ntrList.contains("34")) {
            rbJgddNtr.setChecked(true);
        }
        if (ntrList.contains("35")) {
            rbZxdNtr.setChecked(true);
        }
        if (ntrList.contains("36")) {
            rbScdNtr.setChecked(true);
        }
        if (ntrList.contains("37")) {
            rbCnzmdNtr.setChecked(true);
        }
        if (ntrList.contains("38")) {
            rbYgddNtr.setChecked(true);
        }
        if (ntrList.contains("39")) {
            rbCwdNtr.setChecked(true);
        }
        if (ntrList.contains("40")) {
            rbWdNtr.setChecked(true);
        }
        if (ntrList.contains("41")) {
            rbYbtjsdNtr.setChecked(true);
        }
        if (ntrList.contains("42")) {
            rbQygqNtr.setChecked(true);
        }
        if (ntrList.contains("43")) {
            rbDdccNtr.setChecked(true);
        }
        if (ntrList.contains("44")) {
            rbDcldNtr.setChecked(true);
        }
        if (ntrList.contains("45")) {
            rbLbNtr.setChecked(true);
        }
        // Code 46 again maps to hygq, so restoring and editing agree for the out-of-order item.
        if (ntrList.contains("46")) {
            rbHygqNtr.setChecked(true);
        }
        if (ntrList.contains("47")) {
            rbZymsNtr.setChecked(true);
        }
        if (ntrList.contains("48")) {
            rbHsjtjNtr.setChecked(true);
        }
        if (ntrList.contains("49")) {
            rbZyNtr.setChecked(true);
        }
        if (ntrList.contains("50")) {
            rbAqdNtr.setChecked(true);
        }
        if (ntrList.contains("51")) {
            rbBltmNtr.setChecked(true);
        }
        if (ntrList.contains("52")) {
            rbDtNtr.setChecked(true);
        }
        if (ntrList.contains("53")) {
            rbZxczNtr.setChecked(true);
        }
        if (ntrList.contains("54")) {
            rbDwqhNtr.setChecked(true);
        }
        if (ntrList.contains("55")) {
            rbLhczNtr.setChecked(true);
        }
        if (ntrList.contains("56")) {
            rbYmczNtr.setChecked(true);
        }
        if (ntrList.contains("57")) {
            // rbJzxyNtr is the ntr button of the jzxt group, code 57, and matches case id
            // rb_jzxy_ntr.
            rbJzxyNtr.setChecked(true);
        }
        if (ntrList.contains("58")) {
            // rbDhxtNtr uses the dhxt spelling, while the same item's available button uses dhxy.
            rbDhxtNtr.setChecked(true);
        }
        if (ntrList.contains("59")) {
            rbKtxtNtr.setChecked(true);
        }
        if (ntrList.contains("60")) {
            rbYxxtNtr.setChecked(true);
        }
        if (ntrList.contains("61")) {
            rbDaohxtNtr.setChecked(true);
        }
        if (ntrList.contains("62")) {
            // This is the last code. Together the two passes test each code from 25 to 62 once per
            // list.
            rbFdxtNtr.setChecked(true);
        }
    }

    // An item code is kept in availableList, in ntrList, or in neither when marked good
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only checkedId, the id of the newly checked button, decides the action. Each item has
        // three cases applying the same rule to its code. An id that matches no case, such as the
        // -1 RadioGroup reports when its selection is cleared, changes nothing but still reaches
        // the size logs below.
        switch (checkedId) {
            // Example: with "25" in neither list, tapping available appends "25" to availableList.
            // Tapping ntr next removes it from availableList and appends it to ntrList. As long as
            // the lists start without duplicates, each list holds the code at most once.
            case R.id.rb_qdbl_available:
                availableList.add("25");
                ntrList.remove("25");
                break;
            // Good clears the code from both lists. remove(Object) returns false and changes
            // nothing when the code is absent, so this also works for an item that was never
            // flagged. It deletes only the first matching element.
            case R.id.rb_qdbl_good:
                availableList.remove("25");
                ntrList.remove("25");
                break;
            // ntr is the mirror of available. The code leaves availableList and is appended to
            // ntrList. The listener fires only when the selection actually changes, so tapping the
            // already checked ntr button adds nothing.
            case R.id.rb_qdbl_ntr:
                availableList.remove("25");
                ntrList.add("25");
                break;
            case R.id.rb_hdbl_available:
                availableList.add("26");
                ntrList.remove("26");
                break;
            case R.id.rb_hdbl_good:
                availableList.remove("26");
                ntrList.remove("26");
                break;
            case R.id.rb_hdbl_ntr:
                availableList.remove("26");
                ntrList.add("26");
                break;
            case R.id.rb_tcbl_available:
                availableList.add("27");
                ntrList.remove("27");
                break;
            case R.id.rb_tcbl_good:
                availableList.remove("27");
                ntrList.remove("27");
                break;
            case R.id.rb_tcbl_ntr:
                // In this and many later cases the add comes before the remove. The two calls
                // touch different lists, so their order does not change the result.
                ntrList.add("27");
                availableList.remove("27");
                break;
            // Here the remove comes first, with the same outcome as the other ordering, since
            // availableList and ntrList are separate.
            case R.id.rb_zhbl_available:
                ntrList.remove("28");
                availableList.add("28");
                break;
            case R.id.rb_zhbl_good:
                availableList.remove("28");
                ntrList.remove("28");
                break;
            case R.id.rb_zhbl_ntr:
                availableList.remove("28");
                ntrList.add("28");
                break;
            case R.id.rb_zqbl_available:
                availableList.add("29");
                ntrList.remove("29");
                break;
            case R.id.rb_zqbl_good:
                availableList.remove("29");
                ntrList.remove("29");
                break;
            case R.id.rb_zqbl_ntr:
                ntrList.add("29");
                availableList.remove("29");
                break;
            case R.id.rb_zhsj_available:
                availableList.add("30");
                ntrList.remove("30");
                break;
            case R.id.rb_zhsj_good:
                availableList.remove("30");
                ntrList.remove("30");
                break;
            case R.id.rb_zhsj_ntr:
                ntrList.add("30");
                availableList.remove("30");
                break;
            case R.id.rb_yhbl_available:
                availableList.add("31");
                ntrList.remove("31");
                break;
            case R.id.rb_yhbl_good:
                availableList.remove("31");
                ntrList.remove("31");
                break;
            case R.id.rb_yhbl_ntr:
                availableList.remove("31");
                ntrList.add("31");
                break;
            case R.id.rb_yqbl_available:
                ntrList.remove("32");
                availableList.add("32");
                break;
            case R.id.rb_yqbl_good:
                availableList.remove("32");
                ntrList.remove("32");
                break;
            case R.id.rb_yqbl_ntr:
                ntrList.add("32");
                availableList.remove("32");
                break;
            case R.id.rb_yhsj_available:
                availableList.add("33");
                ntrList.remove("33");
                break;
            case R.id.rb_yhsj_good:
                ntrList.remove("33");
                availableList.remove("33");
                break;
            case R.id.rb_yhsj_ntr:
                ntrList.add("33");
                availableList.remove("33");
                break;
            case R.id.rb_jgdd_available:
                availableList.add("34");
                ntrList.remove("34");
                break;
            case R.id.rb_jgdd_good:
                ntrList.remove("34");
                availableList.remove("34");
                break;
            case R.id.rb_jgdd_ntr:
                ntrList.add("34");
                availableList.remove("34");
                break;
            case R.id.rb_zxd_available:
                availableList.add("35");
                ntrList.remove("35");
                break;
            case R.id.rb_zxd_good:
                ntrList.remove("35");
                availableList.remove("35");
                break;
            case R.id.rb_zxd_ntr:
                ntrList.add("35");
                availableList.remove("35");
                break;
            case R.id.rb_scd_available:
                availableList.add("36");
                ntrList.remove("36");
                break;
            case R.id.rb_scd_good:
                ntrList.remove("36");
                availableList.remove("36");
                break;
            case R.id.rb_scd_ntr:
                ntrList.add("36");
                availableList.remove("36");
                break;
            case R.id.rb_cnzmd_available:
                availableList.add("37");
                ntrList.remove("37");
                break;
            case R.id.rb_cnzmd_good:
                ntrList.remove("37");
                availableList.remove("37");
                break;
            case R.id.rb_cnzmd_ntr:
                ntrList.add("37");
                availableList.remove("37");
                break;
            case R.id.rb_ygdd_available:
                availableList.add("38");
                ntrList.remove("38");
                break;
            case R.id.rb_ygdd_good:
                ntrList.remove("38");
                availableList.remove("38");
                break;
            case R.id.rb_ygdd_ntr:
                ntrList.add("38");
                availableList.remove("38");
                break;
            case R.id.rb_cwd_available:
                availableList.add("39");
                ntrList.remove("39");
                break;
            case R.id.rb_cwd_good:
                ntrList.remove("39");
                availableList.remove("39");
                break;
            case R.id.rb_cwd_ntr:
                ntrList.add("39");
                availableList.remove("39");
                break;
            case R.id.rb_wd_available:
                availableList.add("40");
                ntrList.remove("40");
                break;
            case R.id.rb_wd_good:
                ntrList.remove("40");
                availableList.remove("40");
                break;
            case R.id.rb_wd_ntr:
                ntrList.add("40");
                availableList.remove("40");
                break;
            case R.id.rb_ybtjsd_available:
                availableList.add("41");
                ntrList.remove("41");
                break;
            case R.id.rb_ybtjsd_good:
                ntrList.remove("41");
                availableList.remove("41");
                break;
            case R.id.rb_ybtjsd_ntr:
                ntrList.add("41");
                availableList.remove("41");
                break;
            case R.id.rb_qygq_available:
                availableList.add("42");
                ntrList.remove("42");
                break;
            case R.id.rb_qygq_good:
                ntrList.remove("42");
                availableList.remove("42");
                break;
            case R.id.rb_qygq_ntr:
                ntrList.add("42");
                availableList.remove("42");
                break;
            case R.id.rb_ddcc_available:
                availableList.add("43");
                ntrList.remove("43");
                break;
            case R.id.rb_ddcc_good:
                ntrList.remove("43");
                availableList.remove("43");
                break;
            case R.id.rb_ddcc_ntr:
                ntrList.add("43");
                availableList.remove("43");
                break;
            case R.id.rb_dcld_available:
                availableList.add("44");
                ntrList.remove("44");
                break;
            case R.id.rb_dcld_good:
                ntrList.remove("44");
                availableList.remove("44");
                break;
            case R.id.rb_dcld_ntr:
                ntrList.add("44");
                availableList.remove("44");
                break;
            case R.id.rb_lb_available:
                availableList.add("45");
                ntrList.remove("45");
                break;
            case R.id.rb_lb_good:
                ntrList.remove("45");
                availableList.remove("45");
                break;
            case R.id.rb_lb_ntr:
                ntrList.add("45");
                availableList.remove("45");
                break;
            case R.id.rb_hygq_available:
                availableList.add("46");
                ntrList.remove("46");
                break;
            case R.id.rb_hygq_good:
                ntrList.remove("46");
                availableList.remove("46");
                break;
            case R.id.rb_hygq_ntr:
                ntrList.add("46");
                availableList.remove("46");
                break;
            case R.id.rb_zyms_available:
                availableList.add("47");
                ntrList.remove("47");
                break;
            case R.id.rb_zyms_good:
                ntrList.remove("47");
                availableList.remove("47");
                break;
            case R.id.rb_zyms_ntr:
                ntrList.add("47");
                availableList.remove("47");
                break;
            case R.id.rb_hsjtj_available:
                availableList.add("48");
                ntrList.remove("48");
                break;
            case R.id.rb_hsjtj_good:
                ntrList.remove("48");
                availableList.remove("48");
                break;
            case R.id.rb_hsjtj_ntr:
                ntrList.add("48");
                availableList.remove("48");
                break;
            case R.id.rb_zy_available:
                availableList.add("49");
                ntrList.remove("49");
                break;
            case R.id.rb_zy_good:
                ntrList.remove("49");
                availableList.remove("49");
                break;
            case R.id.rb_zy_ntr:
                ntrList.add("49");
                availableList.remove("49");
                break;
            case R.id.rb_aqd_available:
                availableList.add("50");
                ntrList.remove("50");
                break;
            case R.id.rb_aqd_good:
                ntrList.remove("50");
                availableList.remove("50");
                break;
            case R.id.rb_aqd_ntr:
                ntrList.add("50");
                availableList.remove("50");
                break;
            case R.id.rb_bltm_available:
                availableList.add("51");
                ntrList.remove("51");
                break;
            case R.id.rb_bltm_good:
                ntrList.remove("51");
                availableList.remove("51");
                break;
            case R.id.rb_bltm_ntr:
                ntrList.add("51");
                availableList.remove("51");
                break;
            case R.id.rb_dt_available:
                availableList.add("52");
                ntrList.remove("52");
                break;
            case R.id.rb_dt_good:
                ntrList.remove("52");
                availableList.remove("52");
                break;
            case R.id.rb_dt_ntr:
                ntrList.add("52");
                availableList.remove("52");
                break;
            case R.id.rb_zxcz_available:
                availableList.add("53");
                ntrList.remove("53");
                break;
            case R.id.rb_zxcz_good:
                ntrList.remove("53");
                availableList.remove("53");
                break;
            case R.id.rb_zxcz_ntr:
                ntrList.add("53");
                availableList.remove("53");
                break;
            case R.id.rb_dwqh_available:
                availableList.add("54");
                ntrList.remove("54");
                break;
            case R.id.rb_dwqh_good:
                ntrList.remove("54");
                availableList.remove("54");
                break;
            case R.id.rb_dwqh_ntr:
                ntrList.add("54");
                availableList.remove("54");
                break;
            case R.id.rb_lhcz_available:
                availableList.add("55");
                ntrList.remove("55");
                break;
            case R.id.rb_lhcz_good:
                ntrList.remove("55");
                availableList.remove("55");
                break;
            case R.id.rb_lhcz_ntr:
                ntrList.add("55");
                availableList.remove("55");
                break;
            case R.id.rb_ymcz_available:
                availableList.add("56");
                ntrList.remove("56");
                break;
            case R.id.rb_ymcz_good:
                ntrList.remove("56");
                availableList.remove("56");
                break;
            case R.id.rb_ymcz_ntr:
                ntrList.add("56");
                availableList.remove("56");
                break;
            case R.id.rb_jzxt_available:
                availableList.add("57");
                ntrList.remove("57");
                break;
            case R.id.rb_jzxt_good:
                ntrList.remove("57");
                availableList.remove("57");
                break;
            // The ntr id for code 57 is rb_jzxy_ntr, while its available and good ids use jzxt.
            // The case label must match the id as the layout declares it, or this button would
            // fall through with no effect.
            case R.id.rb_jzxy_ntr:
                ntrList.add("57");
                availableList.remove("57");
                break;
            // The available id for code 58 is rb_dhxy_available, while its good and ntr siblings
            // use dhxt. Like the case above, it must match the layout's spelling.
            case R.id.rb_dhxy_available:
                availableList.add("58");
                ntrList.remove("58");
                break;
            case R.id.rb_dhxt_good:
                ntrList.remove("58");
                availableList.remove("58");
                break;
            case R.id.rb_dhxt_ntr:
                ntrList.add("58");
                availableList.remove("58");
                break;
            case R.id.rb_ktxt_available:
                availableList.add("59");
                ntrList.remove("59");
                break;
            case R.id.rb_ktxt_good:
                ntrList.remove("59");
                availableList.remove("59");
                break;
            case R.id.rb_ktxt_ntr:
                ntrList.add("59");
                availableList.remove("59");
                break;
            case R.id.rb_yxxt_available:
                availableList.add("60");
                ntrList.remove("60");
                break;
            case R.id.rb_yxxt_good:
                ntrList.remove("60");
                availableList.remove("60");
                break;
            case R.id.rb_yxxt_ntr:
                ntrList.add("60");
                availableList.remove("60");
                break;
            case R.id.rb_daohxt_available:
                availableList.add("61");
                ntrList.remove("61");
                break;
            case R.id.rb_daohxt_good:
                ntrList.remove("61");
                availableList.remove("61");
                break;
            case R.id.rb_daohxt_ntr:
                ntrList.add("61");
                availableList.remove("61");
                break;
            // This is the last item. Adding a new item needs a group field and three button
            // fields, a block in each pass of setCheckedItems, a setOnCheckedChangeListener call,
            // and three cases here that share one new code.
            case R.id.rb_fdxt_available:
                availableList.add("62");
                ntrList.remove("62");
                break;
            case R.id.rb_fdxt_good:
                ntrList.remove("62");
                availableList.remove("62");
                break;
            case R.id.rb_fdxt_ntr:
                ntrList.add("62");
                availableList.remove("62");
                break;
        }
        // Logs the list sizes after every callback, including those that matched no case. size
        // counts duplicates too, so a repeated code shows up as a larger count here.
        Log.d("CarInspectionActivity", "availableList.size():" + availableList.size());
        // After a good tap both sizes drop by one when the item had been flagged. Switching
        // between available and ntr leaves the combined total unchanged.
        Log.d("CarInspectionActivity", "ntrList.size():" + ntrList.size());
    }
}
