/*
 * Binds teacher entries to study_teacher_item rows: name, service-time line, introduction and
 * avatar, plus two actions. The question action starts StudyAddQuestionActivity from the adapter's
 * context. The chat action posts a ToIMChatEvent with the teacher's EE_NO and real name on the
 * default EventBus, for whichever subscriber handles it. The chat entry is hidden when
 * StudyConstant.eeFlag is false.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.StudyAddQuestionActivity;
import com.ixlavia.study.bean.StudyTeacherBean;

import org.greenrobot.eventbus.EventBus;

public class StudyTeacherAdapter extends BaseQuickAdapter<StudyTeacherBean> {

    /**
     * Kept from the constructor; used to start the question activity and as the Glide context for
     * avatar loads.
     */
    private Context context;

    public StudyTeacherAdapter(Context context) {
        super(R.layout.study_teacher_item, null);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final StudyTeacherBean studyTeacherBean) {
        // Empty fields are cleared, so recycled rows do not show stale values.
        if (!TextUtils.isEmpty(studyTeacherBean.getREALNAME())) {
            baseViewHolder.setText(R.id.name, studyTeacherBean.getREALNAME());
        } else {
            baseViewHolder.setText(R.id.name, "");
        }

        if (!TextUtils.isEmpty(studyTeacherBean.getSERVE_TITME())) {
            // The service time is shown followed by a fixed suffix saying the teacher is online to
            // help.
            baseViewHolder.setText(R.id.serveTime, studyTeacherBean.getSERVE_TITME() + "在线为你服务");
        } else {
            baseViewHolder.setText(R.id.serveTime, "");
        }

        if (!TextUtils.isEmpty(studyTeacherBean.getTEACHER_MSG())) {
            baseViewHolder.setText(R.id.introduction, studyTeacherBean.getTEACHER_MSG());
        } else {
            baseViewHolder.setText(R.id.introduction, "");
        }

        // Glide shows default_image while loading and on failure. Without a HEAD URL no load is
        // made and the view shows default_image too.
        Glide.with(baseViewHolder.itemView.getContext()).clear((ImageView) baseViewHolder.getView(R.id.teacherIcon));
        // The clear just above cancels any pending load from the row's previous item, so it cannot
        // overwrite this avatar later.
        baseViewHolder.setImageResource(R.id.teacherIcon, R.mipmap.default_image);
        if (!TextUtils.isEmpty(studyTeacherBean.getHEAD())) {

            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);

            Glide.with(context)
                    .load(studyTeacherBean.getHEAD())
                    .apply(myOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.teacherIcon));
        }

        // The question action ignores which teacher was tapped and opens the add-question screen
        // without extras.
        baseViewHolder.setOnClickListener(R.id.ll_question, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StudyAddQuestionActivity.class);
                context.startActivity(intent);
            }
        });

        // Visibility and clickability change here only when the flag is false; the click listener
        // below is attached in either case.
        if(!StudyConstant.eeFlag){
            baseViewHolder.getView(R.id.ll_eeTalking).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_eeTalking).setClickable(false);
        }

        baseViewHolder.setOnClickListener(R.id.ll_eeTalking, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventBus.getDefault().post(new ToIMChatEvent(studyTeacherBean.getEE_NO(),studyTeacherBean.getREALNAME()));

            }
        });
    }
}
