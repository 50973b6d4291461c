// Stand-in for SwipeRecyclerView 1.0.x (not served by any registry): a row holding the app's content view over its left and right menus; a horizontal swipe slides the content aside to show a menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

class SwipeMenuLayout extends FrameLayout implements Closeable {

    private final SwipeMenuRecyclerView mRecyclerView;
    private final View mContentView;
    private final LinearLayout mLeftMenuView;
    private final LinearLayout mRightMenuView;
    private final int mTouchSlop;
    /** 0 while closed, else the direction of the open menu. */
    private int mOpenDirection;
    private float mDownX;
    private float mDownY;
    private boolean mSwiped;

    SwipeMenuLayout(Context context, SwipeMenuRecyclerView recyclerView, View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(context);
        mRecyclerView = recyclerView;
        mContentView = contentView;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        int width = contentParams != null ? contentParams.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = contentParams != null ? contentParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(width, height));

        mLeftMenuView = createMenuView(leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION, Gravity.START);
        mRightMenuView = createMenuView(rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION, Gravity.END);
        addView(contentView, new FrameLayout.LayoutParams(width, height));
    }

    private LinearLayout createMenuView(SwipeMenu menu, final int direction, int gravity) {
        LinearLayout menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        menuView.setVisibility(GONE);
        for (int i = 0; i < menu.mItems.size(); i++) {
            final int menuPosition = i;
            View itemView = menu.mItems.get(i).createView();
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSwipeMenuItemClickListener listener = mRecyclerView.mSwipeMenuItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(SwipeMenuLayout.this, mRecyclerView.getChildAdapterPosition(SwipeMenuLayout.this),
                                menuPosition, direction);
                    }
                }
            });
            menuView.addView(itemView);
        }
        addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return menuView;
    }

    /** Shows the menu of the given side (if it has items), sliding the content aside by its width. */
    void openMenu(int direction) {
        LinearLayout menuView = direction == SwipeMenuRecyclerView.LEFT_DIRECTION ? mLeftMenuView : mRightMenuView;
        if (menuView.getChildCount() == 0) {
            return;
        }
        smoothCloseMenu();
        menuView.setVisibility(VISIBLE);
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The right menu sits at the end, so the content moves left (negative x) to uncover it.
        mContentView.setTranslationX(direction == SwipeMenuRecyclerView.LEFT_DIRECTION
                ? menuView.getMeasuredWidth() : -menuView.getMeasuredWidth());
        mOpenDirection = direction;
    }

    /** The item views of the given side's menu, in order. */
    View getMenuItemView(int direction, int menuPosition) {
        LinearLayout menuView = direction == SwipeMenuRecyclerView.LEFT_DIRECTION ? mLeftMenuView : mRightMenuView;
        return menuView.getChildAt(menuPosition);
    }

    /**
     * Closes at once by setting the content's translation back to zero, with no animation, unlike
     * the library's SwipeMenuLayout, which scrolls the menu shut smoothly.
     */
    @Override
    public void smoothCloseMenu() {
        mLeftMenuView.setVisibility(GONE);
        mRightMenuView.setVisibility(GONE);
        mContentView.setTranslationX(0);
        mOpenDirection = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return swipe(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGesture(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            swipe(ev);
        }
        return true;
    }

    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiped = false;
    }

    /**
     * Once a move is mostly horizontal and longer than the touch slop: to the left opens the right
     * menu (or closes an open left one), to the right opens the left menu (or closes the right).
     */
    private boolean swipe(MotionEvent ev) {
        if (mSwiped) {
            return true;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        // Here the menu jumps fully open or shut as soon as the move passes the slop, while the
        // library's row follows the finger as it drags and settles open or closed on release.
        mSwiped = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (dx < 0) {
            if (mOpenDirection == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                smoothCloseMenu();
            } else {
                openMenu(SwipeMenuRecyclerView.RIGHT_DIRECTION);
            }
        } else {
            if (mOpenDirection == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                smoothCloseMenu();
            } else {
                openMenu(SwipeMenuRecyclerView.LEFT_DIRECTION);
            }
        }
        return true;
    }
}
