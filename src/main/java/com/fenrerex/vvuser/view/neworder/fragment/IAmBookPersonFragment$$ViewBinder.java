/*
 * Binds the fragment's views by id and later clears them. bind finds each required view in the
 * source and casts it into the matching target field. For the three buttons it also keeps the view
 * in the unbinder and attaches a click listener that forwards to onViewClicked. The returned
 * InnerUnbinder holds the target until unbind, which nulls every bound field and removes the three
 * click listeners.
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

public class IAmBookPersonFragment$$ViewBinder<T extends IAmBookPersonFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each button view can be stored in it as soon as
    // it is found. createUnbinder is the protected hook that decides which unbinder class is used.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    view = finder.findRequiredView(source, R.id.cb_options, "field 'cbOptions'");
    target.cbOptions = finder.castView(view, R.id.cb_options, "field 'cbOptions'");
    view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = finder.castView(view, R.id.btn_3, "field 'btn3'");
    // The view itself is kept so unbind can remove this listener through it, without going through
    // the target field.
    unbinder.btn3View = view;
    // DebouncingOnClickListener drops a rapid repeat click instead of passing it on, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    unbinder.btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_options, "field 'clOptions'");
    target.clOptions = finder.castView(view, R.id.cl_options, "field 'clOptions'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends IAmBookPersonFragment> implements Unbinder {
    private T target;

    View btn3View;

    View btn2View;

    View btn1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.ivTouch = null;
      target.cbOptions = null;
      // Listeners are detached through the stored views, so this works whatever the target's
      // button fields hold at this point.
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
