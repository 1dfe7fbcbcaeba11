/*
 * Wires the views of TravelApprovalDetailActivity to its fields and click handler, and later
 * undoes that wiring. bind looks up each required view in the source through the Butter Knife
 * Finder and casts it into the matching target field. It also gives the refuse and agree buttons
 * debouncing click listeners that both forward to target.onViewClicked. It returns an
 * InnerUnbinder that remembers the target and the two clickable views; calling its unbind clears
 * every field and listener again, and only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.CircleImageView;

/**
 * The type parameter accepts TravelApprovalDetailActivity or any subclass, so the same binding
 * code serves both.
 */
public class TravelApprovalDetailActivity$$ViewBinder<T extends TravelApprovalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because the two clickable views are recorded on it
    // while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails with an exception if the view is absent from the source,
    // using the quoted field description in its message.
    target.ivBack = finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvChuxingfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    target.tvJobNumber = finder.castView(finder.findRequiredView(source, R.id.tv_job_number, "field 'tvJobNumber'"), R.id.tv_job_number, "field 'tvJobNumber'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
    target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
    target.tvShiyongfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    target.tvKaishishijian = finder.castView(finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    target.chencherenshu = finder.castView(finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
    target.tvShangchedidian = finder.castView(finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
    target.tvXingchenmiaoshu = finder.castView(finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
    target.tvJieshudidian = finder.castView(finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
    target.tvYujishichang = finder.castView(finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
    target.tvYujijieshu = finder.castView(finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
    target.tvJihuafujian = finder.castView(finder.findRequiredView(source, R.id.tv_jihuafujian, "field 'tvJihuafujian'"), R.id.tv_jihuafujian, "field 'tvJihuafujian'");
    target.llUserRequire = finder.castView(finder.findRequiredView(source, R.id.ll_user_require, "field 'llUserRequire'"), R.id.ll_user_require, "field 'llUserRequire'");
    target.llApplyInfo = finder.castView(finder.findRequiredView(source, R.id.ll_apply_info, "field 'llApplyInfo'"), R.id.ll_apply_info, "field 'llApplyInfo'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    // The clickable views go through the local variable because each is used three times: cast
    // into its field, stored on the unbinder for later listener removal, and given a click
    // listener; the description names both the field and the method so a lookup failure reports
    // both.
    view = finder.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = finder.castView(view, R.id.btn_refuse, "field 'btnRefuse'");
    unbinder.btnRefuseView = view;
    // DebouncingOnClickListener filters clicks that arrive in rapid succession and passes the
    // others to doClick; both buttons forward to the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onViewClicked'");
    target.btAgree = finder.castView(view, R.id.bt_agree, "field 'btAgree'");
    unbinder.btAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is bound last and gets no listener, so it needs no slot on the unbinder.
    target.recyclerViewWayPlace = finder.castView(finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind and keeps direct references to the two views that received
   * listeners, since those listeners must be removed from the views themselves.
   */
  protected static class InnerUnbinder<T extends TravelApprovalDetailActivity> implements Unbinder {
    private T target;

    View btnRefuseView;

    View btAgreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets every field that bind assigned, in the same order; clearing the two listeners removes
     * from the buttons the anonymous listener objects, which hold the final target reference.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.ivAvatar = null;
      target.tvChuxingfangshi = null;
      target.tvJobNumber = null;
      target.tvPhone = null;
      target.tvDepartment = null;
      target.llInfo = null;
      target.tvShiyongfangshi = null;
      target.tvKaishishijian = null;
      target.chencherenshu = null;
      target.tvShangchedidian = null;
      target.tvXingchenmiaoshu = null;
      target.tvJieshudidian = null;
      target.tvYujishichang = null;
      target.tvYujijieshu = null;
      target.tvJihuafujian = null;
      target.llUserRequire = null;
      target.llApplyInfo = null;
      target.tvName = null;
      btnRefuseView.setOnClickListener(null);
      target.btnRefuse = null;
      btAgreeView.setOnClickListener(null);
      target.btAgree = null;
      target.recyclerViewWayPlace = null;
    }
  }
}
