/*
 * Teaching-resources screen that creates its presenter through createPresenter. In onCreate it
 * gives its RecyclerView a LinearLayoutManager, which lays out items in a vertical list by
 * default.
 */
package com.ixlavia.study.activitys;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.resource.StudyResourcePresenter;
import com.ixlavia.study.mvp.resource.StudyResourceView;

//教学资源
public class StudyResourceActivity extends MvpActivity<StudyResourcePresenter>
        implements StudyResourceView {

    RecyclerView recyclerView;
    LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_resource_activity);
        initFindViewById();

        // initFindViewById must run first, since recyclerView stays null until it is looked up.
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
    }

    private void initFindViewById() {
        recyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    protected StudyResourcePresenter createPresenter() {
        return new StudyResourcePresenter(this);
    }
}
