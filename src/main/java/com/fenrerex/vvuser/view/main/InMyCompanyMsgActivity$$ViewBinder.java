/*
 * Binds each view field of InMyCompanyMsgActivity to its layout view by id, fitting each view to
 * the field's type, and sends clicks on three of those views to the activity's onViewClicked
 * through debounced listeners. bind fills the fields and returns an InnerUnbinder that keeps those
 * three clickable views. Calling unbind on that object removes their listeners and sets every
 * bound field back to null. unbind works only once, because the unbinder drops its target after
 * the first call.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class InMyCompanyMsgActivity$$ViewBinder<T extends InMyCompanyMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout in source has no view with this id. The quoted text
    // names the field, and the method where there is one, for that failure's message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView fits the found view to the field's declared type, so a layout view of a different
    // kind fails here instead of later in the activity.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is also kept in the unbinder, because unbind needs it to clear the listener even
    // though the activity's field is then nulled.
    unbinder.ivBackView = view;
    // Rapid repeat clicks are debounced, so a double tap on back does not reach onViewClicked
    // twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and the activity decides what to do by
        // switching on its id.
        target.onViewClicked(p0);
      }
    });
    // Clicks on tv_edit also reach onViewClicked, but the activity has no case for this id and
    // hides the view in onCreate, so they do nothing.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the fields are plain bindings with no listener, so the unbinder keeps no
    // reference to their views.
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.iv_personal_photo_ls, "field 'ivPersonalPhotoLs' and method 'onViewClicked'");
    target.ivPersonalPhotoLs = finder.castView(view, R.id.iv_personal_photo_ls, "field 'ivPersonalPhotoLs'");
    unbinder.ivPersonalPhotoLsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_number_ls, "field 'tvJobNumberLs'");
    target.tvJobNumberLs = finder.castView(view, R.id.tv_job_number_ls, "field 'tvJobNumberLs'");
    view = finder.findRequiredView(source, R.id.tv_name_ls, "field 'tvNameLs'");
    target.tvNameLs = finder.castView(view, R.id.tv_name_ls, "field 'tvNameLs'");
    view = finder.findRequiredView(source, R.id.tv_english_name_ls, "field 'tvEnglishNameLs'");
    target.tvEnglishNameLs = finder.castView(view, R.id.tv_english_name_ls, "field 'tvEnglishNameLs'");
    view = finder.findRequiredView(source, R.id.tv_reg_phone, "field 'tvRegPhone'");
    target.tvRegPhone = finder.castView(view, R.id.tv_reg_phone, "field 'tvRegPhone'");
    view = finder.findRequiredView(source, R.id.tv_permission_business_trip_ls, "field 'tvPermissionBusinessTripLs'");
    target.tvPermissionBusinessTripLs = finder.castView(view, R.id.tv_permission_business_trip_ls, "field 'tvPermissionBusinessTripLs'");
    view = finder.findRequiredView(source, R.id.tv_permission_enterprise_center_ls, "field 'tvPermissionEnterpriseCenteLs'");
    target.tvPermissionEnterpriseCenteLs = finder.castView(view, R.id.tv_permission_enterprise_center_ls, "field 'tvPermissionEnterpriseCenteLs'");
    view = finder.findRequiredView(source, R.id.tv_permission_driver_login_ls, "field 'tvPermissionDriverLoginLs'");
    target.tvPermissionDriverLoginLs = finder.castView(view, R.id.tv_permission_driver_login_ls, "field 'tvPermissionDriverLoginLs'");
    view = finder.findRequiredView(source, R.id.tv_gender_ls, "field 'tvGenderLs'");
    target.tvGenderLs = finder.castView(view, R.id.tv_gender_ls, "field 'tvGenderLs'");
    view = finder.findRequiredView(source, R.id.tv_ddd, "field 'tvDdd'");
    target.tvDdd = finder.castView(view, R.id.tv_ddd, "field 'tvDdd'");
    view = finder.findRequiredView(source, R.id.iv_gender_icon_ls, "field 'ivGenderIconLs'");
    target.ivGenderIconLs = finder.castView(view, R.id.iv_gender_icon_ls, "field 'ivGenderIconLs'");
    view = finder.findRequiredView(source, R.id.ll_one_one, "field 'llOneOne'");
    target.llOneOne = finder.castView(view, R.id.ll_one_one, "field 'llOneOne'");
    view = finder.findRequiredView(source, R.id.iv_personal_photo, "field 'ivPersonalPhoto'");
    target.ivPersonalPhoto = finder.castView(view, R.id.iv_personal_photo, "field 'ivPersonalPhoto'");
    view = finder.findRequiredView(source, R.id.tv_work_no, "field 'tvWorkNo'");
    target.tvWorkNo = finder.castView(view, R.id.tv_work_no, "field 'tvWorkNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
    view = finder.findRequiredView(source, R.id.tv_name_eng, "field 'tvNameEng'");
    target.tvNameEng = finder.castView(view, R.id.tv_name_eng, "field 'tvNameEng'");
    view = finder.findRequiredView(source, R.id.tv_work_type, "field 'tvWorkType'");
    target.tvWorkType = finder.castView(view, R.id.tv_work_type, "field 'tvWorkType'");
    view = finder.findRequiredView(source, R.id.tv_work_men, "field 'tvWorkMen'");
    target.tvWorkMen = finder.castView(view, R.id.tv_work_men, "field 'tvWorkMen'");
    view = finder.findRequiredView(source, R.id.tv_work_gang, "field 'tvWorkGang'");
    target.tvWorkGang = finder.castView(view, R.id.tv_work_gang, "field 'tvWorkGang'");
    view = finder.findRequiredView(source, R.id.tv_work_zhi, "field 'tvWorkZhi'");
    target.tvWorkZhi = finder.castView(view, R.id.tv_work_zhi, "field 'tvWorkZhi'");
    view = finder.findRequiredView(source, R.id.tv_work_phone, "field 'tvWorkPhone'");
    target.tvWorkPhone = finder.castView(view, R.id.tv_work_phone, "field 'tvWorkPhone'");
    view = finder.findRequiredView(source, R.id.tv_work_wx, "field 'tvWorkWx'");
    target.tvWorkWx = finder.castView(view, R.id.tv_work_wx, "field 'tvWorkWx'");
    view = finder.findRequiredView(source, R.id.tv_work_email, "field 'tvWorkEmail'");
    target.tvWorkEmail = finder.castView(view, R.id.tv_work_email, "field 'tvWorkEmail'");
    view = finder.findRequiredView(source, R.id.tv_work_boss, "field 'tvWorkBoss'");
    target.tvWorkBoss = finder.castView(view, R.id.tv_work_boss, "field 'tvWorkBoss'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_she_company, "field 'tvSheCompany'");
    target.tvSheCompany = finder.castView(view, R.id.tv_she_company, "field 'tvSheCompany'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.tv_msg_0, "field 'tvMsg0'");
    target.tvMsg0 = finder.castView(view, R.id.tv_msg_0, "field 'tvMsg0'");
    view = finder.findRequiredView(source, R.id.tv_msg_1, "field 'tvMsg1'");
    target.tvMsg1 = finder.castView(view, R.id.tv_msg_1, "field 'tvMsg1'");
    view = finder.findRequiredView(source, R.id.tv_msg_2, "field 'tvMsg2'");
    target.tvMsg2 = finder.castView(view, R.id.tv_msg_2, "field 'tvMsg2'");
    view = finder.findRequiredView(source, R.id.tv_msg_3, "field 'tvMsg3'");
    target.tvMsg3 = finder.castView(view, R.id.tv_msg_3, "field 'tvMsg3'");
    view = finder.findRequiredView(source, R.id.tv_msg_4, "field 'tvMsg4'");
    target.tvMsg4 = finder.castView(view, R.id.tv_msg_4, "field 'tvMsg4'");
    view = finder.findRequiredView(source, R.id.tv_msg_5, "field 'tvMsg5'");
    target.tvMsg5 = finder.castView(view, R.id.tv_msg_5, "field 'tvMsg5'");
    view = finder.findRequiredView(source, R.id.tv_msg_6, "field 'tvMsg6'");
    target.tvMsg6 = finder.castView(view, R.id.tv_msg_6, "field 'tvMsg6'");
    // The caller keeps this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * This is a hook, so a subclass binder can return its own unbinder subtype while bind stays the
   * same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds what is needed to undo one bind: the bound activity and the three views that carry click
   * listeners.
   */
  protected static class InnerUnbinder<T extends InMyCompanyMsgActivity> implements Unbinder {
    /**
     * target is non-null until the first unbind, and doubles as the flag that stops a second
     * release.
     */
    private T target;

    /**
     * ivBackView, tvEditView and ivPersonalPhotoLsView are each set in bind before it returns, so
     * unbind can dereference them without a null check.
     */
    View ivBackView;

    View tvEditView;

    View ivPersonalPhotoLsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind, after target has been cleared, fails here instead of touching
      // already-cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after the fields are released, since unbind(T) needs the activity
      // reference to null them.
      target = null;
    }

    /**
     * Every field that bind set is nulled here, and the listener is detached from each of the
     * three stored views before its field is cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.llOne = null;
      ivPersonalPhotoLsView.setOnClickListener(null);
      target.ivPersonalPhotoLs = null;
      target.tvJobNumberLs = null;
      target.tvNameLs = null;
      target.tvEnglishNameLs = null;
      target.tvRegPhone = null;
      target.tvPermissionBusinessTripLs = null;
      target.tvPermissionEnterpriseCenteLs = null;
      target.tvPermissionDriverLoginLs = null;
      target.tvGenderLs = null;
      target.tvDdd = null;
      target.ivGenderIconLs = null;
      target.llOneOne = null;
      target.ivPersonalPhoto = null;
      target.tvWorkNo = null;
      target.tvName = null;
      target.ivGender = null;
      target.tvNameEng = null;
      target.tvWorkType = null;
      target.tvWorkMen = null;
      target.tvWorkGang = null;
      target.tvWorkZhi = null;
      target.tvWorkPhone = null;
      target.tvWorkWx = null;
      target.tvWorkEmail = null;
      target.tvWorkBoss = null;
      target.tvCompanyName = null;
      target.tvSheCompany = null;
      target.llTwo = null;
      target.llThree = null;
      target.tvMsg0 = null;
      target.tvMsg1 = null;
      target.tvMsg2 = null;
      target.tvMsg3 = null;
      target.tvMsg4 = null;
      target.tvMsg5 = null;
      target.tvMsg6 = null;
    }
  }
}
