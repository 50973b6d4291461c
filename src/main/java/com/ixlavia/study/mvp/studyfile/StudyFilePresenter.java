/*
 * Uploads a file chosen by the user and returns the server's result list to StudyFileView. upload
 * shows the loading indicator itself and picks a path: images are first compressed with Luban and
 * the compressed file is uploaded, while any other type is uploaded directly. Because loading is
 * started here rather than in the API callback's onBegin, each end path of uploadApi and compress
 * hides it explicitly.
 */
package com.ixlavia.study.mvp.studyfile;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StudyFilePresenter extends StudyBasePresenter<StudyFileView> {

    public StudyFilePresenter(StudyFileView view) {
        attachView(view);
    }

    public void upload(String path, String type) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Only the exact value "image" goes through compression; any other type value uploads the
        // original file.
        if (type.equals("image")) {
            compress(path);
        } else {
            File file = new File(path);
            uploadApi(file);
        }
    }

    private void uploadApi(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName() + ".jpg", requestBody);
        // The upload goes to a fixed path with fixed app key and secret values in the request.
        addSubscription(apiStores.uploadPhoto(part,"files","/APP038","YOUR_APP_KEY","YOUR_APP_SECRET"), new ApiCallback<StudyFileUploadGsonBean>() {
            @Override
            public void onSuccess(StudyFileUploadGsonBean model) {
                if (mvpView != null) {
                    if (model == null || model.getResultList() == null || model.getResultList().size() <= 0) {
                        // Loading is hidden on this path after the view is sent getDataFail.
                        mvpView.getDataFail("图片上传失败，请稍后再试...");
                        mvpView.hideLoading();
                    } else {
                        mvpView.uploadFileSuccess(model.getResultList());
                        mvpView.hideLoading();
                    }
                }
            }

            // Left empty because upload already showed the loading indicator and the success and
            // error branches hide it.
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onWrong(String msg) {
                if (mvpView != null) {
                    // Request errors are shown as a toast rather than through getDataFail.
                    ToastTool.showToast(msg, 0);
                    mvpView.hideLoading();
                }
            }
        });
    }

    //图片压缩
    private void compress(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Compression runs asynchronously at gear 3; the result arrives in onSuccess, which
            // starts the upload.
            Luban.get(BaseApplication.getContext())
                    .load(new File(path))                     //传人要压缩的图片
                    .putGear(3)      //设定压缩档次，默认三挡
                    .setCompressListener(new OnCompressListener() { //设置回调

                        @Override
                        public void onStart() {
                            //压缩开始前调用，可以在方法内启动loading UI
                        }

                        @Override
                        public void onSuccess(File file) {
                            //压缩成功后调用，返回压缩后的图片文件
                            if (file != null)
                                uploadApi(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            //当压缩过程出现问题时调用
                            e.printStackTrace();
                            if (mvpView != null) {
                                mvpView.hideLoading();
                            }
                        }
                    }).launch();    //启动压缩
        } else {
            // An empty path is reported with a toast and the indicator started in upload is
            // hidden.
            ToastTool.showToast("图片上传失败，请稍后再试...", 0);
            if (mvpView != null) {
                mvpView.hideLoading();
            }
        }
    }

}
