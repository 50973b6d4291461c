/*
 * Shows a recorded session's chat history page by page: load resets GSVodChatView and requests
 * page 1 from VodSite, the load-more listener requests later pages, and notifyAdapter passes each
 * returned page straight to the view.
 */
package com.ixlavia.geesen.fragment;

import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.LiveVodChatBean;
import com.ixlavia.geesen.widget.GSVodBaseView;
import com.ixlavia.geesen.widget.GSVodChatView;
import com.gensee.vod.VodSite;

public class VodChatFragment extends VodBaseFragment {
    private VodSite mVodSite;
    private GSVodChatView mChatView;
    private String mVodId;

    public VodChatFragment() {
    }

    public VodChatFragment(VodSite vodSite) {
        mVodSite = vodSite;
    }

    @Override
    protected int getContentView() {
        return R.layout.live_fragment_vod_chat;
    }

    @Override
    protected void initContentView(View mView) {
        mChatView = mView.findViewById(R.id.vod_chat);
        mChatView.setLoadMoreListener(new GSVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int pageIndex) {
                if (mVodSite != null) {
                    mVodSite.getChatHistory(mVodId, pageIndex);
                }
            }
        });
    }


    @Override
    protected void load() {
        // Returns without requesting when the base fragment's load conditions fail or no VodSite
        // was given through the constructor.
        if (!isCanLoad() || mVodSite == null) {
            return;
        }
        mChatView.reset();
        mVodSite.getChatHistory(mVodId, 1);
    }

    /**
     * Stores the id and then tries a first-page load, which goes ahead only while isCanLoad holds.
     */
    public void updateVodId(String vod) {
        mVodId = vod;
        load();
    }

    public void notifyAdapter(LiveVodChatBean bean) {
        if (bean != null) {
            mChatView.onLoadSuccess(bean.getPageIndex(), bean.getList(), bean.isMore());
        }
    }
}
