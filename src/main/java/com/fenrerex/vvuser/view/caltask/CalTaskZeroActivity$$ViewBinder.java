/*
 * Binds the calendar memo screen's views to the activity's fields and routes its clicks. bind
 * looks up each required view by id in source, casts it into the matching field on target, and
 * gives the four clickable views a listener that forwards to the activity. The back and edit views
 * go to onViewClicked0, and the two arrow buttons go to onViewClicked. The returned InnerUnbinder
 * keeps those four views so it can later detach their listeners and null every bound field. It may
 * be unbound only once.
 */
package com.fenrerex.vvuser.view.caltask;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.R;

public class CalTaskZeroActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.caltask.CalTaskZeroActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
        // findRequiredView fails if the id is not present in source, and the quoted description
        // names the field (and method) in that failure, so a layout missing any of these ids stops
        // binding here.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked0'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The view is kept on the unbinder so unbind can remove its listener even after the
        // target's field has been set to null.
        unbinder.ivBackView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick, so
        // a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            // Back and edit share one handler, which tells them apart by view id.
            target.onViewClicked0(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked0'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        unbinder.tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked0(p0);
          }
        });
        // The calendar and the list get no listener, so the unbinder keeps no reference to them
        // and only nulls their fields.
        view = finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'");
        target.cvCalendarMain = finder.castView(view, R.id.cv_calendar_main, "field 'cvCalendarMain'");
        view = finder.findRequiredView(source, R.id.rv_calendar, "field 'calendarRecyclerView'");
        target.calendarRecyclerView = finder.castView(view, R.id.rv_calendar, "field 'calendarRecyclerView'");
        view = finder.findRequiredView(source, R.id.ib_arrow_left, "field 'ibArrowLeft' and method 'onViewClicked'");
        target.ibArrowLeft = finder.castView(view, R.id.ib_arrow_left, "field 'ibArrowLeft'");
        unbinder.ibArrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            // Both arrow buttons go to onViewClicked, which is a separate handler from the one
            // used by back and edit.
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_cal_year, "field 'tvCalYear'");
        target.tvCalYear = finder.castView(view, R.id.tv_cal_year, "field 'tvCalYear'");
        view = finder.findRequiredView(source, R.id.tv_cal_month, "field 'tvCalMonth'");
        target.tvCalMonth = finder.castView(view, R.id.tv_cal_month, "field 'tvCalMonth'");
        view = finder.findRequiredView(source, R.id.ib_arrow_right, "field 'ibArrowRight' and method 'onViewClicked'");
        target.ibArrowRight = finder.castView(view, R.id.ib_arrow_right, "field 'ibArrowRight'");
        unbinder.ibArrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });

    // The caller keeps this unbinder and calls unbind when the views are torn down.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind runs, plus the four views whose click listeners must be cleared.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.caltask.CalTaskZeroActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvEditView;

    View ibArrowLeftView;

    View ibArrowRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through its stored view before the matching field is nulled, so the
     * views stop calling back into an activity whose fields are gone.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.cvCalendarMain = null;
      target.calendarRecyclerView = null;
      ibArrowLeftView.setOnClickListener(null);
      target.ibArrowLeft = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      ibArrowRightView.setOnClickListener(null);
      target.ibArrowRight = null;
    }
  }
}
