/*
 * Connects a CarRegistrationPopup to its layout's cancel button, OK button, image grid and add
 * icon, and later undoes that link. bind stores each view in the popup's matching field. It routes
 * clicks on the three clickable views to the single onViewClicked method, which tells them apart
 * by id. The returned InnerUnbinder holds those three views so that unbind can remove their
 * listeners and null every bound field.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * 描述：登记证书
 */

public class CarRegistrationPopup$$ViewBinder<T extends CarRegistrationPopup> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so the layout ids and field names must stay in step.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
        unbinder.tvCancleView = view;
        // The debouncing listener filters out rapid repeat clicks before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
        unbinder.tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid gets no listener here; the popup sets its own item listener after binding.
        target.mGridView = finder.castView(finder.findRequiredView(source, R.id.gridView, "field 'mGridView'"), R.id.gridView, "field 'mGridView'");
        // The add icon shares onViewClicked with both buttons.
        view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
        unbinder.ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the three clickable views, because unbind needs them to clear their listeners.
     */
    protected static class InnerUnbinder<T extends CarRegistrationPopup> implements Unbinder {
        private T target;

        View tvCancleView;

        View tvOkView;

        View ivAddView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call throws, because target is nulled after the first unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            tvCancleView.setOnClickListener(null);
            target.mTvCancle = null;
            tvOkView.setOnClickListener(null);
            target.mTvOk = null;
            target.mGridView = null;
            ivAddView.setOnClickListener(null);
            target.mIvAdd = null;
        }
    }
}
