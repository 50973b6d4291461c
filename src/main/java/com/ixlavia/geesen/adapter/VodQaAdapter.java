/*
 * Binds playback questions and answers to a plain TextView, coloring the author part of each entry
 * by the entry's isSelf flag.
 */
package com.ixlavia.geesen.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.VodQuestionBean;

public class VodQaAdapter extends BaseQuickAdapter<VodQuestionBean> {
    public VodQaAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VodQuestionBean data) {
        String colorStr = data.isSelf() ? "#3392ff" : "#27DAF1";
        int color = Color.parseColor(colorStr);
        SpannableString spannableString = new SpannableString(data.getAuthor() + data.getContent());
        // The span covers indices 0 up to the author's length, so for author "Tom:" and content
        // "Hi" only the first four characters are colored; the exclusive flags keep text inserted
        // at either edge uncolored.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, data.getAuthor().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = (TextView) baseViewHolder.getView(R.id.vod_answer);
        textView.setText(spannableString);
    }
}
