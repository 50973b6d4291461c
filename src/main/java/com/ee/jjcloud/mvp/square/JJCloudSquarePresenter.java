/*
 * Presenter for the square screen; it only binds its view through attachView when constructed.
 */
package com.ee.jjcloud.mvp.square;

import com.ee.jjcloud.mvp.JJCloudBasePresenter;

public class JJCloudSquarePresenter extends JJCloudBasePresenter<JJCloudSquareView> {

    public JJCloudSquarePresenter(JJCloudSquareView view) {
        attachView(view);
    }

}
