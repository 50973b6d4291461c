/*
 * Shows one single-choice exam question as a RecyclerView of options and records the chosen
 * option's id, correctness and letter in the checked-answer bean from the arguments. Previous and
 * next buttons post EventBus events carrying the question's index. In review mode, option clicks
 * are ignored and an answer stub is inflated. The stored selection is then matched back to its
 * option, the picked and correct options are marked, and a right or wrong message is shown.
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
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyExamRadioFragment extends Fragment {

    private View mView;

    TextView questionType;

    TextView questionContent;

    RecyclerView recyclerView;

    Button previousBtn;

    Button nextBtn;

    private ViewStub ansViewStub;

    private TextView correctAns, analyAns;//正确答案、答案解析

    private StudyPracticeRadioAdapter adapter;

    private StudySubjectBean subjectBean;

    private StudyVideoTopicCheckedBean checkedBean;

    private int index;

    private boolean isShowAns;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cached across calls, as in the open-question fragment, so arguments are read
        // only on the first inflation.
        if (mView != null){
            ViewGroup parent = (ViewGroup)mView.getParent();
            if (parent != null){
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
            initFindViewByID();
            initOnClick();
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            isShowAns = getArguments().getBoolean("isShowAns",false);
            initView();
            initData();
        }

        return mView;
    }

    private void initOnClick() {
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        questionType = (TextView)mView.findViewById(R.id.questionType);
        questionContent = (TextView)mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView)mView.findViewById(R.id.classRecyclerView);
        previousBtn = (Button)mView.findViewById(R.id.previousBtn);
        nextBtn = (Button)mView.findViewById(R.id.nextBtn);
    }

    private void initView() {
        questionType.setText("单选题");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticeRadioAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        // Unlike open questions, the bean takes the question's real point value.
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Review mode is read-only; taps change neither the adapter nor the bean.
                if (isShowAns){
                    return;
                }
                // The item's checked state after notifyCheckState decides the branch. If checked,
                // id, correctness and letter are recorded; if not, the answer is cleared and
                // marked wrong.
                adapter.notifyCheckState(position);
                if (adapter.getItem(position).getMap().isChecked()){
                    checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());
                    // equals is called on IS_ANSWER, so an option with a null flag would throw
                    // here.
                    if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }

                    // The letter is looked up by position, which assumes StudyConstant.OPTS has an
                    // entry for every option index; e.g. position 2 stores OPTS[2].
                    checkedBean.setMindAns(StudyConstant.OPTS[position]);
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private void initData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())){
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0){
                adapter.setNewData(subjectBean.getOptionList());
                // If more than one option is flagged "Y", the last one scanned becomes the right
                // answer.
                for (int i = 0;i<subjectBean.getOptionList().size();i++){
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);
                    }
                }
            }

            if (isShowAns) { //要展示答案区域
                if (ansViewStub == null){
                    ansViewStub = (ViewStub)mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = (TextView)mView.findViewById(R.id.correctAns);
                    analyAns = (TextView)mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())){
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }
                if (checkedBean != null) {
                    // Options are marked only when a selection is stored. With no answer, the
                    // correct option is not highlighted, and the adapter flag and refresh are
                    // skipped.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0){
                            for (int i = 0;i<subjectBean.getOptionList().size();i++){
                                // mindAns is matched against option ids here and then replaced by
                                // that option's letter. For example, a stored id equal to option
                                // 1's becomes OPTS[1].
                                if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())){
                                    checkedBean.setMindAns(StudyConstant.OPTS[i]);
                                    adapter.getItem(i).getMap().setChecked(true);
                                }

                                // The correct option is set both checked and right, while a wrong
                                // pick stays checked without right. Picking option 1 when option 3
                                // is correct therefore leaves two checked rows and only row 3
                                // marked right.
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }
                        adapter.setFlage(true);
                        adapter.notifyDataSetChanged();
                    }
                    // A question never answered has no IsRight and is shown as not right.
                    if ("Y".equals(checkedBean.getIsRight())){
                        correctAns.setText("你答对了，正确答案："+checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        // For example, "你答错了，你选择的答案是：B，正确答案：D" when mindAns is "B" and rightAns is
                        // "D".
                        correctAns.setText("你答错了，你选择的答案是："+checkedBean.getMindAns()+"，正确答案："+checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
        }
    }


}
