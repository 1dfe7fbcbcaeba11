/*
 * Binds TravelStatisticsActivity's views for ButterKnife. bind finds five required views in the
 * source, casts them and stores them on the target. It returns an InnerUnbinder that later sets
 * the same five fields to null. No listeners are attached, so the unbinder keeps only the target.
 * A missing or wrongly typed view makes the bind fail, and unbinding a second time throws.
 */
package com.fenrerex.vvuser.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TravelStatisticsActivity$$ViewBinder<T extends TravelStatisticsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent, and castView fails if the view is not of the
    // field's type; the quoted field name is used in those error messages.
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.ivItemSorting = finder.castView(finder.findRequiredView(source, R.id.iv_item_sorting, "field 'ivItemSorting'"), R.id.iv_item_sorting, "field 'ivItemSorting'");
    target.rlNoTask = finder.castView(finder.findRequiredView(source, R.id.rlNoTask, "field 'rlNoTask'"), R.id.rlNoTask, "field 'rlNoTask'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TravelStatisticsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so calling unbind again is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerview = null;
      target.swipeRefresh = null;
      target.headMore = null;
      target.ivItemSorting = null;
      target.rlNoTask = null;
    }
  }
}
