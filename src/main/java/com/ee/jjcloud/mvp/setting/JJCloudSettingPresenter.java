/*
 * Checks for a newer app build. checkVersion queries apiStores.checkVersion with a fixed code and
 * the installed version taken from PhoneInfomation. If the reported user version equals the
 * installed one, a toast is shown. Otherwise, when url, log and mustUpdate are all present, a
 * VersionAlertDialog offers the download, forced when mustUpdate is Y. Loading state and errors
 * are reported to the attached view.
 */
package com.ee.jjcloud.mvp.setting;

import android.content.Context;
import android.text.TextUtils;

import com.ee.jjcloud.bean.JJCloudVersionBean;
import com.ee.jjcloud.mvp.JJCloudBasePresenter;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.VersionAlertDialog;

public class JJCloudSettingPresenter extends JJCloudBasePresenter<JJCloudSettingView> {
    public JJCloudSettingPresenter(JJCloudSettingView mvpView){
        attachView(mvpView);
    }

    /**
     * mContext is final because the anonymous callback uses it later to build the update dialog.
     */
    public void checkVersion(final Context mContext){
        addSubscription(apiStores.checkVersion("MAPP004030", PhoneInfomation.getAppVersion()), new ApiCallback<JJCloudVersionBean>() {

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
            public void onSuccess(JJCloudVersionBean model) {
                if(model != null){
                    String s = model.getUserVersion();
                    // A null user version counts as different from the installed one, so it falls
                    // through to the update branch.
                    if(s != null && s.equals(PhoneInfomation.getAppVersion())){
                        ToastTool.showToast("当前是最新版本", 2);
                    } else {
                        String url = model.getUrl();
                        String log = model.getUpDataLog();
                        String force = model.getMustUpdate();
                        // If any of the three fields is empty, nothing is shown, so a single
                        // missing value skips the prompt.
                        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(log) && !TextUtils.isEmpty(force)){
                            boolean force_update = false;
                            // Only the exact string Y forces the update; y, N or any other value
                            // leaves it optional.
                            if(force.equals("Y")){
                                force_update = true;
                            }
                            VersionAlertDialog fileUtils = new VersionAlertDialog(mContext, url, "JJCLOUD_PHONE.apk", log, force_update);
                            fileUtils.updateDialog();
                        }
                    }
                }
            }
        });
    }
}
