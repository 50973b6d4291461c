package com.ixlavia.study.mvp.resource;

/**
 * 教学资源页面（StudyResourceActivity）。
 */
public interface StudyResourceView {
}
