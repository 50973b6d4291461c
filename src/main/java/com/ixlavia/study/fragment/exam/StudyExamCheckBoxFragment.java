/*
 * Shows one multiple-answer exam question and records the user's choice into the answer record
 * passed in the arguments. It reads the question bean, that record, this question's position and a
 * review flag from the arguments, then fills a checkbox list with the options. Each tap in normal
 * mode rebuilds, from every checked option, the chosen option IDs, their display labels and a
 * right/wrong mark on the record. In review mode taps are ignored and an inflated analysis area
 * shows the explanation and the result. Previous and next buttons post EventBus events carrying
 * the position, and initView must run before initData because initData fills the adapter that
 * initView creates.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.studypractice.StudyPracticeCheckboxAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyExamCheckBoxFragment extends Fragment {

    /**
     * Root view kept across view recreation so the same widgets and adapter state are reused.
     */
    private View mView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Position of this question in the exam, sent with the previous/next events.
     */
    private int index;
    /**
     * When true the fragment is in review mode: options are read-only and the analysis area is
     * shown.
     */
    private boolean isShowAns;

    Button previousBtn, nextBtn;
    RecyclerView recyclerView;
    TextView questionType, questionContent;


    private StudyPracticeCheckboxAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation the cached root is detached from its old parent and returned unchanged, so
        // the arguments are not read again and the adapter keeps its checked rows.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        mView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);

        initFindViewByID();

        initOnClick();

        // Both parcelables must be present, since initView writes to checkedBean and reads
        // subjectBean without null checks.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();

        return mView;
    }

    private void initOnClick() {
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is sent; moving between questions is left to the subscriber.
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
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        previousBtn = mView.findViewById(R.id.previousBtn);
        nextBtn = mView.findViewById(R.id.nextBtn);
    }

    private void initView() {
        questionType.setText("多选题");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticeCheckboxAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The record is tagged with the question ID and point value before any tap, so it
        // identifies the question even if nothing is ever chosen.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isShowAns) {
                    return;
                }
                // The tapped row is toggled first so the loop below sees the new state of every
                // option.
                adapter.notifyCheckState(position);
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBufferId = new StringBuffer();
                boolean flag = true;
                // This local counter shadows the field of the same name and only tracks list
                // position for choosing the label from StudyConstant.OPTS.
                int index = 0;
                for (StudyTopicOptionMapBean bean : adapter.getData()) {
                    if (bean.getMap().isChecked()) {
                        stringBuffer.append(StudyConstant.OPTS[index] + ",");
                        stringBufferId.append(bean.getMap().getOPTION_ID() + ",");
                        //只要存在一个选中状态的与正确答案不一样的则视为错误
                        if (!bean.getMap().getIS_ANSWER().equals("Y")) {
                            flag = false;
                        }
                    }
                    index++;
                }
                // Both joined strings end with a comma, which is cut off only when at least one
                // option is checked; with none checked the answer and mind answer are cleared and
                // the record is marked wrong.
                String temp = stringBufferId.toString();
                if (temp.length() > 0) {
                    String topicAns = stringBufferId.toString();
                    topicAns = topicAns.substring(0, temp.length() - 1);
                    checkedBean.setAnswer(topicAns);
                    temp = stringBuffer.toString();
                    checkedBean.setMindAns(temp.substring(0, temp.length() - 1));
                    // With no wrong option checked, the joined IDs are compared by length against
                    // the tapped item's QASTORE_ANS, ignoring one trailing comma. Example: IDs 11
                    // and 13 checked give "11,13" (length 5); a QASTORE_ANS of "11,13," has length
                    // 6, less 1 is 5, so the mark is "Y". Checking only 11 gives length 2, so the
                    // mark is "N".
                    if (flag) {
                        int length = adapter.getItem(position).getMap().getQASTORE_ANS().length();
                        if (adapter.getItem(position).getMap().getQASTORE_ANS().endsWith(",")) {
                            length = length - 1;
                        }
                        if (topicAns.length() != length) {
                            checkedBean.setIsRight("N");
                        } else {
                            checkedBean.setIsRight("Y");
                        }
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private TextView correctAns, analyAns;
    private ViewStub ansViewStub;
    private void initData() {
        // Rich text is rendered only when present, so an empty question body leaves the view as
        // inflated.
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
            // The right answer is rebuilt from the options flagged "Y", using their position
            // labels. Example: flags at positions 1 and 3 give OPTS[1] + "," + OPTS[3]. The
            // trailing-comma cut expects at least one flagged option.
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                adapter.setNewData(subjectBean.getOptionList());
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        stringBuffer.append(StudyConstant.OPTS[i] + ",");
                    }
                }
                String z = stringBuffer.toString();
                checkedBean.setRightAns(z.substring(0, z.length() - 1));
            }
            // 显示解析
            if (isShowAns) {
                // A ViewStub can be inflated only once, so the first pass inflates it and looks up
                // the inflated text views, and later passes only make it visible.
                if (ansViewStub == null) {
                    ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = mView.findViewById(R.id.correctAns);
                    analyAns = mView.findViewById(R.id.analyAns);

                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }
                if (checkedBean != null) {
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        // The stored mind answer is split on commas and each piece is matched
                        // against the option IDs. Matching options are checked and their position
                        // labels replace the stored mind answer. Every option flagged "Y" is also
                        // checked and marked right, so the list shows the right options together
                        // with the user's own.
                        String[] stringsCheck = checkedBean.getMindAns().split(",");
                        StringBuffer stringBuffer = new StringBuffer();
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                                for (int j = 0; j < stringsCheck.length; j++) {
                                    if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(stringsCheck[j])) {
                                        stringBuffer.append(StudyConstant.OPTS[i] + ",");
                                        adapter.getItem(i).getMap().setChecked(true);
                                    }
                                }
                            }
                        }
                        if (stringBuffer.length() > 0) {
                            checkedBean.setMindAns(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                        }
                        // The whole list is redrawn with the adapter's flag set, since many rows
                        // may have changed at once.
                        adapter.setFlag(true);
                        adapter.notifyDataSetChanged();
                    }
                    // A question never answered has no IsRight and is shown as not right.
                    if ("Y".equals(checkedBean.getIsRight())) {
                        // Right and wrong results get different text and colours, and both show
                        // the right answer built earlier in this method.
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
