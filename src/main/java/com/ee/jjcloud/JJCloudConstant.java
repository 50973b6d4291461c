/*
 * Constants shared across the app: the server base URL, the section titles on the course choice
 * page, the main screen's fragment classes paired with their tab view IDs, the ad code, and the
 * identifiers and local file name used when checking for and saving app upgrades.
 */
package com.ee.jjcloud;

import com.ee.jjcloud.fragment.JJCloudChooseCourseFragment;
import com.ee.jjcloud.fragment.JJCloudInfoIndexFragment;
import com.ee.jjcloud.fragment.JJCloudLearnFragment;
import com.ee.jjcloud.fragment.JJCloudMeFragment;

/**
 * @function  常量
 */

public class JJCloudConstant {

    /**
     * 服务器地址
     */
    public final static String serverUrl = "http://lms.example";

    /**
     * 选择课程页，Fragment选择
     */
    public final static String[] title = {"全员培训","专项培训","区县级培训"};

    /**
     * Parallel to indexTabIds: the fragment at index i belongs to the tab at index i, for example
     * index 1 pairs JJCloudChooseCourseFragment with R.id.tab_course, so both arrays must keep the
     * same length and order.
     */
    public final static Class indexFragments[] = {JJCloudInfoIndexFragment.class, JJCloudChooseCourseFragment.class,
            JJCloudLearnFragment.class, JJCloudMeFragment.class};

    public final static int indexTabIds[] = {R.id.tab_com, R.id.tab_course, R.id.tab_learn, R.id.tab_me};

    /**
     * 广告码
     */
    public final static String AD_CODE = "MOBILE_ANDROID_AD";

    /**
     * APP升级常量
     */
    public class APP_UPDATE {
        /**
         * app标识
         */
        public final static String APP_CODE = "MAPP004030";
        /**
         * app父标识
         */
        public final static String APP_ID = "APP007";

        /**
         * APP升级本地保存的名称
         */
        public final static String APP_FILE_NAME = "JJCLOUD_PHONE.apk";

        /**
         *  是否是iOS APP标识
         */
        public final static String IOS_FLAG = "N";

    }
}
