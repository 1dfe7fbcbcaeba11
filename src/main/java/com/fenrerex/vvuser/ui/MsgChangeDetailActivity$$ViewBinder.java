/*
 * Binds the views of a MsgChangeDetailActivity to its fields and later clears them. bind looks up
 * each required view by id in the source through the Finder, casts it to the field's declared type
 * and assigns it. It then returns an InnerUnbinder that holds the target; calling unbind on that
 * object nulls the same fields. The unbinder is created before any lookup, and the lookups run in
 * order, so a failing lookup stops all the lookups after it.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * T is bounded to MsgChangeDetailActivity so the view fields, which have no access modifier, can
 * be assigned directly. That direct access only works because this binder sits in the same package
 * as the activity.
 */
public class MsgChangeDetailActivity$$ViewBinder<T extends MsgChangeDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first, through the overridable createUnbinder, so a subclass can supply its own
        // InnerUnbinder; this same object is returned at the end.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field name is the description Finder uses in its error when the view is
        // missing or of the wrong type. If the layout lacks any of these ids, binding throws at
        // that line and every later field stays unset.
        target.ivBack = finder.castView(finder.findRequiredView(source, 2131296830, "field 'ivBack'"), 2131296830, "field 'ivBack'");
        target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
        target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
        target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
        target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
        target.tvUseTypeBe4 = finder.castView(finder.findRequiredView(source, R.id.tv_use_type_be4, "field 'tvUseTypeBe4'"), R.id.tv_use_type_be4, "field 'tvUseTypeBe4'");
        target.tvTimeBe4 = finder.castView(finder.findRequiredView(source, R.id.tv_time_be4, "field 'tvTimeBe4'"), R.id.tv_time_be4, "field 'tvTimeBe4'");
        target.tvAddrBe4 = finder.castView(finder.findRequiredView(source, R.id.tv_addr_be4, "field 'tvAddrBe4'"), R.id.tv_addr_be4, "field 'tvAddrBe4'");
        target.tvUseTypeAfter = finder.castView(finder.findRequiredView(source, R.id.tv_use_type_after, "field 'tvUseTypeAfter'"), R.id.tv_use_type_after, "field 'tvUseTypeAfter'");
        target.tvTimeAfter = finder.castView(finder.findRequiredView(source, R.id.tv_time_after, "field 'tvTimeAfter'"), R.id.tv_time_after, "field 'tvTimeAfter'");
        target.tvAddrAfter = finder.castView(finder.findRequiredView(source, R.id.tv_addr_after, "field 'tvAddrAfter'"), R.id.tv_addr_after, "field 'tvAddrAfter'");
        target.tvChuxingfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'"), R.id.tv_chuxingfangshi, "field 'tvChuxingfangshi'");
        target.tvShiyongfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'"), R.id.tv_shiyongfangshi, "field 'tvShiyongfangshi'");
        target.tvKaishishijian = finder.castView(finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'"), R.id.tv_kaishishijian, "field 'tvKaishishijian'");
        target.chencherenshu = finder.castView(finder.findRequiredView(source, R.id.chencherenshu, "field 'chencherenshu'"), R.id.chencherenshu, "field 'chencherenshu'");
        target.tvShangchedidian = finder.castView(finder.findRequiredView(source, R.id.tv_shangchedidian, "field 'tvShangchedidian'"), R.id.tv_shangchedidian, "field 'tvShangchedidian'");
        target.tvXingchenmiaoshu = finder.castView(finder.findRequiredView(source, R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'"), R.id.tv_xingchenmiaoshu, "field 'tvXingchenmiaoshu'");
        // castView infers RecyclerView from the field's declared type, the same way the TextView
        // and LinearLayout fields get their types.
        target.recyclerViewWayPlace = finder.castView(finder.findRequiredView(source, R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'"), R.id.recyclerView_way_place, "field 'recyclerViewWayPlace'");
        target.tvJieshudidian = finder.castView(finder.findRequiredView(source, R.id.tv_jieshudidian, "field 'tvJieshudidian'"), R.id.tv_jieshudidian, "field 'tvJieshudidian'");
        target.tvYujishichang = finder.castView(finder.findRequiredView(source, R.id.tv_yujishichang, "field 'tvYujishichang'"), R.id.tv_yujishichang, "field 'tvYujishichang'");
        target.tvYujijieshu = finder.castView(finder.findRequiredView(source, R.id.tv_yujijieshu, "field 'tvYujijieshu'"), R.id.tv_yujijieshu, "field 'tvYujijieshu'");
        target.tvEditPerson = finder.castView(finder.findRequiredView(source, R.id.tv_edit_person, "field 'tvEditPerson'"), R.id.tv_edit_person, "field 'tvEditPerson'");
        target.tvCaozuoshijian = finder.castView(finder.findRequiredView(source, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'"), R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
        target.llShenpi = finder.castView(finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
        target.tvYongchefangshi = finder.castView(finder.findRequiredView(source, R.id.tv_yongchefangshi, "field 'tvYongchefangshi'"), R.id.tv_yongchefangshi, "field 'tvYongchefangshi'");
        target.llPlanContent = finder.castView(finder.findRequiredView(source, R.id.ll_plan_content, "field 'llPlanContent'"), R.id.ll_plan_content, "field 'llPlanContent'");
        // The returned unbinder is the only handle that can clear these references, so callers
        // must keep it if they want the fields nulled later.
        return unbinder;
    }

    /**
     * A subclass of this binder can override this hook to return a subclass of InnerUnbinder that
     * also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind runs; a null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends MsgChangeDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so a second call throws instead of
            // silently doing nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Fields are cleared first; then the reference to the activity is dropped, so this
            // unbinder no longer keeps it reachable.
            this.target = null;
        }

        /**
         * Nulls each field in the same order bind assigned them. A field added to bind must also
         * be added here, or it keeps its view after unbind.
         */
        protected void unbind(T target) {
            target.ivBack = null;
            target.headBack = null;
            target.headTitle = null;
            target.btnSubmit = null;
            target.headMore = null;
            target.tvMessage = null;
            target.llInfo = null;
            target.tvUseTypeBe4 = null;
            target.tvTimeBe4 = null;
            target.tvAddrBe4 = null;
            target.tvUseTypeAfter = null;
            target.tvTimeAfter = null;
            target.tvAddrAfter = null;
            target.tvChuxingfangshi = null;
            target.tvShiyongfangshi = null;
            target.tvKaishishijian = null;
            target.chencherenshu = null;
            target.tvShangchedidian = null;
            target.tvXingchenmiaoshu = null;
            target.recyclerViewWayPlace = null;
            target.tvJieshudidian = null;
            target.tvYujishichang = null;
            target.tvYujijieshu = null;
            target.tvEditPerson = null;
            target.tvCaozuoshijian = null;
            target.llShenpi = null;
            target.tvYongchefangshi = null;
            target.llPlanContent = null;
        }
    }
}
