/*
 * Adapter that shows a list of task beans in a RecyclerView, one card per task with a date line, a
 * time and the note text. onBindViewHolder builds the date line from the bean's timestamp: the
 * formatted date, then the weekday, then the lunar date in full-width parentheses. Tapping a row
 * opens CalTaskActivity in modify mode with that bean. The delete button hands the position and
 * the task id to the OnItemClickListener, which decides how the list changes. The constructor
 * keeps the caller's list itself, so getItemCount always reflects that list's current size.
 */
package com.fenrerex.vvuser.view.caltask;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalTaskAdapter extends RecyclerView.Adapter<CalTaskAdapter.ViewHolder>{
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * This initial list is always replaced by the one passed to the constructor.
     */
    private List<CalGetTaskBean> beans = new ArrayList<>();
    CalTaskPresenter calTaskPresenter;
    LunarCalendar lunarCalendar;


    /**
     * Must be set through setOnItemListener before any delete button is tapped, because the click
     * handler calls it without checking for null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public CalTaskAdapter(Activity mContext,List<CalGetTaskBean> beans) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.beans = beans;
        calTaskPresenter = new CalTaskPresenter(mContext);
        lunarCalendar = new LunarCalendar();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Passing the parent gives the row its layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = this.mInflater.inflate(R.layout.item_cal_my_task,parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final CalGetTaskBean bean = beans.get(position);
        // The bean's time is used as epoch milliseconds; the Date and Calendar built from it feed
        // every text on the row.
        Date todayDate = new Date(bean.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);
        StringBuilder builder = new StringBuilder();
        builder.append(DateUtil.dateToStrSLongss(todayDate));
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that raw number is
        // what DateUtil receives.
        builder.append(DateUtil.getWeekByNumber(calendar.get(Calendar.DAY_OF_WEEK)));
        // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged. substring(3)
        // drops the first three characters of the lunar string and throws if the string is shorter
        // than three.
        builder.append("（"+lunarCalendar.getLunarString(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).substring(3)+"）");
        viewHolder.tv_date.setText(builder);
        viewHolder.tv_time.setText(DateUtil.dateToStrMS(todayDate));
        viewHolder.tv_content.setText(bean.getNote());
        // The row opens the task in edit mode: IS_MODIFY is true and BEAN carries the task. Any
        // exception while starting the activity is printed, not thrown, so a failed tap leaves the
        // list usable.
        viewHolder.cl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Log.i("dd-进入详情", bean.getId() + "");
                    Intent intent = new Intent(mContext,CalTaskActivity.class);
                    intent.putExtra("IS_MODIFY",true);
                    intent.putExtra("BEAN",bean);
                    mContext.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Sends the adapter position as it was at bind time, together with the task's id; the
        // listener handles removal and notifying the adapter.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.deleteBeans(position,bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    public interface OnItemClickListener {
        void deleteBeans(int position,int id);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_date)
        TextView tv_date;//日期
        @BindView(R.id.tv_time)
        TextView tv_time;//时间
        @BindView(R.id.tv_content)
        TextView tv_content;//内容
        @BindView(R.id.btn_delete)
        Button btn_delete;//删除按钮
        @BindView(R.id.cv_item_main)
        CardView cv_item_main;//item面板
        /**
         * The card's inner layout; it takes the tap that opens the edit screen.
         */
        @BindView(R.id.cl_main)
        ConstraintLayout cl_main;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
