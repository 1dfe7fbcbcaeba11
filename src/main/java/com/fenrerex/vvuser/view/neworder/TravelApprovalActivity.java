package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Person;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.widget.MsgWithEditTextDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists trip plans awaiting approval. Each row can be approved, refused, opened in detail or used
 * to dial the booker.
 */
public class TravelApprovalActivity extends BaseActivity implements ApprovalView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;
    CommonAdapter<TripPlanBean> adapter;
    ApprovalPresenter presenter;

    List<TripPlanBean> data = new ArrayList<>();
    MsgWithEditTextDialogFragment dialogFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_approval);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Reloads on every resume, so returning from the detail screen refreshes the list. presenter
     * is created in initView from onCreate, which always runs before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getApproval(AppData.getInstance().getCompanyId(),AppData.getInstance().getUserId());
    }

    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("出行审批");

        presenter = new ApprovalPresenter(this);
        presenter.setApprovalView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<TripPlanBean>(mContext,R.layout.item_travel_approval,data) {
            @Override
            protected void convert(ViewHolder holder, final TripPlanBean tripPlanBean, int position) {
                 // Any routeType other than 0 shows the second label. Likewise any useWay other
                 // than 1 shows the second label.
                 String routType = tripPlanBean.getRouteType()==0?"单程":"往返";
                 String useWay = tripPlanBean.getUseWay()==1?"配驾":"代驾";
                Gson gson = new Gson();
                // The booker is stored as a JSON string and is parsed again each time a row binds.
                String personStr = tripPlanBean.getBookUserInfo();
                final Person person = gson.fromJson(personStr,Person.class);
                holder.setText(R.id.tv_use_way,useWay+"/"+routType)
                           .setText(R.id.tv_name,person.getName())
                           .setText(R.id.tv_start_loc, tripPlanBean.getStartAdd())
                           .setText(R.id.tv_start_time, TimeUtils.getTime(Long.parseLong(tripPlanBean.getStartTime())))
                           .setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   startActivity(new Intent(TravelApprovalActivity.this,TravelApprovalDetailActivity.class)
                                           .putExtra("id",tripPlanBean.getId()));
                               }
                           })
                           .setOnClickListener(R.id.btn_pass, new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   // The dialog is kept in the dialogFragment field, which each
                                   // new dialog overwrites. The confirm handler reads the note
                                   // from whichever dialog was shown last.
                                   showtonCustomDialog("同意","确定同意该公务出行申请么?","确认","请输入审批意见",new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           EditText editText = (EditText)dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);
                                           presenter.approvalPass(tripPlanBean.getId(),AppData.getInstance().getUserId(),editText.getEditableText().toString());
                                           // The row leaves the list as soon as the request is
                                           // sent.
                                           data.remove(tripPlanBean);
                                           adapter.notifyDataSetChanged();
                                           // Checked so that dismiss runs only while the dialog is
                                           // showing.
                                           if(dialogFragment.isVisible())
                                               dialogFragment.dismiss();
                                       }
                                   },null);
                               }
                           }).setOnClickListener(R.id.btn_refuse, new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   showtonCustomDialog("拒绝","申请被拒人员无法进行公务出行，确认拒绝么?","确认","请输入拒绝说明"
                                           ,new View.OnClickListener(){

                                               @Override
                                               public void onClick(View v) {
                                                   EditText editText = (EditText)dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);
                                                   presenter.approvalRefuse(tripPlanBean.getId(),AppData.getInstance().getUserId(),editText.getEditableText().
                                                           toString());
                                                   data.remove(tripPlanBean);
                                                   adapter.notifyDataSetChanged();
                                                   if(dialogFragment.isVisible())
                                                        dialogFragment.dismiss();
                                               }
                                           },null);
                               }
                           }).setOnClickListener(R.id.iv_call, new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   call(person.getPhone());
                               }
                           });
            }
        };

        recyclerView.setAdapter(adapter);
    }
    @Override
    public void getApprovalSuc(List<TripPlanBean> list) {
        // On an empty result, data and the adapter are left as they were; only the visibility
        // changes.
        if(list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            ivTouch.setVisibility(View.VISIBLE);
        } else {
            // Restore the list in case an earlier empty result hid it
            recyclerView.setVisibility(View.VISIBLE);
            ivTouch.setVisibility(View.GONE);
            // Clear before adding so a reload replaces the rows instead of appending duplicates.
            data.clear();
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApprovalErr() {
    }

    /**
     * The left listener may be null, as both callers pass.
     */
    public void showtonCustomDialog(String title, String content, String textStr, String hintStr, View.OnClickListener right,View.OnClickListener left) {
        dialogFragment = new MsgWithEditTextDialogFragment(title,content, textStr,hintStr,right,left,0);
        dialogFragment.show(getSupportFragmentManager(),"Dialog");
    }

    @Override
    public void getApprovalDetailSuc(TravelPlanInfoBean bean) {

    }

    @Override
    public void getApprovalDetailErr() {

    }

    @Override
    public void approvalPassSuc(Object bean) {
        Toast.makeText(mContext,"同意成功",Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void approvalPassErr() {
        // The row left the list when the request was sent; the server's list brings it back.
        presenter.getApproval(AppData.getInstance().getCompanyId(),AppData.getInstance().getUserId());
    }

    @Override
    public void approvalRefuseSuc(Object bean) {
        Toast.makeText(mContext,"拒绝成功",Toast.LENGTH_SHORT).show();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void approvalRefuseErr() {
        // The row left the list when the request was sent; the server's list brings it back.
        presenter.getApproval(AppData.getInstance().getCompanyId(),AppData.getInstance().getUserId());
    }


}
