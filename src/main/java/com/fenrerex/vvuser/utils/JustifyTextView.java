package com.fenrerex.vvuser.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose wrapped lines are justified: every line that ends a wrap (not a paragraph) is
 * stretched to the full width by spacing its characters evenly. Single-line and styled (spanned) text
 * is drawn as a plain TextView draws it.
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = getText();
        if (layout == null || layout.getLineCount() < 2 || text instanceof Spanned) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        float left = getTotalPaddingLeft();
        float top = getTotalPaddingTop();
        float width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        int lines = layout.getLineCount();
        for (int i = 0; i < lines; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = top + layout.getLineBaseline(i);
            boolean paragraphEnd = i == lines - 1 || line.endsWith("\n");
            String shown = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            if (paragraphEnd || shown.length() < 2) {
                canvas.drawText(shown, left, baseline, paint);
                continue;
            }
            float gap = (width - paint.measureText(shown)) / (shown.length() - 1);
            float x = left;
            for (int c = 0; c < shown.length(); c++) {
                String ch = String.valueOf(shown.charAt(c));
                canvas.drawText(ch, x, baseline, paint);
                x += paint.measureText(ch) + gap;
            }
        }
    }
}
