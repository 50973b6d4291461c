// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a list adapter over a plain list whose rows come from createView and are filled by a view holder.
package com.gensee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter extends BaseAdapter {
    protected Context context;
    protected final List<Object> mList = new ArrayList<>();

    public AbstractAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows with the given items and refreshes the list. */
    public void notifyData(List<?> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbstractViewHolder holder;
        if (convertView == null) {
            convertView = createView(LayoutInflater.from(parent != null ? parent.getContext() : context));
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AbstractViewHolder) convertView.getTag();
        }
        holder.init(position);
        return convertView;
    }

    protected abstract View createView(LayoutInflater inflater);

    protected abstract AbstractViewHolder createViewHolder(View view);

    public abstract static class AbstractViewHolder {
        public AbstractViewHolder() {
        }

        public abstract void init(int position);
    }
}
