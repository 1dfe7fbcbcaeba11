/*
 * Copies four views out of an inflated notice row into a NoticeAdapter.ViewHolder and returns an
 * Unbinder that can later detach them. bind fills the holder's fields from the source by resource
 * id, and the returned InnerUnbinder keeps the holder until unbind clears those same fields.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout lacking any of the four ids fails here
   * rather than leaving a null field; the quoted string names that field in the error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mItemView = finder.castView(finder.findRequiredView(source, R.id.item_view, "field 'mItemView'"), R.id.item_view, "field 'mItemView'");
    target.mIvCircle = finder.castView(finder.findRequiredView(source, R.id.iv_circle, "field 'mIvCircle'"), R.id.iv_circle, "field 'mIvCircle'");
    target.mTvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'"), R.id.tv_company, "field 'mTvCompany'");
    target.mTvOpera = finder.castView(finder.findRequiredView(source, R.id.tv_opera, "field 'mTvOpera'"), R.id.tv_opera, "field 'mTvOpera'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NoticeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the reset makes a second call throw IllegalStateException instead of
     * clearing an already cleared holder.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mItemView = null;
      target.mIvCircle = null;
      target.mTvCompany = null;
      target.mTvOpera = null;
    }
  }
}
