/*
 * Compresses local images one at a time with Luban, then uploads all the compressed files in one
 * multipart request and gives the returned server paths to the view. Each successful compression
 * either calls compress again on the remaining paths or, after the last one, calls uploadPic. The
 * field imgUrlList is shared along that chain and collects every compressed file. It is emptied on
 * a compression error and when the upload ends, so the next batch starts empty.
 */
package com.ixlavia.study.mvp.studyUpload;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.rxjava.ApiCallback;
import com.ixlavia.study.bean.StudyFileUploadBean;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.mvp.StudyBasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StudyUploadPresenter extends StudyBasePresenter<StudyUploadView> {
    /**
     * Paths still waiting to be compressed; the head entry is the one in progress.
     */
    private ArrayList<String> imgList;
    /**
     * Compressed files, kept in the same order as their sources; shared by the chained compress
     * calls and uploadPic.
     */
    private ArrayList<File> imgUrlList;

    public StudyUploadPresenter(StudyUploadView mvpView) {
        attachView(mvpView);
        imgUrlList = new ArrayList<File>();
    }

    /**
     * picurls must hold at least one path, since its first element is loaded directly. Example:
     * for [a, b, c], a is compressed and added, the list becomes [b, c] and compress runs again;
     * after c only one path is left, so uploadPic gets all three files.
     */
    public void compress(final ArrayList<String> picurls) {

        // A fresh copy on each call, so removing the head below never changes the list the caller
        // passed in.
        imgList = new ArrayList<>();
        imgList.addAll(picurls);
        // 每次压缩第一张，成功后递归压缩剩余图片，全部完成后上传
            Luban.get(BaseApplication.getContext())
                    .load(new File(imgList.get(0)))                     //传入要压缩的图片
                    .putGear(Luban.THIRD_GEAR)      //设置压缩档次
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                            // Runs for every image in the chain, so showLoading is called once per
                            // image.
                            mvpView.showLoading();

                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (file != null) {
                                imgUrlList.add(file);
                                if (imgList.size() > 1) {
                                    imgList.remove(0);
                                    compress(imgList);
                                } else {
                                    uploadPic(imgUrlList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            e.printStackTrace();
                            // Drops the files compressed so far; the remaining images are not
                            // tried and nothing is uploaded.
                            imgUrlList.clear();
                            mvpView.hideLoading();

                        }

                    }).launch();    //启动压缩
        }

    private void uploadPic(ArrayList<File> imgUrlList) {
        List<MultipartBody.Part> files = new ArrayList<>();
        if (imgUrlList != null) {
            for (int i = 0; i < imgUrlList.size(); i++) {
                RequestBody feedbacksRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgUrlList.get(i));
                // Every part uses the form field files and a name built from the current time.
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", feedbacksRequestBody);
                files.add(body);
            }
        }
        addSubscription(apiStores.uploadPhotos(files, "files", "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET"), new ApiCallback<StudyFileUploadGsonBean>() {
            @Override
            public void onBegin() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(StudyFileUploadGsonBean gsonBean) {

                if (isAttach()) {
                    ArrayList<String> uploadPicResult=new ArrayList<>();
                    if (gsonBean!=null){
                        for (int i=0;i<gsonBean.getResultList().size();i++){
                            // A single entry whose STATUS is not 1 stops delivery: the view gets a
                            // failure message and no paths.
                            if (gsonBean.getResultList().get(i).getSTATUS().equals("1")){
                                uploadPicResult.add(gsonBean.getResultList().get(i).getFILE_PATH());
                            }else{
                                mvpView.getDataFail("提交失败，请稍后再试");
                                return;
                            }
                        }
                        ((StudyUploadView) mvpView).uploadPhotoSuccess(uploadPicResult);
                    }
                }
            }

            @Override
            public void onWrong(String t) {
                if (isAttach()) {
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }
            }

            @Override
            public void onEnd() {
                // Empties the shared list so that a later compress call does not upload these
                // files again.
                imgUrlList.clear();
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });

    }

}
