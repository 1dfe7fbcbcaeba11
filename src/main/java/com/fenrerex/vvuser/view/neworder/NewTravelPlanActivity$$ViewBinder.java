/*
 * Looks up the activity's views in a bound source, stores the typed ones into the activity's
 * fields, and gives each clickable view a listener that forwards to the activity's single
 * onViewClicked handler. bind walks the ids in a fixed order and records each clickable view on an
 * InnerUnbinder created first, so that unbind can later detach exactly those listeners and null
 * the same fields. The unbinder can be used once: a second unbind call throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over subclasses of the activity so a subclass can reuse these bindings; target is the
 * instance whose package-private fields get written.
 */
public class NewTravelPlanActivity$$ViewBinder<T extends NewTravelPlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the description text only names the field
    // and method in that error; castView does the same for a view of the wrong type.
    view = finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi' and method 'onViewClicked'");
    target.tvShiyongfangshi = finder.castView(view, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
    unbinder.viewTvShiyongfangshi = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onViewClicked once; every listener passes the tapped
    // view so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi' and method 'onViewClicked'");
    target.tvChuxingfangshi = finder.castView(view, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
    unbinder.viewTvChuxingfangshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    unbinder.viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_loc, "field 'tvStartLoc' and method 'onViewClicked'");
    target.tvStartLoc = finder.castView(view, R.id.tv_start_loc, "field 'tvStartLoc'");
    unbinder.viewTvStartLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_loc, "field 'tvEndLoc' and method 'onViewClicked'");
    target.tvEndLoc = finder.castView(view, R.id.tv_end_loc, "field 'tvEndLoc'");
    unbinder.viewTvEndLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression and are not kept on the
    // unbinder, since it has no listener to remove from them.
    target.llObo = finder.castView(finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'"), R.id.ll_obo, "field 'llObo'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNumberOfUser = finder.castView(finder.findRequiredView(source, R.id.et_number_of_user, "field 'etNumberOfUser'"), R.id.et_number_of_user, "field 'etNumberOfUser'");
    target.etPreTime = finder.castView(finder.findRequiredView(source, R.id.et_pre_time, "field 'etPreTime'"), R.id.et_pre_time, "field 'etPreTime'");
    target.etPreTimeS = finder.castView(finder.findRequiredView(source, R.id.et_pre_time_s, "field 'etPreTimeS'"), R.id.et_pre_time_s, "field 'etPreTimeS'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    unbinder.viewTvTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTravelMsg = finder.castView(finder.findRequiredView(source, R.id.et_travel_msg, "field 'etTravelMsg'"), R.id.et_travel_msg, "field 'etTravelMsg'");
    target.rvLocPoint = finder.castView(finder.findRequiredView(source, R.id.rv_loc_point, "field 'rvLocPoint'"), R.id.rv_loc_point, "field 'rvLocPoint'");
    // This id has a handler but no activity field, so the view is kept only on the unbinder; the
    // same holds for the three lookups after it.
    view = finder.findRequiredView(source, R.id.ll_add_point, "method 'onViewClicked'");
    unbinder.viewLlAddPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_need, "method 'onViewClicked'");
    unbinder.viewTvMoreNeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload_img, "method 'onViewClicked'");
    unbinder.viewBtnUploadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    unbinder.viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this to release the bindings; the activity's fields stay set until unbind
    // runs.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener; bind fills its package-private
   * fields directly.
   */
  protected static class InnerUnbinder<T extends NewTravelPlanActivity> implements Unbinder {
    private T target;

    View viewTvShiyongfangshi;

    View viewTvChuxingfangshi;

    View viewTvStartTime;

    View viewTvStartLoc;

    View viewTvEndLoc;

    View viewTvEdit;

    View viewTvTimeEnd;

    View viewLlAddPoint;

    View viewTvMoreNeed;

    View viewBtnUploadImg;

    View viewFinish;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared, so the unbinder no longer holds on
      // to the activity.
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the activity fields, because the
     * last four views have no field.
     */
    protected void unbind(T target) {
      viewTvShiyongfangshi.setOnClickListener(null);
      target.tvShiyongfangshi = null;
      viewTvChuxingfangshi.setOnClickListener(null);
      target.tvChuxingfangshi = null;
      viewTvStartTime.setOnClickListener(null);
      target.tvStartTime = null;
      viewTvStartLoc.setOnClickListener(null);
      target.tvStartLoc = null;
      viewTvEndLoc.setOnClickListener(null);
      target.tvEndLoc = null;
      target.llObo = null;
      target.tvTitle = null;
      viewTvEdit.setOnClickListener(null);
      target.tvEdit = null;
      target.etNumberOfUser = null;
      target.etPreTime = null;
      target.etPreTimeS = null;
      viewTvTimeEnd.setOnClickListener(null);
      target.tvTimeEnd = null;
      target.etTravelMsg = null;
      target.rvLocPoint = null;
      viewLlAddPoint.setOnClickListener(null);
      viewTvMoreNeed.setOnClickListener(null);
      viewBtnUploadImg.setOnClickListener(null);
      viewFinish.setOnClickListener(null);
    }
  }
}
