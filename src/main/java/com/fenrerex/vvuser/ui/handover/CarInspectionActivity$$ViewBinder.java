/*
 * Looks up the inspection screen's checklist views by resource id, stores each one in a field of
 * CarInspectionActivity, and later clears those same fields on request. bind walks 38 groups of
 * four lookups, three fields ending in Good, Available and Ntr followed by the matching rg field,
 * then adds a submit button and one header view. It hands back an InnerUnbinder tied to the
 * activity, which is meant to be called once after bind to null every field again; a second call
 * throws. Butter Knife's Finder does the search and the cast, so the source passed to bind decides
 * where ids are resolved.
 */
package com.fenrerex.vvuser.ui.handover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over any subclass of CarInspectionActivity, so one binder serves the activity and its
 * subclasses. Because every field below is assigned directly rather than through setters, each
 * must be visible from this package.
 */
public class CarInspectionActivity$$ViewBinder<T extends CarInspectionActivity> implements ViewBinder<T> {
  /**
   * Every lookup pairs findRequiredView, which fails instead of returning null when the id is
   * absent from source, with castView, which converts the found View to the declared type of the
   * receiving field. Nothing is caught here, so a single failure aborts the whole bind and the
   * exception reaches the caller.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup but returned only at the end. If a later lookup throws, this
    // unbinder is dropped, and the fields assigned before the failure stay set on target with
    // nothing to clear them.
    InnerUnbinder unbinder = createUnbinder(target);
    // Worked trace of one line: R.id.rb_qdbl_good is searched in source, and the View found is
    // cast to the type declared for rbQdblGood. The string "field 'rbQdblGood'" is used only to
    // name the field when the search or the cast fails. Every later line repeats this with its own
    // id and description.
    target.rbQdblGood = finder.castView(finder.findRequiredView(source, R.id.rb_qdbl_good, "field 'rbQdblGood'"), R.id.rb_qdbl_good, "field 'rbQdblGood'");
    target.rbQdblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_qdbl_available, "field 'rbQdblAvailable'"), R.id.rb_qdbl_available, "field 'rbQdblAvailable'");
    target.rbQdblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_qdbl_ntr, "field 'rbQdblNtr'"), R.id.rb_qdbl_ntr, "field 'rbQdblNtr'");
    // Each group of four ends with the rg field for the same id segment, here rg_qdbl after the
    // three rb_qdbl ids. The four lookups do not depend on each other, so their order only decides
    // which missing id is reported first.
    target.rgQdbl = finder.castView(finder.findRequiredView(source, R.id.rg_qdbl, "field 'rgQdbl'"), R.id.rg_qdbl, "field 'rgQdbl'");
    target.rbHdblGood = finder.castView(finder.findRequiredView(source, R.id.rb_hdbl_good, "field 'rbHdblGood'"), R.id.rb_hdbl_good, "field 'rbHdblGood'");
    target.rbHdblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_hdbl_available, "field 'rbHdblAvailable'"), R.id.rb_hdbl_available, "field 'rbHdblAvailable'");
    target.rbHdblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_hdbl_ntr, "field 'rbHdblNtr'"), R.id.rb_hdbl_ntr, "field 'rbHdblNtr'");
    target.rgHdbl = finder.castView(finder.findRequiredView(source, R.id.rg_hdbl, "field 'rgHdbl'"), R.id.rg_hdbl, "field 'rgHdbl'");
    // The four-line pattern repeats down to rg_dt, 38 groups in all. Adding a checklist item means
    // adding four fields to the activity, four lookups here and four nulling lines in unbind(T);
    // leaving out the last step keeps the new fields set after unbinding.
    target.rbZqblGood = finder.castView(finder.findRequiredView(source, R.id.rb_zqbl_good, "field 'rbZqblGood'"), R.id.rb_zqbl_good, "field 'rbZqblGood'");
    target.rbZqblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zqbl_available, "field 'rbZqblAvailable'"), R.id.rb_zqbl_available, "field 'rbZqblAvailable'");
    target.rbZqblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zqbl_ntr, "field 'rbZqblNtr'"), R.id.rb_zqbl_ntr, "field 'rbZqblNtr'");
    target.rgZqbl = finder.castView(finder.findRequiredView(source, R.id.rg_zqbl, "field 'rgZqbl'"), R.id.rg_zqbl, "field 'rgZqbl'");
    target.rbZhblGood = finder.castView(finder.findRequiredView(source, R.id.rb_zhbl_good, "field 'rbZhblGood'"), R.id.rb_zhbl_good, "field 'rbZhblGood'");
    target.rbZhblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zhbl_available, "field 'rbZhblAvailable'"), R.id.rb_zhbl_available, "field 'rbZhblAvailable'");
    target.rbZhblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zhbl_ntr, "field 'rbZhblNtr'"), R.id.rb_zhbl_ntr, "field 'rbZhblNtr'");
    target.rgZhbl = finder.castView(finder.findRequiredView(source, R.id.rg_zhbl, "field 'rgZhbl'"), R.id.rg_zhbl, "field 'rgZhbl'");
    // Only the id arguments decide which view lands in which field. Swapping two ids between lines
    // would still compile and bind, silently placing one row's view in another row's field.
    target.rbYqblGood = finder.castView(finder.findRequiredView(source, R.id.rb_yqbl_good, "field 'rbYqblGood'"), R.id.rb_yqbl_good, "field 'rbYqblGood'");
    target.rbYqblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_yqbl_available, "field 'rbYqblAvailable'"), R.id.rb_yqbl_available, "field 'rbYqblAvailable'");
    target.rbYqblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_yqbl_ntr, "field 'rbYqblNtr'"), R.id.rb_yqbl_ntr, "field 'rbYqblNtr'");
    target.rgYqbl = finder.castView(finder.findRequiredView(source, R.id.rg_yqbl, "field 'rgYqbl'"), R.id.rg_yqbl, "field 'rgYqbl'");
    target.rbYhblGood = finder.castView(finder.findRequiredView(source, R.id.rb_yhbl_good, "field 'rbYhblGood'"), R.id.rb_yhbl_good, "field 'rbYhblGood'");
    target.rbYhblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_yhbl_available, "field 'rbYhblAvailable'"), R.id.rb_yhbl_available, "field 'rbYhblAvailable'");
    target.rbYhblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_yhbl_ntr, "field 'rbYhblNtr'"), R.id.rb_yhbl_ntr, "field 'rbYhblNtr'");
    target.rgYhbl = finder.castView(finder.findRequiredView(source, R.id.rg_yhbl, "field 'rgYhbl'"), R.id.rg_yhbl, "field 'rgYhbl'");
    // The description strings are literal copies of the field names. A renamed field still
    // compiles with the old string, which then names a field that no longer exists in failure
    // messages.
    target.rbZhsjGood = finder.castView(finder.findRequiredView(source, R.id.rb_zhsj_good, "field 'rbZhsjGood'"), R.id.rb_zhsj_good, "field 'rbZhsjGood'");
    target.rbZhsjAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zhsj_available, "field 'rbZhsjAvailable'"), R.id.rb_zhsj_available, "field 'rbZhsjAvailable'");
    target.rbZhsjNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zhsj_ntr, "field 'rbZhsjNtr'"), R.id.rb_zhsj_ntr, "field 'rbZhsjNtr'");
    target.rgZhsj = finder.castView(finder.findRequiredView(source, R.id.rg_zhsj, "field 'rgZhsj'"), R.id.rg_zhsj, "field 'rgZhsj'");
    target.rbYhsjGood = finder.castView(finder.findRequiredView(source, R.id.rb_yhsj_good, "field 'rbYhsjGood'"), R.id.rb_yhsj_good, "field 'rbYhsjGood'");
    target.rbYhsjAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_yhsj_available, "field 'rbYhsjAvailable'"), R.id.rb_yhsj_available, "field 'rbYhsjAvailable'");
    target.rbYhsjNtr = finder.castView(finder.findRequiredView(source, R.id.rb_yhsj_ntr, "field 'rbYhsjNtr'"), R.id.rb_yhsj_ntr, "field 'rbYhsjNtr'");
    target.rgYhsj = finder.castView(finder.findRequiredView(source, R.id.rg_yhsj, "field 'rgYhsj'"), R.id.rg_yhsj, "field 'rgYhsj'");
    target.rbTcblGood = finder.castView(finder.findRequiredView(source, R.id.rb_tcbl_good, "field 'rbTcblGood'"), R.id.rb_tcbl_good, "field 'rbTcblGood'");
    target.rbTcblAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_tcbl_available, "field 'rbTcblAvailable'"), R.id.rb_tcbl_available, "field 'rbTcblAvailable'");
    target.rbTcblNtr = finder.castView(finder.findRequiredView(source, R.id.rb_tcbl_ntr, "field 'rbTcblNtr'"), R.id.rb_tcbl_ntr, "field 'rbTcblNtr'");
    target.rgTcbl = finder.castView(finder.findRequiredView(source, R.id.rg_tcbl, "field 'rgTcbl'"), R.id.rg_tcbl, "field 'rgTcbl'");
    // Ids come from com.fenrerex.vvuser.R, so each must exist among the app's resources for this
    // file to compile. Existing there does not mean existing in the view tree behind source; that
    // is checked only at run time, by findRequiredView.
    target.rbQygqGood = finder.castView(finder.findRequiredView(source, R.id.rb_qygq_good, "field 'rbQygqGood'"), R.id.rb_qygq_good, "field 'rbQygqGood'");
    target.rbQygqAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_qygq_available, "field 'rbQygqAvailable'"), R.id.rb_qygq_available, "field 'rbQygqAvailable'");
    target.rbQygqNtr = finder.castView(finder.findRequiredView(source, R.id.rb_qygq_ntr, "field 'rbQygqNtr'"), R.id.rb_qygq_ntr, "field 'rbQygqNtr'");
    target.rgQygq = finder.castView(finder.findRequiredView(source, R.id.rg_qygq, "field 'rgQygq'"), R.id.rg_qygq, "field 'rgQygq'");
    // Each line carries the id twice, once for the search and once for the cast's failure message.
    // Both copies must change together when an id is renamed, or a cast error would point at the
    // wrong id.
    target.rbHygqGood = finder.castView(finder.findRequiredView(source, R.id.rb_hygq_good, "field 'rbHygqGood'"), R.id.rb_hygq_good, "field 'rbHygqGood'");
    target.rbHygqAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_hygq_available, "field 'rbHygqAvailable'"), R.id.rb_hygq_available, "field 'rbHygqAvailable'");
    target.rbHygqNtr = finder.castView(finder.findRequiredView(source, R.id.rb_hygq_ntr, "field 'rbHygqNtr'"), R.id.rb_hygq_ntr, "field 'rbHygqNtr'");
    target.rgHygq = finder.castView(finder.findRequiredView(source, R.id.rg_hygq, "field 'rgHygq'"), R.id.rg_hygq, "field 'rgHygq'");
    target.rbDdccGood = finder.castView(finder.findRequiredView(source, R.id.rb_ddcc_good, "field 'rbDdccGood'"), R.id.rb_ddcc_good, "field 'rbDdccGood'");
    target.rbDdccAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_ddcc_available, "field 'rbDdccAvailable'"), R.id.rb_ddcc_available, "field 'rbDdccAvailable'");
    target.rbDdccNtr = finder.castView(finder.findRequiredView(source, R.id.rb_ddcc_ntr, "field 'rbDdccNtr'"), R.id.rb_ddcc_ntr, "field 'rbDdccNtr'");
    target.rgDdcc = finder.castView(finder.findRequiredView(source, R.id.rg_ddcc, "field 'rgDdcc'"), R.id.rg_ddcc, "field 'rgDdcc'");
    target.rbZymsGood = finder.castView(finder.findRequiredView(source, R.id.rb_zyms_good, "field 'rbZymsGood'"), R.id.rb_zyms_good, "field 'rbZymsGood'");
    target.rbZymsAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zyms_available, "field 'rbZymsAvailable'"), R.id.rb_zyms_available, "field 'rbZymsAvailable'");
    target.rbZymsNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zyms_ntr, "field 'rbZymsNtr'"), R.id.rb_zyms_ntr, "field 'rbZymsNtr'");
    target.rgZyms = finder.castView(finder.findRequiredView(source, R.id.rg_zyms, "field 'rgZyms'"), R.id.rg_zyms, "field 'rgZyms'");
    target.rbDcldGood = finder.castView(finder.findRequiredView(source, R.id.rb_dcld_good, "field 'rbDcldGood'"), R.id.rb_dcld_good, "field 'rbDcldGood'");
    target.rbDcldAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_dcld_available, "field 'rbDcldAvailable'"), R.id.rb_dcld_available, "field 'rbDcldAvailable'");
    target.rbDcldNtr = finder.castView(finder.findRequiredView(source, R.id.rb_dcld_ntr, "field 'rbDcldNtr'"), R.id.rb_dcld_ntr, "field 'rbDcldNtr'");
    target.rgDcld = finder.castView(finder.findRequiredView(source, R.id.rg_dcld, "field 'rgDcld'"), R.id.rg_dcld, "field 'rgDcld'");
    // The snake_case segment of the id, hsjtj, becomes Hsjtj in the field name. Nothing here
    // derives one from the other, so each line has to be edited by hand when either side changes.
    target.rbHsjtjGood = finder.castView(finder.findRequiredView(source, R.id.rb_hsjtj_good, "field 'rbHsjtjGood'"), R.id.rb_hsjtj_good, "field 'rbHsjtjGood'");
    target.rbHsjtjAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_hsjtj_available, "field 'rbHsjtjAvailable'"), R.id.rb_hsjtj_available, "field 'rbHsjtjAvailable'");
    target.rbHsjtjNtr = finder.castView(finder.findRequiredView(source, R.id.rb_hsjtj_ntr, "field 'rbHsjtjNtr'"), R.id.rb_hsjtj_ntr, "field 'rbHsjtjNtr'");
    target.rgHsjtj = finder.castView(finder.findRequiredView(source, R.id.rg_hsjtj, "field 'rgHsjtj'"), R.id.rg_hsjtj, "field 'rgHsjtj'");
    target.rbZxczGood = finder.castView(finder.findRequiredView(source, R.id.rb_zxcz_good, "field 'rbZxczGood'"), R.id.rb_zxcz_good, "field 'rbZxczGood'");
    target.rbZxczAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zxcz_available, "field 'rbZxczAvailable'"), R.id.rb_zxcz_available, "field 'rbZxczAvailable'");
    target.rbZxczNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zxcz_ntr, "field 'rbZxczNtr'"), R.id.rb_zxcz_ntr, "field 'rbZxczNtr'");
    target.rgZxcz = finder.castView(finder.findRequiredView(source, R.id.rg_zxcz, "field 'rgZxcz'"), R.id.rg_zxcz, "field 'rgZxcz'");
    target.rbDwqhGood = finder.castView(finder.findRequiredView(source, R.id.rb_dwqh_good, "field 'rbDwqhGood'"), R.id.rb_dwqh_good, "field 'rbDwqhGood'");
    target.rbDwqhAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_dwqh_available, "field 'rbDwqhAvailable'"), R.id.rb_dwqh_available, "field 'rbDwqhAvailable'");
    target.rbDwqhNtr = finder.castView(finder.findRequiredView(source, R.id.rb_dwqh_ntr, "field 'rbDwqhNtr'"), R.id.rb_dwqh_ntr, "field 'rbDwqhNtr'");
    target.rgDwqh = finder.castView(finder.findRequiredView(source, R.id.rg_dwqh, "field 'rgDwqh'"), R.id.rg_dwqh, "field 'rgDwqh'");
    target.rbLhczGood = finder.castView(finder.findRequiredView(source, R.id.rb_lhcz_good, "field 'rbLhczGood'"), R.id.rb_lhcz_good, "field 'rbLhczGood'");
    target.rbLhczAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_lhcz_available, "field 'rbLhczAvailable'"), R.id.rb_lhcz_available, "field 'rbLhczAvailable'");
    target.rbLhczNtr = finder.castView(finder.findRequiredView(source, R.id.rb_lhcz_ntr, "field 'rbLhczNtr'"), R.id.rb_lhcz_ntr, "field 'rbLhczNtr'");
    target.rgLhcz = finder.castView(finder.findRequiredView(source, R.id.rg_lhcz, "field 'rgLhcz'"), R.id.rg_lhcz, "field 'rgLhcz'");
    target.rbYmczGood = finder.castView(finder.findRequiredView(source, R.id.rb_ymcz_good, "field 'rbYmczGood'"), R.id.rb_ymcz_good, "field 'rbYmczGood'");
    target.rbYmczAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_ymcz_available, "field 'rbYmczAvailable'"), R.id.rb_ymcz_available, "field 'rbYmczAvailable'");
    target.rbYmczNtr = finder.castView(finder.findRequiredView(source, R.id.rb_ymcz_ntr, "field 'rbYmczNtr'"), R.id.rb_ymcz_ntr, "field 'rbYmczNtr'");
    target.rgYmcz = finder.castView(finder.findRequiredView(source, R.id.rg_ymcz, "field 'rgYmcz'"), R.id.rg_ymcz, "field 'rgYmcz'");
    target.rbJzxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_jzxt_good, "field 'rbJzxtGood'"), R.id.rb_jzxt_good, "field 'rbJzxtGood'");
    target.rbJzxtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_jzxt_available, "field 'rbJzxtAvailable'"), R.id.rb_jzxt_available, "field 'rbJzxtAvailable'");
    // Here the id and the field use the segment jzxy while the rest of the group uses jzxt. The
    // lookup succeeds only if the layout declares rb_jzxy_ntr with exactly that spelling, and the
    // activity must declare rbJzxyNtr.
    target.rbJzxyNtr = finder.castView(finder.findRequiredView(source, R.id.rb_jzxy_ntr, "field 'rbJzxyNtr'"), R.id.rb_jzxy_ntr, "field 'rbJzxyNtr'");
    target.rgJzxt = finder.castView(finder.findRequiredView(source, R.id.rg_jzxt, "field 'rgJzxt'"), R.id.rg_jzxt, "field 'rgJzxt'");
    target.rbDhxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_dhxt_good, "field 'rbDhxtGood'"), R.id.rb_dhxt_good, "field 'rbDhxtGood'");
    // Same situation as above: rb_dhxy_available and rbDhxyAvailable spell the segment differently
    // from the other three lines of the dhxt group. Layout and activity have to match these exact
    // spellings.
    target.rbDhxyAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_dhxy_available, "field 'rbDhxyAvailable'"), R.id.rb_dhxy_available, "field 'rbDhxyAvailable'");
    target.rbDhxtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_dhxt_ntr, "field 'rbDhxtNtr'"), R.id.rb_dhxt_ntr, "field 'rbDhxtNtr'");
    target.rgDhxt = finder.castView(finder.findRequiredView(source, R.id.rg_dhxt, "field 'rgDhxt'"), R.id.rg_dhxt, "field 'rgDhxt'");
    target.rbKtxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_ktxt_good, "field 'rbKtxtGood'"), R.id.rb_ktxt_good, "field 'rbKtxtGood'");
    target.rbKtxtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_ktxt_available, "field 'rbKtxtAvailable'"), R.id.rb_ktxt_available, "field 'rbKtxtAvailable'");
    target.rbKtxtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_ktxt_ntr, "field 'rbKtxtNtr'"), R.id.rb_ktxt_ntr, "field 'rbKtxtNtr'");
    target.rgKtxt = finder.castView(finder.findRequiredView(source, R.id.rg_ktxt, "field 'rgKtxt'"), R.id.rg_ktxt, "field 'rgKtxt'");
    target.rbYxxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_yxxt_good, "field 'rbYxxtGood'"), R.id.rb_yxxt_good, "field 'rbYxxtGood'");
    target.rbYxxtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_yxxt_available, "field 'rbYxxtAvailable'"), R.id.rb_yxxt_available, "field 'rbYxxtAvailable'");
    target.rbYxxtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_yxxt_ntr, "field 'rbYxxtNtr'"), R.id.rb_yxxt_ntr, "field 'rbYxxtNtr'");
    target.rgYxxt = finder.castView(finder.findRequiredView(source, R.id.rg_yxxt, "field 'rgYxxt'"), R.id.rg_yxxt, "field 'rgYxxt'");
    // Because every lookup is required, the source must hold all of these views at once. A layout
    // variant that drops any single checklist row makes bind throw for the whole screen instead of
    // leaving that one field null.
    target.rbDaohxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_daohxt_good, "field 'rbDaohxtGood'"), R.id.rb_daohxt_good, "field 'rbDaohxtGood'");
    target.rbDaohxtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_daohxt_available, "field 'rbDaohxtAvailable'"), R.id.rb_daohxt_available, "field 'rbDaohxtAvailable'");
    target.rbDaohxtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_daohxt_ntr, "field 'rbDaohxtNtr'"), R.id.rb_daohxt_ntr, "field 'rbDaohxtNtr'");
    target.rgDaohxt = finder.castView(finder.findRequiredView(source, R.id.rg_daohxt, "field 'rgDaohxt'"), R.id.rg_daohxt, "field 'rgDaohxt'");
    target.rbFdxtGood = finder.castView(finder.findRequiredView(source, R.id.rb_fdxt_good, "field 'rbFdxtGood'"), R.id.rb_fdxt_good, "field 'rbFdxtGood'");
    target.rbFdxtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_fdxt_available, "field 'rbFdxtAvailable'"), R.id.rb_fdxt_available, "field 'rbFdxtAvailable'");
    target.rbFdxtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_fdxt_ntr, "field 'rbFdxtNtr'"), R.id.rb_fdxt_ntr, "field 'rbFdxtNtr'");
    target.rgFdxt = finder.castView(finder.findRequiredView(source, R.id.rg_fdxt, "field 'rgFdxt'"), R.id.rg_fdxt, "field 'rgFdxt'");
    // Every search runs against the whole source, not inside a group's own view. If an id occurred
    // twice in source, the field would get whichever match the platform's search reaches first.
    target.rbJgddGood = finder.castView(finder.findRequiredView(source, R.id.rb_jgdd_good, "field 'rbJgddGood'"), R.id.rb_jgdd_good, "field 'rbJgddGood'");
    target.rbJgddAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_jgdd_available, "field 'rbJgddAvailable'"), R.id.rb_jgdd_available, "field 'rbJgddAvailable'");
    target.rbJgddNtr = finder.castView(finder.findRequiredView(source, R.id.rb_jgdd_ntr, "field 'rbJgddNtr'"), R.id.rb_jgdd_ntr, "field 'rbJgddNtr'");
    target.rgJgdd = finder.castView(finder.findRequiredView(source, R.id.rg_jgdd, "field 'rgJgdd'"), R.id.rg_jgdd, "field 'rgJgdd'");
    target.rbYgddGood = finder.castView(finder.findRequiredView(source, R.id.rb_ygdd_good, "field 'rbYgddGood'"), R.id.rb_ygdd_good, "field 'rbYgddGood'");
    target.rbYgddAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_ygdd_available, "field 'rbYgddAvailable'"), R.id.rb_ygdd_available, "field 'rbYgddAvailable'");
    target.rbYgddNtr = finder.castView(finder.findRequiredView(source, R.id.rb_ygdd_ntr, "field 'rbYgddNtr'"), R.id.rb_ygdd_ntr, "field 'rbYgddNtr'");
    target.rgYgdd = finder.castView(finder.findRequiredView(source, R.id.rg_ygdd, "field 'rgYgdd'"), R.id.rg_ygdd, "field 'rgYgdd'");
    target.rbZxdGood = finder.castView(finder.findRequiredView(source, R.id.rb_zxd_good, "field 'rbZxdGood'"), R.id.rb_zxd_good, "field 'rbZxdGood'");
    target.rbZxdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zxd_available, "field 'rbZxdAvailable'"), R.id.rb_zxd_available, "field 'rbZxdAvailable'");
    target.rbZxdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zxd_ntr, "field 'rbZxdNtr'"), R.id.rb_zxd_ntr, "field 'rbZxdNtr'");
    target.rgZxd = finder.castView(finder.findRequiredView(source, R.id.rg_zxd, "field 'rgZxd'"), R.id.rg_zxd, "field 'rgZxd'");
    target.rbCwdGood = finder.castView(finder.findRequiredView(source, R.id.rb_cwd_good, "field 'rbCwdGood'"), R.id.rb_cwd_good, "field 'rbCwdGood'");
    target.rbCwdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_cwd_available, "field 'rbCwdAvailable'"), R.id.rb_cwd_available, "field 'rbCwdAvailable'");
    target.rbCwdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_cwd_ntr, "field 'rbCwdNtr'"), R.id.rb_cwd_ntr, "field 'rbCwdNtr'");
    target.rgCwd = finder.castView(finder.findRequiredView(source, R.id.rg_cwd, "field 'rgCwd'"), R.id.rg_cwd, "field 'rgCwd'");
    target.rbScdGood = finder.castView(finder.findRequiredView(source, R.id.rb_scd_good, "field 'rbScdGood'"), R.id.rb_scd_good, "field 'rbScdGood'");
    target.rbScdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_scd_available, "field 'rbScdAvailable'"), R.id.rb_scd_available, "field 'rbScdAvailable'");
    target.rbScdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_scd_ntr, "field 'rbScdNtr'"), R.id.rb_scd_ntr, "field 'rbScdNtr'");
    target.rgScd = finder.castView(finder.findRequiredView(source, R.id.rg_scd, "field 'rgScd'"), R.id.rg_scd, "field 'rgScd'");
    target.rbWdGood = finder.castView(finder.findRequiredView(source, R.id.rb_wd_good, "field 'rbWdGood'"), R.id.rb_wd_good, "field 'rbWdGood'");
    target.rbWdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_wd_available, "field 'rbWdAvailable'"), R.id.rb_wd_available, "field 'rbWdAvailable'");
    target.rbWdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_wd_ntr, "field 'rbWdNtr'"), R.id.rb_wd_ntr, "field 'rbWdNtr'");
    target.rgWd = finder.castView(finder.findRequiredView(source, R.id.rg_wd, "field 'rgWd'"), R.id.rg_wd, "field 'rgWd'");
    target.rbCnzmdGood = finder.castView(finder.findRequiredView(source, R.id.rb_cnzmd_good, "field 'rbCnzmdGood'"), R.id.rb_cnzmd_good, "field 'rbCnzmdGood'");
    target.rbCnzmdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_cnzmd_available, "field 'rbCnzmdAvailable'"), R.id.rb_cnzmd_available, "field 'rbCnzmdAvailable'");
    target.rbCnzmdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_cnzmd_ntr, "field 'rbCnzmdNtr'"), R.id.rb_cnzmd_ntr, "field 'rbCnzmdNtr'");
    target.rgCnzmd = finder.castView(finder.findRequiredView(source, R.id.rg_cnzmd, "field 'rgCnzmd'"), R.id.rg_cnzmd, "field 'rgCnzmd'");
    // These assignments only store references. No listener, checked state or text is set here, so
    // any initial selection comes from the layout or from the activity after bind returns.
    target.rbYbtjsdGood = finder.castView(finder.findRequiredView(source, R.id.rb_ybtjsd_good, "field 'rbYbtjsdGood'"), R.id.rb_ybtjsd_good, "field 'rbYbtjsdGood'");
    target.rbYbtjsdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_ybtjsd_available, "field 'rbYbtjsdAvailable'"), R.id.rb_ybtjsd_available, "field 'rbYbtjsdAvailable'");
    target.rbYbtjsdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_ybtjsd_ntr, "field 'rbYbtjsdNtr'"), R.id.rb_ybtjsd_ntr, "field 'rbYbtjsdNtr'");
    target.rgYbtjsd = finder.castView(finder.findRequiredView(source, R.id.rg_ybtjsd, "field 'rgYbtjsd'"), R.id.rg_ybtjsd, "field 'rgYbtjsd'");
    target.rbLbGood = finder.castView(finder.findRequiredView(source, R.id.rb_lb_good, "field 'rbLbGood'"), R.id.rb_lb_good, "field 'rbLbGood'");
    target.rbLbAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_lb_available, "field 'rbLbAvailable'"), R.id.rb_lb_available, "field 'rbLbAvailable'");
    target.rbLbNtr = finder.castView(finder.findRequiredView(source, R.id.rb_lb_ntr, "field 'rbLbNtr'"), R.id.rb_lb_ntr, "field 'rbLbNtr'");
    target.rgLb = finder.castView(finder.findRequiredView(source, R.id.rg_lb, "field 'rgLb'"), R.id.rg_lb, "field 'rgLb'");
    target.rbZyGood = finder.castView(finder.findRequiredView(source, R.id.rb_zy_good, "field 'rbZyGood'"), R.id.rb_zy_good, "field 'rbZyGood'");
    target.rbZyAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_zy_available, "field 'rbZyAvailable'"), R.id.rb_zy_available, "field 'rbZyAvailable'");
    target.rbZyNtr = finder.castView(finder.findRequiredView(source, R.id.rb_zy_ntr, "field 'rbZyNtr'"), R.id.rb_zy_ntr, "field 'rbZyNtr'");
    target.rgZy = finder.castView(finder.findRequiredView(source, R.id.rg_zy, "field 'rgZy'"), R.id.rg_zy, "field 'rgZy'");
    target.rbAqdGood = finder.castView(finder.findRequiredView(source, R.id.rb_aqd_good, "field 'rbAqdGood'"), R.id.rb_aqd_good, "field 'rbAqdGood'");
    target.rbAqdAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_aqd_available, "field 'rbAqdAvailable'"), R.id.rb_aqd_available, "field 'rbAqdAvailable'");
    target.rbAqdNtr = finder.castView(finder.findRequiredView(source, R.id.rb_aqd_ntr, "field 'rbAqdNtr'"), R.id.rb_aqd_ntr, "field 'rbAqdNtr'");
    target.rgAqd = finder.castView(finder.findRequiredView(source, R.id.rg_aqd, "field 'rgAqd'"), R.id.rg_aqd, "field 'rgAqd'");
    target.rbBltmGood = finder.castView(finder.findRequiredView(source, R.id.rb_bltm_good, "field 'rbBltmGood'"), R.id.rb_bltm_good, "field 'rbBltmGood'");
    target.rbBltmAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_bltm_available, "field 'rbBltmAvailable'"), R.id.rb_bltm_available, "field 'rbBltmAvailable'");
    target.rbBltmNtr = finder.castView(finder.findRequiredView(source, R.id.rb_bltm_ntr, "field 'rbBltmNtr'"), R.id.rb_bltm_ntr, "field 'rbBltmNtr'");
    target.rgBltm = finder.castView(finder.findRequiredView(source, R.id.rg_bltm, "field 'rgBltm'"), R.id.rg_bltm, "field 'rgBltm'");
    // Last of the 38 checklist groups; the two lookups after it fall outside the four-field
    // pattern.
    target.rbDtGood = finder.castView(finder.findRequiredView(source, R.id.rb_dt_good, "field 'rbDtGood'"), R.id.rb_dt_good, "field 'rbDtGood'");
    target.rbDtAvailable = finder.castView(finder.findRequiredView(source, R.id.rb_dt_available, "field 'rbDtAvailable'"), R.id.rb_dt_available, "field 'rbDtAvailable'");
    target.rbDtNtr = finder.castView(finder.findRequiredView(source, R.id.rb_dt_ntr, "field 'rbDtNtr'"), R.id.rb_dt_ntr, "field 'rbDtNtr'");
    target.rgDt = finder.castView(finder.findRequiredView(source, R.id.rg_dt, "field 'rgDt'"), R.id.rg_dt, "field 'rgDt'");
    // Stored like the checklist fields. No click handler is attached in this file, so wiring the
    // submit action is left to the activity.
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    // Also required, so the header view must be present in the same source as the checklist; its
    // absence fails bind just like a missing row.
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    // Reached only when all 154 lookups succeeded. The caller keeps this unbinder and calls unbind
    // once it should no longer hold the views.
    return unbinder;
  }

  /**
   * bind obtains its unbinder only through this protected hook. A binder subclass can override it
   * to return an InnerUnbinder subclass whose unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Static, so it holds no reference to the binder, only to the target given at construction. It
   * is the one object that knows which activity to clear.
   */
  protected static class InnerUnbinder<T extends CarInspectionActivity> implements Unbinder {
    /**
     * Not final because null doubles as the marker that unbinding has already happened.
     */
    private T target;

