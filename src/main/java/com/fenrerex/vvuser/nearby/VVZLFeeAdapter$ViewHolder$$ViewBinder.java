/*
 * Binds the three views of a fee-period row holder by id from the source: the row container, the
 * period label and the nested fee list. It returns an unbinder that nulls all three and then
 * forgets the holder.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.MyListView;

public class VVZLFeeAdapter$ViewHolder$$ViewBinder<T extends VVZLFeeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // Each lookup is a required one, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    target.mItemLinear = finder.castView((View) finder.findRequiredView(source, R.id.item_linear, "field 'mItemLinear'"), R.id.item_linear, "field 'mItemLinear'");
    target.mTvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mTypeChildFeeList = finder.castView((View) finder.findRequiredView(source, R.id.type_child_fee_list, "field 'mTypeChildFeeList'"), R.id.type_child_fee_list, "field 'mTypeChildFeeList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VVZLFeeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call on the same unbinder throws, because the first call cleared target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Must null every field that bind assigned, so any new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.mItemLinear = null;
      target.mTvType = null;
      target.mTypeChildFeeList = null;
    }
  }
}
