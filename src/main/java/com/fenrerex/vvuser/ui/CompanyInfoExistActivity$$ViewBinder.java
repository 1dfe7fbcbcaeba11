/*
 * Binds the activity's view fields to views found in a layout source and connects two of those
 * views to the activity's click handler. It returns an object that undoes the binding. bind looks
 * up each required view by id, casts it to the field's type and assigns it. The business card and
 * invoice views are also kept in the returned unbinder so their listeners can be removed later.
 * Calling unbind on that object nulls every field it set and detaches both listeners. A second
 * call fails.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The type parameter lets the same binder serve the activity or a subclass of it. The fields it
 * writes are package-private, so they are reachable from here.
 */
public class CompanyInfoExistActivity$$ViewBinder<T extends CompanyInfoExistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the two clickable views can be stored in it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the description text when the id is absent from the source, so
    // every listed view must exist in the layout. castView then checks that the view fits the
    // field's declared type.
    target.etShortName = finder.castView(finder.findRequiredView(source, R.id.et_short_name, "field 'etShortName'"), R.id.et_short_name, "field 'etShortName'");
    target.etFullName = finder.castView(finder.findRequiredView(source, R.id.et_full_name, "field 'etFullName'"), R.id.et_full_name, "field 'etFullName'");
    target.tvIndustry = finder.castView(finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'"), R.id.tv_industry, "field 'tvIndustry'");
    target.tvCompanyType = finder.castView(finder.findRequiredView(source, R.id.tv_company_type, "field 'tvCompanyType'"), R.id.tv_company_type, "field 'tvCompanyType'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvEmployeesNumber = finder.castView(finder.findRequiredView(source, R.id.tv_employees_number, "field 'tvEmployeesNumber'"), R.id.tv_employees_number, "field 'tvEmployeesNumber'");
    target.tvVehiclesNumber = finder.castView(finder.findRequiredView(source, R.id.tv_vehicles_number, "field 'tvVehiclesNumber'"), R.id.tv_vehicles_number, "field 'tvVehiclesNumber'");
    target.tvRentType = finder.castView(finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'"), R.id.tv_rent_type, "field 'tvRentType'");
    target.etContactInformation = finder.castView(finder.findRequiredView(source, R.id.et_contact_information, "field 'etContactInformation'"), R.id.et_contact_information, "field 'etContactInformation'");
    target.tvExit = finder.castView(finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'"), R.id.tv_exit, "field 'tvExit'");
    target.etCompanyCode = finder.castView(finder.findRequiredView(source, R.id.et_company_code, "field 'etCompanyCode'"), R.id.et_company_code, "field 'etCompanyCode'");
    target.ivCopy = finder.castView(finder.findRequiredView(source, R.id.iv_copy, "field 'ivCopy'"), R.id.iv_copy, "field 'ivCopy'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.cardView = finder.castView(finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    View view;
    // One lookup serves both the field and the click binding, which is why the description names
    // the field and the handler together.
    view = finder.findRequiredView(source, R.id.tv_company_business_card, "field 'tvCompanyBusinessCard' and method 'onViewClicked'");
    target.tvCompanyBusinessCard = finder.castView(view, R.id.tv_company_business_card, "field 'tvCompanyBusinessCard'");
    // The unbinder keeps its own reference so it can clear this listener later.
    unbinder.businessCardView = view;
    // The debouncing listener drops a click that arrives in quick succession after another. It
    // forwards to onViewClicked with the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This follows the same pattern as the business card view, and both are routed to the shared
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo' and method 'onViewClicked'");
    target.tvInvoiceInfo = finder.castView(view, R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    unbinder.invoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardView2 = finder.castView(finder.findRequiredView(source, R.id.cardView2, "field 'cardView2'"), R.id.cardView2, "field 'cardView2'");
    target.clCreateCompany = finder.castView(finder.findRequiredView(source, R.id.cl_create_company, "field 'clCreateCompany'"), R.id.cl_create_company, "field 'clCreateCompany'");
    // The caller must keep this object and call unbind to release the views.
    return unbinder;
  }

  /**
   * An overridable hook for supplying a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners it must detach.
   */
  protected static class InnerUnbinder<T extends CompanyInfoExistActivity> implements Unbinder {
    private T target;

    View businessCardView;

    View invoiceInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared after the field reset so that later calls hit the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.etShortName = null;
      target.etFullName = null;
      target.tvIndustry = null;
      target.tvCompanyType = null;
      target.tvAddress = null;
      target.tvEmployeesNumber = null;
      target.tvVehiclesNumber = null;
      target.tvRentType = null;
      target.etContactInformation = null;
      target.tvExit = null;
      target.etCompanyCode = null;
      target.ivCopy = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.cardView = null;
      // Listeners are removed along with the fields so the views no longer reach the target
      // through the anonymous click handlers.
      businessCardView.setOnClickListener(null);
      target.tvCompanyBusinessCard = null;
      invoiceInfoView.setOnClickListener(null);
      target.tvInvoiceInfo = null;
      target.cardView2 = null;
      target.clCreateCompany = null;
    }
  }
}
