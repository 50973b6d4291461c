/*
 * View contract adding one hook that receives the fetched participant-number bean.
 */
package com.ixlavia.geesen.MVP.tutorNumber;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public interface TutorNumberView extends BaseMvpView {
     void initNumber(BeanTutorNumber bean);
}
