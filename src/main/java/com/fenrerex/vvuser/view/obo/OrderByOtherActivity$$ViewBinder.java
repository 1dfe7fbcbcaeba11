/*
 * Wires the activity's views from its inflated layout at bind time and clears them again on
 * unbind. bind looks up each required view by id, casts it to the field's declared type and stores
 * it on the target. Six of those views also get a debouncing click listener that forwards to
 * onViewClicked or onViewClicked0. Those six views are also kept on the unbinder that bind
 * returns, so its unbind can remove their listeners before nulling every field. bind has to run
 * after the layout is set, because a required lookup fails when the id is absent.
 */
package com.fenrerex.vvuser.view.obo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Binder for OrderByOtherActivity or a subclass of it. Each field it writes must stay non-private
 * on the activity so this class, in the same package, can assign it directly.
 */
public class OrderByOtherActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is not in the source, and castView throws when the view
    // is not a TextView. The quoted description is only used in those error messages.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rbIsPayChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_pay_checked, "field 'rbIsPayChecked'"), R.id.rb_is_pay_checked, "field 'rbIsPayChecked'");
    target.rbIsPayUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_pay_un_checked, "field 'rbIsPayUnChecked'"), R.id.rb_is_pay_un_checked, "field 'rbIsPayUnChecked'");
    target.rgIsPay = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_is_pay, "field 'rgIsPay'"), R.id.rg_is_pay, "field 'rgIsPay'");
    target.ivSelectUseCarMan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_use_car_man, "field 'ivSelectUseCarMan'"), R.id.iv_select_use_car_man, "field 'ivSelectUseCarMan'");
    // One local is reused for every view that needs both a field and a listener, since the same
    // view is stored on the target, stored on the unbinder and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Recording the view here is what lets unbind later call setOnClickListener(null) on it.
    // Without it, the listener would keep a reference to the target.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener forwards one click and drops further clicks until it re-enables
    // itself on the main thread, so a fast double tap on the back icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company field is bound as clickable, but onViewClicked has an empty case for it, so the
    // click only reaches the activity and does nothing more.
    view = (View) finder.findRequiredView(source, R.id.et_use_car_company, "field 'etUseCarCompany' and method 'onViewClicked'");
    target.etUseCarCompany = (EditText) finder.castView(view, R.id.et_use_car_company, "field 'etUseCarCompany'");
    unbinder.view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReservationPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reservation_phone, "field 'etReservationPhone'"), R.id.et_reservation_phone, "field 'etReservationPhone'");
    target.edReservationName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_reservation_name, "field 'edReservationName'"), R.id.ed_reservation_name, "field 'edReservationName'");
    target.etUseCarPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_use_car_phone, "field 'etUseCarPhone'"), R.id.et_use_car_phone, "field 'etUseCarPhone'");
    target.etUseCarName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_use_car_name, "field 'etUseCarName'"), R.id.et_use_car_name, "field 'etUseCarName'");
    target.llOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.llTwo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
    target.rbIsForwardChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_forward_checked, "field 'rbIsForwardChecked'"), R.id.rb_is_forward_checked, "field 'rbIsForwardChecked'");
    target.rbIsForwardUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_forward_un_checked, "field 'rbIsForwardUnChecked'"), R.id.rb_is_forward_un_checked, "field 'rbIsForwardUnChecked'");
    target.rbIsForward = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_forward, "field 'rbIsForward'"), R.id.rb_is_forward, "field 'rbIsForward'");
    // This view and the two trip-option views below route to onViewClicked0 rather than
    // onViewClicked, which is how the activity splits popup openers from back, edit and company
    // clicks.
    view = (View) finder.findRequiredView(source, R.id.et_suggest_supplier, "field 'etSuggestSupplier' and method 'onViewClicked0'");
    target.etSuggestSupplier = (TextView) finder.castView(view, R.id.et_suggest_supplier, "field 'etSuggestSupplier'");
    unbinder.view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.rbIsSplitChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_split_checked, "field 'rbIsSplitChecked'"), R.id.rb_is_split_checked, "field 'rbIsSplitChecked'");
    target.rbIsSplitUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_split_un_checked, "field 'rbIsSplitUnChecked'"), R.id.rb_is_split_un_checked, "field 'rbIsSplitUnChecked'");
    target.rbIsSplit = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_split, "field 'rbIsSplit'"), R.id.rb_is_split, "field 'rbIsSplit'");
    target.llThree = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_three, "field 'llThree'"), R.id.ll_three, "field 'llThree'");
    target.llObo8 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_obo_8, "field 'llObo8'"), R.id.ll_obo_8, "field 'llObo8'");
    target.llObo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'"), R.id.ll_obo, "field 'llObo'");
    view = (View) finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi' and method 'onViewClicked0'");
    target.tvShiyongfangshi = (TextView) finder.castView(view, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    unbinder.view2131298259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi' and method 'onViewClicked0'");
    target.tvChuxingfangshi = (TextView) finder.castView(view, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    unbinder.view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // Plain bindings like this one get no listener, so unbind only has to null the field for them.
    target.rgIsSms = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_is_sms, "field 'rgIsSms'"), R.id.rg_is_sms, "field 'rgIsSms'");
    target.rbIsSmsChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_sms_checked, "field 'rbIsSmsChecked'"), R.id.rb_is_sms_checked, "field 'rbIsSmsChecked'");
    target.rbIsSmsUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_is_sms_un_checked, "field 'rbIsSmsUnChecked'"), R.id.rb_is_sms_un_checked, "field 'rbIsSmsUnChecked'");
    target.tvUseCarCompanyTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fuck, "field 'tvUseCarCompanyTip'"), R.id.tv_fuck, "field 'tvUseCarCompanyTip'");
    // The caller must keep this unbinder; calling its unbind is the only way these fields and
    // listeners are cleared.
    return unbinder;
  }

  /**
   * The unbinder is built through this protected hook so that a subclass binder can return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views until unbind. After unbind the target reference
   * is dropped, so the activity can be collected.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which doubles as the marker that the bindings were already cleared.
     */
    private T target;

    /**
     * Each of these six fields holds one view that received a click listener in bind; they are
     * only read in unbind(T).
     */
    View view2131296830;

    View view2131298020;

    View view2131296673;

    View view2131298259;

    View view2131297964;

    View view2131296662;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call fails with IllegalStateException because the first call set target to null.
     * The target is nulled only after unbind(target) finishes.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed from the stored view reference before the
     * matching target field is nulled. Every field bind assigned is reset to null here.
     */
    protected void unbind(final T target) {
      target.tvTitle = null;
      target.rbIsPayChecked = null;
      target.rbIsPayUnChecked = null;
      target.rgIsPay = null;
      target.ivSelectUseCarMan = null;
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      view2131298020.setOnClickListener(null);
      target.tvEdit = null;
      view2131296673.setOnClickListener(null);
      target.etUseCarCompany = null;
      target.etReservationPhone = null;
      target.edReservationName = null;
      target.etUseCarPhone = null;
      target.etUseCarName = null;
      target.llOne = null;
      target.llTwo = null;
      target.rbIsForwardChecked = null;
      target.rbIsForwardUnChecked = null;
      target.rbIsForward = null;
      view2131296662.setOnClickListener(null);
      target.etSuggestSupplier = null;
      target.rbIsSplitChecked = null;
      target.rbIsSplitUnChecked = null;
      target.rbIsSplit = null;
      target.llThree = null;
      target.llObo8 = null;
      target.llObo = null;
      view2131298259.setOnClickListener(null);
      target.tvShiyongfangshi = null;
      view2131297964.setOnClickListener(null);
      target.tvChuxingfangshi = null;
      target.rgIsSms = null;
      target.rbIsSmsChecked = null;
      target.rbIsSmsUnChecked = null;
      target.tvUseCarCompanyTip = null;
    }
  }
}
