/*
 * Builds a plain vertical RecyclerView in code and fills it from sticky StudyEboarStateEvent posts
 * on the default EventBus. It registers in onCreateView only after the adapter exists, because a
 * sticky event is delivered at registration and onEvent writes straight to the adapter.
 * Unregistering in onDestroyView pairs with this, so each new view registers exactly once.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.study.adapter.studyeboard.StudyEboardCatalogAdapter;
import com.ixlavia.study.event.StudyEboarStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 目录: the e-board's acts with their states, as StudyEboardActivity hands them on.
 */
public class StudyEboardCatalogFragment extends Fragment {

    private StudyEboardCatalogAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StudyEboardCatalogAdapter();
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last state posted before this view existed still arrives; MAIN keeps the
     * adapter update on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(StudyEboarStateEvent event) {
        adapter.setNewData(event.getActList());
    }
}
