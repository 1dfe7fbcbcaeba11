/*
 * Message-centre screen that lists replies loaded by NoticePresenter for a user id passed in the
 * launching intent. onCreate clears the stored "show_dot" flag, binds the views, then sets up an
 * empty adapter and the presenter. Each onResume parses the id to a long and asks the presenter
 * for the list, which comes back through onLoadNoticeListSuccess and replaces the adapter's data.
 * The seven tab labels only change which one is highlighted; a tap on them does not change what
 * the list shows.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.NoticeAdapter;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ReplyCompanyInfo;
import com.fenrerex.vvuser.callback.INoticeView;
import com.fenrerex.vvuser.presenter.NoticePresenter;
import com.fenrerex.vvuser.utils.Preferences;

import java.util.List;

public class NoticeActivity extends BaseActivity implements INoticeView {
    @BindView(R.id.ab_back)
    ImageView mAbBack;
    @BindView(R.id.tv_trip)
    TextView mTvTrip;
    @BindView(R.id.tv_task)
    TextView mTvTask;
    @BindView(R.id.tv_relate)
    TextView mTvRelate;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_activity)
    TextView mTvActivity;
    @BindView(R.id.tv_plat)
    TextView mTvPlat;
    @BindView(R.id.tv_moeny)
    TextView mTvMoeny;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.ab_fx)
    ImageView mAbFx;
    /**
     * Filled only by onLoadNoticeListSuccess; starts empty when attached to the list.
     */
    private NoticeAdapter mNoticeAdapter;
    private NoticePresenter mNoticePresenter;
    /**
     * Read from the intent as a string and parsed on every resume, not once.
     */
    private String userIds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setTitle("消息中心");
        // Sets the stored flag to false each time this screen is created.
        Preferences.putBoolean(("show_dot"), false);
        // Must precede initData, which calls setAdapter on mListview and would fail while it is
        // unbound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Go writes the user's id under "userId".
        userIds = getIntent().getStringExtra("userId");
        mNoticeAdapter = new NoticeAdapter(mContext);
        // The list appears empty until the first load reports back.
        mListview.setAdapter(mNoticeAdapter);
        mNoticePresenter = new NoticePresenter(mContext);
        // Registers this activity as the presenter's callback before onResume makes the first
        // request.
        mNoticePresenter.setINoticeView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the list; an id of "42" is
        // requested as 42L.
        mNoticePresenter.listReplyCompanyInfo(Long.parseLong(userIds));
    }


    public static void Go(Context context, String userId) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onPushPersonSuccess(Object data) {

    }

    @Override
    public void onLoadNoticeListSuccess(List<ReplyCompanyInfo> replyCompanyInfoList) {
        // Hands the new list to the adapter, which receives the whole list each time.
        mNoticeAdapter.setDataRefresh(replyCompanyInfoList);
    }

    @OnClick({R.id.ab_back, R.id.ab_fx, R.id.tv_trip, R.id.tv_task, R.id.tv_relate, R.id.tv_notice, R.id.tv_activity, R.id.tv_plat, R.id.tv_moeny})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.ab_fx:
                // ab_fx is bound and clickable, and a tap on it has no effect.
                break;
            case R.id.tv_trip:
                setTextColor(mTvTrip);
                break;
            case R.id.tv_task:
                setTextColor(mTvTask);
                break;
            case R.id.tv_relate:
                setTextColor(mTvRelate);
                break;
            case R.id.tv_notice:
                setTextColor(mTvNotice);
                break;
            case R.id.tv_activity:
                setTextColor(mTvActivity);
                break;
            case R.id.tv_plat:
                setTextColor(mTvPlat);
                break;
            case R.id.tv_moeny:
                setTextColor(mTvMoeny);
                break;
        }
    }

    /**
     * Resets all seven tabs to the general colour, then highlights the passed view, so after any
     * tab tap exactly that one is highlighted.
     */
    public void setTextColor(TextView view) {
        mTvTrip.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvTask.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvRelate.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvNotice.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvActivity.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvPlat.setTextColor(getResources().getColor(R.color.general_font_color));
        mTvMoeny.setTextColor(getResources().getColor(R.color.general_font_color));
        view.setTextColor(getResources().getColor(R.color.color_008dff));
    }


}
