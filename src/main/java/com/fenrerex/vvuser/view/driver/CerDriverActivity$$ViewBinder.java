/*
 * Wires CerDriverActivity's layout to its fields. bind finds each view by resource id in source,
 * casts it to the field's type and stores it on the target. For eleven of those views it also
 * installs a debouncing click listener that forwards to target.onViewClicked, and records the view
 * in InnerUnbinder, which bind returns. Calling unbind on that object later removes those
 * listeners and nulls every bound field, and a second call throws. The ids and types here must
 * stay in step with the @BindView and @OnClick annotations in CerDriverActivity.
 */
package com.fenrerex.vvuser.view.driver;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The type parameter limits the target to CerDriverActivity or a subclass, so every assignment
 * below writes straight into the activity's package-private fields; this binder needs the same
 * package for that access.
 */
public class CerDriverActivity$$ViewBinder<T extends CerDriverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; it only carries the result of findRequiredView into castView and
    // the listener setup.
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error, so any layout bound to this activity must contain every
    // id listed here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept so InnerUnbinder.unbind can remove this listener later; the field name only has to
    // match the one used there.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap reaches onViewClicked once; doClick is the hook it calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same handler, which tells views apart by getId, so a new
        // clickable id needs both a listener here and a case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; they get no unbinder field
    // because there is no listener to remove.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    unbinder.view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_initial_date, "field 'tvInitialDate' and method 'onViewClicked'");
    target.tvInitialDate = finder.castView(view, R.id.tv_initial_date, "field 'tvInitialDate'");
    unbinder.view2131298068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    unbinder.view2131298273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expiration_date, "field 'tvExpirationDate' and method 'onViewClicked'");
    target.tvExpirationDate = finder.castView(view, R.id.tv_expiration_date, "field 'tvExpirationDate'");
    unbinder.view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_msg, "field 'tvImgMsg'");
    target.tvImgMsg = finder.castView(view, R.id.tv_img_msg, "field 'tvImgMsg'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    target.ivDriverImgFront = finder.castView(view, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_front, "field 'cvDriverImgFront' and method 'onViewClicked'");
    target.cvDriverImgFront = finder.castView(view, R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    unbinder.view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    target.ivDriverImgBack = finder.castView(view, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_back, "field 'cvDriverImgBack' and method 'onViewClicked'");
    target.cvDriverImgBack = finder.castView(view, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    unbinder.view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload_img, "field 'btnUploadImg' and method 'onViewClicked'");
    target.btnUploadImg = finder.castView(view, R.id.btn_upload_img, "field 'btnUploadImg'");
    unbinder.view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound as well because the activity uses it as the anchor view when it
    // shows its popup windows.
    view = finder.findRequiredView(source, R.id.cl_cer_driver_activity, "field 'clCerDriverActivity'");
    target.clCerDriverActivity = finder.castView(view, R.id.cl_cer_driver_activity, "field 'clCerDriverActivity'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage' and method 'onViewClicked'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    unbinder.view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_is_shou_yes, "field 'rbIsShouYes'");
    target.rbIsShouYes = finder.castView(view, R.id.rb_is_shou_yes, "field 'rbIsShouYes'");
    view = finder.findRequiredView(source, R.id.rb_is_shou_no, "field 'rbIsShouNo'");
    target.rbIsShouNo = finder.castView(view, R.id.rb_is_shou_no, "field 'rbIsShouNo'");
    // Radio buttons and their groups are bound separately; the activity reads isChecked on the
    // buttons and never asks a group for its checked id.
    view = finder.findRequiredView(source, R.id.rg_is_shou, "field 'rgIsShou'");
    target.rgIsShou = finder.castView(view, R.id.rg_is_shou, "field 'rgIsShou'");
    view = finder.findRequiredView(source, R.id.rb_is_right_yes, "field 'rbIsRightYes'");
    target.rbIsRightYes = finder.castView(view, R.id.rb_is_right_yes, "field 'rbIsRightYes'");
    view = finder.findRequiredView(source, R.id.rb_is_right_no, "field 'rbIsRightNo'");
    target.rbIsRightNo = finder.castView(view, R.id.rb_is_right_no, "field 'rbIsRightNo'");
    view = finder.findRequiredView(source, R.id.rg_is_right, "field 'rgIsRight'");
    target.rgIsRight = finder.castView(view, R.id.rg_is_right, "field 'rgIsRight'");
    view = finder.findRequiredView(source, R.id.rb_is_guo_yes, "field 'rbIsGuoYes'");
    target.rbIsGuoYes = finder.castView(view, R.id.rb_is_guo_yes, "field 'rbIsGuoYes'");
    view = finder.findRequiredView(source, R.id.rb_is_guo_no, "field 'rbIsGuoNo'");
    target.rbIsGuoNo = finder.castView(view, R.id.rb_is_guo_no, "field 'rbIsGuoNo'");
    view = finder.findRequiredView(source, R.id.rg_is_guo, "field 'rgIsGuo'");
    target.rgIsGuo = finder.castView(view, R.id.rg_is_guo, "field 'rgIsGuo'");
    view = finder.findRequiredView(source, R.id.ll_file_no, "field 'llFileNo'");
    target.llFileNo = finder.castView(view, R.id.ll_file_no, "field 'llFileNo'");
    view = finder.findRequiredView(source, R.id.ll_shi_xiao, "field 'llShiXiao'");
    target.llShiXiao = finder.castView(view, R.id.ll_shi_xiao, "field 'llShiXiao'");
    // Here the field name differs from its resource id; this pairing has to match the @BindView on
    // llExpirationPeriod in the activity.
    view = finder.findRequiredView(source, R.id.ll_fuck, "field 'llExpirationPeriod'");
    target.llExpirationPeriod = finder.castView(view, R.id.ll_fuck, "field 'llExpirationPeriod'");
    view = finder.findRequiredView(source, R.id.tv_expiration_date_fuck, "field 'tvExpirationEndDate' and method 'onViewClicked'");
    target.tvExpirationEndDate = finder.castView(view, R.id.tv_expiration_date_fuck, "field 'tvExpirationEndDate'");
    unbinder.view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    // Returned so the caller can undo the binding later through unbind.
    return unbinder;
  }

  /**
   * new InnerUnbinder without a type argument is an unchecked conversion to InnerUnbinder<T>,
   * hence the suppression. A subclass binder can override this method to supply an unbinder that
   * also clears its own fields.
   */
  @SuppressWarnings("unchecked")
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and each view that received a listener, so unbinding reverses exactly what
   * bind set up.
   */
  protected static class InnerUnbinder<T extends CerDriverActivity> implements Unbinder {
    View view2131296830;

    View view2131298020;

    View view2131298326;

    View view2131298068;

    View view2131298273;

    View view2131298039;

    View view2131296542;

    View view2131296541;

    View view2131296403;

    View view2131298106;

    View view2131298040;

    /**
     * Non-null until the first unbind; it also serves as the already-unbound flag.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because unbind(T) needs the target
      // to null them.
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind: for each view that had a listener, the listener is removed first
     * and then the activity's field is nulled. Afterwards any code in the activity that reads
     * these fields gets null.
     */
    protected void unbind(T target) {
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      view2131298020.setOnClickListener(null);
      target.tvEdit = null;
      target.tvTitle = null;
      target.etName = null;
      target.etNumber = null;
      target.etCode = null;
      view2131298326.setOnClickListener(null);
      target.tvType = null;
      view2131298068.setOnClickListener(null);
      target.tvInitialDate = null;
      view2131298273.setOnClickListener(null);
      target.tvStartDate = null;
      view2131298039.setOnClickListener(null);
      target.tvExpirationDate = null;
      target.tvImgMsg = null;
      target.ivDriverImgFront = null;
      view2131296542.setOnClickListener(null);
      target.cvDriverImgFront = null;
      target.ivDriverImgBack = null;
      view2131296541.setOnClickListener(null);
      target.cvDriverImgBack = null;
      view2131296403.setOnClickListener(null);
      target.btnUploadImg = null;
      target.clCerDriverActivity = null;
      view2131298106.setOnClickListener(null);
      target.tvLanguage = null;
      target.rbIsShouYes = null;
      target.rbIsShouNo = null;
      target.rgIsShou = null;
      target.rbIsRightYes = null;
      target.rbIsRightNo = null;
      target.rgIsRight = null;
      target.rbIsGuoYes = null;
      target.rbIsGuoNo = null;
      target.rgIsGuo = null;
      target.llFileNo = null;
      target.llShiXiao = null;
      target.llExpirationPeriod = null;
      view2131298040.setOnClickListener(null);
      target.tvExpirationEndDate = null;
      target.tvTishi = null;
    }
  }
}
