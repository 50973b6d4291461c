/*
 * Hosts a web view built in code rather than inflated from a layout. onCreateView creates and
 * configures it, onViewCreated loads the start address from the arguments, and the resume, pause
 * and destroy callbacks are forwarded to it. mWebView is usable only between onCreateView and
 * onDestroyView. Subclasses can change the start address by overriding getUrl.
 */
package com.ixlavia.study.activitys.webview.agentweb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the page whose address is in the arguments under "url_key" in a web view; links open in
 * the same view.
 */
public class AgentWebFragment extends Fragment {

    public static final String URL_KEY = "url_key";

    /**
     * Created in onCreateView and destroyed in onDestroyView. Outside that span it is null or
     * already destroyed.
     */
    protected WebView mWebView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(getContext());
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on so that script-driven pages work. Wide viewport
        // together with overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address here and returning true keeps every navigation inside this
                // view instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        return mWebView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getUrl();
        // With no arguments or no key, nothing is loaded and the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    protected String getUrl() {
        // Returns null when no arguments were set or when the key is missing.
        return getArguments() == null ? null : getArguments().getString(URL_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        // The view is paused before the fragment's own pause, while the fragment is still fully
        // set up.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // This frees the view's resources. mWebView still points at the destroyed view afterwards,
        // so it must not be used again.
        mWebView.destroy();
        super.onDestroyView();
    }
}
