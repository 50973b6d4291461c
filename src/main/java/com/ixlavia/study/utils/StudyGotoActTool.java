/*
 * Opens the study screen that matches an activity type code and hands it the activity's
 * identifiers through intent extras. The single method first saves the activity name, id, type,
 * title and task id to preferences under keys that end with the task id. It then tests ActType
 * against fixed codes in order, and each match builds a Bundle and starts one activity from the
 * given context. For three of the codes, the Progress value chooses between a result screen and a
 * working screen. A code not listed shows a toast instead of opening a screen.
 */
package com.ixlavia.study.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.activitys.StudyCaseAnalysisActivity;
import com.ixlavia.study.activitys.StudyEboardActivity;
import com.ixlavia.study.activitys.StudyEboardResultActivity;
import com.ixlavia.study.activitys.StudyExamActivity;
import com.ixlavia.study.activitys.StudyPracticeActivity;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesActivity;
import com.ixlavia.study.activitys.questionnaires.StudyQuestionNairesResultActivity;
import com.ixlavia.study.activitys.read.HtmlReadActivity;
import com.ixlavia.study.activitys.study.tool.discuss.StudyDiscussion2Activity;
import com.ixlavia.study.activitys.video.StudyVideoActivity;
import com.ixlavia.study.activitys.video.StudyVideoResultActivity;

@SuppressWarnings("All")
public class StudyGotoActTool {

    /**
     * 跳转
     *
     * @param context
     */
    public void gotoAct(Context context,String act_desc,String res_id,String activityId,String act_name,String ActId,String TaskId,String ActType,String Title,String Progress,int OpenType,String isMainNeed,String isLayerNeed,
    String mainCount,String needCount) {
        // These writes come before the type check, so they happen even for an unsupported type,
        // and even when a null ActType later throws. Each key ends with TaskId, so entries for
        // different tasks stay apart, and calling again for the same task overwrites them. With
        // TaskId "42", the name is stored under "ActName42". The method takes fifteen arguments
        // because each branch reads its own subset of them.
        PreferencesUtils.putString(context, "ActName" + TaskId, act_name);
        PreferencesUtils.putString(context, "ActId" + TaskId, ActId);
        PreferencesUtils.putString(context, "ActType" + TaskId, ActType);
        PreferencesUtils.putString(context, "Title" + TaskId, Title);
        PreferencesUtils.putString(context, "TaskId" + TaskId, TaskId);
        PreferencesUtils.putString(context, "ActName" + TaskId, act_name);

        // The test uses ActType.equals, so a null ActType throws NullPointerException here. Codes
        // are matched exactly, case and prefix included, so "BACT002" and "ACT002" lead to
        // different screens.
        if (ActType.equals("BACT001")) {
            // The exam and practice screens get the same extras apart from ActType. DoAgain is an
            // empty string here, while the video and whiteboard working screens get DoAgain as
            // boolean false, so the same key carries two different types.
            Intent intent = new Intent(context, StudyExamActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT001");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            bundle.putString("Progress", Progress);
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else if (ActType.equals("BACT002")) {
            Intent intent = new Intent(context, StudyPracticeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT002");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            bundle.putString("Progress", Progress);
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if (ActType.equals("ACT003")) {
            // Only the discussion branch forwards act_desc, mainCount, needCount and the two need
            // flags. Putting the same key again leaves one entry holding the last value.
            Intent intent = new Intent(context, StudyDiscussion2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityId", activityId);
            bundle.putString("mainCount", mainCount);
            bundle.putString("needCount", needCount);
            bundle.putString("isMainNeed", isMainNeed);
            bundle.putString("isLayerNeed", isLayerNeed);
            bundle.putString("isMainNeed", isMainNeed);
            bundle.putString("isLayerNeed", isLayerNeed);
            bundle.putString("isMainNeed", isMainNeed);
            bundle.putString("isLayerNeed", isLayerNeed);
            bundle.putString("actName", act_name);
            bundle.putString("actDesc",  act_desc);
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "ACT003");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if (ActType.equals("ACT007")) {
            // When Progress is null, this branch opens nothing and shows no toast, and the ACT005
            // and BACT014 branches do the same. Only the exact string "Y" selects the result
            // screen; any other value, such as "N" or "", opens the video screen.
            if (Progress != null) {
                if (Progress.equals("Y")) {
                    Intent intent = new Intent(context, StudyVideoResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("researchId",  res_id);
                    bundle.putString("ActId", ActId);
                    bundle.putString("activityId", activityId);
                    bundle.putString("ActType", "ACT007");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putString("Progress", Progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("researchId",  res_id);
                    bundle.putString("ActId", ActId);
                    bundle.putString("activityId", activityId);
                    bundle.putString("ActType", "ACT007");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putBoolean("DoAgain", false);
                    bundle.putString("Progress", Progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }else if (ActType.equals("ACT005")) {
            if (Progress != null) {
                if (Progress.equals("Y")) {
                    // The questionnaire screens receive the ActType extra as "BACT005", not the
                    // matched "ACT005". The result screen gets no researchId or activityId, while
                    // the working screen gets both.
                    Intent intent = new Intent(context, StudyQuestionNairesResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT005");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyQuestionNairesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("researchId",  res_id);
                    bundle.putString("activityId", activityId);
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT005");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }else if (ActType.equals("ACT002")){//阅读
            // The read screen receives the ActType extra as "BACT008", not the matched "ACT002".
            Intent intent = new Intent(context, HtmlReadActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityId", activityId);
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT008");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            bundle.putString("Progress", Progress);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if (ActType.equals("BACT009")){//案例分析
            Intent intent = new Intent(context, StudyCaseAnalysisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT009");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if (ActType.equals("BACT014")){//电子白板
            if (Progress != null) {
                // The same Progress rule as the video branch applies: "Y" opens the whiteboard
                // result screen, and any other non-null value opens the whiteboard screen with
                // DoAgain set to false.
                if (Progress.equals("Y")) {
                    Intent intent = new Intent(context, StudyEboardResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT014");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putString("Progress", Progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyEboardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT014");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putString("Progress", Progress);
                    bundle.putBoolean("DoAgain", false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }else {
            // Reached for every code not matched above, including an empty ActType. The
            // preferences written at the top are kept.
            ToastTool.showToast("此课程APP暂不支持,请移步电脑浏览器学习,谢谢", 2);
        }
    }
}
