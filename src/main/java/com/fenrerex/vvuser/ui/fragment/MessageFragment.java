/*
 * Shows a paged list of messages for one category, chosen by the type argument, and lets the user
 * open a message, act on it, and mark or delete several at once. initView wires
 * MessageCenterPresenter to this fragment as its list, batch and count view. It binds rows through
 * a CommonAdapter and sets the refresh, select-all and batch button listeners. Presenter callbacks
 * then fill or trim the inherited data list and post counts on EventBus. The checked flag on each
 * row, isSelectAll, the cbOptions box and a Handler together keep the select-all box in step with
 * the rows. checkedList carries the selection from a batch button press to the matching success
 * callback.
 */
package com.fenrerex.vvuser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseListFragment;
import com.fenrerex.vvuser.bean.msg.MsgCount;
import com.fenrerex.vvuser.bean.msg.MsgTravelRelated;
import com.fenrerex.vvuser.callback.msg.BatchDelMsgView;
import com.fenrerex.vvuser.callback.msg.GetTravelRelatedView;
import com.fenrerex.vvuser.callback.msg.IMsgCountView;
import com.fenrerex.vvuser.events.CountEvent;
import com.fenrerex.vvuser.events.DateEvent;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.ui.MsgChangeDetailActivity;
import com.fenrerex.vvuser.ui.MsgPlanedActivity;
import com.fenrerex.vvuser.ui.MsgReplyDetailActivity;
import com.fenrerex.vvuser.ui.PlanContentActivity;
import com.fenrerex.vvuser.ui.msg.MsgJobTaskActivity;
import com.fenrerex.vvuser.ui.msg.MsgUseDetailActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.neworder.ChangePlanActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.NowExeOrder;
import com.fenrerex.vvuser.view.neworder.TravelUsingActivity;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleMoreInfoActivity;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseListFragment<MsgTravelRelated.TravelRelated> implements GetTravelRelatedView, BatchDelMsgView, IMsgCountView {
    /**
     * Built in initView. Every list, count and batch request goes through it, so initView must run
     * before setUserVisibleHint or an EventBus date event can use it.
     */
    MessageCenterPresenter presenter;
    /**
     * Category read from the arguments. 1, 2 and 4 map to the travelRelated, workTask and
     * vvRentLine refresh calls. 3 skips loading and shows only ivTouch. It is -1 when the argument
     * is absent.
     */
    int type;
    /**
     * Holds the rows that were checked when a batch button was last pressed, so batchDelMsgSuc and
     * batchReadMsgSuc act on that same set even if the checks change while the request runs.
     */
    List<MsgTravelRelated.TravelRelated> checkedList = new ArrayList<>();
    /**
     * Holds the most recently shown dialog so its positive-button listener can dismiss it. A new
     * dialog replaces the reference.
     */
    CustomMsgDialogFragment dialogFragment;
    /**
     * Date range taken from the last DateEvent. Only end is sent to the presenter as a filter.
     */
    String start;
    String end;

    /**
     * Stores type in the arguments bundle under "type", which initView reads back with a default
     * of -1.
     */
    public static MessageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the dialog with no negative listener, keeps it in dialogFragment and shows it under a
     * fixed tag. Callers pass a positive listener that dismisses it through that field.
     */
    public void showMsgDialog(String title, String content, String pBtn, String nBtn, View.OnClickListener pListener) {
        dialogFragment = new CustomMsgDialogFragment(title, content, pBtn, nBtn, pListener, null, 0);
        dialogFragment.show(getFragmentManager(), "customMsgDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads only when the fragment is both resumed and now visible, so switching pages
        // refreshes the counts and list. Calls made before the view exists are skipped. The list
        // request uses an empty date filter and whatever pageNum currently holds.
        if (isResumed() && isVisibleToUser) {
            if (type != 3) {
                Log.d("MessageFragment", "MessageFragment is visible");
                // The user id must be a numeric string, since Integer.parseInt throws
                // NumberFormatException otherwise.
                presenter.getMsgCount(Integer.parseInt(AppData.getInstance().getUserId()));
                presenter.getList(AppData.getInstance().getUserId(), "", pageNum, pageSize, type);
            } else {
                smartRefresh.setVisibility(View.GONE);
                ivTouch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop pair up. getDate therefore only receives
        // date events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateEvent event) {
        // A new date range starts over from page 1, and getTravelRelatedSuc clears the old rows
        // when pageNum is 1.
        pageNum = 1;
        start = event.getStart();
        end = event.getEnd();
        presenter.getList(AppData.getInstance().getUserId(), end, pageNum, pageSize, type);
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        // The presenter and its three view callbacks must be set before any request, because
        // results come back through this fragment's interface methods.
        presenter = new MessageCenterPresenter(getContext());
        presenter.setGetTravelRelatedView(this);
        presenter.setBatchDelMsgView(this);
        presenter.setiMsgCountView(this);
        presenter.getMsgCount(Integer.parseInt(AppData.getInstance().getUserId()));

        adapter = new CommonAdapter<MsgTravelRelated.TravelRelated>(getContext(), R.layout.item_message_travel_approval, data) {
            @Override
            protected void convert(ViewHolder viewHolder, MsgTravelRelated.TravelRelated travelRelated, int position) {
                Log.d("MessageFragment", "content: " + travelRelated.getContent());
                // Split the content into the leading order code (up to the closing parenthesis) and the rest
                String number = "";
                String content = "";
                if (!StringUtils.isEmpty(travelRelated.getContent())) {
                    // Takes everything up to and including the first ASCII ")" as the order code.
                    // For "(A12)text" this gives number "(A12)" and content "text". With no ")"
                    // indexOf returns -1, so number becomes "" and content the whole string.
                    number = travelRelated.getContent().substring(0, travelRelated.getContent().indexOf(")") + 1);
                    content = travelRelated.getContent().substring(travelRelated.getContent().indexOf(")") + 1, travelRelated.getContent().length());
                    // An empty code means no ASCII parenthesis was found, so the split is retried
                    // with the full-width closing parenthesis. If neither is present, number stays
                    // "" and content stays the whole text.
                    if (StringUtils.isEmpty(number)) {
                        number = travelRelated.getContent().substring(0, travelRelated.getContent().indexOf("）") + 1);
                        content = travelRelated.getContent().substring(travelRelated.getContent().indexOf("）") + 1, travelRelated.getContent().length());
                    }
                }
                // The action strip depends on the message subtype. The default branch must hide
                // it, because recycled row views would otherwise keep a strip bound for an earlier
                // subtype.
                switch (travelRelated.getSstypep()) {
                    case 33:
                        viewHolder.setVisible(R.id.ll_options, true)
                                .setText(R.id.tv_options, "变更计划 》")
                                .setOnClickListener(R.id.ll_options, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A plan with status 10 cannot be changed, and execute
                                        // status 3 also blocks a change. Only in other states does
                                        // the change screen open, with the other id sent as a
                                        // string.
                                        if (travelRelated.getStatus() == 10) {
                                            showMsgDialog("变更计划", "计划已结束，无法变更计划!", "确认", "取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogFragment.dismiss();
                                                }
                                            });
                                        } else if (travelRelated.getExecuteStatus() == 3) {
                                            showMsgDialog("要求司机等候", "司机已到达，无法变更计划！", "确认", "取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogFragment.dismiss();
                                                }
                                            });
                                        } else {
                                            Intent intent = new Intent(mContext, ChangePlanActivity.class);
                                            intent.putExtra("IDS", String.valueOf(travelRelated.getOtherid()));
                                            intent.putExtra("STATUS", 1);
                                            startActivity(intent);
                                        }
                                    }
                                });
                        break;
                    case 36:
                        viewHolder.setVisible(R.id.ll_options, true)
                                .setText(R.id.tv_options, "要求等候 》")
                                .setOnClickListener(R.id.ll_options, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Status 10 only shows a dialog. With status 9, execute
                                        // status 3 opens the in-use screen with a NowExeOrder of
                                        // status 3, and execute status 4 shows a dialog. Other
                                        // statuses do nothing.
                                        if (travelRelated.getStatus() == 10) {
                                            showMsgDialog("要求司机等候", "计划已结束，无法要求司机等候", "确认", "取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogFragment.dismiss();
                                                }
                                            });
                                        } else if (travelRelated.getStatus() == 9) {
                                            NowExeOrder nowExeOrder = new NowExeOrder();
                                            nowExeOrder.setId(travelRelated.getOtherid());
                                            if (travelRelated.getExecuteStatus() == 3) {
                                                nowExeOrder.setStatus(3);
                                                startActivity(new Intent(getContext(), TravelUsingActivity.class)
                                                        .putExtra("now_order", nowExeOrder)
                                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            } else if (travelRelated.getExecuteStatus() == 4) {
                                                nowExeOrder.setStatus(4);
                                                showMsgDialog("要求司机等候", "计划正在执行中，无法要求司机等候", "确认", "取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialogFragment.dismiss();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                        break;
                    default:
                        viewHolder.setVisible(R.id.ll_options, false);
                }

                CheckBox checkBox = viewHolder.getView(R.id.cb_options);
                // The listener is replaced before setChecked runs below. Otherwise setChecked
                // would fire the old listener left by view recycling and change the checked flag
                // of the row bound earlier.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        travelRelated.setChecked(isChecked);
                        if (!isChecked) {
                            // isSelectAll is cleared before the box is unchecked, so the cbOptions
                            // listener sees false and leaves the other rows checked.
                            if (isSelectAll) {
                                isSelectAll = false;
                                cbOptions.setChecked(false);
                            }
                        } else {
                            if (clOptions.getVisibility() == View.GONE) {
                                clOptions.setVisibility(View.VISIBLE);
                            }
                            if (!isSelectAll) {
                                // Posting to the handler defers the all-checked test until this
                                // callback returns. If every row is then checked, the select-all
                                // box turns on.
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                });
                viewHolder.setChecked(R.id.cb_options, travelRelated.isChecked());
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 routes by subtype to a detail screen, passing subtype, message id
                        // and other id. Subtype 35 opens person info with fixed status values.
                        // Unlisted subtypes open the plan content screen with the other id as
                        // orderId.
                        if (type == 1) {
                            switch (travelRelated.getSstypep()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    startActivity(new Intent(getContext(), MsgReplyDetailActivity.class)
                                            .putExtra("sstype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                                    break;
                                case 10:
                                case 11:
                                    startActivity(new Intent(getContext(), MsgPlanedActivity.class)
                                            .putExtra("sstype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                                    break;
                                case 20:
                                    startActivity(new Intent(getContext(), MsgChangeDetailActivity.class)
                                            .putExtra("sstype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                                    break;
                                case 30:
                                case 33:
                                case 34:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                    startActivity(new Intent(getContext(), MsgUseDetailActivity.class)
                                            .putExtra("sstype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                                    break;
                                case 31:
                                case 32:
                                    startActivity(new Intent(getContext(), MsgReplyDetailActivity.class)
                                            .putExtra("sstype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                                    break;
                                case 35:
                                    startActivity(new Intent(mContext, IAmUsePersonInfoActivity.class)
                                            .putExtra("status", 7)
                                            .putExtra("pstatus", 5)
                                            .putExtra("id", "" + travelRelated.getOtherid()));
                                    break;
                                default:
                                    startActivity(new Intent(getContext(), PlanContentActivity.class)
                                            .putExtra("isPlaned", false)
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("orderId", travelRelated.getOtherid()));
                            }
                        } else if (type == 2) {
                            // For type 2, subtypes 61, 62 and 64 to 66 open nothing but are still
                            // marked read below. Other types open nothing at all.
                            switch (travelRelated.getSstypep()) {
                                case 63:
                                    startActivity(new Intent(mContext, PersonVehicleMoreInfoActivity.class));
                                    break;
                                case 61:
                                case 62:
                                case 64:
                                case 65:
                                case 66:
                                    break;
                                case 60:
                                    startActivity(new Intent(mContext, CerDriverActivity.class));
                                    break;
                                default:
                                    startActivity(new Intent(getContext(), MsgJobTaskActivity.class)
                                            .putExtra("stype", travelRelated.getSstypep())
                                            .putExtra("msgId", travelRelated.getMsgId())
                                            .putExtra("otherid", travelRelated.getOtherid()));
                            }
                        }
                        // The item is marked read locally, not through the presenter.
                        // notifyItemChanged rebinds the row, and convert then hides the unread dot
                        // and keeps the grey colour because isRead is 1.
                        travelRelated.setIsRead(1);
                        viewHolder.setTextColorRes(R.id.tv_content, R.color.color_999999);
                        adapter.notifyItemChanged(position);
                    }
                });
                // When the text ends at the closing parenthesis, content is empty, so the full
                // text is shown instead.
                if (StringUtils.isEmpty(content)) {
                    content = travelRelated.getContent();
                }
                // Only type 1 shows the split text and the order code. Other types show the full
                // content. createTime must be a numeric string of milliseconds for Long.parseLong.
                viewHolder.setText(R.id.tv_content, type != 1 ? travelRelated.getContent() + "..." : content + "...")
                        .setText(R.id.tv_order_code, number)
                        .setVisible(R.id.tv_order_code, type == 1)
                        .setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(travelRelated.getCreateTime())))
                        .setVisible(R.id.unread_view, travelRelated.getIsRead() == 0);
                if (travelRelated.getIsRead() == 0) {
                    viewHolder.setTextColorRes(R.id.tv_content, R.color.general_font_color);
                } else {
                    viewHolder.setTextColorRes(R.id.tv_content, R.color.color_999999);
                }
            }
        };
        // type is read after the adapter is built. That is safe because the adapter only reads
        // type when rows are bound.
        type = getArguments().getInt("type", -1);
        if (type != 3) {
            presenter.getList(AppData.getInstance().getUserId(), "", pageNum, pageSize, type);
        } else {
            smartRefresh.setVisibility(View.GONE);
            ivTouch.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A pull-to-refresh restarts at page 1 and calls the request that matches type. Types with
        // no case, such as 3, send no request.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                switch (type) {
                    case 1:
                        presenter.travelRelated(AppData.getInstance().getUserId(), null, pageNum, pageSize);
                        break;
                    case 2:
                        presenter.workTask(AppData.getInstance().getUserId(), null, pageNum, pageSize);
                        break;
                    case 4:
                        presenter.vvRentLine(AppData.getInstance().getUserId(), null, pageNum, pageSize);
                }
            }
        });

        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box marks every row and rebinds the list. Unchecking clears every
                // row only if isSelectAll was set, so an uncheck that comes from a single row
                // leaves the other rows as they are.
                if (isChecked) {
                    isSelectAll = true;
                    for (MsgTravelRelated.TravelRelated travelRelated : data) {
                        travelRelated.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (isSelectAll) {
                        isSelectAll = false;
                        for (MsgTravelRelated.TravelRelated travelRelated : data) {
                            travelRelated.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The inherited bottom bar is reused: btn1 is hidden, btn2 marks as read, btn3 deletes,
        // and tvCancel closes the bar.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.VISIBLE);
        btn2.setText("标记已读");
        btn3.setText("删除");
        tvCancel.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked ids as a comma list, for example ids 5 and 9 give "5,9,"
                // and then "5,9" once the trailing comma is removed. With nothing checked, a toast
                // is shown and no request is sent.
                StringBuffer checked = new StringBuffer("");
                checkedList.clear();
                for (MsgTravelRelated.TravelRelated travelRelated : data) {
                    if (travelRelated.isChecked()) {
                        checked.append(travelRelated.getMsgId() + ",");
                        checkedList.add(travelRelated);
                    }
                }
                if (StringUtils.isEmpty(checked.toString())) {
                    ToastUtils.show("未选中消息");
                } else {
                    checked.deleteCharAt(checked.length() - 1);
                    presenter.batchIsRead(checked.toString());
                }
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same id collection as the read button, but the list goes to batchDelMsg.
                // checkedList is rebuilt so batchDelMsgSuc removes exactly these rows.
                StringBuffer checked = new StringBuffer("");
                checkedList.clear();
                for (MsgTravelRelated.TravelRelated travelRelated : data) {
                    if (travelRelated.isChecked()) {
                        checked.append(travelRelated.getMsgId() + ",");
                        checkedList.add(travelRelated);
                    }
                }
                if (StringUtils.isEmpty(checked.toString())) {
                    ToastUtils.show("未选中消息");
                } else {
                    checked.deleteCharAt(checked.length() - 1);
                    presenter.batchDelMsg(checked.toString());
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking and then unchecking the box makes the clear-all branch run. The true
                // step sets isSelectAll, so the false step unchecks every row whatever the earlier
                // state.
                clOptions.setVisibility(View.GONE);
                cbOptions.setChecked(true);
                cbOptions.setChecked(false);
            }
        });
    }

    // Syncs the "select all" checkbox with the checked state of every item
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            boolean isAllSelected = true;
            for (MsgTravelRelated.TravelRelated travelRelated : data) {
                if (!travelRelated.isChecked()) {
                    isAllSelected = false;
                }
            }
            if (isAllSelected) {
                // isSelectAll is set before the box changes, so the cbOptions listener that fires
                // treats the state as a full selection.
                isSelectAll = true;
            }
            cbOptions.setChecked(isAllSelected);
        }
    };

    @Override
    protected void refreshData() {
        // Called after new rows are appended. It rebinds the whole list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getTravelRelatedSuc(MsgTravelRelated data) {
        List<MsgTravelRelated.TravelRelated> datas = new ArrayList<>();
        // Posts the server's total for this type before the rows are handled. Listeners outside
        // this fragment can show it whether or not the page has rows.
        CountEvent countEvent = new CountEvent();
        countEvent.setType(type);
        countEvent.setCount(data.getPage().getTotal());
        EventBus.getDefault().post(countEvent);
        // Page 1 replaces the list and ends the refresh animation. Later pages append to the
        // existing rows.
        if (pageNum == 1) {
            this.data.clear();
            smartRefresh.finishRefresh();
        }
        // Picks the row list that matches type. For type 3 or -1, datas stays the empty list set
        // above.
        switch (type) {
            case 1:
                datas = data.getTravelRelatedVos();
                break;
            case 2:
                datas = data.getWorkTaskVos();
                break;
            case 4:
                datas = data.getVvRentLineVos();
                break;
        }
        // A response with no rows switches to the ivTouch view and hides the list.
        if (datas.isEmpty()) {
            ivTouch.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        } else {
            ivTouch.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            this.data.addAll(datas);
            refreshData();
        }
    }

    @Override
    public void getTravelRelatedErr() {

    }

    @Override
    public void batchDelMsgSuc(Object data) {
        // Removes the rows captured when delete was pressed. removeAll matches them through
        // equals.
        this.data.removeAll(checkedList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void batchDelMsgErr() {

    }

    @Override
    public void batchReadMsgSuc(Object data) {
        // Marks the captured rows as read locally, then asks for fresh counts so the unread totals
        // match.
        for (MsgTravelRelated.TravelRelated travelRelated : checkedList) {
            travelRelated.setIsRead(1);
        }
        adapter.notifyDataSetChanged();
        presenter.getMsgCount(Integer.parseInt(AppData.getInstance().getUserId()));
    }

    @Override
    public void batchReadMsgErr() {

    }

    @Override
    public void getMsgCountSuc(MsgCount data) {
        // Forwards the counts on EventBus without changing them.
        EventBus.getDefault().post(data);
    }

    @Override
    public void getMsgCountErr() {

    }
}
