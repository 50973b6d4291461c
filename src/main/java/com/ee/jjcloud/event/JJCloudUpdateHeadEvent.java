package com.ee.jjcloud.event;

/**
 * 类描述：更新头像
 */

public class JJCloudUpdateHeadEvent {
}
