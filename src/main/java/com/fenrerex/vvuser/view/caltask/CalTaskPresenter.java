/*
 * Sends the task add, update, fetch-by-date, fetch-all and delete requests through the inherited
 * mRequestClient, each with a ProgressSubscriber. Results go to one of four view callbacks set
 * through the setters. A request's view must be set before the request is made, because every
 * callback is invoked without a null check. getAllCalTaskDate calls the same fetch endpoint as
 * getCalTask but passes an empty string. It then reduces the result to a list of time strings for
 * marking days.
 */
package com.fenrerex.vvuser.view.caltask;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 记事本新增、修改、删除、获取 Presenter
 */

public class CalTaskPresenter extends BasePresenter {
    /**
     * Receives the results of both addCalTask and modifyCalTask; each of the other three views
     * serves a single request.
     */
    private CalTaskView calTaskView;
    private CalGetTaskView calGetTaskView;
    private CalDelTaskView calDelTaskView;
    private CalGetPointTaskView calGetPointTaskView;

    public void setCalGetPointTaskView(CalGetPointTaskView calGetPointTaskView) {
        this.calGetPointTaskView = calGetPointTaskView;
    }

    public void setCalDelTaskView(CalDelTaskView calDelTaskView) {
        this.calDelTaskView = calDelTaskView;
    }

    public void setCalGetTaskView(CalGetTaskView calGetTaskView) {
        this.calGetTaskView = calGetTaskView;
    }

    public void setCalTaskView(CalTaskView calTaskView) {
        this.calTaskView = calTaskView;
    }

    public CalTaskPresenter(Context context) {
        super(context);
    }

    /**
     * 单个添加日历
     */
    void addCalTask(CalTaskBean bean){

        mRequestClient.addCalTask(bean).subscribe(new ProgressSubscriber<Object>(mContext,false) {
            @Override
            public void onError(final Throwable e) {
                // The view is told first; super.onError then runs inside the try, so an exception
                // from the base error handling is only printed.
                calTaskView.addCalTaskError();
                try{
                    super.onError(e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // The response body is ignored; any emitted value counts as success.
            @Override
            public void onNext(Object o) {
                calTaskView.addCalTaskSuccess();
            }
        });
    }

    /**
     * Same flow as addCalTask, but it calls updateCalTask and reports to the modify callbacks.
     */
    void modifyCalTask(CalTaskBean bean){
        mRequestClient.updateCalTask(bean).subscribe(new ProgressSubscriber<Object>(mContext,false) {
            @Override
            public void onError(final Throwable e) {
                calTaskView.modifyError();
                try{
                    super.onError(e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(Object o) {
                calTaskView.modifySuccess();
            }
        });
    }

    /**
     * The date string goes to the request client as is, and the returned list reaches the view
     * unchanged.
     */
    public void getCalTask(String date){
        mRequestClient.getCalTask(date).subscribe(new ProgressSubscriber<List<CalGetTaskBean>>(mContext,false) {
            @Override
            public void onError(final Throwable e) {
                // Here the view callback is inside the try, so if it throws, super.onError is
                // skipped and the exception is only printed.
                try{
                    calGetTaskView.getCalTaskError();
                    super.onError(e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(List<CalGetTaskBean> calGetTaskBean) {
                calGetTaskView.getCalTaskSuccess(calGetTaskBean);
            }
        });
    }

    public void getAllCalTaskDate(){
        mRequestClient.getCalTask("").subscribe(new ProgressSubscriber<List<CalGetTaskBean>>(mContext,false) {
            @Override
            public void onError(final Throwable e) {
                try{
                    calGetPointTaskView.CalGetPointTaskError();
                    super.onError(e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(List<CalGetTaskBean> calGetTaskBean) {
                // Order and duplicates follow the response. Two beans whose times are both 5 give
                // ["5", "5"], and an empty response gives an empty list.
                List<String> dates = new ArrayList<>();
                for (CalGetTaskBean bean : calGetTaskBean) {
                    dates.add(String.valueOf(bean.getTime()));
                }
                calGetPointTaskView.CalGetPointTaskSuccess(dates);
            }
        });
    }

    /**
     * The ids string is forwarded unchanged; its format is whatever the delete endpoint accepts.
     */
    public void delCalTask(String ids){
        mRequestClient.delCalTask(ids).subscribe(new ProgressSubscriber<Object >(mContext,false) {
            @Override
            public void onError(final Throwable e) {
                try{
                    calDelTaskView.delCalTaskError();
                    super.onError(e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(Object o) {
                // Reports success for any emitted value, whatever the response holds.
                calDelTaskView.delCalTaskSuccess();
            }
        });
    }

}
