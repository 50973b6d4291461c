package com.ixlavia.study.bean;

/**
 * 班级中还没有回答的提问
 */
public class GetNoAnswerBean extends GetHaveAnswerBean {

}
