/*
 * Receives the case essence result loaded by StudyCaseEssencePresenter.
 */
package com.ixlavia.study.mvp.studycaseessence;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;

public interface StudyCaseEssenceView extends BaseMvpView {
    void caseEssenceDone(StudyCaseEssenceGsonBean bean);
}
