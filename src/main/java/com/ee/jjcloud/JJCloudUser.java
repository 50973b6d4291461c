/*
 * Process-wide holder for the logged-in user's bean, created eagerly when the class loads.
 * JJCloudApplication.otherInit fills it from the cache, and it stays null until something sets it.
 */
package com.ee.jjcloud;

import com.ee.jjcloud.bean.JJCloudUserBean;

public class JJCloudUser {

    private static JJCloudUser ourInstance = new JJCloudUser();

    public static JJCloudUser getInstance() {
        return ourInstance;
    }

    private JJCloudUser() {
    }

    private JJCloudUserBean jjCloudUserBean;

    public JJCloudUserBean getJjCloudUserBean() {
        return jjCloudUserBean;
    }

    public void setJjCloudUserBean(JJCloudUserBean userBean) {
        this.jjCloudUserBean = userBean;
    }
}
