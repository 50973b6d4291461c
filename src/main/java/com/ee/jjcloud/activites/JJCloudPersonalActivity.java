/*
 * Shows the signed-in user's profile from the JJCloudUser bean and lets the user edit phone, email
 * and address and change the head image. The right icon flips isSubmit between read-only and edit
 * mode, and cancelling reloads the fields from the bean to drop unsaved edits. Saving text goes
 * through updateInfo, while a picked image goes through updateHead with the first selected path.
 * On success, updateSuccess writes the returned values into the fields and the bean, reloads the
 * image and posts an event when a photo path comes back. It then toggles the edit mode and caches
 * the bean as JSON under the key "jjcloud".
 */
package com.ee.jjcloud.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.JJCloudApplication;
import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.bean.JJCloudUpdateInfoBean;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ee.jjcloud.event.JJCloudUpdateHeadEvent;
import com.ee.jjcloud.mvp.updatepersonal.JJCLoudUpdateInfoPresenter;
import com.ee.jjcloud.mvp.updatepersonal.JJCloudUpdateView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息页
 */
public class JJCloudPersonalActivity extends MvpActivity<JJCLoudUpdateInfoPresenter> implements JJCloudUpdateView {

    LinearLayout llBackIcon;
    IconTextView rightIcon;
    CircleImageView woIcon;
    TextView txtPhoto;
    TextView headRealName;
    TextView realName;
    TextView userCode;
    TextView studentId;
    TextView grade;
    TextView subject;
    EditText mobile;
    EditText email;
    EditText corrAddress;
    Button commit;
    ScrollView svMain;
    LinearLayout llRightIcon;

    private JJCloudUserBean userBean;//个人信息
    private WaitDialog waitDialog;//加载
    /**
     * True while the fields are in edit mode; read by the right icon and by updateSuccess to
     * decide which way to switch.
     */
    private boolean isSubmit = false;

