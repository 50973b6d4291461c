/*
 * Lets a user sign in. The submit button checks that the account and password fields, after
 * trimming, are not empty, then passes both to the presenter's login. The presenter answers
 * through loginSuccess, which opens the main screen and closes this one, or through getDataFail,
 * which shows a toast. onCreate also asks for a set of runtime permissions through XXPermissions
 * and reports partial grants or denials with toasts. The loading dialog is created lazily and
 * reused, as on the detail screen.
 */
package com.ee.jjcloud.activites;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.login.JJCloudLoginPresenter;
import com.ee.jjcloud.mvp.login.JJCloudLoginView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class JJCloudLoginActivity extends MvpActivity<JJCloudLoginPresenter> implements JJCloudLoginView {
    RelativeLayout rlLogin;
    ImageView imgLogo;
    LinearLayout llLogo;
    EditText etAccount;
    RelativeLayout llAccount;
    EditText etPassword;
    RelativeLayout llPassword;
    EditText etAcc;
    EditText etPass;
    LinearLayout llContainer;
    Button btnSubmit;
    TextView txtCopyright;

    /**
     * Null until the first showLoading call, then reused for every later one.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_login);
        initFindViewById();
        initOnClick();
        initView();
        // The permission request comes last in onCreate, after the views and click handler are
        // ready.
        initXXPermissions();
    }

    private void initXXPermissions(){
        XXPermissions.with(this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the listed permissions were granted, and
                        // only then is a toast shown; a full grant gives no message.
                        if (!all) {
                            ToastTool.showToast("获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the system will no longer show the prompt, so the
                        // user is sent to the permission settings screen with the denied list.
                        if (never) {
                            ToastTool.showToast("被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT);
                            XXPermissions.startPermissionActivity(JJCloudLoginActivity.this, permissions);
                        } else {
                            ToastTool.showToast("获取权限失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    private void initFindViewById() {
        imgLogo = (ImageView) findViewById(R.id.img_logo);
        llLogo = (LinearLayout) findViewById(R.id.ll_logo);
        etAccount = (EditText) findViewById(R.id.et_account);
        llAccount = (RelativeLayout) findViewById(R.id.ll_account);
        etPassword = (EditText) findViewById(R.id.et_password);
        llPassword = (RelativeLayout) findViewById(R.id.ll_password);
        etAcc = (EditText) findViewById(R.id.et_acc);
        etPass = (EditText) findViewById(R.id.et_pass);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        txtCopyright = (TextView) findViewById(R.id.txt_copyright);
        rlLogin = (RelativeLayout)findViewById(R.id.rl_login);
    }

    @Override
    protected JJCloudLoginPresenter createPresenter() {
        return new JJCloudLoginPresenter(this);
    }

    private void initOnClick() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty: "  " becomes "" and gives
                // the empty-account toast.
                final String ac = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(ac)) {
                    ToastTool.showToast("账号不能为空", Toast.LENGTH_SHORT);
                } else {
                    // The password is read only after the account passes, so at most one error
                    // toast appears per tap.
                    String pas = etPassword.getText().toString().trim();
                    if(TextUtils.isEmpty(pas)){
                        ToastTool.showToast("密码不能为空", Toast.LENGTH_SHORT);
                    }else{
                        // Both values are already trimmed, so leading and trailing spaces never
                        // reach the presenter.
                        mvpPresenter.login(ac, pas);
                    }
                }
            }
        });
    }

    private void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // The login background image is set on the logo container here, not in the layout file.
        llLogo.setBackgroundResource(R.mipmap.login_bg);
    }
    @Override
    public void loginSuccess(JJCloudUserBean userBean) {
        // finish() follows the launch, so pressing back on the main screen does not return to
        // login.
        startActivity(JJCloudMainActivity.class);
        finish();
    }
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            // The dialog is created on first use, and setCanceledOnTouchOutside(false) keeps
            // outside taps from dismissing it during login.
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard lets hideLoading run when no dialog was ever shown.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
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
