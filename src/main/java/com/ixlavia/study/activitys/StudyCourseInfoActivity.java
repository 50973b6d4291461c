/*
 * Loads the "intro" extra into a WebView as a UTF-8 HTML document. The null base URL makes WebView
 * use about:blank. The back bar only finishes the screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;

/**
 * 课程简介: shows the course's study target, an HTML text passed under "intro".
 */
public class StudyCourseInfoActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_courseinfo);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        title.setText("课程简介");
        // getExtras() is dereferenced directly, so the screen must be started with extras.
        webView.loadDataWithBaseURL(null, getIntent().getExtras().getString("intro"), "text/html", "utf-8", null);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
