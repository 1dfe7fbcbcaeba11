/*
 * Connects CalTaskActivity's annotated view fields to the inflated layout and routes clicks to its
 * onViewClicked. bind looks up each required view by id and casts it into the target field. For
 * the five clickable views it also installs a debouncing listener and records the view in an
 * InnerUnbinder. That unbinder later detaches those listeners and nulls every field. So bind must
 * run before the fields are used, and unbind may run at most once afterwards.
 */
package com.fenrerex.vvuser.view.caltask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CustomEditText;

public class CalTaskActivity$$ViewBinder<T extends CalTaskActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent and puts the quoted description in its message;
    // castView then checks the view against the field's type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept so unbind can remove this listener later, because by then the target field itself has
    // been cleared.
    unbinder.backView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not fire onViewClicked twice. All five listeners forward to that one method, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cetContent = finder.castView(finder.findRequiredView(source, R.id.cet_content, "field 'cetContent'"), R.id.cet_content, "field 'cetContent'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    unbinder.startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt' and method 'onViewClicked'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    unbinder.promptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_round, "field 'tvRound' and method 'onViewClicked'");
    target.tvRound = finder.castView(view, R.id.tv_round, "field 'tvRound'");
    unbinder.roundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button gets only its field here, with no listener; the activity attaches its own
    // click handler in edit mode.
    target.btnDel = finder.castView(finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'"), R.id.btn_del, "field 'btnDel'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CalTaskActivity> implements Unbinder {
    private T target;

    View backView;

    View editView;

    View startView;

    View promptView;

    View roundView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each recorded listener and nulls each bound field; views that never got a listener
     * only have their field cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backView.setOnClickListener(null);
      target.ivBack = null;
      editView.setOnClickListener(null);
      target.tvEdit = null;
      target.cetContent = null;
      startView.setOnClickListener(null);
      target.tvStart = null;
      promptView.setOnClickListener(null);
      target.tvPrompt = null;
      roundView.setOnClickListener(null);
      target.tvRound = null;
      target.btnDel = null;
    }
  }
}
