/*
 * Binds the plan-detail fragment's eleven view fields, ten TextViews and one RecyclerView, to the
 * views in its layout, and later clears them. bind looks up each view by resource id through the
 * Finder, casts it to the declared type and assigns it to the target. It then returns an
 * InnerUnbinder that holds the target. Calling unbind on that object nulls the same eleven fields
 * and drops the target, so the release can happen only once.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Binder for PlaneInfoFragment; it writes directly into the fragment's package-visible view
 * fields.
 */
public class PlaneInfoFragment$$ViewBinder<T extends PlaneInfoFragment> implements ViewBinder<T> {
    /**
     * Each lookup is required: a layout without one of these ids, or with a view of another class,
     * makes bind throw.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds the target from the start, so later cleanup applies to this same
        // fragment.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description "field 'tvChuxingfangshi'" goes into the error message when the id is
        // missing or its view is not a TextView.
        target.tvChuxingfangshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
        target.tvShiyongfangshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
        target.tvKaishishijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
        target.chencherenshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
        target.tvShangchedidian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
        target.tvXingchenmiaoshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
        target.tvJieshudidian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
        target.tvYujishichang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
        target.tvYujijieshu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
        target.tvJihuafujian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jihuafujian, "field 'tvJihuafujian'"), R.id.tv_jihuafujian, "field 'tvJihuafujian'");
        // The only non-TextView binding; the cast checks the view is a RecyclerView before the
        // fragment sets a layout manager and adapter on it.
        target.recyclerViewWayPlace = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
        // The fragment stores this and calls unbind from onDestroyView.
        return unbinder;
    }

    /**
     * Overridable point for supplying a different InnerUnbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * A non-null target means the bindings are live; null means they were already released.
     */
    protected static class InnerUnbinder<T extends PlaneInfoFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Releasing twice throws IllegalStateException rather than silently doing nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Fields are cleared before the reference is dropped, so unbind(T) always gets a
                // non-null target.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Mirrors bind and clears all eleven fields, so the fragment holds no destroyed views
         * after unbind.
         */
        protected void unbind(T target) {
            target.tvChuxingfangshi = null;
            target.tvShiyongfangshi = null;
            target.tvKaishishijian = null;
            target.chencherenshu = null;
            target.tvShangchedidian = null;
            target.tvXingchenmiaoshu = null;
            target.tvJieshudidian = null;
            target.tvYujishichang = null;
            target.tvYujijieshu = null;
            target.tvJihuafujian = null;
            target.recyclerViewWayPlace = null;
        }
    }
}
