/*
 * Shows one multiple-choice practice question and lets the learner check it themselves. The
 * arguments supply the subject, an answer record and a show-answer flag, and the inflated view is
 * cached across onCreateView calls. Each option tap rescans every row and rebuilds the record's
 * comma-joined option ids, position labels and right/wrong flag from the checked ones. The single
 * button works as a two-step switch by its text: "核对答案" reveals the analysis and verdict, locks
 * the options and relabels itself "下一题", and a press then posts StudyPracticeTopicEvent. In
 * show-answer mode the fragment opens already on "下一题", with the stored choices and the correct
 * options marked.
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
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:多选题
 **/
public class StudyPracticeCheckBoxFragment extends Fragment {
    /**
     * Cached layout: only the first onCreateView inflates it, binds views and reads the arguments.
     */
    private View mView;
    private StudySubjectBean studySubjectBean;

    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;

    private StudyPracticeCheckboxAdapter adapter;
    Button checkBtn;
    /**
     * Set when the learner checks the answer and never cleared here, so selection stays locked for
     * the rest of this fragment's life.
     */
    private boolean isChecked;//是否已核对答案，核对后不允许再选择


    /**
     * Answer record from the "CheckedBean" argument; option taps fill answer, mindAns and isRight,
     * and initData fills rightAns.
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
            mView = inflater.inflate(R.layout.study_fragment_radio, container, false);
            initFindViewByID();
            initOnClick();
            // Both parcelables must be present, since initView uses studySubjectBean and
            // checkedBean without null checks.
            studySubjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            isShowAns = getArguments().getBoolean("isShowAns", false);
            initView();
            initData();
        }
        return mView;
    }

    private void initOnClick() {
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the only state for this button, so the labels set in initView
                // and initData must match these literals exactly.
                if (checkBtn.getText().equals("核对答案")) {
                    //展示答案
                    isChecked = true;
                    // The stub is inflated on the first check only, because a ViewStub cannot be
                    // inflated twice; afterwards the existing panel is just shown.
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

                    // With nothing ever selected, getIsRight() is null: no result line is written,
                    // but the button still moves on to "下一题".
                    if (checkedBean != null && checkedBean.getIsRight() != null) {
                        if ("Y".equals(checkedBean.getIsRight())) {//选择正确
                            correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#4caf50"));
                        } else {
                            correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#f4511e"));
                        }
                    }
                    // Relabelling moves the button to its second state, so the next press takes
                    // the branch below and posts the event instead.
                    checkBtn.setText("下一题");
                } else if (checkBtn.getText().equals("下一题")) {
                    //下一题
                    EventBus.getDefault().post(new StudyPracticeTopicEvent());
                }
            }
        });
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (TextView) mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        checkBtn = (Button) mView.findViewById(R.id.checkBtn);
    }

    private void initView() {
        //标题
        questionType.setText("多选题");

        // The initial label puts the button in the check state; initData overrides it in
        // show-answer mode.
        checkBtn.setText("核对答案");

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
        adapter = new StudyPracticeCheckboxAdapter();
        recyclerView.setAdapter(adapter);
        //去掉默认动画
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // Only the topic id is copied into the record here, before any tap.
        checkedBean.setTopicId(studySubjectBean.getInfoBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Taps are ignored once the answer has been checked or when opened in show-answer
                // mode.
                if (isChecked || isShowAns) {
                    return;
                }

                adapter.notifyCheckState(i);

                // Rather than adjusting the previous answer, each tap rebuilds it from the checked
                // state of every row in list order.
                StringBuffer buffer = new StringBuffer();
                StringBuffer idBuffer = new StringBuffer();

                // Counts rows so each checked one gets the label at its position in OPTS.
                int index = 0;
                // Starts true and is cleared by any checked row not flagged "Y", so it covers the
                // chosen rows only, not whether all correct rows were chosen.
                boolean isCurRight = true;//当前选中答案都正确
                for (StudyTopicOptionMapBean map : adapter.getData()) {
                    if (map.getMap().isChecked()) {
                        buffer.append(StudyConstant.OPTS[index] + ",");
                        idBuffer.append(map.getMap().getOPTION_ID() + ",");

                        if (!map.getMap().getIS_ANSWER().equals("Y")) {//判断选择的是否都正确
                            isCurRight = false;
                        }
                    }

                    index++;
                }

                // Both buffers end with a comma that is cut off; with rows 0 and 2 checked and ids
                // "11" and "33", signId is "11,33" and mindAns is OPTS[0] and OPTS[2] joined by a
                // comma.
                String back = idBuffer.toString();
                if (back.length() > 0) {
                    String signId = back.substring(0, back.length() - 1);
                    checkedBean.setAnswer(signId);

                    String ans = buffer.toString();
                    checkedBean.setMindAns(ans.substring(0, ans.length() - 1));

                    if (isCurRight) {//判断选择的是否都正确
                        // Completeness is judged by comparing string lengths with the tapped row's
                        // QASTORE_ANS, less one trailing comma: for "11,33," maxLen is 5, so "11"
                        // (length 2) gives "N" and "11,33" gives "Y".
                        int maxLen = adapter.getItem(i).getMap().getQASTORE_ANS().length();
                        if (adapter.getItem(i).getMap().getQASTORE_ANS().endsWith(",")) {
                            maxLen = maxLen - 1;
                        }

                        if (signId.length() != maxLen) { //判断选择的数量是否和正确答案一样

                            checkedBean.setIsRight("N");
                        } else {
                            checkedBean.setIsRight("Y");
                        }
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    // With no row checked the record goes back to no answer and counts as wrong.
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

            // With no options nothing is listed and rightAns is not set.
            if (studySubjectBean.getOptionList() == null || studySubjectBean.getOptionList().size() == 0) {
            } else {
                //选项列表
                adapter.setNewData(studySubjectBean.getOptionList());

                // Correct answers are joined as position labels; with rows 1 and 3 flagged "Y",
                // rightAns becomes OPTS[1] and OPTS[3] joined by a comma.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < studySubjectBean.getOptionList().size(); i++) {
                    if (studySubjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        buffer.append(StudyConstant.OPTS[i] + ",");
                    }
                }

                String res = buffer.toString();
                checkedBean.setRightAns(res.substring(0, res.length() - 1));
            }

            if (isShowAns) {
                // Review mode skips the check step, so the button starts in its "next question"
                // state.
                checkBtn.setText("下一题");

                // Same one-time stub inflation as in the check handler.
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
                    if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                        //显示考生选中答案
                        String[] mindAns = checkedBean.getMindAns().split(",");

                        StringBuffer buffer = new StringBuffer();
                        if (studySubjectBean.getOptionList() == null || studySubjectBean.getOptionList().size() == 0) {

                        } else {
                            for (int i = 0; i < studySubjectBean.getOptionList().size(); i++) {
                                // Correct rows are marked checked and right as well, so the review
                                // shows both the learner's picks and the full correct answer.
                                if (studySubjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                    adapter.getItem(i).getMap().setChecked(true);
                                    adapter.getItem(i).getMap().setRight(true);
                                }

                                for (int j = 0; j < mindAns.length; j++) {
                                    if (studySubjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(mindAns[j])) {
                                        buffer.append(StudyConstant.OPTS[i] + ",");
                                        adapter.getItem(i).getMap().setChecked(true);
                                    }
                                }

                            }
                        }

                        // mindAns is replaced by the rebuilt labels only if at least one part
                        // matched an option id; otherwise the stored value stays as it was.
                        if (buffer.length() > 0) {
                            checkedBean.setMindAns(buffer.toString().substring(0, buffer.length() - 1));
                        }

                        adapter.setFlag(true);
                        // The flags were set directly on the items, so a full refresh is needed
                        // for the rows to redraw.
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
