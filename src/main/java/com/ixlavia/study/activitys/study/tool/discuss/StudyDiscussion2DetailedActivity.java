/*
 * Shows one main discussion post with its replies and lets the user post a reply to it. onCreate
 * binds the views, reads the intent extras, then getdata parses the JSON list passed in "newdata"
 * and takes the entry at index postion to fill the header and the reply list. The send button
 * checks the input, builds a reply object from that entry and the shared StudyConstant values, and
 * hands its JSON to the presenter while a wait dialog shows. The presenter answers through
 * SaveLayerCommentDone or getDataFail, and both hide the dialog. On success the new reply is
 * appended to the same list the adapter holds, and the counters are redrawn.
 */
package com.ixlavia.study.activitys.study.tool.discuss;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.study.tool.discuss.mvp.StudyDiscussion2DetailedActivityPresenter;
import com.ixlavia.study.activitys.study.tool.discuss.mvp.StudyDiscussion2DetailedView;
import com.ixlavia.study.adapter.StudyDiscussion2DetailedAdapter;
import com.ixlavia.study.bean.NewData;
import com.ixlavia.study.bean.SaveLayerCommentBean;
import com.ixlavia.study.bean.SaveLayerCommentjson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StudyDiscussion2DetailedActivity extends MvpActivity<StudyDiscussion2DetailedActivityPresenter> implements StudyDiscussion2DetailedView {
    RecyclerView recyclerView;
    LinearLayout back_layout;

    TextView title;
    TextView msgName;
    TextView msgContent;
    TextView time;
    TextView num;
    EditText edit;
    TextView send;
    TextView count_list;
    TextView tv_total;
    StudyDiscussion2DetailedAdapter adapter;
    private WaitDialog waitDialog;
    String isLayerNeed;
    String isMainNeed;
    /**
     * Index into newDataList of the post this screen shows; every read of the post goes through
     * newDataList.get(postion).
     */
    int postion;
    /**
     * Raw JSON array of NewData taken from the intent; when it is null, getdata leaves the list,
     * adapter and header unset.
     */
    String newdata;
    String actId;
    /**
     * Filled in getdata and later appended to in SaveLayerCommentDone, so an adapter built over
     * the chosen entry's reply list sees new replies through the shared reference.
     */
    public List<NewData> newDataList;
    String type;
    String layerCount;
    String mainCount;
    /**
     * Minimum reply length in characters, held as a numeric string; null or empty turns the length
     * check in the send handler off.
     */
    String realLayerCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussion2_detailed);
        // Order matters: views must be found before getdata writes to them, and the extras must be
        // read before getdata uses newdata and postion.
        initFindviewById();
        initIntent();
        getdata();
        initView();
    }

    /**
     * Reads every value with the key the caller used; postion is an int extra while the count
     * values are strings.
     */
    private void initIntent() {
        isLayerNeed = this.getIntent().getExtras().getString("isLayerNeed");
        isMainNeed = this.getIntent().getExtras().getString("isMainNeed");
        postion = this.getIntent().getExtras().getInt("postion");
        newdata = this.getIntent().getExtras().getString("newdata");
        actId = this.getIntent().getExtras().getString("actId");
        type = this.getIntent().getExtras().getString("type");
        layerCount = this.getIntent().getExtras().getString("layerCount");
        mainCount = this.getIntent().getExtras().getString("mainCount");
        realLayerCount = this.getIntent().getExtras().getString("realLayerCount");
    }

    private void initView() {
        // 状态栏 颜色  透明度
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Back only finishes the activity; no result is set, so replies added here are not handed
        // back to the caller.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is rejected first; only then, when realLayerCount is set, is the
                // length compared. For example, with "10" a 9-character reply shows the toast and
                // returns without sending a request.
                if (EmptyUtil.isEmpty(edit.getText().toString())) {
                    ToastTool.showToast("输入内容不能为空", 0);
                    return;
                } else if (!EmptyUtil.isEmpty(realLayerCount)) {
                    if (edit.getText().toString().length() < Integer.valueOf(realLayerCount)) {
                        ToastTool.showToast("输入内容不能少于" + realLayerCount + "个字", 0);
                        return;
                    }
                }

                // The reply is tied to the shown post: user id, user name and main comment id come
                // from the selected NewData, the quoted text from the header view, and the group
                // and creator from StudyConstant; commentId is sent empty.
                SaveLayerCommentjson saveLayerCommentjson = new SaveLayerCommentjson();
                saveLayerCommentjson.setMsgContent(edit.getText().toString());
                saveLayerCommentjson.setEntityId(actId);
                saveLayerCommentjson.setUserId(newDataList.get(postion).getUserId());
                saveLayerCommentjson.setGroupId(StudyConstant.classId);
                saveLayerCommentjson.setUserName(newDataList.get(postion).getUserName());
                saveLayerCommentjson.setMainCommentId(newDataList.get(postion).getMsgId());
                saveLayerCommentjson.setCommentId("");
                saveLayerCommentjson.setCommentMsgContent(msgContent.getText().toString());
                saveLayerCommentjson.setCreateBy(StudyConstant.userId);
                saveLayerCommentjson.setCreateByName(StudyConstant.userName);

                // The dialog opens after the request is queued; both result callbacks close it.
                mvpPresenter.saveLayerComment(new Gson().toJson(saveLayerCommentjson));
                showLoading();


            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //editable 代表改变后文字，可以通过editable.toString()拿到变化后的字符串
                if (editable.length() != 0) {
                    // Shows the current length followed by "/字", so 12 characters give "12/字"; an
                    // emptied field clears the counter.
                    tv_total.setText(editable.length() + "/字");

                } else {
                    tv_total.setText("");
                }

            }
        });

    }

    private void initFindviewById() {
        recyclerView = findViewById(R.id.classRecyclerView);
        back_layout = this.findViewById(R.id.back_layout);
        title = this.findViewById(R.id.title);
        msgName = this.findViewById(R.id.msgName);
        msgContent = this.findViewById(R.id.msgContent);
        time = this.findViewById(R.id.time);
        num = this.findViewById(R.id.num);
        count_list = this.findViewById(R.id.count_list);
        edit = this.findViewById(R.id.edit);
        send = this.findViewById(R.id.send);
        tv_total = this.findViewById(R.id.tv_total);

        title.setText("主贴详情");
    }

    private void getdata() {

        if (newdata != null) {
            // Gson needs the TypeToken to keep the ArrayList<NewData> element type; without it the
            // elements would not be parsed as NewData.
            Type type = new TypeToken<ArrayList<NewData>>() {
            }.getType();
            newDataList = new Gson().fromJson(newdata, type);

            // The adapter is built only when the post already has replies; otherwise recyclerView
            // gets no adapter here, and SaveLayerCommentDone creates one after the first reply.
            if (newDataList.get(postion).getUserMessageList() != null) {
                adapter = new StudyDiscussion2DetailedAdapter(getContext(), newDataList.get(postion).getUserMessageList());

            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);

            // Each header field is written only when it has a value, so the layout's default text
            // stays for missing ones.
            if (!TextUtils.isEmpty(newDataList.get(postion).getCreateByName())) {
                msgName.setText(newDataList.get(postion).getCreateByName());
            }
            if (!TextUtils.isEmpty(newDataList.get(postion).getMsgContent())) {
                msgContent.setText(newDataList.get(postion).getMsgContent());
            }
            if (!TextUtils.isEmpty(newDataList.get(postion).getCreatedDt())) {
                time.setText(newDataList.get(postion).getCreatedDt());
            }
            // num shows the entry's count value here, but after a reply it is rewritten from the
            // size of the reply list.
            if (newDataList.get(postion).getCount() != null) {
                num.setText("回帖" + newDataList.get(postion).getCount());
            }
            if (newDataList.get(postion).getUserMessageList() != null) {
                count_list.setText("回帖列表" + newDataList.get(postion).getUserMessageList().size());
            }

        }


    }

    /**
     * Shared failure path for both a non-zero status and a request error from the presenter; it
     * hides the dialog before showing the message.
     */
    @Override
    public void getDataFail(String msg) {
        hideLoading();
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {

        // The dialog is created once and reused; touches outside do not dismiss it, so hideLoading
        // is what closes it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling this with no dialog, or with one already hidden, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

    }

    @Override
    protected StudyDiscussion2DetailedActivityPresenter createPresenter() {
        // Passes this activity as the view, so presenter results arrive in SaveLayerCommentDone
        // and getDataFail.
        return new StudyDiscussion2DetailedActivityPresenter(this);
    }

    @Override
    public void SaveLayerCommentDone(SaveLayerCommentBean data) {
        hideLoading();
        // Only the created time, creator name and content from the response are copied into the
        // new reply shown in the list.
        if (data != null) {
            ToastTool.showToast(data.getMessage(), 1);
            NewData.UserMessageListDTO msg = new NewData.UserMessageListDTO();

            msg.setCreatedDt(data.getData().getCreatedDt());
            msg.setCreateByName(data.getData().getCreateByName());
            msg.setMsgContent(data.getData().getMsgContent());

            // Creates the reply list on the first reply so add has a target; an existing adapter
            // holds this same list, so adding updates it.
            if (newDataList.get(postion).getUserMessageList() == null) {
                newDataList.get(postion).setUserMessageList(new ArrayList<>());
            }
            newDataList.get(postion).getUserMessageList().add(msg);


            // Both counters are redrawn from the list size; a post with 3 replies shows 回帖4 and
            // 回帖列表4 after this one is added.
            num.setText("回帖" + newDataList.get(postion).getUserMessageList().size());
            count_list.setText("回帖列表" + newDataList.get(postion).getUserMessageList().size());


            // When no adapter existed because the post had no replies, one is built over the new
            // list and attached.
            if (adapter == null) {
                adapter = new StudyDiscussion2DetailedAdapter(getContext(), newDataList.get(postion).getUserMessageList());
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            // Clearing the field also clears tv_total through the watcher; the keyboard is then
            // hidden.
            edit.setText("");
            hide_keyboard_from(this, edit);


        }
    }

    /**
     * 隐藏键盘
     */
    public void hide_keyboard_from(Context context, View view) {
        // Hides the soft keyboard for the window that holds view; HIDE_NOT_ALWAYS leaves it open
        // if the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
