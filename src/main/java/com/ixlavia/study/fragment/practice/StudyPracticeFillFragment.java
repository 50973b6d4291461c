/*
 * Shows a fill-in-the-blank question in a WebView, collects one answer per numbered blank, grades
 * the answers and writes the result into the shared checked bean. onCreateView reads the subject,
 * the checked bean and the review flag from the arguments, then initView and initData set the
 * labels and either show a review or show the live question. parseContentHtml turns each #n#
 * marker in the question HTML into an input element. Typed text reaches ansMap either from page
 * script through InputInterface or through the native input row that inputOnClick opens and
 * sureAns confirms. The check button grades ansMap against the right answers, and a second tap
 * posts StudyPracticeTopicEvent to move on.
 */
package com.ixlavia.study.fragment.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.fragment.StudyAbstractHtmlFragment;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StudyPracticeFillFragment extends StudyAbstractHtmlFragment {
    TextView questionType;
    WebView questionContent;
    EditText questionEdit;
    Button checkBtn;
    LinearLayout inputLayout;
    Button sureAns;
    private View mView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private boolean isShowAns;
    private ViewStub ansViewStub;
    private TextView correctAns, analyAns;
    /**
     * Answers keyed by the 1-based blank number as a string, as written by checkChange and
     * sureAns; a blank that was never filled has no entry.
     */
    private Map<String, String> ansMap = new HashMap<>();
    private WeakHandler handler = new WeakHandler();
    /**
     * Per-blank display state built in review mode from the stored answer, keyed the same way as
     * ansMap.
     */
    private Map<String, BtnStatusBean> btnStatusBeanMap = new HashMap<>();
    /**
     * Blank number chosen by the last inputOnClick; sureAns stores the typed text under it.
     */
    private String mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and kept. On later calls it is detached from its old parent,
        // since a view that still has a parent cannot be added again, and it is returned with its
        // answers and inflated answer panel intact. The arguments are read only on the first call.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_fill, container, false);
        initFindViewByID();
        // Listeners are set after the views are found, and initView uses checkedBean, so it must
        // run after the arguments are read.
        initOnClick();
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        isShowAns = getArguments().getBoolean("isShowAns", false);
        initView();
        initData();
        return mView;
    }

    private void initOnClick() {

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as state: initView sets the check label, and after
                // grading the label becomes the next-question label, so a second tap moves on
                // instead of grading again.
                if (checkBtn.getText().equals("核对答案")) {
                    // A ViewStub can be inflated only once, so the first reveal inflates it and
                    // looks up its text views; later reveals just make it visible.
                    if (ansViewStub == null) {
                        ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                        ansViewStub.inflate();//加载布局
                        correctAns = mView.findViewById(R.id.correctAns);
                        analyAns = mView.findViewById(R.id.analyAns);
                    } else {
                        ansViewStub.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                        RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                    }
                    if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
                        // ans stays 1 only while every blank matches, so one wrong blank makes the
                        // question wrong. Example: rightAns "a,b&c" with ansMap {1:"x", 2:"c"}
                        // gives wrong.
                        int ans = 1;
                        // Commas separate blanks and & separates the accepted alternatives within
                        // one blank, so blank i+1 is compared with rightAns[i].
                        String[] rightAns = checkedBean.getRightAns().split(",");
                        int allAns = rightAns.length;
                        for (int i = 0; i < rightAns.length; i++) {
                            boolean matched = false;
                            if (rightAns[i].contains("&")) {
                                String[] rightAns2 = rightAns[i].split("&");
                                for (int j = 0; j < rightAns2.length; j++) {
                                    if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(rightAns2[j])) {
                                        matched = true;
                                    }
                                }
                            } else {
                                if (ansMap.get(Integer.toString(i + 1)) != null && ansMap.get(Integer.toString(i + 1)).equals(rightAns[i])) {
                                    matched = true;
                                }
                            }
                            if (!matched) {
                                ans = 0;
                            }
                        }
                        // Builds the learner's answer with one slot per right-answer blank, using
                        // a space for an unfilled blank, then cuts the trailing comma. Example:
                        // three blanks with ansMap {1:"x", 3:"z"} give "x, ,z".
                        StringBuffer buffer = new StringBuffer();
                        for (int k = 1; k <= allAns; k++) {
                            if (ansMap.get(Integer.toString(k)) != null) {
                                buffer.append(ansMap.get(Integer.toString(k)) + ",");
                            } else {
                                buffer.append(" ,");
                            }

                        }
                        String ss = buffer.toString();
                        checkedBean.setAnswer(ss.substring(0, ss.length() - 1));
                        checkedBean.setMindAns(ss.substring(0, ss.length() - 1));
                        // The stored flag and the message both come from the same ans result, and
                        // the wrong-answer message quotes the answer string just saved.
                        if (ans != 0) {
                            checkedBean.setIsRight("Y");
                        } else {
                            checkedBean.setIsRight("N");
                        }
                        if (ans != 0) {
                            correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#4caf50"));
                        } else {
                            correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                            correctAns.setTextColor(Color.parseColor("#f4511e"));
                        }
                    }
                    // This runs even when there is no right answer; then nothing is graded or
                    // recorded, but the button still switches to the next-question label.
                    checkBtn.setText("下一题");
                } else if (checkBtn.getText().equals("下一题")) {
                    // The fragment only announces that the learner asked for the next question; it
                    // does not move on by itself.
                    EventBus.getDefault().post(new StudyPracticeTopicEvent());
                }
            }
        });

        sureAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry is refused with a toast and leaves the input row open. Otherwise
                // the text is saved for the current blank, and the row is hidden and cleared for
                // the next blank.
                if (!TextUtils.isEmpty(questionEdit.getText().toString())) {
                    ansMap.put(mIndex, questionEdit.getText().toString());
                    inputLayout.setVisibility(View.GONE);
                    questionEdit.setText("");
                } else {
                    ToastTool.showToast("请先输入答案", 2);
                }
            }
        });

    }

    private void initFindViewByID() {
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        questionEdit = mView.findViewById(R.id.questionEdit);
        checkBtn = mView.findViewById(R.id.checkBtn);
        sureAns = mView.findViewById(R.id.sureAns);
        inputLayout = mView.findViewById(R.id.inputLayout);
    }

    private void initView() {
        questionType.setText("填空题");
        checkBtn.setText("核对答案");
        // Records which question this checked bean belongs to before any grading writes into it.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        sureAns.setText("确定");
        inputLayout.setVisibility(View.GONE);
    }

    private void initData() {
        if (null != subjectBean) {
            // The right answer is copied from the subject only when the subject has one; otherwise
            // any right answer already in the checked bean is kept.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }

            // Review mode: the answer panel is shown at once from the answer saved earlier, and
            // the button goes straight to the next-question label, so no regrading happens.
            if (isShowAns) {
                checkBtn.setText("下一题");

                if (ansViewStub == null) {
                    ansViewStub = mView.findViewById(R.id.stub_ansLayout);
                    ansViewStub.inflate();//加载布局
                    correctAns = mView.findViewById(R.id.correctAns);
                    analyAns = mView.findViewById(R.id.analyAns);
                } else {
                    ansViewStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAns);
                }
                // Marks each saved blank against the right answer at the same position. Example:
                // saved "a, ,c" and right "a,b,d" give blank 1 Right, blank 2 with text " " Wrong,
                // and blank 3 Wrong; saved blanks beyond the count of right blanks get no type.
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    String[] mind = checkedBean.getMindAns().split(",");
                    String[] right = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < mind.length; i++) {
                        BtnStatusBean bean = new BtnStatusBean();
                        if (!TextUtils.isEmpty(mind[i])) {
                            bean.setText(mind[i]);
                        } else {
                            bean.setText(" ");
                        }
                        bean.setIndex(Integer.toString(i + 1));//从1开始
                        if (i < right.length) {
                            if (!TextUtils.isEmpty(mind[i]) && mind[i].equals(right[i])) {
                                bean.setBtnType(BtnType.Right);
                            } else {
                                bean.setBtnType(BtnType.Wrong);
                            }
                        }
                        btnStatusBeanMap.put(Integer.toString(i + 1), bean);
                    }
                }

                // A question never answered has no IsRight and is shown as not right.
                if ("Y".equals(checkedBean.getIsRight())) {
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAns.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            // The question is rendered only when there is content, and the "input" bridge lets
            // page script call InputInterface.checkChange.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                initWebView(questionContent, subjectBean.getInfoBean().getQASTORE_CONTENT());
                questionContent.addJavascriptInterface(new InputInterface(), "input");
            }
        }
    }

    /**
     * Reached from InputInterface; a later call for the same blank overwrites the earlier answer.
     */
    private void checkChange(String name, String ans) {
        ansMap.put(name, ans);
    }

    @Override
    protected String parseContentHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Each pass takes the first #...# marker, builds its replacement and replaces every copy
        // of that marker, so the loop ends once no marker is left. Example: "Capital: #1#."
        // becomes an input whose onInput passes 1 and the typed value to checkChange.
        Pattern pattern = Pattern.compile("#(.*?)#");
        Matcher matcher;
        String imgPath;
        while ((matcher = pattern.matcher(html)).find()) {
            imgPath = matcher.group();
            String index = imgPath.replace("#", "").replace("#", "");
            String path = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + index + ",this.value)\" /></input>";
            // Because btnTypeProcess here returns null, each marker becomes a plain input. The
            // coloured links and the prefilled input apply only when it returns a bean, and a
            // blank text then falls back to the index.
            BtnStatusBean bean = btnTypeProcess(index);
            if (bean != null) {
                String text = bean.getText();
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                    text=index;
                }
                if (bean.getBtnType() == BtnType.Selected) {
                    path = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_blue\">" + text + "</a>";
                } else if (bean.getBtnType() == BtnType.Right) {
                    path = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_green\">" + text + "</a>";
                } else if (bean.getBtnType() == BtnType.Wrong) {
                    path = "<a href=\"javascript:jsInterface.call('" + index + "');\" class=\"btn_orange\">" + text + "</a>";
                } else if (bean.getBtnType() == BtnType.Current) {
                    path = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + text + ",this.value)\" value=\"" + text + "\" /></input>";
                }
            }
            html = html.replace(imgPath, path);
        }
        return html;
    }

    @Override
    protected void inputOnClick(String index) {
        mIndex = index;
        handler.post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(ansMap.get(mIndex))) {
                    questionEdit.setText(ansMap.get(mIndex));
                }
            }
        });
    }

    @Override
    protected BtnStatusBean btnTypeProcess(String index) {
        return null;
    }

    protected class InputInterface {
        @JavascriptInterface
        public void checkChange(String name, String ans) {
            StudyPracticeFillFragment.this.checkChange(name, ans);
        }
    }
}
