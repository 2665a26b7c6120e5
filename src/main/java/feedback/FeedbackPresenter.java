/*
 * Sends a description and contact details as feedback; only the error path is overridden, so
 * success calls no view method here.
 */
package feedback;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public void submitFeedback(String description, String contactInformation) {
        NetWorkRequest.execute(NetWorkRequest.feedback(description, contactInformation), new BaseObserver<Object>(view) {
            @Override
            public void onError(Throwable t) {
                // When this returns true the view shows its feedback error and super.onError is
                // skipped.
                if (handleNullItemError(t)) {
                    view.showFeedbackError();
                } else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }
}
