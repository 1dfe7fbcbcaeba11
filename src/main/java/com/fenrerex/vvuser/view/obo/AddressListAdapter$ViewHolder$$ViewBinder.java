/*
 * Binds the views of one address-list row to the fields of an AddressListAdapter.ViewHolder and
 * clears them again on request. bind looks up each of seven required views by resource id in the
 * source, casts each one to its field's type and stores it on the target. It then returns an
 * InnerUnbinder holding the same target. Calling unbind on that object nulls every field and drops
 * the target, so a second call throws.
 */
package com.fenrerex.vvuser.view.obo;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class AddressListAdapter$ViewHolder$$ViewBinder<T extends AddressListAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all seven lookups
    // succeed. A missing or wrongly typed view makes findRequiredView or castView throw, and then
    // no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.cbItemIsCheck = finder.castView(finder.<View>findRequiredView(source, R.id.cb_item_is_check, "field 'cbItemIsCheck'"), R.id.cb_item_is_check, "field 'cbItemIsCheck'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvS = finder.castView(finder.<View>findRequiredView(source, R.id.tv_s, "field 'tvS'"), R.id.tv_s, "field 'tvS'");
    target.tvP = finder.castView(finder.<View>findRequiredView(source, R.id.tv_p, "field 'tvP'"), R.id.tv_p, "field 'tvP'");
    target.tvE = finder.castView(finder.<View>findRequiredView(source, R.id.tv_e, "field 'tvE'"), R.id.tv_e, "field 'tvE'");
    target.clAddressItem = finder.castView(finder.<View>findRequiredView(source, R.id.cl_address_item, "field 'clAddressItem'"), R.id.cl_address_item, "field 'clAddressItem'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddressListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, this check turns any repeated call
      // into an exception instead of a second clearing pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cbItemIsCheck = null;
      target.tvTitle = null;
      target.tvAddress = null;
      target.tvS = null;
      target.tvP = null;
      target.tvE = null;
      target.clAddressItem = null;
    }
  }
}
