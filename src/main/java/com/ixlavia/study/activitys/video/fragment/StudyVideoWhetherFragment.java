/*
 * Shows one true/false question from a video's quiz and grades the learner's pick. The question
 * list comes from JSON cached under "GetVideoInfoBean", and the "postion" argument selects which
 * entry to show. That entry's options feed an adapter whose item clicks store the choice in
 * preferences, compare picked against correct option labels, and hand both label lists to the
 * hosting StudyVideoTopicActivity. StudyVideoTopicEvent messages from EventBus then tell the
 * adapter to show the answer (type 1) or clear the picks (type 2).
 */
package com.ixlavia.study.activitys.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.video.StudyVideoTopicActivity;
import com.ixlavia.study.adapter.StudyVideoTopicWhetherAdapter2;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.OptionIdBeanjson;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoWhetherFragment extends Fragment {
    private View mView;

    private TextView questionType;
    private TextView questionContent;
    private RecyclerView recyclerView;

    StudyVideoTopicWhetherAdapter2 studyVideoTopicWhetherAdapter2;
    private GetVideoInfoBean getVideoInfoBean;
    private List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> optionListDTOS;

    int postion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens before the cached-view return so a reused fragment also listens;
        // onStart checks isRegistered to avoid registering twice, and onStop unregisters.
        EventBus.getDefault().register(this);
        // A view kept from an earlier call is detached from its old parent, since Android lets a
        // view have only one parent, and returned without rerunning initData, so option picks
        // survive.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_studyvideo_whether, container, false);
        initFindViewByID();
        initView();
        initData();
        return mView;
    }

    private void initFindViewByID() {
        questionType = (TextView) mView.findViewById(R.id.questionType);
        questionContent = (TextView) mView.findViewById(R.id.questionContent);
        recyclerView = (RecyclerView) mView.findViewById(R.id.classRecyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        // Other event types are ignored; both branches use the adapter that initData builds, so
        // they depend on the cached quiz having been found.
        if (event.getEventType() == 1) {
            studyVideoTopicWhetherAdapter2.checkCorrect();
        } else if (event.getEventType() == 2) {
            studyVideoTopicWhetherAdapter2.resetChecked();
        }

    }

    private void initView() {
        questionType.setText("是非题");

    }

    private void initData() {
        String cacheCourseInfo = ACache.get(getContext()).getAsString("GetVideoInfoBean");
        // Without cached quiz JSON nothing is bound: the list stays empty and the adapter field
        // stays null.
        if (cacheCourseInfo == null) {
            return;
        }
        // Index into the video's question list; it must be within the size of getVideoQas.
        postion = getArguments().getInt("postion");
        getVideoInfoBean = new Gson().fromJson(cacheCourseInfo, GetVideoInfoBean.class);
        optionListDTOS = getVideoInfoBean.getData().getVideoQas().get(postion).getOptionList();
        studyVideoTopicWhetherAdapter2 = new StudyVideoTopicWhetherAdapter2(optionListDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(studyVideoTopicWhetherAdapter2);
        studyVideoTopicWhetherAdapter2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A fresh one-item list is saved on each click, so the stored JSON holds only the
                // latest pick for this question.
                List<OptionIdBeanjson> optionIdBeanjsons = new ArrayList<>();
                OptionIdBeanjson optionIdBeanjson = new OptionIdBeanjson();
                optionIdBeanjson.setOptionId(optionListDTOS.get(i).getOptionId());
                optionIdBeanjson.setQaId(getVideoInfoBean.getData().getVideoQas().get(postion).getQaId());
                optionIdBeanjson.setUserId(StudyConstant.userId);
                optionIdBeanjsons.add(optionIdBeanjson);

                //把所选的选项存起来
                PreferencesUtils.putString(getContext(), "optionIdBeanjson", new Gson().toJson(optionIdBeanjsons));
                // Updating the check state first matters: the loop below reads isCheck, so it must
                // already reflect this click.
                studyVideoTopicWhetherAdapter2.notifyCheckState(i);
                //这是正确的选项
                List<String> stringStingCheckBean1 = new ArrayList<>();
                //这是我操作的话出来的结果
                List<String> stringStingCheckBean2 = new ArrayList<>();
                //不为空
                if (optionListDTOS != null && optionListDTOS.size() > 0) {
                    // Labels come from StudyConstant.OPTS by option position, so OPTS must have at
                    // least as many entries as there are options, and each option needs a non-null
                    // isAnswer.
                    for (int element = 0; element < optionListDTOS.size(); element++) {
                        //正确的选项
                        if (optionListDTOS.get(element).getIsAnswer().equals("Y")) {
                            stringStingCheckBean1.add(StudyConstant.OPTS[element]);
                        }
                        //我选的选项
                        if (optionListDTOS.get(element).isCheck()) {
                            stringStingCheckBean2.add(StudyConstant.OPTS[element]);
                        } else {
                            //如果已经包含了，去除
                            if (stringStingCheckBean2.contains(StudyConstant.OPTS[element])) {
                                stringStingCheckBean2.remove(StudyConstant.OPTS[element]);
                            }
                        }
                    }
                }
                //判断对错
                if (stringStingCheckBean1.containsAll(stringStingCheckBean2)) {
                    //代表对啦
                    studyVideoTopicWhetherAdapter2.getItem(i).setRight(true);
                } else {
                    // Reached when some picked label is not a correct label; only the clicked item
                    // gets the flag. Example: answer flags Y, N and a click on option 1 give
                    // correct [OPTS[0]] and picked [OPTS[1]], so containsAll is false and item 1
                    // is marked wrong, while clicking option 0 marks it right. An empty pick list
                    // also counts as right.
                    studyVideoTopicWhetherAdapter2.getItem(i).setRight(false);
                }
                // The cast requires the host to be StudyVideoTopicActivity; both lists go to it as
                // JSON strings.
                StudyVideoTopicActivity activity = (StudyVideoTopicActivity) getActivity();
                activity.stingCheckBean.setStingCheckBean1(new Gson().toJson(stringStingCheckBean1));
                activity.stingCheckBean.setStingCheckBean2(new Gson().toJson(stringStingCheckBean2));
            }
        });


        // Question text is rendered as rich text only when present; otherwise questionContent
        // keeps its layout default.
        if (!TextUtils.isEmpty(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent())) {
            RichText.from(getVideoInfoBean.getData().getVideoQas().get(postion).getQastoreContent())
                    .into(questionContent);
        }


    }


}
