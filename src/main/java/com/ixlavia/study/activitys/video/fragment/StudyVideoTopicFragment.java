/*
 * Lists every question in the cached video info and opens the answer screen for one of them.
 * getData runs on each onResume, re-reading the "GetVideoInfoBean" cache entry and rebuilding
 * StudyVideoTopic2Adapter over all of its video questions, so the list follows the latest cached
 * data. goToIntent starts StudyVideoTopicActivity with the question index under the "postion" key,
 * the same key the question fragments read. As an MvpFragment it creates a
 * StudyVideoTopicPresenter bound to itself and implements the view callbacks for errors and a
 * loading dialog.
 */
package com.ixlavia.study.activitys.video.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.video.StudyVideoTopicActivity;
import com.ixlavia.study.activitys.video.mvp.StudyVideoTopicPresenter;
import com.ixlavia.study.activitys.video.mvp.StudyVideoTopicView;
import com.ixlavia.study.adapter.StudyVideoTopic2Adapter;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.google.gson.Gson;

import java.util.List;

public class StudyVideoTopicFragment extends MvpFragment<StudyVideoTopicPresenter> implements StudyVideoTopicView {
    private View mView;
    private RecyclerView recyclerView;
    private GetVideoInfoBean getVideoInfoBean;
    private StudyVideoTopic2Adapter studyVideoTopic2Adapter;
    /**
     * Context captured in onCreate and used by goToIntent to build the intent.
     */
    private Context mContext;
    private WaitDialog waitDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view is detached from its old container before being returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup)this.mView.getParent();
            if (parent != null) {
                parent.removeView(this.mView);
            }
            return this.mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_videotopic, container, false);
        initFidnViewByID();//findview
        return mView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the fragment returns to the foreground.
        getData();
    }
    private void initFidnViewByID() {
        recyclerView = mView.findViewById(R.id.classRecyclerView);
    }
    private void getData() {
        String gottenInfoStr = ACache.get(getContext()).getAsString("GetVideoInfoBean");
        // With no cache entry, the list keeps whatever adapter it already had, or none on the
        // first load.
        if (gottenInfoStr!=null){
                getVideoInfoBean = new Gson().fromJson(gottenInfoStr, GetVideoInfoBean.class);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                List<GetVideoInfoBean.DataDTO.VideoQasDTO> videoQas = getVideoInfoBean.getData().getVideoQas();
                studyVideoTopic2Adapter = new StudyVideoTopic2Adapter(videoQas);
                recyclerView.setAdapter(studyVideoTopic2Adapter);
        }
    }
    public void goToIntent(int postion) {
        Log.e("postion",postion+"________________________");
        Bundle bundle = new Bundle();
        bundle.putInt("postion",postion);
        Log.e("getContext()",getContext()+"________________________");
        Intent intent=new Intent();
        // startActivity needs the fragment attached to a host activity, so the launch is skipped
        // when it is not added.
        if (isAdded()) {
            intent.setClass(mContext, StudyVideoTopicActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    @Override
    protected StudyVideoTopicPresenter createPresenter() {
        return new StudyVideoTopicPresenter(this);
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused by later showLoading calls.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);//点击外部不消失
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a call before showLoading or a
        // repeated call does nothing.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }
}
