/*
 * String key constants that label stored response data, such as course checks, micro-video data,
 * questionnaire details, submissions, discussion attachments, likes and votes. Each value equals
 * its own field name, so all eleven keys are distinct.
 */
package com.ixlavia.study;

public class ACache_Config {

    //是否有课程
    public static final String HaveClassBean = "HaveClassBean";
    //微视频数据
    public static final String SpVideoBean = "SpVideoBean";

    //获取课程信息
    public static final String ClassActivityInfoBean = "ClassActivityInfoBean";

    //获取问卷调查详情
    public static final String GetQuestionsBean = "GetQuestionsBean";

    //提交微作业、问卷调查的问题
    public static final String SubmitWorkQuestionBean = "SubmitWorkQuestionBean";

    //讨论话题信息、关联资源
    public static final String GetAllAttAttinfoListBean = "GetAllAttAttinfoListBean";

    //点赞图片
    public static final String GetUserAttAttinfoBean = "GetUserAttAttinfoBean";

    /**
     * Key for video info data, named the same way as its value.
     */
    public static final String GetVideoInfoBean = "GetVideoInfoBean";

    /**
     * Key for player parameters looked up by media id.
     */
    public static final String GetPlayerParamByMediaIdBean = "GetPlayerParamByMediaIdBean";

    //Vote点赞
    public static final String GetVoteInfoBean = "GetVoteInfoBean";

    //主题增加附件信息
    public static final String   GetAllAttachmentByResearchIdBean= "GetAllAttachmentByResearchIdBean";
}
