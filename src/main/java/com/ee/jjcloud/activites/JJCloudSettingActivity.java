/*
 * Settings screen that shows the app version and leads to upgrade checking, the about page,
 * password change and logout. onCreate binds the views, attaches one click listener per entry,
 * then fills in the version text. Upgrade checks go to the Bugly Beta SDK. Logout asks for
 * confirmation in a dialog, then wipes local preferences, the cache and the in-memory user before
 * opening the login screen. The presenter exists for the MVP base class and calls back
 * getDataFail, showLoading and hideLoading.
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ee.jjcloud.JJCloudApplication;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.mvp.setting.JJCloudSettingPresenter;
import com.ee.jjcloud.mvp.setting.JJCloudSettingView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.beta.Beta;

/**
 * 类描述：设置页
 */

public class JJCloudSettingActivity extends MvpActivity<JJCloudSettingPresenter> implements JJCloudSettingView {

    LinearLayout llBackIcon;
    TextView txtVersions;
    RelativeLayout rlUpdate;
    TextView rlAboutUs;
    Button btnQuit;
    LinearLayout contentMain;
    TextView tvPassword;
    /**
     * Loading dialog, created on the first showLoading call. It is separate from the local
     * NormalDialog built in logoutDialog.
     */
    private WaitDialog dialog;

    @Override
    protected JJCloudSettingPresenter createPresenter() {
        return new JJCloudSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_setting);
        // Views are bound before listeners are attached and before initData writes to them.
        initFindViewByID();
        initOnClick();
        StatusBarUtil.setColor(JJCloudSettingActivity.this, getResources().getColor(R.color.colorPrimary), 0);
        initData();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUpgradeInfo();
            }
        });
        rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JJCloudSettingActivity.this, JJCLoudAboutUsActivity.class);
                startActivity(intent);
            }
        });

        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog();
            }
        });
        tvPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JJCloudPasswordActivity.class));
            }
        });
    }

    private void loadUpgradeInfo() {
        // With no upgrade information from Beta, the user only gets a toast and no check starts.
        // Otherwise Beta.checkAppUpgrade runs the SDK's upgrade flow.
        if (Beta.getUpgradeInfo() == null) {
            ToastTool.showToast("无升级信息", 2);
            return;
        } else {
            Beta.checkAppUpgrade();
        }
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        txtVersions = findViewById(R.id.txt_versions);
        rlUpdate = findViewById(R.id.rl_update);
        rlAboutUs = findViewById(R.id.rl_about_us);
        btnQuit = findViewById(R.id.btn_quit);
        contentMain = findViewById(R.id.content_main);
        tvPassword = findViewById(R.id.tv_password);
    }

    private void initData() {
        tvPassword.setVisibility(View.VISIBLE);
        // The version comes from PhoneInfomation.getAppVersion and is shown after a V prefix.
        txtVersions.setText("当前版本  V" + PhoneInfomation.getAppVersion());
    }

    private void checkVersion() {
        mvpPresenter.checkVersion(this);
    }

    @Override
    public void checkSuccess() {

    }

    public void logoutDialog() {
        // Declared final so the anonymous button listeners below can reference it to dismiss it.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定要退出当前账号吗？")
                .style(1)
                .titleTextSize(23)
                .show();

        // The first listener only closes the dialog. The second closes it and then logs out.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        loginOut();
                    }
                });
    }

    /**
     * 登出
     */
    private void loginOut() {
        // Local state is cleared first: preferences, the ACache store and the user singleton. Then
        // the login screen is started, this screen finishes, and JJCloudMainActivity is popped
        // through getTack().
        PreferencesUtils.clearData(getContext());
        ACache.get(JJCloudApplication.getContext()).clear();
        JJCloudUser.getInstance().setJjCloudUserBean(null);
        startActivity(JJCloudLoginActivity.class);
        finish();
        getTack().popActivity(JJCloudMainActivity.class);
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showLoading() {
        // Created lazily once, reused on later calls, and not closed by touches outside it.
        if (dialog == null) {
            dialog = new WaitDialog(getContext(), R.style.WaitDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
