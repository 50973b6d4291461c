// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): the manager of the seek-preview player, which the stand-in never creates.
package com.shuyu.gsyvideoplayer;

public class GSYPreViewManager {

    private static GSYPreViewManager sInstance;

    public static synchronized GSYPreViewManager instance() {
        if (sInstance == null) {
            sInstance = new GSYPreViewManager();
        }
        return sInstance;
    }

    /**
     * The real library runs a second, muted player to show frames while seeking. The stand-in
     * decodes no video and so never starts one: there is nothing to release.
     */
    public void releaseMediaPlayer() {
    }
}
