/*
 * Shows one true/false exam question and records the candidate's choice in an answer record. On
 * the first onCreateView it reads the subject, the answer record, the question index and a
 * show-answer flag from the arguments, then builds the option list in initView and fills it in
 * initData. The inflated view is cached, so later calls only detach it from its old parent and
 * return it. Each option tap rewrites the record's chosen option id, right/wrong flag and position
 * label, and the previous/next buttons post EventBus events carrying this question's index. In
 * show-answer mode taps are ignored and a lazily inflated panel shows the stored choice, the
 * correct option, the analysis and a coloured verdict.
 */
package com.ixlavia.study.fragment.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.studypractice.StudyPracticeRadioAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:是非题
 **/
public class StudyExamWhetherFragment extends Fragment {
    /**
     * Holds the inflated layout for the fragment's lifetime, so setup and argument reading happen
     * only on the first onCreateView.
     */
    private View mView;
    private StudySubjectBean studySubjectBean;
    /**
     * Position of this question, from the "index" argument (default 0); it is only sent out in the
     * previous/next events.
     */
    private int index;

    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;
    Button previousBtn;
    Button nextBtn;

    private StudyPracticeRadioAdapter adapter;

    /**
     * Answer record taken from the arguments; taps and initData write its answer, verdict and
     * label fields.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private boolean isShowAns;
    private ViewStub ansViewStub;
    private TextView correctAns;
    private TextView analyAns;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            //缓存的mView需要判断是否已经被加入到parent中，如果有则需要移除，不然会发生mView已经有parent的错误
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
            initFindViewByID();
            initOnClick();
            // The arguments must be present and carry both parcelables, because initView
            // dereferences studySubjectBean and checkedBean without checks.
            studySubjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            isShowAns = getArguments().getBoolean("isShowAns", false);
            // initView must run first, since it creates the adapter that initData fills and reads.
            initView();
            initData();
        }
        return mView;
    }

    private void initOnClick() {
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sending the index lets the receiver work out which question to move away from.
                EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
            }
        });
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (TextView) mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        previousBtn = (Button) mView.findViewById(R.id.previousBtn);
        nextBtn = (Button) mView.findViewById(R.id.nextBtn);
    }

    private void initView() {
        //标题
        questionType.setText("是非题");

        /** 选项列表 */
        //设置分割线
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        int color = 0xFFDDDDDD;
        dividerLine.setColor(color);
        recyclerView.addItemDecoration(dividerLine);
        //设置RecycleView的布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        //实例化数据适配器
        adapter = new StudyPracticeRadioAdapter();
        recyclerView.setAdapter(adapter);
        //去掉默认动画
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // The topic id and score go into the record before any tap, so it identifies the question
        // even if no option is ever chosen.
        checkedBean.setTopicId(studySubjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(studySubjectBean.getInfoBean().getSUBJECT_POINT());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int i) {
                if (isShowAns) {//考试显示答案不允许选择
                    return;
                }
                // The adapter toggles the tapped row first, and the branch below reads the
                // resulting checked state back from that row.
                adapter.notifyCheckState(i);


                if (((StudyTopicOptionMapBean) adapter.getItem(i)).getMap().isChecked()) {
                    checkedBean.setAnswer(((StudyTopicOptionMapBean) adapter.getItem(i)).getMap().getOPTION_ID());
                    if (((StudyTopicOptionMapBean) adapter.getItem(i)).getMap().getIS_ANSWER().equals("Y")) {//选择正确
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }

                    // The record keeps two forms of the choice: the option id in answer and the
                    // position label here; tapping the second row stores OPTS[1].
                    checkedBean.setMindAns(StudyConstant.OPTS[i]);
                } else {
                    // If the tap left the row unchecked, the record returns to no answer and is
                    // counted wrong.
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }

        });
    }

    private void initData() {
        if (studySubjectBean != null) {
            //题干
            if (!TextUtils.isEmpty(studySubjectBean.getInfoBean().getQASTORE_CONTENT()))
                RichText.from(studySubjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);

            // With no options the adapter stays empty and rightAns is left as it was.
            if (studySubjectBean.getOptionList() == null || studySubjectBean.getOptionList().size() == 0) {
            } else {
                //选项列表
                adapter.setNewData(studySubjectBean.getOptionList());

                // Every option flagged "Y" overwrites rightAns, so with several flagged the last
                // one's label is kept; with one at position 0, rightAns becomes OPTS[0].
                for (int i = 0; i < studySubjectBean.getOptionList().size(); i++) {
                    if (studySubjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);
                    }
                }
            }

            if (isShowAns) {
                // A ViewStub can be inflated only once, so the stub reference marks whether the
                // panel exists; if it does, it is just made visible.
                if (ansViewStub == null) {
                    ansViewStub = (ViewStub) mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = (TextView) mView.findViewById(R.id.correctAns);
                    analyAns = (TextView) mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(studySubjectBean.getInfoBean().getANS_ANALYZE())) {
                    //解析
                    RichText.from(studySubjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }

                if (checkedBean != null) {
                    // The stored choice is only highlighted when the record already has a mind
                    // answer; otherwise only the verdict line below is written.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (studySubjectBean.getOptionList() == null || studySubjectBean.getOptionList().size() == 0) {

                        } else {
                            //显示考生选中答案
                            for (int i = 0; i < studySubjectBean.getOptionList().size(); i++) {
                                // The stored value is compared with each option id, and on a match
                                // it is rewritten to that row's label and the row is checked.
                                if (studySubjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())) {
                                    checkedBean.setMindAns(StudyConstant.OPTS[i]);
                                    adapter.getItem(i).getMap().setChecked(true);
                                }

                                // Correct options are also checked and marked right, so the review
                                // shows the candidate's choice and the right answer together.
                                if (studySubjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }

                        adapter.setFlage(true);
                        // A full refresh is needed because the flags above were set directly on
                        // the items, not through the adapter's toggle.
                        adapter.notifyDataSetChanged();
                    }


                    //正确答案
                    if ("Y".equals(checkedBean.getIsRight())) {//选择正确
                        correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
        }
    }
}
