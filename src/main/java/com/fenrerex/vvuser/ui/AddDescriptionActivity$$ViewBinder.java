/*
 * Connects AddDescriptionActivity's views using Butter Knife. bind looks up each required view by
 * id, casts it into the activity's field, and sends clicks on the back icon and the complete
 * button to the activity's onClick. The returned InnerUnbinder keeps those two clickable views so
 * it can later detach their listeners and null every bound field. unbind works once per binding; a
 * second call throws.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CustomEditText;

public class AddDescriptionActivity$$ViewBinder<T extends AddDescriptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method that depend on this id, and it is
    // the text the finder uses when it reports a missing view.
    view = finder.findRequiredView(source, R.id.iv_back_add_business_description, "field 'mIvBackAddBusinessDescription' and method 'onClick'");
    target.mIvBackAddBusinessDescription = finder.castView(view, R.id.iv_back_add_business_description, "field 'mIvBackAddBusinessDescription'");
    // The view is kept on the unbinder because unbind must reach it again to remove the listener.
    unbinder.view2131296831 = view;
    // Quick repeat taps are debounced before they reach the activity's onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvAddBusinessDescription = finder.castView(finder.findRequiredView(source, R.id.tv_add_business_description, "field 'mTvAddBusinessDescription'"), R.id.tv_add_business_description, "field 'mTvAddBusinessDescription'");
    view = finder.findRequiredView(source, R.id.tv_add_business_description_complete, "field 'mTvAddBusinessDescriptionComplete' and method 'onClick'");
    target.mTvAddBusinessDescriptionComplete = finder.castView(view, R.id.tv_add_business_description_complete, "field 'mTvAddBusinessDescriptionComplete'");
    unbinder.view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCustomDescription = finder.castView(finder.findRequiredView(source, R.id.custom_description, "field 'mCustomDescription'"), R.id.custom_description, "field 'mCustomDescription'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddDescriptionActivity> implements Unbinder {
    private T target;

    View view2131296831;
    View view2131297900;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the binding as already cleared, so a second unbind fails here instead
      // of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views no longer hold anonymous
     * listeners that reference the activity.
     */
    protected void unbind(T target) {
      view2131296831.setOnClickListener(null);
      target.mIvBackAddBusinessDescription = null;
      target.mTvAddBusinessDescription = null;
      view2131297900.setOnClickListener(null);
      target.mTvAddBusinessDescriptionComplete = null;
      target.mCustomDescription = null;
    }
  }
}
