/*
 * Binds the thirteen views SearchCompanyActivity uses, the header controls, search box, logo views
 * and result panels, into that activity's fields, and nulls them on unbind. bind runs one lookup
 * per field. Each lookup requires the id to be present in the inflated layout and casts the view
 * to the field's declared type. If the id is missing or the cast fails, binding stops with the
 * quoted field description. The returned InnerUnbinder holds the target until unbind releases it.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

public class SearchCompanyActivity$$ViewBinder<T extends SearchCompanyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built first through the overridable factory, so a subclass can return an unbinder that also
    // clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // Two logo views are bound here, an image one and a text one; the activity shows one of them
    // at a time depending on whether a logo URL exists.
    view = finder.findRequiredView(source, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    target.civImageViewLogo = finder.castView(view, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    view = finder.findRequiredView(source, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    target.civImageViewNologo = finder.castView(view, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    view = finder.findRequiredView(source, R.id.fl_logo, "field 'flLogo'");
    target.flLogo = finder.castView(view, R.id.fl_logo, "field 'flLogo'");
    view = finder.findRequiredView(source, R.id.tv_select_company_name, "field 'tvSelectCompanyName'");
    target.tvSelectCompanyName = finder.castView(view, R.id.tv_select_company_name, "field 'tvSelectCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // The result panel and the no-result text are both required here, because
    // getInfoBySerialNoNext toggles their visibility on every lookup.
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_no_result, "field 'tvNoResult'");
    target.tvNoResult = finder.castView(view, R.id.tv_no_result, "field 'tvNoResult'");
    return unbinder;
  }

  /**
   * Protected factory; the default returns a plain InnerUnbinder over the given target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchCompanyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: after the first call the target is null, so calling again throws
     * IllegalStateException instead of reaching a released activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bound above so the activity no longer references its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.btnSubmit = null;
      target.etSearch = null;
      target.headMore = null;
      target.civImageViewLogo = null;
      target.civImageViewNologo = null;
      target.flLogo = null;
      target.tvSelectCompanyName = null;
      target.tvCode = null;
      target.tvArea = null;
      target.llResult = null;
      target.tvNoResult = null;
    }
  }
}
