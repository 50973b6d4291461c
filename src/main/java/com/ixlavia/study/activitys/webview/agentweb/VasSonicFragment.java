/*
 * Adds only a factory to AgentWebFragment. The bundle passed to getInstance becomes the arguments,
 * so it should hold the start address under URL_KEY.
 */
package com.ixlavia.study.activitys.webview.agentweb;

import android.os.Bundle;

/**
 * The web page fragment AgentWebActivity adds: an AgentWebFragment made with the given arguments.
 */
public class VasSonicFragment extends AgentWebFragment {

    public static VasSonicFragment getInstance(Bundle bundle) {
        VasSonicFragment fragment = new VasSonicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
