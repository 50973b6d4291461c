/*
 * Shows one fill-in-the-blank exam question whose text is rendered as HTML in a WebView, with the
 * answer options listed below it. The user first taps a blank, which inputOnClick records, then
 * taps an option, which is stored in ansMap under that blank's number. The previous and next
 * buttons first score ansMap against the key into checkedBean through setCheckedBean, then post an
 * event carrying the question index. When opened with isShowAns, option taps are ignored, the
 * result and analysis are shown, and per-blank right or wrong states are built for btnTypeProcess
 * to hand back to the base class.
 */
package com.ixlavia.study.fragment.exam;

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
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudyExamPullFragment extends StudyAbstractHtmlFragment {

    TextView questionType;
    WebView questionContent;
    Button previousBtn;
    Button nextBtn;
    RecyclerView recyclerView;

    private TextView correctAns;
    private TextView analyAns;
    private ViewStub ansViewStub;
    private StudyPracticePullAdapter adapter;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Position of this question, sent back unchanged in the previous and next events.
     */
    private int index;
    private boolean isShowAns;
    private View mView;
    /**
     * Maps the blank number as a string ("1", "2", ...) to the chosen option text; a deselected
     * option leaves "" rather than removing the key.
     */
    private Map<String, String> ansMap = new HashMap<>();
    /**
     * Filled only in show-answer mode, keyed by the same blank numbers as ansMap.
     */
    private Map<String, BtnStatusBean> btnStatusBeanMap = new HashMap<>();
    /**
     * Null until a blank has been tapped; it is parsed as an int when an option is picked, so it
     * must hold a number.
     */
    private String mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so it is detached from any old parent before
        // being returned again and all setup below runs only once.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_exam_pull, container, false);
            initFindViewByID();
            initOnClick();
            // Both parcelables must be present: initView uses checkedBean and subjectBean without
            // null checks.
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            isShowAns = getArguments().getBoolean("isShowAns", false);
            initView();
            initData();
        }
        return mView;
    }

    private void initOnClick() {
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scoring runs before the event is posted so checkedBean already holds this
                // question's answer and score.
                setCheckedBean();
                EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedBean();
                EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
            }
        });
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (WebView) mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
        previousBtn = (Button) mView.findViewById(R.id.previousBtn);
        nextBtn = (Button) mView.findViewById(R.id.nextBtn);
    }

    @Override
    public void onDestroy() {
        // mView, and the WebView in it, is reused on the next onCreateView, so the WebView is
        // destroyed with the fragment, not with its view.
        if (questionContent != null) {
            questionContent.removeAllViews();
            questionContent.destroy();
        }
        super.onDestroy();
    }

    private void initView() {

        questionType.setText("选择填空题");

        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);

        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticePullAdapter();
        recyclerView.setAdapter(adapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Without change animations, toggling an option's checked state redraws its row in place
        // instead of cross-fading it.
        itemAnimator.setSupportsChangeAnimations(false);

        // The full question point is stored here first; setCheckedBean later overwrites it with
        // the points earned.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // In show-answer mode the options are read-only.
                if (isShowAns) {
                    return;
                }
                if (mIndex != null) {
                    adapter.notifyCheckState(i, Integer.parseInt(mIndex));
                    // The adapter has just toggled the item, so its checked state after the call
                    // decides whether the blank gets the option text or is cleared to "".
                    if (((StudyTopicOptionMapBean) adapter.getItem(i)).getMap().isChecked()) {
                        ansMap.put(mIndex, ((StudyTopicOptionMapBean) adapter.getItem(i)).getMap().getOPTION_CONTENT());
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
        if (subjectBean != null) {
            // If the question has no key, rightAns stays unset and setCheckedBean records nothing
            // for it.
            if(!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())){
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                adapter.setNewData(subjectBean.getOptionList());
            }
            if (isShowAns) {
                // A ViewStub can be inflated only once, so the stub reference is kept and later
                // only made visible again.
                if (ansViewStub == null) {
                    ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();
                    correctAns = (TextView) mView.findViewById(R.id.correctAns);
                    analyAns = (TextView) mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    // Example: mind answer "a, ,x" against key "a,b&c,d" gives blank 1 Right,
                    // blank 2 shown as " " and Wrong, blank 3 Wrong. String.split drops trailing
                    // empty strings, so a last blank saved as "" gets no entry here.
                    String[] arr = checkedBean.getMindAns().split(",");
                    String[] array = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < arr.length; i++) {
                        BtnStatusBean btnStatusBean = new BtnStatusBean();
                        if (!TextUtils.isEmpty(arr[i])) {
                            btnStatusBean.setText(arr[i]);
                        } else {
                            btnStatusBean.setText(" ");
                        }
                        btnStatusBean.setIndex(Integer.toString(i + 1));
                        // A blank beyond the length of the key keeps its default type.
                        if (i < array.length) {
                            // A blank whose key holds "&" alternatives is right for any of them,
                            // as setCheckedBean scores it.
                            if (!TextUtils.isEmpty(arr[i]) && Arrays.asList(array[i].split("&")).contains(arr[i])) {
                                btnStatusBean.setBtnType(BtnType.Right);
                            } else {
                                btnStatusBean.setBtnType(BtnType.Wrong);
                            }
                        }
                        btnStatusBeanMap.put(Integer.toString(i + 1), btnStatusBean);
                    }
                }
                // A question never answered has no IsRight and is shown as not right.
                if ("Y".equals(checkedBean.getIsRight())) {
                    // Green text for a right answer, orange-red for a wrong one.
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }

            }
            // The question HTML is loaded only when content is present; otherwise the WebView
            // stays empty.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                initWebView(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
            }
        }
    }

    @Override
    protected void inputOnClick(String index) {
        // Receives the number of the blank the user tapped in the HTML; it becomes the key used
        // when an option is picked next.
        mIndex = index;
    }

    @Override
    protected BtnStatusBean btnTypeProcess(String index) {
        // Returns null for any blank without an entry, which is every blank outside show-answer
        // mode.
        BtnStatusBean btnStatusBean = null;
        if (btnStatusBeanMap.containsKey(index)) {
            btnStatusBean = btnStatusBeanMap.get(index);
        }
        return btnStatusBean;
    }

    public void setCheckedBean() {
        // Without a key nothing is scored and the previous answer in checkedBean is left as it
        // was.
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] rightArr = checkedBean.getRightAns().split(",");
            int topicCount = rightArr.length;
            float topicPoint = 0;
            try {
                // Example: 10 points over 3 blanks gives 3.333 per blank. A point value that does
                // not parse as an integer is caught and leaves the share at 0, so the score
                // becomes 0.0.
                topicPoint = Integer.parseInt(subjectBean.getInfoBean().getSUBJECT_POINT()) / (float) topicCount;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The per-blank share is summed as it is and only the score is rounded to one decimal,
            // so 10 points over 3 blanks with three right answers score 10.0, not 9.9.
            double topicPointScale = topicPoint;
            double scores = 0;
            boolean isRight = false;
            for (int i = 0; i < rightArr.length; i++) {
                // a blank may accept several answers separated by "&"
                if (rightArr[i].contains("&")) {
                    String[] array = rightArr[i].split("&");
                    for (int j = 0; j < array.length; j++) {
                        // Each "&" alternative is compared separately with the answer for blank i
                        // + 1, so the comparison is exact and case-sensitive.
                        if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(array[j])) {
                            isRight = true;
                            scores += topicPointScale;
                        }
                    }
                } else {
                    if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(rightArr[i])) {
                        isRight = true;
                        scores += topicPointScale;
                    }
                }
            }
            StringBuffer sb = new StringBuffer();
            // Only as many blanks as the key has are written, so answers stored under higher
            // numbers are dropped.
            for (int i = 1; i <= topicCount; i++) {
                if (ansMap.get(Integer.toString(i)) != null) {
                    sb.append(ansMap.get(Integer.toString(i)) + ",");
                } else {
                    // An untouched blank is written as a single space, which keeps its position in
                    // the comma-separated answer; a cleared blank is written as an empty string.
                    sb.append(" ,");
                }
            }
            String mindAns = sb.toString();
            // The trailing comma is cut off, e.g. "a, ,x," becomes "a, ,x", and the same string is
            // stored as both answer and mind answer.
            checkedBean.setAnswer(mindAns.substring(0, mindAns.length() - 1));
            checkedBean.setMindAns(mindAns.substring(0, mindAns.length() - 1));
            // Locale.US keeps "." as the decimal separator whatever the device locale, so 6.666 is
            // stored as "6.7".
            checkedBean.setSubjectPoint(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(scores));
            // isRight becomes true as soon as any one blank matches, so a question with at least
            // one right blank is stored as "Y".
            if (isRight) {
                checkedBean.setIsRight("Y");
            } else {
                checkedBean.setIsRight("N");
            }
        }
    }

}
