package app.score;

import app.core.base.BaseView;

public interface ScoreView extends BaseView {


    /**
     *  when the submit is error
     */
    void showScoreError();
}
