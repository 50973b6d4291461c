/*
 * View contract adding one hook that receives a fetched live-list bean.
 */
package com.ixlavia.geesen.MVP.tutoring;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.geesen.bean.BeanLiveList;

public interface TutoringView extends BaseMvpView {
    void initLiveData(BeanLiveList bean);
}
