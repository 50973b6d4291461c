/*
 * App id, app key and secret strings held as public constants.
 */
package com.ixlavia.study;

public class StudyConstantTest {

    public static final String appId = "YOUR_APP_ID";
    public static final String appKey = "YOUR_APP_KEY";
    public static final String secret = "YOUR_SECRET";
}
