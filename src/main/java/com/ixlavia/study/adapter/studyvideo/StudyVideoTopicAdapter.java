/*
 * Lists a video's questions with each one's type, time and answer state. convert fills each row
 * from the option's topic bean. It loads the content as rich text, sets a type label, formats the
 * time with getAnswerTime, and shows a colored state glyph chosen by IS_RIGHT. isPrevAnswer lets a
 * caller check whether every earlier question has a non-empty IS_RIGHT. It returns true for the
 * first question.
 */
package com.ixlavia.study.adapter.studyvideo;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.zzhoujay.richtext.RichText;

public class StudyVideoTopicAdapter extends BaseQuickAdapter<StudyVideoTopicOptionBean> {


    public StudyVideoTopicAdapter() {
        super(R.layout.study_adapter_videotopic_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyVideoTopicOptionBean studyVideoTopicOptionBean) {

        // A row with no topic bean binds nothing and keeps whatever the recycled view showed
        // before.
        if (studyVideoTopicOptionBean.getTopicBean() != null) {

            if (!TextUtils.isEmpty(studyVideoTopicOptionBean.getTopicBean().getQASTORE_CONTENT())) {
                RichText.from(studyVideoTopicOptionBean.getTopicBean().getQASTORE_CONTENT())
                        .into((TextView) baseViewHolder.getView(R.id.topicName));
            }
            
            // The time is set only inside this check, so a question with an empty type gets no
            // time either. A type outside the three matched values sets no label but still gets
            // its time.
            if (!TextUtils.isEmpty(studyVideoTopicOptionBean.getTopicBean().getQASTORE_TYPE())) {

                if (studyVideoTopicOptionBean.getTopicBean().getQASTORE_TYPE().equals("radio")){
                    baseViewHolder.setText(R.id.topicType,"单选题"+"  " );
                    
                }else if (studyVideoTopicOptionBean.getTopicBean().getQASTORE_TYPE().equals("checkbox")){
                    baseViewHolder.setText(R.id.topicType,"多选题"+"  " );
                }else if (studyVideoTopicOptionBean.getTopicBean().getQASTORE_TYPE().equals("whether")){
                    baseViewHolder.setText(R.id.topicType,"是非题"+"  " );
                }

                baseViewHolder.setText(R.id.topicTime,
                        getAnswerTime(studyVideoTopicOptionBean.getTopicBean().getQA_TIME()));
                
            }

            // "Y" shows the text G in blue, "N" shows @ in red, and an empty string shows 7 in
            // light gray. Any other non-null value leaves the view unchanged.
            if (studyVideoTopicOptionBean.getTopicBean().getIS_RIGHT() != null) {

                if (studyVideoTopicOptionBean.getTopicBean().getIS_RIGHT().equals("Y")) {
                    baseViewHolder.setText(R.id.stateYNIcon, "G");
                    baseViewHolder.setTextColor(R.id.stateYNIcon, Color.parseColor("#3392ff"));
                } else if (studyVideoTopicOptionBean.getTopicBean().getIS_RIGHT().equals("N")) {
                    baseViewHolder.setText(R.id.stateYNIcon, "@");
                    baseViewHolder.setTextColor(R.id.stateYNIcon, Color.RED);
                }else if(studyVideoTopicOptionBean.getTopicBean().getIS_RIGHT().equals("")){
                    baseViewHolder.setText(R.id.stateYNIcon, "7");
                    baseViewHolder.setTextColor(R.id.stateYNIcon,Color.parseColor("#DCDCDC"));
                }

            }

        }


    }
    
    
    /**
     * Turns a millisecond count into MM:SS, with an HH: prefix only when there is at least one
     * hour. For example, "3725000" gives hour 1 and "01:". That leaves 125000, which gives minute
     * 2 and "02:". That leaves 5000, which gives second 5, so the result is "01:02:05". The input
     * "65000" gives "01:05".
     */
    private String getAnswerTime(String answerTime){
        
        if (TextUtils.isEmpty(answerTime)){
            return "";
        }

        StringBuilder time = new StringBuilder();

        long mSecond = 0;
        // Unparsable text is only logged and leaves mSecond at 0, so it shows "00:00" just like a
        // real zero.
        try {
            mSecond = Long.parseLong(answerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mSecond == 0){
            return "00:00";
        }
        long hour = mSecond / (60 * 60 * 1000);
        if (hour > 0) {
            if (hour < 10){
                time.append("0");
            }
            time.append(hour).append(":");
        }
        mSecond -= hour * 60 * 60 * 1000;

        long minute = mSecond / (60 * 1000);
        if (minute < 10){
            time.append("0");
        }
        time.append(minute).append(":");
        mSecond -= minute * 60 * 1000;

        long second = mSecond / 1000;
        if (second < 10){
            time.append("0");
        }
        time.append(second);
        return time.toString();
    }

    /**
     * 上一题有没回答
     */
    public boolean isPrevAnswer(int position) {

        // The first question has nothing before it, so it always passes.
        if (position == 0) {
            return true;
        }

        // Positions below 0 or past the last item return false.
        if (position >= 0 && position  <= getData().size()-1) {

            // The loop stops before position, so for position 3 it checks items 0, 1 and 2.
            for (int i = 0; i < position; i++) {
                // A null or empty IS_RIGHT counts as unanswered, and a single such earlier
                // question makes the method return false.
                if (TextUtils.isEmpty(getData().get(i).getTopicBean().getIS_RIGHT())){
                    return false;
                }
            }

            return true;

        } else {
            return false;
        }

    }

}
