/*
 * Binds the eighteen views of DriverInfoActivity from its layout into the activity's fields and
 * returns an unbinder that nulls them again. bind looks up each id in source with the Finder,
 * which fails on a missing view, then casts it to the field's declared type. The quoted
 * descriptions name the field for that failure. The InnerUnbinder keeps the activity until unbind
 * is called once, then drops it.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class DriverInfoActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.DriverInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first but is only returned after all eighteen lookups succeed. A
    // missing id aborts bind part way, leaving earlier fields already set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both the back arrow and its surrounding header container are bound. The activity attaches
    // its back click to the container, headBack.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // The avatar is cast to ImageView, so the layout entry under this id must be an ImageView or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_exp, "field 'tvExp'");
    target.tvExp = finder.castView(view, R.id.tv_exp, "field 'tvExp'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    target.tvKeshoudongdang = finder.castView(view, R.id.tv_keshoudongdang, "field 'tvKeshoudongdang'");
    view = finder.findRequiredView(source, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    target.tvKeyoufangxiang = finder.castView(view, R.id.tv_keyoufangxiang, "field 'tvKeyoufangxiang'");
    view = finder.findRequiredView(source, R.id.tv_is_international, "field 'tvIsInternational'");
    target.tvIsInternational = finder.castView(view, R.id.tv_is_international, "field 'tvIsInternational'");
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin'");
    target.tvOrigin = finder.castView(view, R.id.tv_origin, "field 'tvOrigin'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_guoji, "field 'tvGuoji'");
    target.tvGuoji = finder.castView(view, R.id.tv_guoji, "field 'tvGuoji'");
    return unbinder;
  }

  /**
   * This is an override point for subclasses whose unbinder must also clear fields they add.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The static nested class keeps no hidden reference to the binder. Its only state is the target,
   * and unbind clears it.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.DriverInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because the target has already been cleared by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This lists the same eighteen fields bind sets. Keep the two lists in step when a view is
     * added or removed.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.ivAvatar = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvSex = null;
      target.tvExp = null;
      target.tvLanguage = null;
      target.tvType = null;
      target.tvKeshoudongdang = null;
      target.tvKeyoufangxiang = null;
      target.tvIsInternational = null;
      target.tvOrigin = null;
      target.tvNumber = null;
      target.tvGuoji = null;
    }
  }
}
