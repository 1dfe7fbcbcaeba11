/*
 * Binds the nine views that PlanInApplyFragment uses: status and approver texts, the approval
 * section, travel-tool and cost texts, the car-use section, and two action buttons. Each is found
 * by id in the inflated layout and cast to the field's type. bind returns an unbinder that nulls
 * all nine fields. The unbinder clears once and throws if used again, so the fragment calls it
 * only from onDestroyView.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PlanInApplyFragment$$ViewBinder<T extends PlanInApplyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing, so the layout must define each of these ids
    // or binding fails before the fragment can use any view.
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvJingli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jingli, "field 'tvJingli'"), R.id.tv_jingli, "field 'tvJingli'");
    target.tvBuzhang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buzhang, "field 'tvBuzhang'"), R.id.tv_buzhang, "field 'tvBuzhang'");
    target.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
    target.tvChuxinggongju = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuxinggongju, "field 'tvChuxinggongju'"), R.id.tv_chuxinggongju, "field 'tvChuxinggongju'");
    target.tvChenben = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chenben, "field 'tvChenben'"), R.id.tv_chenben, "field 'tvChenben'");
    target.llYongchefangshi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yongchefangshi, "field 'llYongchefangshi'"), R.id.ll_yongchefangshi, "field 'llYongchefangshi'");
    // The two buttons are bound like the other views; the fragment decides later whether to show
    // them.
    target.btnOne = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_one, "field 'btnOne'"), R.id.btn_one, "field 'btnOne'");
    target.btnTwo = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo'"), R.id.btn_two, "field 'btnTwo'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return a different InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlanInApplyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of nulling
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bound above; any field added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.tvStatus = null;
      target.tvJingli = null;
      target.tvBuzhang = null;
      target.llShenpi = null;
      target.tvChuxinggongju = null;
      target.tvChenben = null;
      target.llYongchefangshi = null;
      target.btnOne = null;
      target.btnTwo = null;
    }
  }
}
