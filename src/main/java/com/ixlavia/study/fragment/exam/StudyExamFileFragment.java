/*
 * Shows one attachment-type exam question as the view half of an MVP pair whose StudyFilePresenter
 * uploads a picked photo or document. Tapping the attachment row opens a chooser while nothing is
 * attached; once an upload returns, the row shows the file name and a tap opens the file, by its
 * extension, in a web viewer or an image screen. The answer record from the arguments is marked
 * right with zero points at the start and receives the uploaded path and name as its answer. With
 * the auto flag, a rating area takes a typed score, checks it against the question's points and
 * stores it in the rating bean. The rating button switches between a submit label and an edit
 * label.
 */
package com.ixlavia.study.fragment.exam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyExamFileWebActivity;
import com.ixlavia.study.activitys.office.ImageActivity;
import com.ixlavia.study.bean.StudyFileUploadBean;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.mvp.studyfile.StudyFilePresenter;
import com.ixlavia.study.mvp.studyfile.StudyFileView;
import com.zzhoujay.richtext.RichText;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyExamFileFragment extends MvpFragment<StudyFilePresenter> implements StudyFileView {

    private View mView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private int index;
    /**
     * Set only by a successful upload; while it is empty, taps on an attached file do nothing.
     */
    private String fileUrl;
    private boolean auto;
    private StudyRatingBean ratingBean;
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Picked photo URIs accumulate here and are passed back to the photo picker as its preselected
     * files.
     */
    private ArrayList<Uri> uriArrayList = new ArrayList<>();
    private ArrayList<String> filePaths = new ArrayList<>();
    private ViewStub ratingViewStub;
    private TextView selfRatingScore;
    private EditText selfRatingMyScore;
    private Button myScoreSubmit;

    Button previousBtn, nextBtn;
    TextView type, topicContent, file;
    IconTextView leftIcon, rightIcon;
    RelativeLayout rlFile;
    private WaitDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        mView = inflater.inflate(R.layout.study_fragment_exam_file, container, false);

        initFindViewByID();

        initOnClick();

        // The rating bean is written only by checkScore, so it is needed whenever auto is true.
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        auto = getArguments().getBoolean("auto", false);
        ratingBean = getArguments().getParcelable("Rating");
        initView();
        initData();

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

        rlFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's text tells the two states apart: initView sets the placeholder, and
                // uploadFileSuccess replaces it with the file name, after which a tap opens the
                // file instead of picking one.
                if (file.getText().equals("添加附件")) {
                    final AlertDialog photoDialog = new AlertDialog.Builder(getActivity()).create();
                    photoDialog.show();
                    photoDialog.getWindow().setContentView(R.layout.study_dialog_exam_file);
                    photoDialog.getWindow().findViewById(R.id.photoLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoDialog.dismiss();
                            // Both pickers allow one file. The photo picker is started from this
                            // fragment so its result comes back to onActivityResult below.
                            FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setSelectedFiles(uriArrayList)
                                    .setActivityTheme(R.style.FileTheme)
                                    .pickPhoto(StudyExamFileFragment.this);
                        }
                    });
                    photoDialog.getWindow().findViewById(R.id.fileLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoDialog.dismiss();
                            FilePickerBuilder.getInstance()
                                    .setMaxCount(1)
                                    .setActivityTheme(R.style.FileTheme)
                                    .pickFile(getActivity());
                        }
                    });
                } else {
                    // The extension is the text after the last dot of the shown name, for example
                    // "report.final.docx" gives "docx". A name with no dot yields the whole name.
                    String[] type = file.getText().toString().split("\\.");
                    if (!TextUtils.isEmpty(fileUrl)) {
                        // Office documents and plain text open in StudyExamFileWebActivity, with
                        // fileUrl appended to a viewer address.
                        if (type[type.length - 1].equalsIgnoreCase("doc") || type[type.length - 1].equalsIgnoreCase("docx")
                                || type[type.length - 1].equalsIgnoreCase("xls") || type[type.length - 1].equalsIgnoreCase("xlsx")
                                || type[type.length - 1].equalsIgnoreCase("ppt") || type[type.length - 1].equalsIgnoreCase("pptx")
                                || type[type.length - 1].equalsIgnoreCase("txt")) {
                            Intent intent = new Intent(getActivity(), StudyExamFileWebActivity.class);
                            intent.putExtra("url", "http://officeweb365.com/o/?i=YOUR_OFFICEWEB365_ID&furl=" + fileUrl);
                            startActivity(intent);
                        } else {
                            // Image extensions open ImageActivity with fileUrl passed as
                            // "ImagePath"; any other extension only shows a toast.
                            if (type[type.length - 1].equalsIgnoreCase("jpg") || type[type.length - 1].equalsIgnoreCase("png")
                                    || type[type.length - 1].equalsIgnoreCase("jpeg") || type[type.length - 1].equalsIgnoreCase("bmp")
                                    || type[type.length - 1].equalsIgnoreCase("img")) {
                                Intent intent = new Intent(getActivity(), ImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ImagePath", fileUrl);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ToastTool.showToast("暂不支持打开此类型文件，请上PC端查看", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initFindViewByID() {
        type = mView.findViewById(R.id.type);
        topicContent = mView.findViewById(R.id.topicContent);
        leftIcon = mView.findViewById(R.id.leftIcon);
        rightIcon = mView.findViewById(R.id.rightIcon);
        previousBtn = mView.findViewById(R.id.previousBtn);
        nextBtn = mView.findViewById(R.id.nextBtn);
        rlFile = mView.findViewById(R.id.rl_file);
        file = mView.findViewById(R.id.file);
    }

    private void initView() {
        type.setText("附件题");
        file.setText("添加附件");

        // The attachment answer is not graded here: the record always carries a right mark and
        // zero points, whatever is uploaded.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint("0");
        checkedBean.setIsRight("Y");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 选择图片
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The path list is replaced on each pick, but the URI list is appended to, so
                    // earlier photos stay preselected the next time the picker opens.
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    if (photoPaths != null && photoPaths.size() > 0) {
                        for (int j = 0; j < photoPaths.size(); j++) {
                            String path = photoPaths.get(j);
                            uriArrayList.add(Uri.parse(path));
                        }
                    }
                    // Only the first picked path is uploaded, tagged as an image.
                    upload(String.valueOf(photoPaths.get(0)), "image");
                }
                break;
            // 选择文件
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    filePaths = new ArrayList<>();
                    filePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    // Only the first picked document is uploaded, tagged as a file.
                    upload(filePaths.get(0), "file");
                }
                break;
        }
    }

    private void initData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(topicContent);
            }
            // The right answer is stored only when the question supplies its answer text,
            // otherwise the record keeps whatever it arrived with.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }

            if (auto) {
                if (ratingViewStub == null) {
                    ratingViewStub = mView.findViewById(R.id.stub_ratingLayout);
                    ratingViewStub.inflate();
                    selfRatingScore = mView.findViewById(R.id.selfRatingScore);
                    selfRatingMyScore = mView.findViewById(R.id.selfRatingMyScore);
                    myScoreSubmit = mView.findViewById(R.id.myScoreSubmit);
                } else {
                    ratingViewStub.setVisibility(View.VISIBLE);
                }
                // The click handler acts on the button's current label: the submit label runs
                // checkScore, and the edit label re-enables the score field and restores the
                // submit label.
                myScoreSubmit.setText("评分");
                myScoreSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myScoreSubmit.getText().toString().equals("评分")) {
                            checkScore();
                        } else if (myScoreSubmit.getText().toString().equals("修改")) {
                            selfRatingMyScore.setEnabled(true);
                            myScoreSubmit.setText("评分");
                        }
                    }
                });

                // The prompt shows the question's full point value next to the field where the
                // score is typed.
                selfRatingScore.setText("本题共" + subjectBean.getInfoBean().getSUBJECT_POINT() + "分 应得 : ");
            }
        }
    }

    private void checkScore() {
        // If the question has no points value, scoring is skipped. Both numbers are parsed as
        // doubles, and a typed score that is not numeric is ignored.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
            if (TextUtils.isEmpty(selfRatingMyScore.getText().toString())) {
                return;
            }
            double totalScore = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            double rateScore;
            try {
                rateScore = Double.parseDouble(selfRatingMyScore.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Only a score above zero and not above the question's points is accepted. Example
            // with 10 points: "12" shows the too-large toast, "0" or "-3" shows the below-zero
            // toast, and "7.5" stores the typed text "7.5" in the rating bean, locks the field and
            // switches the button to the edit label.
            if (rateScore > 0) {
                if (rateScore > totalScore) {
                    Toast.makeText(getActivity().getApplicationContext(), "评分不能大于本题分值", Toast.LENGTH_SHORT).show();
                } else {
                    ratingBean.setRating(selfRatingMyScore.getText().toString());
                    selfRatingMyScore.setEnabled(false);
                    myScoreSubmit.setText("修改");
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(), "评分不能小于0", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void upload(String url, String type) {
        // The type string tells the presenter whether the path is an image or a document.
        mvpPresenter.upload(url, type);
    }

    @Override
    protected StudyFilePresenter createPresenter() {
        // The presenter is given this fragment as its StudyFileView.
        return new StudyFilePresenter(this);
    }

    @Override
    public void uploadFileSuccess(List<StudyFileUploadBean> beans) {
        // Only the first returned file is used. Its name replaces the row text, which switches the
        // row to open mode, and its path becomes fileUrl. The answer and mind answer both become
        // "path,name".
        if (beans != null && beans.size() > 0) {
            StudyFileUploadBean bean = beans.get(0);
            file.setText(bean.getFILENAME());
            fileUrl = bean.getFILE_PATH();
            checkedBean.setAnswer(bean.getFILE_PATH() + "," + bean.getFILENAME());
            checkedBean.setMindAns(bean.getFILE_PATH() + "," + bean.getFILENAME());
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The wait dialog is created once, cannot be dismissed by touching outside it, and is
        // reused on later loads.
        if (dialog == null) {
            dialog = new WaitDialog(getContext(), R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only when showing lets hideLoading be called repeatedly or before any
        // showLoading.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
