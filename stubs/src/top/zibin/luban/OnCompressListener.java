// Stand-in for Luban 1.0.x (not served by any registry): the progress of one image compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Called at once by launch(). */
    void onStart();

    /** The compressed JPEG, on the main looper. */
    void onSuccess(File file);

    /** The image could not be read or written, on the main looper. */
    void onError(Throwable e);
}
