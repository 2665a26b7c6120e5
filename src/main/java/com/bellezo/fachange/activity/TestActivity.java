/*
 * Animates the root layout between two constraint sets: the one it has when first inflated and the
 * one defined in activity_test_end. init captures both sets once, and onClick applies one of them
 * inside a delayed transition so the change is animated rather than instant.
 */
package com.bellezo.fachange.activity;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.ActivityTestBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;

public class TestActivity extends BaseActivity {

    public ActivityTestBinding binding;

    public ConstraintSet startConstraints;
    public ConstraintSet endConstraints;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void init() {
        // Binding must come first because the start set is cloned from the inflated root layout.
        binding = (ActivityTestBinding) bindContentView();

        startConstraints = new ConstraintSet();
        endConstraints = new ConstraintSet();
        // Snapshots the starting constraints before anything changes, so the start button can
        // always restore them.
        startConstraints.clone(binding.rootLayout);
        // constraints taken from an alternate layout
        endConstraints.clone(this, R.layout.activity_test_end);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.test_start_button:
                // The start animation uses an explicit 500 ms AutoTransition, while the end button
                // uses the default transition.
                AutoTransition transition = new AutoTransition();
                transition.setDuration(500);
                // beginDelayedTransition has to be called before applyTo so that the constraint
                // change is captured and animated.
                TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
                startConstraints.applyTo(binding.rootLayout);
                break;

            case R.id.test_end_button:
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                endConstraints.applyTo(binding.rootLayout);
                break;
        }
    }
}
