/*
 * Connects a CarPowerSelectPopup to the views in its inflated layout, and later undoes that link.
 * bind looks up the cancel button, the OK button and the list by id and stores them in the popup's
 * fields. It sends clicks on both buttons to the popup's onViewClicked. The returned InnerUnbinder
 * keeps the two button views so that unbind can remove their listeners and null the fields.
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
 * 描述：动力装置
 */

public class CarPowerSelectPopup$$ViewBinder<T extends CarPowerSelectPopup> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so the layout ids and field names must stay in step.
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
        // The list gets no listener here; the popup attaches its own item listener after binding.
        target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps only the views that had listeners attached, because those are the ones unbind must
     * detach.
     */
    protected static class InnerUnbinder<T extends CarPowerSelectPopup> implements Unbinder {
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
