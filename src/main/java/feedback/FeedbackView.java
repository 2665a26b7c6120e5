/*
 * Lets FeedbackPresenter report a failed feedback submission to the screen.
 */
package feedback;

import app.core.base.BaseView;

public interface FeedbackView extends BaseView {
    void showFeedbackError();
}
