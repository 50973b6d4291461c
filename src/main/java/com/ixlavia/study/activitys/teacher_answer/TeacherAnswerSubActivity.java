/*
 * Lets a student write a new question and optionally tag it with a chapter path picked from a
 * three-level list. On create it requests the class activity tree through the presenter. The reply
 * fills data1, refreshes the first-level adapter if the picker already exists, and is cached as
 * JSON under "ClassActivityInfoBean". Tapping the chapter row opens a bottom sheet where activity,
 * task and task act are chosen in turn, with indices and names kept in fields until the last level
 * sets activityId and the path text. Submitting serializes the content, path, user and class
 * values and activityId into a PutJson and sends it, and a non-null reply closes the page.
 */
package com.ixlavia.study.activitys.teacher_answer;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.teacher_answer.adapter.TeacherAnswerSub2Adapter;
import com.ixlavia.study.activitys.teacher_answer.adapter.TeacherAnswerSub3Adapter;
import com.ixlavia.study.activitys.teacher_answer.adapter.TeacherAnswerSubAdapter;
import com.ixlavia.study.activitys.teacher_answer.json.PutJson;
import com.ixlavia.study.activitys.teacher_answer.mvp.TeacherAnswerSubPresenter;
import com.ixlavia.study.activitys.teacher_answer.mvp.TeacherAnswerSubView;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.PutBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

//创建问题的页面
public class TeacherAnswerSubActivity extends MvpActivity<TeacherAnswerSubPresenter> implements TeacherAnswerSubView {


