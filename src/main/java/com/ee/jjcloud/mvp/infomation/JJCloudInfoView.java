/*
 * View contract for the information screen, with one callback per loaded result, each taking a
 * bean parsed from a server reply.
 */
package com.ee.jjcloud.mvp.infomation;

import com.ee.jjcloud.bean.JJCloudBannerBean;
import com.ee.jjcloud.bean.JJCloudHtmlBean;
import com.ee.jjcloud.bean.JJCloudInfoIndexBean;
import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudInfoView extends BaseMvpView {

    void bannerSuccess(JJCloudBannerBean bean);

    void infoSuccess(JJCloudInfoIndexBean infoIndexBean);

    void infoHtmlSuccess(JJCloudHtmlBean htmlBean);

}
