/*
 * Connects CreateCompanyActivity's view fields to the views found in source and routes their
 * clicks to the activity's onViewClicked method, through ButterKnife's ViewBinder contract. bind
 * looks up each view by id with the Finder, casts it to the field's type and assigns it to the
 * activity. For each clickable view it also stores the view in an InnerUnbinder and attaches a
 * DebouncingOnClickListener. The returned unbinder reverses this work later by clearing those
 * listeners and nulling the fields, so fields are usable only between bind and unbind.
 */
package com.fenrerex.vvuser.view.company;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CreateCompanyActivity$$ViewBinder<T extends CreateCompanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound. Because createUnbinder is protected, a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each clickable view must be saved into the unbinder
    // before the next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Keeps this exact view instance so that unbind can remove the listener from it later.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, and the activity tells the
        // views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // container1 gets no click handler, so only the field is set and nothing is kept in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.container1, "field 'container1'");
    target.container1 = (ConstraintLayout) finder.castView(view, R.id.container1, "field 'container1'");
    // The three EditText fields also get the shared click listener, but onViewClicked has no case
    // for their ids, so tapping them does nothing beyond normal focus.
    view = finder.findRequiredView(source, R.id.et_short_name, "field 'etShortName' and method 'onViewClicked'");
    target.etShortName = (EditText) finder.castView(view, R.id.et_short_name, "field 'etShortName'");
    unbinder.view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_full_name, "field 'etFullName' and method 'onViewClicked'");
    target.etFullName = (EditText) finder.castView(view, R.id.et_full_name, "field 'etFullName'");
    unbinder.view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = (TextView) finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    unbinder.view2131298067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    unbinder.view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (LinearLayout) finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tv_employees_number, "field 'tvEmployeesNumber' and method 'onViewClicked'");
    target.tvEmployeesNumber = (TextView) finder.castView(view, R.id.tv_employees_number, "field 'tvEmployeesNumber'");
    unbinder.view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vehicles_number, "field 'tvVehiclesNumber' and method 'onViewClicked'");
    target.tvVehiclesNumber = (TextView) finder.castView(view, R.id.tv_vehicles_number, "field 'tvVehiclesNumber'");
    unbinder.view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType' and method 'onViewClicked'");
    target.tvRentType = (TextView) finder.castView(view, R.id.tv_rent_type, "field 'tvRentType'");
    unbinder.view2131298218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_contact_information, "field 'etContactInformation' and method 'onViewClicked'");
    target.etContactInformation = (EditText) finder.castView(view, R.id.et_contact_information, "field 'etContactInformation'");
    unbinder.view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_type, "field 'tvCompanyType' and method 'onViewClicked'");
    target.tvCompanyType = (TextView) finder.castView(view, R.id.tv_company_type, "field 'tvCompanyType'");
    unbinder.view2131297977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardView2, "field 'cardView2'");
    target.cardView2 = (LinearLayout) finder.castView(view, R.id.cardView2, "field 'cardView2'");
    view = finder.findRequiredView(source, R.id.cl_create_company, "field 'clCreateCompany'");
    target.clCreateCompany = (ConstraintLayout) finder.castView(view, R.id.cl_create_company, "field 'clCreateCompany'");
    // The caller must keep this unbinder and call unbind when the activity's views go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target together with the eleven views that received click listeners, since those
   * views are the only ones that need cleanup beyond nulling a field.
   */
  protected static class InnerUnbinder<T extends CreateCompanyActivity> implements Unbinder {
    private T target;

    View view2131296830;

    View view2131298020;

    View view2131296661;

    View view2131296616;

    View view2131298067;

    View view2131297907;

    View view2131298030;

    View view2131298339;

    View view2131298218;

    View view2131296604;

    View view2131297977;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The work is split into an overridable method so that a subclass can add its own cleanup
      // while this final method keeps the guard.
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      // Each listener's closure captures the activity, so removing it breaks the link from the
      // view back to the activity. Only after that is the field cleared.
      view2131296830.setOnClickListener(null);
      target.ivBack = null;

      view2131298020.setOnClickListener(null);
      target.tvEdit = null;
      // container1, cardView, cardView2 and clCreateCompany never had listeners, so they are only
      // nulled.
      target.container1 = null;

      view2131296661.setOnClickListener(null);
      target.etShortName = null;

      view2131296616.setOnClickListener(null);
      target.etFullName = null;

      view2131298067.setOnClickListener(null);
      target.tvIndustry = null;

      view2131297907.setOnClickListener(null);
      target.tvAddress = null;
      target.cardView = null;

      view2131298030.setOnClickListener(null);
      target.tvEmployeesNumber = null;

      view2131298339.setOnClickListener(null);
      target.tvVehiclesNumber = null;

      view2131298218.setOnClickListener(null);
      target.tvRentType = null;

      view2131296604.setOnClickListener(null);
      target.etContactInformation = null;

      view2131297977.setOnClickListener(null);
      target.tvCompanyType = null;
      target.cardView2 = null;
      target.clCreateCompany = null;
    }
  }
}
