/*
 * Binds the views of the driver certification screen to fields of a CertificationDriverActivity
 * and routes clicks on fourteen of them to its onViewClicked method. bind looks up every view by
 * resource id, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps a reference in an InnerUnbinder and attaches a debouncing listener. The returned
 * unbinder later reverses this by removing those listeners and nulling the target's fields, and it
 * may be called only once.
 */
package com.fenrerex.vvuser.view.driver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder. Fields are assigned
 * directly on the target, so they must not be private in the activity.
 */
public class CertificationDriverActivity$$ViewBinder<T extends CertificationDriverActivity>
        implements ViewBinder<T> {
    /**
     * This must run after the activity's layout is set, because every lookup is required. A
     * missing id makes findRequiredView throw, and the quoted description names the field and
     * method that needed the view. A view of the wrong class makes castView fail the same way. The
     * exception stops binding, so fields after the failing one stay null.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded as soon as it is
        // found. Subclasses can supply their own through createUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // This variable is reused for each clickable view. The listeners capture target, not this
        // variable, so reassigning it does not affect listeners already attached.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type, which is ImageView for
        // this field.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The view is kept so unbind can detach its listener even after the target's field has
        // been nulled.
        unbinder.ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable posted by the previous click, so a quick double tap reaches onViewClicked only
        // once. Every listener here forwards the clicked view, and onViewClicked tells them apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        unbinder.btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views such as this label get a field but no listener and no unbinder entry,
        // so unbind only nulls their fields.
        target.tvCerLanguage = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_language, "field 'tvCerLanguage'"), R.id.tv_cer_language, "field 'tvCerLanguage'");
        view = finder.findRequiredView(source, R.id.ll_cer_language, "field 'llCerLanguage' and method 'onViewClicked'");
        target.llCerLanguage = finder.castView(view, R.id.ll_cer_language, "field 'llCerLanguage'");
        unbinder.llCerLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The licence number field is an EditText that also gets the shared click listener,
        // although onViewClicked takes no action for its id.
        view = finder.findRequiredView(source, R.id.et_cer_license_number, "field 'etCerLicenseNumber' and method 'onViewClicked'");
        target.etCerLicenseNumber = finder.castView(view, R.id.et_cer_license_number, "field 'etCerLicenseNumber'");
        unbinder.etCerLicenseNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cer_license_number, "field 'llCerLicenseNumber' and method 'onViewClicked'");
        target.llCerLicenseNumber = finder.castView(view, R.id.ll_cer_license_number, "field 'llCerLicenseNumber'");
        unbinder.llCerLicenseNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerBrithday = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_brithday, "field 'tvCerBrithday'"), R.id.tv_cer_brithday, "field 'tvCerBrithday'");
        view = finder.findRequiredView(source, R.id.ll_cer_brithday, "field 'llCerBrithday' and method 'onViewClicked'");
        target.llCerBrithday = finder.castView(view, R.id.ll_cer_brithday, "field 'llCerBrithday'");
        unbinder.llCerBrithdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerFristDay = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_frist_day, "field 'tvCerFristDay'"), R.id.tv_cer_frist_day, "field 'tvCerFristDay'");
        view = finder.findRequiredView(source, R.id.ll_cer_frist_day, "field 'llCerFristDay' and method 'onViewClicked'");
        target.llCerFristDay = finder.castView(view, R.id.ll_cer_frist_day, "field 'llCerFristDay'");
        unbinder.llCerFristDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerApprovedModel = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_approved_model, "field 'tvCerApprovedModel'"), R.id.tv_cer_approved_model, "field 'tvCerApprovedModel'");
        view = finder.findRequiredView(source, R.id.ll_cer_approved_model, "field 'llCerApprovedModel' and method 'onViewClicked'");
        target.llCerApprovedModel = finder.castView(view, R.id.ll_cer_approved_model, "field 'llCerApprovedModel'");
        unbinder.llCerApprovedModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerEffectiveDeadlineStart = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_effective_deadline_start, "field 'tvCerEffectiveDeadlineStart'"), R.id.tv_cer_effective_deadline_start, "field 'tvCerEffectiveDeadlineStart'");
        // The validity start and end are FrameLayout containers. A click on either opens a date
        // picker for the label bound just before it.
        view = finder.findRequiredView(source, R.id.fl_cer_effective_deadline_start, "field 'flCerEffectiveDeadlineStart' and method 'onViewClicked'");
        target.flCerEffectiveDeadlineStart = finder.castView(view, R.id.fl_cer_effective_deadline_start, "field 'flCerEffectiveDeadlineStart'");
        unbinder.flCerEffectiveDeadlineStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerEffectiveDeadlineEnd = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_effective_deadline_end, "field 'tvCerEffectiveDeadlineEnd'"), R.id.tv_cer_effective_deadline_end, "field 'tvCerEffectiveDeadlineEnd'");
        view = finder.findRequiredView(source, R.id.fl_cer_effective_deadline_end, "field 'flCerEffectiveDeadlineEnd' and method 'onViewClicked'");
        target.flCerEffectiveDeadlineEnd = finder.castView(view, R.id.fl_cer_effective_deadline_end, "field 'flCerEffectiveDeadlineEnd'");
        unbinder.flCerEffectiveDeadlineEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The outer validity row is clickable too, so a tap there is forwarded even though
        // onViewClicked takes no action for this id.
        view = finder.findRequiredView(source, R.id.ll_cer_effective_deadline, "field 'llCerEffectiveDeadline' and method 'onViewClicked'");
        target.llCerEffectiveDeadline = finder.castView(view, R.id.ll_cer_effective_deadline, "field 'llCerEffectiveDeadline'");
        unbinder.llCerEffectiveDeadlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here the country, file number, name and address views are bound without listeners,
        // matching their absence from the activity's @OnClick list.
        target.tvCerCountry = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_country, "field 'tvCerCountry'"), R.id.tv_cer_country, "field 'tvCerCountry'");
        target.llCerCountry = finder.castView(finder.<View>findRequiredView(source, R.id.ll_cer_country, "field 'llCerCountry'"), R.id.ll_cer_country, "field 'llCerCountry'");
        target.tvCerFileNo = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_file_no, "field 'tvCerFileNo'"), R.id.tv_cer_file_no, "field 'tvCerFileNo'");
        target.llCerFileNo = finder.castView(finder.<View>findRequiredView(source, R.id.ll_cer_file_no, "field 'llCerFileNo'"), R.id.ll_cer_file_no, "field 'llCerFileNo'");
        target.tvCerDriverCertification = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_driver_certification, "field 'tvCerDriverCertification'"), R.id.tv_cer_driver_certification, "field 'tvCerDriverCertification'");
        view = finder.findRequiredView(source, R.id.ll_cer_driver_certification, "field 'llCerDriverCertification' and method 'onViewClicked'");
        target.llCerDriverCertification = finder.castView(view, R.id.ll_cer_driver_certification, "field 'llCerDriverCertification'");
        unbinder.llCerDriverCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCerIdCardCertification = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_id_card_certification, "field 'tvCerIdCardCertification'"), R.id.tv_cer_id_card_certification, "field 'tvCerIdCardCertification'");
        view = finder.findRequiredView(source, R.id.ll_cer_id_card_certification, "field 'llCerIdCardCertification' and method 'onViewClicked'");
        target.llCerIdCardCertification = finder.castView(view, R.id.ll_cer_id_card_certification, "field 'llCerIdCardCertification'");
        unbinder.llCerIdCardCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The submit button, whose click runs the activity's validation and submission chain.
        view = finder.findRequiredView(source, R.id.btn_cer_send, "field 'btnCerSend' and method 'onViewClicked'");
        target.btnCerSend = finder.castView(view, R.id.btn_cer_send, "field 'btnCerSend'");
        unbinder.btnCerSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // etCerDname is the name field that the submit check reads first.
        target.etCerDname = finder.castView(finder.<View>findRequiredView(source, R.id.et_cer_dname, "field 'etCerDname'"), R.id.et_cer_dname, "field 'etCerDname'");
        target.llCerDname = finder.castView(finder.<View>findRequiredView(source, R.id.ll_cer_dname, "field 'llCerDname'"), R.id.ll_cer_dname, "field 'llCerDname'");
        target.tvCerAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cer_address, "field 'tvCerAddress'"), R.id.tv_cer_address, "field 'tvCerAddress'");
        target.llCerAddress = finder.castView(finder.<View>findRequiredView(source, R.id.ll_cer_address, "field 'llCerAddress'"), R.id.ll_cer_address, "field 'llCerAddress'");
        // The caller keeps this and calls unbind once to release the bindings.
        return unbinder;
    }

    /**
     * This is a hook for subclasses to return an InnerUnbinder subclass that clears extra
     * bindings. The default records only the fourteen views listed below.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * It holds the target and the fourteen views that received listeners, and bind fills these
     * package-private fields directly.
     */
    protected static class InnerUnbinder<T extends CertificationDriverActivity> implements Unbinder {
        /**
         * This field also serves as the already-unbound flag: it is non-null until the first
         * unbind call completes.
         */
        private T target;

        View ivBackView;
        View btnEditView;
        View llCerLanguageView;
        View etCerLicenseNumberView;
        View llCerLicenseNumberView;
        View llCerBrithdayView;
        View llCerFristDayView;
        View llCerApprovedModelView;
        View flCerEffectiveDeadlineStartView;
        View flCerEffectiveDeadlineEndView;
        View llCerEffectiveDeadlineView;
        View llCerDriverCertificationView;
        View llCerIdCardCertificationView;
        View btnCerSendView;

        /**
         * Only the target is set here; the view fields stay null until bind assigns them.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The method is final so subclasses cannot skip the once-only guard; they extend unbind(T)
         * instead.
         */
        @Override
        public final void unbind() {
            // A second call throws, because the first call cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // target is cleared only after the per-field work, so an exception inside unbind(T)
            // leaves it set.
            target = null;
        }

        /**
         * This undoes bind in the same field order. Each clickable view loses its listener through
         * the stored view reference, then the matching target field is nulled, so none of these
         * views keeps the activity reachable through a listener.
         */
        protected void unbind(T target) {
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            btnEditView.setOnClickListener(null);
            target.btnEdit = null;
            // Label fields have no stored view, so only the field itself is cleared.
            target.tvCerLanguage = null;
            llCerLanguageView.setOnClickListener(null);
            target.llCerLanguage = null;
            etCerLicenseNumberView.setOnClickListener(null);
            target.etCerLicenseNumber = null;
            llCerLicenseNumberView.setOnClickListener(null);
            target.llCerLicenseNumber = null;
            target.tvCerBrithday = null;
            llCerBrithdayView.setOnClickListener(null);
            target.llCerBrithday = null;
            target.tvCerFristDay = null;
            llCerFristDayView.setOnClickListener(null);
            target.llCerFristDay = null;
            target.tvCerApprovedModel = null;
            llCerApprovedModelView.setOnClickListener(null);
            target.llCerApprovedModel = null;
            target.tvCerEffectiveDeadlineStart = null;
            flCerEffectiveDeadlineStartView.setOnClickListener(null);
            target.flCerEffectiveDeadlineStart = null;
            target.tvCerEffectiveDeadlineEnd = null;
            flCerEffectiveDeadlineEndView.setOnClickListener(null);
            target.flCerEffectiveDeadlineEnd = null;
            llCerEffectiveDeadlineView.setOnClickListener(null);
            target.llCerEffectiveDeadline = null;
            target.tvCerCountry = null;
            target.llCerCountry = null;
            target.tvCerFileNo = null;
            target.llCerFileNo = null;
            target.tvCerDriverCertification = null;
            llCerDriverCertificationView.setOnClickListener(null);
            target.llCerDriverCertification = null;
            target.tvCerIdCardCertification = null;
            llCerIdCardCertificationView.setOnClickListener(null);
            target.llCerIdCardCertification = null;
            btnCerSendView.setOnClickListener(null);
            target.btnCerSend = null;
            target.etCerDname = null;
            target.llCerDname = null;
            target.tvCerAddress = null;
            target.llCerAddress = null;
        }
    }
}
