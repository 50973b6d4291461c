package com.ixlavia.study.event;

//退出监考事件
public class MonitorLogoutEvent {
}
