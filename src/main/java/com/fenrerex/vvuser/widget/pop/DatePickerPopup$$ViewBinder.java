/*
 * Connects DatePickerPopup to its inflated layout. bind finds the cancel and confirm text views
 * and the year, month and day wheels by id, assigns them to the popup's fields, and routes both
 * button clicks to onViewClicked. An InnerUnbinder keeps the two clickable views so unbind can
 * remove their listeners and null every bound field, and it refuses to run twice.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.pickers.picker.EasyPickerView;

public class DatePickerPopup$$ViewBinder<T extends com.fenrerex.vvuser.widget.pop.DatePickerPopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so layout
    // mismatches surface during bind.
    view = finder.findRequiredView(source, 2131297930, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, 2131297930, "field 'mTvCancle'");
    unbinder.tvCancleView = view;
    // The debouncing listener filters rapid repeat clicks; onViewClicked then branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298167, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = finder.castView(view, 2131298167, "field 'mTvOk'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wheels are only assigned here. Their scroll listeners are attached by the popup
    // itself, so nothing about them is kept for unbinding.
    target.mYearWheelView = finder.castView(finder.findRequiredView(source, R.id.yearWheelView, "field 'mYearWheelView'"), R.id.yearWheelView, "field 'mYearWheelView'");
    target.mMonthWheelView = finder.castView(finder.findRequiredView(source, R.id.monthWheelView, "field 'mMonthWheelView'"), R.id.monthWheelView, "field 'mMonthWheelView'");
    target.mDayWheelView = finder.castView(finder.findRequiredView(source, R.id.dayWheelView, "field 'mDayWheelView'"), R.id.dayWheelView, "field 'mDayWheelView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.widget.pop.DatePickerPopup> implements Unbinder {
    private T target;

    View tvCancleView;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching stale
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tvCancleView.setOnClickListener(null);
      target.mTvCancle = null;
      tvOkView.setOnClickListener(null);
      target.mTvOk = null;
      target.mYearWheelView = null;
      target.mMonthWheelView = null;
      target.mDayWheelView = null;
    }
  }
}
