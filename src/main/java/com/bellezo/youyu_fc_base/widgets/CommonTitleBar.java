/*
 * A title bar inflated from a fixed layout and set up from XML attributes: title text, trailing
 * text or icon, and whether the back button and the trailing text show. By default the back area
 * finishes the hosting Activity, until setBackClickListener swaps in another listener. The setters
 * change text or visibility after construction and ignore empty strings.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellezo.youyu_fc_base.R;

public class CommonTitleBar extends FrameLayout {
    public FrameLayout backContainer;
    public TextView titleView;
    public TextView endTextView;
    public ImageView endIconView;
    public ConstraintLayout contentLayout;
    /**
     * Set by setBackClickListener and read by onBackClicked.
     */
    public boolean hasBackClickListener = false;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this);
        contentLayout = findViewById(R.id.mContentLy);
        backContainer = findViewById(R.id.mBackIv);
        titleView = findViewById(R.id.mTitleTv);
        endTextView = findViewById(R.id.mEndTv);
        endIconView = findViewById(R.id.mEndIv);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String titleText = ta.getString(R.styleable.CommonTitleBar_titleText);
        String endText = ta.getString(R.styleable.CommonTitleBar_endText);
        boolean hideBack = ta.getBoolean(R.styleable.CommonTitleBar_hideBack, false);
        boolean showEnd = ta.getBoolean(R.styleable.CommonTitleBar_showEnd, false);
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        if (!TextUtils.isEmpty(endText)) {
            endIconView.setVisibility(GONE);
            endTextView.setVisibility(VISIBLE);
            endTextView.setText(endText);
        }

        // This block runs after the endText block, so when both endText and endIconRes are given
        // the icon wins and the text is left gone.
        int endIconRes = ta.getResourceId(R.styleable.CommonTitleBar_endIconRes, 0);
        if (endIconRes != 0) {
            endTextView.setVisibility(GONE);
            endIconView.setVisibility(VISIBLE);
            endIconView.setImageResource(endIconRes);
        }

        if (hideBack) {
            hideBackButton();
        } else {
            showBackButton();
        }
        // Applied last, so showEnd decides whether the end text shows: with endText set and
        // showEnd left false, the text is made visible and then hidden again.
        if (showEnd) {
            showEndText();
        } else {
            hideEndText();
        }
        // Recycled only after every attribute has been read; the TypedArray must not be read
        // afterwards.
        ta.recycle();

        // Default back action. If the Context is not an Activity, for example a wrapper, the tap
        // does nothing.
        backContainer.setOnClickListener(v -> onBackClicked(context, v));
    }

    private void onBackClicked(Context context, View v) {
        if (!hasBackClickListener) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    public void hideBackButton() {
        backContainer.setVisibility(GONE);
    }

    public void showBackButton() {
        backContainer.setVisibility(VISIBLE);
    }

    /**
     * Replaces the default finish listener set in initView.
     */
    public void setBackClickListener(@NonNull OnClickListener listener) {
        backContainer.setOnClickListener(listener);
        hasBackClickListener = true;
    }

    public void setEndIvClickListener(@NonNull OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    /**
     * Null or empty text is ignored and keeps the old text and visibility. Otherwise the end text
     * is shown even if showEnd had hidden it.
     */
    public void setEndText(String text) {
        if (!TextUtils.isEmpty(text)) {
            endTextView.setVisibility(VISIBLE);
            endTextView.setText(text);
        }
    }

    public void hideEndText() {
        endTextView.setVisibility(GONE);
    }

    public void showEndText() {
        endTextView.setVisibility(VISIBLE);
    }

    public void setEndTvClickListener(@NonNull OnClickListener listener) {
        endTextView.setOnClickListener(listener);
    }

    /**
     * Null or empty titles are ignored, so this cannot clear the title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
