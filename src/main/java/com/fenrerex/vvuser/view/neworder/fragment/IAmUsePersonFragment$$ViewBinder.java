/*
 * Binds the fragment's layout views to its fields and sends clicks on the three bottom buttons to
 * its onViewClicked handler. bind finds each required view by id in the given source, casts it to
 * the field's type and stores it on the target. It keeps the three button views on the returned
 * unbinder. A single call to unbind later nulls every bound field and detaches those button
 * listeners; a second call throws.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IAmUsePersonFragment$$ViewBinder<T extends IAmUsePersonFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is looked up so each button view can be recorded on
    // it as it is bound; unbind needs those references to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.ivTouch = finder.castView(finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'"), R.id.iv_touch, "field 'ivTouch'");
    target.cbOptions = finder.castView(finder.findRequiredView(source, R.id.cb_options, "field 'cbOptions'"), R.id.cb_options, "field 'cbOptions'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = finder.castView(view, R.id.btn_3, "field 'btn3'");
    unbinder.btn3View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    unbinder.btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    target.clOptions = finder.castView(finder.findRequiredView(source, R.id.cl_options, "field 'clOptions'"), R.id.cl_options, "field 'clOptions'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an extended unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three button views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends IAmUsePersonFragment> implements Unbinder {
    private T target;

    View btn3View;

    View btn2View;

    View btn1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is nulled after clearing, so a repeated unbind
      // fails here instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.ivTouch = null;
      target.cbOptions = null;
      // Listeners are removed through the stored views rather than the target's button fields,
      // because each field is nulled right after its listener is cleared.
      btn3View.setOnClickListener(null);
      target.btn3 = null;
      btn2View.setOnClickListener(null);
      target.btn2 = null;
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      target.clOptions = null;
    }
  }
}
