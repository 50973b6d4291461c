/*
 * Shows each activity task as a row with its name and a nested list of the task's acts that can be
 * shown or hidden. For each row that is bound, convert sets the title, builds a new
 * StudySectionSubAdapter over that task's act list, and wires two clicks. A tap on the header
 * toggles the nested list. A tap on a nested act sends that act's fields, the shared
 * StudyConstant.termCourseId and the parent task's activity id to StudyGotoActTool.gotoAct.
 */
package com.ixlavia.study.activitys.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.utils.StudyGotoActTool;

public class StudySectionAdapter extends BaseQuickAdapter<ClassActivityInfoBean.DataDTO.ActivityTasksDTO> {


    /**
     * Kept for the nested layout manager and for the context passed to gotoAct when an act is
     * clicked.
     */
    private Context mContext;

    public StudySectionAdapter(Context context) {
        // No initial list is passed, so rows come only from data given to the adapter later.
        super(R.layout.adapter_study_section_item, null);

        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassActivityInfoBean.DataDTO.ActivityTasksDTO item) {
        if (!TextUtils.isEmpty(item.getTaskName())) {
            helper.setText(R.id.className, item.getTaskName());
        }
        LinearLayout view = helper.getView(R.id.classicon);
        RecyclerView classRecyclerView = helper.getView(R.id.classRecyclerView);


        classRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new sub-adapter is built on each bind, so the nested list always shows the acts of the
        // item bound to this row.
        StudySectionSubAdapter adapter = new StudySectionSubAdapter(item.getTaskActList());
        classRecyclerView.setAdapter(adapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open or closed state is read from the view's own visibility each time, so
                // one tap closes an open list and the next reopens it.
                if (classRecyclerView.getVisibility() == View.VISIBLE) {
                    classRecyclerView.setVisibility(View.GONE);
                } else {
                    classRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list the sub-adapter was built from, so the
                // clicked row and the act looked up here match.
                ClassActivityInfoBean.DataDTO.ActivityTasksDTO.TaskActListDTO taskActListDTO = item.getTaskActList().get(position);
                StudyGotoActTool studyGotoActTool = new StudyGotoActTool();
                // The arguments are positional and must stay in the order of gotoAct's parameters.
                studyGotoActTool.gotoAct(mContext,
                        taskActListDTO.getActDesc(),
                        StudyConstant.termCourseId,
                        item.getActivityId(),
                        taskActListDTO.getActName(),
                        taskActListDTO.getActId(),
                        taskActListDTO.getTaskId(),
                        taskActListDTO.getActTypeId(),
                        taskActListDTO.getActTypeName(),
                        taskActListDTO.getIsFinish(),
                        1,
                        taskActListDTO.getIsMainNeed(),
                        taskActListDTO.getIsLayerNeed(),
                        taskActListDTO.getMainCount(),
                        taskActListDTO.getNeedCount());
            }
        });
    }


}
