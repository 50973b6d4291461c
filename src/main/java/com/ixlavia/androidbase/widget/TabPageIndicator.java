/*
 * Keeps a scrolling row of tab labels in step with a ViewPager. setViewPager hooks in a listener
 * and rebuilds the tabs from the adapter; the listener then records which page is showing and how
 * far it has moved, scrolls the row and asks for a redraw. onMeasure fixes tab widths before the
 * normal measure, and onDraw paints the underline, the sliding indicator and the dividers from the
 * tabs' current positions. Setters only store values and restyle existing tabs, so until
 * setViewPager runs there is nothing to show.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one per page, titled with the adapter's page titles. The
 * selected tab gets the selected text color and an indicator bar along the bottom, which follows
 * the pager while it scrolls. Tapping a tab shows its page. The row scrolls sideways when the tabs
 * are wider than the view.
 */
public class TabPageIndicator extends HorizontalScrollView {

    /**
     * How tab widths are chosen. WEIGHT: the tabs share the width equally. NOWEIGHT: each tab is
     * as wide as its title; with SAME every tab takes the widest tab's width; with EXPAND tabs that
     * together are narrower than the view are widened to fill it.
     */
    public enum IndicatorMode {
        /**
         * No mode pairs weight with expand or same; when weight is set, onMeasure leaves the
         * widths to the LinearLayout weights.
         */
        MODE_WEIGHT_NOEXPAND_NOSAME(true, false, false),
        MODE_NOWEIGHT_NOEXPAND_SAME(false, false, true),
        MODE_NOWEIGHT_EXPAND_NOSAME(false, true, false),
        MODE_NOWEIGHT_EXPAND_SAME(false, true, true);

        private final boolean weight;
        private final boolean expand;
        private final boolean same;

        IndicatorMode(boolean weight, boolean expand, boolean same) {
            this.weight = weight;
            this.expand = expand;
            this.same = same;
        }
    }

