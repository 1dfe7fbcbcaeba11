/*
 * Binds CustomCameraActivity's view fields and click handling, then undoes that on unbind. bind
 * looks up each required view in the source and casts it into the matching target field. For the
 * four clickable views, it keeps the view on an InnerUnbinder and routes clicks to
 * target.onViewClicked through a debouncing listener. unbind clears every field and detaches those
 * four listeners, and it may run only once per bind.
 */
package com.fenrerex.vvuser;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.widget.OverLayerTopView;

public class CustomCameraActivity$$ViewBinder<T extends CustomCameraActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    // unbind needs those references to remove listeners after the target's own fields are nulled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCameraSurfaceView = finder.castView(finder.findRequiredView(source, R.id.cameraSurfaceView, "field 'mCameraSurfaceView'"), R.id.cameraSurfaceView, "field 'mCameraSurfaceView'");
    target.mOverLayerView = finder.castView(finder.findRequiredView(source, R.id.over_layer_view, "field 'mOverLayerView'"), R.id.over_layer_view, "field 'mOverLayerView'");
    // Reused for each clickable view, so the same lookup result is both cast into the field and
    // given the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    unbinder.backView = view;
    // All four listeners call the same target method, which tells the views apart by id. The
    // debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = finder.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'");
    unbinder.takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one step. findRequiredView fails the binding
    // when the id is absent from the layout.
    target.mTakeFrame = finder.castView(finder.findRequiredView(source, R.id.take_frame, "field 'mTakeFrame'"), R.id.take_frame, "field 'mTakeFrame'");
    view = finder.findRequiredView(source, R.id.iv_picture_back, "field 'mIvPictureBack' and method 'onViewClicked'");
    target.mIvPictureBack = finder.castView(view, R.id.iv_picture_back, "field 'mIvPictureBack'");
    unbinder.pictureBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_picture_select, "field 'mIvPictureSelect' and method 'onViewClicked'");
    target.mIvPictureSelect = finder.castView(view, R.id.iv_picture_select, "field 'mIvPictureSelect'");
    unbinder.pictureSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPictureDisplay = finder.castView(finder.findRequiredView(source, R.id.picture_display, "field 'mPictureDisplay'"), R.id.picture_display, "field 'mPictureDisplay'");
    target.mPictureFrame = finder.castView(finder.findRequiredView(source, R.id.picture_frame, "field 'mPictureFrame'"), R.id.picture_frame, "field 'mPictureFrame'");
    // The caller keeps this to release the bindings later.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CustomCameraActivity> implements Unbinder {
    /**
     * Set to null after the first unbind. That null marks the bindings as already cleared.
     */
    private T target;

    /**
     * These four fields hold the clickable views, so their listeners can still be removed after
     * the target's view fields are cleared.
     */
    View backView;

    View takePhotoView;

    View pictureBackView;

    View pictureSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of passing silently, because the target reference is already
      // gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so subclasses can extend the clearing. It runs before target is nulled in
     * unbind().
     */
    protected void unbind(T target) {
      target.mCameraSurfaceView = null;
      target.mOverLayerView = null;
      // The listener is removed through the stored view because the target's field for it is set
      // to null right after.
      backView.setOnClickListener(null);
      target.mIvBack = null;
      takePhotoView.setOnClickListener(null);
      target.mIvTakePhoto = null;
      target.mTakeFrame = null;
      pictureBackView.setOnClickListener(null);
      target.mIvPictureBack = null;
      pictureSelectView.setOnClickListener(null);
      target.mIvPictureSelect = null;
      target.mPictureDisplay = null;
      target.mPictureFrame = null;
    }
  }
}
