/*
 * Looks up the ten views of a site-detail list item by id and assigns them to
 * SiteDeatilInfoAdapter.ViewHolder, which includes a nested RecyclerView for labels, a Button and
 * two layout containers. bind runs once for each new holder, and the returned unbinder releases
 * the same ten fields. The fields are declared with specific types in the holder, and castView
 * checks each view against its field's type.
 */
package com.fenrerex.vvuser.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SiteDeatilInfoAdapter$ViewHolder$$ViewBinder<T extends SiteDeatilInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps only the target, because this binder attaches no listeners and so has no
    // views to detach later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every view is required: if the item layout lacks any of these ten ids, or gives one a
    // different view type, building the holder fails. Adding a field to the holder means adding a
    // lookup here and a matching null in unbind.
    target.mTvNearbysiteName = finder.castView(finder.findRequiredView(source, R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'"), R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'");
    target.mTvZlkcFreeNum = finder.castView(finder.findRequiredView(source, R.id.tv_zlkc_free_num, "field 'mTvZlkcFreeNum'"), R.id.tv_zlkc_free_num, "field 'mTvZlkcFreeNum'");
    target.mTvZlkcAllNum = finder.castView(finder.findRequiredView(source, R.id.tv_zlkc_all_num, "field 'mTvZlkcAllNum'"), R.id.tv_zlkc_all_num, "field 'mTvZlkcAllNum'");
    target.mTvJlkcFreeNum = finder.castView(finder.findRequiredView(source, R.id.tv_jlkc_free_num, "field 'mTvJlkcFreeNum'"), R.id.tv_jlkc_free_num, "field 'mTvJlkcFreeNum'");
    target.mTvJlkcAllNum = finder.castView(finder.findRequiredView(source, R.id.tv_jlkc_all_num, "field 'mTvJlkcAllNum'"), R.id.tv_jlkc_all_num, "field 'mTvJlkcAllNum'");
    target.mLabelRecyclerView = finder.castView(finder.findRequiredView(source, R.id.label_recyclerView, "field 'mLabelRecyclerView'"), R.id.label_recyclerView, "field 'mLabelRecyclerView'");
    target.mTvStartCharge = finder.castView(finder.findRequiredView(source, R.id.tv_start_charge, "field 'mTvStartCharge'"), R.id.tv_start_charge, "field 'mTvStartCharge'");
    target.mLinearNavi = finder.castView(finder.findRequiredView(source, R.id.linear_navi, "field 'mLinearNavi'"), R.id.linear_navi, "field 'mLinearNavi'");
    target.mTvKilo = finder.castView(finder.findRequiredView(source, R.id.tv_kilo, "field 'mTvKilo'"), R.id.tv_kilo, "field 'mTvKilo'");
    target.mRlSiteDetailInfo = finder.castView(finder.findRequiredView(source, R.id.rl_site_detail_info, "field 'mRlSiteDetailInfo'"), R.id.rl_site_detail_info, "field 'mRlSiteDetailInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SiteDeatilInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks a finished unbind, so a repeat call fails rather than touching the
      // holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same ten fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mTvNearbysiteName = null;
      target.mTvZlkcFreeNum = null;
      target.mTvZlkcAllNum = null;
      target.mTvJlkcFreeNum = null;
      target.mTvJlkcAllNum = null;
      target.mLabelRecyclerView = null;
      target.mTvStartCharge = null;
      target.mLinearNavi = null;
      target.mTvKilo = null;
      target.mRlSiteDetailInfo = null;
    }
  }
}
