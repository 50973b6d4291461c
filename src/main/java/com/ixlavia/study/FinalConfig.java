/*
 * Download folder path: ZDownloader under the external storage root, built once at class load.
 */
package com.ixlavia.study;

import android.os.Environment;

public class FinalConfig {

    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ZDownloader/";

}
