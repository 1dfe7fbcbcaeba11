/*
 * Wires the views of UseRequireActivity's layout into the activity's fields and later clears them
 * again. bind looks up each of 25 ids in source through the Finder, casts each view to its field's
 * declared type and assigns it, then returns an InnerUnbinder that holds the activity. Calling
 * unbind on that object nulls the same fields, and it can succeed only once because it drops its
 * reference to the activity afterwards. bind needs the layout to be set first, which is why the
 * activity's onCreate calls ButterKnife.bind after setContentView.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over T so that a subclass of UseRequireActivity binds to the same fields; those fields
 * must not be private, because they are assigned directly here.
 */
public class UseRequireActivity$$ViewBinder<T extends UseRequireActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every lookup succeeds,
    // so if one lookup throws, the caller never receives an unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id in source and casts it to the field's type. The quoted string
    // labels the field in the exception thrown when the id is missing or the type does not match,
    // so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tv_yidi, "field 'tvYidi'");
    target.tvYidi = finder.castView(view, R.id.tv_yidi, "field 'tvYidi'");
    view = finder.findRequiredView(source, R.id.tv_kuajingshiyong, "field 'tvKuajingshiyong'");
    target.tvKuajingshiyong = finder.castView(view, R.id.tv_kuajingshiyong, "field 'tvKuajingshiyong'");
    view = finder.findRequiredView(source, R.id.tv_xuyaoyinjie, "field 'tvXuyaoyinjie'");
    target.tvXuyaoyinjie = finder.castView(view, R.id.tv_xuyaoyinjie, "field 'tvXuyaoyinjie'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    view = finder.findRequiredView(source, R.id.tv_car_level, "field 'tvCarLevel'");
    target.tvCarLevel = finder.castView(view, R.id.tv_car_level, "field 'tvCarLevel'");
    view = finder.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize'");
    target.tvCarSize = finder.castView(view, R.id.tv_car_size, "field 'tvCarSize'");
    view = finder.findRequiredView(source, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    target.tvShoudongguadang = finder.castView(view, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    view = finder.findRequiredView(source, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    target.tvYouduofangxiang = finder.castView(view, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    view = finder.findRequiredView(source, R.id.tv_donglizhuangzhi, "field 'tvDonglizhuangzhi'");
    target.tvDonglizhuangzhi = finder.castView(view, R.id.tv_donglizhuangzhi, "field 'tvDonglizhuangzhi'");
    view = finder.findRequiredView(source, R.id.tv_cheliangyaoqiu, "field 'tvCheliangyaoqiu'");
    target.tvCheliangyaoqiu = finder.castView(view, R.id.tv_cheliangyaoqiu, "field 'tvCheliangyaoqiu'");
    view = finder.findRequiredView(source, R.id.tv_sijiyuyan, "field 'tvSijiyuyan'");
    target.tvSijiyuyan = finder.castView(view, R.id.tv_sijiyuyan, "field 'tvSijiyuyan'");
    view = finder.findRequiredView(source, R.id.tv_sijijialing, "field 'tvSijijialing'");
    target.tvSijijialing = finder.castView(view, R.id.tv_sijijialing, "field 'tvSijijialing'");
    view = finder.findRequiredView(source, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
    target.tvZhunjialeixing = finder.castView(view, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
    view = finder.findRequiredView(source, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    target.tvKeshoudongdang = finder.castView(view, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    view = finder.findRequiredView(source, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    target.tvKeyoufangxiang = finder.castView(view, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    view = finder.findRequiredView(source, R.id.tv_sijiyaoqiu, "field 'tvSijiyaoqiu'");
    target.tvSijiyaoqiu = finder.castView(view, R.id.tv_sijiyaoqiu, "field 'tvSijiyaoqiu'");
    // The welcome board and welcome number views are required like all the others, even though the
    // activity fills them only for orders that ask for a welcome, so the layout must always
    // contain them.
    view = finder.findRequiredView(source, R.id.tv_welcome_board, "field 'tvWelcomeBoard'");
    target.tvWelcomeBoard = finder.castView(view, R.id.tv_welcome_board, "field 'tvWelcomeBoard'");
    view = finder.findRequiredView(source, R.id.ll_welcome_board, "field 'llWelcomeBoard'");
    target.llWelcomeBoard = finder.castView(view, R.id.ll_welcome_board, "field 'llWelcomeBoard'");
    view = finder.findRequiredView(source, R.id.tv_welcome_no, "field 'tvWelcomeNo'");
    target.tvWelcomeNo = finder.castView(view, R.id.tv_welcome_no, "field 'tvWelcomeNo'");
    view = finder.findRequiredView(source, R.id.ll_welcome_no, "field 'llWelcomeNo'");
    target.llWelcomeNo = finder.castView(view, R.id.ll_welcome_no, "field 'llWelcomeNo'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UseRequireActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be garbage-collected even if the unbinder object
      // is kept.
      target = null;
    }

    /**
     * Clears the same 25 fields that bind sets. A field added to bind must be added here too, or
     * it will keep pointing at a view from the old layout.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvYidi = null;
      target.tvKuajingshiyong = null;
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
      target.tvWelcomeBoard = null;
      target.llWelcomeBoard = null;
      target.tvWelcomeNo = null;
      target.llWelcomeNo = null;
    }
  }
}
