// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the shared-document view, a plain FrameLayout that shows only the default image it is given.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GSDocViewGx extends FrameLayout {
    private ImageView mDefImage;

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bitmap, fitted, until the doc is closed; the flag is not used. */
    public void setDefImg(Bitmap bitmap, boolean flag) {
        if (mDefImage == null) {
            mDefImage = new ImageView(getContext());
            addView(mDefImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mDefImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mDefImage.setImageBitmap(bitmap);
    }

    /** Removes the default image. */
    public void closeDoc() {
        if (mDefImage != null) {
            removeView(mDefImage);
            mDefImage = null;
        }
    }

    public void destroy() {
        closeDoc();
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
