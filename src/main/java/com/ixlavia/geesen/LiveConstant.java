package com.ixlavia.geesen;

public class LiveConstant {
    /**
     * These are mutable statics shared by every screen, so they must be set before requests read
     * them.
     */
    public static String DOMAIN = "live.example";

    public static  String classId;//常量   班级id
    public static  String userId;//常量  用户id
    public static  String courseId;//常量  课程id
    public static  String termCourseId;//常量  开课id
    /**
     * Sent to the server as the device type in the FROM_DYNA field.
     */
    public static  String reqType="IOSPHONE"; //设备类型
    public static  String username;
}
