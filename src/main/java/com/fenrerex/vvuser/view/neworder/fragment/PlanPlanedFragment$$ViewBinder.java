/*
 * Connects the fields of a PlanPlanedFragment to views in a given view hierarchy, routes clicks on
 * its two buttons to the fragment's onViewClicked, and later undoes both. bind looks up each
 * required view by resource id in source, casts it to the field's type and stores it on the
 * target. For the two buttons it also keeps the raw view in an InnerUnbinder so their listeners
 * can be removed later. The unbinder returned by bind holds the target and those two views, and
 * its unbind may run only once, after which every bound field on the target is null.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PlanPlanedFragment$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.fragment.PlanPlanedFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so the two button views can be stored in it as they are
        // found, before it is returned at the end.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required: if source has no view with this id, findRequiredView fails
        // instead of leaving the field null, and the quoted text names the field in that failure.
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
        target.tvDingdanyunwei = finder.castView(finder.findRequiredView(source, R.id.tv_dingdanyunwei, "field 'tvDingdanyunwei'"), R.id.tv_dingdanyunwei, "field 'tvDingdanyunwei'");
        target.tvYunweiPhone = finder.castView(finder.findRequiredView(source, R.id.tv_yunwei_phone, "field 'tvYunweiPhone'"), R.id.tv_yunwei_phone, "field 'tvYunweiPhone'");
        target.tvJingli = finder.castView(finder.findRequiredView(source, R.id.tv_jingli, "field 'tvJingli'"), R.id.tv_jingli, "field 'tvJingli'");
        target.tvJingliPhone = finder.castView(finder.findRequiredView(source, R.id.tv_jingli_phone, "field 'tvJingliPhone'"), R.id.tv_jingli_phone, "field 'tvJingliPhone'");
        // The button view is also kept on the unbinder because unbind needs it to detach the click
        // listener, independently of the target's field.
        unbinder.btnOneView = finder.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
        target.btnOne = finder.castView(unbinder.btnOneView, R.id.btn_one, "field 'btnOne'");
        // Both buttons call the same target method with the clicked view, so the fragment must
        // tell them apart by the view's id.
        unbinder.btnOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        unbinder.btnTwoView = finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
        target.btnTwo = finder.castView(unbinder.btnTwoView, R.id.btn_two, "field 'btnTwo'");
        unbinder.btnTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can supply its own unbinder whose unbind(T) clears more
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.fragment.PlanPlanedFragment> implements Unbinder {
        /**
         * Set to null after the first unbind and used as the already-cleared flag.
         */
        private T target;

        /**
         * Filled in by bind and read only by unbind to remove the click listener.
         */
        View btnOneView;

        View btnTwoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws instead of clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The public method is final so the guard and the nulling of target always run; only
            // the clearing step below can be overridden.
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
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
            target.tvDingdanyunwei = null;
            target.tvYunweiPhone = null;
            target.tvJingli = null;
            target.tvJingliPhone = null;
            // The listener is removed before the field is cleared, so the button no longer holds
            // an anonymous listener that references the target.
            btnOneView.setOnClickListener(null);
            target.btnOne = null;
            btnTwoView.setOnClickListener(null);
            target.btnTwo = null;
        }
    }
}
