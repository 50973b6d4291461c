/*
 * View contract for the tutoring-live presenter; it adds no methods to BaseMvpView.
 */
package com.ixlavia.geesen.MVP.tutoringLive;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface TutoringLiveView extends BaseMvpView {
}
