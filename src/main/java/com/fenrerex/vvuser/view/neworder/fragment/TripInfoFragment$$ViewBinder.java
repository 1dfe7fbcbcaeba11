/*
 * Binds the views of a TripInfoFragment and later releases them. bind looks up each required view
 * by id in the source, casts it to the field's type, assigns it to the target, and returns an
 * InnerUnbinder that holds that target. Calling unbind on that object nulls the same fields and
 * then forgets the target, so the bindings can be cleared only once. createUnbinder is the single
 * point where the unbinder object is made.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over T extends TripInfoFragment, so this binder also fills the fields when the target is
 * a subclass of the fragment.
 */
public class TripInfoFragment$$ViewBinder<T extends TripInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; it is returned only if every required view below
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line follows the same pattern. findRequiredView fails when the id is missing from the
    // source, and castView fails when the view is not of the field's type. The quoted field name
    // is only the label used in those error messages.
    target.tvChuxingfangshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    target.tvShiyongfangshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    target.tvKaishishijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    target.chencherenshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
    target.tvShangchedidian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
    target.tvXingchenmiaoshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
    target.tvJieshudidian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
    target.tvYujishichang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
    target.tvYujijieshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
    target.tvJihuafujian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jihuafujian, "field 'tvJihuafujian'"), R.id.tv_jihuafujian, "field 'tvJihuafujian'");
    target.tvYudingren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yudingren, "field 'tvYudingren'"), R.id.tv_yudingren, "field 'tvYudingren'");
    target.llYudingren = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yudingren, "field 'llYudingren'"), R.id.ll_yudingren, "field 'llYudingren'");
    target.tvShiyongren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiyongren, "field 'tvShiyongren'"), R.id.tv_shiyongren, "field 'tvShiyongren'");
    target.llShiyongren = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shiyongren, "field 'llShiyongren'"), R.id.ll_shiyongren, "field 'llShiyongren'");
    target.llTongxingren = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_tongxingren, "field 'llTongxingren'"), R.id.ll_tongxingren, "field 'llTongxingren'");
    target.llInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
    target.llUserRequire = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_require, "field 'llUserRequire'"), R.id.ll_user_require, "field 'llUserRequire'");
    target.llApplyInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_apply_info, "field 'llApplyInfo'"), R.id.ll_apply_info, "field 'llApplyInfo'");
    target.btnDelete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
    target.llDelete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'"), R.id.ll_delete, "field 'llDelete'");
    // The only RecyclerView among the bound fields; the fragment attaches its layout manager and
    // adapter later, in initValue.
    target.recyclerViewWayPlace = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
    target.llOtherHelp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_other_help, "field 'llOtherHelp'"), R.id.ll_other_help, "field 'llOtherHelp'");
    target.llOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.btnIsCopy = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_is_copy, "field 'btnIsCopy'"), R.id.btn_is_copy, "field 'btnIsCopy'");
    // The caller keeps this object and must call unbind on it once the views are gone.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TripInfoFragment> implements Unbinder {
    /**
     * Not final, because unbind() sets it to null to mark the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use check cannot be bypassed: the first call clears the fields, and any
     * later call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while target is still set; only after that is target nulled, which
      // makes the next call hit the guard above.
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind, so the fragment keeps no references to views from
     * a destroyed layout.
     */
    protected void unbind(T target) {
      target.tvChuxingfangshi = null;
      target.tvShiyongfangshi = null;
      target.tvKaishishijian = null;
      target.chencherenshu = null;
      target.tvShangchedidian = null;
      target.tvXingchenmiaoshu = null;
      target.tvJieshudidian = null;
      target.tvYujishichang = null;
      target.tvYujijieshu = null;
      target.tvJihuafujian = null;
      target.tvYudingren = null;
      target.llYudingren = null;
      target.tvShiyongren = null;
      target.llShiyongren = null;
      target.llTongxingren = null;
      target.llInfo = null;
      target.llUserRequire = null;
      target.llApplyInfo = null;
      target.btnDelete = null;
      target.llDelete = null;
      target.recyclerViewWayPlace = null;
      target.llOtherHelp = null;
      target.llOne = null;
      target.btnIsCopy = null;
    }
  }
}
