/*
 * Connects an ApplyOrderConfirmationActivity to the views in its inflated layout: bind looks up
 * each view id in the source through the Finder, casts it to the field's type and stores it on the
 * target. Two of these views, the origin text and the submit button, also get click listeners that
 * forward to the target's onViewClicked. Those two views are saved on the returned InnerUnbinder,
 * so that unbind can later remove their listeners. Unbind then nulls every bound field, and it may
 * run only once.
 */
package com.fenrerex.vvuser;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.navi.AMapNaviView;

public class ApplyOrderConfirmationActivity$$ViewBinder<T extends ApplyOrderConfirmationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded on it as
    // soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the id is missing from the source.
    // castView checks the view against the field's declared type and uses the same text in its
    // error if the type does not match. Every single-field line below follows this pattern.
    target.tvTravelDateTime = finder.castView(finder.findRequiredView(source, R.id.tv_travel_date_time, "field \'tvTravelDateTime\'"), R.id.tv_travel_date_time, "field \'tvTravelDateTime\'");
    View view;
    // The description names both the field and the method because this one view fills a field and
    // also receives the click handler.
    view = finder.findRequiredView(source, R.id.tv_travel_origin, "field \'tvTravelOrigin\' and method \'onViewClicked\'");
    target.tvTravelOrigin = finder.castView(view, R.id.tv_travel_origin, "field \'tvTravelOrigin\'");
    // The view is kept here as well as on the target, because unbind nulls the target's field but
    // still needs the view to clear its listener.
    unbinder.travelOriginView = view;
    // DebouncingOnClickListener ignores repeated rapid clicks. This handler passes the clicked
    // view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTravelMidFirst = finder.castView(finder.findRequiredView(source, R.id.tv_travel_mid_first, "field \'tvTravelMidFirst\'"), R.id.tv_travel_mid_first, "field \'tvTravelMidFirst\'");
    target.llTravelMidFirst = finder.castView(finder.findRequiredView(source, R.id.ll_travel_mid_first, "field \'llTravelMidFirst\'"), R.id.ll_travel_mid_first, "field \'llTravelMidFirst\'");
    target.tvTravelMidSecond = finder.castView(finder.findRequiredView(source, R.id.tv_travel_mid_second, "field \'tvTravelMidSecond\'"), R.id.tv_travel_mid_second, "field \'tvTravelMidSecond\'");
    target.llTravelMidSecond = finder.castView(finder.findRequiredView(source, R.id.ll_travel_mid_second, "field \'llTravelMidSecond\'"), R.id.ll_travel_mid_second, "field \'llTravelMidSecond\'");
    target.tvTravelMidThrid = finder.castView(finder.findRequiredView(source, R.id.tv_travel_mid_thrid, "field \'tvTravelMidThrid\'"), R.id.tv_travel_mid_thrid, "field \'tvTravelMidThrid\'");
    target.llTravelMidThird = finder.castView(finder.findRequiredView(source, R.id.ll_travel_mid_third, "field \'llTravelMidThird\'"), R.id.ll_travel_mid_third, "field \'llTravelMidThird\'");
    target.tvTravelDestination = finder.castView(finder.findRequiredView(source, R.id.tv_travel_destination, "field \'tvTravelDestination\'"), R.id.tv_travel_destination, "field \'tvTravelDestination\'");
    target.tvTravelCarType = finder.castView(finder.findRequiredView(source, R.id.tv_travel_car_type, "field \'tvTravelCarType\'"), R.id.tv_travel_car_type, "field \'tvTravelCarType\'");
    target.tvTravelPassagerName = finder.castView(finder.findRequiredView(source, R.id.tv_travel_passager_name, "field \'tvTravelPassagerName\'"), R.id.tv_travel_passager_name, "field \'tvTravelPassagerName\'");
    target.tvTravelPassagerPhone = finder.castView(finder.findRequiredView(source, R.id.tv_travel_passager_phone, "field \'tvTravelPassagerPhone\'"), R.id.tv_travel_passager_phone, "field \'tvTravelPassagerPhone\'");
    target.tvTravelCarNote = finder.castView(finder.findRequiredView(source, R.id.tv_travel_car_note, "field \'tvTravelCarNote\'"), R.id.tv_travel_car_note, "field \'tvTravelCarNote\'");
    target.tvTravelTravelFor = finder.castView(finder.findRequiredView(source, R.id.tv_travel_travel_for, "field \'tvTravelTravelFor\'"), R.id.tv_travel_travel_for, "field \'tvTravelTravelFor\'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'"), R.id.recyclerview, "field \'recyclerview\'");
    target.naviView = finder.castView(finder.findRequiredView(source, R.id.navi_view, "field \'naviView\'"), R.id.navi_view, "field \'naviView\'");
    target.tvExpectLength = finder.castView(finder.findRequiredView(source, R.id.tvExpectLength, "field \'tvExpectLength\'"), R.id.tvExpectLength, "field \'tvExpectLength\'");
    target.tvExpectTime = finder.castView(finder.findRequiredView(source, R.id.tvExpectTime, "field \'tvExpectTime\'"), R.id.tvExpectTime, "field \'tvExpectTime\'");
    // Same field-plus-listener pattern as the origin view. The activity's initData later sets its
    // own listener on this button, and that replaces this one.
    view = finder.findRequiredView(source, R.id.btn_submit_order, "field \'btnSubmitOrder\' and method \'onViewClicked\'");
    target.btnSubmitOrder = finder.castView(view, R.id.btn_submit_order, "field \'btnSubmitOrder\'");
    unbinder.submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editExpectTime = finder.castView(finder.findRequiredView(source, R.id.editExpectTime, "field \'editExpectTime\'"), R.id.editExpectTime, "field \'editExpectTime\'");
    target.editTextTime = finder.castView(finder.findRequiredView(source, R.id.editTextTime, "field \'editTextTime\'"), R.id.editTextTime, "field \'editTextTime\'");
    target.tvExpectEndTime = finder.castView(finder.findRequiredView(source, R.id.tvExpectEndTime, "field \'tvExpectEndTime\'"), R.id.tvExpectEndTime, "field \'tvExpectEndTime\'");
    target.editTextEnd = finder.castView(finder.findRequiredView(source, R.id.editTextEnd, "field \'editTextEnd\'"), R.id.editTextEnd, "field \'editTextEnd\'");
    target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_car_type, "field \'tvCarType\'"), R.id.tv_car_type, "field \'tvCarType\'");
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field \'ivBack\'"), R.id.iv_back, "field \'ivBack\'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field \'scrollView\'"), R.id.scrollView, "field \'scrollView\'");
    // The caller must keep this unbinder; it is the only way to release the bindings made above.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApplyOrderConfirmationActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which marks the bindings as already released.
     */
    private T target;

    View travelOriginView;

    View submitOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped only after every field has been cleared through it.
      target = null;
    }

    /**
     * Undoes bind field by field. Any binding added to bind needs a matching line here, or the
     * activity keeps holding that view.
     */
    protected void unbind(T target) {
      target.tvTravelDateTime = null;
      // Removing the listener also drops the anonymous listener's captured reference to the
      // target.
      travelOriginView.setOnClickListener(null);
      target.tvTravelOrigin = null;
      target.tvTravelMidFirst = null;
      target.llTravelMidFirst = null;
      target.tvTravelMidSecond = null;
      target.llTravelMidSecond = null;
      target.tvTravelMidThrid = null;
      target.llTravelMidThird = null;
      target.tvTravelDestination = null;
      target.tvTravelCarType = null;
      target.tvTravelPassagerName = null;
      target.tvTravelPassagerPhone = null;
      target.tvTravelCarNote = null;
      target.tvTravelTravelFor = null;
      target.recyclerview = null;
      target.naviView = null;
      target.tvExpectLength = null;
      target.tvExpectTime = null;
      submitOrderView.setOnClickListener(null);
      target.btnSubmitOrder = null;
      target.editExpectTime = null;
      target.editTextTime = null;
      target.tvExpectEndTime = null;
      target.editTextEnd = null;
      target.tvCarType = null;
      target.ivBack = null;
      target.scrollView = null;
    }
  }
}
