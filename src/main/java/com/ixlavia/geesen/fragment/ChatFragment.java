/*
 * Chat tab of a live room. It inflates the chat layout, hands the player set by setPlayer to the
 * GsLiveChatView, and forwards text from the host's input bar to that view.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gensee.player.Player;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.GsLiveChatView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 聊天区域: the live room's chat; the text comes from the host's input bar.
 */
public class ChatFragment extends Fragment {

    GsLiveChatView mGSImplChatView;

    private Player player;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_chat, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings when the view is
        // destroyed while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        // setPlayer must be called before the view is created.
        mGSImplChatView.setPlayer(player);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void sendMessage(String message) {
        // Text sent before the view exists, or while the chat view is unset, is dropped without
        // notice.
        if (mGSImplChatView != null) {
            mGSImplChatView.sendMessage(message);
        }
    }
}
