/*
 * Binds the views and click handlers of the appearance inspection screen to fields of
 * AppearanceInspectionActivity, and undoes that binding later. bind looks up each view in the
 * source by id, casts it to the field's type and stores it in the target. For the twenty-two
 * clickable views it also records the view in an InnerUnbinder and attaches a listener that
 * forwards to target.onViewClicked. The caller must keep the returned InnerUnbinder, because its
 * unbind is the only place these listeners are removed and the target fields nulled, and it may
 * run only once.
 */
package com.fenrerex.vvuser.ui.handover;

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

/**
 * Generic over T so the same binder also serves a subclass of AppearanceInspectionActivity; it
 * touches only the activity's package-visible fields and onViewClicked.
 */
public class AppearanceInspectionActivity$$ViewBinder<T extends AppearanceInspectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each click-bound view can be recorded in it at
    // the moment its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every view that gets a listener, because that view is needed three times: cast
    // into the field, stored in the unbinder and given the listener.
    View view;
    // Looked up by a literal id rather than an R.id constant. If no such view exists,
    // findRequiredView fails with a message built from the description string, and castView fails
    // the same way if the view isn't an ImageView, so a layout change shows up here at bind time
    // instead of as a null field later.
    target.ivBack = (ImageView) finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'");
    target.headTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = (TextView) finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    // The description names both the field and onViewClicked, so a missing head_more view is
    // reported as breaking both bindings.
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = (LinearLayout) finder.castView(view, R.id.head_more, "field 'headMore'");
    // Kept in the unbinder so unbind can clear this exact view's listener even after the target
    // field has been nulled.
    unbinder.view2131296737 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a fast double tap does not run onViewClicked twice. Every listener here
    // passes the clicked view to the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, and its getId() drives the switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // The image views come in pairs, a picture view followed by its Upload view, and each of the
    // twenty goes through the same find, cast, store and listen steps as head_more.
    view = finder.findRequiredView(source, R.id.ivZccs, "field 'ivZccs' and method 'onViewClicked'");
    target.ivZccs = (ImageView) finder.castView(view, R.id.ivZccs, "field 'ivZccs'");
    unbinder.view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivZccsUpload, "field 'ivZccsUpload' and method 'onViewClicked'");
    target.ivZccsUpload = (ImageView) finder.castView(view, R.id.ivZccsUpload, "field 'ivZccsUpload'");
    unbinder.view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivYccs, "field 'ivYccs' and method 'onViewClicked'");
    target.ivYccs = (ImageView) finder.castView(view, R.id.ivYccs, "field 'ivYccs'");
    unbinder.view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivYccsUpload, "field 'ivYccsUpload' and method 'onViewClicked'");
    target.ivYccsUpload = (ImageView) finder.castView(view, R.id.ivYccsUpload, "field 'ivYccsUpload'");
    unbinder.view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCt, "field 'ivCt' and method 'onViewClicked'");
    target.ivCt = (ImageView) finder.castView(view, R.id.ivCt, "field 'ivCt'");
    unbinder.view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCtUpload, "field 'ivCtUpload' and method 'onViewClicked'");
    target.ivCtUpload = (ImageView) finder.castView(view, R.id.ivCtUpload, "field 'ivCtUpload'");
    unbinder.view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCw, "field 'ivCw' and method 'onViewClicked'");
    target.ivCw = (ImageView) finder.castView(view, R.id.ivCw, "field 'ivCw'");
    unbinder.view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCwUpload, "field 'ivCwUpload' and method 'onViewClicked'");
    target.ivCwUpload = (ImageView) finder.castView(view, R.id.ivCwUpload, "field 'ivCwUpload'");
    unbinder.view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCd, "field 'ivCd' and method 'onViewClicked'");
    target.ivCd = (ImageView) finder.castView(view, R.id.ivCd, "field 'ivCd'");
    unbinder.view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCdUpload, "field 'ivCdUpload' and method 'onViewClicked'");
    target.ivCdUpload = (ImageView) finder.castView(view, R.id.ivCdUpload, "field 'ivCdUpload'");
    unbinder.view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivQztl, "field 'ivQztl' and method 'onViewClicked'");
    target.ivQztl = (ImageView) finder.castView(view, R.id.ivQztl, "field 'ivQztl'");
    unbinder.view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivQztlUpload, "field 'ivQztlUpload' and method 'onViewClicked'");
    target.ivQztlUpload = (ImageView) finder.castView(view, R.id.ivQztlUpload, "field 'ivQztlUpload'");
    unbinder.view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivQytl, "field 'ivQytl' and method 'onViewClicked'");
    target.ivQytl = (ImageView) finder.castView(view, R.id.ivQytl, "field 'ivQytl'");
    unbinder.view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivQytlUpload, "field 'ivQytlUpload' and method 'onViewClicked'");
    target.ivQytlUpload = (ImageView) finder.castView(view, R.id.ivQytlUpload, "field 'ivQytlUpload'");
    unbinder.view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHztl, "field 'ivHztl' and method 'onViewClicked'");
    target.ivHztl = (ImageView) finder.castView(view, R.id.ivHztl, "field 'ivHztl'");
    unbinder.view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHztlUpload, "field 'ivHztlUpload' and method 'onViewClicked'");
    target.ivHztlUpload = (ImageView) finder.castView(view, R.id.ivHztlUpload, "field 'ivHztlUpload'");
    unbinder.view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHytl, "field 'ivHytl' and method 'onViewClicked'");
    target.ivHytl = (ImageView) finder.castView(view, R.id.ivHytl, "field 'ivHytl'");
    unbinder.view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHytlUpload, "field 'ivHytlUpload' and method 'onViewClicked'");
    target.ivHytlUpload = (ImageView) finder.castView(view, R.id.ivHytlUpload, "field 'ivHytlUpload'");
    unbinder.view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivBytl, "field 'ivBytl' and method 'onViewClicked'");
    target.ivBytl = (ImageView) finder.castView(view, R.id.ivBytl, "field 'ivBytl'");
    unbinder.view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivBytlUpload, "field 'ivBytlUpload' and method 'onViewClicked'");
    target.ivBytlUpload = (ImageView) finder.castView(view, R.id.ivBytlUpload, "field 'ivBytlUpload'");
    unbinder.view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_submit is the last clickable view; onViewClicked handles it exactly like head_more.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = (TextView) finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    unbinder.view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten scratch EditTexts get no listener, so the unbinder keeps no view reference for them
    // and only their target fields are cleared; the activity reads their text when the user saves.
    target.tvScratchBodyLeft = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchBodyLeft, "field 'tvScratchBodyLeft'"), R.id.tv_scratchBodyLeft, "field 'tvScratchBodyLeft'");
    target.tvScratchBodyRight = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchBodyRight, "field 'tvScratchBodyRight'"), R.id.tv_scratchBodyRight, "field 'tvScratchBodyRight'");
    target.tvScratchBodyFront = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchBodyFront, "field 'tvScratchBodyFront'"), R.id.tv_scratchBodyFront, "field 'tvScratchBodyFront'");
    target.tvScratchBodyEnd = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchBodyEnd, "field 'tvScratchBodyEnd'"), R.id.tv_scratchBodyEnd, "field 'tvScratchBodyEnd'");
    target.tvScratchBodyUpon = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchBodyUpon, "field 'tvScratchBodyUpon'"), R.id.tv_scratchBodyUpon, "field 'tvScratchBodyUpon'");
    target.tvScratchWheelLeftFront = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchWheelLeftFront, "field 'tvScratchWheelLeftFront'"), R.id.tv_scratchWheelLeftFront, "field 'tvScratchWheelLeftFront'");
    target.tvScratchWheelRightFront = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchWheelRightFront, "field 'tvScratchWheelRightFront'"), R.id.tv_scratchWheelRightFront, "field 'tvScratchWheelRightFront'");
    target.tvScratchWheelLeftBack = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchWheelLeftBack, "field 'tvScratchWheelLeftBack'"), R.id.tv_scratchWheelLeftBack, "field 'tvScratchWheelLeftBack'");
    target.tvScratchWheelRightBack = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchWheelRightBack, "field 'tvScratchWheelRightBack'"), R.id.tv_scratchWheelRightBack, "field 'tvScratchWheelRightBack'");
    target.tvScratchWheelSpare = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_scratchWheelSpare, "field 'tvScratchWheelSpare'"), R.id.tv_scratchWheelSpare, "field 'tvScratchWheelSpare'");
    // headBack is found and cast but gets no click handler in this binder.
    target.headBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    // If any lookup above threw, no unbinder is returned and the fields assigned so far stay set
    // on the target.
    return unbinder;
  }

  /**
   * Factory hook for the unbinder; a subclass binder can override it to return an InnerUnbinder
   * subclass that clears extra fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus one view reference for each view that bind gave a click
   * listener: twenty-two fields, each filled by the assignment in bind that uses the same name.
   */
  protected static class InnerUnbinder<T extends AppearanceInspectionActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind; a null value means the bindings have already been cleared.
     */
    private T target;

    View view2131296339;

    View view2131296737;

    View view2131296824;

    View view2131296825;

    View view2131296802;

    View view2131296803;

    View view2131296804;

    View view2131296805;

    View view2131296806;

    View view2131296807;

    View view2131296822;

    View view2131296823;

    View view2131296819;

    View view2131296820;

    View view2131296817;

    View view2131296818;

    View view2131296811;

    View view2131296812;

    View view2131296809;

    View view2131296810;

    View view2131296798;

    View view2131296799;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call is rejected rather than ignored, because the fields it would clear are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if clearing throws, target stays set and
      // unbind can be called again.
      target = null;
    }

    /**
     * Expects bind to have completed, because every viewNNN field is dereferenced without a null
     * check. For each clickable view the listener is removed before the field is nulled. The
     * listener captures target, so leaving it attached would keep the activity reachable from the
     * view.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      // Each clickable view is cleared listener first, then field, in the same order the views
      // were bound.
      view2131296737.setOnClickListener(null);
      target.headMore = null;
      view2131296824.setOnClickListener(null);
      target.ivZccs = null;
      view2131296825.setOnClickListener(null);
      target.ivZccsUpload = null;
      view2131296822.setOnClickListener(null);
      target.ivYccs = null;
      view2131296823.setOnClickListener(null);
      target.ivYccsUpload = null;
      view2131296804.setOnClickListener(null);
      target.ivCt = null;
      view2131296805.setOnClickListener(null);
      target.ivCtUpload = null;
      view2131296806.setOnClickListener(null);
      target.ivCw = null;
      view2131296807.setOnClickListener(null);
      target.ivCwUpload = null;
      view2131296802.setOnClickListener(null);
      target.ivCd = null;
      view2131296803.setOnClickListener(null);
      target.ivCdUpload = null;
      view2131296819.setOnClickListener(null);
      target.ivQztl = null;
      view2131296820.setOnClickListener(null);
      target.ivQztlUpload = null;
      view2131296817.setOnClickListener(null);
      target.ivQytl = null;
      view2131296818.setOnClickListener(null);
      target.ivQytlUpload = null;
      view2131296811.setOnClickListener(null);
      target.ivHztl = null;
      view2131296812.setOnClickListener(null);
      target.ivHztlUpload = null;
      view2131296809.setOnClickListener(null);
      target.ivHytl = null;
      view2131296810.setOnClickListener(null);
      target.ivHytlUpload = null;
      view2131296798.setOnClickListener(null);
      target.ivBytl = null;
      view2131296799.setOnClickListener(null);
      target.ivBytlUpload = null;
      view2131296339.setOnClickListener(null);
      target.btSubmit = null;
      // The EditTexts and headBack never had a listener, so only their fields need clearing.
      target.tvScratchBodyLeft = null;
      target.tvScratchBodyRight = null;
      target.tvScratchBodyFront = null;
      target.tvScratchBodyEnd = null;
      target.tvScratchBodyUpon = null;
      target.tvScratchWheelLeftFront = null;
      target.tvScratchWheelRightFront = null;
      target.tvScratchWheelLeftBack = null;
      target.tvScratchWheelRightBack = null;
      target.tvScratchWheelSpare = null;
      target.headBack = null;
    }
  }
}
