/*
 * Q&A tab of a live room. The host must call setPlayer before the view is built; onCreateView then
 * sets up the list and registers this fragment as the player's Q&A listener. sendMessage checks
 * the text and the user's presence before passing a question to the player. onQa is called on the
 * SDK's thread and posts to the main thread, where each reported message becomes one or two list
 * rows.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gensee.entity.QAMsg;
import com.gensee.player.OnQaListener;
import com.gensee.player.Player;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.VodQaAdapter;
import com.ixlavia.geesen.bean.VodQuestionBean;
import com.ixlavia.geesen.utils.LiveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答区域: questions to the teacher go through the player; each question the room reports is
 * listed, with its answer row once it has one, in the same rows as a recording's Q&A.
 */
public class AnswerFragment extends Fragment implements OnQaListener {

    private Player player;
    private VodQaAdapter adapter;
    /**
     * Bound to the main looper, so onQa adds its rows on the UI thread whatever thread the SDK
     * calls from.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_qa, container, false);
        RecyclerView list = view.findViewById(R.id.live_qa_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VodQaAdapter(R.layout.live_item_vod_qa);
        // The adapter is created before the listener is registered just below, so a posted onQa
        // always finds it.
        list.setAdapter(adapter);
        // setPlayer must be called before the view is created.
        player.setOnQaListener(this);
        return view;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Empty text, or a user not yet in the room, is only told with a toast. */
    public void sendMessage(String question) {
        if (TextUtils.isEmpty(question)) {
            ToastTool.showToast(getString(R.string.chat_msg_not_null), Toast.LENGTH_SHORT);
        } else if (player.getSelfInfo() == null) {
            ToastTool.showToast(getString(R.string.chat_self_null), Toast.LENGTH_SHORT);
        } else {
            // The question is only sent here; the list gets it when the room reports it back
            // through onQa.
            player.question(question, null);
        }
    }

    /** Called on the SDK's thread; the rows are added on the UI thread. */
    @Override
    public void onQa(final QAMsg msg) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // LiveUtils.isSelft is given the asker's name, and its result marks both rows, so
                // an answer to the user's question is marked as the user's too.
                boolean self = LiveUtils.isSelft(msg.getQuestOwnerName());
                List<VodQuestionBean> rows = new ArrayList<>();
                rows.add(new VodQuestionBean(msg.getQuestOwnerName() + " 问：", msg.getQuestion(), self));
                if (!TextUtils.isEmpty(msg.getAnswer())) {
                    // Added only when an answer is present. With asker A and answerer B, the
                    // prefixes are "A 问：" and "B 回答 A："; both rows go to the adapter in one call.
                    rows.add(new VodQuestionBean(msg.getAnswerOwner() + " 回答 " + msg.getQuestOwnerName() + "：", msg.getAnswer(), self));
                }
                adapter.addData(rows);
            }
        });
    }
}
