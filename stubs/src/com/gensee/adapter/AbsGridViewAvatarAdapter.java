// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the base of the expression grid adapters; the subclass supplies the rows.
package com.gensee.adapter;

import android.widget.BaseAdapter;

public abstract class AbsGridViewAvatarAdapter extends BaseAdapter {
}
