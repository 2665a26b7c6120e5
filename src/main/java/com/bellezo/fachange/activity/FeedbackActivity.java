/*
 * Collects a contact and a feedback text, each behind its own InputFilter, and submits them
 * through FeedbackPresenter when the title text is tapped. Both text watchers call
 * updateSubmitState, which keeps that tap target enabled only while both fields are non-empty.
 * showFeedbackError shows the feedback_submit_success string and closes the screen.
 */
package com.bellezo.fachange.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;
import input.filter.ContactInputFilter;
import input.filter.LengthInputFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.ActivityFeedbackBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;

@Route(path = "/app/feedback_activity")
public class FeedbackActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter> implements FeedbackView {
    public ActivityFeedbackBinding binding;

    private void onSubmitClick(View view) {
        // Both fields are read at tap time without trimming, so whitespace is submitted as typed.
        String contact = binding.contactEdit.getText().toString();
        String content = binding.contentEdit.getText().toString();
        presenter.submitFeedback(contact, content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.feedback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void init() {
        binding = (ActivityFeedbackBinding) bindContentView();
        // The title text acts as the submit button, and updateSubmitState drives its enabled state
        // after the first edit.
        binding.titleText.setOnClickListener(view -> onSubmitClick(view));

        // 设置反馈元素过滤
        InputFilter[] contactInputFilters = new InputFilter[1];
        // setFilters replaces any filters the layout declared on this field with this single
        // filter.
        contactInputFilters[0] = new LengthInputFilter(FeedbackActivity.this);
        binding.contactEdit.setFilters(contactInputFilters);
        binding.contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                // Refreshes the counter after each edit; for example, 12 characters in the contact
                // field show as "12/200".
                binding.submitText.setText(String.format("%s/200", binding.contactEdit.getText().toString().length()));
            }
        });

        InputFilter[] contentInputFilters = new InputFilter[1];
        contentInputFilters[0] = new ContactInputFilter(FeedbackActivity.this);
        binding.contentEdit.setFilters(contentInputFilters);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
    }

    /**
     * Runs after every edit to either field. Until the first edit, the enabled state is whatever
     * the layout sets.
     */
    public final void updateSubmitState() {
        // Emptiness is checked on the raw strings, so a single space already counts as filled.
        binding.titleText.setEnabled(!TextUtils.isEmpty(binding.contactEdit.getText().toString())
                && !TextUtils.isEmpty(binding.contentEdit.getText().toString()));
    }

    @Override
    public void showFeedbackError() {
        showToast2(getString(R.string.feedback_submit_success));
        finish();
    }
}
