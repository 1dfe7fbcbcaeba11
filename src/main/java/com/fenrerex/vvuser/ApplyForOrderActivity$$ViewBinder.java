/*
 * Connects the views of ApplyForOrderActivity's layout to its fields and sends their click and
 * checked-change events to the activity's onViewClicked and checkChange. bind finds each view by
 * id in the source and casts it into the matching target field. For every view that gets a
 * listener, it also keeps a reference in an InnerUnbinder and attaches a listener that calls back
 * into the target. The returned InnerUnbinder holds those references. Its unbind may be called
 * once: it nulls every field that bind set and removes every listener bind attached, and a second
 * call throws.
 */
package com.fenrerex.vvuser;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ApplyForOrderActivity$$ViewBinder<T extends com.fenrerex.vvuser.ApplyForOrderActivity> implements ViewBinder<T> {
  /**
   * Looks up each id with findRequiredView, which throws with the given description when the id is
   * absent from the source. castView likewise throws when the view's class does not fit the
   * field's type. So a layout missing any of these ids, or holding the wrong widget type, fails at
   * bind time rather than leaving a null field. The order of steps matches the order in which
   * InnerUnbinder.unbind later undoes them.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so each view that gets a listener can be recorded
    // in it as soon as it is bound. createUnbinder is the hook through which a subclass can supply
    // its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Views that only display or take text get a field but no listener. The unbinder keeps no
    // reference to them, and their description names only the field.
    target.tvTravelData = finder.castView((View) finder.findRequiredView(source, R.id.tv_travel_data, "field 'tvTravelData'"), R.id.tv_travel_data, "field 'tvTravelData'");
    target.etTravelOrigin = finder.castView((View) finder.findRequiredView(source, R.id.et_travel_origin, "field 'etTravelOrigin'"), R.id.et_travel_origin, "field 'etTravelOrigin'");
    target.etMidLocationOne = finder.castView((View) finder.findRequiredView(source, R.id.et_mid_location_one, "field 'etMidLocationOne'"), R.id.et_mid_location_one, "field 'etMidLocationOne'");
    target.etMidLocationTwo = finder.castView((View) finder.findRequiredView(source, R.id.et_mid_location_two, "field 'etMidLocationTwo'"), R.id.et_mid_location_two, "field 'etMidLocationTwo'");
    target.etMidLocationThree = finder.castView((View) finder.findRequiredView(source, R.id.et_mid_location_three, "field 'etMidLocationThree'"), R.id.et_mid_location_three, "field 'etMidLocationThree'");
    // Reused for every view that also needs a listener: the same reference is cast into the field,
    // recorded in the unbinder, and then given the listener.
    View view;
    // The description names both the field and the handler. If ll_mid_location is missing, the
    // error reports every binding that needed it.
    view = finder.findRequiredView(source, R.id.ll_mid_location, "field 'llMidLocation' and method 'onViewClicked'");
    target.llMidLocation = finder.castView(view, R.id.ll_mid_location, "field 'llMidLocation'");
    // Kept apart from target.llMidLocation because unbind removes the listener through this
    // reference. It stays reachable whatever the activity later does with its own field.
    unbinder.llMidLocationView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked runs once for a
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.etTravelDestination = finder.castView((View) finder.findRequiredView(source, R.id.et_travel_destination, "field 'etTravelDestination'"), R.id.et_travel_destination, "field 'etTravelDestination'");
    // The five class checkboxes and cb_has_mid_location all report to checkChange, which gets the
    // button and its new checked state.
    view = finder.findRequiredView(source, R.id.cb_jingji, "field 'cbJingji' and method 'checkChange'");
    target.cbJingji = finder.castView(view, R.id.cb_jingji, "field 'cbJingji'");
    // Recorded so unbind can cast it back to CompoundButton and clear the checked-change listener.
    unbinder.cbJingjiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the toggled button and p1 its new checked state; both are passed on unchanged, and
        // checkChange switches on p0's id.
        target.checkChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shushi, "field 'cbShushi' and method 'checkChange'");
    target.cbShushi = finder.castView(view, R.id.cb_shushi, "field 'cbShushi'");
    unbinder.cbShushiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_haohua, "field 'cbHaohua' and method 'checkChange'");
    target.cbHaohua = finder.castView(view, R.id.cb_haohua, "field 'cbHaohua'");
    unbinder.cbHaohuaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_travel_vehicle_type, "field 'llTravelVehicleType' and method 'onViewClicked'");
    target.llTravelVehicleType = finder.castView(view, R.id.ll_travel_vehicle_type, "field 'llTravelVehicleType'");
    unbinder.llTravelVehicleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shangwu, "field 'cbShangwu' and method 'checkChange'");
    target.cbShangwu = finder.castView(view, R.id.cb_shangwu, "field 'cbShangwu'");
    unbinder.cbShangwuView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_bashi, "field 'cbBashi' and method 'checkChange'");
    target.cbBashi = finder.castView(view, R.id.cb_bashi, "field 'cbBashi'");
    unbinder.cbBashiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_has_mid_location, "field 'cbHasMidLocation' and method 'checkChange'");
    target.cbHasMidLocation = finder.castView(view, R.id.cb_has_mid_location, "field 'cbHasMidLocation'");
    unbinder.cbHasMidLocationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    // Passenger, phone, note and reason inputs are bound as fields only. Taps on the note and
    // reason rows arrive through the ll_* rows bound further down.
    target.etInputPassager = finder.castView((View) finder.findRequiredView(source, R.id.et_input_passager, "field 'etInputPassager'"), R.id.et_input_passager, "field 'etInputPassager'");
    target.etInputPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'"), R.id.et_input_phone, "field 'etInputPhone'");
    target.etInputCarNote = finder.castView((View) finder.findRequiredView(source, R.id.et_input_car_note, "field 'etInputCarNote'"), R.id.et_input_car_note, "field 'etInputCarNote'");
    target.etInputTravelReason = finder.castView((View) finder.findRequiredView(source, R.id.et_input_travel_reason, "field 'etInputTravelReason'"), R.id.et_input_travel_reason, "field 'etInputTravelReason'");
    // btn_submit, head_more and btn_submit_order are separate views with separate listeners. All
    // three reach onViewClicked, which handles them the same way.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    unbinder.headMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarType = finder.castView((View) finder.findRequiredView(source, R.id.et_car_type, "field 'etCarType'"), R.id.et_car_type, "field 'etCarType'");
    view = finder.findRequiredView(source, R.id.ll_input_car_type, "field 'llInputCarType' and method 'onViewClicked'");
    target.llInputCarType = finder.castView(view, R.id.ll_input_car_type, "field 'llInputCarType'");
    unbinder.llInputCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLevel = finder.castView((View) finder.findRequiredView(source, R.id.et_car_level, "field 'etCarLevel'"), R.id.et_car_level, "field 'etCarLevel'");
    view = finder.findRequiredView(source, R.id.ll_input_car_level, "field 'llInputCarLevel' and method 'onViewClicked'");
    target.llInputCarLevel = finder.castView(view, R.id.ll_input_car_level, "field 'llInputCarLevel'");
    unbinder.llInputCarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and its two buttons get fields but no listener here. The activity sets the
    // group's own listener in onCreate.
    target.rgForwho = finder.castView((View) finder.findRequiredView(source, R.id.rg_forwho, "field 'rgForwho'"), R.id.rg_forwho, "field 'rgForwho'");
    target.ivForUpload = finder.castView((View) finder.findRequiredView(source, R.id.ivForUpload, "field 'ivForUpload'"), R.id.ivForUpload, "field 'ivForUpload'");
    view = finder.findRequiredView(source, R.id.ivUpload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = finder.castView(view, R.id.ivUpload, "field 'ivUpload'");
    unbinder.ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgForself = finder.castView((View) finder.findRequiredView(source, R.id.rg_forself, "field 'rgForself'"), R.id.rg_forself, "field 'rgForself'");
    target.rgForother = finder.castView((View) finder.findRequiredView(source, R.id.rg_forother, "field 'rgForother'"), R.id.rg_forother, "field 'rgForother'");
    // The field is called mBtnSubmitOrder while the unbinder's reference follows the id,
    // btnSubmitOrderView. A rename must keep both sides in step.
    view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'mBtnSubmitOrder' and method 'onViewClicked'");
    target.mBtnSubmitOrder = finder.castView(view, R.id.btn_submit_order, "field 'mBtnSubmitOrder'");
    unbinder.btnSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for their click handler. The activity has no field for
    // them, so the unbinder's reference is the only way back to them, and the description mentions
    // only the method.
    view = finder.findRequiredView(source, R.id.ll_travel_data, "method 'onViewClicked'");
    unbinder.llTravelDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_travel_origin, "method 'onViewClicked'");
    unbinder.llTravelOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mid_location_one, "method 'onViewClicked'");
    unbinder.llMidLocationOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mid_location_two, "method 'onViewClicked'");
    unbinder.llMidLocationTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mid_location_three, "method 'onViewClicked'");
    unbinder.llMidLocationThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_travel_destination, "method 'onViewClicked'");
    unbinder.llTravelDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_input_car_note, "method 'onViewClicked'");
    unbinder.llInputCarNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_input_travel_reason, "method 'onViewClicked'");
    unbinder.llInputTravelReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_has_mid_location, "method 'onViewClicked'");
    unbinder.llHasMidLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller gets the one object that can undo these bindings; its unbind should run once,
    // when the views are no longer used.
    return unbinder;
  }

  /**
   * Called by bind before any lookup. A subclass binder can override it to return an InnerUnbinder
   * subclass that clears extra bindings in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each of the 23 views that received a listener, so unbinding can undo
   * exactly what bind attached.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ApplyForOrderActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null is the marker that the bindings have
     * been cleared.
     */
    private T target;

    /**
     * Package-private so bind, in the enclosing class, can assign each reference right after the
     * matching lookup.
     */
    View llMidLocationView;
    View cbJingjiView;
    View cbShushiView;
    View cbHaohuaView;
    View llTravelVehicleTypeView;
    View cbShangwuView;
    View cbBashiView;
    View cbHasMidLocationView;
    View btnSubmitView;
    View headMoreView;
    View llInputCarTypeView;
    View llInputCarLevelView;
    View ivUploadView;
    View btnSubmitOrderView;
    View llTravelDataView;
    View llTravelOriginView;
    View llMidLocationOneView;
    View llMidLocationTwoView;
    View llMidLocationThreeView;
    View llTravelDestinationView;
    View llInputCarNoteView;
    View llInputTravelReasonView;
    View llHasMidLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that neither the guard nor the clearing of target can be bypassed; a subclass
     * customises only unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field and listener work so the unbinder itself no longer keeps the
      // activity reachable.
      target = null;
    }

    /**
     * Goes through the bindings in the same order bind made them. Each view that had a listener
     * loses it through the stored reference, and each target field is set to null.
     */
    protected void unbind(T target) {
      target.tvTravelData = null;
      target.etTravelOrigin = null;
      target.etMidLocationOne = null;
      target.etMidLocationTwo = null;
      target.etMidLocationThree = null;
      // Passing null removes the listener, which captured the target, so the view no longer points
      // back at the activity.
      llMidLocationView.setOnClickListener(null);
      target.llMidLocation = null;
      target.etTravelDestination = null;
      ((CompoundButton) cbJingjiView).setOnCheckedChangeListener(null);
      target.cbJingji = null;
      ((CompoundButton) cbShushiView).setOnCheckedChangeListener(null);
      target.cbShushi = null;
      ((CompoundButton) cbHaohuaView).setOnCheckedChangeListener(null);
      target.cbHaohua = null;
      llTravelVehicleTypeView.setOnClickListener(null);
      target.llTravelVehicleType = null;
      ((CompoundButton) cbShangwuView).setOnCheckedChangeListener(null);
      target.cbShangwu = null;
      ((CompoundButton) cbBashiView).setOnCheckedChangeListener(null);
      target.cbBashi = null;
      ((CompoundButton) cbHasMidLocationView).setOnCheckedChangeListener(null);
      target.cbHasMidLocation = null;
      target.etInputPassager = null;
      target.etInputPhone = null;
      target.etInputCarNote = null;
      target.etInputTravelReason = null;
      btnSubmitView.setOnClickListener(null);
      target.btnSubmit = null;
      headMoreView.setOnClickListener(null);
      target.headMore = null;
      target.etCarType = null;
      llInputCarTypeView.setOnClickListener(null);
      target.llInputCarType = null;
      target.etCarLevel = null;
      llInputCarLevelView.setOnClickListener(null);
      target.llInputCarLevel = null;
      target.rgForwho = null;
      target.ivForUpload = null;
      ivUploadView.setOnClickListener(null);
      target.ivUpload = null;
      target.rgForself = null;
      target.rgForother = null;
      btnSubmitOrderView.setOnClickListener(null);
      target.mBtnSubmitOrder = null;
      // These nine rows were never stored on the target, so only their click listeners need
      // removing.
      llTravelDataView.setOnClickListener(null);
      llTravelOriginView.setOnClickListener(null);
      llMidLocationOneView.setOnClickListener(null);
      llMidLocationTwoView.setOnClickListener(null);
      llMidLocationThreeView.setOnClickListener(null);
      llTravelDestinationView.setOnClickListener(null);
      llInputCarNoteView.setOnClickListener(null);
      llInputTravelReasonView.setOnClickListener(null);
      llHasMidLocationView.setOnClickListener(null);
    }
  }
}
