/*
 * Loads the activity's views into its fields and wires its click handlers, then returns an object
 * that undoes both. bind looks up each view by id in the source through the Finder, casts it to
 * the field's type and stores it on the target. For the eleven views that have click handlers, it
 * attaches a debouncing listener that forwards the tapped view to onViewClicked or onViewClicked0.
 * It also keeps those views in the returned InnerUnbinder, whose unbind removes the listeners,
 * nulls every bound field and may run only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NewTravelPlanPlusDriverActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusDriverActivity> implements ViewBinder<T> {
  /**
   * The source must already contain every id listed here; findRequiredView fails on the first one
   * that is absent, and its error message includes the quoted description.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view that gets a listener can be
    // stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so a view that needs a listener must be saved to the
    // unbinder before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so a missing tv_edit is reported
    // as needed by both.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // This is the only reference unbind will have to this view once the local is reassigned;
    // without it the listener could not be removed later.
    unbinder.tvEditView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances, so after a tap
    // on any of these views, further taps are ignored until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so that this anonymous listener can capture it; p0 is the tapped view,
        // and onViewClicked decides what to do from its id.
        target.onViewClicked(p0);
      }
    });
    // Each language has a checkbox, an icon and a label, all bound without listeners; taps reach
    // the surrounding cl_* container instead, which flips all of them together.
    view = finder.findRequiredView(source, R.id.cb_chinese, "field 'cbChinese'");
    target.cbChinese = finder.castView(view, R.id.cb_chinese, "field 'cbChinese'");
    view = finder.findRequiredView(source, R.id.iv_chinese, "field 'ivChinese'");
    target.ivChinese = finder.castView(view, R.id.iv_chinese, "field 'ivChinese'");
    view = finder.findRequiredView(source, R.id.tv_chinese, "field 'tvChinese'");
    target.tvChinese = finder.castView(view, R.id.tv_chinese, "field 'tvChinese'");
    view = finder.findRequiredView(source, R.id.cb_cantonese, "field 'cbCantonese'");
    target.cbCantonese = finder.castView(view, R.id.cb_cantonese, "field 'cbCantonese'");
    view = finder.findRequiredView(source, R.id.iv_cantonese, "field 'ivCantonese'");
    target.ivCantonese = finder.castView(view, R.id.iv_cantonese, "field 'ivCantonese'");
    view = finder.findRequiredView(source, R.id.tv_cantonese, "field 'tvCantonese'");
    target.tvCantonese = finder.castView(view, R.id.tv_cantonese, "field 'tvCantonese'");
    view = finder.findRequiredView(source, R.id.cb_english, "field 'cbEnglish'");
    target.cbEnglish = finder.castView(view, R.id.cb_english, "field 'cbEnglish'");
    view = finder.findRequiredView(source, R.id.iv_english, "field 'ivEnglish'");
    target.ivEnglish = finder.castView(view, R.id.iv_english, "field 'ivEnglish'");
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
    view = finder.findRequiredView(source, R.id.cb_japanese, "field 'cbJapanese'");
    target.cbJapanese = finder.castView(view, R.id.cb_japanese, "field 'cbJapanese'");
    view = finder.findRequiredView(source, R.id.iv_japanese, "field 'ivJapanese'");
    target.ivJapanese = finder.castView(view, R.id.iv_japanese, "field 'ivJapanese'");
    view = finder.findRequiredView(source, R.id.tv_japanese, "field 'tvJapanese'");
    target.tvJapanese = finder.castView(view, R.id.tv_japanese, "field 'tvJapanese'");
    view = finder.findRequiredView(source, R.id.cb_korean, "field 'cbKorean'");
    target.cbKorean = finder.castView(view, R.id.cb_korean, "field 'cbKorean'");
    view = finder.findRequiredView(source, R.id.iv_korean, "field 'ivKorean'");
    target.ivKorean = finder.castView(view, R.id.iv_korean, "field 'ivKorean'");
    view = finder.findRequiredView(source, R.id.tv_korean, "field 'tvKorean'");
    target.tvKorean = finder.castView(view, R.id.tv_korean, "field 'tvKorean'");
    view = finder.findRequiredView(source, R.id.cb_french, "field 'cbFrench'");
    target.cbFrench = finder.castView(view, R.id.cb_french, "field 'cbFrench'");
    view = finder.findRequiredView(source, R.id.iv_french, "field 'ivFrench'");
    target.ivFrench = finder.castView(view, R.id.iv_french, "field 'ivFrench'");
    view = finder.findRequiredView(source, R.id.tv_french, "field 'tvFrench'");
    target.tvFrench = finder.castView(view, R.id.tv_french, "field 'tvFrench'");
    view = finder.findRequiredView(source, R.id.cb_russian, "field 'cbRussian'");
    target.cbRussian = finder.castView(view, R.id.cb_russian, "field 'cbRussian'");
    view = finder.findRequiredView(source, R.id.iv_russian, "field 'ivRussian'");
    target.ivRussian = finder.castView(view, R.id.iv_russian, "field 'ivRussian'");
    view = finder.findRequiredView(source, R.id.tv_russian, "field 'tvRussian'");
    target.tvRussian = finder.castView(view, R.id.tv_russian, "field 'tvRussian'");
    view = finder.findRequiredView(source, R.id.cb_other, "field 'cbOther'");
    target.cbOther = finder.castView(view, R.id.cb_other, "field 'cbOther'");
    view = finder.findRequiredView(source, R.id.iv_other, "field 'ivOther'");
    target.ivOther = finder.castView(view, R.id.iv_other, "field 'ivOther'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    // The back icon shares onViewClicked with tv_edit and tv_license_level, so that method must
    // tell the three apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All eight language containers send their taps to onViewClicked0, which switches on the
    // container's id.
    view = finder.findRequiredView(source, R.id.cl_chinese, "field 'clChinese' and method 'onViewClicked0'");
    target.clChinese = finder.castView(view, R.id.cl_chinese, "field 'clChinese'");
    unbinder.clChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_cantonese, "field 'clCantonese' and method 'onViewClicked0'");
    target.clCantonese = finder.castView(view, R.id.cl_cantonese, "field 'clCantonese'");
    unbinder.clCantoneseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_english, "field 'clEnglish' and method 'onViewClicked0'");
    target.clEnglish = finder.castView(view, R.id.cl_english, "field 'clEnglish'");
    unbinder.clEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_japanese, "field 'clJapanese' and method 'onViewClicked0'");
    target.clJapanese = finder.castView(view, R.id.cl_japanese, "field 'clJapanese'");
    unbinder.clJapaneseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_korean, "field 'clKorean' and method 'onViewClicked0'");
    target.clKorean = finder.castView(view, R.id.cl_korean, "field 'clKorean'");
    unbinder.clKoreanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_french, "field 'clFrench' and method 'onViewClicked0'");
    target.clFrench = finder.castView(view, R.id.cl_french, "field 'clFrench'");
    unbinder.clFrenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_russian, "field 'clRussian' and method 'onViewClicked0'");
    target.clRussian = finder.castView(view, R.id.cl_russian, "field 'clRussian'");
    unbinder.clRussianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_other, "field 'clOther' and method 'onViewClicked0'");
    target.clOther = finder.castView(view, R.id.cl_other, "field 'clOther'");
    unbinder.clOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // The years field has no listener; the activity reads its text only when saving.
    view = finder.findRequiredView(source, R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'");
    target.etDriverUseCarAge = finder.castView(view, R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'");
    // The licence label is tappable and routes to onViewClicked, which opens the licence popup.
    view = finder.findRequiredView(source, R.id.tv_license_level, "field 'tvLicenseLevel' and method 'onViewClicked'");
    target.tvLicenseLevel = finder.castView(view, R.id.tv_license_level, "field 'tvLicenseLevel'");
    unbinder.tvLicenseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their groups are bound without listeners; on save the activity reads
    // each group's checked id rather than the buttons.
    view = finder.findRequiredView(source, R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'");
    target.rbIsDriverHandCheck = finder.castView(view, R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'");
    target.rbIsDriverHandUnCheck = finder.castView(view, R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_driver_hand, "field 'rgIsDriverHand'");
    target.rgIsDriverHand = finder.castView(view, R.id.rg_is_driver_hand, "field 'rgIsDriverHand'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'");
    target.rbIsDriverRightCheck = finder.castView(view, R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'");
    target.rbIsDriverRightUnCheck = finder.castView(view, R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_driver_right, "field 'rgIsDriverRight'");
    target.rgIsDriverRight = finder.castView(view, R.id.rg_is_driver_right, "field 'rgIsDriverRight'");
    // llObo is used later as the anchor view for the licence-type popup; llOne and llStree are
    // bound but only cleared on unbind in this code.
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_stree, "field 'llStree'");
    target.llStree = finder.castView(view, R.id.ll_stree, "field 'llStree'");
    view = finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'");
    target.llObo = finder.castView(view, R.id.ll_obo, "field 'llObo'");
    view = finder.findRequiredView(source, R.id.cet_driver_more_msg, "field 'cetDriverMoreMsg'");
    target.cetDriverMoreMsg = finder.castView(view, R.id.cet_driver_more_msg, "field 'cetDriverMoreMsg'");
    // The caller holds this unbinder; calling unbind on it is what clears the fields and listeners
    // set above.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusDriverActivity> implements Unbinder {
    private T target;

    /**
     * Each of these eleven view fields holds a view that received a click listener in bind, kept
     * only so unbind can detach that listener.
     */
    View tvEditView;

    View ivBackView;

    View clChineseView;

    View clCantoneseView;

    View clEnglishView;

    View clJapaneseView;

    View clKoreanView;

    View clFrenchView;

    View clRussianView;

    View clOtherView;

    View tvLicenseLevelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here rather than clearing fields that may have been bound
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first, and target is nulled only afterwards, so the guard above
      // takes effect for any later call.
      unbind(target);
      target = null;
    }

    /**
     * For every view that has a listener, the listener is removed before its field is nulled,
     * because the field is the activity's only other reference to it; views without listeners only
     * have their fields nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      // Removing the listener drops the captured target reference held by the anonymous listener,
      // not just the field.
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.cbChinese = null;
      target.ivChinese = null;
      target.tvChinese = null;
      target.cbCantonese = null;
      target.ivCantonese = null;
      target.tvCantonese = null;
      target.cbEnglish = null;
      target.ivEnglish = null;
      target.tvEnglish = null;
      target.cbJapanese = null;
      target.ivJapanese = null;
      target.tvJapanese = null;
      target.cbKorean = null;
      target.ivKorean = null;
      target.tvKorean = null;
      target.cbFrench = null;
      target.ivFrench = null;
      target.tvFrench = null;
      target.cbRussian = null;
      target.ivRussian = null;
      target.tvRussian = null;
      target.cbOther = null;
      target.ivOther = null;
      target.tvOther = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      // The eight language containers each get their listener cleared in the same order in which
      // bind attached them.
      clChineseView.setOnClickListener(null);
      target.clChinese = null;
      clCantoneseView.setOnClickListener(null);
      target.clCantonese = null;
      clEnglishView.setOnClickListener(null);
      target.clEnglish = null;
      clJapaneseView.setOnClickListener(null);
      target.clJapanese = null;
      clKoreanView.setOnClickListener(null);
      target.clKorean = null;
      clFrenchView.setOnClickListener(null);
      target.clFrench = null;
      clRussianView.setOnClickListener(null);
      target.clRussian = null;
      clOtherView.setOnClickListener(null);
      target.clOther = null;
      target.etDriverUseCarAge = null;
      // This is the last listener removal; the radio, layout and text fields that follow were
      // bound without listeners.
      tvLicenseLevelView.setOnClickListener(null);
      target.tvLicenseLevel = null;
      target.rbIsDriverHandCheck = null;
      target.rbIsDriverHandUnCheck = null;
      target.rgIsDriverHand = null;
      target.rbIsDriverRightCheck = null;
      target.rbIsDriverRightUnCheck = null;
      target.rgIsDriverRight = null;
      target.llOne = null;
      target.llStree = null;
      target.llObo = null;
      target.cetDriverMoreMsg = null;
    }
  }
}
