/*
 * Public static, non-final fields that screens set and read directly, with no synchronization.
 * Every value lasts only as long as the process, and SessionId gets a new UUID in each process.
 * OPTS maps an option position to its letter: 0 is A and 25 is Z, so position 26 or above is out
 * of range. SHARE_FILE_SAVE_DIR is fixed at class load by appending "share" to
 * FinalConfig.DOWNLOAD_PATH, with no separator added.
 */
package com.ixlavia.study;

import java.util.UUID;

/**
 * Values shared by the study screens. The ids are copied from the PreferencesUtils keys that the
 * learning centre writes before opening a course (CLASS_ID, COURSE_ID, TERMCOURSE_ID, USER_ID …),
 * so they must be set before requests read them.
 */
public class StudyConstant {

    /**
     * The fields from here through serverUrl have no default and stay null until a screen assigns
     * them.
     */
    public static String classId;//班级id
    public static String userId;//用户id
    public static String userName;//用户姓名
    public static String courseId;//课程id
    public static String courseName;//课程名称
    public static String termCourseId;//开课id
    public static String chooseId;//选课id
    public static String typeId;
    public static String TEACHER_ID;
    /**
     * Also null until assigned; anything building a request from it must run after it is set.
     */
    public static String serverUrl;

    /**
     * Application id sent with the study requests (placeholder, like StudyConstantTest.appId);
     * replaced by the APP_ID preference when the study module is opened.
     */
    public static String appId = "YOUR_APP_ID";

    /**
     * Device type sent to the server.
     */
    public static String reqType = "IOSPHONE";

    /**
     * False when the course comes from outside the EE platform (the teacher list then hides the
     * chat entry); true by default, as the EEFlag preference.
     */
    public static boolean eeFlag = true;

    /**
     * Id of this run of the app, sent with the monitoring records.
     */
    public static String SessionId = UUID.randomUUID().toString();

    /**
     * Option letters by option position.
     */
    public static final String[] OPTS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Folder that downloaded shared resources are saved in.
     */
    public static final String SHARE_FILE_SAVE_DIR = FinalConfig.DOWNLOAD_PATH + "share";
}
