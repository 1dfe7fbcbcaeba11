/*
 * Lets the user set the passenger count and edit a list of travel partners, then returns both to
 * the calling screen. onCreate loads NUM and TOGETHER from the launching intent into etNumber and
 * the partners list that the adapter displays. The add dialog appends validated name and phone
 * entries. Typing in its name field asks the presenter to search, and SearchTogetherSuccess fills
 * a popup whose picked entry prefills the dialog. Saving requires a count at least one more than
 * the partner count before returning NUM and, when the list is non-empty, TOGETHER with RESULT_OK.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.iview.SearchTogetherView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//新建行程增加同行人页
public class NewTravelPlanPlusTogetherActivity extends BaseActivity implements SearchTogetherView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AlertDialog addDialog;
    EditText etPhone;
    EditText etName;
    /**
     * This is the default passenger count; onCreate replaces it with the NUM extra, falling back
     * to 1 when the extra is absent.
     */
    int togetherNum = 1;
    /**
     * This list backs the adapter, so every add, remove or initial load is followed by a notify
     * call to redraw the list.
     */
    List<TravelPlanBean.Users> partners = new ArrayList<>();
    CommonAdapter<TravelPlanBean.Users> adapter;
    NewOrderPresenter presenter;
    /**
     * Search results are kept index-aligned with togetherStrings so that a popup position maps
     * back to the matching bean.
     */
    List<OBOUserBean> togetherBeans;//查询出来的同行人
    List<String> togetherStrings;
    ListPopupWindow ydrpw; //同行人搜索列表
    /**
     * The watcher is created once and attached to the dialog's name field, then removed around
     * programmatic text changes so that filling in a picked result does not start a new search.
     */
    TextWatcher togetherWatcher;//名称搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan_plus_together);
        ButterKnife.bind(this);
        // These lists and the popup are created before the presenter, so they exist by the time
        // SearchTogetherSuccess fills them.
        togetherBeans = new ArrayList<>();
        togetherStrings = new ArrayList<>();
        ydrpw = new ListPopupWindow(mContext);

        togetherWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search runs only from two characters on: typing "a" does nothing, while "ab"
                // sends a query.
                if (s.length() > 1){
                    presenter.searchTogether(s.toString());
                    Log.i("ddf", "发起根据名字搜索的功能");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // A single dialog is created here and reused by showAddDialog each time the add button is
        // tapped.
        addDialog = new AlertDialog.Builder(mContext).create();

        presenter = new NewOrderPresenter(mContext);
        presenter.setSearchTogetherView(this);

        tvTitle.setText(R.string.add_travel_partner);
        tvEdit.setText(R.string.driver_cer_save);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Each row shows a name and a phone number; the delete icon removes the item at the
        // position captured when the row was bound, then refreshes the whole list.
        adapter = new CommonAdapter<TravelPlanBean.Users>(this,R.layout.item_tongxingren,partners) {
            @Override
            protected void convert(ViewHolder holder, TravelPlanBean.Users users, final int position) {
                holder.setText(R.id.tv_name,users.getUserName());
                holder.setText(R.id.tv_phone,users.getUserMobile());
                //删除同行人
                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        partners.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //乘车人数
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is left alone so the user can clear it and retype. A typed 0 is
                // replaced with 1 and the cursor is moved to the end, so the count never shows
                // zero.
                if (!StringUtils.isEmpty(etNumber.getText().toString().trim())){
                    if (Integer.valueOf(s.toString()) == 0){
                        etNumber.setText("1");
                        etNumber.setSelection(etNumber.getText().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting the text here already runs the watcher above, so a NUM extra of 0 is shown as 1.
        togetherNum = getIntent().getIntExtra("NUM",1);
        etNumber.setText(String.valueOf(togetherNum));

        // Any partners passed in prefill the list; a null or empty extra leaves the list empty.
        List<TravelPlanBean.Users> together = (List<TravelPlanBean.Users>) getIntent().getSerializableExtra("TOGETHER");
        if (together != null && together.size() > 0){
            partners.addAll(together);
            adapter.notifyDataSetChanged();
        }

        Log.i("乘车人数:",togetherNum +"|" + together);
    }


    /**
     * This handler is shared by three views: back finishes without a result, add opens the dialog,
     * and save validates the count and returns it.
     */
    @OnClick({R.id.tv_edit, R.id.iv_add,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.iv_add:  //新增同行人
                showAddDialog();
                break;
            case R.id.tv_edit: //保存乘车人数及同行人
                // When the count is empty, the user is warned and the field is filled with the
                // partner count plus one (2 partners gives 3) instead of saving.
                if (StringUtils.isEmpty(etNumber.getText().toString().trim())){
                    Toast.makeText(mContext, "乘车人数不能为空", Toast.LENGTH_SHORT).show();
                    etNumber.setText(String.valueOf(partners.size() + 1));
                    etNumber.setSelection(etNumber.getText().length());
                }else {
                    // With 2 partners, a count of 2 is rejected and reset to 3, while a count of 3
                    // or more is accepted.
                    if (partners.size() + 1 > Integer.valueOf(etNumber.getText().toString())){
                        Toast.makeText(mContext, "乘车人数必须大于同行人数", Toast.LENGTH_SHORT).show();
                        etNumber.setText(String.valueOf(partners.size() + 1));
                        etNumber.setSelection(etNumber.getText().length());
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("NUM", Integer.valueOf(etNumber.getText().toString()).intValue());
                        // TOGETHER is put into the result only when partners exist, so an empty
                        // list sends no partner extra at all.
                        if (partners.size() > 0){
                            intent.putExtra("TOGETHER", (Serializable) partners);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    //显示新增同行人
    public void showAddDialog() {
        // The width and content are set after show(). On a 1080-pixel-wide screen the dialog
        // becomes 810 pixels wide, and etPhone and etName are looked up from the window each time
        // it opens.
        Window   window = addDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        addDialog.setCancelable(true);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.show();
        window.setLayout((int) (width * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);//设置dialog宽高
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_add_travel_partner);
        window.setGravity(Gravity.CENTER); //显示在中间
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's text fields bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        etPhone = (EditText) window.findViewById(R.id.et_partner_phone);
        etName = (EditText) window.findViewById(R.id.et_partner_name);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_cancel: //取消新增同行人
                        addDialog.cancel();
                        break;
                    case R.id.tv_confirm: //确定新增同行人
                        // The checks run in order: name, then phone, then phone format. The first
                        // failure shows a toast and leaves the dialog open.
                        String name = etName.getText().toString();
                        String phone = etPhone.getText().toString();
                        if (StringUtils.isEmpty(name)){
                            Toast.makeText(mContext, "请填写同行人姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (StringUtils.isEmpty(phone)){
                            Toast.makeText(mContext, "请填写同行人手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!StringUtils.isPhone(phone)){
                            Toast.makeText(mContext, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        partners.add(new TravelPlanBean.Users(name, phone));
                        adapter.notifyDataSetChanged();
                        addDialog.cancel();
                        // After an add, the count is raised if needed so that it stays at least
                        // the partner count plus one. For example, a count of 2 becomes 3 when a
                        // second partner is added.
                        if (StringUtils.isEmpty(etNumber.getText().toString().trim())){
                            etNumber.setText(String.valueOf(partners.size() + 1));
                        }
                        if (partners.size() + 1 > Integer.valueOf(etNumber.getText().toString())){
                            etNumber.setText(String.valueOf(partners.size() + 1));
                        }
                        Log.i("现在的同行人数", partners.size() + "");
                        break;

                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);

        etName.addTextChangedListener(togetherWatcher);
    }

    @Override
    public void SearchTogetherSuccess(List<OBOUserBean> togetherBeans) {
        // The previous results are replaced, and the display strings are rebuilt in the same order
        // as the beans, with name and phone separated by a tab.
        this.togetherBeans.clear();
        this.togetherBeans.addAll(togetherBeans);
        togetherStrings.clear();
        for (OBOUserBean togetherBean : togetherBeans) {
            togetherStrings.add(togetherBean.getName() + "\t" + togetherBean.getPhone());
            Log.i("dd", togetherBean.getName() +"\t" +togetherBean.getPhone() + "dd");
        }

        // A new adapter is built for each result set over the shared togetherStrings list.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, togetherStrings);
        ydrpw.setAdapter(stringArrayAdapter);
        ydrpw.setAnchorView(etName);
        ydrpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("dd", "选中某一项");
                try {
                    // The popup position indexes togetherBeans directly; this works because both
                    // lists were filled in the same loop.
                    OBOUserBean desPoiBean = NewTravelPlanPlusTogetherActivity.this.togetherBeans.get(position);
                    // The watcher is detached so that setting the chosen name does not trigger
                    // another search, and it is reattached after the popup closes.
                    etName.removeTextChangedListener(togetherWatcher);
                    etName.setText(desPoiBean.getName());
                    etPhone.setText(desPoiBean.getPhone());
                    NewTravelPlanPlusTogetherActivity.this.togetherBeans.clear();
                    NewTravelPlanPlusTogetherActivity.this.togetherStrings.clear();
                    ydrpw.dismiss();
                    etName.addTextChangedListener(togetherWatcher);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        // The popup opens only when there are results. If it is already showing, it is refreshed;
        // an empty result set closes it.
        if (NewTravelPlanPlusTogetherActivity.this.togetherStrings.size() > 0) {
            if (ydrpw.isShowing()) {
                stringArrayAdapter.notifyDataSetChanged();
            } else {
                ydrpw.show();
            }
        } else {
            ydrpw.dismiss();
        }
    }

    /**
     * A failed search changes nothing, so the previous results and the popup stay as they were.
     */
    @Override
    public void SearchTogetherError() {

    }
}
