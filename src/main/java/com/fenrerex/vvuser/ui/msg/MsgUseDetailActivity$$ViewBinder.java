/*
 * Binds the views of MsgUseDetailActivity's layout to the activity's fields, wires their click
 * handlers, and returns an object that undoes that binding. bind looks up each view by resource id
 * in source through the Finder, casts it to the field's type and assigns it on target. Four of
 * those views also get a click listener that forwards to one of the target's two onViewClicked
 * methods. Those four views are kept on the InnerUnbinder, whose unbind clears their listeners and
 * nulls every bound field, and which may run only once per bind.
 */
package com.fenrerex.vvuser.ui.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic in T so a subclass of the activity can reuse these bindings; T supplies the fields and
 * the onViewClicked callbacks.
 */
public class MsgUseDetailActivity$$ViewBinder<T extends MsgUseDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found, before its listener is set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an IllegalStateException naming the quoted field if the id is
        // absent from source. castView then casts to the declared field type, so a layout view of
        // another class fails here rather than at first use.
        target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        target.headBack = finder.castView((View) finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
        target.headTitle = finder.castView((View) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        target.btnSubmit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.headMore = finder.castView((View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
        target.tvMessage = finder.castView((View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
        // Reused for each view that needs both a field and a listener, so the one found instance
        // is shared by the field, the unbinder and the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'onViewClicked'");
        target.llDriverInfo = finder.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'");
        // Kept on the unbinder so unbind can remove the listener through its own reference rather
        // than through target's field.
        unbinder.llDriverInfoView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before its
        // posted reset runs on the main thread, so a quick double tap opens one screen. doClick
        // passes the clicked view, which onViewClicked(View) switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the three layout views, this one routes to the no-argument onViewClicked. The
        // activity later replaces this listener with its own in getDriverInfoSuc, and unbind
        // clears whichever listener is then set.
        view = (View) finder.findRequiredView(source, R.id.tv_sijixingming, "field 'tvSijixingming' and method 'onViewClicked'");
        target.tvSijixingming = finder.castView(view, R.id.tv_sijixingming, "field 'tvSijixingming'");
        unbinder.tvSijixingmingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The remaining views are display-only: they are bound to fields but get no listener and
        // are not tracked on the unbinder.
        target.tvSijixingbie = finder.castView((View) finder.findRequiredView(source, R.id.tv_sijixingbie, "field 'tvSijixingbie'"), R.id.tv_sijixingbie, "field 'tvSijixingbie'");
        target.tvYuyannengli = finder.castView((View) finder.findRequiredView(source, R.id.tv_yuyannengli, "field 'tvYuyannengli'"), R.id.tv_yuyannengli, "field 'tvYuyannengli'");
        target.tvSijijialing = finder.castView((View) finder.findRequiredView(source, R.id.tv_sijijialing, "field 'tvSijijialing'"), R.id.tv_sijijialing, "field 'tvSijijialing'");
        target.tvZhunjialeixing = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'"), R.id.tv_zhunjialeixing, "field 'tvZhunjialeixing'");
        target.tvCheliangpaihao = finder.castView((View) finder.findRequiredView(source, R.id.tv_cheliangpaihao, "field 'tvCheliangpaihao'"), R.id.tv_cheliangpaihao, "field 'tvCheliangpaihao'");
        target.tvChexingdaxiao = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexingdaxiao, "field 'tvChexingdaxiao'"), R.id.tv_chexingdaxiao, "field 'tvChexingdaxiao'");
        target.tvCheliangdengji = finder.castView((View) finder.findRequiredView(source, R.id.tv_cheliangdengji, "field 'tvCheliangdengji'"), R.id.tv_cheliangdengji, "field 'tvCheliangdengji'");
        target.tvChexingmingchen = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexingmingchen, "field 'tvChexingmingchen'"), R.id.tv_chexingmingchen, "field 'tvChexingmingchen'");
        target.tvCheshenyanse = finder.castView((View) finder.findRequiredView(source, R.id.tv_cheshenyanse, "field 'tvCheshenyanse'"), R.id.tv_cheshenyanse, "field 'tvCheshenyanse'");
        view = (View) finder.findRequiredView(source, R.id.ll_car_info, "field 'llCarInfo' and method 'onViewClicked'");
        target.llCarInfo = finder.castView(view, R.id.ll_car_info, "field 'llCarInfo'");
        unbinder.llCarInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third view handled by onViewClicked(View); its id selects the screen that handler opens.
        view = (View) finder.findRequiredView(source, R.id.ll_plan_content, "field 'llPlanContent' and method 'onViewClicked'");
        target.llPlanContent = finder.castView(view, R.id.ll_plan_content, "field 'llPlanContent'");
        unbinder.llPlanContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYongchefangshi = finder.castView((View) finder.findRequiredView(source, R.id.tv_yongchefangshi, "field 'tvYongchefangshi'"), R.id.tv_yongchefangshi, "field 'tvYongchefangshi'");
        target.tvChuxingfangshi = finder.castView((View) finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
        target.tvShiyongfangshi = finder.castView((View) finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
        target.tvKaishishijian = finder.castView((View) finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
        target.chencherenshu = finder.castView((View) finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
        target.tvShangchedidian = finder.castView((View) finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
        target.tvXingchenmiaoshu = finder.castView((View) finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
        target.recyclerViewWayPlace = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
        target.tvJieshudidian = finder.castView((View) finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
        target.tvYujishichang = finder.castView((View) finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
        target.tvYujijieshu = finder.castView((View) finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
        // The caller must keep this unbinder to release the views later; bind itself holds no
        // reference to it.
        return unbinder;
    }

    /**
     * Protected hook: a subclass binder can override it to return an InnerUnbinder subclass whose
     * unbind(T) clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the four listener-bearing views between bind and unbind. target also
     * serves as the already-unbound flag once it is set to null.
     */
    protected static class InnerUnbinder<T extends MsgUseDetailActivity> implements Unbinder {
        private T target;
        /**
         * Package-private so the enclosing bind can fill these in directly after construction.
         */
        View llDriverInfoView;

        View tvSijixingmingView;

        View llCarInfoView;

        View llPlanContentView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so the once-only guard cannot be bypassed by an override; subclasses
         * extend unbind(T) instead. A second call throws IllegalStateException because target is
         * already null.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Nulling target last makes the guard trip on any later call and drops this object's
            // reference to the activity.
            this.target = null;
        }

        /**
         * Nulls each bound field in bind's order, detaching a listener first wherever one was set.
         * The four tracked views are non-null whenever bind ran to completion.
         */
        protected void unbind(T target) {
            target.ivBack = null;
            target.headBack = null;
            target.headTitle = null;
            target.btnSubmit = null;
            target.headMore = null;
            target.tvMessage = null;
            // The anonymous listener captures target, so leaving it set would keep the activity
            // reachable from the view.
            llDriverInfoView.setOnClickListener(null);
            target.llDriverInfo = null;
            tvSijixingmingView.setOnClickListener(null);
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
            llCarInfoView.setOnClickListener(null);
            target.llCarInfo = null;
            llPlanContentView.setOnClickListener(null);
            target.llPlanContent = null;
            target.tvYongchefangshi = null;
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
        }
    }
}
