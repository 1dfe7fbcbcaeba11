/*
 * Binds the gear-shift popup's cancel and OK text views and its list view from the inflated
 * layout, and routes clicks on the two text views to onViewClicked. The cancel and OK views are
 * also stored in the returned InnerUnbinder, which later detaches their listeners and clears the
 * target's fields. unbind can run only once on an unbinder; a second call throws.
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

public class CarBlockSelectPopup$$ViewBinder<T extends CarBlockSelectPopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Keeping the view here lets unbind remove its listener even though the target's field is
    // nulled at the same time.
    unbinder.view2131297930 = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
    unbinder.view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view gets no listener here, because the popup sets its own item-click listener, so
    // the unbinder needs no reference to it.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CarBlockSelectPopup> implements Unbinder {
    private T target;

    View view2131297930;

    View view2131298167;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind call fail on the guard above instead of touching
      // views that were already released.
      target = null;
    }

    protected void unbind(T target) {
      view2131297930.setOnClickListener(null);
      target.mTvCancle = null;
      view2131298167.setOnClickListener(null);
      target.mTvOk = null;
      target.mListView = null;
    }
  }
}
