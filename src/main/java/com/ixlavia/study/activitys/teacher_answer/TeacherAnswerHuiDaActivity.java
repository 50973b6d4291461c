/*
 * Shows the teacher answers to one student question, picked from a question list cached as JSON
 * under "GetQuestionsBean". onCreate binds the views, sets up the list and back button, and reads
 * the intent extras before it builds the screen. The cached list is split into entries with and
 * without answers, and the title extra chooses which of the three lists the position extra
 * indexes. The chosen entry's answers fill the adapter and its question fills the header. A
 * teacher-info request runs alongside, and its callback writes the teacher name onto the shown
 * answers.
 */
package com.ixlavia.study.activitys.teacher_answer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.teacher_answer.adapter.TeacherAnswerHuiDaAdapter;
import com.ixlavia.study.activitys.teacher_answer.mvp.TeacherAnswerHuiDaPresenter;
import com.ixlavia.study.activitys.teacher_answer.mvp.TeacherAnswerHuiDaSubView;
import com.ixlavia.study.bean.GetQuestionsBean;
import com.ixlavia.study.bean.TechInfoBean;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherAnswerHuiDaActivity extends MvpActivity<TeacherAnswerHuiDaPresenter> implements TeacherAnswerHuiDaSubView {


    private RecyclerView recyclerview;
    private LinearLayout back_layout;
    private GetQuestionsBean getQuestionsBean;
    /**
     * All question entries from the cache, in cached order; getData replaces this list with the
     * parsed one.
     */
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos;
    /**
     * Entries whose answer list is non-empty, in the same relative order as stuAnswerDtos.
     */
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos2;
    /**
     * Entries whose answer list is null or empty, the complement of stuAnswerDtos2.
     */
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos3;
    /**
     * Index from the intent into whichever of the three lists titleName selects, not always into
     * stuAnswerDtos.
     */
    private int postion;
    /**
     * Answers currently handed to the adapter; techInfo writes teacher names into this same list.
     */
    List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO.TechAnswerListDTO> techAnswerList;
    private TeacherAnswerHuiDaAdapter adapter;
    private TextView title;
    private TextView name;
    private TextView content;
    private TextView time;
    private TextView count;
    private String titleName;
    private WaitDialog waitDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be found before initView uses them, and initIntent must read
        // the extras and create the lists before getData clears and indexes them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_answer_huida);
        initFindViewById();
        initView();
        initIntent();
        getData();

    }
    private void initIntent() {
      postion=  getIntent().getExtras().getInt("postion_QueryAnswerAdapter");
      titleName=getIntent().getExtras().getString("title");

        // Created here so getData can clear the second and third lists, and so techInfo finds an
        // empty list when the cache holds nothing.
        stuAnswerDtos = new ArrayList<>();
        stuAnswerDtos2 = new ArrayList<>();
        stuAnswerDtos3 = new ArrayList<>();
        techAnswerList = new ArrayList<>();
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);

        title.setText("疑问解答");

        adapter = new TeacherAnswerHuiDaAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void getData() {
        // The request is sent first, then everything else comes from the cache; with no cached
        // string, or no data in it, the list and header keep their layout defaults.
        mvpPresenter.techInfo();
        String getQuestionsBeanAsString = ACache.get(getContext()).getAsString("GetQuestionsBean");
        if(getQuestionsBeanAsString!=null){
            getQuestionsBean = new Gson().fromJson(getQuestionsBeanAsString, GetQuestionsBean.class);
            if(getQuestionsBean!=null&&getQuestionsBean.getData()!=null){
                GetQuestionsBean.DataDTO data = getQuestionsBean.getData();
                stuAnswerDtos = data.getStuAnswerDtos();

                // Cleared before refilling so each entry lands in exactly one of the two split
                // lists.
                stuAnswerDtos2.clear();
                stuAnswerDtos3.clear();
                if(stuAnswerDtos!=null&&stuAnswerDtos.size()>0){
                    // Example: entries A (2 answers), B (none) and C (3 answers) give
                    // stuAnswerDtos2 = [A, C] and stuAnswerDtos3 = [B]; with title "已解答" and
                    // position 1 the screen shows C's three answers and the count text "解答3".
                    for (int i = 0; i < stuAnswerDtos.size(); i++) {
                        if(stuAnswerDtos.get(i).getTechAnswerList()!=null&&stuAnswerDtos.get(i).getTechAnswerList().size()>0){
                            stuAnswerDtos2.add(stuAnswerDtos.get(i));
                        }else {
                            stuAnswerDtos3.add(stuAnswerDtos.get(i));
                        }
                    }
                    // The title extra must match one of these three strings exactly; any other
                    // value leaves the adapter empty, while the header below still reads from the
                    // full list.
                    if(titleName.equals("全部疑问")){
                        if(stuAnswerDtos.get(postion).getTechAnswerList()!=null&&stuAnswerDtos.get(postion).getTechAnswerList().size()>0){
                            techAnswerList = stuAnswerDtos.get(postion).getTechAnswerList();
                            adapter.setNewData(techAnswerList);
                            count.setText("解答"+techAnswerList.size());
                        }
                    }else if(titleName.equals("已解答")){
                        if(stuAnswerDtos2.get(postion).getTechAnswerList()!=null&&stuAnswerDtos2.get(postion).getTechAnswerList().size()>0){
                            techAnswerList = stuAnswerDtos2.get(postion).getTechAnswerList();
                            adapter.setNewData(techAnswerList);
                            count.setText("解答"+techAnswerList.size());
                        }
                    }else if(titleName.equals("未解答")){
                        // Entries in stuAnswerDtos3 have no answers by construction, so this
                        // branch leaves the adapter empty and the count at its layout text.
                        if(stuAnswerDtos3.get(postion).getTechAnswerList()!=null&&stuAnswerDtos3.get(postion).getTechAnswerList().size()>0){
                            techAnswerList = stuAnswerDtos3.get(postion).getTechAnswerList();
                            adapter.setNewData(techAnswerList);
                            count.setText("解答"+techAnswerList.size());
                        }
                    }

                    // show the question of the same entry whose answers are listed
                    List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> selectedDtos = stuAnswerDtos;
                    if(titleName.equals("已解答")){
                        selectedDtos = stuAnswerDtos2;
                    }else if(titleName.equals("未解答")){
                        selectedDtos = stuAnswerDtos3;
                    }
                    // Each header field is set only when it is non-empty, so a missing name,
                    // content or date leaves that view's layout text in place.
                    if(selectedDtos.get(postion).getStudQuestion()!=null){
                        GetQuestionsBean.DataDTO.StuAnswerDtosDTO.StudQuestionDTO studQuestion = selectedDtos.get(postion).getStudQuestion();
                        if(!TextUtils.isEmpty(studQuestion.getRealName())){
                            name.setText(studQuestion.getRealName());
                        }
                        if(!TextUtils.isEmpty(studQuestion.getQuestionContent())){
                            content.setText(studQuestion.getQuestionContent());
                        }
                        if(!TextUtils.isEmpty(studQuestion.getCreatedDt())){
                            time.setText(studQuestion.getCreatedDt());
                        }
                    }
                }
            }
        }
    }


    private void initFindViewById() {
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        name = (TextView) findViewById(R.id.name);
        content = (TextView) findViewById(R.id.content);
        time = (TextView) findViewById(R.id.time);
        count = (TextView) findViewById(R.id.count);

    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards; a touch outside does not dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected TeacherAnswerHuiDaPresenter createPresenter() {
        return new TeacherAnswerHuiDaPresenter(this);
    }

    @Override
    public void techInfo(TechInfoBean data) {
        // Applies the single teacher name from the response to every listed answer, then asks the
        // adapter to redraw; a null response changes nothing.
        if(data!=null){
            if(techAnswerList!=null&&techAnswerList.size()>0){
                for (int i = 0; i < techAnswerList.size(); i++) {
                    String techName = data.getData().getTechName();
                    techAnswerList.get(i).setTechName(techName);
                }
            }

          adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {

    }
}
