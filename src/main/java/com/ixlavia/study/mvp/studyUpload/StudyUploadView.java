/*
 * Callback for the server paths of uploaded photos.
 */
package com.ixlavia.study.mvp.studyUpload;

import com.ixlavia.androidbase.mvp.BaseMvpView;

import java.util.ArrayList;

public interface StudyUploadView extends BaseMvpView {
    void uploadPhotoSuccess(ArrayList<String> picPaths);
}
