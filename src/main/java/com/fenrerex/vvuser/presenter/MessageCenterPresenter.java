/*
 * Drives the message center screens by sending one request per public method through the inherited
 * mRequestClient and subscribing a ProgressSubscriber that passes the returned bean to a view
 * callback. Six optional views are held in fields and set through setters, and several requests
 * share one view. getMsgDetailView takes four kinds of message detail, getDriveAndCarDetailView
 * takes car and driver info, and getTravelRelatedView takes the three list kinds that getList
 * chooses between by msgType. Each forwarding callback checks its view for null first, so a result
 * is dropped when no view is set. On failure the base onError runs before the view's argument-free
 * error method.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.MsgCarDetail;
import com.fenrerex.vvuser.bean.msg.MsgCount;
import com.fenrerex.vvuser.bean.msg.MsgDriverInfo;
import com.fenrerex.vvuser.bean.msg.MsgTravelApprovalDetail;
import com.fenrerex.vvuser.bean.msg.MsgTravelRelated;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.callback.msg.BatchDelMsgView;
import com.fenrerex.vvuser.callback.msg.GetDriveAndCarDetailView;
import com.fenrerex.vvuser.callback.msg.GetMsgDetailView;
import com.fenrerex.vvuser.callback.msg.GetMsgTravelApprovalDetailView;
import com.fenrerex.vvuser.callback.msg.GetTravelRelatedView;
import com.fenrerex.vvuser.callback.msg.IMsgCountView;

public class MessageCenterPresenter extends BasePresenter {
    private IMsgCountView iMsgCountView;
    private GetMsgTravelApprovalDetailView getMsgTravelApprovalDetailView;
    /**
     * Shared by arrangeMsgDetail, changeMsgDetail, replyMsgDetail and getUseMsgDetail, each with
     * its own success and error method, so one detail screen can serve all four message kinds.
     */
    private GetMsgDetailView getMsgDetailView;
    /**
     * Receives results of travelRelated, vvRentLine and workTask alike, through the same two
     * methods.
     */
    private GetTravelRelatedView getTravelRelatedView;
    /**
     * Shared by getCompanyCarInfo and getDriverInfo, so both can be requested together and each
     * result lands on its own method.
     */
    private GetDriveAndCarDetailView getDriveAndCarDetailView;
    /**
     * Despite its name, also receives the mark-as-read results from batchIsRead.
     */
    private BatchDelMsgView batchDelMsgView;

    public MessageCenterPresenter(Context context) {
        super(context);
    }

    /**
     * Views may be set, replaced or nulled at any time. A request already in flight reports to
     * whichever view the field holds when its response arrives, because the anonymous callbacks
     * read the field at that moment rather than capturing it.
     */
    public void setiMsgCountView(IMsgCountView iMsgCountView) {
        this.iMsgCountView = iMsgCountView;
    }

    public void setGetMsgTravelApprovalDetailView(GetMsgTravelApprovalDetailView getMsgTravelApprovalDetailView) {
        this.getMsgTravelApprovalDetailView = getMsgTravelApprovalDetailView;
    }

    public void setBatchDelMsgView(BatchDelMsgView batchDelMsgView) {
        this.batchDelMsgView = batchDelMsgView;
    }

    public void setGetDriveAndCarDetailView(GetDriveAndCarDetailView getDriveAndCarDetailView) {
        this.getDriveAndCarDetailView = getDriveAndCarDetailView;
    }

    public void setGetMsgDetailView(GetMsgDetailView getMsgDetailView) {
        this.getMsgDetailView = getMsgDetailView;
    }

    public void setGetTravelRelatedView(GetTravelRelatedView getTravelRelatedView) {
        this.getTravelRelatedView = getTravelRelatedView;
    }

    /**
     * Fetches one arrangement message by id. On failure the base ProgressSubscriber handling runs
     * before the view's error method, which is told nothing about the cause.
     */
    public void arrangeMsgDetail(int id) {
        mRequestClient.arrangeMsgDetail(id).subscribe(new ProgressSubscriber<ArrangeMsgDetail>(mContext, false) {
            @Override
            public void onNext(ArrangeMsgDetail arrangeMsgDetail) {
                if (getMsgDetailView != null) {
                    getMsgDetailView.getArrangeMsgDetailSuc(arrangeMsgDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getMsgDetailView != null) {
                    getMsgDetailView.getArrangeMsgDetailErr();
                }
            }
        });
    }

    public void getCompanyCarInfo(int id) {
        mRequestClient.getCompanyCarDetail(id).subscribe(new ProgressSubscriber<MsgCarDetail>(mContext, false) {
            @Override
            public void onNext(MsgCarDetail msgCarDetail) {
                if (getDriveAndCarDetailView != null) {
                    getDriveAndCarDetailView.getCarInfoSuc(msgCarDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getDriveAndCarDetailView != null) {
                    getDriveAndCarDetailView.getCarInfoErr();
                }
            }
        });
    }

    /**
     * Sends the same request as getMsgTravelApprovalDetail, but its callbacks notify no view, and
     * only the base onError reacts to a failure.
     */
    public void getTravelApprovalDetail(int id) {
        mRequestClient.getTravelApprovalDetail(id).subscribe(new ProgressSubscriber<MsgTravelApprovalDetail>(mContext, false) {
            @Override
            public void onNext(MsgTravelApprovalDetail msgTravelApprovalDetail) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * A failure here calls only getDriverInfoErr, so the view can tell a driver failure apart from
     * a car failure.
     */
    public void getDriverInfo(int id) {
        mRequestClient.getDriverDetail(id).subscribe(new ProgressSubscriber<MsgDriverInfo>(mContext, false) {
            @Override
            public void onNext(MsgDriverInfo msgDriverInfo) {
                if (getDriveAndCarDetailView != null) {
                    getDriveAndCarDetailView.getDriverInfoSuc(msgDriverInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getDriveAndCarDetailView != null) {
                    getDriveAndCarDetailView.getDriverInfoErr();
                }
            }
        });
    }

    /**
     * msgIds goes to the server as one string, unparsed here, and the reply is passed on as an
     * untyped Object.
     */
    public void batchDelMsg(String msgIds) {
        mRequestClient.batchDelMsg(msgIds).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {
                if(batchDelMsgView!=null){
                    batchDelMsgView.batchDelMsgSuc(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(batchDelMsgView!=null){
                    batchDelMsgView.batchDelMsgErr();
                }
            }
        });
    }

    /**
     * Marks messages read and reports through batchDelMsgView's read methods, so a screen doing
     * both actions needs only the one view registered with setBatchDelMsgView.
     */
    public void batchIsRead(String msgIds) {
        mRequestClient.batchIsRead(msgIds).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {
                if(batchDelMsgView!=null){
                    batchDelMsgView.batchReadMsgSuc(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(batchDelMsgView!=null){
                    batchDelMsgView.batchReadMsgErr();
                }
            }
        });
    }

    public void changeMsgDetail(int id) {
        mRequestClient.changeMsgDetail(id).subscribe(new ProgressSubscriber<ChangeMsgDetail>(mContext, false) {
            @Override
            public void onNext(ChangeMsgDetail changeMsgDetail) {
                if (getMsgDetailView != null) {
                    getMsgDetailView.getChangeMsgDetailSuc(changeMsgDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getMsgDetailView != null) {
                    getMsgDetailView.getChangeMsgDetailErr();
                }
            }
        });
    }

    /**
     * Takes its id as a String, unlike the int ids of the detail requests, and notifies no view;
     * failures reach only the base onError.
     */
    public void planContent(String id) {
        mRequestClient.planContent(id).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void replyMsgDetail(int id) {
        mRequestClient.replyMsgDetail(id).subscribe(new ProgressSubscriber<ReplyMsgDetail>(mContext, false) {
            @Override
            public void onNext(ReplyMsgDetail replyMsgDetail) {
                if (getMsgDetailView != null) {
                    getMsgDetailView.getReplyMsgDetailSuc(replyMsgDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getMsgDetailView != null) {
                    getMsgDetailView.getReplyMsgDetailErr();
                }
            }
        });
    }

    public void getUseMsgDetail(int id) {
        mRequestClient.useMsgDetail(id).subscribe(new ProgressSubscriber<UseMsgDetail>(mContext, false) {
            @Override
            public void onNext(UseMsgDetail msgDetail) {
                if (getMsgDetailView != null) {
                    getMsgDetailView.getUseMsgDetailSuc(msgDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getMsgDetailView != null) {
                    getMsgDetailView.getUseMsgDetailErr();
                }
            }
        });
    }

    /**
     * Routes a list request by msgType: 1 goes to travelRelated, 2 to workTask, and 4 to
     * vvRentLine. Any other value, such as 3 or 0, sends nothing and fires no view callback. All
     * three report to getTravelRelatedView with the same bean type, so the view cannot tell from
     * the callback which list it received.
     */
    public void getList(String startDate, String endDate, int page, int pageSize, int msgType) {
        switch (msgType) {
            case 1:
                travelRelated(startDate, endDate, page, pageSize);
                break;
            case 4:
                vvRentLine(startDate, endDate, page, pageSize);
                break;
            case 2:
                workTask(startDate, endDate, page, pageSize);
                break;
        }
    }

    /**
     * Dates, page and pageSize reach the server unchanged. The presenter keeps no paging state, so
     * the caller must track the page to ask for next.
     */
    public void travelRelated(String startDate, String endDate, int page, int pageSize) {
        mRequestClient.travelRelated(startDate, endDate, page, pageSize).subscribe(new ProgressSubscriber<MsgTravelRelated>(mContext, false) {
            @Override
            public void onNext(MsgTravelRelated msgTravelRelated) {
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedSuc(msgTravelRelated);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedErr();
                }
            }
        });
    }

    /**
     * Same endpoint as getTravelApprovalDetail; this variant hands the result to
     * getMsgTravelApprovalDetailView.
     */
    public void getMsgTravelApprovalDetail(int id) {
        mRequestClient.getTravelApprovalDetail(id).subscribe(new ProgressSubscriber<MsgTravelApprovalDetail>(mContext, false) {
            @Override
            public void onNext(MsgTravelApprovalDetail msgTravelApprovalDetail) {
                if (getMsgTravelApprovalDetailView != null) {
                    getMsgTravelApprovalDetailView.getMsgTravelApprovalDetailSuc(msgTravelApprovalDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getMsgTravelApprovalDetailView != null) {
                    getMsgTravelApprovalDetailView.getMsgTravelApprovalDetailErr();
                }
            }
        });
    }

    public void vvRentLine(String startDate, String endDate, int page, int pageSize) {
        mRequestClient.vvRentLine(startDate, endDate, page, pageSize).subscribe(new ProgressSubscriber<MsgTravelRelated>(mContext, false) {
            @Override
            public void onNext(MsgTravelRelated msgTravelRelated) {
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedSuc(msgTravelRelated);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedErr();
                }
            }
        });
    }

    public void workTask(String startDate, String endDate, int page, int pageSize) {
        mRequestClient.workTask(startDate, endDate, page, pageSize).subscribe(new ProgressSubscriber<MsgTravelRelated>(mContext, false) {
            @Override
            public void onNext(MsgTravelRelated msgTravelRelated) {
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedSuc(msgTravelRelated);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getTravelRelatedView != null) {
                    getTravelRelatedView.getTravelRelatedErr();
                }
            }
        });
    }

    /**
     * The id is forwarded unchanged, and the count returns as a MsgCount bean for iMsgCountView.
     */
    public void getMsgCount(int id) {
        mRequestClient.getMsgCount(id).subscribe(new ProgressSubscriber<MsgCount>(mContext, false) {
            @Override
            public void onNext(MsgCount msgCount) {
                if (iMsgCountView != null) {
                    iMsgCountView.getMsgCountSuc(msgCount);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iMsgCountView != null) {
                    iMsgCountView.getMsgCountErr();
                }
            }
        });
    }
}
