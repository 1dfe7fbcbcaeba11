/*
 * Wires the search activity's view fields and click handling to an inflated layout, and returns an
 * object that later undoes that wiring. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target. The three clickable views also get a
 * listener that forwards to onViewClicked, and they are recorded in the unbinder so those
 * listeners can be removed. unbind belongs after bind, may run at most once, and clears every
 * field that bind set.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class DriverSearchNearbySiteActivity$$ViewBinder<T extends DriverSearchNearbySiteActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// Created first so each clickable view can be recorded on it as soon as it is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		target.mIvBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
		View view;
		// The description names both the field and the method, so a failed lookup reports which
		// bindings need this id.
		view = finder.findRequiredView(source, R.id.head_back, "field 'mHeadBack' and method 'onViewClicked'");
		target.mHeadBack = (LinearLayout) finder.castView(view, R.id.head_back, "field 'mHeadBack'");
		unbinder.headBackView = view;
		// The debouncing wrapper filters rapid repeat clicks before forwarding. All three
		// clickable views share onViewClicked, which tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mEtSearch = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
		view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
		target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
		unbinder.ivCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
		target.mTvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
		unbinder.tvSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mLinearSearch = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_search, "field 'mLinearSearch'"), R.id.linear_search, "field 'mLinearSearch'");
		target.mNearbysiteListview = (ListView) finder.castView(finder.findRequiredView(source, R.id.nearbysite_listview, "field 'mNearbysiteListview'"), R.id.nearbysite_listview, "field 'mNearbysiteListview'");
		target.mRootView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
		return unbinder;
	}

	/**
	 * Protected so a subclass can supply its own InnerUnbinder, for example one whose unbind(T)
	 * clears further bindings.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Keeps the target plus the three views that carry listeners. Plain fields need no entry here
	 * because they are only reached through the target.
	 */
	protected static class InnerUnbinder<T extends DriverSearchNearbySiteActivity> implements Unbinder {
		private T target;

		View headBackView;

		View ivCloseView;

		View tvSearchView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call finds target already null and throws, so bindings are cleared at most
			// once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.mIvBack = null;

			// The listener is removed through the view kept in this object, because the target's
			// field is nulled right after.
			headBackView.setOnClickListener(null);
			target.mHeadBack = null;

			target.mEtSearch = null;

			ivCloseView.setOnClickListener(null);
			target.mIvClose = null;

			tvSearchView.setOnClickListener(null);
			target.mTvSearch = null;

			target.mLinearSearch = null;
			target.mNearbysiteListview = null;
			target.mRootView = null;
		}
	}
}
