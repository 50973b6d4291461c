/*
 * A question-and-answer history list for recordings. The base class does all the paging; this
 * subclass only supplies the adapter bound to the Q&A row layout.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.VodQaAdapter;
import com.ixlavia.geesen.bean.VodQuestionBean;

/**
 * A recording's questions and answers.
 */
public class GSVodQaView extends GSVodBaseView<VodQuestionBean> {

    public GSVodQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BaseQuickAdapter<VodQuestionBean> createAdapter() {
        return new VodQaAdapter(R.layout.live_item_vod_qa);
    }
}
