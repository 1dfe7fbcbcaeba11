/*
 * Binds the views of a PersonalAddressBookActivity into its fields by id and attaches debounced
 * click handlers on two of them that call the activity's onViewClicked. bind looks up and casts
 * each view in turn, then returns an InnerUnbinder that keeps the two clickable views. Its unbind
 * detaches their listeners and nulls every bound field. Unbinding works once per returned
 * unbinder; a second call throws.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PersonalAddressBookActivity$$ViewBinder<T extends PersonalAddressBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the view, and
    // castView then assigns it to the field's declared type, so a missing or mistyped view stops
    // binding here.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // The raw view is kept so unbind can still clear its listener after the target's field has
    // been nulled.
    unbinder.headMoreView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_swipe_del_search, "field 'ivSwipeDelSearch'");
    target.ivSwipeDelSearch = finder.castView(view, R.id.iv_swipe_del_search, "field 'ivSwipeDelSearch'");
    view = finder.findRequiredView(source, R.id.et_swipe_del_search, "field 'etSwipeDelSearch'");
    target.etSwipeDelSearch = finder.castView(view, R.id.et_swipe_del_search, "field 'etSwipeDelSearch'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // tvTag shares the same handler as headMore; onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    unbinder.tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonalAddressBookActivity> implements Unbinder {
    private T target;

    View headMoreView;

    View tvTagView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so null here means the bindings were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      // Uses the view saved at bind time, because the target fields are being set to null in this
      // same method.
      headMoreView.setOnClickListener(null);
      target.headMore = null;
      target.ivSwipeDelSearch = null;
      target.etSwipeDelSearch = null;
      target.recyclerview = null;
      tvTagView.setOnClickListener(null);
      target.tvTag = null;
    }
  }
}
