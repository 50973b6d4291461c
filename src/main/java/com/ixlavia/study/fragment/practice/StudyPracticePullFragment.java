/*
 * Shows a fill-in-the-blank question whose HTML goes to a WebView; the learner picks a blank, then
 * taps an option in the list to fill it. The base class passes the chosen blank to inputOnClick,
 * and each option tap writes that option's text into ansMap under the blank's number. onClick
 * grades ansMap against the comma-separated right answer, where "&" separates accepted
 * alternatives within one blank. It stores the joined answer and a Y/N flag on checkedBean, shows
 * the analysis and turns the button into a next-question trigger. With isShowAns set, the saved
 * answer is instead rebuilt per blank into btnStatusBeanMap, and the result is shown at once.
 */
package com.ixlavia.study.fragment.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.studypractice.StudyPracticePullAdapter;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 填空拖拽
 */
public class StudyPracticePullFragment extends StudyAbstractHtmlFragment {
    TextView questionType;
    WebView questionContent;
    RecyclerView recyclerView;
    Button checkBtn;

    /**
     * Cached root view, so repeat calls to onCreateView skip view lookup, argument reading and
     * setup.
     */
    private View mView;
    private StudyPracticePullAdapter adapter;
    /**
     * Blank number as a string, for example "2"; it stays null until a blank is chosen, and the
     * item click parses it with Integer.parseInt.
     */
    private String mIndex;//空格
    /**
     * Maps a blank number ("1", "2", …) to the chosen option text, or to "" when that option ends
     * up unchecked; onClick reads it to grade and build the answer string.
     */
    private Map<String, String> ansMap = new HashMap<>();
    /**
     * Filled only in show-answer mode, keyed like ansMap, with each blank's saved text and its
     * Right or Wrong state.
     */
    private Map<String, BtnStatusBean> btnStatusBeanMap = new HashMap<>();

