/*
 * Asks the user to rate the app by picking one of the horizontally listed items from
 * EvaluationAdapter. A pick is submitted through ScorePresenter, and the answer arrives in
 * showScoreError. A value above 3 starts the rating flow and sets ratedHigh, so the next onResume
 * thanks the user and closes the screen. A lower value thanks the user and closes at once. The
 * back key is swallowed, so the close text is the only manual exit. onResume and onPause post
 * FlagHolder events on RxBus, and exiting keeps the pause event from being sent once the screen is
 * closing.
 */
package com.bellezo.fachange.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.types.FlagHolder;
import app.score.ScorePresenter;
import app.score.ScoreView;
import app.lib.base.util.AppRater;
import app.common.AppStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fachange.adapter.EvaluationAdapter;
import com.bellezo.fachange.databinding.ActivityEvaluationBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.fachange.R;

@Route(path = "/app/evaluation_activity")
public class EvaluationActivity extends BaseMvpActivity<ScoreView, ScorePresenter> implements ScoreView {
    public ActivityEvaluationBinding binding;
    public EvaluationAdapter adapter;
    /**
     * Set when a score above 3 started the rating flow; it is read on the following onResume.
     */
    public boolean ratedHigh;
    /**
     * Set before a self-started close so that onPause skips posting FlagHolder(true).
     */
    public boolean exiting;

    private void onCloseClick(View view) {
        exiting = true;
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public ScorePresenter createPresenter() {
        return new ScorePresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the bottom slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_from_bottom);
    }

    @Override
    public void init() {
        binding = (ActivityEvaluationBinding) bindContentView();
        binding.submitText.setText(String.format("喜欢“%s”吗？", getString(R.string.app_name)));
        binding.titleText.setOnClickListener(view -> onCloseClick(view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new EvaluationAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is stored in the adapter first because both submitScore here and
        // showScoreError read the value back from it.
        this.adapter.setSelectedPosition(position);
        showLoading();
        presenter.submitScore(this.adapter.getSelectedValue());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back-key presses, so system back cannot dismiss the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only when returning from the rating flow that showScoreError started.
        if (ratedHigh) {
            exiting = true;
            showToast2("感谢你的评分\n我们会继续努力！");
            finish();
        }
        com.hwangjr.rxbus.RxBus.get().post(new FlagHolder(false));
        // Marked on every resume, so the prompt counts as shown even if the user leaves without
        // rating.
        AppStore.setHadShowEvaluation(true);
    }

    @Override
    public void onPause() {
        if (!exiting) {
            com.hwangjr.rxbus.RxBus.get().post(new FlagHolder(true));
        }
        super.onPause();
    }

    @Override
    public void showScoreError() {
        dismissLoading();
        int selectedValue = adapter.getSelectedValue();
        // Example: a selected value of 4 requests a rating and waits for the return to onResume,
        // while a value of 3 shows the thank-you toast and closes immediately.
        if (selectedValue > 3) {
            AppRater.requestRating(this);
            ratedHigh = true;
        } else {
            // 感谢你的评分
            // 我们会继续努力！
            showToast2("感谢你的评分\n我们会继续努力！");
            finish();
        }
    }
}
