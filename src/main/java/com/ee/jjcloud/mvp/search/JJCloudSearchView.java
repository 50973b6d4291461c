/*
 * Callback through which the search screen receives the decoded reply text.
 */
package com.ee.jjcloud.mvp.search;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface JJCloudSearchView extends BaseMvpView {
    void searchSuccess(String str);
}
