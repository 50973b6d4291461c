/*
 * Checks whether a newer app build is offered and, if so, shows an update dialog. checkVersion
 * sends a fixed app id and the installed version. It shows the view's loading state on begin,
 * hides it on end, and passes errors to the view. On a reply it builds a VersionAlertDialog from
 * the reply's download URL, change log and force flag, and skips the dialog when the versions
 * match.
 */
package com.ee.jjcloud.mvp.cloudmain;

import android.content.Context;
import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudVersionBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.widget.VersionAlertDialog;

public class JJCloudMainPresenter extends JJCloudBasePresenter<JJCloudMainView> {

    public JJCloudMainPresenter(JJCloudMainView view) {
        attachView(view);
    }

    /**
     * mContext is held by the callback and used only when a reply arrives, to build the dialog.
     */
    public void checkVersion(final Context mContext) {
        String app_id = "MAPP004030";
        String version = PhoneInfomation.getAppVersion();
        addSubscription(apiStores.checkVersion(app_id, version)
                , new ApiCallback<JJCloudVersionBean>() {
                    @Override
                    public void onBegin() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onEnd() {
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onWrong(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(JJCloudVersionBean s) {
                        if (s != null) {
                            String newVersion = s.getUserVersion();
                            // Any difference counts as an update, not just a higher number. The
                            // strings are compared for equality, so server "1.3" against installed
                            // "1.2" shows the dialog, and so would "1.1". A null server version
                            // also shows it.
                            if (newVersion == null || !newVersion.equals(PhoneInfomation
                                    .getAppVersion())) {
                                String loadUrl = s.getUrl();
                                String upDataLog = s.getUpDataLog();
                                String mustUpdate = s.getMustUpdate();
                                // All three fields must be non-empty. If any is missing the dialog
                                // is skipped, with no message to the view.
                                if (!TextUtils.isEmpty(loadUrl) && !TextUtils.isEmpty(upDataLog) && !TextUtils.isEmpty(mustUpdate)) {
                                    // Only the exact value "Y" forces the update; "y", "N" or
                                    // anything else gives an optional one.
                                    boolean isForce = mustUpdate.equals("Y") ? true : false;
                                    VersionAlertDialog versionAlertDialog = new VersionAlertDialog
                                            (mContext, loadUrl, "JJCLOUD_PHONE.apk", upDataLog,
                                                    isForce);
                                    versionAlertDialog.updateDialog();
                                }
                            }
                        }

                    }


                });

    }

}
