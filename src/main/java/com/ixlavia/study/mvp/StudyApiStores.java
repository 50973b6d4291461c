/*
 * Declares the HTTP API of a course-study client as a Retrofit service interface. Each method maps
 * to one endpoint and returns an RxJava 1 Observable, so nothing is sent until a subscriber
 * attaches, and each new subscription sends the request again. Two request styles coexist. The
 * ".do" endpoints post URL-encoded forms whose keys all carry the "formMap." prefix. The service
 * endpoints instead append timestamp, appKey, secret, appId and sig query parameters, and pass ids
 * either as query or path values or inside a caller-built RequestBody. The interface keeps no
 * state and enforces no call order, so any pairing of a read with a later update is left to the
 * caller.
 */
package com.ixlavia.study.mvp;

import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.DeleteQuestionBean;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.GetAllAttachmentByResearchIdBean;
import com.ixlavia.study.bean.GetAndCheckBean;
import com.ixlavia.study.bean.GetHaveAnswerBean;
import com.ixlavia.study.bean.GetMainCommentListBean;
import com.ixlavia.study.bean.GetMyLayerCommentListBean;
import com.ixlavia.study.bean.GetMyMainCommentListBean;
import com.ixlavia.study.bean.GetNoAnswerBean;
import com.ixlavia.study.bean.GetPlayerParamByMediaIdBean;
import com.ixlavia.study.bean.GetQuestionsBean;
import com.ixlavia.study.bean.GetStuActAndStuWorkResultsBean;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.GetUserAttAttinfoBean;
import com.ixlavia.study.bean.GetVideoInfoBean;
import com.ixlavia.study.bean.GetVideoQastoreInfoBean;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.HaveClassBean;
import com.ixlavia.study.bean.PutBean;
import com.ixlavia.study.bean.QueryExpertListBean;
import com.ixlavia.study.bean.SaveLayerCommentBean;
import com.ixlavia.study.bean.SaveMainCommentBean;
import com.ixlavia.study.bean.SharelistBean;
import com.ixlavia.study.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.bean.StudyAutoResultBean;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.bean.StudyCaseStudentListBean;
import com.ixlavia.study.bean.StudyCourseCommentBean;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.bean.StudyCourseDataBean;
import com.ixlavia.study.bean.StudyCoursePeriodGsonBean;
import com.ixlavia.study.bean.StudyCourseTaskGsonBean;
import com.ixlavia.study.bean.StudyDiscussionBean;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.bean.StudyEboardResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.bean.StudyIntroductionBean;
import com.ixlavia.study.bean.StudyMarkerGsonBean;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.bean.StudyOfflineBean;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudyQuestionCommentBean;
import com.ixlavia.study.bean.StudyQuestionNairesBean;
import com.ixlavia.study.bean.StudyReadBean;
import com.ixlavia.study.bean.StudyReleaseBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.bean.StudyShareResoureGsonBean;
import com.ixlavia.study.bean.StudyVideoParentBean;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.bean.StudyVideoResultBean;
import com.ixlavia.study.bean.SubmitWorkQuestionBean;
import com.ixlavia.study.bean.TechInfoBean;
import com.ixlavia.study.bean.VedioAnswerSubmitBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface StudyApiStores {

    /**
     * 基础URL
     */
    String ServerUrl = "https://api.study.example";


    /**
     * 获取课程或班级数据
     *
     * @param groupIds
     * @return
     */
    @GET("https://api.study.example/studyService/class/{groupIds}")
    Observable<HaveClassBean> haveClass(@Path("groupIds") String groupIds,
                                        @Query("timestamp") String timestamp,
                                        @Query("appKey") String appKey,
                                        @Query("secret") String secret,
                                        @Query("appId") String appId,
                                        @Query("sig") String sig
    );

    /**
     * 获取课程里的基本内容
     *
     * @param course_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/loadTitle.do")
    Observable<List<StudyCourseDataBean>> getCourseData(@Field("formMap.COURSE_ID") String course_ID);

    /**
     * 课程进度查询
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/stuindex/getCoursePeriod.do")
    Observable<StudyCoursePeriodGsonBean> getCoursePeriod(@Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
                                                          @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
                                                          @Field("formMap.USER_ID") String formMap_USER_ID
    );

    /**
     * 获取课程文件资源
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_RES_NAME
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/getResoureList.do")
    Observable<StudyShareResoureGsonBean> getResoure(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.RES_NAME") String formMap_RES_NAME
    );

    /**
     * 获取标签下的任务活动
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_TASK_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/stutask/getCourseTaskAct.do")
    Observable<List<StudySectionBean>> getSection(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取课程导读
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/getActMainIntroductionApp.do")
    Observable<List<StudyIntroductionBean>> getIntroduction(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 资源文件下载
     *
     * @param downloadUrl
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String downloadUrl);

    /**
     * 视频回顾
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_TASK_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/videoManagement/offlineDownload.do")
    Observable<StudyOfflineBean> loadVideoManagement(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID
    );

    /**
     * 预览
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/video/student/getVideoResult.do")
    Observable<StudyVideoResultBean> loadVideoResult(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取书签列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_FROM_DYNA
     * @param formMap_current
     * @param formMap_KEYWORD
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/getBookMarkList.do")
    Observable<StudyMarkerGsonBean> getMarker(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.current") String formMap_current,
            @Field("formMap.KEYWORD") String formMap_KEYWORD
    );

    /**
     * 获取课程公告
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_FROM_DYNA
     * @param formMap_current
     * @param formMap_KEYWORD
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/seachCourseInfo.do")
    Observable<String> getNotice(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.current") String formMap_current,
            @Field("formMap.KEYWORD") String formMap_KEYWORD
    );

    /**
     * 更新公告打开状态
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_BULLETIN_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/updBulletinOpen.do")
    Observable<String> updateNotice(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.BULLETIN_ID") String formMap_BULLETIN_ID
    );

    /**
     * 获取readapp信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/readlearn/student/goReadLearn.do")
    Observable<List<StudyReadBean>> getReadInfo(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 更新课程导读内的协议阅读进度
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/readlearn/student/updateReadLearnProgress.do")
    Observable<String> updateReadAct(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取视频头信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/video/student/getVideoInfoApp.do")
    Observable<StudyVideoParentInfoBean> getVideoInfo(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取视频播放列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/video/student/getVideoQaApp.do")
    Observable<StudyVideoParentBean> getVideoTopic(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 更新视频学习信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_NEED_POINT
     * @param formMap_VIDEO_TIME
     * @param formMap_STUD_VIDEO_TIME
     * @param formMap_FINISH_TIME
     * @param formMap_VIDEO_USER_ID
     * @param formMap_VIDEO_ALLTIME
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/video/student/updateStudVideoTime.do")
    Observable<String> upadteStudyVideoTime(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.NEED_POINT") String formMap_NEED_POINT,
            @Field("formMap.VIDEO_TIME") String formMap_VIDEO_TIME,
            @Field("formMap.STUD_VIDEO_TIME") String formMap_STUD_VIDEO_TIME,
            @Field("formMap.FINISH_TIME") String formMap_FINISH_TIME,
            @Field("formMap.VIDEO_USER_ID") String formMap_VIDEO_USER_ID,
            @Field("formMap.VIDEO_ALLTIME") String formMap_VIDEO_ALLTIME,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 上传视频题目
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_QA_ID
     * @param formMap_IS_RIGHT
     * @param formMap_QA_CONTENT
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/video/student/updVideoQaRecordApp.do")
    Observable<String> submitVideoTopic(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.QA_ID") String formMap_QA_ID,
            @Field("formMap.IS_RIGHT") String formMap_IS_RIGHT,
            @Field("formMap.QA_CONTENT") String formMap_QA_CONTENT,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 进入问卷调查
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_VOTE_ID
     * @param formMap_ACT_TYPE
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/vote/student/goVoteInfo.do")
    Observable<List<StudyQuestionNairesBean>> getQuestionNaires(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.VOTE_ID") String formMap_VOTE_ID,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 提交问卷调查
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_VOTE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/vote/student/submitVote.do")
    Observable<String> submitQuestionNaires(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.VOTE_ID") String formMap_VOTE_ID,
            @FieldMap Map<String, String> formMaps,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取练习题内容
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_DO_AGAIN
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/test/getQastoreList.do")
    Observable<String> getPracticeInfo(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.DO_AGAIN") String formMap_DO_AGAIN,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取作业习题内容
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_DO_AGAIN
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/work/getQastoreListApp.do")
    Observable<String> getEaxmInfo(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.DO_AGAIN") String formMap_DO_AGAIN,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取白板内容
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/eeboard/getEeboardApp.do")
    Observable<StudyEboardBean> getEboardInfo(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 更新PPT，白板时间
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_BOARD_TIME
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/eeboard/editBoardTime.do")
    Observable<String> updateBoardTime(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.BOARD_TIME") String formMap_BOARD_TIME,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 更新PPT，白板进度
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_TASK_ID
     * @param formMap_STU_ACT_PERCENT
     * @param formMap_OLD_OVER
     * @param formMap_NOW_POINT
     * @param formMap_OLD_POINT
     * @param formMap_NEED_POINT
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/eeboard/checkEboardComplete.do")
    Observable<String> updateBoardProgress(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.STU_ACT_PERCENT") String formMap_STU_ACT_PERCENT,
            @Field("formMap.OLD_OVER") String formMap_OLD_OVER,
            @Field("formMap.NOW_POINT") String formMap_NOW_POINT,
            @Field("formMap.OLD_POINT") String formMap_OLD_POINT,
            @Field("formMap.NEED_POINT") String formMap_NEED_POINT,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取PPT，白板成绩
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/eeboard/getBoardResult.do")
    Observable<StudyEboardResultBean> getBoardResult(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 写作业提交按钮
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_DO_AGAIN
     * @param formMap_FROM_DYNA
     * @param formMap_WORK_USER_ID
     * @param formMap_qaIdsStr
     * @param formMap_QUALIFIED
     * @param formMap_IS_SON
     * @param formMap_WORK_TYPE
     * @param formMap_DO_AGAIN_WORK_USER_ID
     * @param formMap_WORK_POINT
     * @param formMap_ALL_WORK_POINT
     * @param formMap_STUANSWEROBJ
     * @param formMap_WORK_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/work/submitWorkCustomizeApp.do")
    Observable<List<StudyExamSubmitAnsResultBean>> submitAns(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.DO_AGAIN") String formMap_DO_AGAIN,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.WORK_USER_ID") String formMap_WORK_USER_ID,
            @Field("formMap.qaIdsStr") String formMap_qaIdsStr,
            @Field("formMap.QUALIFIED") String formMap_QUALIFIED,
            @Field("formMap.IS_SON") String formMap_IS_SON,
            @Field("formMap.WORK_TYPE") String formMap_WORK_TYPE,
            @Field("formMap.DO_AGAIN_WORK_USER_ID") String formMap_DO_AGAIN_WORK_USER_ID,
            @Field("formMap.WORK_POINT") String formMap_WORK_POINT,
            @Field("formMap.ALL_WORK_POINT") String formMap_ALL_WORK_POINT,
            @Field("formMap.STUANSWEROBJ") String formMap_STUANSWEROBJ,
            @Field("formMap.WORK_ID")String formMap_WORK_ID
    );

    /**
     * 检查学生作业
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_WORK_USER_ID
     * @param formMap_QUALIFIED
     * @param formMap_TO_ZIPING
     * @param formMap_WORK_POINT
     * @param formMaps
     * @param formMap_FROM_DYNA
     * @param formMap_WORK_RESULT_IDS
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/work/doCheckStuWorkApp.do")
    Observable<List<StudyAutoResultBean>> submitRating(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.WORK_USER_ID") String formMap_WORK_USER_ID,
            @Field("formMap.QUALIFIED") String formMap_QUALIFIED,
            @Field("formMap.TO_ZIPING") String formMap_TO_ZIPING,
            @Field("formMap.WORK_POINT") String formMap_WORK_POINT,
            @FieldMap Map<String, String> formMaps,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.WORK_RESULT_IDS") String formMap_WORK_RESULT_IDS
    );

    /**
     * 试卷提交按钮
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_FROM_DYNA
     * @param formMap_QASTORE_IDS
     * @param formMap_STUANSWEROBJ
     * @param formMap_TEST_ID
     * @param formMap_testUserId
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/test/submitTestCustomizeApp.do")
    Observable<StudyExamSubmitAnsResultBean> submitTestAns(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.testUserId") String formMap_testUserId,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.QASTORE_IDS") String formMap_QASTORE_IDS,
            @Field("formMap.STUANSWEROBJ") String formMap_STUANSWEROBJ,
            @Field("formMap.TEST_ID") String formMap_TEST_ID
    );

    /**
     * 获取案例分析列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/index.do")
    Observable<StudyCaseAnalyseBean> getCaseAnalysis(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取案例分析同学评论
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_CASE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/ajaxMyCaseReply.do")
    Observable<StudyMyCaseAnalysisGsonBean> getMyCaseAnalysis(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.CASE_ID") String formMap_CASE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取案例分析精彩回复和参考文献
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_CASE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/goodReplyAndReference.do")
    Observable<StudyCaseEssenceGsonBean> getCaseEssence(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.CASE_ID") String formMap_CASE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取学霸分析的同学列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_CASE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/studAnalysis.do")
    Observable<StudyCaseStudentListBean> getCaseStudent(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.CASE_ID") String formMap_CASE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 发布/修改/回复 案例分析
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_CASE_ID
     * @param formMap_REPLY_TITLE
     * @param formMap_REPLY_CONTENT
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/addAnalysis.do")
    Observable<String> releaseMyCaseAnalyse(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.CASE_ID") String formMap_CASE_ID,
            @Field("formMap.REPLY_TITLE") String formMap_REPLY_TITLE,
            @Field("formMap.REPLY_CONTENT") String formMap_REPLY_CONTENT,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 修改案例分析
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_CASE_ID
     * @param formMap_FROM_DYNA
     * @param formMap_ACT_TYPE_ID
     * @param formMap_CASE_REPLY_ID
     * @param formMap_REPLY_TITLE
     * @param formMap_REPLY_CONTENT
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/caseAnalysis/student/updateAnalysis.do")
    Observable<StudyReleaseBean> updateAnalysis(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.CASE_ID") String formMap_CASE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.CASE_REPLY_ID") String formMap_CASE_REPLY_ID,
            @Field("formMap.REPLY_TITLE") String formMap_REPLY_TITLE,
            @Field("formMap.REPLY_CONTENT") String formMap_REPLY_CONTENT
    );

    /**
     * 保存笔记信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_addNoteTitle
     * @param formMap_addNoteContent
     * @param formMap_IS_COMMUNION
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/note/addNote.do")
    Observable<String> addNote(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.addNoteTitle") String formMap_addNoteTitle,
            @Field("formMap.addNoteContent") String formMap_addNoteContent,
            @Field("formMap.IS_COMMUNION") String formMap_IS_COMMUNION
    );

    /**
     * 获取笔记列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_IS_MY_FLG
     * @param formMap_CLSMT_SHARE
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/note/getNotesListApp.do")
    Observable<String> getNote(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.IS_MY_FLG") String formMap_IS_MY_FLG,
            @Field("formMap.CLSMT_SHARE") String formMap_CLSMT_SHARE
    );

    /**
     * 更新笔记信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_NOTE_ID
     * @param formMap_NOTE_TITLE
     * @param formMap_NOTE_CONTENT
     * @param formMap_IS_COMMUNION
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/note/updateNote.do")
    Observable<String> updateNote(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.NOTE_ID") String formMap_NOTE_ID,
            @Field("formMap.NOTE_TITLE") String formMap_NOTE_TITLE,
            @Field("formMap.NOTE_CONTENT") String formMap_NOTE_CONTENT,
            @Field("formMap.IS_COMMUNION") String formMap_IS_COMMUNION
    );

    /**
     * 获取学习进度信息
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/course/studyKnowledgeSchedule.do")
    Observable<String> getSituation(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID
    );

    /**
     * 获取课程分区
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_PERIOD_ID
     * @param formMap_PERIOD_FLG
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/stuindex/getCourseTask.do")
    Observable<StudyCourseTaskGsonBean> getCourseTask(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.PERIOD_ID") String formMap_PERIOD_ID,
            @Field("formMap.PERIOD_FLG") String formMap_PERIOD_FLG
    );

    /**
     * 获取任务活动进度
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_TASK_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/taskdany/getTaskDynaActStuApp.do")
    Observable<List<StudyProgressBean>> getProgress(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获得评论
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_TASK_ID
     * @param formMap_FROM_DYNA
     * @param formMap_CURRENTPAGE
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/taskdany/getTaskCommentStuApp.do")
    Observable<StudyCourseCommentBean> getCourseComment(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.CURRENTPAGE") String formMap_CURRENTPAGE
    );


    /**
     * 发布评论
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_TASK_ID
     * @param formMap_FROM_DYNA
     * @param formMap_INTERFLOW_CONTENT
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/taskdany/addTaskCommentReplyStuApp.do")
    Observable<StudyCourseCommentSubBean> sendCourseComment(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA,
            @Field("formMap.INTERFLOW_CONTENT") String formMap_INTERFLOW_CONTENT
    );

    /**
     * 获取问题列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_READLY
     * @param formMap_SHOWMY
     * @param formMap_CURRENTPAGE  当前页码
     * @param formMap_NOMALCOUNT   展示多少条
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/questions/getQuestionsListApp.do")
    Observable<String> getQuestion(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.READLY") String formMap_READLY,
            @Field("formMap.SHOWMY") String formMap_SHOWMY,
            @Field("formMap.CURRENTPAGE") String formMap_CURRENTPAGE,
            @Field("formMap.NOMALCOUNT") String formMap_NOMALCOUNT
    );

    /**
     * 问答详情回复
     *
     * @param formMap_SUBJECT_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/questions/getReplayApp.do")
    Observable<String> getReplay(
            @Field("formMap.SUBJECT_ID") String formMap_SUBJECT_ID
    );


    /**
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/clsMateList.do")
    Observable<String> getTeacher(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.type") String formMap_type,
            @Field("formMap.MANAGER_ROLE") String formMap_MANAGER_ROLE,
            @Field("formMap.FROM_MOBILE_APP") String formMap_FROM_MOBILE_APP
    );


    /**
     * discussion
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/forum/student/index.do")
    Observable<StudyDiscussionBean> getDiscussion(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 发布/修改/回复 想法
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FORUM_ID
     * @param formMap_REPLY_TITLE
     * @param formMap_FORUM_CONTENT
     * @param formMap_MAIN_COUNT
     * @param formMap_LAYER_COUNT
     * @param formMap_MY_COUNT
     * @param formMap_MY_REPLAY_COUNT
     * @param formMap_NEED_TYPE_CODE
     * @param formMap_NEED_POINT
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/forum/student/addReply.do")
    Observable<StudyAddDiscussionReplyBean> releaseComment(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FORUM_ID") String formMap_FORUM_ID,
            @Field("formMap.REPLY_TITLE") String formMap_REPLY_TITLE,
            @Field("formMap.FORUM_CONTENT") String formMap_FORUM_CONTENT,
            @Field("formMap.MAIN_COUNT") String formMap_MAIN_COUNT,
            @Field("formMap.LAYER_COUNT") String formMap_LAYER_COUNT,
            @Field("formMap.MY_COUNT") String formMap_MY_COUNT,
            @Field("formMap.MY_REPLAY_COUNT") String formMap_MY_REPLAY_COUNT,
            @Field("formMap.NEED_TYPE_CODE") String formMap_NEED_TYPE_CODE,
            @Field("formMap.NEED_POINT") String formMap_NEED_POINT,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取我想法列表和评论列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/forum/student/ajaxMyForumReply.do")
    Observable<String> getDiscussionMyComment(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 获取讨论中同学回复列表
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_ACT_TYPE_ID
     * @param formMap_FROM_DYNA
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/forum/student/ajaxForumMain.do")
    Observable<String> getDiscussionReply(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.ACT_TYPE_ID") String formMap_ACT_TYPE_ID,
            @Field("formMap.FROM_DYNA") String formMap_FROM_DYNA
    );

    /**
     * 发布/传入ID 评论
     *
     * @param formMap_TERMCOURSE_ID
     * @param formMap_CLASS_ID
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TASK_ID
     * @param formMap_ACT_ID
     * @param formMap_FORUM_ID
     * @param formMap_FORUM_CONTENT
     * @param formMap_PARENT_ID
     * @param formMap_MAIN_COUNT
     * @param formMap_LAYER_COUNT
     * @param formMap_MY_COUNT
     * @param formMap_MY_REPLAY_COUNT
     * @param formMap_NEED_TYPE_CODE
     * @param formMap_NEED_POINT
     * @param formMap_USER_NAME
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/forum/student/addFourmReply.do")
    Observable<String> releaseNoTitleComment(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TASK_ID") String formMap_TASK_ID,
            @Field("formMap.ACT_ID") String formMap_ACT_ID,
            @Field("formMap.FORUM_ID") String formMap_FORUM_ID,
            @Field("formMap.FORUM_CONTENT") String formMap_FORUM_CONTENT,
            @Field("formMap.PARENT_ID") String formMap_PARENT_ID,
            @Field("formMap.MAIN_COUNT") String formMap_MAIN_COUNT,
            @Field("formMap.LAYER_COUNT") String formMap_LAYER_COUNT,
            @Field("formMap.MY_COUNT") String formMap_MY_COUNT,
            @Field("formMap.MY_REPLAY_COUNT") String formMap_MY_REPLAY_COUNT,
            @Field("formMap.NEED_TYPE_CODE") String formMap_NEED_TYPE_CODE,
            @Field("formMap.NEED_POINT") String formMap_NEED_POINT,
            @Field("formMap.USER_NAME") String formMap_USER_NAME
    );

    /**
     * 问答详情回复
     *
     * @param formMap_SUBJECT_ID
     * @param formMap_REPLY_CONTENT
     * @param formMap_PARENT_ID
     * @param formMap_USER_ID
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/questions/replyQuestion.do")
    Observable<List<StudyQuestionCommentBean>> replyQuestion(
            @Field("formMap.SUBJECT_ID") String formMap_SUBJECT_ID,
            @Field("formMap.REPLY_CONTENT") String formMap_REPLY_CONTENT,
            @Field("formMap.PARENT_ID") String formMap_PARENT_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID
    );

    /**
     * 提交文件，图片修改头像
     *
     * @param file
     * @param formMap_FILE_TYPE
     * @param formMap_filecwd
     * @param formMap_ACCESS_KEY_ID
     * @param formMap_ACCESS_KEY_SECRET
     * @return
     */
    @Multipart
    @POST("https://files.study.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadPhoto(
            @Part MultipartBody.Part file,
            @Part("formMap.FILE_TYPE") String formMap_FILE_TYPE,
            @Part("formMap.filecwd") String formMap_filecwd,
            @Part("formMap.ACCESS_KEY_ID") String formMap_ACCESS_KEY_ID,
            @Part("formMap.ACCESS_KEY_SECRET") String formMap_ACCESS_KEY_SECRET
    );

    /**
     * 提交图片列表
     *
     * @param fileList
     * @param formMap_FILE_TYPE
     * @param formMap_filecwd
     * @param formMap_ACCESS_KEY_ID
     * @param formMap_ACCESS_KEY_SECRET
     * @return
     */
    @Multipart
    @POST("https://files.study.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadPhotos(
            @Part List<MultipartBody.Part> fileList,
            @Part("formMap.FILE_TYPE") String formMap_FILE_TYPE,
            @Part("formMap.filecwd") String formMap_filecwd,
            @Part("formMap.ACCESS_KEY_ID") String formMap_ACCESS_KEY_ID,
            @Part("formMap.ACCESS_KEY_SECRET") String formMap_ACCESS_KEY_SECRET
    );

    /**
     * monitor
     *
     * @param formMap_USER_INFO_ID
     * @param formMap_USER_NAME
     * @param formMap_COURSE_NAME
     * @param formMap_USER_ID
     * @param formMap_COURSE_ID
     * @param formMap_TYPE_ID
     * @param formMap_APPLY_ID
     * @param formMap_C_MODEL
     * @param formMap_C_FIRMS
     * @param formMap_C_RESOLUTION
     * @param formMap_C_CPU
     * @param formMap_C_CODE
     * @param formMap_C_SYSTERM_TYPE
     * @param formMap_C_SYSTERM_VERSION
     * @param formMap_C_APP_VERSIONNAME
     * @return
     */
    @FormUrlEncoded
    @POST("https://monitor.study.example/usercontrol/userSessionByM.do")
    Observable<String> monitorLogin(
            @Field("formMap.USER_INFO_ID") String formMap_USER_INFO_ID,
            @Field("formMap.USER_NAME") String formMap_USER_NAME,
            @Field("formMap.COURSE_NAME") String formMap_COURSE_NAME,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.COURSE_ID") String formMap_COURSE_ID,
            @Field("formMap.TYPE_ID") String formMap_TYPE_ID,
            @Field("formMap.APPLY_ID") String formMap_APPLY_ID,
            @Field("formMap.C_MODEL") String formMap_C_MODEL,
            @Field("formMap.C_FIRMS") String formMap_C_FIRMS,
            @Field("formMap.C_RESOLUTION") String formMap_C_RESOLUTION,
            @Field("formMap.C_CPU") String formMap_C_CPU,
            @Field("formMap.C_CODE") String formMap_C_CODE,
            @Field("formMap.C_SYSTERM_TYPE") String formMap_C_SYSTERM_TYPE,
            @Field("formMap.C_SYSTERM_VERSION") String formMap_C_SYSTERM_VERSION,
            @Field("formMap.C_APP_VERSIONNAME") String formMap_C_APP_VERSIONNAME
    );

    @FormUrlEncoded
    @POST("https://monitor.study.example/usercontrol/addUserActByAPP.do")
    Observable<String> monitorAct(
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.ACT_TIME") String formMap_ACT_TIME,
            @Field("formMap.ACT_TYPE") String formMap_ACT_TYPE,
            @Field("formMap.REMARKS_ID") String formMap_REMARKS_ID,
            @Field("formMap.REMARKS_DEC") String formMap_REMARKS_DEC,
            @Field("formMap.ACT_NAME") String formMap_ACT_NAME,
            @Field("formMap.USER_NAME") String formMap_USER_NAME,
            @Field("formMap.SESSION_ID") String formMap_SESSION_ID,
            @Field("formMap.ACT_CODE") String formMap_ACT_CODE,
            @Field("formMap.APPLY_ID") String formMap_APPLY_ID,
            @Field("formMap.ORG") String formMap_ORG
    );

    /**
     * Sends only APPLY_ID and USER_ID to the monitor host, the smallest of the three monitor
     * calls. It uses the same two keys that monitorLogin and monitorAct send, so a logout carrying
     * different values from the matching login would not refer to the same record on the server
     * side. Being a cold Observable, it does nothing unless subscribed. A caller that drops the
     * subscription, for example while its screen is closing, therefore sends no logout. The String
     * result is the raw response text.
     */
    @FormUrlEncoded
    @POST("https://monitor.study.example/usercontrol/downOlineUser.do")
    Observable<String> monitorLogout(
            @Field("formMap.APPLY_ID") String formMap_APPLY_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID
    );

    /**
     * 获取课堂活动头部信息.get
     *
     * @return
     */
    @GET("https://api.study.example/studyService/activity-info/classActivityInfo")
    Observable<ClassActivityInfoBean> classActivityInfo(@Query("groupId") String groupId,
                                                        @Query("userId") String userId,
                                                        @Query("timestamp") String timestamp,
                                                        @Query("appKey") String appKey,
                                                        @Query("secret") String secret,
                                                        @Query("appId") String appId,
                                                        @Query("sig") String sig
    );

    /**
     * 查询班级是否有老师.get
     *
     * @return
     */
    @GET("https://api.study.example/assistantService/assistant/tech-class/techInfo")
    Observable<TechInfoBean> techInfo(@Query("classId") String classId,
                                      @Query("timestamp") String timestamp,
                                      @Query("appKey") String appKey,
                                      @Query("secret") String secret,
                                      @Query("appId") String appId,
                                      @Query("sig") String sig
    );

    /**
     * 根据课题id查询所有该课题资料信息.get
     *
     * @return
     */
    @GET("https://api.study.example/studyService/groupResult/research-attachment/getAllAttachmentByResearchId")
    Observable<GetAllAttachmentByResearchIdBean> getAllAttachmentByResearchId(@Query("researchId") String quscestionId,
                                                                              @Query("timestamp") String timestamp,
                                                                              @Query("appKey") String appKey,
                                                                              @Query("secret") String secret,
                                                                              @Query("appId") String appId,
                                                                              @Query("sig") String sig
    );

    /**
     * 添加提问.post
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.study.example/app/student/questions/addQuestion.do")
    Observable<String> addQuestion(
            @Field("formMap.TERMCOURSE_ID") String formMap_TERMCOURSE_ID,
            @Field("formMap.CLASS_ID") String formMap_CLASS_ID,
            @Field("formMap.USER_ID") String formMap_USER_ID,
            @Field("formMap.SUBJECT_TITLE") String formMap_SUBJECT_TITLE,
            @Field("formMap.SUBJECT_CONTENT") String formMap_SUBJECT_CONTENT
    );


    /**
     * 获取我的提问.get
     *
     * @return
     */
    @GET("https://api.study.example/assistantService/assistant/stud-question/getQuestions")
    Observable<GetQuestionsBean> getQuestions(
            @Query("userId") String userId,
            @Query("classId") String classId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 学生提问.post
     *
     * @return
     */
    @POST("https://api.study.example/assistantService/assistant/stud-question/put")
    Observable<PutBean> put(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );


    /**
     * 查询班级所有提问-有回答.get
     *
     * @return
     */
    @GET("https://api.study.example/assistantService/assistant/stud-question/getHaveAnswer")
    Observable<GetHaveAnswerBean> getHaveAnswer(
            @Query("classId") String classId,
            @Query("techId") String techId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 查询班级所有提问-无回答.get
     *
     * @return
     */
    @GET("https://api.study.example/assistantService/assistant/stud-question/getNoAnswer")
    Observable<GetNoAnswerBean> getNoAnswer(
            @Query("classId") String classId,
            @Query("techId") String techId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 删除提问.delete
     *
     * @return
     */
    @DELETE("https://api.study.example/assistantService/assistant/stud-question/deleteQuestion")
    Observable<DeleteQuestionBean> deleteQuestion(
            @Query("questionId") String questionId,
            @Query("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据课题id查询所有分享附件信息.get
     *
     * @return
     */
    @GET("https://api.study.example/assistantService/assistant/share-attach/sharelist")
    Observable<SharelistBean> sharelist(
            @Query("classId") String classId,
            @Query("termId") String termId,
            @Query("techId") String techId,
            @Query("projectId") String projectId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据活动id查看活动详情.post
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://api.study.example/studyService/tache/task-act/getStudyActById")
    Observable<GetStudyActByIdBean> getStudyActById(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 获取某科目的所有附件资料.get
     *
     * @return
     */
    @GET("https://api.study.example/studyService/work/att-attinfo/getAllAttAttinfoList")
    Observable<GetAllAttAttinfoListBean> getAllAttAttinfoList(
            @Query("groupId") String groupId,
            @Query("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据活动id以及人员id获取个人课件附件详情.get
     *
     * @return
     */
    @GET("https://api.study.example/studyService/work/att-attinfo/getUserAttAttinfo")
    Observable<GetUserAttAttinfoBean> getUserAttAttinfo(
            @Query("attinfoId") String AttinfoId,
            @Query("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 获取视频信息.Post
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://api.study.example/studyService/video/video-videoinfo/getVideoInfo")
    Observable<GetVideoInfoBean> getVideoInfo2(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 编辑视频学习信息.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/videoUser/video-user/updateMongoVideoTime")
    Observable<String> updateMongoVideoTime(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据题id和人员id获取个人题的详情.get
     *
     * @return
     */
    @GET("https://api.study.example/studyService/video/video-qa/getVideoQastoreInfo")
    Observable<GetVideoQastoreInfoBean> getVideoQastoreInfo(
            @Query("qaId") String qaId,
            @Query("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );


    /**
     * 视频提交答案.Post
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://api.study.example/studyService/video/video-qa/vedioAnswerSubmit")
    Observable<VedioAnswerSubmitBean> vedioAnswerSubmit(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据人员id和活动id获取主评论列表.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/message/user-message/getMainCommentList/{actId}")
    Observable<GetMainCommentListBean> getMainCommentList(
            @Body RequestBody requestBody,
            @Path("actId") String actId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据人员id和主评论id获取层级列表.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/message/user-message/getMyLayerCommentList/{actId}/{userId}")
    Observable<GetMyLayerCommentListBean> getMyLayerCommentList(
            @Body RequestBody requestBody,
            @Path("actId") String actId,
            @Path("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据人员id和活动id获取我的主评论列表.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/message/user-message/getMyMainCommentList/{actId}/{userId}")
    Observable<GetMyMainCommentListBean> getMyMainCommentList(
            @Body RequestBody requestBody,
            @Path("actId") String actId,
            @Path("userId") String userId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 提交选项.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/vote/vote-voteinfo/voteAnswerSubmit")
    Observable<VoteAnswerSubmitBean> voteAnswerSubmit(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据活动和人员id获取投票内容.get
     *
     * @return
     */

    @GET("https://api.study.example/studyService/vote/vote-voteinfo/getVoteInfo")
    Observable<GetVoteInfoBean> getVoteInfo(
            @Query("userId") String userId,
            @Query("actId") String actId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    @POST("https://api.study.example/studyService/message/user-message/saveMainComment")
    Observable<SaveMainCommentBean> saveMainComment(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    @POST("https://api.study.example/studyService/message/user-message/saveLayerComment")
    Observable<SaveLayerCommentBean> saveLayerComment(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    @GET("https://api.study.example/studyService/video/video-videoinfo/getPlayerParamByMediaId/{mediaId}")
    Observable<GetPlayerParamByMediaIdBean> getPlayerParamByMediaId(
            @Path("mediaId") String mediaId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * Reads the expert list for one research id, sent as the researchId query parameter.
     * getAllAttachmentByResearchId uses the same key, so one id can drive both lookups. As with
     * the other signed GET calls, the five values timestamp, appKey, secret, appId and sig follow,
     * each as its own query parameter, in declaration order. A null researchId is simply left out
     * of the URL rather than failing on the client, and the server's handling of that case is not
     * visible here. The result is mapped into QueryExpertListBean.
     */
    @GET("https://api.study.example/studyService/classExpert/queryExpertList")
    Observable<QueryExpertListBean> queryExpertList(
            @Query("researchId") String researchId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * Submits homework answers as a caller-built RequestBody with the signing query values
     * appended, unlike the form-based submitAns, which posts about twenty "formMap." fields. Every
     * answer detail must therefore already be inside the body; this method adds nothing to it. It
     * sets no Content-Type header, so the body's own media type is what the server receives. Each
     * subscription posts again, so a caller that retries or resubscribes after an error sends the
     * same answers a second time. The response is parsed into SubmitWorkQuestionBean.
     */
    @POST("https://api.study.example/studyService/work-user/submitWorkQuestion")
    Observable<SubmitWorkQuestionBean> submitWorkQuestion(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 获取并校验学期信息.get
     *
     * @return
     */
    @GET("https://api.study.example/yjypService/term/getAndCheck/{termId2}")
    Observable<GetAndCheckBean> getAndCheck(
            @Path("termId2") String termId2,
            @Query("userId") String userId,
            @Query("termId") String termId,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );

    /**
     * 根据人员id和活动id以及作业id获取答案作业的详情.Post
     *
     * @return
     */
    @POST("https://api.study.example/studyService/plan/study-results/getStuActAndStuWorkResults")
    Observable<GetStuActAndStuWorkResultsBean> getStuActAndStuWorkResults(
            @Body RequestBody requestBody,
            @Query("timestamp") String timestamp,
            @Query("appKey") String appKey,
            @Query("secret") String secret,
            @Query("appId") String appId,
            @Query("sig") String sig
    );
}
