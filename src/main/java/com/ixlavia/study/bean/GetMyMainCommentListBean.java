package com.ixlavia.study.bean;

/**
 * 我发的主贴（分页）
 */
public class GetMyMainCommentListBean extends GetMainCommentListBean {

}
