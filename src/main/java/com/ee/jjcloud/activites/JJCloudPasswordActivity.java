/*
 * Lets the logged-in user change their password and grades the new one as they type. A text
 * watcher on the new-password field greys all three strength labels before each edit, then calls
 * initNewPassword without toasts to recolour them. On save, initSave checks that all three fields
 * are filled and that the new entries match. It then calls initNewPassword with toasts and sends
 * the old and new passwords to the presenter only if that call returns true. The presenter drives
 * a lazily created wait dialog through showLoading and hideLoading, and reports back through
 * getDataFail or success.
 */
package com.ee.jjcloud.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudPasswordBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.mvp.password.JJCloudPasswordPresenter;
import com.ee.jjcloud.mvp.password.JJCloudPasswordView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class JJCloudPasswordActivity extends MvpActivity<JJCloudPasswordPresenter> implements JJCloudPasswordView {

    LinearLayout llBackIcon;
    TextView title;
    TextView tvName;
    EditText etPassword;
    EditText etNewPassword;
    EditText etAgainPassword;
    Button btSave;
    /**
     * This is the row holding the three strength labels, and initNewPassword only ever makes it
     * visible.
     */
    LinearLayout llLevel;
    TextView tvLow;//低
    TextView tvCenter;//中
    TextView tvTall;//高
    private WaitDialog mWaitDialog;
    private JJCloudUserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Fetched before initView, which reads the user code from it; initSave later reads the
        // user ID.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        initFindViewByID();
        initOnClick();
        initView();
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSave();
            }
        });
    }

    private void initFindViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        title = findViewById(R.id.title);
        tvName = findViewById(R.id.tv_name);
        etPassword = findViewById(R.id.et_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etAgainPassword = findViewById(R.id.et_again_password);
        btSave = findViewById(R.id.bt_save);
        llLevel = findViewById(R.id.ll_level);
        tvLow = findViewById(R.id.tv_low);
        tvCenter = findViewById(R.id.tv_center);
        tvTall = findViewById(R.id.tv_tall);
    }

    private void initView() {
        title.setText("修改密码");
        tvName.setText(userBean.getUSER_CODE());
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resetting all labels before each change means afterTextChanged starts from grey.
                // Without this, a label lit by earlier text would stay lit.
                tvLow.setTextColor(Color.parseColor("#999999"));
                tvCenter.setTextColor(Color.parseColor("#999999"));
                tvTall.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initNewPassword(false);
            }
        });
    }

    /**
     * When isTip is false, this only recolours the strength labels as the user types. When true,
     * it also shows a toast and stops at the first length or single-class problem. Blocks further
     * down can overwrite colours set by earlier ones, so their order matters. Returns false when
     * it stopped at such a problem.
     */
    private boolean initNewPassword(boolean isTip) {
        String pwd = etNewPassword.getText().toString().trim();
        int length = pwd.length();
        // Each pattern matches if the string contains at least one character of its class. Only
        // the ten symbols listed in p3 count as special. Any other symbol adds to the length but
        // to none of the three classes.
        Pattern p1 = Pattern.compile(".*\\d+.*");//数字
        Pattern p2 = Pattern.compile(".*[a-zA-Z]+.*");//字母
        Pattern p3 = Pattern.compile(".*[!@#$%^&*()]+.*");
        boolean hasNum = p1.matcher(pwd).matches();
        boolean hasZimu = p2.matcher(pwd).matches();
        boolean hasChar = p3.matcher(pwd).matches();
        //判断输入长度有没有超过20或者低于8
        if (isTip) {
            // These bounds are inclusive, so 8 and 20 characters pass. The colouring below treats
            // only lengths 9 to 19 as in range.
            if (length < 8) {
                ToastTool.showToast("新密码小于8位，建议密码长度8到20位，使用英文字母加数字加字符组合，不要有规律！", Toast.LENGTH_SHORT);
                return false;
            }
            if (length > 20) {
                ToastTool.showToast("新密码大于20位，建议密码长度8到20位，使用英文字母加数字加字符组合，不要有规律！", Toast.LENGTH_SHORT);
                return false;
            }
        }

        //判断是否是纯数字
        if (hasNum && (!hasZimu) && (!hasChar)) {
            // A password that is only digits, only letters or only specials lights the low label
            // red. With toasts on, each of these cases stops the method and blocks saving.
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#EA2000"));
            if (isTip) {
                ToastTool.showToast("纯数字密码强度太弱，建议密码长度8到20位，使用英文字母加数字加字符组合，不要有规律！", Toast.LENGTH_SHORT);
                return false;
            }
        }
        //判断是否是纯英文
        if ((!hasNum) && hasZimu && (!hasChar)) {
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#EA2000"));
            if (isTip) {
                ToastTool.showToast("纯英文密码强度太弱，建议密码长度8到20位，使用英文字母加数字加字符组合，不要有规律！", Toast.LENGTH_SHORT);
                return false;
            }
        }
        //判断是否是纯特殊字符
        if ((!hasNum) && (!hasZimu) && hasChar) {
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#EA2000"));
            if (isTip) {
                ToastTool.showToast("纯特殊字符密码强度太弱，建议密码长度8到20位，使用英文字母加数字加字符组合，不要有规律！", Toast.LENGTH_SHORT);
                return false;
            }
        }
        //判断是否是数字加字母  或者数字加特殊字符或者字母加特殊字符
        if ((length > 8 && length < 20 && hasNum && hasZimu) || (hasNum && hasChar) || (hasZimu && hasChar)) {
            // The parentheses bind the length bound only to the digit-plus-letter pair. Any pair
            // that includes a special character lights the middle label at any length.
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#999999"));
            tvCenter.setTextColor(Color.parseColor("#000000"));
        }
        //判断是否是数字加字母加特殊字符
        if (hasNum && hasZimu && hasChar && (length > 8 && length < 20)) {
            // All three classes at 9 to 19 characters light the high label green and grey the
            // other two.
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#999999"));
            tvCenter.setTextColor(Color.parseColor("#999999"));
            tvTall.setTextColor(Color.parseColor("#369900"));
        }
        //判断是否是长度大于8力度小于20.
        if (length > 8 && length < 20) {
            // Repeats the two blocks above for in-range lengths, so the result is the same
            // whichever of them fired.
            if ((hasNum && hasZimu) || (hasNum && hasChar) || (hasZimu && hasChar)) {
                llLevel.setVisibility(View.VISIBLE);
                tvLow.setTextColor(Color.parseColor("#999999"));
                tvCenter.setTextColor(Color.parseColor("#000000"));
            }
            if (hasNum && hasZimu && hasChar) {
                llLevel.setVisibility(View.VISIBLE);
                tvLow.setTextColor(Color.parseColor("#999999"));
                tvCenter.setTextColor(Color.parseColor("#999999"));
                tvTall.setTextColor(Color.parseColor("#369900"));
            }
        } else {
            // An out-of-range length only turns low red and does not grey the others. For example,
            // "abc12345" (8 characters, digits and letters) skips the pair block, lands here,
            // shows low, yet returns true and is accepted on save. For "a!", the middle label is
            // lit above and the low label here, so both show.
            llLevel.setVisibility(View.VISIBLE);
            tvLow.setTextColor(Color.parseColor("#EA2000"));
        }
        // Reached for any input that passed the toast checks, whatever colours the labels end
        // with.
        return true;
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards; tapping outside does not dismiss it.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            mWaitDialog.setCanceledOnTouchOutside(false);
        }
        mWaitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    protected JJCloudPasswordPresenter createPresenter() {
        return new JJCloudPasswordPresenter(this);
    }

    @Override
    public void success(JJCloudPasswordBean bean) {
        if (bean != null) {
            // A case-insensitive "Y" closes the screen after a long toast of the server message.
            // Any other status shows the message briefly and keeps the entered passwords. A null
            // bean is ignored.
            if (bean.getSTATUS().equalsIgnoreCase("Y")) {
                ToastTool.showToast(bean.getMSG(), Toast.LENGTH_LONG);
                finish();
            } else {
                ToastTool.showToast(bean.getMSG(), Toast.LENGTH_SHORT);
            }
        }

    }

    private void initSave() {
        // Trimmed, so whitespace-only input counts as empty and surrounding spaces are not sent.
        String pwd1 = etPassword.getText().toString().trim();
        String pwd2 = etNewPassword.getText().toString().trim();
        String pwd3 = etAgainPassword.getText().toString().trim();
        // These checks run in order and stop at the first failure, so only one toast appears per
        // tap.
        if (TextUtils.isEmpty(pwd1)) {
            ToastTool.showToast("请输入原密码", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(pwd2)) {
            ToastTool.showToast("请输入新密码", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(pwd3)) {
            ToastTool.showToast("请再次输入新密码", Toast.LENGTH_SHORT);
        } else if (!pwd2.equals(pwd3)) {
            // Password strength is not checked until the two new entries match.
            ToastTool.showToast("两次输入的新密码不一致，", Toast.LENGTH_SHORT);
        } else {
            // This call shows toasts or recolours the labels. The request is sent only if it
            // reports no problem.
            if (initNewPassword(true)) {
                mvpPresenter.upada(userBean.getUSER_ID(), pwd1, pwd2);
            }
        }
    }
}
