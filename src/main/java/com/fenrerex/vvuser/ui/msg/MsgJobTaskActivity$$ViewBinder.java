/*
 * Connects MsgJobTaskActivity's view fields to the views in its content and attaches the
 * plan-content click handler, then undoes both on request. bind looks up each required view by id
 * in the source through the Finder, casts it to the field's declared type and stores it on the
 * target; the quoted description names the field in the error raised when a lookup fails. It
 * returns an InnerUnbinder that keeps the target and the one clickable view, so unbind can later
 * clear every field and detach that listener. The unbinder works once: it drops its target after
 * the first pass and throws on a second call.
 */
package com.fenrerex.vvuser.ui.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class MsgJobTaskActivity$$ViewBinder<T extends MsgJobTaskActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes binding fail at once with
   * the matching description, before later fields are set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any view is bound so the clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The id here is written as a plain number instead of an R.id constant; the same value goes to
    // both the lookup and the cast, so the two must change together.
    target.ivBack = finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
    target.tvReason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    target.tvUser = finder.castView(finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
    target.tvUserPhone = finder.castView(finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'"), R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvApplyNote = finder.castView(finder.findRequiredView(source, R.id.tv_apply_note, "field 'tvApplyNote'"), R.id.tv_apply_note, "field 'tvApplyNote'");
    target.recyclerViewFollowPerson = finder.castView(finder.findRequiredView(source, R.id.recyclerView_follow_person, "field 'recyclerViewFollowPerson'"), R.id.recyclerView_follow_person, "field 'recyclerViewFollowPerson'");
    target.tvUseType = finder.castView(finder.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType'"), R.id.tv_use_type, "field 'tvUseType'");
    target.tvOutUseable = finder.castView(finder.findRequiredView(source, R.id.tv_out_useable, "field 'tvOutUseable'"), R.id.tv_out_useable, "field 'tvOutUseable'");
    target.tvZhiding = finder.castView(finder.findRequiredView(source, R.id.tv_zhiding, "field 'tvZhiding'"), R.id.tv_zhiding, "field 'tvZhiding'");
    target.tvChuxingfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    target.tvShiyongfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    target.tvKaishishijian = finder.castView(finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    target.chencherenshu = finder.castView(finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
    target.tvShangchedidian = finder.castView(finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
    target.tvXingchenmiaoshu = finder.castView(finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
    target.recyclerViewWayPlace = finder.castView(finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
    target.tvJieshudidian = finder.castView(finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
    target.tvYujishichang = finder.castView(finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
    target.tvYujijieshu = finder.castView(finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
    target.tvYongchefangshi = finder.castView(finder.findRequiredView(source, R.id.tv_yongchefangshi, "field 'tvYongchefangshi'"), R.id.tv_yongchefangshi, "field 'tvYongchefangshi'");
    target.tvChuxinggongju = finder.castView(finder.findRequiredView(source, R.id.tv_chuxinggongju, "field 'tvChuxinggongju'"), R.id.tv_chuxinggongju, "field 'tvChuxinggongju'");
    target.llChuxinggongju = finder.castView(finder.findRequiredView(source, R.id.ll_chuxinggongju, "field 'llChuxinggongju'"), R.id.ll_chuxinggongju, "field 'llChuxinggongju'");
    target.tvChenben = finder.castView(finder.findRequiredView(source, R.id.tv_chenben, "field 'tvChenben'"), R.id.tv_chenben, "field 'tvChenben'");
    target.llChengben = finder.castView(finder.findRequiredView(source, R.id.ll_chengben, "field 'llChengben'"), R.id.ll_chengben, "field 'llChengben'");
    target.llOut = finder.castView(finder.findRequiredView(source, R.id.ll_out, "field 'llOut'"), R.id.ll_out, "field 'llOut'");
    target.llProvider = finder.castView(finder.findRequiredView(source, R.id.ll_provider, "field 'llProvider'"), R.id.ll_provider, "field 'llProvider'");
    // A single lookup serves both the field and the click listener, which is why its description
    // names both.
    View view;
    view = finder.findRequiredView(source, R.id.ll_plan_content, "field 'llPlanContent' and method 'onViewClicked'");
    target.llPlanContent = finder.castView(view, R.id.ll_plan_content, "field 'llPlanContent'");
    // The view is kept on the unbinder as well, because unbind clears the target's field and still
    // needs the view afterwards to detach the listener.
    unbinder.planContentView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so rapid taps do not launch the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every tap is forwarded; whether anything happens is decided inside the activity's
        // handler.
        target.onViewClicked();
      }
    });
    // The caller must keep this object and call unbind on it to release the views.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder, for example one whose unbind(T)
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Being static, it holds no reference to the binder, only the target, and that only until unbind
   * runs.
   */
  protected static class InnerUnbinder<T extends MsgJobTaskActivity> implements Unbinder {
    private T target;

    /**
     * Set by bind to the plan-content view; it stays non-null from then on, which unbind relies
     * on.
     */
    View planContentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only guard cannot be skipped; subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      // A null target means a previous unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and makes any later call hit the
      // guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.llInfo = null;
      target.tvReason = null;
      target.tvUser = null;
      target.tvUserPhone = null;
      target.tvApplyNote = null;
      target.recyclerViewFollowPerson = null;
      target.tvUseType = null;
      target.tvOutUseable = null;
      target.tvZhiding = null;
      target.tvChuxingfangshi = null;
      target.tvShiyongfangshi = null;
      target.tvKaishishijian = null;
      target.chencherenshu = null;
      target.tvShangchedidian = null;
      target.tvXingchenmiaoshu = null;
      target.recyclerViewWayPlace = null;
      target.tvJieshudidian = null;
      target.tvYujishichang = null;
      target.tvYujijieshu = null;
      target.tvYongchefangshi = null;
      target.tvChuxinggongju = null;
      target.llChuxinggongju = null;
      target.tvChenben = null;
      target.llChengben = null;
      target.llOut = null;
      target.llProvider = null;
      // The listener is removed through the stored view because the target's field may already be
      // null by the time this runs.
      planContentView.setOnClickListener(null);
      target.llPlanContent = null;
    }
  }
}
