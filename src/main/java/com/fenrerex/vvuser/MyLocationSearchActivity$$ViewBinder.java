/*
 * Butter Knife binder for MyLocationSearchActivity. bind finds each required view in source and
 * casts it into the activity's fields. It routes clicks on the city-select row and the title row
 * to onViewClicked through debouncing listeners. It returns an InnerUnbinder that keeps those two
 * clickable views, so that unbind can detach their listeners and null every bound field.
 */
package com.fenrerex.vvuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.view.ClearEditText;

public class MyLocationSearchActivity$$ViewBinder<T extends MyLocationSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error if the id is missing; the description string names the
    // field in that message.
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    target.ceSearch = finder.castView(finder.findRequiredView(source, R.id.ce_input_username, "field 'ceSearch'"), R.id.ce_input_username, "field 'ceSearch'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_city_select, "field 'llCitySelect' and method 'onViewClicked'");
    target.llCitySelect = finder.castView(view, R.id.ll_city_select, "field 'llCitySelect'");
    // The view is kept on the unbinder so its listener can still be removed after the activity
    // field is cleared.
    unbinder.llCitySelectView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main_title, "field 'llMainTitle' and method 'onViewClicked'");
    target.llMainTitle = finder.castView(view, R.id.ll_main_title, "field 'llMainTitle'");
    unbinder.llMainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyLocationSearchActivity> implements Unbinder {
    private T target;

    View llCitySelectView;

    View llMainTitleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvCity = null;
      target.ceSearch = null;
      // The listener is cleared before the field, so the view no longer holds the anonymous
      // listener that references the activity.
      llCitySelectView.setOnClickListener(null);
      target.llCitySelect = null;
      llMainTitleView.setOnClickListener(null);
      target.llMainTitle = null;
      target.recyclerview = null;
    }
  }
}
