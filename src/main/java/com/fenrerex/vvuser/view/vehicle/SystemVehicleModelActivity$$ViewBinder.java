/*
 * Finds the eight required views of the vehicle model screen through a ButterKnife Finder, casts
 * each to its widget type and stores it in the activity. The two clickable views are wired to the
 * activity's onViewClicked. The returned InnerUnbinder keeps those two views so it can later drop
 * their listeners and set every bound field to null, and it can do so only once.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.SideBar;

public class SystemVehicleModelActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.vehicle.SystemVehicleModelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the view is absent, so every field bound
    // here is non-null after bind returns.
    view = finder.findRequiredView(source, 2131296830, "field 'mIvBack' and method 'onViewClicked'");
    // castView uses the same description to report a view whose type does not match the field.
    target.mIvBack = (ImageView) finder.castView(view, 2131296830, "field 'mIvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression and are not kept on the
    // unbinder, because only listeners need detaching later.
    target.mAbTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'"), R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
    unbinder.addView = view;
    // Both clickable views forward to the same method, which tells the back arrow from the add
    // button by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListview = (ListView) finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'");
    target.mZimuPosition = (TextView) finder.castView(finder.findRequiredView(source, R.id.zimu_position, "field 'mZimuPosition'"), R.id.zimu_position, "field 'mZimuPosition'");
    target.mZimu = (SideBar) finder.castView(finder.findRequiredView(source, R.id.zimu, "field 'mZimu'"), R.id.zimu, "field 'mZimu'");
    target.mDrawerContent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.drawer_content, "field 'mDrawerContent'"), R.id.drawer_content, "field 'mDrawerContent'");
    target.mDrawerLayout = (DrawerLayout) finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * A null target means unbind has already run, so unbind() throws instead of clearing a second
   * time.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.vehicle.SystemVehicleModelActivity> implements Unbinder {
    private T target;

    View backView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the kept views before the fields are set to null.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.mIvBack = null;
      target.mAbTitle = null;
      addView.setOnClickListener(null);
      target.mTvAdd = null;
      target.mListview = null;
      target.mZimuPosition = null;
      target.mZimu = null;
      target.mDrawerContent = null;
      target.mDrawerLayout = null;
    }
  }
}
