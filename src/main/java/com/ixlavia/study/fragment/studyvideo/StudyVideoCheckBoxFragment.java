/*
 * Shows one multiple-choice question from a video and records the learner's picks in an answer
 * record passed in the arguments. onCreateView builds the view once; initView sets up the list and
 * its click handler, then initData shows the question and options and stores the right-answer
 * labels. Each click rescans every option and rewrites the answer ids, labels and a Y/N flag in
 * the record. While started, StudyVideoTopicEvent types 1 and 2 show the correct options or clear
 * the picks.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ee.jjcloud.R;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.adapter.studyvideo.StudyVideoTopicCheckboxAdapter;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoCheckBoxFragment extends Fragment {

    /**
     * Cached root view, so a later onCreateView reuses it instead of inflating and filling the
     * list again.
     */
    private View mView;
    @BindView(com.ixlavia.study.R.id.tb_menu)
    TextView questionType;
    @BindView(R.id.rL_record)
    TextView questionContent;
    @BindView(R.id.itv_icon_phone)
    RecyclerView recyclerView;

    private StudyVideoTopicOptionBean topicOptBean;

    private StudyVideoTopicCheckboxAdapter adapter;
    /**
     * Read from the "Checked" argument; initView sets its topic id, initData its right answer, and
     * each click its answer fields.
     */
    private StudyVideoTopicCheckedBean checkedBean;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On reuse, the cached view is first detached from its old parent, because a view that
        // still has a parent can't be added to the new container.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_videotopic_checkbox, container, false);
            ButterKnife.bind(this, mView);
            // Both arguments are read before initView, which needs topicOptBean and its topic bean
            // in order to set the topic id.
            topicOptBean = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
            initView();
            initData();
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events sent while the fragment is stopped
        // never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        // Type 1 asks the adapter to mark the correct options, type 2 clears the picks, and any
        // other type is ignored.
        if (event.getEventType() == 1) {
            adapter.checkCorrect();
        } else if (event.getEventType() == 2) {
            adapter.resetChecked();
        }
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyVideoTopicCheckboxAdapter(null);
        recyclerView.setAdapter(adapter);
        // With change animations off, a row redraws in place when its check state changes; the
        // cast relies on the list's item animator being a SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter updates the clicked row first, so the scan below sees the new state
                // of every option.
                adapter.notifyCheckState(position);
                int index = 0;
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer mindBuffer = new StringBuffer();
                boolean isRight = true;
                // index follows adapter order, so each pick gets the OPTS label at its own row;
                // picks at rows 0 and 2 with ids 11 and 13 give "11,13," and OPTS[0], OPTS[2]. A
                // single pick not marked "Y" makes the whole answer wrong.
                for (GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO bean : adapter.getData()) {
                    if (bean.isCheck()) {
                        mindBuffer.append(StudyConstant.OPTS[index] + ",");
                        stringBuffer.append(bean.getOptionId() + ",");
                        if (!bean.getIsAnswer().equals("Y")) {
                            isRight = false;
                        }
                    }
                    index++;
                }
                String answer = stringBuffer.toString();
                // The trailing comma is cut off both strings only when something is picked; with
                // no picks, the else branch clears the record.
                if (answer.length() > 0) {
                    answer = answer.substring(0, answer.length() - 1);
                    checkedBean.setAnswer(answer);
                    String mindAns = mindBuffer.toString();
                    checkedBean.setMindAns(mindAns.substring(0, mindAns.length() - 1));
                    if (isRight) {
                        // every picked option is right; the answer also has to be as long as the stored one
                        int optLength = topicOptBean.getOptions().get(position).getMap().getQASTORE_ANS().length();
                        if (topicOptBean.getOptions().get(position).getMap().getQASTORE_ANS().endsWith(",")) {
                            optLength -= 1;
                        }
                        // The length comes from the clicked row's stored answer, less one for a
                        // trailing comma: for "11,13," it is 5, so the answer "11,13" is right,
                        // while a lone correct pick "11" (length 2) is marked "N".
                        if (answer.length() != optLength) {
                            checkedBean.setIsRight("N");
                        } else {
                            checkedBean.setIsRight("Y");
                        }
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private void initData() {
        if (topicOptBean != null) {
            // Fixed type label; the question body is rendered as rich text only when the topic
            // bean has content.
            questionType.setText("多选题");
            if (topicOptBean.getTopicBean() != null && !TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT()))
                RichText.from(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);

            if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0) {
                // The checkbox adapter shows GetVideoInfoBean options, so each option is copied into
                // one (id, content, answer flag).
                List<GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO> options = new ArrayList<>();
                for (StudyVideoMapOptionBean optionBean : topicOptBean.getOptions()) {
                    GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO option = new GetVideoInfoBean.DataDTO.VideoQasDTO.OptionListDTO();
                    option.setOptionId(optionBean.getMap().getOPTION_ID());
                    option.setOptionContent(optionBean.getMap().getOPTION_CONTENT());
                    option.setIsAnswer(optionBean.getMap().getIS_ANSWER());
                    options.add(option);
                }
                adapter.setNewData(options);

                StringBuffer stringBuffer = new StringBuffer();
                // The right answer is the OPTS labels of every option marked "Y", joined by
                // commas; at least one option must be marked "Y", since cutting the last character
                // off an empty string throws.
                for (int i = 0; i < topicOptBean.getOptions().size(); i++) {
                    if (topicOptBean.getOptions().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        stringBuffer.append(StudyConstant.OPTS[i] + ",");
                    }
                }
                String rightAns = stringBuffer.toString();
                checkedBean.setRightAns(rightAns.substring(0,rightAns.length()-1));
            }
        }
    }

}
