/*
 * Empty class with no fields; an instance carries only its type.
 */
package com.ee.jjcloud.event;

public class JJCloudSysMsgDetailEvent {
}
