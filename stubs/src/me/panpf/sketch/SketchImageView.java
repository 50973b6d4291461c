// Stand-in for Sketch 2.x (me.panpf.sketch, not served by any registry): an ImageView that shows a local image (file path, file://, content:// or android.resource:// uri) decoded with BitmapFactory; it loads nothing over the network.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SketchImageView extends ImageView {

    /** Larger images are sampled down (by powers of two) until their longer side fits. */
    private static final int MAX_SIDE = 2048;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at uri; one that cannot be read (or a remote one) leaves the view empty. */
    public void displayImage(String uri) {
        // The image is decoded right here on the calling thread, usually the main thread, and set
        // at once. Sketch loads the image in the background and sets it later.
        setImageBitmap(decode(uri));
    }

    private Bitmap decode(String uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeStream(uri, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return decodeStream(uri, options);
    }

    private Bitmap decodeStream(String uri, BitmapFactory.Options options) {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = scheme == null ? uri : parsed.getPath();
            return BitmapFactory.decodeFile(path, options);
        }
        if (!"content".equals(scheme) && !"android.resource".equals(scheme)) {
            return null;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(parsed)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
