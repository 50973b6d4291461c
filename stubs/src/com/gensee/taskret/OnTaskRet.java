// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the result callback of an SDK task (init, chat send, question send).
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
