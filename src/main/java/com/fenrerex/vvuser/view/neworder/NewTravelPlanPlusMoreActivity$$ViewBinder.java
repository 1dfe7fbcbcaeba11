/*
 * Binds each view field of NewTravelPlanPlusMoreActivity to its layout id and routes clicks on six
 * of those views to the activity's single onViewClicked handler. bind walks the ids in a fixed
 * sequence, looks each one up in the source, casts it to the field's type and stores it on the
 * target. The views that get a click listener are also recorded on an InnerUnbinder, which bind
 * returns. Calling unbind on it later nulls every bound field and detaches those listeners, and it
 * may be called only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The type parameter lets the same binder fill a subclass of the activity, since it only touches
 * fields declared on NewTravelPlanPlusMoreActivity.
 */
public class NewTravelPlanPlusMoreActivity$$ViewBinder<T extends NewTravelPlanPlusMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be stored on it as soon as
    // it is found.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from source; castView then casts the found view to the declared type of the field it
    // is assigned to.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler because this one view is used for both.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // Storing the view on the unbinder, not only on the target, keeps it reachable so its listener
    // can be removed after the target field is nulled.
    viewBinding.tvEditView = view;
    // All six click listeners forward to the same target.onViewClicked, which tells the sources
    // apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_kuajing, "field 'cbKuajing'");
    target.cbKuajing = finder.castView(view, R.id.cb_kuajing, "field 'cbKuajing'");
    view = finder.findRequiredView(source, R.id.iv_kuajing, "field 'ivKuajing'");
    target.ivKuajing = finder.castView(view, R.id.iv_kuajing, "field 'ivKuajing'");
    view = finder.findRequiredView(source, R.id.tv_kuajing, "field 'tvKuajing'");
    target.tvKuajing = finder.castView(view, R.id.tv_kuajing, "field 'tvKuajing'");
    view = finder.findRequiredView(source, R.id.cb_yidi, "field 'cbYidi'");
    target.cbYidi = finder.castView(view, R.id.cb_yidi, "field 'cbYidi'");
    view = finder.findRequiredView(source, R.id.iv_yidi, "field 'ivYidi'");
    target.ivYidi = finder.castView(view, R.id.iv_yidi, "field 'ivYidi'");
    view = finder.findRequiredView(source, R.id.tv_yidi, "field 'tvYidi'");
    target.tvYidi = finder.castView(view, R.id.tv_yidi, "field 'tvYidi'");
    view = finder.findRequiredView(source, R.id.cb_yingjie, "field 'cbYingjie'");
    target.cbYingjie = finder.castView(view, R.id.cb_yingjie, "field 'cbYingjie'");
    view = finder.findRequiredView(source, R.id.iv_yingjie, "field 'ivYingjie'");
    target.ivYingjie = finder.castView(view, R.id.iv_yingjie, "field 'ivYingjie'");
    view = finder.findRequiredView(source, R.id.tv_yingjie, "field 'tvYingjie'");
    target.tvYingjie = finder.castView(view, R.id.tv_yingjie, "field 'tvYingjie'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    viewBinding.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_kuajing, "field 'clKuajing' and method 'onViewClicked'");
    target.clKuajing = finder.castView(view, R.id.cl_kuajing, "field 'clKuajing'");
    viewBinding.clKuajingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_yidi, "field 'clYidi' and method 'onViewClicked'");
    target.clYidi = finder.castView(view, R.id.cl_yidi, "field 'clYidi'");
    viewBinding.clYidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_yingjie, "field 'clYingjie' and method 'onViewClicked'");
    target.clYingjie = finder.castView(view, R.id.cl_yingjie, "field 'clYingjie'");
    viewBinding.clYingjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four radio buttons carry no listener here; the activity watches their group itself.
    view = finder.findRequiredView(source, R.id.rb_type_1, "field 'rbType1'");
    target.rbType1 = finder.castView(view, R.id.rb_type_1, "field 'rbType1'");
    view = finder.findRequiredView(source, R.id.rb_type_2, "field 'rbType2'");
    target.rbType2 = finder.castView(view, R.id.rb_type_2, "field 'rbType2'");
    view = finder.findRequiredView(source, R.id.rb_type_3, "field 'rbType3'");
    target.rbType3 = finder.castView(view, R.id.rb_type_3, "field 'rbType3'");
    view = finder.findRequiredView(source, R.id.rb_type_4, "field 'rbType4'");
    target.rbType4 = finder.castView(view, R.id.rb_type_4, "field 'rbType4'");
    view = finder.findRequiredView(source, R.id.rg_welcome_type, "field 'rgWelcomeType'");
    target.rgWelcomeType = finder.castView(view, R.id.rg_welcome_type, "field 'rgWelcomeType'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    target.ivDriverImgFront = finder.castView(view, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    target.cvDriverImgFront = finder.castView(view, R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    target.ivDriverImgBack = finder.castView(view, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    target.cvDriverImgBack = finder.castView(view, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    view = finder.findRequiredView(source, R.id.btn_upload_img, "field 'btnUploadImg' and method 'onViewClicked'");
    target.btnUploadImg = finder.castView(view, R.id.btn_upload_img, "field 'btnUploadImg'");
    viewBinding.btnUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_three fills the field llStree, so the error text names the field rather than the
    // id.
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llStree'");
    target.llStree = finder.castView(view, R.id.ll_three, "field 'llStree'");
    view = finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'");
    target.llObo = finder.castView(view, R.id.ll_obo, "field 'llObo'");
    view = finder.findRequiredView(source, R.id.et_welcome_no, "field 'etWelcomeNo'");
    target.etWelcomeNo = finder.castView(view, R.id.et_welcome_no, "field 'etWelcomeNo'");
    // The id cet_ ends in an underscore while its field is named cet; both must stay in step with
    // the layout.
    view = finder.findRequiredView(source, R.id.cet_, "field 'cet'");
    target.cet = finder.castView(view, R.id.cet_, "field 'cet'");
    view = finder.findRequiredView(source, R.id.cet_other_msg, "field 'cetOtherMsg'");
    target.cetOtherMsg = finder.castView(view, R.id.cet_other_msg, "field 'cetOtherMsg'");
    // The returned unbinder holds the target until unbind is called.
    return viewBinding;
  }

  /**
   * A subclass binder can override this to supply its own InnerUnbinder subtype, for example one
   * that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Undoes what bind did: it holds the target plus the six views that received click listeners.
   */
  protected static class InnerUnbinder<T extends NewTravelPlanPlusMoreActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which doubles as the marker that the bindings are gone.
     */
    private T target;

    /**
     * tvEditView through btnUploadImgView are the six views that had listeners attached in bind,
     * in the order they were bound.
     */
    View tvEditView;

    View ivBackView;

    View clKuajingView;

    View clYidiView;

    View clYingjieView;

    View btnUploadImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing fields on a target that is no longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs through the overridable hook before the reference is dropped, so a subclass
      // can clear its own fields too.
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled first and listeners removed after; the stored views still point at the
     * real views, so removing listeners does not depend on the target fields nulled above.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvEdit = null;
      target.cbKuajing = null;
      target.ivKuajing = null;
      target.tvKuajing = null;
      target.cbYidi = null;
      target.ivYidi = null;
      target.tvYidi = null;
      target.cbYingjie = null;
      target.ivYingjie = null;
      target.tvYingjie = null;
      target.llOne = null;
      target.llTwo = null;
      target.ivBack = null;
      target.clKuajing = null;
      target.clYidi = null;
      target.clYingjie = null;
      target.rbType1 = null;
      target.rbType2 = null;
      target.rbType3 = null;
      target.rbType4 = null;
      target.rgWelcomeType = null;
      target.ivDriverImgFront = null;
      target.cvDriverImgFront = null;
      target.ivDriverImgBack = null;
      target.cvDriverImgBack = null;
      target.btnUploadImg = null;
      target.llStree = null;
      target.llObo = null;
      target.etWelcomeNo = null;
      target.cet = null;
      target.cetOtherMsg = null;

      // Each listener captures target, so clearing it lets the views stop holding the activity.
      tvEditView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
      clKuajingView.setOnClickListener(null);
      clYidiView.setOnClickListener(null);
      clYingjieView.setOnClickListener(null);
      btnUploadImgView.setOnClickListener(null);
    }
  }
}
