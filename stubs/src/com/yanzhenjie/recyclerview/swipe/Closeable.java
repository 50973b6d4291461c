// Stand-in for SwipeRecyclerView 1.0.x (not served by any registry): a row whose open swipe menu can be closed.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {

    void smoothCloseMenu();
}
