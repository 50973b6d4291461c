/*
 * Turns StudyToolBean entries into list rows, each with a name and an icon taken from a drawable
 * resource id. Rows are reused through a ViewHolder stored in the view tag, so lookups happen only
 * when a row is first inflated. The list is held by reference, so a caller that changes it must
 * call notifyDataSetChanged.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyToolBean;

import java.util.List;

public class StudyToolAdapter extends BaseAdapter {

    private List<StudyToolBean> toolBeans;
    private LayoutInflater inflater;

    public StudyToolAdapter(Context context, List<StudyToolBean> toolBeans) {
        inflater = LayoutInflater.from(context);
        this.toolBeans = toolBeans;
    }

    @Override
    public int getCount() {
        return toolBeans.size();
    }

    @Override
    public StudyToolBean getItem(int position) {
        return toolBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.study_tool_item, parent, false);
            holder = new ViewHolder();
            holder.toolName = (TextView) convertView.findViewById(R.id.toolName);
            holder.toolIcon = (ImageView) convertView.findViewById(R.id.toolIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StudyToolBean itemBean = toolBeans.get(position);
        holder.toolName.setText(itemBean.getName());
        // getIcon must return a drawable resource id, because the value goes straight to
        // setImageResource.
        holder.toolIcon.setImageResource(itemBean.getIcon());

        return convertView;
    }

    static class ViewHolder {
        public TextView toolName;
        public ImageView toolIcon;
    }

}
