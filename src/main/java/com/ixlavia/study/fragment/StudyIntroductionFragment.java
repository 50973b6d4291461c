/*
 * Shows an activity's name, description and suggested time. The data is read from a JSON string
 * cached in ACache under "GetVideoInfoBean" and parsed with Gson. The view is inflated once and
 * then reused, while the cache is read again on every onResume, so the screen reflects whatever
 * was stored most recently. createPresenter binds a StudyIntroductionPresenter to this view, but
 * nothing in this class calls it; getDataFail only shows a toast.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.mvp.studyintroduction.StudyIntroductionPresenter;
import com.ixlavia.study.mvp.studyintroduction.StudyIntroductionView;
import com.google.gson.Gson;

public class StudyIntroductionFragment extends MvpFragment<StudyIntroductionPresenter> implements StudyIntroductionView {

    private View view;

    private String actType;
    private String taskId;
    private String actId;
    private GetVideoInfoBean getVideoInfoBean;

    //本次任务
    TextView requirement;
    LinearLayout requirementLayout;
    //建议时间
    TextView teacherDescribe;
    //任务描述
    TextView content;
    LinearLayout contentLayout;
    LinearLayout teacherDescribeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view and detaches it from its old parent first, because a view can
        // have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        } else {
            view = inflater.inflate(R.layout.study_fragment_introduction, container, false);
            initFindViewByID();
            initView();
        }
        return view;
    }

    /**
     * onResume always follows onCreateView, so the view exists when getData looks up its text
     * views.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        String jSon=ACache.get(getContext()).getAsString("GetVideoInfoBean");
        // When no cache entry exists, the method returns and leaves all fields and text unchanged.
        if (jSon!=null){
            Gson gson=new Gson();
            getVideoInfoBean=gson.fromJson(jSon,GetVideoInfoBean.class);

            String actName=getVideoInfoBean.getData().getActName();
            String finishTime=getVideoInfoBean.getData().getFinishTime();
            String actDesc=getVideoInfoBean.getData().getActDesc();

            // A null or empty value skips its text view, so that view keeps whatever the layout or
            // an earlier load put there.
            if (actName!=null&&actName.length()>0){
                TextView textView = (TextView) view.findViewById(R.id.requirement);
                textView.setText( actName);
            }
            if (actDesc!=null&&actDesc.length()>0){
                TextView textView = (TextView) view.findViewById(R.id.content);
                textView.setText( actDesc);
            }
            // The stored value is treated as a whole number of seconds and shown in whole minutes,
            // with integer division truncating. For example, "150" becomes "2分钟" and "59" becomes
            // "0分钟".
            if (finishTime!=null&&finishTime.length()>0){
                TextView textView = (TextView) view.findViewById(R.id.teacherDescribe);
                try {
                    // Text that is not a number, such as "1.5", throws here. The trace is printed
                    // and the text view is left unchanged.
                    textView.setText( Integer.parseInt(finishTime)/60+"分钟");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initFindViewByID() {
        requirement = (TextView) view.findViewById(R.id.requirement);
        requirementLayout = (LinearLayout) view.findViewById(R.id.requirementLayout);
        content = (TextView) view.findViewById(R.id.content);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        teacherDescribe = (TextView) view.findViewById(R.id.teacherDescribe);
        teacherDescribeLayout = (LinearLayout) view.findViewById(R.id.teacherDescribeLayout);
    }

    private void initView() {

    }

    @Override
    protected StudyIntroductionPresenter createPresenter() {
        return new StudyIntroductionPresenter(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows the message passed in by the presenter; the 0 is the duration argument passed to
     * ToastTool.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }
}
