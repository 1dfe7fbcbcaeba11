/*
 * Backs a list of company notices, drawing each as a logo, a name and one action label whose text
 * follows the notice's reply code. Tapping the label of an unanswered notice sends an agree
 * request through UpdateCompanyAddUserPresenter, which answers through
 * onUpdateCompanyAddUserSuccess with the same row position. Between those calls mPendingInfos
 * holds the tapped notice under its position, so the callback can mark that object as agreed and
 * redraw. Tapping elsewhere on the row opens NoticeDetailActivity for that notice.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.ReplyCompanyInfo;
import com.fenrerex.vvuser.callback.IUpdateCompanyAddUserView;
import com.fenrerex.vvuser.presenter.UpdateCompanyAddUserPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.view.main.NoticeDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeAdapter extends BaseAdapter implements IUpdateCompanyAddUserView {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ReplyCompanyInfo> mReplyCompanyInfos;
    private UpdateCompanyAddUserPresenter mUpdateCompanyAddUserPresenter;
    /**
     * Last row whose action label was tapped; it is written on every tap, including taps on
     * notices already answered.
     */
    private int cruPosition;//当前位置
    /**
     * Notice sent for each position still waiting for its agree request, so the reply marks the
     * notice that was tapped.
     */
    private Map<Integer, ReplyCompanyInfo> mPendingInfos = new HashMap<>();

    public NoticeAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        mReplyCompanyInfos = new ArrayList<>();

        // The presenter is built once per adapter and given this adapter as its view, which is how
        // the success callback below reaches it.
        mUpdateCompanyAddUserPresenter = new UpdateCompanyAddUserPresenter(this.mContext);
        mUpdateCompanyAddUserPresenter.setIUpdateCompanyAddUserView(this);
    }

    /**
     * Stores the given list itself rather than a copy, so later appendDataRefresh calls add into
     * the caller's list object.
     */
    public void setDataRefresh(List<ReplyCompanyInfo> replyCompanyInfos) {
        this.mReplyCompanyInfos = replyCompanyInfos;
        notifyDataSetChanged();
    }

    public void appendDataRefresh(List<ReplyCompanyInfo> replyCompanyInfos) {
        this.mReplyCompanyInfos.addAll(replyCompanyInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mReplyCompanyInfos != null ? mReplyCompanyInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mReplyCompanyInfos != null ? mReplyCompanyInfos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled: a row is inflated only when convertView is null, otherwise the holder
     * saved in its tag is reused, so each view state below is set again on every call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_notice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ReplyCompanyInfo cruInfo = mReplyCompanyInfos.get(position);

        // Reply codes map to the label as follows: 0 gives unselected "同意", 1 gives selected "已同意"
        // and 2 gives selected "已拒绝".
        if (cruInfo.reply == 0) {//未回复
            holder.mTvOpera.setSelected(false);
            holder.mTvOpera.setText("同意");
        } else {//已回复 1同意,2拒绝
            holder.mTvOpera.setSelected(true);
            if (cruInfo.reply == 1) {//同意
                holder.mTvOpera.setText("已同意");
            } else if (cruInfo.reply == 2) {//拒绝
                holder.mTvOpera.setText("已拒绝");
            }
        }

        ImageManager.Load(cruInfo.logo, holder.mIvCircle);
        holder.mTvCompany.setText(cruInfo.name);

        holder.mTvOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a tap on row 3 with reply 0 stores that notice under key 3 and
                // calls updateCompanyAddUser(3, 1, id, toUserId, fromCompanyId), where 1 asks for
                // agreement; a notice with any other reply sends nothing.
                cruPosition = position;
                if (mReplyCompanyInfos.get(position).reply == 0) {//未回复才能操作 1同意,2拒绝
                    mPendingInfos.put(cruPosition, mReplyCompanyInfos.get(cruPosition));
                    mUpdateCompanyAddUserPresenter.updateCompanyAddUser(cruPosition, 1, mReplyCompanyInfos.get(cruPosition).id
                            , mReplyCompanyInfos.get(cruPosition).toUserId, mReplyCompanyInfos.get(cruPosition).fromCompanyId);
                }

            }
        });
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDetailActivity.Go(mContext,mReplyCompanyInfos.get(position));
            }
        });


        return convertView;
    }

    /**
     * The position coming back is the one passed to the presenter, so removing it from
     * mPendingInfos both finds the tapped notice and ends its wait. If nothing waits under that
     * position, only the toast and redraw happen. Setting reply to 1 makes the next getView show
     * "已同意" and ignore further taps.
     */
    @Override
    public void onUpdateCompanyAddUserSuccess(int position) {
        ToastUtils.show("添加成功");
        ReplyCompanyInfo info = mPendingInfos.remove(position);
        if (info != null) {
            info.reply = 1;//同意
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.item_view)
        LinearLayout mItemView;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tv_opera)
        TextView mTvOpera;
        @BindView(R.id.iv_circle)
        CircleImageView mIvCircle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
