/*
 * Connects a CarStandantSelectPopup to the cancel button, OK button and list in its layout. bind
 * stores each view in the popup's field and sends clicks on both buttons to onViewClicked. The
 * returned InnerUnbinder remembers the two button views, so unbind can remove their listeners and
 * clear the three fields.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * 描述：排放标准
 */

public class CarStandantSelectPopup$$ViewBinder<T extends CarStandantSelectPopup> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if this id is absent, so the layout
        // ids and field names must stay in step.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
        unbinder.tvCancleView = view;
        // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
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
        // The list gets no listener here; the popup sets its own item listener after binding.
        target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Stores only the views that got listeners, since those are what unbind must detach.
     */
    protected static class InnerUnbinder<T extends CarStandantSelectPopup> implements Unbinder {
        private T target;

        View tvCancleView;

        View tvOkView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call throws, because target is set to null after the first unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            tvCancleView.setOnClickListener(null);
            target.mTvCancle = null;
            tvOkView.setOnClickListener(null);
            target.mTvOk = null;
            target.mListView = null;
        }
    }
}
