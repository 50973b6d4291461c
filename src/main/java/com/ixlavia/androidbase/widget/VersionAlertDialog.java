/*
 * Builds and shows an update prompt whose positive button opens the download link; the force flag
 * decides whether the dialog can be dismissed.
 */
package com.ixlavia.androidbase.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixlavia.androidbase.R;

/**
 * Asks the user to install a new version. "Update" opens the download URL with ACTION_VIEW, so
 * the browser or system downloader fetches the apk. A forced update has no "later" button and
 * cannot be closed.
 */
public class VersionAlertDialog {

    private final Context context;
    private final String downloadUrl;
    private final String updateLog;
    private final boolean isForce;

    /**
     * @param apkName name of the apk behind the URL; the downloader that handles the URL picks
     *                the saved file name itself, so it is not used here
     */
    public VersionAlertDialog(Context context, String downloadUrl, String apkName, String updateLog,
                              boolean isForce) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.updateLog = updateLog;
        this.isForce = isForce;
    }

    public void updateDialog() {
        // setCancelable(!isForce) ignores back presses and outside taps for a forced update; the
        // negative button's null listener still lets it close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.ab_version_title)
                .setMessage(updateLog)
                .setCancelable(!isForce)
                .setPositiveButton(R.string.ab_version_update, null);
        if (!isForce) {
            builder.setNegativeButton(R.string.ab_version_later, null);
        }
        // getButton returns the button only once the dialog is shown, hence show() before the
        // listener is replaced.
        final AlertDialog dialog = builder.show();
        // Set after show() so that a forced dialog stays open when "update" is tapped.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                // A forced dialog stays up after the link opens, so returning to the app shows it
                // again and the user can tap update once more.
                if (!isForce) {
                    dialog.dismiss();
                }
            }
        });
    }
}
