/*
 * Wires NoticeActivity's list, two action-bar images and seven tab labels to the views found in a
 * layout source, and later undoes that wiring. The list gets only a field; each of the other nine
 * views gets a field plus a debounced listener that forwards every click to the single
 * target.onViewClicked, which then branches on the view id. Every clickable view is also stored on
 * an InnerUnbinder so its listener can be detached later. bind returns that unbinder, and it can
 * be used once.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it right after being cast into its
    // field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source, and castView fails if the view
    // is not the field's type; the quoted field names appear in those error messages.
    target.mListview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'");
    // The same local view is reused for each clickable view: it is cast into the field, stored on
    // the unbinder, then given its listener.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onViewClicked'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    unbinder.abBackView = view;
    // Debouncing collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_fx, "field 'mAbFx' and method 'onViewClicked'");
    target.mAbFx = finder.castView(view, R.id.ab_fx, "field 'mAbFx'");
    unbinder.abFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trip, "field 'mTvTrip' and method 'onViewClicked'");
    target.mTvTrip = finder.castView(view, R.id.tv_trip, "field 'mTvTrip'");
    unbinder.tvTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_task, "field 'mTvTask' and method 'onViewClicked'");
    target.mTvTask = finder.castView(view, R.id.tv_task, "field 'mTvTask'");
    unbinder.tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = finder.castView(view, R.id.tv_notice, "field 'mTvNotice'");
    unbinder.tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'mTvActivity' and method 'onViewClicked'");
    target.mTvActivity = finder.castView(view, R.id.tv_activity, "field 'mTvActivity'");
    unbinder.tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plat, "field 'mTvPlat' and method 'onViewClicked'");
    target.mTvPlat = finder.castView(view, R.id.tv_plat, "field 'mTvPlat'");
    unbinder.tvPlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Field and id spellings are kept as declared in NoticeActivity; the field name must match
    // there for this assignment to compile.
    view = finder.findRequiredView(source, R.id.tv_moeny, "field 'mTvMoeny' and method 'onViewClicked'");
    target.mTvMoeny = finder.castView(view, R.id.tv_moeny, "field 'mTvMoeny'");
    unbinder.tvMoenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relate, "field 'mTvRelate' and method 'onViewClicked'");
    target.mTvRelate = finder.castView(view, R.id.tv_relate, "field 'mTvRelate'");
    unbinder.tvRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the nine clickable views, one field per listener that unbind must remove.
   */
  protected static class InnerUnbinder<T extends NoticeActivity> implements Unbinder {
    private T target;

    View abBackView;

    View abFxView;

    View tvTripView;

    View tvTaskView;

    View tvNoticeView;

    View tvActivityView;

    View tvPlatView;

    View tvMoenyView;

    View tvRelateView;

    /**
     * The target is kept only until unbind, which sets it to null.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind target is null, so a repeated call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed from the stored view before the activity
     * field is nulled; mListview has no listener and is simply nulled.
     */
    protected void unbind(T target) {
      target.mListview = null;
      abBackView.setOnClickListener(null);
      target.mAbBack = null;
      abFxView.setOnClickListener(null);
      target.mAbFx = null;
      tvTripView.setOnClickListener(null);
      target.mTvTrip = null;
      tvTaskView.setOnClickListener(null);
      target.mTvTask = null;
      tvNoticeView.setOnClickListener(null);
      target.mTvNotice = null;
      tvActivityView.setOnClickListener(null);
      target.mTvActivity = null;
      tvPlatView.setOnClickListener(null);
      target.mTvPlat = null;
      tvMoenyView.setOnClickListener(null);
      target.mTvMoeny = null;
      tvRelateView.setOnClickListener(null);
      target.mTvRelate = null;
    }
  }
}
