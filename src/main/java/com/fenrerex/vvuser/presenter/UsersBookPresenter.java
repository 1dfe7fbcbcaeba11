/*
 * Runs the contact-book and label requests and reports each outcome to one of two views.
 * Employee-card pages go to iGetContactBookView and every other result goes to iUserBookIView.
 * Every call passes false as the ProgressSubscriber's second argument. Ten of the twelve calls
 * pair a success callback with an error callback that runs after super.onError. listLabelName and
 * insertDefaultLabel ignore their results, and a null view is skipped in every callback.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Contact;
import com.fenrerex.vvuser.bean.ContactBook;
import com.fenrerex.vvuser.bean.EditNoteLabelVo;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IGetContactBookView;
import com.fenrerex.vvuser.callback.IUserBookIView;

import java.util.List;

public class UsersBookPresenter extends BasePresenter {
    private IUserBookIView iUserBookIView;
    /**
     * Receives only the employee-card page results.
     */
    private IGetContactBookView iGetContactBookView;

    public void setiGetContactBookView(IGetContactBookView iGetContactBookView) {
        this.iGetContactBookView = iGetContactBookView;
    }

    public void setiUserBookIView(IUserBookIView iUserBookIView) {
        this.iUserBookIView = iUserBookIView;
    }


    public UsersBookPresenter(Context context) {
        super(context);
    }

    /**
     * Reports through the same insertLabelSuc and insertLabelErr callbacks as insertLabel, passing
     * the server's reply through unchanged.
     */
    public void editNoteLable(EditNoteLabelVo editNoteLabelVo) {
        mRequestClient.editNoteLable(editNoteLabelVo).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object liveId) {
                if (null != iUserBookIView) {
                    iUserBookIView.insertLabelSuc(liveId);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base error handling finishes before the view is
                // told.
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.insertLabelErr();
                }


            }
        });
    }


    /**
     * page and pageSize go straight to the client; no paging state is kept here, so the caller
     * tracks which page comes next.
     */
    public void getBookEmployeeCard(int page, int pageSize) {
        mRequestClient.getBookEmployeeCard(page, pageSize).subscribe(new ProgressSubscriber<ContactBook>(mContext, false) {
            @Override
            public void onNext(ContactBook contactBook) {
                if (null != iGetContactBookView) {
                    iGetContactBookView.getBookEmployeeCardSuc(contactBook);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iGetContactBookView) {
                    iGetContactBookView.getBookEmployeeCardErr();
                }
            }
        });
    }


    /**
     * Fetches the members of one label, one page at a time; no page size is passed from here,
     * unlike getBookEmployeeCard.
     */
    public void listLabelMember(int labelId, int page) {
        mRequestClient.listLabelMember(labelId, page).subscribe(new ProgressSubscriber<List<Contact>>(mContext, false) {
            @Override
            public void onNext(List<Contact> contacts) {
                if (iUserBookIView != null) {
                    iUserBookIView.listLabelMemberSuc(contacts);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iUserBookIView != null) {
                    iUserBookIView.listLabelMemberErr();
                }

            }
        });
    }


    /**
     * labelId is a string here while deleteLabel takes an int, and userIds carries all member ids
     * in a single string.
     */
    public void insertLabel(int userId, String labelName, String userIds, String labelId) {
        mRequestClient.insertLabel(userId, labelName, userIds, labelId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {
                if (null != iUserBookIView) {
                    iUserBookIView.insertLabelSuc(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.insertLabelErr();
                }
            }
        });
    }


    /**
     * The reply is received and discarded, so only the base error handling has any visible effect.
     */
    public void listLabelName(int userId) {
        mRequestClient.listLabelName(userId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object contacts) {

            }
        });
    }


    /**
     * The user's labels arrive as Label objects for listLabelSuc; a failure calls listLabelErr
     * after the base handling.
     */
    public void listLabel(int userId) {
        mRequestClient.listLabel(userId).subscribe(new ProgressSubscriber<List<Label>>(mContext, false) {
            @Override
            public void onNext(List<Label> list) {
                if (null != iUserBookIView) {
                    iUserBookIView.listLabelSuc(list);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.listLabelErr();
                }
            }
        });
    }


    /**
     * labelId is passed as a string here, while listLabelMember takes it as an int.
     */
    public void listUserMember(int userId, String labelId) {
        mRequestClient.listUserMember(userId, labelId).subscribe(new ProgressSubscriber<List<Contact>>(mContext, false) {
            @Override
            public void onNext(List<Contact> list) {
                if (null != iUserBookIView) {
                    iUserBookIView.listUserMemberSuc(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.listUserMemberErr();
                }

            }
        });
    }


    /**
     * The raw reply object goes to isExistLabelSuc uninterpreted, so the view decides what the
     * answer means.
     */
    public void isExistLabel(int userId, String labelName) {
        mRequestClient.isExistLabel(userId, labelName).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object object) {
                if (null != iUserBookIView) {
                    iUserBookIView.isExistLabelSuc(object);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.isExistLabelErr();
                }
            }
        });
    }


    /**
     * Success and failure go to deleteLabelSuc and deleteLabelErr, with the server's reply passed
     * through as it arrives.
     */
    public void deleteLabel(int labelId) {
        mRequestClient.deleteLabel(labelId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object object) {
                if (null != iUserBookIView) {
                    iUserBookIView.deleteLabelSuc(object);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.deleteLabelErr();
                }
            }
        });
    }


    /**
     * Uses the same deleteLabelSuc and deleteLabelErr callbacks as deleteLabel, so the view
     * receives both kinds of deletion through one pair of methods.
     */
    public void deleteUserBook(int selectedLabelId, int userId) {
        mRequestClient.deleteUserBook(selectedLabelId, userId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object object) {
                if (null != iUserBookIView) {
                    iUserBookIView.deleteLabelSuc(object);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.deleteLabelErr();
                }
            }
        });
    }


    /**
     * The empty onNext means success is silent and the view is never called; errors get only the
     * base handling.
     */
    public void insertDefaultLabel(int userId) {
        mRequestClient.insertDefaultLabel(userId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object list) {

            }
        });
    }


    /**
     * UserId is a string here, unlike the int userId of the other calls; success passes the reply
     * to insertMemberSuc.
     */
    public void insertMember(String phoneNumber, String UserId) {
        mRequestClient.insertMember(phoneNumber, UserId).subscribe(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {
                if (null != iUserBookIView) {
                    iUserBookIView.insertMemberSuc(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != iUserBookIView) {
                    iUserBookIView.insertMemberErr();
                }
            }
        });
    }
}
