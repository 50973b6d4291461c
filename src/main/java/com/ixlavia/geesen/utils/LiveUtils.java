/*
 * Static helpers for the live and playback screens: rendering a placeholder bitmap sized to the
 * document view, hiding the soft keyboard, and checking whether a name matches the stored
 * LiveConstant.username.
 */
package com.ixlavia.geesen.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixlavia.geesen.LiveConstant;
import com.ixlavia.geesen.R;

public class LiveUtils {
    /**
     * 获取文档默认的图片
     *
     * @param activity
     * @param currentDocWidth  文档宽度
     * @param currentDocHeight 文档高度
     */
    public static Bitmap getDocDefaultBitmap(Activity activity, int currentDocWidth, int currentDocHeight) {
        Bitmap cachebmp = null;
        // A zero width or height yields null, so callers must handle having no placeholder.
        if (currentDocHeight == 0 || currentDocWidth == 0) {
            return cachebmp;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.live_default_bitmap, null);
        int mMeasureWidth;
        int mMeasureheight;
        // The placeholder layout is measured with EXACTLY specs and laid out at the document size,
        // so its drawing cache matches that size.
        mMeasureWidth = View.MeasureSpec.makeMeasureSpec(currentDocWidth, View.
                MeasureSpec.EXACTLY);
        mMeasureheight = View.MeasureSpec.makeMeasureSpec(currentDocHeight, View.
                MeasureSpec.EXACTLY);
        view.measure(mMeasureWidth, mMeasureheight);

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        view.layout(0, 0, w, h);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            int DENSITY = activity.getResources().getDisplayMetrics().densityDpi;
            // 原始宽度
            int cachebmpWidth = drawingCache.getWidth();
            int cachebmpHeight = drawingCache.getHeight();
            // 原始缩渲染宽度
            int resScaleWidth = drawingCache.getScaledWidth(DENSITY);
            int resScaleHeight = drawingCache.getScaledHeight(DENSITY);
            Matrix matrix = new Matrix();
            Log.e("Live", "doc width:" + currentDocWidth + ",doc height:" + currentDocHeight);
            // 当前缩放比例 默认图的话需要把默认图填满，大于文档宽度，因此不用取最小值。
            float rsw = (float) currentDocWidth / resScaleWidth;
            float rsh = (float) currentDocHeight / resScaleHeight;
            // 计算到以画布中心缩放，所以要调整点的位置，需计算出缩放后的图片高/所实际需要的宽进行上下左右调整
            float px = (currentDocWidth - resScaleWidth * (1 / rsh)) * 0.5f + 0.5f;
            float py = (currentDocHeight - resScaleHeight * (1 / rsw)) * 0.5f + 0.5f;
            Log.e("Live", "px:" + px + ",py:" + py);
            matrix.postScale(1 / rsw, 1 / rsh);
            // The output has the cache's own pixel size, and the cache is recycled after drawing
            // since only the copy is returned.
            cachebmp = Bitmap.createBitmap(cachebmpWidth, cachebmpHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cachebmp);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.concat(matrix);
            canvas.drawBitmap(drawingCache, 0, 0, paint);
            drawingCache.recycle();
        }
        view.destroyDrawingCache();
        return cachebmp;
    }

    /**
     * 影藏软键盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    /**
     * 判断问答的名字是否是自己
     *
     * @param userName
     * @return
     */
    public static boolean isSelft(String userName) {
        // Returns false when no username is stored, and equals returns false for a null userName,
        // so neither case counts as self.
        if (TextUtils.isEmpty(LiveConstant.username)) {
            return false;
        }
        return LiveConstant.username.equals(userName);
    }

}