    /**
     * Sole child of the scroll view; child i is always the TextView for page i, which the casts
     * and index lookups below rely on.
     */
    private final LinearLayout tabsContainer;
    /**
     * One instance for the view's lifetime, so it can be removed from a pager that is replaced.
     */
    private final PageListener pageListener = new PageListener();
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager pager;
    /**
     * Set only when the tabs are rebuilt; every loop goes by it rather than the container's child
     * count.
     */
    private int tabCount;
    /** Page the pager is scrolled to, and how far (0..1) it has moved on towards the next one. */
    private int currentPosition;
    /**
     * Drives the indicator bar and the row's scroll; reset to 0 once the pager settles.
     */
    private float currentPositionOffset;
    /**
     * Page reported by onPageSelected; text colours follow it, whereas currentPosition during a
     * drag is the page on the left of the drag, which may differ.
     */
    private int selectedPosition;

    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
    private int indicatorColor = 0xFF333333;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int textColor = 0xFF666666;
    private int textColorSelected = 0xFF333333;
    /**
     * In pixels; starts at 14 sp converted with the display metrics in the constructor.
     */
    private float textSize;
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int dividerPadding;
    private final int tabPadding;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the container to the view's width when the tabs are narrower,
        // which the weight mode needs to share that width; willNotDraw must be off or onDraw would
        // be skipped.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(12);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        dividerPaint.setStrokeWidth(dp(1));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows the pager from now on. Call it
     * again after the adapter or its titles change.
     */
    public void setViewPager(ViewPager pager) {
        // Detaching from the previous pager stops its scrolling from moving this indicator.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        // The pager must not be null; with no adapter the row simply ends up with zero tabs.
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setIndicatorMode(IndicatorMode indicatorMode) {
        this.indicatorMode = indicatorMode;
        // Restyling replaces the layout params, and requestLayout makes onMeasure work out the
        // widths again.
        updateTabStyles();
        requestLayout();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    /**
     * Color of the lines between tabs, as a color value.
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        updateTabStyles();
    }

    /**
     * Title text size in pixels.
     */
    public void setTextSize(float textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
        requestLayout();
    }

    private void notifyDataSetChanged() {
        // Rebuilds from scratch: all old tabs go, a null title becomes empty text, and the
        // selected and current page are taken from the pager.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        selectedPosition = currentPosition;
        updateTabStyles();
        requestLayout();
        // Deferred until after the coming layout, because before it every tab's left edge and
        // width read as 0.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(currentPosition, 0);
            }
        });
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured when the tab was made, so a tap always picks that page.
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? textColorSelected : textColor);
            if (indicatorMode.weight) {
                // Width 0 with weight 1 splits the container width equally, e.g. 3 tabs in 360 px
                // get 120 each.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            } else {
                // The width is worked out in onMeasure.
                tab.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each tab is measured with no limit to find its natural width; the widths are then
        // written into the layout params before the normal measure uses them.
        if (!indicatorMode.weight && tabCount > 0) {
            int[] widths = new int[tabCount];
            int total = 0;
            int widest = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < tabCount; i++) {
                View tab = tabsContainer.getChildAt(i);
                tab.measure(unspecified, unspecified);
                widths[i] = tab.getMeasuredWidth();
                total += widths[i];
                widest = Math.max(widest, widths[i]);
            }
            // Example for SAME: natural widths 80, 100 and 90 all become 100, total 300.
            if (indicatorMode.same) {
                for (int i = 0; i < tabCount; i++) {
                    widths[i] = widest;
                }
                total = widest * tabCount;
            }
            // The indicator's own padding is taken off, since the tabs fill only the content area.
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int extra = 0;
            // With an unspecified width there is nothing to fill, and tabs wider than the view get
            // no extra, so the row scrolls instead.
            if (indicatorMode.expand && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && total < available) {
                extra = available - total;
            }
            for (int i = 0; i < tabCount; i++) {
                View tab = tabsContainer.getChildAt(i);
                // The remainder goes one pixel each to the first tabs: extra 100 over 3 tabs gives
                // 34, 33, 33, so the sum matches available exactly.
                tab.getLayoutParams().width = widths[i] + extra / tabCount + (i < extra % tabCount ? 1 : 0);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabCount == 0) {
            return;
        }
        // The canvas is already shifted by the scroll, so the tabs' container coordinates can be
        // used directly.
        int height = getHeight();

        rectPaint.setColor(underlineColor);
        // The underline spans the whole container, not just the visible part, so it scrolls with
        // the tabs.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null) {
            float left = currentTab.getLeft();
            float right = currentTab.getRight();
            // Between pages the bar blends the two tabs' edges: offset 0.25 from a tab spanning 0
            // to 100 towards one spanning 100 to 220 gives 25 to 130.
            if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(currentPosition + 1);
                left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
                right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
            }
            rectPaint.setColor(indicatorColor);
            canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint);
        }

        dividerPaint.setColor(dividerColor);
        // Dividers sit on the right edge of every tab but the last, inset by dividerPadding at top
        // and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding,
                    dividerPaint);
        }
    }

    /**
     * Scrolls the row so that the tab at position, moved on by offset pixels, is centred.
     */
    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Example: a 100 px tab at left 300 in a 400 px view gives 300 - 150 = 150;
        // HorizontalScrollView keeps the value within the scrollable range, so early tabs stop at
        // 0.
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(newScrollX, 0);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left of the drag and positionOffset the fraction moved
            // towards the next one.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // The offset is scaled to this tab's width, so the row glides in step with the
                // pager.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            for (int i = 0; i < tabCount; i++) {
                TextView tab = (TextView) tabsContainer.getChildAt(i);
                tab.setTextColor(i == selectedPosition ? textColorSelected : textColor);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the pager rests, the state is resynced to its current item so the bar sits
                // exactly under one tab.
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                scrollToChild(currentPosition, 0);
                invalidate();
            }
        }
    }
}
