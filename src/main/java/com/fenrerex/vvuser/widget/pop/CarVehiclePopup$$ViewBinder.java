/*
 * Connects CarVehiclePopup to the views of its inflated layout. bind looks up the cancel, confirm
 * and add views and the grid by id, stores each in the popup's fields, and routes clicks on the
 * three buttons to onViewClicked. The clickable views are also kept in an InnerUnbinder, whose
 * unbind detaches their listeners and nulls the popup's fields. It may run only once per bind.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarVehiclePopup$$ViewBinder<T extends com.fenrerex.vvuser.widget.pop.CarVehiclePopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is absent, findRequiredView throws with the quoted field description, so a layout
    // without this view fails during bind rather than later.
    view = finder.findRequiredView(source, 2131297930, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, 2131297930, "field 'mTvCancle'");
    unbinder.tvCancleView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // tells the buttons apart by view id.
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
    // The grid only gets its field set and has no click binding, so the unbinder keeps no
    // reference to it.
    target.mGridView = finder.castView(finder.findRequiredView(source, R.id.gridView, "field 'mGridView'"), R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    unbinder.ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.widget.pop.CarVehiclePopup> implements Unbinder {
    private T target;

    View tvCancleView;

    View tvOkView;

    View ivAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tvCancleView.setOnClickListener(null);
      target.mTvCancle = null;
      tvOkView.setOnClickListener(null);
      target.mTvOk = null;
      target.mGridView = null;
      ivAddView.setOnClickListener(null);
      target.mIvAdd = null;
    }
  }
}
