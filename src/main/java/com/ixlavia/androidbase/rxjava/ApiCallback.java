/*
 * Turns an RxJava Subscriber into four callbacks and turns each failure into a message a user can
 * read.
 */
package com.ixlavia.androidbase.rxjava;

import com.ixlavia.androidbase.LogUtil;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Request callback: onBegin when the request starts, onSuccess with each reply, onWrong with a
 * message when it fails, and onEnd after either outcome.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    private static final String TAG = "ApiCallback";

    public abstract void onBegin();

    public abstract void onSuccess(M model);

    public abstract void onWrong(String msg);

    public abstract void onEnd();

    @Override
    public void onStart() {
        onBegin();
    }

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(TAG, String.valueOf(e));
        String msg;
        // An HTTP error shows its status: code 500 gives 服务器异常(500)，请稍后再试. Any other error gives
        // its own message, or a generic network message when it has none.
        if (e instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) e).code() + ")，请稍后再试";
        } else if (e.getMessage() != null) {
            msg = e.getMessage();
        } else {
            msg = "网络异常，请稍后再试";
        }
        onWrong(msg);
        // RxJava ends a stream with either onError or onCompleted, so onEnd runs once per request.
        onEnd();
    }

    @Override
    public void onCompleted() {
        onEnd();
    }
}
