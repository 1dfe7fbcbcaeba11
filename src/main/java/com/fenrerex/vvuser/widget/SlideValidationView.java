package com.fenrerex.vvuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Slider check over a picture: a square piece cut from the right end of the picture starts at the
 * left edge and follows the slider. The offset given to {@link #setOffsetX(int)} is the slider's
 * progress in percent (0 to 100, a SeekBar's default range); {@link #deal()} reports success when
 * the piece has been brought to its gap at the right end, otherwise failure, and then puts the
 * piece back.
 */
public class SlideValidationView extends AppCompatImageView {
    /**
     * Progress at or above this counts as the piece sitting in its gap.
     */
    private static final int MATCH_PERCENT = 95;
    private final Paint mGapPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mGap = new RectF();
    private SlideListener mListener;
    private int mPercent;

    public SlideValidationView(Context context) {
        super(context);
        init();
    }

    public SlideValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideValidationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_XY);
        mGapPaint.setColor(Color.argb(150, 0, 0, 0));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setListener(SlideListener listener) {
        mListener = listener;
    }

    public void setOffsetX(int percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /**
     * Checks the current position; the piece goes back to the start afterwards.
     */
    public void deal() {
        boolean success = mPercent >= MATCH_PERCENT;
        restore();
        if (mListener != null) {
            if (success) {
                mListener.onSuccess();
            } else {
                mListener.onFail();
            }
        }
    }

    /**
     * Puts the piece back at the left edge.
     */
    public void restore() {
        mPercent = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || getDrawable() == null) {
            return;
        }
        float size = Math.min(w, h) / 4f;
        float margin = size / 4f;
        mGap.set(w - margin - size, (h - size) / 2f, w - margin, (h + size) / 2f);
        float pieceLeft = (mGap.left) * mPercent / 100f;
        canvas.drawRect(mGap, mGapPaint);
        // The piece is the picture's own gap area, drawn shifted to the slider position.
        canvas.save();
        canvas.translate(pieceLeft - mGap.left, 0);
        canvas.clipRect(mGap);
        super.onDraw(canvas);
        canvas.drawRect(mGap, mBorderPaint);
        canvas.restore();
    }
}
