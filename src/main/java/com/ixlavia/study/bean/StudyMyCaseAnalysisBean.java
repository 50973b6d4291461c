/*
 * Holds one reply as string fields plus a list of attached-file beans, with a plain getter and
 * setter per member and no validation. It is the element type of StudyMyCaseAnalysisListBean's
 * myReplylist, which StudyMyCaseAnalysisGsonBean reaches through its map field, so each reply sits
 * two levels below that outer bean. SCORE_POINT, IS_RECOMMEND and CREATED_DT are kept as text, so
 * callers must parse or compare them as strings.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * Describe: 学习-我的案例分析 bean
 */

public class StudyMyCaseAnalysisBean {
    /**
     * REPLYFILE_NAME and REPLYFILE_PATH each hold a single name and path, separate from fileList.
     * The class does nothing to keep them in step with that list.
     */
    private String REPLYFILE_NAME;//文件名
    private String REPLYFILE_PATH;//文件路径
    private String USER_ID;//用户ID
    private String REPLY_TITLE;//帖子标题
    private String REPLY_CONTENT;//帖子内容
    private String FILE_USER_ID;
    private String CASE_REPLY_ID;//帖子的ID
    private String IMG_PATH;//头像
    private String TCHR_COMMENTS;//评语
    private String REALNAME;//学生或老师真实姓名
    private String SCORE_POINT;//分数
    /**
     * Kept as an opaque string; no method here reads or interprets it.
     */
    private String R;
    private String IS_RECOMMEND;//是否已被老师推荐
    private String CREATED_DT;//回帖时间
    /**
     * This field is package-private, unlike the other members, and is null until setFileList runs.
     * getFileList returns the stored list itself rather than a copy, so a change made through it
     * is seen by every holder of this bean.
     */
    List<StudyMyCaseAnalysisFileBean>fileList;

    public List<StudyMyCaseAnalysisFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<StudyMyCaseAnalysisFileBean> fileList) {
        this.fileList = fileList;
    }

    public String getREPLYFILE_NAME() {
        return REPLYFILE_NAME;
    }

    public void setREPLYFILE_NAME(String REPLYFILE_NAME) {
        this.REPLYFILE_NAME = REPLYFILE_NAME;
    }

    public String getREPLYFILE_PATH() {
        return REPLYFILE_PATH;
    }

    public void setREPLYFILE_PATH(String REPLYFILE_PATH) {
        this.REPLYFILE_PATH = REPLYFILE_PATH;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public String getCASE_REPLY_ID() {
        return CASE_REPLY_ID;
    }

    public void setCASE_REPLY_ID(String CASE_REPLY_ID) {
        this.CASE_REPLY_ID = CASE_REPLY_ID;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
}