    @Override
    protected JJCLoudUpdateInfoPresenter createPresenter() {
        return new JJCLoudUpdateInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_personal_info);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initFidnViewByID();
        initOnClick();
        initData();
    }

    private void initOnClick() {
        txtPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动MultiImageSelectorActivity
                Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
                // Request code 2 is the only code onActivityResult handles.
                startActivityForResult(intent, 2);
            }
        });

        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回按钮
                JJCloudPersonalActivity.this.finish();
            }
        });

        // The commit button saves the text fields directly, without an image.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitInfo(null);
            }
        });

        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode calls initData so typed but unsaved text is replaced with the
                // bean's values.
                if(isSubmit){
                    isSubmit = false;
                    rightIcon.setText("\ue609");
                    closeEditable();
                    initData();
                }else{
                    // Entering edit mode enables the three text fields and shows the commit
                    // button.
                    isSubmit = true;
                    rightIcon.setText("取消");
                    openEditable();
                }
            }
        });

    }

    private void initFidnViewByID() {
        llBackIcon = findViewById(R.id.ll_back_icon);
        rightIcon = findViewById(R.id.rightIcon);
        woIcon = findViewById(R.id.img_head);
        txtPhoto = findViewById(R.id.txt_photo);
        headRealName = findViewById(R.id.txt_realname_head);
        realName = findViewById(R.id.txt_realname);
        userCode = findViewById(R.id.txt_user_code);
        studentId = findViewById(R.id.txt_teacher_id);
        grade = findViewById(R.id.txt_grade);
        subject = findViewById(R.id.txt_subject);
        mobile = findViewById(R.id.edit_mobile_phone);
        email = findViewById(R.id.edit_email);
        corrAddress = findViewById(R.id.edit_corr_address);
        commit = findViewById(R.id.btn_commit);
        svMain = findViewById(R.id.sv_main);
        llRightIcon = findViewById(R.id.ll_right_icon);
    }

    private void initData() {
        // Re-read on every call; when the bean is null no field is filled in and the right icon
        // text is not reset.
        userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        if(userBean != null){

            // Without a photo path the head view keeps what the layout shows; Glide shows
            // default_image while loading and on failure.
            if(!TextUtils.isEmpty(userBean.getPHOTO_PATH())){
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image);
                Glide.with(getContext())
                        .load(userBean.getPHOTO_PATH())
                        .apply(options)
                        .into(woIcon);
            }

            headRealName.setText(userBean.getREALNAME());
            realName.setText(userBean.getREALNAME());
            userCode.setText(userBean.getUSER_CODE());
            studentId.setText(userBean.getTEACHER_ID());
            grade.setText(userBean.getGRADE());
            subject.setText(userBean.getSUBJECT());
            mobile.setText(userBean.getMOBILE_PHONE());
            email.setText(userBean.getEMAIL());
            corrAddress.setText(userBean.getCORR_ADDRESS());

            // Puts back the right icon's non-edit text, matching the read-only state.
            rightIcon.setText("\ue609");
        }
    }

    /**
     * Reads the current text of the three editable fields whatever the edit mode; nothing is sent
     * when userBean is null.
     */
    private void commitInfo(String path) {
        String nxMobile = mobile.getText().toString();
        String nxEmail = email.getText().toString();
        String nxCorrAddress = corrAddress.getText().toString();
        if(userBean != null){
            // An empty path sends only the text fields. The commit button passes no path; the
            // image picker result passes the selected image path.
            if(TextUtils.isEmpty(path)){
                mvpPresenter.updateInfo(userBean.getUSER_ID(),nxMobile,nxEmail,nxCorrAddress);
            }else{
                mvpPresenter.updateHead(userBean.getUSER_ID(),nxMobile,nxEmail,nxCorrAddress,path);
            }
        }
    }

    /**
     * Read-only look: disabled fields on white with grey text, and the commit button removed from
     * the layout.
     */
    private void closeEditable(){
        mobile.setEnabled(false);
        mobile.setBackgroundResource(R.color.white);
        mobile.setTextColor(Color.parseColor("#BFBFBF"));

        email.setEnabled(false);
        email.setBackgroundResource(R.color.white);
        email.setTextColor(Color.parseColor("#BFBFBF"));

        corrAddress.setEnabled(false);
        corrAddress.setBackgroundResource(R.color.white);
        corrAddress.setTextColor(Color.parseColor("#BFBFBF"));

        commit.setVisibility(View.GONE);
    }
    /**
     * Edit look: enabled fields with the edit background and black text, and the commit button
     * shown.
     */
    private void openEditable(){
        mobile.setEnabled(true);
        mobile.setBackgroundResource(R.drawable.personal_edit_bg);
        mobile.setTextColor(Color.parseColor("#000000"));

        email.setEnabled(true);
        email.setBackgroundResource(R.drawable.personal_edit_bg);
        email.setTextColor(Color.parseColor("#000000"));

        corrAddress.setEnabled(true);
        corrAddress.setBackgroundResource(R.drawable.personal_edit_bg);
        corrAddress.setTextColor(Color.parseColor("#000000"));

        commit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code used by txtPhoto when it starts the picker.
        if (requestCode != 2) {
            return;
        }
        // A cancelled picker sends nothing.
        if (resultCode == RESULT_OK) {
            //多图选择
            ArrayList<String> resultList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // Only the first selected image is used; a missing or empty result, or no presenter,
            // sends nothing.
            if (resultList != null && resultList.size() != 0 && mvpPresenter!= null) {
               commitInfo(resultList.get(0));
            }
        }
    }

    @Override
    public void updateSuccess(JJCloudUpdateInfoBean updateInfoBean) {

        ToastTool.showToast("保存信息成功",Toast.LENGTH_LONG);

        // Falls back to the shared user bean when initData found none, so the setters below have a
        // target.
        if(userBean == null){
            userBean = JJCloudUser.getInstance().getJjCloudUserBean();
        }
        // The server's returned values replace what was typed, in both the fields and the bean.
        mobile.setText(updateInfoBean.getMOBILE_PHONE());
        email.setText(updateInfoBean.getEMAIL());
        corrAddress.setText(updateInfoBean.getCORR_ADDRESS());
        userBean.setMOBILE_PHONE(updateInfoBean.getMOBILE_PHONE());
        userBean.setEMAIL(updateInfoBean.getEMAIL());
        userBean.setCORR_ADDRESS(updateInfoBean.getCORR_ADDRESS());

        // An empty photo path in the reply leaves the stored path and the image unchanged and
        // posts no event.
        if(!TextUtils.isEmpty(updateInfoBean.getPHOTO_PATH())){
            userBean.setPHOTO_PATH(updateInfoBean.getPHOTO_PATH());
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image);
            Glide.with(getContext())
                    .load(userBean.getPHOTO_PATH())
                    .apply(options)
                    .into(woIcon);
            // Posts JJCloudUpdateHeadEvent on the default EventBus only when a new photo path came
            // back.
            EventBus.getDefault().post(new JJCloudUpdateHeadEvent());
        }

        // Switches mode like the right icon but without reloading from the bean: a save made in
        // edit mode leaves the screen read-only, while a save made with isSubmit false turns edit
        // mode on.
        if(isSubmit){
            isSubmit = false;
            rightIcon.setText("\ue609");
            closeEditable();
        }else{
            isSubmit = true;
            rightIcon.setText("取消");
            openEditable();
        }
        // Stores the updated bean as JSON under "jjcloud" in the ACache of the application
        // context.
        ACache.get(JJCloudApplication.getContext()).put("jjcloud", new Gson().toJson(userBean));
    }

    @Override
    public void getDataFail(String msg) {
        // Resets the button text and makes the fields read-only before showing the message.
        commit.setText("保存");
        closeEditable();
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; touching outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        // Hiding the dialog also makes the fields read-only and resets the commit button text,
        // without changing isSubmit.
        commit.setText("保存");
        closeEditable();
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
