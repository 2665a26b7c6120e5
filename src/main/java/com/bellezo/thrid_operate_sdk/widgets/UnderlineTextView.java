/*
 * Paints a thick vertical-gradient bar under the text of a single-line text view and then draws
 * the text over it. Text of more than one line is drawn plainly, and so is empty text. The paint
 * is set up once per instance. The gradient is built on the first underlined draw and then kept.
 */
package com.bellezo.thrid_operate_sdk.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.DensityUtils;

public class UnderlineTextView extends AppCompatTextView {

    public Paint paint;

    public UnderlineTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * The 11dp stroke width sets the bar thickness. The text colour set here is replaced once a
     * shader is attached, because a shaded paint takes its colour from the shader.
     */
    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 11.0F));
        paint.setColor(getTextColors().getDefaultColor());
    }

    public LinearGradient gradient;

    @Override
    public void onDraw(Canvas canvas) {
        if (getLineCount() == 1) {
            if (TextUtils.isEmpty(getText())) {
                super.onDraw(canvas);
                return;
            }
            int lineCount = getLineCount();
            Layout l = getLayout();
            // Built once from the first layout's line bottom and then cached, so a later change of
            // text size keeps the old gradient span.
            if (gradient == null) {
                int startColor = 0xFF2169DA;
                int endColor = 0xFF6970EA;
                gradient = new LinearGradient(0, paint.getStrokeWidth(), 0, l.getLineBottom(0), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
            }
            int paddingLeft = getPaddingLeft();
            for (int i = 0; i < lineCount; i++) {
                // Layout positions are relative to the text area, so the left padding is added to
                // reach view coordinates.
                float leftLinePosition = l.getLineLeft(i) + paddingLeft;
                float rightLinePosition = l.getLineRight(i) + paddingLeft;
                // Moves the stroke up by half its width so that its lower edge sits on the line
                // bottom. For example, a bottom of 60px and a stroke of 33px give y 43.5, which is
                // truncated to 43.
                float yLinePosition = l.getLineBottom(i) - paint.getStrokeWidth() / 2f;
                yLinePosition = (int) yLinePosition;
                canvas.drawLine(leftLinePosition, yLinePosition, rightLinePosition, yLinePosition, paint);
            }
        }
        // Runs after the bar is drawn so the text is painted on top of it.
        super.onDraw(canvas);
    }
}
