/*
 * Shows one multiple-choice question from the cached video info and records the learner's picks.
 * onCreateView inflates the layout once and reuses it afterwards. initView parses the
 * "GetVideoInfoBean" cache entry with Gson, selects the question at the "postion" argument and
 * binds its options to the checkbox adapter. Each item click updates the checked option ids, saves
 * them under the "optionIdBeanjson" preference, and passes the correct and chosen option letters
 * to the hosting StudyVideoTopicActivity. While started, the fragment listens on the default
 * EventBus, so a StudyVideoTopicEvent can make the adapter run checkCorrect or resetChecked.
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
import com.ixlavia.study.adapter.studyvideo.StudyVideoTopicCheckboxAdapter;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.OptionIdBeanjson;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoCheckBoxFragment extends Fragment {
    /**
     * Root view kept across onCreateView calls, so the fragment inflates and binds its data only
     * once per instance.
     */
    private View mView;
    /**
     * Index into the video question list, read from the "postion" argument in initView.
     */
    private int postion;
    private TextView questionType;
    private TextView questionContent;
    private RecyclerView recyclerView;
    private StudyVideoTopicCheckboxAdapter adapter;
    private GetVideoInfoBean getVideoInfoBean;
    /**
     * Options of the current question; the list is passed to the adapter and read back for isCheck
     * after each click.
     */
    private List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> optionListDTOS;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view from an earlier call may still be attached to its old container, and detaching it
        // first avoids adding a view that already has a parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup)this.mView.getParent();
            if (parent != null) {
                parent.removeView(this.mView);
            }
            return this.mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_videotopic_checkbox, container, false);
            // Views must be found before initView binds the adapter and sets the question text.
            initFindViewById();
            initView();
            initData();
            return mView;
        }
    }

    private void initFindViewById() {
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
        // Unregistering here pairs with the guarded register in onStart, so events reach the
        // fragment only while it is started.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        // Only event types 1 and 2 are acted on; any other type is ignored.
        if (event.getEventType()==1){

            adapter.checkCorrect();
        }else if (event.getEventType()==2){

            adapter.resetChecked();
        }
    }

    private void initView() {
        String gottenInfoStr = ACache.get(getContext()).getAsString("GetVideoInfoBean");
        // Without the cache entry, no adapter or click handler is set up and getVideoInfoBean
        // stays null.
        if (gottenInfoStr!=null){
            Bundle arguments = getArguments();
            // A missing "postion" key yields 0, the first question.
            postion= arguments.getInt("postion");
            getVideoInfoBean = new Gson().fromJson(gottenInfoStr, GetVideoInfoBean.class);
            optionListDTOS = getVideoInfoBean.getData().getVideoQas().get(postion).getOptionList();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter =new StudyVideoTopicCheckboxAdapter(optionListDTOS);
            recyclerView.setAdapter(adapter);
            // Both lists are created once per initView and captured by the click handler, so
            // optionIdString keeps its contents across clicks while the bean list is refilled on
            // each click.
            ArrayList<OptionIdBeanjson> optionIdBeanjsonArrayList = new ArrayList<>();
            List<String> optionIdString = new ArrayList<>();
            optionIdBeanjsonArrayList.clear();
            optionIdString.clear();
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The check state is updated first, so the loop below sees the clicked
                    // option's new isCheck value.
                    adapter.notifyCheckState(position);
                    // Newly checked ids are appended and unchecked ones removed, so ids keep the
                    // order in which they were first checked; checking C and then A gives [C, A].
                    for (int i = 0; i <optionListDTOS.size() ; i++) {
                        if (optionListDTOS.get(i).isCheck()){
                            if (!optionIdString.contains(optionListDTOS.get(i).getOptionId())){
                                optionIdString.add(optionListDTOS.get(i).getOptionId());
                            }
                        }else {
                            optionIdString.remove(optionListDTOS.get(i).getOptionId());
                        }
                    }
                    OptionIdBeanjson optionIdBeanjson = new OptionIdBeanjson();
                    // Gson renders the list as ["a1","b2"], and stripping the brackets and quotes
                    // leaves the comma-separated string a1,b2.
                    optionIdBeanjson.setOptionId(new Gson().toJson(optionIdString).replace("[","").replace("]","").replace("]","").replace("\"",""));
                    optionIdBeanjson.setQaId(getVideoInfoBean.getData().getVideoQas().get(postion).getQaId());
                    optionIdBeanjson.setUserId(StudyConstant.userId);
                    // Clearing first keeps exactly one bean in the stored list, replacing the
                    // previous click's answer.
                    optionIdBeanjsonArrayList.clear();
                    optionIdBeanjsonArrayList.add(optionIdBeanjson);
                    PreferencesUtils.putString(getContext(), "optionIdBeanjson", new Gson().toJson(optionIdBeanjsonArrayList));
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
                        // Example: correct letters [A, C] with chosen [A] mark the clicked item
                        // right, while chosen [A, B] mark it wrong; an empty choice also passes
                        // containsAll and marks it right.
                        adapter.getItem(position).setRight(true);
                    }else {
                        adapter.getItem(position).setRight(false);
                    }
                    // The cast requires the host to be StudyVideoTopicActivity; both letter lists
                    // are stored as JSON in its stingCheckBean.
                    StudyVideoTopicActivity studyVideoTopicActivity = (StudyVideoTopicActivity) getActivity();
                    studyVideoTopicActivity.stingCheckBean.setStingCheckBean1(new Gson().toJson(studyVideoTopicAdapterDatas1));
                    studyVideoTopicActivity.stingCheckBean.setStingCheckBean2(new Gson().toJson(studyVideoTopicAdapterDatas2));
                }
            });
        }
        // This line runs even when the cache is missing; the content below is set only when
        // getVideoInfoBean was read.
        questionType.setText("\u591a\u9009\u9898");//多选题
        // RichText renders the stored question markup into questionContent rather than setting it
        // as plain text.
        if (getVideoInfoBean != null && !TextUtils.isEmpty(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent())){
            RichText.from(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent()).into(questionContent);
        }
    }

    private void initData() {

    }
}
