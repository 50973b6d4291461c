/*
 * Extends the platform SeekBar to draw colored marker dots at fractional positions along the track
 * and to report when progress lands on a marker. setProgress compares the new value with each
 * marker's percentage times 100, flags each matching marker not yet showing, and posts its index
 * on the default EventBus; refreshPointBeanList clears the flag so that marker can fire again. The
 * seekAble flag lets touch dragging be blocked with a toast. The bar keeps its own list, filled by
 * copying entries in setPointBeanList, and changeBar only recolors it.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.event.StudyVideoActTopicEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyVideoPlayerSeekBar extends SeekBar {
    /**
     * One Paint serves all markers; onDraw resets its color per marker before each circle.
     */
    private Paint paint = new Paint();

    private List<StudyVideoPointBean> pointBeanList = new ArrayList<>();

    /**
     * True by default; when false, onTouchEvent refuses touches while programmatic setProgress
     * still works.
     */
    private boolean seekAble = true;

    public StudyVideoPlayerSeekBar(Context context) {
        super(context);
        // The same stroke setup is repeated in each constructor because they do not chain to one
        // another.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f);
        paint.setAntiAlias(true);
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f);
        paint.setAntiAlias(true);
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f);
        paint.setAntiAlias(true);
    }

    public boolean isSeekAble() {
        return seekAble;
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (pointBeanList != null) {
            for (StudyVideoPointBean point : pointBeanList) {
                // Progress is compared as percentage times 100, so a marker at 0.25 fires when
                // progress becomes 25. The showing flag keeps it from posting again on later equal
                // updates until refreshPointBeanList resets it.
                if (point.getPercentage() * 100 == progress && !point.isShowing()) {
                    point.setShowing(true);
                    pointBeanList.set(pointBeanList.indexOf(point), point);
                    // The event carries the marker's index in the list, the same index
                    // refreshPointBeanList and setProgressByPosition take.
                    EventBus.getDefault().post(new StudyVideoActTopicEvent(pointBeanList.indexOf(point)));
                }
            }
        }

        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointBeanList != null) {
            int y = getHeight() / 2;
            for (StudyVideoPointBean point : pointBeanList) {
                float x;
                if (point.getPercentage() == 0) {
                    // x is the left padding plus the marker's share of the inner width; for width
                    // 500 with 25 px padding on each side, percentage 0.4 gives 450 × 0.4 + 25 =
                    // 205. Each dot has radius 10 px and sits at half the view height.
                    x = (getWidth() - getPaddingLeft() - getPaddingRight()) * point.getPercentage() + getPaddingLeft();
                } else if (point.getPercentage() == 1) {
                    x = (getWidth() - getPaddingLeft() - getPaddingRight()) * point.getPercentage() + getPaddingLeft();
                } else {
                    x = (getWidth() - getPaddingLeft() - getPaddingRight()) * point.getPercentage() + getPaddingLeft();
                }

                paint.setColor(point.getColor());
                canvas.drawCircle(x, y, 10, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seekAble) {
            // Returning false for a refused touch means the view does not receive the rest of that
            // gesture, so the toast normally shows once per press rather than on every move.
            return super.onTouchEvent(event);
        } else {
            ToastTool.showToast("未完成观看要求，不允许拖动或快进", 2);
            return false;
        }
    }

    public List<StudyVideoPointBean> getPointBeanList() {
        return pointBeanList;
    }

    public void setPointBeanList(List<StudyVideoPointBean> pointBeanList) {
        if (this.pointBeanList == null) {
            this.pointBeanList = new ArrayList<>();
        }
        this.pointBeanList.clear();
        // Entries are copied into the bar's own list, so later adds or removes in the caller's
        // list do not change the markers, though the bean objects themselves are shared.
        this.pointBeanList.addAll(pointBeanList);
        invalidate();
    }

    public void refreshPointBeanList(int position) {
        if (pointBeanList != null) {
            if (pointBeanList.size() > 0) {
                if (position >= 0 && position < pointBeanList.size()) {
                    StudyVideoPointBean point = pointBeanList.get(position);
                    // Resetting lets this marker post its event again the next time progress
                    // reaches it; an out-of-range position is ignored.
                    point.setShowing(false);
                    pointBeanList.set(position, point);
                }
            }
        }
    }

    public void changeBar(List<StudyVideoPointBean> pointBeanList) {
        if (this.pointBeanList == null) {
            this.pointBeanList = new ArrayList<>();
        }
        for (int i = 0; i < this.pointBeanList.size(); i++) {
            // Only colors are copied, matched by index; the argument must have at least as many
            // entries as the current marker list.
            this.pointBeanList.get(i).setColor(pointBeanList.get(i).getColor());
        }
        invalidate();
    }

    public void setProgressByPosition(int position) {
        if (pointBeanList != null) {
            StudyVideoPointBean point = pointBeanList.get(position);
            // Goes through the overridden setProgress, so jumping to a marker that is not showing
            // also posts its event; position must be a valid index.
            setProgress((int) (point.getPercentage() * 100));
        }
    }
}
