/*
 * Connects a MsgPlanedActivity to its inflated layout. bind looks up each required view by id and
 * casts it into the matching activity field. It also gives the three info rows a debounced click
 * listener that forwards to the activity's onViewClicked. The returned InnerUnbinder keeps those
 * three row views, so unbind can later clear every field and detach the listeners. bind must run
 * after the activity's content view is set, and unbind may be called only once.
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

public class MsgPlanedActivity$$ViewBinder<T extends MsgPlanedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every plain field follows the same pattern. findRequiredView throws if the id is not in
    // source, and castView throws if the view cannot be assigned to the field's type. The quoted
    // field name only labels those error messages.
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
    target.tvContactGengjin = finder.castView(finder.findRequiredView(source, R.id.tv_contact_gengjin, "field 'tvContactGengjin'"), R.id.tv_contact_gengjin, "field 'tvContactGengjin'");
    target.tvContactDriver = finder.castView(finder.findRequiredView(source, R.id.tv_contact_driver, "field 'tvContactDriver'"), R.id.tv_contact_driver, "field 'tvContactDriver'");
    target.tvSijixingming = finder.castView(finder.findRequiredView(source, R.id.tv_sijixingming, "field 'tvSijixingming'"), R.id.tv_sijixingming, "field 'tvSijixingming'");
    target.tvSijixingbie = finder.castView(finder.findRequiredView(source, R.id.tv_sijixingbie, "field 'tvSijixingbie'"), R.id.tv_sijixingbie, "field 'tvSijixingbie'");
    target.tvYuyannengli = finder.castView(finder.findRequiredView(source, R.id.tv_yuyannengli, "field 'tvYuyannengli'"), R.id.tv_yuyannengli, "field 'tvYuyannengli'");
    target.tvSijijialing = finder.castView(finder.findRequiredView(source, R.id.tv_sijijialing, "field 'tvSijijialing'"), R.id.tv_sijijialing, "field 'tvSijijialing'");
    target.tvZhunjialeixing = finder.castView(finder.findRequiredView(source, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'"), R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
    target.tvCheliangpaihao = finder.castView(finder.findRequiredView(source, R.id.tv_cheliangpaihao, "field 'tvCheliangpaihao'"), R.id.tv_cheliangpaihao, "field 'tvCheliangpaihao'");
    target.tvChexingdaxiao = finder.castView(finder.findRequiredView(source, R.id.tv_chexingdaxiao, "field 'tvChexingdaxiao'"), R.id.tv_chexingdaxiao, "field 'tvChexingdaxiao'");
    target.tvCheliangdengji = finder.castView(finder.findRequiredView(source, R.id.tv_cheliangdengji, "field 'tvCheliangdengji'"), R.id.tv_cheliangdengji, "field 'tvCheliangdengji'");
    target.tvChexingmingchen = finder.castView(finder.findRequiredView(source, R.id.tv_chexingmingchen, "field 'tvChexingmingchen'"), R.id.tv_chexingmingchen, "field 'tvChexingmingchen'");
    target.tvCheshenyanse = finder.castView(finder.findRequiredView(source, R.id.tv_cheshenyanse, "field 'tvCheshenyanse'"), R.id.tv_cheshenyanse, "field 'tvCheshenyanse'");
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
    // One View local is reused for the three clickable rows. Each row is cast into its field,
    // stored on the unbinder for later cleanup, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'onViewClicked'");
    target.llDriverInfo = finder.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'");
    unbinder.driverInfoView = view;
    // The debouncing listener ignores a further click while an earlier debounced click is still
    // pending, so a rapid double tap on a row reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share this one handler, and onViewClicked tells them apart by view id, so
        // every row id must keep a case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car_info, "field 'llCarInfo' and method 'onViewClicked'");
    target.llCarInfo = finder.castView(view, R.id.ll_car_info, "field 'llCarInfo'");
    unbinder.carInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_plan_content, "field 'llPlanContent' and method 'onViewClicked'");
    target.llPlanContent = finder.castView(view, R.id.ll_plan_content, "field 'llPlanContent'");
    unbinder.planContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return an InnerUnbinder subclass whose unbind(T) also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the three row views that carry listeners. Clearing those
   * listeners needs the views themselves, because the activity's fields are nulled first.
   */
  protected static class InnerUnbinder<T extends MsgPlanedActivity> implements Unbinder {
    private T target;

    /**
     * Same view as target.llDriverInfo. It is kept here because that field is set to null before
     * the listener is removed.
     */
    View driverInfoView;

    View carInfoView;

    View planContentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After a first successful unbind the target is null, so a second call fails here instead of
      // dereferencing null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared before target is dropped, because unbind(T) needs the
      // activity reference.
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field that bind assigned, then removes the three click listeners. Those
     * listeners capture the activity, so leaving them on the views would keep the activity
     * reachable through its view tree.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvMessage = null;
      target.tvContactGengjin = null;
      target.tvContactDriver = null;
      target.tvSijixingming = null;
      target.tvSijixingbie = null;
      target.tvYuyannengli = null;
      target.tvSijijialing = null;
      target.tvZhunjialeixing = null;
      target.tvCheliangpaihao = null;
      target.tvChexingdaxiao = null;
      target.tvCheliangdengji = null;
      target.tvChexingmingchen = null;
      target.tvCheshenyanse = null;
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
      target.llDriverInfo = null;
      target.llCarInfo = null;
      target.llPlanContent = null;

      driverInfoView.setOnClickListener(null);
      carInfoView.setOnClickListener(null);
      planContentView.setOnClickListener(null);
    }
  }
}
