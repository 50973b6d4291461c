/*
 * Shows a recorded session's question-and-answer history as a paged list. VodBaseFragment decides
 * when load runs; load resets the GSVodQaView and asks VodSite for page 1, and the load-more
 * listener asks for later pages. Results come back through notifyAdapter, which turns each QAMsg
 * into display rows for the view. updateVodId has to set the id before these requests, since both
 * read mVodId.
 */
package com.ixlavia.geesen.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.LiveVodQaBean;
import com.ixlavia.geesen.bean.VodQuestionBean;
import com.ixlavia.geesen.utils.LiveUtils;
import com.ixlavia.geesen.widget.GSVodBaseView;
import com.ixlavia.geesen.widget.GSVodQaView;
import com.gensee.entity.QAMsg;
import com.gensee.vod.VodSite;

import java.util.ArrayList;
import java.util.List;

public class VodAnswerFragment extends VodBaseFragment {
    private String mVodId;
    private VodSite mVodSite;
    private GSVodQaView mGSVodQaView;

    public VodAnswerFragment() {
    }

    /**
     * mVodSite stays null with the no-argument constructor, and then no history is ever requested.
     */
    public VodAnswerFragment(VodSite vodSite) {
        mVodSite = vodSite;
    }

    @Override
    protected int getContentView() {
        return R.layout.live_fragment_vod_qa;
    }

    @Override
    protected void initContentView(View mView) {
        mGSVodQaView = mView.findViewById(R.id.vod_qa);
        mGSVodQaView.setLoadMoreListener(new GSVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int pageIndex) {
                if (mVodSite != null) {
                    mVodSite.getQaHistory(mVodId, pageIndex);
                }
            }
        });
    }

    @Override
    protected void load() {
        if (isCanLoad() && mVodSite != null) {
            mGSVodQaView.reset();
            mVodSite.getQaHistory(mVodId, 1);
        }
    }

    public void updateVodId(String vod) {
        mVodId = vod;
    }

    /**
     * Each message adds a question row and, only when its answer text is non-empty, an answer row;
     * both rows carry the flag saying whether the question owner is the current user. For example,
     * three messages with two answered give five rows, passed on with the page index and more
     * flag. A null bean is ignored.
     */
    public void notifyAdapter(LiveVodQaBean bean) {
        if (bean != null) {
            List<VodQuestionBean> data = new ArrayList<>();
            for (int i = 0; i < bean.getList().size(); i++) {
                QAMsg msg = bean.getList().get(i);
                boolean answerSelf = LiveUtils.isSelft(msg.getQuestOwnerName());
                data.add(new VodQuestionBean(msg.getQuestOwnerName() + " 问：", msg.getQuestion(), answerSelf));
                if (!TextUtils.isEmpty(msg.getAnswer())) {
                    data.add(new VodQuestionBean(msg.getAnswerOwner() + " 回答 " + msg.getQuestOwnerName() + "：", msg.getAnswer(), answerSelf));
                }
            }
            mGSVodQaView.onLoadSuccess(bean.getPageIndex(), data, bean.isMore());
        }
    }
}
