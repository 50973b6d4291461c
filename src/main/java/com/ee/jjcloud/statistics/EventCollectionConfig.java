package com.ee.jjcloud.statistics;

/**
 * <p> 描述：事件采集节点定义 </p>
 */
public class EventCollectionConfig {

    /**
     * ====================金教云====================
     */
    /**
     * 登录首页浏览时长
     */
    public static final String APP_LOGIN_LOGIN_SPAN = "app_login_login_span";


    /**
     * 登录按钮点击
     */
    public static final String APP_LOGIN_LOGIN_BUTTON = "app_login_login_button";

    /**
     * 选课页面浏览时长
     */
    public static final String APP_XUANKE_SPAN = "app_xuanke_span";

    /**
     * 选课页面科目点击
     * 事件属性参数说明：a1：科目名称
     */
    public static final String APP_XUANKE_KEMU = "app_xuanke_kemu";

    /**
     * ====================金学苑====================
     */

    /**
     * 学苑工具页面浏览时长
     */
    public static final String APP_LEARNING_TOOL_SPAN = "app_learning_tool_span";

    /**
     * 学时页面数据点击
     */
    public static final String APP_LEARNING_TOOL_DATA = "app_learning_tool_data";

    /**
     * 学时页面笔记点击
     */
    public static final String APP_LEARNING_TOOL_NOTE = "app_learning_tool_note";

    /**
     * 学时页面分享点击
     */
    public static final String APP_LEARNING_TOOL_SHARE = "app_learning_tool_share";

    /**
     * 学时页面答疑点击
     */
    public static final String APP_LEARNING_TOOL_ANSWER = "app_learning_tool_answer";

    //==================================监听数据==================================

    /**
     * APP安装事件
     */
    public static final String APP_INSTALL = "app_install";

    /**
     * APP启动事件
     */
    public static final String APP_START = "app_start";

    /**
     * APP关闭事件
     */
    public static final String APP_CLOSE = "app_close";

    /**
     * 笔记浏览时长
     */
    public static final String APP_LEARNING_TOOL_NOTE_SPAN = "app_learning_tool_note_span";
    /**
     * 笔记添加按钮点击
     */
    public static final String APP_LEARNING_TOOL_NOTE_ADD = "app_learning_tool_note_add";

    /**
     * 答疑浏览时长
     */
    public static final String APP_LEARNING_TOOL_ANSWER_SPAN = "app_learning_tool_answer_span";
    /**
     * 答疑添加按钮点击
     */
    public static final String APP_LEARNING_TOOL_ANSWER_ADD = "app_learning_tool_answer_add";

    /**
     * 答疑新增页面浏览时长
     */
    public static final String APP_LEARNING_TOOL_ANSWER_NEW_SPAN = "app_learning_tool_answer_new_span";
    /**
     * 提交问题按钮点击
     */
    public static final String APP_LEARNING_TOOL_ANSWER_NEW_ADD = "app_learning_tool_answer_new_add";

    /**
     * 进入笔记新增页面
     */
    public static final String APP_LEARNING_TOOL_NOTE_NEW = "app_learning_tool_note_new";
    /**
     * 笔记保存按钮点击
     */
    public static final String APP_LEARNING_TOOL_NOTE_KEEP = "app_learning_tool_note_keep";
    /**
     * 笔记分享按钮点击
     */
    public static final String APP_LEARNING_TOOL_NOTE_SHARE = "app_learning_tool_note_share";
    /**
     * 笔记私密按钮点击
     */
    public static final String APP_LEARNING_TOOL_NOTE_PRIVATE = "app_learning_tool_note_private";
}
