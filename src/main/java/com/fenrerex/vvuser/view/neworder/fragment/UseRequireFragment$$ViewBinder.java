/*
 * Binds the views of a UseRequireFragment and later releases them, in the way ButterKnife does.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * in the target's field. It then returns an unbinder that holds the target. That unbinder's unbind
 * sets the same twenty fields back to null and drops the target. Fields must not be read before
 * bind runs or after unbind runs, and a second unbind throws.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class UseRequireFragment$$ViewBinder<T extends UseRequireFragment> implements ViewBinder<T> {
  /**
   * Each id is handled in two steps: findRequiredView fetches the view and castView converts it to
   * the field's declared type. The quoted string names the field so a missing or mistyped view can
   * be reported. A failure partway leaves the fields that were already assigned still set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the object returned at the end always refers
    // to this same target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries each found view into the cast that
    // follows it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_yidi, "field 'tvYidi'");
    target.tvYidi = (TextView) finder.castView(view, R.id.tv_yidi, "field 'tvYidi'");
    view = finder.findRequiredView(source, R.id.tv_xuyaoyinjie, "field 'tvXuyaoyinjie'");
    target.tvXuyaoyinjie = (TextView) finder.castView(view, R.id.tv_xuyaoyinjie, "field 'tvXuyaoyinjie'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = (TextView) finder.castView(view, R.id.tv_other, "field 'tvOther'");
    view = finder.findRequiredView(source, R.id.tv_car_level, "field 'tvCarLevel'");
    target.tvCarLevel = (TextView) finder.castView(view, R.id.tv_car_level, "field 'tvCarLevel'");
    view = finder.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize'");
    target.tvCarSize = (TextView) finder.castView(view, R.id.tv_car_size, "field 'tvCarSize'");
    view = finder.findRequiredView(source, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    target.tvShoudongguadang = (TextView) finder.castView(view, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    view = finder.findRequiredView(source, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    target.tvYouduofangxiang = (TextView) finder.castView(view, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    view = finder.findRequiredView(source, R.id.tv_donglizhuangzhi, "field 'tvDonglizhuangzhi'");
    target.tvDonglizhuangzhi = (TextView) finder.castView(view, R.id.tv_donglizhuangzhi, "field 'tvDonglizhuangzhi'");
    view = finder.findRequiredView(source, R.id.tv_cheliangyaoqiu, "field 'tvCheliangyaoqiu'");
    target.tvCheliangyaoqiu = (TextView) finder.castView(view, R.id.tv_cheliangyaoqiu, "field 'tvCheliangyaoqiu'");
    view = finder.findRequiredView(source, R.id.tv_sijiyuyan, "field 'tvSijiyuyan'");
    target.tvSijiyuyan = (TextView) finder.castView(view, R.id.tv_sijiyuyan, "field 'tvSijiyuyan'");
    view = finder.findRequiredView(source, R.id.tv_sijijialing, "field 'tvSijijialing'");
    target.tvSijijialing = (TextView) finder.castView(view, R.id.tv_sijijialing, "field 'tvSijijialing'");
    view = finder.findRequiredView(source, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
    target.tvZhunjialeixing = (TextView) finder.castView(view, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
    view = finder.findRequiredView(source, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    target.tvKeshoudongdang = (TextView) finder.castView(view, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    view = finder.findRequiredView(source, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    target.tvKeyoufangxiang = (TextView) finder.castView(view, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    view = finder.findRequiredView(source, R.id.tv_sijiyaoqiu, "field 'tvSijiyaoqiu'");
    target.tvSijiyaoqiu = (TextView) finder.castView(view, R.id.tv_sijiyaoqiu, "field 'tvSijiyaoqiu'");
    view = finder.findRequiredView(source, R.id.tv_kuajingshiyong, "field 'tvKuajingshiyong'");
    target.tvKuajingshiyong = (TextView) finder.castView(view, R.id.tv_kuajingshiyong, "field 'tvKuajingshiyong'");
    view = finder.findRequiredView(source, R.id.tv_welcome_board, "field 'tvWelcomeBoard'");
    target.tvWelcomeBoard = (TextView) finder.castView(view, R.id.tv_welcome_board, "field 'tvWelcomeBoard'");
    // The ll_ ids are cast to LinearLayout rather than TextView, matching the field types in the
    // fragment.
    view = finder.findRequiredView(source, R.id.ll_welcome_board, "field 'llWelcomeBoard'");
    target.llWelcomeBoard = (LinearLayout) finder.castView(view, R.id.ll_welcome_board, "field 'llWelcomeBoard'");
    view = finder.findRequiredView(source, R.id.tv_welcome_no, "field 'tvWelcomeNo'");
    target.tvWelcomeNo = (TextView) finder.castView(view, R.id.tv_welcome_no, "field 'tvWelcomeNo'");
    view = finder.findRequiredView(source, R.id.ll_welcome_no, "field 'llWelcomeNo'");
    target.llWelcomeNo = (LinearLayout) finder.castView(view, R.id.ll_welcome_no, "field 'llWelcomeNo'");
    // The caller keeps this unbinder and must call unbind when the views go away, or the fragment
    // keeps holding them.
    return unbinder;
  }

  /**
   * Wraps the target in the unbinder that bind returns; it is protected, so a subclass binder can
   * return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbind; a null target marks bindings that were already cleared.
   */
  protected static class InnerUnbinder<T extends UseRequireFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind: the first call nulls target, so any later call fails here
      // instead of clearing fields silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while the reference is still valid; target is nulled only after
      // that succeeds.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind, so the fragment keeps no references to views that were
     * torn down.
     */
    protected void unbind(T target) {
      target.tvYidi = null;
      target.tvXuyaoyinjie = null;
      target.tvOther = null;
      target.tvCarLevel = null;
      target.tvCarSize = null;
      target.tvShoudongguadang = null;
      target.tvYouduofangxiang = null;
      target.tvDonglizhuangzhi = null;
      target.tvCheliangyaoqiu = null;
      target.tvSijiyuyan = null;
      target.tvSijijialing = null;
      target.tvZhunjialeixing = null;
      target.tvKeshoudongdang = null;
      target.tvKeyoufangxiang = null;
      target.tvSijiyaoqiu = null;
      target.tvKuajingshiyong = null;
      target.tvWelcomeBoard = null;
      target.llWelcomeBoard = null;
      target.tvWelcomeNo = null;
      target.llWelcomeNo = null;
    }
  }
}
