/*
 * Draws the image view's normal picture into a private bitmap each frame, then paints a circle
 * filled from that bitmap, so the scaleType and image matrix still apply before the crop.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image cut to the largest circle that fits inside the padding. Without
 * a scaleType in XML the image is center-cropped, so avatars fill the circle.
 */
public class CircleImageView extends AppCompatImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Its shader is bound to bitmap, so the two are replaced together.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Canvas onto the bitmap, kept alongside it so super.onDraw can render into the same pixels
     * every frame.
     */
    private Canvas bitmapCanvas;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An explicit android:scaleType in XML wins; CENTER_CROP is only applied when that
        // attribute is absent.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (getDrawable() == null || width == 0 || height == 0) {
            return;
        }
        // Bitmap, canvas and shader are rebuilt only when the view's size changes; otherwise the
        // same bitmap is cleared and redrawn each frame.
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        // The image is drawn the usual ImageView way into the bitmap, then painted as a circle.
        bitmap.eraseColor(Color.TRANSPARENT);
        super.onDraw(bitmapCanvas);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // Example: 100 x 80 with padding 10 on every side gives content 80 x 60, radius 30 and
        // centre (50, 40).
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
