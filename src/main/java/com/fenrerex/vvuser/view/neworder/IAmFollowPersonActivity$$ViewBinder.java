/*
 * Wires the follow-person screen's fields to views in its layout, and hooks two of those views to
 * the screen's shared click handler. bind looks up each view with findRequiredView, casts it to
 * the field's type and assigns it. It then returns an InnerUnbinder that remembers the two views
 * that were given listeners. Calling unbind on that object later nulls each field and removes both
 * listeners, and it may be called only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class IAmFollowPersonActivity$$ViewBinder<T extends IAmFollowPersonActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The unbinder is made before any lookup so that each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> localInnerUnbinder = createUnbinder(target);
    // findRequiredView throws if the view is absent, and castView throws if the view has the wrong
    // type. The description string names the field in that error.
    target.ivBack = ((ImageView)finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'"));
    target.headBack = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'"));
    target.headTitle = ((TextView)finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'"));
    // The view is fetched once and used three times: as the field, as the view the unbinder keeps,
    // and as the owner of the listener.
    View submitView = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = ((TextView)finder.castView(submitView, R.id.btn_submit, "field 'btnSubmit'"));
    localInnerUnbinder.btnSubmitView = submitView;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one quick double tap reaches onViewClicked only once.
    submitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // Both clickable views call the same method, which tells them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.headMore = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'"));
    target.editText = ((EditText)finder.castView(finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'"));
    View dateView = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onViewClicked'");
    target.ivDate = ((ImageView)finder.castView(dateView, R.id.iv_date, "field 'ivDate'"));
    localInnerUnbinder.ivDateView = dateView;
    dateView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCalYear = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_cal_year, "field 'tvCalYear'"), R.id.tv_cal_year, "field 'tvCalYear'"));
    target.tvCalMonth = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_cal_month, "field 'tvCalMonth'"), R.id.tv_cal_month, "field 'tvCalMonth'"));
    target.llDate = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.ll_date, "field 'llDate'"), R.id.ll_date, "field 'llDate'"));
    target.tabLayout = ((TabLayout)finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'"));
    target.viewPager = ((ViewPager)finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    target.llSearch = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'"));
    return localInnerUnbinder;
  }
  
  /**
   * This is a protected hook, so a subclass can supply its own unbinder type while bind stays
   * unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<T>(target);
  }
  
  /**
   * Holds the target until unbind and keeps the two views whose listeners must be removed. The
   * listeners capture the target.
   */
  protected static class InnerUnbinder<T extends IAmFollowPersonActivity>
    implements Unbinder
  {
    View btnSubmitView;
    View ivDateView;
    private T target;
    
    protected InnerUnbinder(T target)
    {
      this.target = target;
    }
    
    @Override
    public final void unbind()
    {
      // A second call finds the target already nulled and fails here rather than clearing the
      // fields twice.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }
    
    protected void unbind(T target)
    {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      // Removing the listener drops the view's reference to the target through the anonymous
      // class.
      this.btnSubmitView.setOnClickListener(null);
      target.btnSubmit = null;
      target.headMore = null;
      target.editText = null;
      this.ivDateView.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.llSearch = null;
    }
  }
}
