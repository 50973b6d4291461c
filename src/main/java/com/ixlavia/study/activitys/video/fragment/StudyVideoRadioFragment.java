/*
 * Shows one single-choice question from the cached video info and records the chosen option. The
 * layout is inflated once and reused. initView parses the "GetVideoInfoBean" cache entry with Gson
 * and binds the options of the question at the "postion" argument to the radio adapter, and
 * initData then sets the title and rich-text content. A click stores the clicked option's id under
 * the "optionIdBeanjson" preference and hands the correct and chosen letters to
 * StudyVideoTopicActivity. EventBus events received between onStart and onStop trigger
 * checkCorrect or resetChecked.
 */
package com.ixlavia.study.activitys.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.video.StudyVideoTopicActivity;
import com.ixlavia.study.adapter.StudyVideoTopicRadioAdapter2;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.OptionIdBeanjson;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoRadioFragment extends Fragment {
    /**
     * Kept across onCreateView calls, so inflating and binding happen once per fragment instance.
     */
    private View mView;
    StudyVideoTopicRadioAdapter2 studyVideoTopicRadioAdapter2;
    /**
     * Question index read from the "postion" argument; a missing key gives 0.
     */
    int postion;
    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;
    GetVideoInfoBean getVideoInfoBean;
    private List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> optionListDTOS;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view may still sit in its previous container and must be detached before it is
        // returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup)this.mView.getParent();
            if (parent != null) {
                parent.removeView(this.mView);
            }
            return this.mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_studyvideo_radio, container, false);
            // initFindViewByID must run first, since initView and initData use the views it finds.
            initFindViewByID();
            initView();
            initData();
            return mView;
        }
    }

    private void initFindViewByID() {
        questionType =mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.classRecyclerView);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {//避免重复注册
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the guarded register in onStart, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        // Event types other than 1 and 2 are ignored.
        if (event.getEventType()==1){
            studyVideoTopicRadioAdapter2.checkCorrect();
        }else if (event.getEventType()==2){
            studyVideoTopicRadioAdapter2.resetChecked();
        }
    }

    private void initView() {
        String gottenInfoStr = ACache.get(getContext()).getAsString("GetVideoInfoBean");
        // With no cache entry, no adapter or click handler exists and getVideoInfoBean stays null.
        if (gottenInfoStr!=null){
            Bundle arguments = getArguments();
            postion= arguments.getInt("postion");
            getVideoInfoBean = new Gson().fromJson(gottenInfoStr, GetVideoInfoBean.class);
            optionListDTOS = getVideoInfoBean.getData().getVideoQas().get(postion).getOptionList();
            studyVideoTopicRadioAdapter2 = new StudyVideoTopicRadioAdapter2(optionListDTOS);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(studyVideoTopicRadioAdapter2);
            studyVideoTopicRadioAdapter2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A fresh one-entry list is built on each click, so the stored preference
                    // holds only the latest choice.
                    ArrayList<OptionIdBeanjson> optionIdBeanjsonArrayList = new ArrayList<>();
                    OptionIdBeanjson optionIdBeanjson = new OptionIdBeanjson();
                    // Only the clicked option's id is saved, not a joined list of checked ids.
                    optionIdBeanjson.setOptionId(optionListDTOS.get(position).getOptionId());
                    optionIdBeanjson.setQaId(getVideoInfoBean.getData().getVideoQas().get(postion).getQaId());
                    optionIdBeanjson.setUserId(StudyConstant.userId);
                    optionIdBeanjsonArrayList.add(optionIdBeanjson);
                    // The preference is written before notifyCheckState, but the grading below
                    // runs after it, so it reads the updated check flags.
                    PreferencesUtils.putString(getContext(), "optionIdBeanjson", new Gson().toJson(optionIdBeanjsonArrayList));
                    studyVideoTopicRadioAdapter2.notifyCheckState(position);

                    List<String> studyVideoTopicAdapterDatas1 = new ArrayList<>();
                    List<String> studyVideoTopicAdapterDatas2 = new ArrayList<>();
                    if (optionListDTOS != null &&optionListDTOS.size()>0){
                        //studyVideoTopicAdapterDatas1记录正确答案
                        for (int i = 0; i <optionListDTOS.size() ; i++) {
                            if (optionListDTOS.get(i).getIsAnswer().equals("Y")){
                                //得到所有正确答案
                                studyVideoTopicAdapterDatas1.add(StudyConstant.OPTS[i]);
                            }
                            if (optionListDTOS.get(i).isCheck()){//选中
                                studyVideoTopicAdapterDatas2.add(StudyConstant.OPTS[i]);
                            }else {//取消选中
                                if (studyVideoTopicAdapterDatas2.contains(StudyConstant.OPTS[i])){//判断是否存在
                                    studyVideoTopicAdapterDatas2.remove(StudyConstant.OPTS[i]);
                                }
                            }
                        }
                    }
                    //所选选项都属于正确答案时标记为正确
                    if (studyVideoTopicAdapterDatas1.containsAll(studyVideoTopicAdapterDatas2)){
                        // Example: correct [B] with chosen [B] marks the clicked item right, and
                        // chosen [C] marks it wrong; the result is set on the clicked item only.
                        studyVideoTopicRadioAdapter2.getItem(position).setRight(true);
                    }else {
                        studyVideoTopicRadioAdapter2.getItem(position).setRight(false);
                    }
                    // The cast requires the host to be StudyVideoTopicActivity, whose
                    // stingCheckBean receives both lists as JSON.
                    StudyVideoTopicActivity studyVideoTopicActivity = (StudyVideoTopicActivity) getActivity();
                    studyVideoTopicActivity.stingCheckBean.setStingCheckBean1(new Gson().toJson(studyVideoTopicAdapterDatas1));
                    studyVideoTopicActivity.stingCheckBean.setStingCheckBean2(new Gson().toJson(studyVideoTopicAdapterDatas2));

                }
            });
        }

    }

    private void initData() {
        // Runs after initView; the question content is only shown when the cache entry was
        // present.
        questionType.setText("\u5355\u9009\u9898");//单选题
        // RichText renders the question markup into questionContent rather than showing it as
        // plain text.
        if (getVideoInfoBean != null && !TextUtils.isEmpty(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent())){
            RichText.from(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent()).into(questionContent);
        }
    }
}
