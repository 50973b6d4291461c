/*
 * Holds the version-check reply: the latest version, the package URL, the change notes and the
 * force flag. All four are strings with plain getters and setters, and nothing here compares
 * versions or acts on the flag.
 */
package com.ee.jjcloud.bean;

/**
 * @description: 版本检查接口返回的数据
 */
public class JJCloudVersionBean {

    private String userVersion; // 服务器上的最新版本号
    private String url; // 安装包下载地址
    private String upDataLog; // 更新说明
    private String mustUpdate; // 是否强制更新（"Y" 强制）

    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpDataLog() {
        return upDataLog;
    }

    public void setUpDataLog(String upDataLog) {
        this.upDataLog = upDataLog;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }
}
