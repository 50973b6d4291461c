/*
 * Shows one single-choice question from a video and records the learner's pick in an answer record
 * taken from the arguments. The view is built once and reused; initView sets up the list and its
 * click handler, and initData shows the question and options and stores the right option's label.
 * Each click rewrites the answer id, label and Y/N flag, and StudyVideoTopicEvent types 1 and 2
 * show the correct option or clear the pick while the fragment is started.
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
import com.ixlavia.study.adapter.studyvideo.StudyVideoTopicRadioAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoRadioFragment extends Fragment {

    private View mView;
    @BindView(com.ixlavia.study.R.id.tb_menu)
    TextView questionType;
    @BindView(R.id.rL_record)
    TextView questionContent;
    @BindView(R.id.itv_icon_phone)
    RecyclerView recyclerView;

    private StudyVideoTopicOptionBean topicOptBean;

    private StudyVideoTopicRadioAdapter adapter;
    private StudyVideoTopicCheckedBean checkedBean;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view is detached from its old parent first, since it can't be added to the new
        // container while it still has one.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_studyvideo_radio, container, false);
            ButterKnife.bind(this, mView);
            // Read before initView, which needs topicOptBean's topic bean to set the record's
            // topic id.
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        // Type 1 marks the correct option through the adapter, type 2 clears the pick, and other
        // types are ignored.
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
        adapter = new StudyVideoTopicRadioAdapter();
        recyclerView.setAdapter(adapter);
        // With change animations off, a row redraws in place when it is checked or unchecked; the
        // cast assumes the default SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Once the adapter has updated the clicked row, its checked flag picks the branch:
                // a checked row stores its option id and the label OPTS[position], and an
                // unchecked row clears the record.
                adapter.notifyCheckState(position);
                if (adapter.getItem(position).getMap().isChecked()) {
                    checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());
                    // Correctness depends only on the clicked option's IS_ANSWER flag.
                    if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                    checkedBean.setMindAns(StudyConstant.OPTS[position]);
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
            questionType.setText("单选题");
            if (topicOptBean.getTopicBean() != null && !TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT()))
                RichText.from(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);

            if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0) {
                // Options reach the adapter in their original order, so a row's position is also
                // its OPTS index in the click handler.
                adapter.setNewData(topicOptBean.getOptions());

                // Each option marked "Y" overwrites rightAns, so the last one wins; if none is
                // marked, rightAns keeps whatever the argument carried.
                for (int i = 0; i < topicOptBean.getOptions().size(); i++) {
                    if (topicOptBean.getOptions().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);
                    }
                }
            }
        }
    }

}
