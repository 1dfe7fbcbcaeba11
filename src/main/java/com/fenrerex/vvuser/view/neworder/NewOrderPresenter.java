/*
 * Turns user actions on trip plans and orders into requests on the inherited mRequestClient and
 * sends each reply back to a screen callback. Each public operation subscribes one
 * ProgressSubscriber to one request. Its onNext calls a success method and its onError calls an
 * error method on a view interface kept in its own field. Setters plug views in and must run
 * before the reply arrives. Each field holds one view at a time, so calling a setter again sends
 * all later replies to the new view. Several operations share a view: addPlan uses the self-start
 * view, getOrderDetail the plan-info view, both deletes the delete view, and both notice calls the
 * notice view.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.FailRecord;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.OrderPersons;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.GetOtherPlanMeView;
import com.fenrerex.vvuser.view.neworder.iview.JoinAddPlanView;
import com.fenrerex.vvuser.view.neworder.iview.NewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.SearchTogetherView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;
import com.fenrerex.vvuser.view.neworder.iview.SubmitNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.UnAcceptOrderView;

import java.util.List;

public class NewOrderPresenter extends BasePresenter {
    /**
     * Receives the outcome of addNewOrder; its only setter is setIinMyCompanyMsgView, so the
     * screen must register through that method.
     */
    private NewOrderView newOrderView;
    private SelfStartView selfStartView;
    private GetOrderPersonsView getOrderPersonsView;
    private GetOtherPlanMeView getOtherPlanMeView;
    private SubmitNewOrderView submitNewOrderView;
    private GetTravelPlanInfoView getTravelPlanInfoView;
    private GetTravelPlansView getTravelPlansView;
    /**
     * Receives the results of both deleteNewOrder and deleteFailOrder through the same two
     * callbacks.
     */
    private DeleteNewOrderView deleteNewOrderView;
    /**
     * Shared by BusinessTrip and getSupplier; getSupplier uses it without a null check or
     * try/catch, so it must be set before that reply arrives.
     */
    private TripApplyView tripApplyView;
    /**
     * noticePlan and noticeDriverStart both report here with the same callbacks, so the callbacks
     * alone do not show which request answered.
     */
    private NoticePlanView noticePlanView;
    private CancelOrderView cancelOrderView;
    private AgainPlanView againPlanView;
    private ICustomerSureView iCustomerSureView;
    private IAmBookPersonView iAmBookPersonView;
    private IAmFollowPersonView iAmFollowPersonView;
    private IAmUsePersonView iAmUsePersonView;
    private GetFailRecordView getFailRecordView;
    private UnAcceptOrderView unAcceptOrderView;
    private SearchTogetherView searchTogetherView;
    private JoinAddPlanView joinAddPlanView;

    /**
     * The context goes to BasePresenter; every subscriber below is built with mContext and sends
     * its request through mRequestClient, neither of which is declared in this class.
     */
    public NewOrderPresenter(Context context) {
        super(context);
    }

    public void setJoinAddPlanView(JoinAddPlanView joinAddPlanView) {
        this.joinAddPlanView = joinAddPlanView;
    }

    public void setSearchTogetherView(SearchTogetherView searchTogetherView) {
        this.searchTogetherView = searchTogetherView;
    }

    public void setUnAcceptOrderView(UnAcceptOrderView unAcceptOrderView) {
        this.unAcceptOrderView = unAcceptOrderView;
    }

    public void setiCustomerSureView(ICustomerSureView iCustomerSureView) {
        this.iCustomerSureView = iCustomerSureView;
    }

    public void setNoticePlanView(NoticePlanView noticePlanView) {
        this.noticePlanView = noticePlanView;
    }

    public void setAgainPlanView(AgainPlanView againPlanView) {
        this.againPlanView = againPlanView;
    }

    public void setCancelOrderView(CancelOrderView cancelOrderView) {
        this.cancelOrderView = cancelOrderView;
    }

    public void setiAmBookPersonView(IAmBookPersonView iAmBookPersonView) {
        this.iAmBookPersonView = iAmBookPersonView;
    }

    public void setiAmFollowPersonView(IAmFollowPersonView iAmFollowPersonView) {
        this.iAmFollowPersonView = iAmFollowPersonView;
    }

    public void setiAmUsePersonView(IAmUsePersonView iAmUsePersonView) {
        this.iAmUsePersonView = iAmUsePersonView;
    }

    public void setGetFailRecordView(GetFailRecordView getFailRecordView) {
        this.getFailRecordView = getFailRecordView;
    }

    /**
     * Despite its name, this registers the view that addNewOrder reports the new plan id to.
     */
    public void setIinMyCompanyMsgView(NewOrderView newOrderView) {
        this.newOrderView = newOrderView;
    }

    /**
     * Posts the plan and passes the Integer id from the reply to NewTravelPlanSuccess. The view is
     * not null-checked; the try/catch absorbs any exception from the call, including one from an
     * unset view, and only prints it.
     */
    public void addNewOrder(TravelPlanBean bean) {
        mRequestClient.planAdd(bean).subscribe(new ProgressSubscriber<Integer>(mContext, true) {


            @Override
            public void onNext(Integer planId) {
                try {
                    newOrderView.NewTravelPlanSuccess(planId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Only defers to the base class; nothing extra happens on completion.
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            // super.onError runs first inside the same try, so if it throws, NewTravelPlanError is
            // never called and the failure is only printed.
            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    newOrderView.NewTravelPlanError();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        });
    }

    /**
     * The only getter for a view field; it returns the view that both selfStart and addPlan report
     * to.
     */
    public SelfStartView getSelfStartView() {
        return selfStartView;
    }

    public void setSelfStartView(SelfStartView selfStartView) {
        this.selfStartView = selfStartView;
    }

    public void setGetOrderPersonsView(GetOrderPersonsView getOrderPersonsView) {
        this.getOrderPersonsView = getOrderPersonsView;
    }

    public void setGetOtherPlanMeView(GetOtherPlanMeView getOtherPlanMeView) {
        this.getOtherPlanMeView = getOtherPlanMeView;
    }

    public void setSubmitNewOrderView(SubmitNewOrderView submitNewOrderView) {
        this.submitNewOrderView = submitNewOrderView;
    }

    public void setGetTravelPlanInfoView(GetTravelPlanInfoView getTravelPlanInfoView) {
        this.getTravelPlanInfoView = getTravelPlanInfoView;
    }

    public void setGetTravelPlansView(GetTravelPlansView getTravelPlansView) {
        this.getTravelPlansView = getTravelPlansView;
    }

    /**
     * Searches plans by date and route; the five strings are forwarded unchanged in this order,
     * and the reply list goes to getTravelPlansSuc only if a view is registered.
     */
    public void getTravelPlans(String planDate, String startAddress, String endAddress, String startLan, String endLan) {
        mRequestClient.getTravelPlans(planDate, startAddress, endAddress, startLan, endLan).subscribe(new ProgressSubscriber<List<TripPlanBean>>(mContext, false) {

            @Override
            public void onNext(List<TripPlanBean> data) {
                // With no view registered, the reply is dropped silently rather than raising an
                // exception.
                if (null != getTravelPlansView) {
                    getTravelPlansView.getTravelPlansSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both the base handler and the view callback sit in one try, so an exception from
                // either is printed and not passed to the caller.
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != getTravelPlansView) {
                        getTravelPlansView.getTravelPlansError();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * The toString parameter is the plan identifier and is forwarded to the request as is.
     */
    public void getTravelPlanInfo(String toString) {
        mRequestClient.getTravelPlanInfo(toString).subscribe(new ProgressSubscriber<TravelPlanInfoBean>(mContext, true) {

            @Override
            public void onNext(TravelPlanInfoBean data) {
                if (null != getTravelPlanInfoView) {
                    getTravelPlanInfoView.getTravelPlanInfoSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != getTravelPlanInfoView) {
                        getTravelPlanInfoView.getTravelPlanInfoError();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the people on an order. Unlike the try-wrapped handlers, onError here lets an
     * exception from super.onError escape before the view hears about it.
     */
    public void getOrderPersons(String orderId) {
        mRequestClient.getOrderPersons(orderId).subscribe(new ProgressSubscriber<OrderPersons>(mContext, true) {

            @Override
            public void onNext(OrderPersons data) {
                if (null != getOrderPersonsView) {
                    getOrderPersonsView.getOrderPersonsSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != getOrderPersonsView) {
                    getOrderPersonsView.getOrderPersonsErr();
                }
            }
        });
    }

    /**
     * Starts the given plan; the reply body is ignored and only its arrival triggers
     * selfStartSuccess.
     */
    public void selfStart(int planId) {
        mRequestClient.selfStart(planId).subscribe(new ProgressSubscriber<Object>(mContext, false) {

            @Override
            public void onNext(Object data) {
                if (null != selfStartView) {
                    selfStartView.selfStartSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != selfStartView) {
                    selfStartView.selfStartError();
                }
            }
        });
    }

    /**
     * Sends the addPlan string but reports through the self-start view, so selfStartSuccess or
     * selfStartError fire for both this call and selfStart.
     */
    public void addPlan(String addPlan) {
        mRequestClient.addPlan(addPlan).subscribe(new ProgressSubscriber<Object>(mContext, false) {

            @Override
            public void onNext(Object data) {
                if (null != selfStartView) {
                    selfStartView.selfStartSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != selfStartView) {
                    selfStartView.selfStartError();
                }
            }
        });
    }


    /**
     * Uses a different request from getTravelPlanInfo but delivers the same TravelPlanInfoBean to
     * the same view callbacks, so a screen that issues both must track which one it called.
     */
    public void getOrderDetail(String id) {
        mRequestClient.getOrderDetail(id).subscribe(new ProgressSubscriber<TravelPlanInfoBean>(mContext, true) {

            @Override
            public void onNext(TravelPlanInfoBean data) {
                if (null != getTravelPlanInfoView) {
                    getTravelPlanInfoView.getTravelPlanInfoSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != getTravelPlanInfoView) {
                        getTravelPlanInfoView.getTravelPlanInfoError();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }


    /**
     * Pages through failure records. The seven arguments are forwarded in this order, with
     * pageIndex and pageSize choosing the page, and the reply goes to getFailRecordSuc.
     */
    public void getFailRecord(String replaceStartTime, String replaceStartTime1, String startAddress, String endAddress, String toString, int pageIndex, int pageSize) {
        mRequestClient.getFailRecord(replaceStartTime, replaceStartTime1, startAddress, endAddress, toString, pageIndex, pageSize).subscribe(new ProgressSubscriber<FailRecord>(mContext, false) {

            @Override
            public void onNext(FailRecord data) {
                if (null != getFailRecordView) {
                    getFailRecordView.getFailRecordSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != getFailRecordView) {
                        getFailRecordView.getFailRecordError();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }


    /**
     * iAmBookUser, iAmFollowUser and iAmUseUser take the same eight arguments and differ only in
     * the request issued and the view told; each reads its reply as a FailRecord.
     */
    public void iAmBookUser(String travelDate, String customerId, String oboUserPhoneNo, String startPlace, String endPlace, int stampCount, int stampId, String tollRequirement) {
        mRequestClient.iAmBookPerson(travelDate, customerId, oboUserPhoneNo, startPlace, endPlace, stampCount, stampId, tollRequirement).subscribe(new ProgressSubscriber<FailRecord>(mContext, false) {

            @Override
            public void onNext(FailRecord data) {
                if (null != iAmBookPersonView) {
                    iAmBookPersonView.iAmBookPersonSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != iAmBookPersonView) {
                        iAmBookPersonView.iAmBookPersonErr();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Same argument list and error handling as iAmBookUser, but sends the follow-person request
     * and reports to iAmFollowPersonView.
     */
    public void iAmFollowUser(String travelDate, String customerId, String oboUserPhoneNo, String startPlace, String endPlace, int stampCount, int stampId, String tollRequirement) {
        mRequestClient.iAmFollowPerson(travelDate, customerId, oboUserPhoneNo, startPlace, endPlace, stampCount, stampId, tollRequirement).subscribe(new ProgressSubscriber<FailRecord>(mContext, false) {

            @Override
            public void onNext(FailRecord data) {
                if (null != iAmFollowPersonView) {
                    iAmFollowPersonView.iAmFollowPersonSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != iAmFollowPersonView) {
                        iAmFollowPersonView.iAmFollowPersonErr();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Same argument list and error handling as iAmBookUser, but sends the use-person request and
     * reports to iAmUsePersonView.
     */
    public void iAmUseUser(String travelDate, String customerId, String oboUserPhoneNo, String startPlace, String endPlace, int stampCount, int stampId, String tollRequirement) {
        mRequestClient.iAmUsePerson(travelDate, customerId, oboUserPhoneNo, startPlace, endPlace, stampCount, stampId, tollRequirement).subscribe(new ProgressSubscriber<FailRecord>(mContext, false) {

            @Override
            public void onNext(FailRecord data) {
                if (null != iAmUsePersonView) {
                    iAmUsePersonView.iAmUsePersonSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    if (null != iAmUsePersonView) {
                        iAmUsePersonView.iAmUsePersonErr();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    public void setDeleteNewOrderView(DeleteNewOrderView deleteNewOrderView) {
        this.deleteNewOrderView = deleteNewOrderView;
    }

    /**
     * Removes a new order. onError skips super.onError, so only deleteError reaches the screen,
     * and it is wrapped so that an exception from it is printed rather than thrown. onNext calls
     * deleteSuccess with no such guard.
     */
    public void deleteNewOrder(String orderId) {
        mRequestClient.deleteNewOrder(orderId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onError(Throwable e) {
                try {
                    deleteNewOrderView.deleteError();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNext(Object data) {
                deleteNewOrderView.deleteSuccess();
            }
        });
    }


    /**
     * Uses the same callbacks as deleteNewOrder for a failed order. Here super.onError runs first,
     * and neither callback is null-checked or wrapped.
     */
    public void deleteFailOrder(String orderId) {
        mRequestClient.deleteFailOrder(orderId).subscribe(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                deleteNewOrderView.deleteError();
            }

            @Override
            public void onNext(Object data) {
                deleteNewOrderView.deleteSuccess();
            }
        });
    }

    /**
     * Sends a TravelPlanHalfBean. submitNewOrderView must be registered first, because both
     * callbacks use it directly.
     */
    public void submitNewOrder(TravelPlanHalfBean halfPlanBean) {
        mRequestClient.submitNewOrder(halfPlanBean).subscribe(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                submitNewOrderView.submitError();
            }

            @Override
            public void onNext(Object data) {
                submitNewOrderView.submitSuccess();
            }
        });
    }

    /**
     * The addresses and coordinates come before planDate, while getTravelPlans takes the date
     * first; the page arguments go last. Both callbacks use getOtherPlanMeView without a check.
     */
    public void getOtherPlanMe(String startAddress, String endAddress, String startLan, String endLan, String planDate, int pageIndex, int pageSize) {
        mRequestClient.getOtherPlanMe(startAddress, endAddress, startLan, endLan, planDate, pageIndex, pageSize).subscribe(new ProgressSubscriber<OPMItemBean>(mContext, false) {

            @Override
            public void onNext(OPMItemBean data) {
                getOtherPlanMeView.getOtherPlanMeSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getOtherPlanMeView.getOtherPlanMeError();
            }
        });
    }

    public void setTripApplyView(TripApplyView tripApplyView) {
        this.tripApplyView = tripApplyView;
    }

    /**
     * Submits a business trip with the same bean type as addNewOrder but reports to tripApplyView,
     * whose success callback takes no id.
     */
    public void BusinessTrip(TravelPlanBean bean) {
        mRequestClient.businessTrip(bean).subscribe(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onNext(Object object) {
                try {
                    tripApplyView.NewTravelPlanSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Only defers to the base class; the success path is fully handled in onNext.
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    e.printStackTrace();
                    tripApplyView.NewTravelPlanError();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads the supplier list for the trip-apply screen. On error the base handler is skipped: the
     * throwable is printed and getSustomerError is called on tripApplyView.
     */
    public void getSupplier() {
        mRequestClient.getSupplier().subscribe(new ProgressSubscriber<List<Customer>>(mContext, false) {
            @Override
            public void onNext(List<Customer> customer) {
                tripApplyView.getSupplierSuccess(customer);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                tripApplyView.getSustomerError();
            }
        });
    }

    /**
     * Forwards the four strings in order. Errors are printed and passed to the view without
     * calling super.onError, so the base subscriber's error handling does not run here.
     */
    public void noticePlan(String orderId,String waybillId, String userId, String content) {
        mRequestClient.noticePlan(orderId,waybillId, userId, content).subscribe(new ProgressSubscriber<Object>(mContext, false) {

            @Override
            public void onNext(Object data) {
                if (null != noticePlanView) {
                    noticePlanView.noticePlanSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (null != noticePlanView) {
                    noticePlanView.noticeErr();
                }
            }
        });
    }

    public void noticeDriverStart(String orderId, String arrivalTime) {
        // Callers give only the order id and arrival time; the last two request arguments are
        // fixed strings. Replies go to the same callbacks as noticePlan.
        mRequestClient.noticeDriverStart(orderId, arrivalTime, "0", "1").subscribe(new ProgressSubscriber<Object>(mContext, false) {

            @Override
            public void onNext(Object data) {
                if (null != noticePlanView) {
                    noticePlanView.noticePlanSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (null != noticePlanView) {
                    noticePlanView.noticeErr();
                }
            }
        });
    }


    /**
     * Confirms an order with the given sn. Like the notice calls, onError prints and notifies the
     * view without calling super.onError.
     */
    public void CustomerSure(String orderId, String sn) {
        mRequestClient.CustomerSure(orderId, sn).subscribe(new ProgressSubscriber<Object>(mContext, false) {

            @Override
            public void onNext(Object data) {
                if (null != iCustomerSureView) {
                    iCustomerSureView.CustomerSureSuc();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (null != iCustomerSureView) {
                    iCustomerSureView.CustomerSureErr();
                }
            }
        });
    }

    /**
     * Unlike the notice and confirm handlers, super.onError runs before the view's againErr
     * callback.
     */
    public void againPlan(String orderId, String arrivalTime, String num) {
        mRequestClient.againPlan(orderId, arrivalTime, num).subscribe(new ProgressSubscriber<Object>(mContext, false) {


            @Override
            public void onNext(Object data) {
                if (null != againPlanView) {
                    againPlanView.againPlanSuc(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != againPlanView) {
                    againPlanView.againErr();
                }
            }
        });
    }

    /**
     * Forwards the six strings in this order. The reply object goes to cancelOrderSuc, and errors
     * are printed without calling the base handler.
     */
    public void cancelOrder(String userId, String orderId, String orderCode, String oboId, String phoneNo, String remark) {
        mRequestClient.cancelOrder(userId, orderId, orderCode, oboId, phoneNo, remark).subscribe(new ProgressSubscriber<Object>(mContext, false) {


            @Override
            public void onNext(Object data) {
                if (null != cancelOrderView) {
                    cancelOrderView.cancelOrderSuc(data);
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (null != cancelOrderView) {
                    cancelOrderView.cancelOrderErr();
                }
            }
        });
    }

    /**
     * The view's error callback runs before super.onError, so if UnAcceptOrderError throws, the
     * base handler is skipped.
     */
    public void unAcceptOrder(String orderId) {
        mRequestClient.unAcceptOrder(orderId).subscribe(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onNext(Object object) {
                unAcceptOrderView.UnAcceptOrderSuccess();
            }

            @Override
            public void onError(Throwable e) {
                unAcceptOrderView.UnAcceptOrderError();
                super.onError(e);
            }
        });
    }

    /**
     * Returns the users found for the given id. Both callbacks use searchTogetherView directly, so
     * it must be set first.
     */
    public void searchTogether(String id) {
        mRequestClient.searchTogether(id).subscribe(new ProgressSubscriber<List<OBOUserBean>>(mContext, false) {


            @Override
            public void onNext(List<OBOUserBean> oboUserBeen) {
                searchTogetherView.SearchTogetherSuccess(oboUserBeen);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                searchTogetherView.SearchTogetherError();
            }
        });
    }

    /**
     * Cancels using the order id and the second id, but reports through the join-add-plan view.
     * The try around super.onError makes sure a failure there does not stop JoinAddPlanError from
     * being called.
     */
    public void otherPlanCancel(String orderId, String id) {
        mRequestClient.otherPlanCancel(orderId, id).subscribe(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onNext(Object data) {
                joinAddPlanView.JoinAddPlanSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                joinAddPlanView.JoinAddPlanError();
            }
        });
    }
}
