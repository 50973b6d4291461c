/*
 * Shows the about screen. Its only behaviour is closing itself from the back area and forcing the
 * URL line visible. onCreate must look up views before wiring clicks and styling, because both
 * steps use the fields that lookup fills.
 */
package com.ee.jjcloud.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ee.jjcloud.R;
import com.ixlavia.androidbase.BaseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 关于我们
 */

public class JJCLoudAboutUsActivity extends BaseActivity {

    LinearLayout llBackIcon;
    TextView tvUrl;
    TextView tvappName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjcloud_about_us);
        initFindViewById();
        initOnClick();
        initView();
    }

    /**
     * findViewById returns null for an id the layout lacks, and the later step that uses that
     * field would then fail.
     */
    private void initFindViewById() {
        llBackIcon = (LinearLayout) findViewById(R.id.ll_back_icon);
        tvUrl = (TextView) findViewById(R.id.tv_url);
        tvappName = (TextView) findViewById(R.id.tv_app_name);
    }

    private void initOnClick() {
        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initView() {
        StatusBarUtil.setColor(JJCLoudAboutUsActivity.this,getResources().getColor(R.color.colorPrimary),0);
        // Makes the URL line visible whatever visibility the layout gave it.
        tvUrl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
