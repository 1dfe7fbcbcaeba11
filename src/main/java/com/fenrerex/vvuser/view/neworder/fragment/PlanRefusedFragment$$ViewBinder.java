/*
 * Binds the refused-plan fragment's ten view fields to the views in its layout, and later clears
 * them. bind looks up each view by resource id through the Finder, checks and casts it to the
 * field's type, and stores it on the target. It then returns an InnerUnbinder that holds the
 * target. Calling unbind on that object nulls the same ten fields and drops the target, so each
 * binding can be released only once.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Binder for PlanRefusedFragment; the bound fields are package-visible on the fragment, which is
 * why they can be assigned directly from here.
 */
public class PlanRefusedFragment$$ViewBinder<T extends PlanRefusedFragment> implements ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks any of these ids makes bind throw instead
     * of leaving a field null.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder captures the target before any field is set, so unbind later clears exactly
        // this fragment's fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string is reused by findRequiredView and castView, so a missing id or a
        // view of the wrong class is reported as "field 'tvStatus'".
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvRefuseReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'"), R.id.tv_refuse_reason, "field 'tvRefuseReason'");
        target.tvShenpiren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shenpiren, "field 'tvShenpiren'"), R.id.tv_shenpiren, "field 'tvShenpiren'");
        target.tvCaozuoshijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'"), R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
        target.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
        target.tvChuxinggongju = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuxinggongju, "field 'tvChuxinggongju'"), R.id.tv_chuxinggongju, "field 'tvChuxinggongju'");
        target.tvChenben = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chenben, "field 'tvChenben'"), R.id.tv_chenben, "field 'tvChenben'");
        target.llYongchefangshi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yongchefangshi, "field 'llYongchefangshi'"), R.id.ll_yongchefangshi, "field 'llYongchefangshi'");
        target.btnOne = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_one, "field 'btnOne'"), R.id.btn_one, "field 'btnOne'");
        target.btnTwo = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo'"), R.id.btn_two, "field 'btnTwo'");
        // The caller keeps this object and calls unbind when the view hierarchy goes away.
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own InnerUnbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the one fragment whose fields must be cleared; a null target marks the bindings as
     * already released.
     */
    protected static class InnerUnbinder<T extends PlanRefusedFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target null and fails, which surfaces double-release bugs
            // instead of ignoring them.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The fields are cleared first and the reference is dropped afterwards, so the
                // unbind(T) override always receives a non-null target.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls the same ten fields bind assigned, so that after unbind none of them points at a
         * destroyed view.
         */
        protected void unbind(T target) {
            target.tvStatus = null;
            target.tvRefuseReason = null;
            target.tvShenpiren = null;
            target.tvCaozuoshijian = null;
            target.llShenpi = null;
            target.tvChuxinggongju = null;
            target.tvChenben = null;
            target.llYongchefangshi = null;
            target.btnOne = null;
            target.btnTwo = null;
        }
    }
}
