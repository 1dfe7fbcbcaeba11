/*
 * Binds each view field of the apply-info activity to the view with the matching resource id in
 * the given source, and returns an unbinder that clears those fields again. bind looks up every
 * required view through the Finder, casts it to the field's declared type and stores it on the
 * target. The returned InnerUnbinder holds the target, and its unbind nulls the same fields.
 * Unbinding works once: after the first call the held target is dropped, and a second call throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * T only has to extend ApplyNoteActivity, so the same binder can fill the fields of a subclass
 * instance.
 */
public class ApplyNoteActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.ApplyNoteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is only returned once every view has been
    // found, so a failed lookup leaves the caller without an unbinder.
    ApplyNoteActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each value is stored on the target right after it is
    // found, so no earlier value is needed again.
    View view;
    // findRequiredView fails with the quoted description when the source has no view with this id,
    // so a layout missing any of these ids stops binding at that field. This id is written as a
    // number rather than an R constant.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    // castView takes its result type from the assigned field, so the same call serves ImageView,
    // TextView and LinearLayout fields. The id and description are passed again only for its error
    // message.
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_editable, "field 'tvEditable'");
    target.tvEditable = finder.castView(view, R.id.tv_editable, "field 'tvEditable'");
    view = finder.findRequiredView(source, R.id.tv_apply_note, "field 'tvApplyNote'");
    target.tvApplyNote = finder.castView(view, R.id.tv_apply_note, "field 'tvApplyNote'");
    view = finder.findRequiredView(source, R.id.tv_follow_person_1, "field 'tvFollowPerson1'");
    target.tvFollowPerson1 = finder.castView(view, R.id.tv_follow_person_1, "field 'tvFollowPerson1'");
    view = finder.findRequiredView(source, R.id.tv_tongxingren_phone_1, "field 'tvTongxingrenPhone1'");
    target.tvTongxingrenPhone1 = finder.castView(view, R.id.tv_tongxingren_phone_1, "field 'tvTongxingrenPhone1'");
    view = finder.findRequiredView(source, R.id.ll_follow_person_1, "field 'llFollowPerson1'");
    target.llFollowPerson1 = finder.castView(view, R.id.ll_follow_person_1, "field 'llFollowPerson1'");
    view = finder.findRequiredView(source, R.id.tv_follow_person_2, "field 'tvFollowPerson2'");
    target.tvFollowPerson2 = finder.castView(view, R.id.tv_follow_person_2, "field 'tvFollowPerson2'");
    view = finder.findRequiredView(source, R.id.tv_tongxingren_phone_2, "field 'tvTongxingrenPhone2'");
    target.tvTongxingrenPhone2 = finder.castView(view, R.id.tv_tongxingren_phone_2, "field 'tvTongxingrenPhone2'");
    view = finder.findRequiredView(source, R.id.ll_follow_person_2, "field 'llFollowPerson2'");
    target.llFollowPerson2 = finder.castView(view, R.id.ll_follow_person_2, "field 'llFollowPerson2'");
    view = finder.findRequiredView(source, R.id.tv_follow_person_3, "field 'tvFollowPerson3'");
    target.tvFollowPerson3 = finder.castView(view, R.id.tv_follow_person_3, "field 'tvFollowPerson3'");
    view = finder.findRequiredView(source, R.id.tv_tongxingren_phone_3, "field 'tvTongxingrenPhone3'");
    target.tvTongxingrenPhone3 = finder.castView(view, R.id.tv_tongxingren_phone_3, "field 'tvTongxingrenPhone3'");
    view = finder.findRequiredView(source, R.id.ll_follow_person_3, "field 'llFollowPerson3'");
    target.llFollowPerson3 = finder.castView(view, R.id.ll_follow_person_3, "field 'llFollowPerson3'");
    view = finder.findRequiredView(source, R.id.tv_use_way, "field 'tvUseWay'");
    target.tvUseWay = finder.castView(view, R.id.tv_use_way, "field 'tvUseWay'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.tv_provider, "field 'tvProvider'");
    target.tvProvider = finder.castView(view, R.id.tv_provider, "field 'tvProvider'");
    // The origin and provider rows are bound as whole LinearLayouts so the activity can hide each
    // row along with its label.
    view = finder.findRequiredView(source, R.id.ll_origin, "field 'llOrigin'");
    target.llOrigin = finder.castView(view, R.id.ll_origin, "field 'llOrigin'");
    view = finder.findRequiredView(source, R.id.ll_provider, "field 'llProvider'");
    target.llProvider = finder.castView(view, R.id.ll_provider, "field 'llProvider'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tv_chengben, "field 'tvChengben'");
    target.tvChengben = finder.castView(view, R.id.tv_chengben, "field 'tvChengben'");
    // The cost row is bound as a container so the activity can make it visible for self trips.
    view = finder.findRequiredView(source, R.id.ll_chengben, "field 'llChengben'");
    target.llChengben = finder.castView(view, R.id.ll_chengben, "field 'llChengben'");
    // Each assignment is independent, so this field can be bound last even though the activity
    // declares it near the top.
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
    // The caller keeps this unbinder to release the views later.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass without
   * rewriting bind.
   */
  protected ApplyNoteActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ApplyNoteActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, so the view references can be released without the
   * caller keeping the target.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.ApplyNoteActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. After that it is null, and the guard
     * below relies on this.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so bindings are cleared at most once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because the hook needs the target
      // to reach them.
      unbind(target);
      target = null;
    }

    /**
     * Protected hook that sets every field assigned in bind back to null. A subclass that binds
     * extra fields can extend it.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvReason = null;
      target.tvEditable = null;
      target.tvApplyNote = null;
      target.tvFollowPerson1 = null;
      target.tvTongxingrenPhone1 = null;
      target.llFollowPerson1 = null;
      target.tvFollowPerson2 = null;
      target.tvTongxingrenPhone2 = null;
      target.llFollowPerson2 = null;
      target.tvFollowPerson3 = null;
      target.tvTongxingrenPhone3 = null;
      target.llFollowPerson3 = null;
      target.tvUseWay = null;
      target.tvFrom = null;
      target.tvProvider = null;
      target.llOrigin = null;
      target.llProvider = null;
      target.tvType = null;
      target.llType = null;
      target.tvChengben = null;
      target.llChengben = null;
      target.tvTypeName = null;
    }
  }
}
