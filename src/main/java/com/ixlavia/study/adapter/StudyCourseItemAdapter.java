/*
 * Binds a course list in which view type 1 rows are section headers showing pinnedHeaderName and
 * type 2 rows are tasks. A task row gets a title, one text that joins a required, elective or
 * not-open label with a start–end date range, the user's score, and a state view chosen from
 * PRO_OVER: a done icon, a wrong icon or a progress bar. removeAll empties the list, and initDate
 * turns millisecond timestamps into dates.
 */
package com.ixlavia.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCourseTaskItemBean;
import com.ixlavia.study.widget.StudyProgressView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StudyCourseItemAdapter extends BaseMultiItemQuickAdapter<StudyCourseTaskItemBean> {
    /**
     * Each bean's item type must be 1 or 2 to map to one of these two layouts.
     */
    public StudyCourseItemAdapter(List<StudyCourseTaskItemBean> data) {
        super(data);
        addItemType(1, R.layout.study_course_item_head);
        addItemType(2, R.layout.study_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudyCourseTaskItemBean data) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.courseName, data.pinnedHeaderName);
                break;
            case 2:
                // 正文题目
                StringBuffer timeRange = new StringBuffer(""); // 任务时间区间
                if (null != data.getTASK_NAME() && data.getTASK_NAME().length() != 0)
                    helper.setText(R.id.title, data.getTASK_NAME().trim());
                // A DO_FINISH of "Y" marks an open task; any other value hides the score stub and
                // shows the not-open label 本章暂未开放.
                if (data.getDO_FINISH().equals("Y")) {//是否开放
                    // An empty must-act count adds no label and leaves the score stub as it was.
                    if (!TextUtils.isEmpty(data.getTASK_MUST_ACT_COUNT())) {
                        int MustActCount = Integer.parseInt(data.getTASK_MUST_ACT_COUNT());
                        // A positive count means required (必修), with the total score shown; zero
                        // or less means elective (选修), with the stub hidden.
                        if (MustActCount > 0) {
                            double getTASK_POINT;//必修      分数
                            if (!TextUtils.isEmpty(data.getTASK_ALL_POINT()))
                                getTASK_POINT = Double.parseDouble(data.getTASK_ALL_POINT());
                            else getTASK_POINT = 0;
                            timeRange.append("必修 ");
                            TextView mTitle = helper.getView(R.id.title);
                            mTitle.setTextColor(Color.parseColor("#333333"));
                            // Double.toString keeps a decimal part, so a TASK_ALL_POINT of "10"
                            // displays as "10.0" and an empty one as "0.0".
                            helper.setText(R.id.totalScore, Double.toString(getTASK_POINT));
                            helper.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
                            timeRange.append("选修 ");
                            TextView mTitle = (TextView) helper.getView(R.id.title);
                            mTitle.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                } else {
                    helper.getView(R.id.viewstub_score).setVisibility(View.GONE);
                    timeRange.append("本章暂未开放 ");
                    TextView mTitle = helper.getView(R.id.title);
                    mTitle.setTextColor(Color.parseColor("#333333"));
                }


                //先添加开始时间和 -，结束时间不为空时再追加结束时间
                if (data.getSTARTED_DT() != null && data.getSTARTED_DT().length() != 0) {
                    // When VerifyTool.isNumeric accepts the value, it is parsed as epoch
                    // milliseconds and formatted by initDate; other text is copied as is. The dash
                    // is added even when there is no end date, so an open required task reads "必修
                    // 2016-03-04-", or "必修 2016-03-04-2016-03-10" once the end date is appended
                    // below.
                    if (VerifyTool.isNumeric(data.getSTARTED_DT()))
                        timeRange.append(initDate(Long.parseLong(data.getSTARTED_DT())) + "-");
                    else
                        timeRange.append(data.getSTARTED_DT() + "-");
                }
                if (data.getFINISHED_DT() != null && data.getFINISHED_DT().length() != 0) {
                    if (VerifyTool.isNumeric(data.getFINISHED_DT()))
                        timeRange.append(initDate(Long.parseLong(data.getFINISHED_DT())));
                    else
                        timeRange.append(data.getFINISHED_DT());
                }

                //设置时间（开始-结束）
                helper.setText(R.id.time, timeRange);

                //设置分数
                if (null != data.getUSERPOINT())
                    helper.setText(R.id.score, data.getUSERPOINT());
                else
                    helper.setText(R.id.score, "0");

                //是否完成
                if (null != data.getPRO_OVER()) {
                    // A PRO_OVER of "Y" shows the done icon, an empty string shows an empty bar,
                    // "N" shows the wrong icon, and any other text is parsed for the bar; a null
                    // PRO_OVER leaves both views untouched.
                    if (data.getPRO_OVER().equals("Y")) {
                        helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                        ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_wancheng);
                        helper.getView(R.id.stateBar).setVisibility(View.GONE);
                    } else if (data.getPRO_OVER().equals("")) {
                        helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                        StudyProgressView progressBar = helper.getView(R.id.stateBar);
                        progressBar.setPercent(0);
                        progressBar.invalidate();
                        helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                    } else if (data.getPRO_OVER().equals("N")) {
                        ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_cuowu);
                        helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                        helper.getView(R.id.stateBar).setVisibility(View.GONE);
                    } else {
                        // Text other than "Y", "N" or empty must parse as a float, or parseFloat
                        // throws NumberFormatException.
                        float percentTemp = Float.parseFloat(data.getPRO_OVER());

                        helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                        StudyProgressView progressBar = helper.getView(R.id.stateBar);
                        // The value is negated first, so "30" reaches the bar as
                        // setPercent(-30.0).
                        progressBar.setPercent(-percentTemp);
                        progressBar.invalidate();
                        helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Empties the list returned by getData in place and redraws every row; a null list is skipped.
     */
    public void removeAll() {
        if (null != getData()) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 返回时间戳对应的日期：如2016-03-04
     */
    private String initDate(long mintime) {
        Date date = new Date(mintime);
        // A new formatter is built on each call and uses the device's default time zone, giving
        // text such as 2016-03-04.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }
}
