/*
 * Handles company records for the logged-in user: loading details, registering, editing,
 * certifying, checking names, blocking a user and leaving a company. Most methods add the AppData
 * login token and subscribe a caller-supplied ProgressSubscriber, so the caller handles the
 * results. The two-argument getComDetailInfo, statusBlock and userExit instead use plain rx
 * Subscribers that report to one of two listener fields. Each of their callbacks checks its
 * listener for null, so the listeners are optional.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.CompanyCertifiVo;
import com.fenrerex.vvuser.bean.NewCompanyBean;
import com.fenrerex.vvuser.callback.IExitCompanyManagerView;
import com.fenrerex.vvuser.callback.ILoadCompanyManagerView;

import rx.Subscriber;

public class CompanyManagerPresenter extends BasePresenter {

    /**
     * Shared by statusBlock and userExit; both read it when a reply arrives, not when the request
     * starts.
     */
    private IExitCompanyManagerView mIExitCompanyManagerView;
    private ILoadCompanyManagerView mILoadCompanyManagerView;

    public CompanyManagerPresenter(Context context) {
        super(context);
    }

    public void setmIExitCompanyManagerView(IExitCompanyManagerView mIExitCompanyManagerView) {
        this.mIExitCompanyManagerView = mIExitCompanyManagerView;
    }

    public void setILoadEmployeeManagerView(ILoadCompanyManagerView mILoadCompanyManagerView) {
        this.mILoadCompanyManagerView = mILoadCompanyManagerView;
    }

    /**
     * Plain Subscriber with no progress handling: onNext passes a non-null Company to the load
     * view, and onCompleted calls onFinish. onError is empty, so on failure neither callback runs
     * and the view is not told to finish.
     */
    public void getComDetailInfo(String companyId, String uId) {
        mRequestClient.getComDetailInfo(companyId, uId, AppData.getInstance().getLoginToken())
                .subscribe(new Subscriber<Company>() {
                    @Override
                    public void onCompleted() {
                        if (null != mILoadCompanyManagerView) {
                            mILoadCompanyManagerView.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Company company) {
                        if (null != mILoadCompanyManagerView && null != company) {
                            mILoadCompanyManagerView.onLoadCompanySuccess(company);
                        }
                    }
                });
    }

    /**
     * Same request as the two-argument form, but the caller's ProgressSubscriber receives the
     * result instead of the load view.
     */
    public void getComDetailInfo(String companyId, String uId, ProgressSubscriber<Company> progressSubscriber) {
        mRequestClient.getComDetailInfo(companyId, uId, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    //公司注册
    public void companyRegister(Company company, ProgressSubscriber<Company> progressSubscriber) {
        mRequestClient.companyRegister(company, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    //公司信息编辑
    public void editCompanyInfo(Company company, ProgressSubscriber<Company> progressSubscriber) {
        mRequestClient.editCompanyInfo(company, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    /**
     * Same edit flow as editCompanyInfo, but the request client method returns a String reply
     * instead of a Company.
     */
    public void editCompanyInfo_string(Company company, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.editCompanyInfo_string(company, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    public void submitComCertificate(CompanyCertifiVo companyCertifiVo, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.submitComCertificate(companyCertifiVo, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    public void isExistComName(String powerCompany, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.isExistComName(powerCompany, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    /**
     * Unlike isExistComName, no login token is passed; the company id is sent along with the name.
     */
    public void companyIsExistComName(String name, String companyId, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.companyIsExistComName(name, companyId).subscribe(progressSubscriber);
    }

    /**
     * Overload of companyRegister taking a NewCompanyBean; it sends no login token.
     */
    public void companyRegister(NewCompanyBean newCompanyBean, ProgressSubscriber<Company> progressSubscriber) {
        mRequestClient.companyRegister(newCompanyBean).subscribe(progressSubscriber);
    }

    public void cancelCompanyCertificate(String companyId, String uId, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.cancelCompanyCertificate(companyId, uId, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    public void getCompanyCertificateInfo(String companyId, String uId, ProgressSubscriber<CompanyCertifiVo> progressSubscriber) {
        mRequestClient.getCompanyCertificateInfo(companyId, uId, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    /**
     * Reports to the exit view through three callbacks: statsuBlockSuc with the raw reply,
     * statusBlockErr on failure, and statusFinish on completion. Under the rx contract onError and
     * onCompleted are exclusive, so statusFinish is not called after an error.
     */
    public void statusBlock(String uId, String cid) {
        mRequestClient.statusBlock(uId, cid)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (null != mIExitCompanyManagerView) {
                            mIExitCompanyManagerView.statusFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mIExitCompanyManagerView)
                            mIExitCompanyManagerView.statusBlockErr();
                    }

                    @Override
                    public void onNext(Object o) {
                        if (null != mIExitCompanyManagerView)
                            mIExitCompanyManagerView.statsuBlockSuc(o);
                    }
                });
    }

    /**
     * onError is empty here, so a failed exit makes no call on the exit view, while a success
     * reaches exitCompanySuc and then onExitFinish.
     */
    public void userExit(String cid) {
        mRequestClient.userExit(cid)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (null != mIExitCompanyManagerView)
                            mIExitCompanyManagerView.onExitFinish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (null != mIExitCompanyManagerView) {
                            mIExitCompanyManagerView.exitCompanySuc(o);
                        }
                    }
                });
    }
}
