package com.ee.jjcloud;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ee.jjcloud";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "jjcloud";
    public static final int VERSION_CODE = 300074;
    public static final String VERSION_NAME = "3.0.74";
    public static final boolean LOG_DEBUG = false;
}
