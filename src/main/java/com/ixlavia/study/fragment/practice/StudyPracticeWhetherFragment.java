/*
 * Shows one true/false practice question and records the learner's pick in a checked-answer bean
 * that arrives with it; it reuses the single-choice layout and option adapter. onCreateView takes
 * the question, the bean and a review flag from the arguments. initView sets up the option list
 * and its click handler, and initData renders the content; in review mode it also marks the stored
 * choice and the right option. Option clicks and both init methods write into the bean. The check
 * button works in two presses: the first opens the answer panel, and the second posts a
 * StudyPracticeTopicEvent on the default EventBus.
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

/**
 * Describe: 是非题Fragment
 */
public class StudyPracticeWhetherFragment extends Fragment {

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

        // When the fragment already has a view, that view is returned again after being removed
        // from any previous parent. The arguments are not reread, so the click state and the bean
        // stay as they were.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                //当 View 存在父节点时，从父节点中移除
                parent.removeView(mView);
            }
            return mView;
        }
        // Both parcelables must be present, because initView calls methods on them. The argument
        // fields must be filled before initView, and initView must run before initData because it
        // creates the adapter initData uses.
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
        // The label decides what a press does: "核对答案" opens the answer panel and relabels the
        // button "下一题", and "下一题" requests the next question. Review mode starts the button at
        // "下一题", so there only the event is posted.
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBtn.getText().equals("核对答案")) {
                    // Once set, isChecked makes the item listener ignore further option clicks, so
                    // the result stays as first shown.
                    isChecked = true;
                    // initData may already have inflated this stub. It is inflated only once,
                    // together with the lookup of its two text views, and afterwards only shown
                    // again, because a ViewStub throws if inflated twice.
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
                    // Before any option has been clicked IsRight is still null. No result line is
                    // written then, but the button still advances to "下一题".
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
                    // Nothing else happens here; the subscriber to StudyPracticeTopicEvent decides
                    // what comes next.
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
        // The true/false label is the only visible difference from the single-choice screen; the
        // layout and adapter are shared.
        questionType.setText("是非题");
        checkBtn.setText("核对答案");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticeRadioAdapter();
        // Change animations are switched off below, so a toggled option redraws in place instead
        // of cross-fading. The cast relies on the RecyclerView's default item animator.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Setting the topic id up front lets the bean identify its question even when no option is
        // chosen.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Picks are taken only before checking and outside review mode. After
                // notifyCheckState(i) updates the adapter, the item's isChecked flag shows whether
                // position i is now selected or cleared.
                if (!isChecked && !isShowAns) {
                    adapter.notifyCheckState(i);
                    if (adapter.getItem(i).getMap().isChecked()) {
                        // The bean keeps both the option id (Answer) and the letter for the
                        // position (MindAns), so choosing position 0 stores OPTS[0]. There can be
                        // no more options than OPTS has entries.
                        checkedBean.setAnswer(adapter.getItem(i).getMap().getOPTION_ID());
                        if (adapter.getItem(i).getMap().getIS_ANSWER().equals("Y")) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        checkedBean.setMindAns(StudyConstant.OPTS[i]);
                    } else {
                        // Clearing a pick sets IsRight to "N", not null, so checking afterwards
                        // writes the wrong-answer line.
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
            // Each IS_ANSWER value must be non-null. The last option marked "Y" sets RightAns: for
            // two options marked Y, N, RightAns is OPTS[0].
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                adapter.setNewData(subjectBean.getOptionList());
                for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                    if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals
                            ("Y")) {
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);
                    }
                }
            }
            // In review mode the button starts as "下一题", the answer panel opens immediately, and
            // isShowAns blocks option clicks.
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
                    // MindAns arrives here as the chosen option's id and is swapped for its letter
                    // at the matching position, so an id found at position 1 becomes OPTS[1].
                    // Adapter items are matched by position, since the adapter was filled from
                    // this option list.
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                                if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals
                                        (checkedBean.getMindAns())) {
                                    checkedBean.setMindAns(StudyConstant.OPTS[i]);
                                    adapter.getItem(i).getMap().setChecked(true);
                                }
                                // The right option is checked and flagged right, so it shows even
                                // when the learner chose another.
                                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals
                                        ("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }
                        // setFlage(true) is set before the full refresh that redraws all rows with
                        // these marks. If no choice was saved, this block is skipped and no option
                        // is marked.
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