    private ViewStub ansViewStub;
    private TextView correctAns;
    private TextView analyAns;

    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Review mode: option taps are ignored and the result is shown without checking.
     */
    private boolean isShowAns;//是否显示答案


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained view is detached from its old parent before being returned, because a view
        // can have only one parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_pull, container, false);
        ButterKnife.bind(this, mView);
        initFindViewByID();
        // Arguments must hold both beans, because initView dereferences subjectBean and
        // checkedBean without a null check.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (WebView) mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        checkBtn = (Button) mView.findViewById(R.id.checkBtn);
    }

    @Override
    public void onDestroy() {
        // Clears and destroys the WebView when the fragment goes so it releases its resources; the
        // cached view is reused until then.
        if (questionContent != null) {
            questionContent.removeAllViews();
            questionContent.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void inputOnClick(String index) {
        // Stored unparsed; it must be a decimal number, or the item click's parseInt throws.
        mIndex = index;
    }

    @Override
    protected BtnStatusBean btnTypeProcess(String ansPos) {
        return null;
    }

    private void initView() {
        questionType.setText("选择填空题");
        checkBtn.setText("核对答案");

        DividerLine dl = new DividerLine(1);
        dl.setSize(1);
        dl.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dl);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new StudyPracticePullAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Ties the result held in checkedBean to this question's id.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isShowAns) {
                    return;
                }
                if (mIndex != null) {
                    // The adapter updates the option's check state for this blank, and the state
                    // read right after decides the entry. For example, with blank "2" selected,
                    // tapping a checked option stores its content under "2"; tapping an unchecked
                    // one stores "".
                    adapter.notifyCheckState(position, Integer.parseInt(mIndex));
                    if (((StudyTopicOptionMapBean) adapter.getItem(position)).getMap().isChecked()) {
                        ansMap.put(mIndex, ((StudyTopicOptionMapBean) adapter.getItem(position)).getMap().getOPTION_CONTENT());
                    } else {
                        ansMap.put(mIndex, "");
                    }
                } else {
                    ToastTool.showToast("请先选择空格", 2);
                }
            }
        });
    }

    private void initData() {
        if (subjectBean  != null) {
            // The right answer is copied only when non-empty, so any value already on checkedBean
            // is otherwise kept.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                adapter.setNewData(subjectBean.getOptionList());
            }
            if (isShowAns) {
                checkBtn.setText("下一题");
                // The stub inflates only once; afterwards the layout is reached through correctAns
                // and analyAns.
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
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    // split(",") drops trailing empty strings, so a saved "A,B," yields two
                    // blanks, not three.
                    String[] mindAns = checkedBean.getMindAns().split(",");//我的答案
                    String[] rigtAns = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");//正确答案
                    for (int i = 0; i < mindAns.length; i++) {
                        BtnStatusBean btnStatusBean = new BtnStatusBean();//key ---> index
                        if (!TextUtils.isEmpty(mindAns[i])) {
                            btnStatusBean.setText(mindAns[i]);//显示的文本为答案本身
                        } else {
                            btnStatusBean.setText(" ");
                        }
                        btnStatusBean.setIndex(Integer.toString(i + 1));
                        // A blank is Right only when it is non-empty and equals the right answer
                        // at the same position. Example: mine "A,,C", right "A,B,D" gives 1 Right,
                        // 2 shown as " " and Wrong, 3 Wrong. Blanks past the right answer's length
                        // get no type.
                        if (i < rigtAns.length) {
                            if (!TextUtils.isEmpty(mindAns[i]) && mindAns[i].equals(rigtAns[i])) {
                                btnStatusBean.setBtnType(BtnType.Right);
                            } else {
                                btnStatusBean.setBtnType(BtnType.Wrong);
                            }
                        }
                        btnStatusBeanMap.put(Integer.toString(i + 1), btnStatusBean);
                    }
                }

                // The result line comes from the saved flag; when it is null, correctAns is left
                // as inflated.
                if (checkedBean.getIsRight() != null) {
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAns.setTextColor(Color.parseColor("#f4511e"));
                    }
                }
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                // The question body is loaded last, through the base class's WebView setup.
                initWebView(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
            }
        }
    }

    public void onClick() {
        // The button label acts as the state: "核对答案" grades the answer, and "下一题" asks for the
        // next question.
        if (checkBtn.getText().equals("核对答案")) {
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

            // Grading runs only when a right answer exists; otherwise only the analysis appears
            // and the label flips.
            if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
                String[] rigtAns = checkedBean.getRightAns().split(",");
                int blanks = rigtAns.length;
                // Right only when every blank matches.
                boolean isRight = true;
                // Each blank must match one of its alternatives; a blank missing from ansMap never
                // matches. Example: right "A&B,C" with ansMap {"1":"B","2":"D"} matches blank 1
                // through "B" but fails blank 2, so the answer is wrong.
                for (int i = 0; i < rigtAns.length; i++) {
                    boolean matched = false;
                    if (rigtAns[i].contains("&")) {//多个可选答案
                        String[] temp = rigtAns[i].split("&");
                        for (int j = 0; j < temp.length; j++) {
                            if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(temp[j])) {
                                matched = true;
                            }
                        }
                    } else {
                        if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(rigtAns[i])) {
                            matched = true;
                        }
                    }
                    if (!matched) {
                        isRight = false;
                    }
                }

                StringBuffer ansStr = new StringBuffer();
                // The answer has exactly as many slots as the right answer; an unfilled blank
                // becomes " " and ansMap keys beyond that count are dropped. Example: two blanks
                // with ansMap {"1":"B"} build "B, ," and trim to "B, ".
                for (int i = 1; i <= blanks; i++) {
                    if (ansMap.get(Integer.toString(i)) != null) {
                        ansStr.append(ansMap.get(Integer.toString(i)) + ",");
                    } else {
                        ansStr.append(" ,");
                    }
                }
                String str = ansStr.toString().substring(0, ansStr.toString().length() - 1);
                // The same trimmed string is stored as both answer and mindAns, which show-answer
                // mode later splits per blank.
                checkedBean.setAnswer(str);
                checkedBean.setMindAns(ansStr.toString().substring(0, ansStr.toString().length() - 1));
                if (isRight) {
                    checkedBean.setIsRight("Y");
                } else {
                    checkedBean.setIsRight("N");
                }
                if (isRight) {
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }

            }
            // The label flips even when nothing was graded, so the next tap posts the event.
            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            //请求下一题
            EventBus.getDefault().post(new StudyPracticeTopicEvent());
        }
    }
}
