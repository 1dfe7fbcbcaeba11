/*
 * Shows a list of notes for the id passed in the "ddd" intent extra. onCreate binds the views,
 * sets up an empty list and a vertical layout manager, hides the edit label and sets the title. It
 * then registers itself with a ChangePlanPresenter and asks for the notes. The presenter answers
 * through planNoteSuccess or planNoteError. Only success puts an adapter on the list.
 */
package com.fenrerex.vvuser.view.neworder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanNoteView;

import java.util.ArrayList;
import java.util.List;

public class ChangeNoteActivity extends BaseActivity implements ChangePlanNoteView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv_note)
    RecyclerView rvNote;

    PlanNoteBeanAdapter planNoteBeanAdapter;

    /**
     * Created in onCreate before the request starts, so planNoteSuccess always has a list to add
     * to.
     */
    List<PlanNoteBean> notes;

    /**
     * Holds this activity as its ChangePlanNoteView, so the callbacks below reach this instance.
     */
    ChangePlanPresenter changePlanPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_note);
        ButterKnife.bind(this);
        notes = new ArrayList<>();
        rvNote.setLayoutManager(new LinearLayoutManager(mContext));

        tvEdit.setVisibility(View.GONE);
        tvTitle.setText("使用备忘");

        // A missing extra gives -1, which is still sent to the presenter as the string "-1".
        int id = getIntent().getIntExtra("ddd",-1);
        changePlanPresenter = new ChangePlanPresenter(mContext);
        // The view is registered before getPlanNote so the presenter has a view to call back when
        // the result arrives.
        changePlanPresenter.setChangePlanNoteView(this);
        changePlanPresenter.getPlanNote(String.valueOf(id));
    }

    @OnClick(R.id.iv_back)//返回
    public void onViewClicked() {
        finish();
    }

    @Override
    public void planNoteSuccess(List<PlanNoteBean> planNoteBeen) {
        // New notes are appended to the existing list, and a new adapter over the whole list
        // replaces any earlier one. A second success would therefore show both batches.
        notes.addAll(planNoteBeen);

        planNoteBeanAdapter = new PlanNoteBeanAdapter(mContext,notes);
        rvNote.setAdapter(planNoteBeanAdapter);
    }

    @Override
    public void planNoteError() {

    }
}
