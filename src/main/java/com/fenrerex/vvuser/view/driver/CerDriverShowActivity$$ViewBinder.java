/*
 * Looks up each required view of a CerDriverShowActivity by id, casts it into the matching
 * activity field, and wires the back and edit views to the activity's onViewClicked through
 * debouncing click listeners. bind returns an InnerUnbinder that keeps the two clickable views, so
 * unbind can detach their listeners and then null every field that bind filled. A missing view or
 * a view of the wrong type makes bind throw. The returned unbinder works once: a second unbind
 * throws.
 */
package com.fenrerex.vvuser.view.driver;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;

public class CerDriverShowActivity$$ViewBinder<T extends CerDriverShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the error message when the id is missing from the
    // layout or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Keeps the back view in the unbinder so its listener can still be cleared without reading the
    // activity field.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // The edit view is stored the same way as the back view, for the same reason.
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view is only assigned to its field with no listener, so nothing about it
    // needs to be kept in the unbinder.
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar'");
    target.civAvatar = finder.castView(view, R.id.civ_avatar, "field 'civAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_cer_name, "field 'tvCerName'");
    target.tvCerName = finder.castView(view, R.id.tv_cer_name, "field 'tvCerName'");
    view = finder.findRequiredView(source, R.id.tv_cer_number, "field 'tvCerNumber'");
    target.tvCerNumber = finder.castView(view, R.id.tv_cer_number, "field 'tvCerNumber'");
    view = finder.findRequiredView(source, R.id.tv_file_no, "field 'tvFileNo'");
    target.tvFileNo = finder.castView(view, R.id.tv_file_no, "field 'tvFileNo'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_is_automatic, "field 'tvIsAutomatic'");
    target.tvIsAutomatic = finder.castView(view, R.id.tv_is_automatic, "field 'tvIsAutomatic'");
    view = finder.findRequiredView(source, R.id.tv_is_right, "field 'tvIsRight'");
    target.tvIsRight = finder.castView(view, R.id.tv_is_right, "field 'tvIsRight'");
    view = finder.findRequiredView(source, R.id.tv_is_international, "field 'tvIsInternational'");
    target.tvIsInternational = finder.castView(view, R.id.tv_is_international, "field 'tvIsInternational'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    target.ivDriverImgFront = finder.castView(view, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    target.ivDriverImgBack = finder.castView(view, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    // castView checks the view against the field's declared type, which is CardView for this field
    // and not ImageView.
    view = finder.findRequiredView(source, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    target.cvDriverImgBack = finder.castView(view, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    view = finder.findRequiredView(source, R.id.tv_frist_time, "field 'tvFristTime'");
    target.tvFristTime = finder.castView(view, R.id.tv_frist_time, "field 'tvFristTime'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends CerDriverShowActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null value is what marks the bindings as
     * cleared.
     */
    private T target;

    View view2131296830;

    View view2131298020;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance fails here instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are cleared along with the fields, so the detached views no longer call back
     * into the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      view2131298020.setOnClickListener(null);
      target.tvEdit = null;
      target.civAvatar = null;
      target.tvName = null;
      target.tvGender = null;
      target.tvLanguage = null;
      target.tvPhone = null;
      target.tvCerName = null;
      target.tvCerNumber = null;
      target.tvFileNo = null;
      target.tvType = null;
      target.tvIsAutomatic = null;
      target.tvIsRight = null;
      target.tvIsInternational = null;
      target.ivDriverImgFront = null;
      target.ivDriverImgBack = null;
      target.cvDriverImgBack = null;
      target.tvFristTime = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
    }
  }
}
