/*
 * Retrofit interface that declares the HTTP endpoints of the learning platform; Retrofit builds
 * its implementation, and each call returns an RxJava 1 Observable that sends the request only
 * when subscribed. Almost every method posts one form field, "formMap.parameters", which carries a
 * parameter string the caller has already built, and emits the raw response body as a String.
 * Three methods differ: updateHead sends a multipart body, checkVersion emits a parsed
 * JJCloudVersionBean, and loadhtml is a GET with query parameters. Every annotation holds an
 * absolute URL, so Retrofit ignores any base URL for these calls, and the Retrofit instance needs
 * an RxJava call adapter plus converters for both String and the bean.
 */
package com.ee.jjcloud.mvp;

import com.ee.jjcloud.bean.JJCloudVersionBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Callers obtain an implementation through Retrofit.create; the interface holds no state of its
 * own, so every call is independent.
 */
public interface JJCloudApiStores {

    String ServerUrl = "http://lms.example";

    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/login/doLogin.do")
    Observable<String> login(@Field("formMap.parameters") String parameters);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studentInfo/updateStudentInfo.do")
    Observable<String> updateInfo(@Field("formMap.parameters") String parameters);

    /**
     * 首页广告列表轮播
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/ad/getADList.do")
    Observable<String> loadBanner(@Field("formMap.parameters") String parameters);

    /**
     * 学习中心 -> 全部课程列表
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyCenter/getCourseListByTyepTrain.do")
    Observable<String> loadLearnCourse(@Field("formMap.parameters") String parameters);

    /**
     * 学习中心-〉专业学习任务 查询
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studentInfo/getTaskInfo.do")
    Observable<String> taskInfo(@Field("formMap.parameters") String parameters);

    /**
     * 按类型获取系统字典数据
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getSysDataByType.do")
    Observable<String> loadZiDian(@Field("formMap.parameters") String parameters);


    /**
     * Fetches system messages in the same single-field form; the response body is passed on
     * unparsed for the caller to interpret.
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studentInfo/getSystemMsg.do")
    Observable<String> systemMsg(@Field("formMap.parameters") String parameters);


    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/{apiFirst}/{apiSecond}")
    Observable<String> search(@Path("apiFirst") String apiFirst, @Path("apiSecond") String apiSecond, @Field("formMap.parameters") String parameters);


    /**
     * 学习中心 ->学习报告     分/周/
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getPeriodStaList.do")
    Observable<String> loadWeek(@Field("formMap.parameters") String parameters);


    /**
     * 学习中心 ->学习报告    分/项目
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getProjectResult.do")
    Observable<String> loadTarin(@Field("formMap.parameters") String parameters);

    /**
     * 学习中心 ->学习成绩
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getStudyResult.do")
    Observable<String> loadStudyResult(@Field("formMap.parameters") String parameters);

    /**
     * 学习中心 ->学习报告 分/学年
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getYearStaList.do")
    Observable<String> loadYear(@Field("formMap.parameters") String parameters);


    /**
     * 修改头像/个人信息
     */
    @Multipart
    @POST(ServerUrl + "/mobileInterface/studentInfo/updateStudentInfo.do")
    Observable<String> updateHead(@Part("formMap.parameters") String parameters, @Part MultipartBody.Part file);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studentInfo/doPswUpdate.do")
    Observable<String> updatePassword(@Field("formMap.parameters") String parameters);


    /**
     * 我的课程
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/slctCrsCenter/getMySlctCrs.do")
    Observable<String> myCourse(@Field("formMap.parameters") String parameters);


    /**
     * 获取选课信息
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/slctCrsCenter/getSlctCrsListByTyepTrain.do")
    Observable<String> chooseCourse(@Field("formMap.parameters") String parameters);


    /**
     * 删除我的课程
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/slctCrsCenter/doDelCrs.do")
    Observable<String> delMyCourse(@Field("formMap.parameters") String parameters);


    /**
     * 课程选择
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/slctCrsCenter/doSlctCrs.do")
    Observable<String> selectCourse(@Field("formMap.parameters") String parameters);

    /**
     * 学时认定/历史申请列表
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getHoursApplyList.do")
    Observable<String> loadPeriodReport(@Field("formMap.parameters") String parameters);

    /**
     * 学时认定-》历史申请列表/查询学生提交学时申请结果
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/viewHoursApply.do")
    Observable<String> loadResult(@Field("formMap.parameters") String parameters);

    /**
     * 学时认定-》提交学时申请
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/doHoursApply.do")
    Observable<String> referNew(@Field("formMap.parameters") String parameters);

    /**
     * 学时认定-》我的学期 (called by the term and period presenters; the path is not in the sources)
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/studyRecord/getMyTermList.do")
    Observable<String> loadMyTerm(@Field("formMap.parameters") String parameters);


    /**
     * 信息中心-列表
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/bulletin/getBulletinList.do")
    Observable<String> loadInfoIndex(@Field("formMap.parameters") String parameters);

    /**
     * 信息中心-详情
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/bulletin/getBulletinById.do")
    Observable<String> loadInfoDetail(@Field("formMap.parameters") String parameters);


    /**
     * Posts a learning-record entry in the standard parameter form. Nothing is sent until the
     * returned Observable is subscribed, so a caller that never subscribes never records anything.
     */
    @FormUrlEncoded
    @POST(ServerUrl + "/mobileInterface/recordStuLearn/addRecordStuLearnInfo.do")
    Observable<String> addRecordStuLearn(@Field("formMap.parameters") String parameters);


    //检查更新
    @FormUrlEncoded
    @POST("http://updates.example/appstore/getnewapp.do")
    Observable<JJCloudVersionBean> checkVersion(@Field("formMap.appcode") String code, @Field("formMap.version") String version);


    //登录
    @GET("http://sso.example/opi/api/login.do?appId=APP_001")
    Observable<String> loadhtml(@Query("userCode") String userCode, @Query("userPsw") String userPsw);


}
