/*
 * Callback that receives the parsed study situation when the reply's first element is non-empty.
 */
package com.ixlavia.study.mvp.studysituation;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudySituationBean;

public interface StudySituationView extends BaseMvpView {
    void getSituationDone(StudySituationBean studySituationBean);
}