    /**
     * Protected, and in this file created only through createUnbinder, so the target is fixed for
     * the unbinder's whole life.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the clearing order below always run together; subclasses change what
     * is cleared by overriding unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so a caller must unbind at most once
      // per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped. Swapping these two steps would pass
      // null to unbind(T) and fail with a NullPointerException on its first assignment.
      unbind(target);
      // After this the unbinder no longer holds the activity, and the guard above will reject any
      // further call.
      target = null;
    }

    /**
     * Clears exactly the 154 fields that bind assigned, in the same order. Only references are
     * dropped; no method is called on the views, so their state is left unchanged. An override
     * that skips calling super leaves these fields set.
     */
    protected void unbind(T target) {
      // Writing null means later code in the activity that reads these fields after unbinding gets
      // null, not a stale view.
      target.rbQdblGood = null;
      target.rbQdblAvailable = null;
      target.rbQdblNtr = null;
      target.rgQdbl = null;
      target.rbHdblGood = null;
      target.rbHdblAvailable = null;
      target.rbHdblNtr = null;
      target.rgHdbl = null;
      target.rbZqblGood = null;
      target.rbZqblAvailable = null;
      target.rbZqblNtr = null;
      target.rgZqbl = null;
      target.rbZhblGood = null;
      target.rbZhblAvailable = null;
      target.rbZhblNtr = null;
      target.rgZhbl = null;
      target.rbYqblGood = null;
      target.rbYqblAvailable = null;
      target.rbYqblNtr = null;
      target.rgYqbl = null;
      target.rbYhblGood = null;
      target.rbYhblAvailable = null;
      target.rbYhblNtr = null;
      target.rgYhbl = null;
      target.rbZhsjGood = null;
      target.rbZhsjAvailable = null;
      target.rbZhsjNtr = null;
      target.rgZhsj = null;
      target.rbYhsjGood = null;
      target.rbYhsjAvailable = null;
      target.rbYhsjNtr = null;
      target.rgYhsj = null;
      target.rbTcblGood = null;
      target.rbTcblAvailable = null;
      target.rbTcblNtr = null;
      target.rgTcbl = null;
      target.rbQygqGood = null;
      target.rbQygqAvailable = null;
      target.rbQygqNtr = null;
      target.rgQygq = null;
      target.rbHygqGood = null;
      target.rbHygqAvailable = null;
      target.rbHygqNtr = null;
      target.rgHygq = null;
      target.rbDdccGood = null;
      target.rbDdccAvailable = null;
      target.rbDdccNtr = null;
      target.rgDdcc = null;
      target.rbZymsGood = null;
      target.rbZymsAvailable = null;
      target.rbZymsNtr = null;
      target.rgZyms = null;
      target.rbDcldGood = null;
      target.rbDcldAvailable = null;
      target.rbDcldNtr = null;
      target.rgDcld = null;
      target.rbHsjtjGood = null;
      target.rbHsjtjAvailable = null;
      target.rbHsjtjNtr = null;
      target.rgHsjtj = null;
      target.rbZxczGood = null;
      target.rbZxczAvailable = null;
      target.rbZxczNtr = null;
      target.rgZxcz = null;
      target.rbDwqhGood = null;
      target.rbDwqhAvailable = null;
      target.rbDwqhNtr = null;
      target.rgDwqh = null;
      target.rbLhczGood = null;
      target.rbLhczAvailable = null;
      target.rbLhczNtr = null;
      target.rgLhcz = null;
      target.rbYmczGood = null;
      target.rbYmczAvailable = null;
      target.rbYmczNtr = null;
      target.rgYmcz = null;
      target.rbJzxtGood = null;
      target.rbJzxtAvailable = null;
      // Cleared under the same spelling bind assigned, so the field holds no view after unbinding.
      target.rbJzxyNtr = null;
      target.rgJzxt = null;
      target.rbDhxtGood = null;
      // Likewise cleared under the spelling used in bind.
      target.rbDhxyAvailable = null;
      target.rbDhxtNtr = null;
      target.rgDhxt = null;
      target.rbKtxtGood = null;
      target.rbKtxtAvailable = null;
      target.rbKtxtNtr = null;
      target.rgKtxt = null;
      target.rbYxxtGood = null;
      target.rbYxxtAvailable = null;
      target.rbYxxtNtr = null;
      target.rgYxxt = null;
      target.rbDaohxtGood = null;
      target.rbDaohxtAvailable = null;
      target.rbDaohxtNtr = null;
      target.rgDaohxt = null;
      target.rbFdxtGood = null;
      target.rbFdxtAvailable = null;
      target.rbFdxtNtr = null;
      target.rgFdxt = null;
      target.rbJgddGood = null;
      target.rbJgddAvailable = null;
      target.rbJgddNtr = null;
      target.rgJgdd = null;
      target.rbYgddGood = null;
      target.rbYgddAvailable = null;
      target.rbYgddNtr = null;
      target.rgYgdd = null;
      target.rbZxdGood = null;
      target.rbZxdAvailable = null;
      target.rbZxdNtr = null;
      target.rgZxd = null;
      target.rbCwdGood = null;
      target.rbCwdAvailable = null;
      target.rbCwdNtr = null;
      target.rgCwd = null;
      target.rbScdGood = null;
      target.rbScdAvailable = null;
      target.rbScdNtr = null;
      target.rgScd = null;
      target.rbWdGood = null;
      target.rbWdAvailable = null;
      target.rbWdNtr = null;
      target.rgWd = null;
      target.rbCnzmdGood = null;
      target.rbCnzmdAvailable = null;
      target.rbCnzmdNtr = null;
      target.rgCnzmd = null;
      target.rbYbtjsdGood = null;
      target.rbYbtjsdAvailable = null;
      target.rbYbtjsdNtr = null;
      target.rgYbtjsd = null;
      target.rbLbGood = null;
      target.rbLbAvailable = null;
      target.rbLbNtr = null;
      target.rgLb = null;
      target.rbZyGood = null;
      target.rbZyAvailable = null;
      target.rbZyNtr = null;
      target.rgZy = null;
      target.rbAqdGood = null;
      target.rbAqdAvailable = null;
      target.rbAqdNtr = null;
      target.rgAqd = null;
      target.rbBltmGood = null;
      target.rbBltmAvailable = null;
      target.rbBltmNtr = null;
      target.rgBltm = null;
      target.rbDtGood = null;
      target.rbDtAvailable = null;
      target.rbDtNtr = null;
      target.rgDt = null;
      // The two views outside the checklist pattern are cleared last, mirroring their position at
      // the end of bind.
      target.btnSubmit = null;
      target.headMore = null;
    }
  }
}
