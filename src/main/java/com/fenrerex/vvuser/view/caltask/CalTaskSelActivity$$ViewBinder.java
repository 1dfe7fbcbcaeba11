/*
 * Connects each view id in the selection screen's layout to the matching field of a
 * CalTaskSelActivity, and sends clicks on the back icon and the last repeat button to its
 * onViewClicked. bind must run after the content view is set, because it looks every view up in
 * source. It returns an InnerUnbinder that holds the two clickable views, so that unbind can later
 * detach their listeners and null every field it assigned. unbind may be called only once for each
 * bind.
 */
package com.fenrerex.vvuser.view.caltask;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

// Generated code from Butter Knife. Do not modify!
public class CalTaskSelActivity$$ViewBinder<T extends CalTaskSelActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids makes bind
   * throw, naming the quoted field, rather than leaving that field null. castView likewise throws
   * when the found view is not of the field's type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder because unbind clears target.ivBack, and the listener still has to be
    // removed from the view itself.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending re-enable runs on
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEdit = finder.castView(finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'");
    target.rbP0 = finder.castView(finder.findRequiredView(source, R.id.rb_p_0, "field 'rbP0'"), R.id.rb_p_0, "field 'rbP0'");
    target.rbP1 = finder.castView(finder.findRequiredView(source, R.id.rb_p_1, "field 'rbP1'"), R.id.rb_p_1, "field 'rbP1'");
    target.rbP2 = finder.castView(finder.findRequiredView(source, R.id.rb_p_2, "field 'rbP2'"), R.id.rb_p_2, "field 'rbP2'");
    target.rbP3 = finder.castView(finder.findRequiredView(source, R.id.rb_p_3, "field 'rbP3'"), R.id.rb_p_3, "field 'rbP3'");
    target.rbP4 = finder.castView(finder.findRequiredView(source, R.id.rb_p_4, "field 'rbP4'"), R.id.rb_p_4, "field 'rbP4'");
    target.rbP5 = finder.castView(finder.findRequiredView(source, R.id.rb_p_5, "field 'rbP5'"), R.id.rb_p_5, "field 'rbP5'");
    target.rbP6 = finder.castView(finder.findRequiredView(source, R.id.rb_p_6, "field 'rbP6'"), R.id.rb_p_6, "field 'rbP6'");
    target.rbP7 = finder.castView(finder.findRequiredView(source, R.id.rb_p_7, "field 'rbP7'"), R.id.rb_p_7, "field 'rbP7'");
    target.rbP8 = finder.castView(finder.findRequiredView(source, R.id.rb_p_8, "field 'rbP8'"), R.id.rb_p_8, "field 'rbP8'");
    target.rbP9 = finder.castView(finder.findRequiredView(source, R.id.rb_p_9, "field 'rbP9'"), R.id.rb_p_9, "field 'rbP9'");
    target.rbP10 = finder.castView(finder.findRequiredView(source, R.id.rb_p_10, "field 'rbP10'"), R.id.rb_p_10, "field 'rbP10'");
    target.rgP = finder.castView(finder.findRequiredView(source, R.id.rg_p, "field 'rgP'"), R.id.rg_p, "field 'rgP'");
    target.rgR = finder.castView(finder.findRequiredView(source, R.id.rg_r, "field 'rgR'"), R.id.rg_r, "field 'rgR'");
    target.rbR0 = finder.castView(finder.findRequiredView(source, R.id.rb_r_0, "field 'rbR0'"), R.id.rb_r_0, "field 'rbR0'");
    target.rbR1 = finder.castView(finder.findRequiredView(source, R.id.rb_r_1, "field 'rbR1'"), R.id.rb_r_1, "field 'rbR1'");
    target.rbR2 = finder.castView(finder.findRequiredView(source, R.id.rb_r_2, "field 'rbR2'"), R.id.rb_r_2, "field 'rbR2'");
    target.rbR3 = finder.castView(finder.findRequiredView(source, R.id.rb_r_3, "field 'rbR3'"), R.id.rb_r_3, "field 'rbR3'");
    target.rbR4 = finder.castView(finder.findRequiredView(source, R.id.rb_r_4, "field 'rbR4'"), R.id.rb_r_4, "field 'rbR4'");
    view = finder.findRequiredView(source, R.id.rb_r_5, "field 'rbR5' and method 'onViewClicked'");
    target.rbR5 = finder.castView(view, R.id.rb_r_5, "field 'rbR5'");
    // Recorded for the same reason as the back icon, so unbind can remove the listener set below.
    unbinder.rbR5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCustomize = finder.castView(finder.findRequiredView(source, R.id.tv_customize, "field 'tvCustomize'"), R.id.tv_customize, "field 'tvCustomize'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CalTaskSelActivity> implements Unbinder {
    /**
     * Set to null once unbind has run, which is how a second unbind is detected.
     */
    private T target;

    View ivBackView;

    View rbR5View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be skipped. The subclass hook receives the target before
     * the reference is dropped, and a second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // The anonymous listener captures the activity, so detaching it stops the view from keeping
      // the activity reachable after unbinding.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvEdit = null;
      target.rbP0 = null;
      target.rbP1 = null;
      target.rbP2 = null;
      target.rbP3 = null;
      target.rbP4 = null;
      target.rbP5 = null;
      target.rbP6 = null;
      target.rbP7 = null;
      target.rbP8 = null;
      target.rbP9 = null;
      target.rbP10 = null;
      target.rgP = null;
      target.rgR = null;
      target.rbR0 = null;
      target.rbR1 = null;
      target.rbR2 = null;
      target.rbR3 = null;
      target.rbR4 = null;
      rbR5View.setOnClickListener(null);
      target.rbR5 = null;
      target.tvCustomize = null;
    }
  }
}
