/*
 * Binds the follow-person info screen's seven fields to views in its layout. Each view is required
 * and cast to its field's type. None of these views gets a listener, so the returned InnerUnbinder
 * holds only the target. Its unbind nulls the seven fields, and it fails if it is called a second
 * time.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class IAmFollowPersonInfoActivity$$ViewBinder<T extends IAmFollowPersonInfoActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    InnerUnbinder<T> localInnerUnbinder = createUnbinder(target);
    // A view that is absent or has the wrong type makes binding throw, with the quoted field name
    // in the message.
    target.ivBack = ((ImageView)finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'"));
    target.headBack = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'"));
    target.headTitle = ((TextView)finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'"));
    target.btnSubmit = ((TextView)finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'"));
    target.headMore = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'"));
    target.tabLayout = ((TabLayout)finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'"));
    target.viewPager = ((ViewPager)finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    // The caller keeps this to clear the fields later, when the target's views go away.
    return localInnerUnbinder;
  }
  
  /**
   * This protected factory lets a subclass return a different unbinder without changing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<T>(target);
  }
  
  protected static class InnerUnbinder<T extends IAmFollowPersonInfoActivity>
    implements Unbinder
  {
    private T target;
    
    protected InnerUnbinder(T target)
    {
      this.target = target;
    }
    
    @Override
    public final void unbind()
    {
      // The target is nulled after the first unbind, so a second call ends up here.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The fields are cleared while the target is still held. Only then is the reference dropped.
      unbind(this.target);
      this.target = null;
    }
    
    protected void unbind(T target)
    {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
