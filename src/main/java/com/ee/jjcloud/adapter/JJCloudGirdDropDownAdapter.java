/*
 * Builds the rows of a drop-down list of option names, drawing one chosen row in green and the
 * rest in dark grey. setCheckItem stores the chosen position and redraws the list. getView reuses
 * old rows and sets text and colour again on every call.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a drop-down filter: one text per option, the checked one in the accent colour.
 */
public class JJCloudGirdDropDownAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    /**
     * Row drawn in the accent colour. It is 0 until setCheckItem is called, and a value outside
     * 0..count-1, such as -1, highlights no row.
     */
    private int checkItemPosition = 0;

    public JJCloudGirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) convertView;
        // Styling is applied only to newly made views; recycled views keep it.
        if (text == null) {
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setBackgroundColor(Color.WHITE);
        }
        // Text and colour are set on every call because a reused row still carries the values of
        // the row it showed before.
        text.setText(list.get(position));
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#369900") : Color.parseColor("#333333"));
        return text;
    }
}
