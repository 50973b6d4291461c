// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the chat list, a plain ListView with no pull-to-refresh gestures; the listener is kept but never called.
package com.gensee.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class XListView extends ListView {
    private IXListViewListener mListener;
    private boolean mPullLoadEnable;

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
