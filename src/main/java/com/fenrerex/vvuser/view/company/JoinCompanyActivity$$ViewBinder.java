/*
 * Binds the join-company screen's views to the activity's fields and routes their clicks. bind
 * finds each required view by id in source and casts it into its field. Six of the views,
 * including the three input fields, get a listener that forwards every click to the one handler,
 * onViewClicked. etReason is bound with no listener. The returned InnerUnbinder keeps the six
 * clickable views so unbind can detach their listeners and null all seven fields, and it refuses a
 * second unbind.
 */
package com.fenrerex.vvuser.view.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class JoinCompanyActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.company.JoinCompanyActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
        // A missing id makes findRequiredView fail, and the quoted description names the field and
        // method in that error.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The view is stored so unbind can clear its listener after the target's field has been
        // nulled.
        unbinder.ivBackView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5' and method 'onViewClicked'");
        target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
        unbinder.textView5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        unbinder.tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        // The company-code input also gets a click listener; its clicks reach onViewClicked, which
        // has no case for this id and so does nothing.
        view = finder.findRequiredView(source, R.id.et_company_code, "field 'etCompanyCode' and method 'onViewClicked'");
        target.etCompanyCode = finder.castView(view, R.id.et_company_code, "field 'etCompanyCode'");
        unbinder.etCompanyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.et_short_name, "field 'etShortName' and method 'onViewClicked'");
        target.etShortName = finder.castView(view, R.id.et_short_name, "field 'etShortName'");
        unbinder.etShortNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.et_full_name, "field 'etFullName' and method 'onViewClicked'");
        target.etFullName = finder.castView(view, R.id.et_full_name, "field 'etFullName'");
        unbinder.etFullNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        // The reason field is bound with no listener, so the unbinder keeps no view for it.
        view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
        target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");

    // The caller holds this unbinder to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target until the first unbind, plus the six views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.company.JoinCompanyActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View textView5View;

    View tvEditView;

    View etCompanyCodeView;

    View etShortNameView;

    View etFullNameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views stop calling into the
     * activity.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      textView5View.setOnClickListener(null);
      target.textView5 = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      etCompanyCodeView.setOnClickListener(null);
      target.etCompanyCode = null;
      etShortNameView.setOnClickListener(null);
      target.etShortName = null;
      etFullNameView.setOnClickListener(null);
      target.etFullName = null;
      target.etReason = null;
    }
  }
}
