/*
 * Wires TravelUsingMsgActivity's seven view fields to views found in the given source and returns
 * an Unbinder that clears them again. bind creates the unbinder first, then for each field looks
 * up a required view by resource id and casts it to the field's type, passing the field's name as
 * the description that ButterKnife puts in the error message when lookup or cast fails. The
 * unbinder keeps the activity until unbind runs; it then nulls the same seven fields and drops its
 * own reference.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TravelUsingMsgActivity$$ViewBinder<T extends TravelUsingMsgActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Unlike the other six, ivBack is found by a literal id; the same literal goes to
        // castView, so both calls refer to one view.
        view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
        target.ivBack = finder.<ImageView>castView(view, 2131296830, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
        target.headBack = finder.<LinearLayout>castView(view, R.id.head_back, "field 'headBack'");
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = finder.<TextView>castView(view, R.id.head_title, "field 'headTitle'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnSubmit = finder.<TextView>castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
        target.headMore = finder.<LinearLayout>castView(view, R.id.head_more, "field 'headMore'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.<TabLayout>castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'viewPager'");
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return its own InnerUnbinder that also clears
     * any extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TravelUsingMsgActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws, so each Unbinder can be used
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The reference is dropped only after the field hook has run, so unbind(target) still
            // receives the activity.
            target = null;
        }

        /**
         * Nulls exactly the fields that bind filled; an override should call super so that all
         * seven are still cleared.
         */
        protected void unbind(final T target) {
            target.ivBack = null;
            target.headBack = null;
            target.headTitle = null;
            target.btnSubmit = null;
            target.headMore = null;
            target.tabLayout = null;
            target.viewPager = null;
        }
    }
}
