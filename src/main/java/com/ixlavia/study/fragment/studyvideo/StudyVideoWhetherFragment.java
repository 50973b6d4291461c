/*
 * Shows one true/false question, with its rich-text body and its options, and records the
 * learner's choice. The option bean and a StudyVideoTopicCheckedBean come from the arguments.
 * initView stamps the question id on the checked bean and wires clicks that store the chosen
 * option, its correctness and its letter. initData fills the list and stores the letter of the
 * correct option. While started, the fragment listens for StudyVideoTopicEvent: type 1 has the
 * adapter mark correctness and type 2 restores the plain look.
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
import com.ixlavia.study.adapter.studyvideo.StudyVideoTopicWhetherAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoWhetherFragment extends Fragment {
    /**
     * Cached root view; the setup branch in onCreateView runs only while it is null.
     */
    private View mView;
    private StudyVideoTopicWhetherAdapter adapter;
    @BindView(com.ixlavia.study.R.id.tb_menu)
    TextView questionType;
    @BindView(R.id.rL_record)
    TextView questionContent;
    @BindView(R.id.itv_icon_phone)
    RecyclerView recyclerView;
    private StudyVideoTopicOptionBean topicOptBean;//判断题
    /**
     * Written by the click listener and by initData; holds topic id, chosen option id, correctness
     * and answer letters.
     */
    private StudyVideoTopicCheckedBean checkedBean;//选择答案
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detach the reused view from any previous parent before it is returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_studyvideo_whether, container, false);
            ButterKnife.bind(this, mView);
            topicOptBean = getArguments().getParcelable("TopicOption");
            // Both beans must be present, because initView dereferences them without null checks.
            checkedBean = getArguments().getParcelable("Checked");
            initView();
            initData();
        }
        return mView;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped never reach it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event){
        // Any other event type is ignored; the event itself is assumed non-null.
        if (event.getEventType() == 1){//校验答案
            adapter.checkCorrect();
        } else if (event.getEventType() == 2){//回归原来格式
            adapter.resetChecked();
        }
    }

    private void initView() {
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyVideoTopicWhetherAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Set before any click, so every stored answer is tied to this question's id.
        checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());//设置ID
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The toggle runs first so isChecked below reads the new state; clicking the
                // option that is already selected therefore reads false and clears the answer.
                adapter.notifyCheckState(position);
                //动态改变adapter
                if (adapter.getItem(position).getMap().isChecked()){//本条答案被选择
                    checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());//答案
                    // IS_ANSWER must be non-null for every option; only "Y" counts as correct.
                    if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setIsRight("Y");//答案正确
                    }else {
                        checkedBean.setIsRight("N");//答案错误
                    }
                    // The letter follows the row position, so row 0 gives OPTS[0].
                    checkedBean.setMindAns(StudyConstant.OPTS[position]);//选项ABCD
                }else {//取消选择
                    // Clearing keeps the topic id and rightAns set in initData.
                    checkedBean.setAnswer(null);//答案为空
                    checkedBean.setIsRight("N");//答案错误
                    checkedBean.setMindAns(null);
                }
            }
        });

    }

    private void initData() {
        if (topicOptBean != null){
            questionType.setText("是非题");
            if (topicOptBean.getTopicBean() != null && !TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT())){
                // Rendered as rich text and skipped when empty, so the view keeps whatever text
                // the layout gave it.
                RichText.from(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
            }
            if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0){
                adapter.setNewData(topicOptBean.getOptions());
                // Every option marked "Y" overwrites rightAns, so the last one wins; with none,
                // rightAns stays unset.
                for (int i = 0; i < topicOptBean.getOptions().size(); i++) {
                    if (topicOptBean.getOptions().get(i).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setRightAns(StudyConstant.OPTS[i]);//正确答案
                    }
                }
            }
        }
    }
}
