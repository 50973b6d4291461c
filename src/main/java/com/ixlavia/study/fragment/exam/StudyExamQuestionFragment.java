/*
 * Shows one open-ended exam question and records the typed answer into the checked-answer bean
 * passed in the arguments. It moves between questions by posting previous and next EventBus events
 * that carry its index. When the arguments ask to show answers, the input and photo areas are
 * hidden and an analysis stub is inflated. In auto mode a second stub lets the user enter a
 * self-score, which is checked against the question's point value and stored in the rating bean.
 * If photos were picked, the next button hands their paths to the presenter's compress instead of
 * navigating, and navigation then happens in uploadPhotoSuccess once the returned URLs are
 * appended to the answer as img tags.
 */
package com.ixlavia.study.fragment.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.office.ImageActivity;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.mvp.studyUpload.StudyUploadPresenter;
import com.ixlavia.study.mvp.studyUpload.StudyUploadView;
import com.ixlavia.study.widget.StudyGridImageView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class StudyExamQuestionFragment extends MvpFragment<StudyUploadPresenter> implements StudyUploadView {

    private View mView;

    TextView questionType;

    TextView questionContent;

    EditText questionEdit;

    Button previousBtn;

    Button nextBtn;

    StudyGridImageView mMultiImagView;

    LinearLayout mLayoutPhoto;

    RelativeLayout mRlAddPhoto;

    private ViewStub ansViewStub,ratingViewStub;

    private TextView correctAns, analyAns;//正确答案、答案解析

    private EditText selfRatingMyScore;//我的分数

    private TextView selfRatingScore;//应得分数

    private Button myScoreSubmit;//评分按钮

    private StudySubjectBean subjectBean;

    private StudyVideoTopicCheckedBean checkedBean;

    /**
     * Paths returned by the image picker; null until the first successful pick, and replaced as a
     * whole by each later pick.
     */
    private ArrayList<String> mSelectPath;

    private StudyRatingBean ratingBean;

    /**
     * Position of this question, echoed back in every previous and next event so the receiver
     * knows which page sent it.
     */
    private int index;

    /**
     * isShowAns switches to read-only review; auto adds the self-rating area, but only inside
     * review mode.
     */
    private boolean isShowAns,auto;

    private WaitDialog dialog;


    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_IMAGE = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached, so arguments are read and views set up only on the first
        // call. A later call only detaches the view from its old parent, because a view that still
        // has a parent cannot be added to a new container.
        if (mView != null){
            ViewGroup parent = (ViewGroup)mView.getParent();
            if (parent != null){
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.study_fragment_exam_question, container, false);
            // Must run before initOnClick, which sets listeners on the fields found here.
            initFindViewByID();
            initOnClick();
            // initView dereferences subjectBean and checkedBean without null checks, so both
            // arguments must be present.
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            isShowAns = getArguments().getBoolean("isShowAns",false);
            auto = getArguments().getBoolean("auto",false);
            ratingBean = getArguments().getParcelable("Rating");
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
                // Outside review mode with at least one picked photo, navigation waits for the
                // upload. In review mode, or with no photos, the next event is posted at once.
                if (!isShowAns && mSelectPath != null && mSelectPath.size() > 0){
                    mvpPresenter.compress(mSelectPath);
                } else {
                    EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
                }
            }
        });

        mRlAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });

    }

    private void initFindViewByID() {
        questionType = (TextView)mView.findViewById(R.id.questionType);
        questionContent = (TextView)mView.findViewById(R.id.questionContent);
        questionEdit = (EditText)mView.findViewById(R.id.questionEdit);
        previousBtn = (Button)mView.findViewById(R.id.previousBtn);
        nextBtn = (Button)mView.findViewById(R.id.nextBtn);
        mMultiImagView = (StudyGridImageView)mView.findViewById(R.id.multiImagView);
        mRlAddPhoto = (RelativeLayout)mView.findViewById(R.id.rl_add_photo);
        mLayoutPhoto = (LinearLayout)mView.findViewById(R.id.layout_photo);
    }

    private void initView() {
        questionType.setText("问答题");
        // The open question is given fixed values: IsRight "Y" and SubjectPoint "0", whatever is
        // typed.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setIsRight("Y");
        checkedBean.setSubjectPoint("0");

        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Answer and mindAns both receive the full plain text on every edit; image tags
                // are added only later, in uploadPhotoSuccess.
                checkedBean.setAnswer(questionEdit.getText().toString());
                checkedBean.setMindAns(questionEdit.getText().toString());
            }
        });
    }

    private void initData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())){
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            // The right answer is taken from the template only when the template is non-empty;
            // otherwise the bean keeps its current value.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())){
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }

            if (isShowAns) { //要展示答案区域
                questionEdit.setVisibility(View.GONE);
                mLayoutPhoto.setVisibility(View.GONE);
                // A ViewStub can be inflated only once, so the stub reference doubles as the flag
                // that it has already been inflated.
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
                if (auto){//自动模式下
                    if (ratingViewStub == null){
                        ratingViewStub = (ViewStub)mView.findViewById(R.id.stub_ratingLayout);
                        ratingViewStub.inflate();
                        selfRatingScore = (TextView)mView.findViewById(R.id.selfRatingScore);
                        selfRatingMyScore = (EditText)mView.findViewById(R.id.selfRatingMyScore);
                        myScoreSubmit = (Button)mView.findViewById(R.id.myScoreSubmit);
                    } else {
                        ratingViewStub.setVisibility(View.VISIBLE);
                    }
                    // The button's text doubles as its state. "评分" means the score field is
                    // editable and a tap validates it; "修改" means the score is locked and a tap
                    // unlocks it.
                    myScoreSubmit.setText("评分");
                    myScoreSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (myScoreSubmit.getText().toString().equals("评分")) {
                                checkScore();
                            } else if (myScoreSubmit.getText().toString().equals("修改")) {
                                selfRatingMyScore.setEnabled(true);
                                myScoreSubmit.setText("评分");
                            }
                        }
                    });
                    // Shows the question's total points beside the score field, e.g. "本题共10分 应得 :
                    // " when SUBJECT_POINT is "10".
                    selfRatingScore.setText("本题共" + subjectBean.getInfoBean().getSUBJECT_POINT() + "分 应得 : ");
                }
            }
        }
    }

    /**
     * Scoring is skipped silently when the question has no point value. A non-numeric point value
     * makes Double.parseDouble throw; a non-numeric entered score is ignored.
     */
    private void checkScore() {
        if (TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
        } else {
            double subjectScore = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            if (!TextUtils.isEmpty(selfRatingMyScore.getText().toString())) {
                double myScore;
                try {
                    myScore = Double.parseDouble(selfRatingMyScore.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // With 10 points, an entry of 12 gives the greater-than toast, while 0 or any
                // negative value gives the less-than-0 toast. An entry of 7.5 is accepted, locking
                // the field and switching the button to "修改".
                if (myScore > 0) {
                    if (myScore > subjectScore) {
                        Toast.makeText(getActivity().getApplicationContext(), "评分不能大于本题分值", Toast.LENGTH_SHORT).show();
                    } else {
                        // Stores the text exactly as typed, not the parsed number, so "7.50" is
                        // saved as "7.50".
                        ratingBean.setRating(selfRatingMyScore.getText().toString());
                        selfRatingMyScore.setEnabled(false);
                        myScoreSubmit.setText("修改");
                    }
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "评分不能小于0", Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastTool.showToast("自评分不能为空",Toast.LENGTH_SHORT);
            }
        }
    }

    private void choosePhoto() {
        // The picker is opened with the camera shown, a limit of 9 images, and multi-select mode.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 设置模式：多选
        intent.putExtra("select_count_mode", 1);
        // 默认选择图片,回显
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putStringArrayListExtra("default_list", mSelectPath);
        }
        // Started from the fragment rather than its activity, so the result is delivered to this
        // fragment's onActivityResult.
        StudyExamQuestionFragment.this.startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 获取返回的图片列表
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The returned list replaces the earlier selection entirely, so images removed in the
            // picker are dropped here too.
            List<String> path = data.getStringArrayListExtra("select_result");
            mSelectPath = (ArrayList<String>) path;
            if (mSelectPath != null && mSelectPath.size() > 0) {
                mMultiImagView.setList(mSelectPath);

                // The listener reads mSelectPath when it is clicked, so each position indexes the
                // selection current at that moment.
                mMultiImagView.setOnItemClickListener(new StudyGridImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(),ImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ImagePath",mSelectPath.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        }
        // Called for every request code, so results meant for the base class still reach it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected StudyUploadPresenter createPresenter() {
        return new StudyUploadPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused across calls, and cannot be dismissed by touching
        // outside it.
        if (dialog == null){
            dialog = new WaitDialog(getContext(), R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()){
            dialog.cancel();
        }
    }

    @Override
    public void uploadPhotoSuccess(ArrayList<String> imgUrl) {
        // For URLs a and b, imgUrlStr becomes <img src="a"><img src="b">, appended directly after
        // the typed text. A null or empty list stores nothing and posts no next event.
        if (imgUrl != null && imgUrl.size() > 0){
            String imgUrlStr = "";
            for (int i = 0;i<imgUrl.size();i++){
                imgUrlStr = imgUrlStr+ "<img src=\""+imgUrl.get(i)+"\">";
            }

            checkedBean.setAnswer(questionEdit.getText().toString()+imgUrlStr);
            checkedBean.setMindAns(questionEdit.getText().toString()+imgUrlStr);


            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        }
    }

}
