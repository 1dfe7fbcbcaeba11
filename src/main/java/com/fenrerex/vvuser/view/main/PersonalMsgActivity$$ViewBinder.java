/*
 * Wires PersonalMsgActivity's layout views into its fields, routes their clicks to its two click
 * handlers, and later undoes both. bind looks up each view by id in source through the Finder and
 * casts it into the matching target field. For each clickable view it also keeps the raw view in
 * an InnerUnbinder and attaches a debounced listener that forwards to onViewClicked for back and
 * edit, or to onViewClicked0 for the avatar, the profile rows and the card icon. The returned
 * unbinder holds the target and those views until unbind clears the listeners and nulls the
 * fields, which may happen only once.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;

/**
 * Binder for one activity type. T may be a subclass, so one binder serves PersonalMsgActivity and
 * anything extending it, as long as the layout has every required id.
 */
public class PersonalMsgActivity$$ViewBinder<T extends PersonalMsgActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field and, where present, the handler method, so a
   * missing or wrongly typed view is reported by its binding name. Views without a listener are
   * only assigned. Views with a listener are also recorded in the unbinder.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every clickable view. Each listener reads the clicked view from its
    // argument, not from this variable, so reassigning it later does not change earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // back does not run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every clickable view forwards to onViewClicked0. Only back and edit use
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked0'");
    target.civAvatar = finder.castView(view, R.id.civ_avatar, "field 'civAvatar'");
    unbinder.civAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked0'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    unbinder.llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvNumberVv = finder.castView(finder.findRequiredView(source, R.id.tv_number_vv, "field 'tvNumberVv'"), R.id.tv_number_vv, "field 'tvNumberVv'");
    view = finder.findRequiredView(source, R.id.ll_number_vv, "field 'llNumberVv' and method 'onViewClicked0'");
    target.llNumberVv = finder.castView(view, R.id.ll_number_vv, "field 'llNumberVv'");
    unbinder.llNumberVvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked0'");
    target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
    unbinder.llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvNumberWechat = finder.castView(finder.findRequiredView(source, R.id.tv_number_wechat, "field 'tvNumberWechat'"), R.id.tv_number_wechat, "field 'tvNumberWechat'");
    view = finder.findRequiredView(source, R.id.ll_number_wechat, "field 'llNumberWechat' and method 'onViewClicked0'");
    target.llNumberWechat = finder.castView(view, R.id.ll_number_wechat, "field 'llNumberWechat'");
    unbinder.llNumberWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvNumberPhone = finder.castView(finder.findRequiredView(source, R.id.tv_number_phone, "field 'tvNumberPhone'"), R.id.tv_number_phone, "field 'tvNumberPhone'");
    view = finder.findRequiredView(source, R.id.ll_number_phone, "field 'llNumberPhone' and method 'onViewClicked0'");
    target.llNumberPhone = finder.castView(view, R.id.ll_number_phone, "field 'llNumberPhone'");
    unbinder.llNumberPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvLanguage = finder.castView(finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'"), R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onViewClicked0'");
    target.llLanguage = finder.castView(view, R.id.ll_language, "field 'llLanguage'");
    unbinder.llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvThinkAbout = finder.castView(finder.findRequiredView(source, R.id.tv_think_about, "field 'tvThinkAbout'"), R.id.tv_think_about, "field 'tvThinkAbout'");
    view = finder.findRequiredView(source, R.id.ll_think_about, "field 'llThinkAbout' and method 'onViewClicked0'");
    target.llThinkAbout = finder.castView(view, R.id.ll_think_about, "field 'llThinkAbout'");
    unbinder.llThinkAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked0'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    unbinder.llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_msg, "field 'llCompanyMsg' and method 'onViewClicked0'");
    target.llCompanyMsg = finder.castView(view, R.id.ll_company_msg, "field 'llCompanyMsg'");
    unbinder.llCompanyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_driver_msg, "field 'llDriverMsg' and method 'onViewClicked0'");
    target.llDriverMsg = finder.castView(view, R.id.ll_driver_msg, "field 'llDriverMsg'");
    unbinder.llDriverMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // The main container and the gender icon are bound without listeners, so the unbinder keeps no
    // view for them and only nulls their fields.
    target.llPerMsgMain = finder.castView(finder.findRequiredView(source, R.id.ll_per_msg_main, "field 'llPerMsgMain'"), R.id.ll_per_msg_main, "field 'llPerMsgMain'");
    target.ivGender = finder.castView(finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'"), R.id.iv_gender, "field 'ivGender'");
    // The card icon has a click handler but no target field, so the unbinder's reference is the
    // only way to clear its listener later.
    view = finder.findRequiredView(source, R.id.iv_card, "method 'onViewClicked0'");
    unbinder.ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings. Nothing else holds the recorded
    // views.
    return unbinder;
  }

  /**
   * Protected factory hook, so a subclass binder can supply its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what bind attached. There is one view field per view that received a click listener,
   * fourteen in all.
   */
  protected static class InnerUnbinder<T extends PersonalMsgActivity> implements Unbinder {
    /**
     * Non-null while bindings are live. Setting it to null marks them cleared and guards against a
     * second unbind.
     */
    private T target;

    /**
     * Own references to clickable views are needed because the target fields are nulled during
     * unbind, and iv_card has no target field at all.
     */
    View ivBackView;

    View tvEditView;

    View civAvatarView;

    View llNicknameView;

    View llNumberVvView;

    View llGenderView;

    View llNumberWechatView;

    View llNumberPhoneView;

    View llLanguageView;

    View llThinkAboutView;

    View llAddressView;

    View llCompanyMsgView;

    View llDriverMsgView;

    View ivCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final wrapper that enforces single use. A second call throws IllegalStateException instead
     * of running the cleanup on a null target.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears in the same order the views were bound, removing each listener before nulling the
     * field. The listeners capture the target, so leaving them attached would keep the activity
     * reachable from its views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      civAvatarView.setOnClickListener(null);
      target.civAvatar = null;
      target.tvNickname = null;
      llNicknameView.setOnClickListener(null);
      target.llNickname = null;
      target.tvNumberVv = null;
      llNumberVvView.setOnClickListener(null);
      target.llNumberVv = null;
      target.tvGender = null;
      llGenderView.setOnClickListener(null);
      target.llGender = null;
      target.tvNumberWechat = null;
      llNumberWechatView.setOnClickListener(null);
      target.llNumberWechat = null;
      target.tvNumberPhone = null;
      llNumberPhoneView.setOnClickListener(null);
      target.llNumberPhone = null;
      target.tvLanguage = null;
      llLanguageView.setOnClickListener(null);
      target.llLanguage = null;
      target.tvThinkAbout = null;
      llThinkAboutView.setOnClickListener(null);
      target.llThinkAbout = null;
      target.tvAddress = null;
      llAddressView.setOnClickListener(null);
      target.llAddress = null;
      llCompanyMsgView.setOnClickListener(null);
      target.llCompanyMsg = null;
      llDriverMsgView.setOnClickListener(null);
      target.llDriverMsg = null;
      target.llPerMsgMain = null;
      target.ivGender = null;
      ivCardView.setOnClickListener(null);
    }
  }
}
