/*
 * Drives the join-company flow: looking up a company by serial number, sending an application,
 * reading its reply, cancelling it, and listing the user's application info and records. Results
 * go to four listener fields. The first two requests use ProgressSubscribers and also log and
 * toast on failure. The other four use plain rx Subscribers whose onError and onCompleted are
 * empty. In those four only a successful onNext reaches a listener, and each checks its listener
 * for null first.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.ApplyCompanyInfo;
import com.fenrerex.vvuser.bean.ApplyStatus;
import com.fenrerex.vvuser.bean.ApplyToCompanyVo;
import com.fenrerex.vvuser.bean.QuerySerialNoBean;
import com.fenrerex.vvuser.callback.IApplyJoinView;
import com.fenrerex.vvuser.callback.ICompanyView;
import com.fenrerex.vvuser.callback.IGetLauView;
import com.fenrerex.vvuser.callback.IJoinCompanyView;
import com.fenrerex.vvuser.ui.ApplyCompanyRecordVo;

import java.util.List;

import rx.Subscriber;

public class CompanyPresenter extends BasePresenter {
    /**
     * Used without a null check by getInfoBySerialNo and applyToCompany, so setiCompanyView must
     * run before either is called.
     */
    private ICompanyView iCompanyView;
    private IApplyJoinView iApplyJoinView;
    /**
     * Receives getReply results; set with setiJoinCompanyView and may stay null.
     */
    private IJoinCompanyView iJoinCompanyView;
    private IGetLauView iGetLauView;

    public void setiGetLauView(IGetLauView iGetLauView) {
        this.iGetLauView = iGetLauView;
    }

    public void setiApplyJoinView(IApplyJoinView iApplyJoinView) {
        this.iApplyJoinView = iApplyJoinView;
    }

    public void setiJoinCompanyView(IJoinCompanyView iJoinCompanyView) {
        this.iJoinCompanyView = iJoinCompanyView;
    }

    public void setiCompanyView(ICompanyView iCompanyView) {
        this.iCompanyView = iCompanyView;
    }

    public CompanyPresenter(Context context) {
        super(context);
    }

    public void getInfoBySerialNo(String serialNo) {
        mRequestClient.getInfoBySerialNo(serialNo)
                .subscribe(new ProgressSubscriber<QuerySerialNoBean>(mContext, false) {
                    @Override
                    public void onNext(QuerySerialNoBean querySerialNoBean) {
                        iCompanyView.getInfoBySerialNoNext(querySerialNoBean);
                    }

                    // super.onError is not called here, so the base error handling is replaced by
                    // the view's error callback, log lines and a toast with the exception message.
                    @Override
                    public void onError(Throwable e) {
                        iCompanyView.getInfoBySerialNoError();
                        Log.i("TAG", "=============请求失败=============");
                        Toast.makeText(mContext, "请求失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.i("TAG", "=============请求失败=============");
                    }
                });
    }

    public void applyToCompany(ApplyToCompanyVo v) {
        mRequestClient.applyToCompany(v)
                .subscribe(new ProgressSubscriber<String>(mContext, false) {
                    // On success the reply string is logged, the toast is shown, and then the
                    // string is passed unchanged to iCompanyView.
                    @Override
                    public void onNext(String s) {
                        Log.i("TAG", "" + s);
                        Toast.makeText(mContext, "提交成功，请耐心等待公司审核！", Toast.LENGTH_SHORT).show();
                        iCompanyView.applyToCompanyNext(s);
                    }

                    // Unlike getInfoBySerialNo, base error handling runs first and is then
                    // followed by the log and toast; iCompanyView gets no error call here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("TAG", "=============请求失败=============");
                        e.printStackTrace();
                        Toast.makeText(mContext, "请求失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.i("TAG", "=============请求失败=============");
                    }
                });
    }

    /**
     * The ApplyStatus is passed to iJoinCompanyView as received, even when it is null; on failure
     * nothing is called.
     */
    public void getReply(String applyId) {
        mRequestClient.getReply(applyId)
                .subscribe(new Subscriber<ApplyStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApplyStatus applyStatus) {
                        if (null != iJoinCompanyView) {
                            iJoinCompanyView.getJoinReply(applyStatus);
                        }
                    }
                });
    }

    /**
     * Both ids go to the request client, and the reply string is handed to
     * iApplyJoinView.cancelUserApply unchanged.
     */
    public void cancelUserApply(String applyId, String uid) {
        mRequestClient.cancelUserApply(applyId, uid)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (null!=iApplyJoinView){
                            iApplyJoinView.cancelUserApply(s);
                        }
                    }
                });
    }

    /**
     * Shares iApplyJoinView with cancelUserApply, so one listener receives both the application
     * info and the cancel results.
     */
    public void getUserApplyCompanyInfo(String uId) {
        mRequestClient.getUserApplyCompanyInfo(uId)
                .subscribe(new Subscriber<ApplyCompanyInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApplyCompanyInfo applyCompanyInfo) {
                        if (null!=iApplyJoinView){
                            iApplyJoinView.getUserApplyCompanyInfoSuc(applyCompanyInfo);
                        }
                    }
                });
    }
    /**
     * The only request in this class that sends the AppData login token; the list arrives in one
     * onNext call and goes to iGetLauView whole.
     */
    public void getLau(String companyId){
        mRequestClient.getLau(AppData.getInstance().getLoginToken(),companyId)
                .subscribe(new Subscriber<List<ApplyCompanyRecordVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ApplyCompanyRecordVo> applyCompanyRecordVos) {
                        if (null!=iGetLauView){
                            iGetLauView.getLauSuc(applyCompanyRecordVos);
                        }
                    }
                });
    }
}
