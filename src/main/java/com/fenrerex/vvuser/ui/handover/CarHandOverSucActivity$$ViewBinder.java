/*
 * Binds three views from the activity's layout into its fields and hands back an unbinder that
 * clears them again. bind looks up each id through the Finder with findRequiredView, which treats
 * a missing view as an error, then casts it to the field's type. InnerUnbinder keeps the target
 * until unbind is called.
 */
package com.fenrerex.vvuser.ui.handover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarHandOverSucActivity$$ViewBinder<T extends CarHandOverSucActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any field is assigned, and it holds the same target that
        // bind fills in.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.btnSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.headMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
        target.btDownload = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bt_download, "field 'btDownload'"), R.id.bt_download, "field 'btDownload'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CarHandOverSucActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Unbinding can happen only once: the first call nulls target, so any later call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the three fields that bind assigned, so the activity no longer holds
         * these view references.
         */
        protected void unbind(T target) {
            target.btnSubmit = null;
            target.headMore = null;
            target.btDownload = null;
        }
    }
}
