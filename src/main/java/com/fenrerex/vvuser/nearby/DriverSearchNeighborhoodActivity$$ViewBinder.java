/*
 * Binds the nearby-search activity's layout views to its annotated fields and routes five
 * clickable views to its single onViewClicked handler. bind looks up each view by id in source,
 * casts it to the field's type and stores it on the target. It also keeps the clickable views in
 * an InnerUnbinder so their listeners can be removed later. Calling unbind on the returned object
 * clears those listeners and nulls every bound field. A second call to unbind throws.
 */
package com.fenrerex.vvuser.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.MyGridView;

/**
 * Generic over any subclass of the activity, so the same binder assigns fields a subclass
 * inherits.
 */
public class DriverSearchNeighborhoodActivity$$ViewBinder<T extends DriverSearchNeighborhoodActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. castView then casts the found View to the field's declared type, here
    // ImageView.
    target.mIvBack = finder.castView(finder.<View>findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
    // The clickable view is kept on the unbinder as well as on the target, because unbind removes
    // its listener through this reference after the target field may already be null.
    unbinder.headBackView = finder.<View>findRequiredView(source, R.id.head_back, "field 'mHeadBack' and method 'onViewClicked'");
    target.mHeadBack = finder.castView(unbinder.headBackView, R.id.head_back, "field 'mHeadBack'");
    // All five clickable views go to the same target.onViewClicked, which tells them apart by view
    // id; the debouncing listener drops rapid repeat clicks.
    unbinder.headBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.searchView = finder.<View>findRequiredView(source, R.id.linear_search, "field 'mLinearSearch' and method 'onViewClicked'");
    target.mLinearSearch = finder.castView(unbinder.searchView, R.id.linear_search, "field 'mLinearSearch'");
    unbinder.searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining non-clickable views are only looked up, cast and assigned; they need no
    // unbinder reference since they carry no listener.
    target.mRecycleView = finder.castView(finder.<View>findRequiredView(source, R.id.recycleView, "field 'mRecycleView'"), R.id.recycleView, "field 'mRecycleView'");
    target.mSiteRecycleView = finder.castView(finder.<View>findRequiredView(source, R.id.site_recycleView, "field 'mSiteRecycleView'"), R.id.site_recycleView, "field 'mSiteRecycleView'");
    target.mRootView = finder.castView(finder.<View>findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
    target.mTvNearbysiteName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'"), R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'");
    target.mTvZlkcFreeNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_zlkc_free_num, "field 'mTvZlkcFreeNum'"), R.id.tv_zlkc_free_num, "field 'mTvZlkcFreeNum'");
    target.mTvZlkcAllNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_zlkc_all_num, "field 'mTvZlkcAllNum'"), R.id.tv_zlkc_all_num, "field 'mTvZlkcAllNum'");
    target.mTvJlkcFreeNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_jlkc_free_num, "field 'mTvJlkcFreeNum'"), R.id.tv_jlkc_free_num, "field 'mTvJlkcFreeNum'");
    target.mTvJlkcAllNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_jlkc_all_num, "field 'mTvJlkcAllNum'"), R.id.tv_jlkc_all_num, "field 'mTvJlkcAllNum'");
    target.mLabelGridview = finder.castView(finder.<View>findRequiredView(source, R.id.label_gridview, "field 'mLabelGridview'"), R.id.label_gridview, "field 'mLabelGridview'");
    target.mTvFeeState = finder.castView(finder.<View>findRequiredView(source, R.id.tv_fee_state, "field 'mTvFeeState'"), R.id.tv_fee_state, "field 'mTvFeeState'");
    target.mLinearDispalyFeeStand = finder.castView(finder.<View>findRequiredView(source, R.id.linear_dispaly_fee_stand, "field 'mLinearDispalyFeeStand'"), R.id.linear_dispaly_fee_stand, "field 'mLinearDispalyFeeStand'");
    target.mFeeList = finder.castView(finder.<View>findRequiredView(source, R.id.fee_list, "field 'mFeeList'"), R.id.fee_list, "field 'mFeeList'");
    target.mTvBusinessTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_business_time, "field 'mTvBusinessTime'"), R.id.tv_business_time, "field 'mTvBusinessTime'");
    target.mTvAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mLinearFeeArea = finder.castView(finder.<View>findRequiredView(source, R.id.linear_fee_area, "field 'mLinearFeeArea'"), R.id.linear_fee_area, "field 'mLinearFeeArea'");
    unbinder.startChargeView = finder.<View>findRequiredView(source, R.id.tv_start_charge, "field 'mTvStartCharge' and method 'onViewClicked'");
    target.mTvStartCharge = finder.castView(unbinder.startChargeView, R.id.tv_start_charge, "field 'mTvStartCharge'");
    unbinder.startChargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.naviView = finder.<View>findRequiredView(source, R.id.linear_navi, "field 'mLinearNavi' and method 'onViewClicked'");
    target.mLinearNavi = finder.castView(unbinder.naviView, R.id.linear_navi, "field 'mLinearNavi'");
    unbinder.naviView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvKilo = finder.castView(finder.<View>findRequiredView(source, R.id.tv_kilo, "field 'mTvKilo'"), R.id.tv_kilo, "field 'mTvKilo'");
    target.mRlSiteDetailInfo = finder.castView(finder.<View>findRequiredView(source, R.id.rl_site_detail_info, "field 'mRlSiteDetailInfo'"), R.id.rl_site_detail_info, "field 'mRlSiteDetailInfo'");
    unbinder.downView = finder.<View>findRequiredView(source, R.id.tv_down, "field 'mTvDown' and method 'onViewClicked'");
    target.mTvDown = finder.castView(unbinder.downView, R.id.tv_down, "field 'mTvDown'");
    unbinder.downView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder is the only handle that can clear these bindings and listeners.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the five views that got click listeners, which is all that unbind
   * needs.
   */
  protected static class InnerUnbinder<T extends DriverSearchNeighborhoodActivity> implements Unbinder {
    private T target;

    View headBackView;

    View searchView;

    View startChargeView;

    View naviView;

    View downView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled right after the first unbind, so this check makes any repeat call fail
      // instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored view references and each field on the target is set
     * to null, releasing the activity's hold on the layout.
     */
    protected void unbind(T target) {
      target.mIvBack = null;
      headBackView.setOnClickListener(null);
      target.mHeadBack = null;
      searchView.setOnClickListener(null);
      target.mLinearSearch = null;
      target.mRecycleView = null;
      target.mSiteRecycleView = null;
      target.mRootView = null;
      target.mTvNearbysiteName = null;
      target.mTvZlkcFreeNum = null;
      target.mTvZlkcAllNum = null;
      target.mTvJlkcFreeNum = null;
      target.mTvJlkcAllNum = null;
      target.mLabelGridview = null;
      target.mTvFeeState = null;
      target.mLinearDispalyFeeStand = null;
      target.mFeeList = null;
      target.mTvBusinessTime = null;
      target.mTvAddress = null;
      target.mLinearFeeArea = null;
      startChargeView.setOnClickListener(null);
      target.mTvStartCharge = null;
      naviView.setOnClickListener(null);
      target.mLinearNavi = null;
      target.mTvKilo = null;
      target.mRlSiteDetailInfo = null;
      downView.setOnClickListener(null);
      target.mTvDown = null;
    }
  }
}
