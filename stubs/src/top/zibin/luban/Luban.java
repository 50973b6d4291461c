// Stand-in for Luban 1.0.x (not served by any registry): compresses one image into a smaller JPEG in the cache dir with BitmapFactory and Bitmap.compress, reporting through an OnCompressListener.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    public static final int THIRD_GEAR = 3;

    /** The third gear: the longer side is cut down to at most this many pixels… */
    private static final int MAX_SIDE = 1280;
    /** …and saved at this JPEG quality. */
    private static final int JPEG_QUALITY = 60;

    private final Context mContext;
    private File mFile;
    private int mGear = THIRD_GEAR;
    private OnCompressListener mCompressListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban get(Context context) {
        return new Luban(context.getApplicationContext());
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    /** Only THIRD_GEAR is known to the stand-in (it is the one the callers pass). */
    public Luban putGear(int gear) {
        // The gear is stored but never read, so every image gets the same third-gear treatment.
        // Luban also has a FIRST_GEAR with rules of its own.
        mGear = gear;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mCompressListener = listener;
        return this;
    }

    /** onStart at once; the image is compressed on the calling thread, then onSuccess or onError follows on the main looper. */
    public void launch() {
        mCompressListener.onStart();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            final File result = compress();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCompressListener.onSuccess(result);
                }
            });
        } catch (final IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCompressListener.onError(e);
                }
            });
        }
    }

    private File compress() throws IOException {
        String path = mFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        // Halve while the longer side stays above the limit, then scale the rest exactly.
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        int sampledLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (sampledLongSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / sampledLongSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = new File(mContext.getCacheDir(), "luban_" + System.currentTimeMillis() + "_" + mFile.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("Cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
