/*
 * Shows one single-choice practice question and records the learner's pick in a checked-answer
 * bean passed in with it. onCreateView reads the question, the bean and a review flag from the
 * arguments. initView then builds the option list and its click handler, and initData fills in the
 * content; in review mode it also marks the saved choice and the correct option. Option clicks
 * write the answer, right flag and chosen letter into the bean, while initView and initData write
 * the topic id and the correct letter. The check button runs a two-step cycle: the first press
 * reveals the answer panel, and the second posts a StudyPracticeTopicEvent on the default
 * EventBus.
 */
package com.ixlavia.study.fragment.practice;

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
import com.ixlavia.study.adapter.studypractice.StudyPracticeRadioAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticeRadioFragment extends Fragment {

    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;
    Button checkBtn;
    private View mView;
    private StudyPracticeRadioAdapter adapter;

    private StudySubjectBean subjectBean;
    private boolean isChecked;
    private StudyVideoTopicCheckedBean checkedBean;

    private boolean isShowAns;
    private TextView analyAns;
    private TextView correctAns;
    private ViewStub ansViewStub;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view already built for this fragment is reused. It is detached from any old parent,
        // since a view can have only one, and returned without reading the arguments again, so the
        // fields and the bean keep their state.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                //当 View 存在父节点时，从父节点中移除
                parent.removeView(mView);
            }
            return mView;
        }
        // The arguments must hold both parcelables, because initView calls methods on checkedBean
        // and subjectBean. Order matters: the argument fields must be read before initView, and
        // initView creates the adapter that initData fills.
        mView = inflater.inflate(R.layout.study_fragment_radio, container, false);
        initFindViewByID();
        initOnClick();
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initOnClick() {
        // The button label drives the state: "核对答案" reveals the answer and switches the label to
        // "下一题", and "下一题" asks for the next question. In review mode initData sets "下一题" from the
        // start, so only the event branch ever runs.
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBtn.getText().equals("核对答案")) {
                    // Setting isChecked freezes option clicks in the item listener, so the
                    // recorded choice cannot change after the answer is shown.
                    isChecked = true;
                    // The stub is shared with initData. Whichever runs first inflates it once and
                    // looks up the two text views; later calls only make it visible again, since a
                    // ViewStub cannot be inflated a second time.
                    if (ansViewStub == null) {
                        ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                        ansViewStub.inflate();
                        correctAns = mView.findViewById(R.id.correctAns);
                        analyAns = mView.findViewById(R.id.analyAns);
                    } else {
                        ansViewStub.setVisibility(View.VISIBLE);
                    }
                    // The analysis is rendered as rich text; when it is empty, the analysis view
                    // keeps its layout content.
                    if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                        RichText.from(subjectBean.getInfoBean().getANS_ANALYZE())
                                .into(analyAns);
                    }
                    // IsRight stays null until an option has been clicked. In that case no result
                    // line is written, but the button still moves on to "下一题".
                    if (checkedBean != null && checkedBean.getIsRight() != null) {
                        if (checkedBean.getIsRight().equals("Y")) {
                            correctAns.setText("你答对了，" + "正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#4caf50"));
                        } else {
                            correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns()
                                    + "，正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#f4511e"));
                        }
                    }
                    checkBtn.setText("下一题");
                } else if (checkBtn.getText().equals("下一题")) {
                    // This fragment changes nothing itself when moving on; the next question is
                    // left to whatever subscribes to StudyPracticeTopicEvent.
                    EventBus.getDefault().post(new StudyPracticeTopicEvent());
                }
            }
        });
    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
        checkBtn = mView.findViewById(R.id.checkBtn);
    }

    private void initView() {
        questionType.setText("单选题");
        checkBtn.setText("核对答案");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticeRadioAdapter();
        // Change animations are turned off just below, so a toggled option is redrawn in place
        // without the default cross-fade. The cast expects the RecyclerView's default item
        // animator.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The topic id is copied into the bean before any click, so the bean names its question
        // even if no option is ever picked.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Clicks count only before checking and outside review mode. After
                // notifyCheckState(i) updates the adapter, the item's isChecked flag tells whether
                // position i ended up selected or deselected.
                if (!isChecked && !isShowAns) {
                    adapter.notifyCheckState(i);
                    if (adapter.getItem(i).getMap().isChecked()) {
                        // Answer keeps the option id, while MindAns keeps the display letter by
                        // position, so a pick at position 1 stores OPTS[1]. The option list must
                        // therefore be no longer than OPTS.
                        checkedBean.setAnswer(adapter.getItem(i).getMap().getOPTION_ID());
                        if (adapter.getItem(i).getMap().getIS_ANSWER().equals("Y")) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        checkedBean.setMindAns(StudyConstant.OPTS[i]);
                    } else {
                        // Deselecting clears the choice but sets IsRight to "N" rather than null,
                        // so a later check still writes the wrong-answer line.
                        checkedBean.setAnswer(null);
                        checkedBean.setIsRight("N");
                        checkedBean.setMindAns(null);
                    }
                }
            }
        });
    }

    private void initData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
            // IS_ANSWER must be non-null for each option. If more than one option is marked "Y",
            // the last one's letter wins: for options marked N, Y, N, RightAns becomes OPTS[1].
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                adapter.setNewData(subjectBean.getOptionList());
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals
                            ("Y")) {
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);
                    }
                }
            }
            // Review mode shows a question already answered. The button starts at "下一题", the
            // answer panel opens at once, and isShowAns makes the item listener ignore clicks.
            if (isShowAns) {
                checkBtn.setText("下一题");
                if (ansViewStub == null) {
                    ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = mView.findViewById(R.id.correctAns);
                    analyAns = mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE())
                            .into(analyAns);
                }
                if (checkedBean != null) {
                    // Here MindAns is expected to hold the chosen option's id, since it is
                    // compared with OPTION_ID. The matching position replaces it with its letter,
                    // so a match at position 2 turns it into OPTS[2]. Adapter items are matched to
                    // the option list by position because the adapter was filled from that list.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                                if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals
                                        (checkedBean.getMindAns())) {
                                    checkedBean.setMindAns(StudyConstant.OPTS[i]);
                                    adapter.getItem(i).getMap().setChecked(true);
                                }
                                // The correct option is both checked and marked right, so it is
                                // highlighted whether or not it was the one chosen.
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals
                                        ("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }
                        // setFlage(true) is set before the full refresh that redraws every row
                        // with the new marks. Without a saved choice this whole block is skipped
                        // and no option is marked.
                        adapter.setFlage(true);
                        adapter.notifyDataSetChanged();
                    }
                    // A question never answered has no IsRight and is shown as not right.
                    if ("Y".equals(checkedBean.getIsRight())) {
                        correctAns.setText("你答对了，" + "正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns()
                                + "，正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
        }
    }
}
