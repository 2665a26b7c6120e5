/*
 * A settings-style row built from a fixed layout. Its icon, label, arrow and divider are set from
 * XML attributes once, at construction. After that, only the red reminder dot and the end text can
 * be changed, through the public methods.
 */
package com.bellezo.youyu_fc_base.widgets;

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

import com.bellezo.youyu_fc_base.R;

public class EntryItemView extends FrameLayout {
    public View redRemindView;
    public TextView endTextView;

    public EntryItemView(@NonNull Context context) {
        this(context, null);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Icon, arrow, label and divider are kept only in local variables, so this class cannot change
     * them after initView.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_entry_item, this);
        ImageView iconIv = findViewById(R.id.mIconIv);
        ImageView arrowIv = findViewById(R.id.mArrowIv);
        TextView contentTv = findViewById(R.id.mContentTv);
        View dividerView = findViewById(R.id.mDividerView);
        redRemindView = findViewById(R.id.mRedRemindView);
        endTextView = findViewById(R.id.mEndTv);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EntryItemView);
        // A value of 0 means the attribute is absent, which keeps whatever image the layout sets.
        int iconRes = ta.getResourceId(R.styleable.EntryItemView_icon, 0);
        if (iconRes != 0) {
            iconIv.setImageResource(iconRes);
        }
        String text = ta.getString(R.styleable.EntryItemView_text);
        if (!TextUtils.isEmpty(text)) {
            contentTv.setText(text);
        }
        boolean hideArrow = ta.getBoolean(R.styleable.EntryItemView_hideArrow, false);
        // Both flags can only hide; false leaves the layout's own visibility in place.
        if (hideArrow) {
            arrowIv.setVisibility(GONE);
        }
        boolean hideDivider = ta.getBoolean(R.styleable.EntryItemView_hideDivider, false);
        if (hideDivider) {
            dividerView.setVisibility(GONE);
        }
        ta.recycle();
    }

    public void hideRedRemind() {
        redRemindView.setVisibility(GONE);
    }

    public void showRedRemind() {
        redRemindView.setVisibility(VISIBLE);
    }

    /**
     * The null check covers a layout without mEndTv. Null or empty text is ignored, and nothing in
     * this class hides the end text again.
     */
    public void setEndText(String text) {
        if (endTextView != null && !TextUtils.isEmpty(text)) {
            endTextView.setVisibility(VISIBLE);
            endTextView.setText(text);
        }
    }
}
