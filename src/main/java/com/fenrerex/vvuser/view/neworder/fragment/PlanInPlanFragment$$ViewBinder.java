/*
 * Connects PlanInPlanFragment's layout to its fields and sends clicks on both buttons to
 * onViewClicked, returning an InnerUnbinder that undoes this. bind looks up each view by resource
 * id under source, the inflated root view, and casts it to the field's declared type. The
 * description strings name the field or method in the error raised when an id is not found. The
 * unbinder keeps the two button views so their click listeners can still be cleared after the
 * matching fields are set to null. unbind works once; a second call throws.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PlanInPlanFragment$$ViewBinder<T extends PlanInPlanFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded in it as soon as the view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvPass = finder.castView(finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'"), R.id.tv_pass, "field 'tvPass'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvShenpiyijian = finder.castView(finder.findRequiredView(source, R.id.tv_shenpiyijian, "field 'tvShenpiyijian'"), R.id.tv_shenpiyijian, "field 'tvShenpiyijian'");
    target.tvShenpiren = finder.castView(finder.findRequiredView(source, R.id.tv_shenpiren, "field 'tvShenpiren'"), R.id.tv_shenpiren, "field 'tvShenpiren'");
    target.tvCaozuoshijian = finder.castView(finder.findRequiredView(source, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'"), R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
    target.llShenpi = finder.castView(finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
    target.tvDingdanyunwei = finder.castView(finder.findRequiredView(source, R.id.tv_dingdanyunwei, "field 'tvDingdanyunwei'"), R.id.tv_dingdanyunwei, "field 'tvDingdanyunwei'");
    target.tvYunweiPhone = finder.castView(finder.findRequiredView(source, R.id.tv_yunwei_phone, "field 'tvYunweiPhone'"), R.id.tv_yunwei_phone, "field 'tvYunweiPhone'");
    target.tvJingli = finder.castView(finder.findRequiredView(source, R.id.tv_jingli, "field 'tvJingli'"), R.id.tv_jingli, "field 'tvJingli'");
    target.tvJingliPhone = finder.castView(finder.findRequiredView(source, R.id.tv_jingli_phone, "field 'tvJingliPhone'"), R.id.tv_jingli_phone, "field 'tvJingliPhone'");
    // The button view is looked up once and then used for the field, the unbinder's reference and
    // the click listener.
    view = finder.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = finder.castView(view, R.id.btn_one, "field 'btnOne'");
    unbinder.btnOneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both buttons call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = finder.castView(view, R.id.btn_two, "field 'btnTwo'");
    unbinder.btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout6 = finder.castView(finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'"), R.id.linearLayout6, "field 'linearLayout6'");
    target.tvChuxinggongju = finder.castView(finder.findRequiredView(source, R.id.tv_chuxinggongju, "field 'tvChuxinggongju'"), R.id.tv_chuxinggongju, "field 'tvChuxinggongju'");
    target.tvChenben = finder.castView(finder.findRequiredView(source, R.id.tv_chenben, "field 'tvChenben'"), R.id.tv_chenben, "field 'tvChenben'");
    target.llYongchefangshi = finder.castView(finder.findRequiredView(source, R.id.ll_yongchefangshi, "field 'llYongchefangshi'"), R.id.ll_yongchefangshi, "field 'llYongchefangshi'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder with more fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PlanInPlanFragment> implements Unbinder {
    private T target;

    /**
     * Kept here because unbind sets target.btnOne to null before the listener is removed, so the
     * field can no longer reach the view.
     */
    View btnOneView;

    View btnTwoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind has already run; unbind sets it to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and removes both click listeners, so the views stop holding
     * listeners that capture the fragment.
     */
    protected void unbind(T target) {
      target.tvPass = null;
      target.tvStatus = null;
      target.tvShenpiyijian = null;
      target.tvShenpiren = null;
      target.tvCaozuoshijian = null;
      target.llShenpi = null;
      target.tvDingdanyunwei = null;
      target.tvYunweiPhone = null;
      target.tvJingli = null;
      target.tvJingliPhone = null;
      target.btnOne = null;
      btnOneView.setOnClickListener(null);
      target.btnTwo = null;
      btnTwoView.setOnClickListener(null);
      target.linearLayout6 = null;
      target.tvChuxinggongju = null;
      target.tvChenben = null;
      target.llYongchefangshi = null;
    }
  }
}
