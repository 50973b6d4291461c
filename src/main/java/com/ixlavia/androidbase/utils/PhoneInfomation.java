/*
 * Reads the app's own versionName from the PackageManager, either through a given context or the
 * one BaseApplication supplies.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ixlavia.androidbase.BaseApplication;

public class PhoneInfomation {

    /**
     * The app's versionName, read through the application context.
     */
    public static String getAppVersion() {
        return getAppVersion(BaseApplication.getContext());
    }

    /**
     * The app's versionName, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, so callers always get a String and
            // need no null check.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
