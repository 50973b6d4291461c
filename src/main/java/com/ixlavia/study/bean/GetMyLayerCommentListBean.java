package com.ixlavia.study.bean;

/**
 * 我回复的帖子（分页）
 */
public class GetMyLayerCommentListBean extends GetMainCommentListBean {

}
