package com.ixlavia.study.statistics;

/**
 * 事件接口
 */

public interface IStudyEventDelegate {

    //进入课程首页
    void onEnterLearnMain();

    //点击视频
    void onLearnVideoClick();

    //进入学习工具
    void onEnterLearnTool();

    //点击学习资料---工具
    void onToolDataClick();

    //点击笔记---工具
    void onToolNoteClick();

    //点击分享---工具
    void onToolShareClick();

    //点击答疑---工具
    void onToolAnswerClick();

    //点击公告---工具
    void onToolNoticeClick();

    //点击直播---工具
    void onToolLivingClick();

    //进入学习笔记列表
    void onEnterLearnNote();

    //学习笔记列表查询
    void onLearnNoteAdd();

    //进入发布笔记
    void onEnterNewNote();

    //保存笔记
    void onKeepNewNote();

    //分享笔记
    void onShareNewNote();

    //私有笔记
    void onPrivateNewNote();

    //进入学习答疑列表
    void onEnterLearnAnswer();

    //学习答疑列表查询
    void onLearnAnswerAdd();

    //点击发布疑问
    void onEnterNewLearnAnswer();

    //发布疑问
    void onNewLearnAnswerAdd();
}
