/*
 * Binds the views of OrderByOtherPayActivity's layout to its fields and click methods, and returns
 * an object that can undo that binding. bind looks up each view by id through the Finder and casts
 * it into the matching field on the target. For each clickable view it also stores the view on the
 * unbinder and attaches a listener that forwards to onViewClicked or onViewClicked0. The unbinder
 * shares the target and those stored views with bind; its unbind removes the listeners and nulls
 * the target's fields, and it may run only once.
 */
package com.fenrerex.vvuser.view.obo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The bound on T lets the same binder serve a subclass of the activity; every field it writes is
 * reached directly on the target, so each must be visible from this package.
 */
public class OrderByOtherPayActivity$$ViewBinder<T extends OrderByOtherPayActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a view missing from source stops binding at that id; the
   * description string names the field and method so that failure can say which one.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as it is
    // found; a subclass can change what is made by overriding createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This one local is reused for every lookup and only outlives the next lookup when it is
    // copied into an unbinder field.
    View view;
    // This lookup and its cast use a literal id where the others use an R constant, and the
    // unbinder field it fills carries the same digits.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    // Keeping the view here lets unbind detach its listener without relying on the target's field,
    // which unbind also clears.
    unbinder.view2131296830 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, then passes the view to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEdit goes to the same onViewClicked as ivBack; that method tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the clickable views forward to onViewClicked0 instead.
    view = finder.findRequiredView(source, R.id.tv_math_mode, "field 'tvMathMode' and method 'onViewClicked0'");
    target.tvMathMode = finder.castView(view, R.id.tv_math_mode, "field 'tvMathMode'");
    unbinder.view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // payMode0 through llOboPay are plain field bindings with no listener, so nothing for them is
    // kept on the unbinder.
    view = finder.findRequiredView(source, R.id.pay_mode_0, "field 'payMode0'");
    target.payMode0 = finder.castView(view, R.id.pay_mode_0, "field 'payMode0'");
    view = finder.findRequiredView(source, R.id.pay_mode_1, "field 'payMode1'");
    target.payMode1 = finder.castView(view, R.id.pay_mode_1, "field 'payMode1'");
    view = finder.findRequiredView(source, R.id.pay_to_driver, "field 'payToDriver'");
    target.payToDriver = finder.castView(view, R.id.pay_to_driver, "field 'payToDriver'");
    view = finder.findRequiredView(source, R.id.ll_obo_pay, "field 'llOboPay'");
    target.llOboPay = finder.castView(view, R.id.ll_obo_pay, "field 'llOboPay'");
    view = finder.findRequiredView(source, R.id.et_pay_money, "field 'etPayMoney'");
    target.etPayMoney = finder.castView(view, R.id.et_pay_money, "field 'etPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_money_type, "field 'tvPayMoneyType' and method 'onViewClicked0'");
    target.tvPayMoneyType = finder.castView(view, R.id.tv_pay_money_type, "field 'tvPayMoneyType'");
    unbinder.view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pay_msg, "field 'etPayMsg'");
    target.etPayMsg = finder.castView(view, R.id.et_pay_msg, "field 'etPayMsg'");
    view = finder.findRequiredView(source, R.id.tv_math_type, "field 'tvMathType' and method 'onViewClicked0'");
    target.tvMathType = finder.castView(view, R.id.tv_math_type, "field 'tvMathType'");
    unbinder.view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked0'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    unbinder.view2131298190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_math_pay_type, "field 'tvMathPayType'");
    target.tvMathPayType = finder.castView(view, R.id.tv_math_pay_type, "field 'tvMathPayType'");
    // The radio buttons and groups get no listener here; the activity registers its own change
    // listeners on the groups after binding.
    view = finder.findRequiredView(source, R.id.rb_is_pge_check, "field 'rbIsPgeCheck'");
    target.rbIsPgeCheck = finder.castView(view, R.id.rb_is_pge_check, "field 'rbIsPgeCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_pge_un_check, "field 'rbIsPgeUnCheck'");
    target.rbIsPgeUnCheck = finder.castView(view, R.id.rb_is_pge_un_check, "field 'rbIsPgeUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_page, "field 'rgIsPage'");
    target.rgIsPage = finder.castView(view, R.id.rg_is_page, "field 'rgIsPage'");
    view = finder.findRequiredView(source, R.id.rb_is_other_pay_check, "field 'rbIsOtherPayCheck'");
    target.rbIsOtherPayCheck = finder.castView(view, R.id.rb_is_other_pay_check, "field 'rbIsOtherPayCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_other_pay_un_check, "field 'rbIsOtherPayUnCheck'");
    target.rbIsOtherPayUnCheck = finder.castView(view, R.id.rb_is_other_pay_un_check, "field 'rbIsOtherPayUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_other_pay, "field 'rgIsOtherPay'");
    target.rgIsOtherPay = finder.castView(view, R.id.rg_is_other_pay, "field 'rgIsOtherPay'");
    view = finder.findRequiredView(source, R.id.et_pay_to_driver_money, "field 'etPayToDriverMoney'");
    target.etPayToDriverMoney = finder.castView(view, R.id.et_pay_to_driver_money, "field 'etPayToDriverMoney'");
    // The last clickable view; its stored reference fills the seventh and final view field of the
    // unbinder.
    view = finder.findRequiredView(source, R.id.et_pay_to_driver_money_type, "field 'etPayToDriverMoneyType' and method 'onViewClicked0'");
    target.etPayToDriverMoneyType = finder.castView(view, R.id.et_pay_to_driver_money_type, "field 'etPayToDriverMoneyType'");
    unbinder.view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pay_to_driver_msg, "field 'etPayToDriverMsg'");
    target.etPayToDriverMsg = finder.castView(view, R.id.et_pay_to_driver_msg, "field 'etPayToDriverMsg'");
    // The returned unbinder still references the target and the seven clickable views until its
    // unbind runs.
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass with its own cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener, so the whole binding can be
   * undone in one call.
   */
  protected static class InnerUnbinder<T extends OrderByOtherPayActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    /**
     * Each of these seven fields is set once in bind to one clickable view and is read only in
     * unbind(T).
     */
    View view2131296830;

    View view2131298020;

    View view2131298118;

    View view2131298189;

    View view2131298120;

    View view2131298190;

    View view2131296644;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs unbind(T) and then drops the target, so a second call finds null and throws instead of
     * clearing again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before the matching field is nulled; the
     * other fields are only nulled. Afterwards the activity no longer reaches its views through
     * these fields.
     */
    protected void unbind(T target) {
      view2131296830.setOnClickListener(null);
      target.ivBack = null;

      view2131298020.setOnClickListener(null);
      target.tvEdit = null;

      view2131298118.setOnClickListener(null);
      target.tvMathMode = null;
      target.payMode0 = null;
      target.payMode1 = null;
      target.payToDriver = null;
      target.llOboPay = null;
      target.etPayMoney = null;
      view2131298189.setOnClickListener(null);
      target.tvPayMoneyType = null;
      target.etPayMsg = null;
      view2131298120.setOnClickListener(null);
      target.tvMathType = null;
      view2131298190.setOnClickListener(null);
      target.tvPayType = null;
      target.tvMathPayType = null;
      target.rbIsPgeCheck = null;
      target.rbIsPgeUnCheck = null;
      target.rgIsPage = null;
      target.rbIsOtherPayCheck = null;
      target.rbIsOtherPayUnCheck = null;
      target.rgIsOtherPay = null;
      target.etPayToDriverMoney = null;
      view2131296644.setOnClickListener(null);
      target.etPayToDriverMoneyType = null;
      target.etPayToDriverMsg = null;
    }
  }
}
