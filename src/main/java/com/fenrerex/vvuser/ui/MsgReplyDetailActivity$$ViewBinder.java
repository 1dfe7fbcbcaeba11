/*
 * Connects the views of a MsgReplyDetailActivity layout to the activity's fields, wires one click
 * handler, and undoes both on request. bind looks up each required view in source through the
 * Finder and casts it into the matching field. It also attaches a debouncing click listener to the
 * plan-content container that calls onViewClicked. It returns an InnerUnbinder holding the target
 * and that container view; calling its unbind once clears every field and detaches the listener,
 * and a second call throws.
 */
package com.fenrerex.vvuser.ui;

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

public class MsgReplyDetailActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.MsgReplyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the plan-content view can be stored in it before bind
    // returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines follows one pattern: findRequiredView throws if source has no view with
    // the id, and castView throws if that view is not of the field's declared type. The quoted
    // text names the field in either error.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    target.tvChuxingfangshi = finder.castView(view, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    view = finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    target.tvShiyongfangshi = finder.castView(view, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    view = finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    target.tvKaishishijian = finder.castView(view, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    view = finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'");
    target.chencherenshu = finder.castView(view, R.id.chencherenshu, "field 'chencherenshu'");
    view = finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'");
    target.tvShangchedidian = finder.castView(view, R.id.tv_shangchedidian, "field 'tvShangchedidian'");
    view = finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
    target.tvXingchenmiaoshu = finder.castView(view, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
    // recyclerViewWayPlace is cast to RecyclerView, so the layout element with this id must be
    // one.
    view = finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
    target.recyclerViewWayPlace = finder.castView(view, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
    view = finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'");
    target.tvJieshudidian = finder.castView(view, R.id.tv_jieshudidian, "field 'tvJieshudidian'");
    view = finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'");
    target.tvYujishichang = finder.castView(view, R.id.tv_yujishichang, "field 'tvYujishichang'");
    view = finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'");
    target.tvYujijieshu = finder.castView(view, R.id.tv_yujijieshu, "field 'tvYujijieshu'");
    view = finder.findRequiredView(source, R.id.tv_edit_person, "field 'tvEditPerson'");
    target.tvEditPerson = finder.castView(view, R.id.tv_edit_person, "field 'tvEditPerson'");
    view = finder.findRequiredView(source, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
    target.tvCaozuoshijian = finder.castView(view, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
    view = finder.findRequiredView(source, R.id.tv_reply_note, "field 'tvReplyNote'");
    target.tvReplyNote = finder.castView(view, R.id.tv_reply_note, "field 'tvReplyNote'");
    view = finder.findRequiredView(source, R.id.tv_yongchefangshi, "field 'tvYongchefangshi'");
    target.tvYongchefangshi = finder.castView(view, R.id.tv_yongchefangshi, "field 'tvYongchefangshi'");
    view = finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'");
    target.llShenpi = finder.castView(view, R.id.ll_shenpi, "field 'llShenpi'");
    // The description names both the field and onViewClicked because this one view backs both.
    view = finder.findRequiredView(source, R.id.ll_plan_content, "field 'llPlanContent' and method 'onViewClicked'");
    target.llPlanContent = finder.castView(view, R.id.ll_plan_content, "field 'llPlanContent'");
    // Kept in the unbinder so unbind can remove the click listener attached below.
    unbinder.planContentView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread re-enables
    // it, so a rapid double tap usually runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind has to clear the listener to
        // release the activity.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook; bind relies on getting back an InnerUnbinder so it can set planContentView.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.MsgReplyDetailActivity> implements Unbinder {
    /**
     * Set to null after unbind, and that null marks the bindings as already cleared.
     */
    private T target;

    View planContentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of clearing the fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) completes, so if that call throws, target stays set.
      target = null;
    }

    /**
     * Nulls every bound field so the activity no longer references its views once unbound; this
     * list has to stay in step with the assignments in bind.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvMessage = null;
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
      target.tvEditPerson = null;
      target.tvCaozuoshijian = null;
      target.tvReplyNote = null;
      target.tvYongchefangshi = null;
      target.llShenpi = null;
      // Detaching the listener drops the view's reference to the captured target. planContentView
      // must have been set by bind, otherwise this line throws NullPointerException.
      planContentView.setOnClickListener(null);
      target.llPlanContent = null;
    }
  }
}
