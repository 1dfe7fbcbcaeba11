/*
 * Sends plan-change requests through mRequestClient and routes each result to a view callback.
 * Every request method subscribes a ProgressSubscriber: onNext calls the success method of one
 * view interface, and onError calls its error method. Each method therefore needs its view set
 * through the matching setter first, or the callback hits a null reference. The views are separate
 * fields, so a screen can set only the ones it uses, as ChangePlanActivity sets only
 * ChangePlanView. getPlanNote and getExecuting build the subscriber with false, the change
 * requests with true.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanAskView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanEndView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanLocView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanNoteView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanSendLocView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanTimeView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanView;
import com.fenrerex.vvuser.view.neworder.iview.GetNowPlanView;

import java.util.List;

public class ChangePlanPresenter extends BasePresenter{
    /**
     * Each view field stays null until its setter runs, and no method checks for null before
     * calling it.
     */
    private ChangePlanEndView changePlanEndView;
    private ChangePlanAskView changePlanAskView;
    private ChangePlanLocView changePlanLocView;
    private ChangePlanTimeView changePlanTimeView;
    private ChangePlanView changePlanView;
    private ChangePlanSendLocView changePlanSendLocView;
    private GetNowPlanView getNowPlanView;
    private ChangePlanNoteView changePlanNoteView;

    public ChangePlanPresenter(Context context) {
        super(context);
    }

    public void setChangePlanNoteView(ChangePlanNoteView changePlanNoteView) {
        this.changePlanNoteView = changePlanNoteView;
    }

    public void setChangePlanSendLocView(ChangePlanSendLocView changePlanSendLocView) {
        this.changePlanSendLocView = changePlanSendLocView;
    }

    public void setChangePlanAskView(ChangePlanAskView changePlanAskView) {
        this.changePlanAskView = changePlanAskView;
    }

    public void setChangePlanEndView(ChangePlanEndView changePlanEndView) {
        this.changePlanEndView = changePlanEndView;
    }

    public void setChangePlanTimeView(ChangePlanTimeView changePlanTimeView) {
        this.changePlanTimeView = changePlanTimeView;
    }

    public void setChangePlanLocView(ChangePlanLocView changePlanLocView) {
        this.changePlanLocView = changePlanLocView;
    }

    public void setGetNowPlanView(GetNowPlanView getNowPlanView) {
        this.getNowPlanView = getNowPlanView;
    }

    public void setChangePlanView(ChangePlanView changePlanView) {
        this.changePlanView = changePlanView;
    }

    /**
     * Fetches the notes for a plan id and passes the whole list to changePlanNoteView.
     */
    public void getPlanNote(String id) {


        mRequestClient.getPlanNote(id)
                .subscribe(new ProgressSubscriber<List<PlanNoteBean>>(mContext, false) {

                    @Override
                    public void onNext(List<PlanNoteBean> planNoteBean) {
                        changePlanNoteView.planNoteSuccess(planNoteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is wrapped so that an exception thrown there is only
                        // printed, and the view's error callback below still runs. The same
                        // pattern is used in every method of this class.
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanNoteView.planNoteError();

                    }
                });
    }

    /**
     * Takes no id, and its result goes to getNowPlanView.
     */
    public void getExecuting() {


        mRequestClient.getExecuting()
                .subscribe(new ProgressSubscriber<NowExeOrder>(mContext, false) {

                    @Override
                    public void onNext(NowExeOrder getProcessOrder) {
                        getNowPlanView.getNowPlanSuccess(getProcessOrder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        getNowPlanView.getNowPlanError();

                    }
                });
    }

    /**
     * Sends the new start address, coordinates and start time in one request. The argument order
     * is latitude then longitude, which is the order ChangePlanActivity passes.
     */
    public void changePlanAll(String planId,String startAdd, String latitude , String longitude,  String startTime) {

        mRequestClient.changePlanAll(planId,startAdd, latitude ,longitude,startTime)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanView.changeAllSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanView.changeAllError();

                    }
                });
    }

    /**
     * Same as changePlanAll but without the time; answers go to changePlanLocView.
     */
    public void changePlanJustLoc(String planId,String startAdd, String latitude , String longitude ) {

        mRequestClient.changePlanJustLoc(planId,startAdd, latitude ,longitude )
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanLocView.changeLocSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanLocView.changeLocError();

                    }
                });
    }

    /**
     * Changes only the start time; answers go to changePlanTimeView.
     */
    public void changePlanJustTime(String planId,String startTime) {

        mRequestClient.changePlanJustTime(planId,startTime )
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanTimeView.changeTimeSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanTimeView.changeTimeError();

                    }
                });
    }

    /**
     * Unlike the other change requests, the plan id and wait time are ints here.
     */
    public void changePlanAskWait(int planId,int waitTime) {

        mRequestClient.changePlanAskWait(planId,waitTime )
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanAskView.changeAskSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanAskView.changeAskError();

                    }
                });
    }

    /**
     * Takes the same arguments as changePlanJustLoc but calls a different request and reports to
     * changePlanSendLocView.
     */
    public void changePlanSendLoc(String planId, String startAdd , String latitude ,String longitude) {

        mRequestClient.changePlanSendLoc(planId, startAdd , latitude ,longitude)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanSendLocView.changeSendLocSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanSendLocView.changeSendLocError();

                    }
                });
    }

    /**
     * Needs only the plan id; the result goes to changePlanEndView.
     */
    public void changePlanEnd(String planId) {

        mRequestClient.changePlanEnd(planId)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        changePlanEndView.changeEndSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        changePlanEndView.changeEndError();

                    }
                });
    }

}
