/*
 * Binds the check box, circular image and name text of a SelectCompanyForOrderAdapter.ViewHolder
 * by id, and clears them on unbind. bind looks up each required view through the Finder, casts it
 * to the type declared on its field and stores it on the holder. It returns an InnerUnbinder over
 * the holder, whose unbind nulls all three fields and then its own reference.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;

public class SelectCompanyForOrderAdapter$ViewHolder$$ViewBinder<T extends SelectCompanyForOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cb_select_company, "field 'cbSelectCompany'");
    target.cbSelectCompany = (CheckBox) finder.castView(view, R.id.cb_select_company, "field 'cbSelectCompany'");
    view = finder.findRequiredView(source, R.id.civ_select_company_img, "field 'civSelectCompanyImg'");
    // The view found under this id is cast to CircleImageView, so the layout must use that view
    // type under this id or binding fails.
    target.civSelectCompanyImg = (CircleImageView) finder.castView(view, R.id.civ_select_company_img, "field 'civSelectCompanyImg'");
    view = finder.findRequiredView(source, R.id.tv_select_company_name, "field 'tvSelectCompanyName'");
    target.tvSelectCompanyName = (TextView) finder.castView(view, R.id.tv_select_company_name, "field 'tvSelectCompanyName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCompanyForOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The reference is cleared after the first unbind, so this check makes any later call throw
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cbSelectCompany = null;
      target.civSelectCompanyImg = null;
      target.tvSelectCompanyName = null;
    }
  }
}