    private LinearLayout back_layout;
    /**
     * Row that opens the chapter picker sheet.
     */
    private LinearLayout ll_zhang;
    private EditText et_content;
    private RecyclerView recyclerview;
    /**
     * Second and third picker levels; together with recyclerview, only one of the three is visible
     * at a time.
     */
    private RecyclerView recyclerview2;
    private RecyclerView recyclerview3;
    private TeacherAnswerSubAdapter adapter;
    private TeacherAnswerSub2Adapter adapter2;
    private TeacherAnswerSub3Adapter adapter3;
    /**
     * Built on first open and reused, so its adapters and the data they hold survive between
     * openings.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    private LinearLayout ll_back_zhang;
    /**
     * Index in data1 of the activity picked at the first level; the next two levels read through
     * it.
     */
    int adapter2Postion;
    /**
     * Index of the task picked at the second level, within the picked activity's task list.
     */
    int adapter3Postion;
    private TextView title;
    private Button btn_submit;
    /**
     * Holds the picked path as "activity/task/act", or its placeholder text until a leaf is
     * picked.
     */
    private TextView submitZhang;
    private TextView tv_num;
    /**
     * Activity name from the first level; the submit handler declares a local of the same name, so
     * this field only feeds the path text.
     */
    String activityName;
    private String realName;
    private WaitDialog dialog;
    /**
     * Set only by a third-level click; stays null if no chapter was chosen.
     */
    private String activityId;
    String taskName;
    String actName;
    /**
     * Activity tree from the server; empty until classActivityInfoDone replaces it.
     */
    private List<ClassActivityInfoBean.DataDTO> data1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_answer_sub);
        initFindViewById();
        initView();
        initIntent();
       getData();
    }

    private void initIntent() {
        // Starts data1 as an empty list so the picker can be built before the reply arrives.
        data1 = new ArrayList<>();
    }

    private void initView() {
        //设置文字变化
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so 12 characters show "12/200"; the count is only
                // displayed, not checked here.
                tv_num.setText(editable.length()+"/200");
            }
        });

        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        title.setText("新的疑问");
        //回退键
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提交按钮
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so content made only of spaces is still sent.
                if(et_content.getText().toString()==null||et_content.getText().toString().length()==0){
                    ToastTool.showToast("请输入内容",Toast.LENGTH_SHORT);
                }else{
                 String content=et_content.getText().toString();
                  // The whole path text is sent as the activity name; the placeholder "可选择疑问章节"
                  // means nothing was chosen and becomes an empty string.
                  String   activityName=submitZhang.getText().toString();
                    if(activityName.equals("可选择疑问章节")){
                        activityName="";
                    }
                    PutJson putJson = new PutJson();
                    putJson.setQuestionContent(content);
                    putJson.setActivityName(activityName);
                    putJson.setRealName(StudyConstant.userName);
                    putJson.setUserId(StudyConstant.userId);
                    putJson.setClassId(StudyConstant.classId);
                    // Null when no chapter was picked; with Gson's default settings a null field
                    // is left out of the JSON.
                    putJson.setActivityId(activityId);
                    Gson gson = new Gson();
                    String putJsonJson = gson.toJson(putJson);
                    // The loading dialog stays up until putBeanDone or getDataFail hides it.
                    showLoading();
                    mvpPresenter.put(putJsonJson);

                }
            }
        });
        ll_zhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet();
            }
        });
    }

    //获取所有章节的列表
    private void getData() {
           mvpPresenter.classActivityInfo();
    }

    private void initFindViewById() {
        tv_num = (TextView) findViewById(R.id.tv_num);
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        ll_zhang = (LinearLayout) findViewById(R.id.ll_zhang);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        et_content = (EditText) findViewById(R.id.et_content);
        submitZhang = (TextView) findViewById(R.id.submitZhang);

    }

    //提交成功后的回调
    @Override
    public void putBeanDone(PutBean data) {
        hideLoading();
        // The page closes only on a non-null reply; a null reply just hides the loading dialog.
        if(data!=null){
            ToastTool.showToast("提交成功",Toast.LENGTH_LONG);
            finish();
        }
    }

    @Override
    public void classActivityInfoDone(ClassActivityInfoBean data) {
        hideLoading();
        if(data!=null){
            data1 = data.getData();
            // The adapter exists only after the sheet has been opened once; otherwise bottomSheet
            // hands data1 to it when it is created.
            if (adapter != null) {
                adapter.setNewData(data1);
            }
            String classActivityInfoBeanJson = new Gson().toJson(data);
            ACache.get(getContext()).put("ClassActivityInfoBean",classActivityInfoBeanJson);
        }

    }

    @Override
    public void getDataFail(String msg) {
        hideLoading();
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new WaitDialog(getContext(), R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected TeacherAnswerSubPresenter createPresenter() {
        return new TeacherAnswerSubPresenter(this);
    }



    //底部弹出框的代码
    private void bottomSheet() {
        // Built once, on first open. The chapter adapter gets data1 here, and again when the
        // chapter list arrives.
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottomsheet_answersub, null, false);
            // These views live in the sheet layout, not the page layout, so they stay null until
            // the first open.
            recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
            recyclerview2 = (RecyclerView) view.findViewById(R.id.recyclerview2);
            recyclerview3 = (RecyclerView) view.findViewById(R.id.recyclerview3);
            ll_back_zhang = (LinearLayout) view.findViewById(R.id.ll_back_zhang);
            adapter = new TeacherAnswerSubAdapter();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.setAdapter(adapter);
                adapter.setNewData(data1);
            adapter2 = new TeacherAnswerSub2Adapter();
            recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview2.setAdapter(adapter2);
            adapter3 = new TeacherAnswerSub3Adapter();
            recyclerview3.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview3.setAdapter(adapter3);


            // Steps back one level: the first level closes the sheet, the second shows the first
            // again, and the third shows the second.
            ll_back_zhang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recyclerview.getVisibility()==View.VISIBLE){
                        bottomSheetDialog.dismiss();
                    }else if(recyclerview2.getVisibility()==View.VISIBLE){
                        recyclerview.setVisibility(View.VISIBLE);
                        recyclerview2.setVisibility(View.GONE);
                        recyclerview3.setVisibility(View.GONE);
                    }else if(recyclerview3.getVisibility()==View.VISIBLE){
                        recyclerview.setVisibility(View.GONE);
                        recyclerview2.setVisibility(View.VISIBLE);
                        recyclerview3.setVisibility(View.GONE);
                    }
                }
            });

            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // First level: remembers the activity index and name and shows that activity's
                    // tasks.
                    recyclerview.setVisibility(View.GONE);
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.GONE);
                    adapter2Postion = position;
                    activityName = data1.get(position).getActivityName();
                    adapter2.setNewData(data1.get(position).getActivityTasks());
                }
            });
            adapter2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Second level: remembers the task index, taskName and realName, reading
                    // through adapter2Postion, and shows that task's acts.
                    recyclerview.setVisibility(View.GONE);
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    adapter3Postion = position;
                    realName = data1.get(adapter2Postion).getActivityTasks().get(position).getRealName();
                    taskName = data1.get(adapter2Postion).getActivityTasks().get(position).getTaskName();

                    adapter3.setNewData(data1.get(adapter2Postion).getActivityTasks().get(position).getTaskActList());
                }
            });
            adapter3.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Third level: reads the act at adapter2Postion, adapter3Postion and position,
                    // then writes the path, such as "A/T/X" for activity A, task T and act X,
                    // before closing.
                    actName = data1.get(adapter2Postion).getActivityTasks().get(adapter3Postion).getTaskActList().get(position).getActName();
                    activityId = data1.get(adapter2Postion).getActivityTasks().get(adapter3Postion).getTaskActList().get(position).getActivityId();

                    submitZhang.setText(activityName + "/" + taskName + "/" + actName);
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            //去除废色
            bottomSheetDialog.getWindow().setDimAmount(0);
            bottomSheetDialog.setContentView(view);
            // The behavior comes from the content view's parent, which exists only after
            // setContentView.
            mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            // Peek height is three quarters of the screen, from getWindowHeight.
            mDialogBehavior.setPeekHeight(getWindowHeight());
        } else {
            // Later openings always restart at the first level, though the chosen path and stored
            // fields keep their old values until a new leaf is picked.
            recyclerview.setVisibility(View.VISIBLE);
            recyclerview2.setVisibility(View.GONE);
            recyclerview3.setVisibility(View.GONE);
        }
        bottomSheetDialog.show();
        // Set on every open; when the sheet is dragged to hidden it dismisses the dialog and
        // resets the state to collapsed, so the next show does not start hidden.
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Returns three quarters of the screen height using integer division: 1920 px gives 1920 - 480
     * = 1440, and 1001 px gives 1001 - 250 = 751.
     */
    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        int heightPixels = metrics.heightPixels;
        return heightPixels - (heightPixels / 4);
    }
}
