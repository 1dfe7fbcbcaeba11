// Stand-in for the rorbin BadgeView library (not served): draws a round number badge in a corner
// of the bound target view, through the target's overlay (the target keeps its place in its
// layout).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * The library's QBadgeView is itself a View placed over the target; this stub is a Drawable added
 * to the target's overlay instead.
 */
public class QBadgeView extends Drawable implements Badge {
    private final float mDensity;
    private final Paint mBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTarget;
    private int mNumber;
    private float mOffsetX;
    private float mOffsetY;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mShowShadow = true;

    public QBadgeView(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackground.setColor(0xFFE84E40);
        mText.setColor(Color.WHITE);
        mText.setTextSize(11 * mDensity);
        mText.setTextAlign(Paint.Align.CENTER);
        mOffsetX = 1 * mDensity;
        mOffsetY = 1 * mDensity;
    }

    public Badge bindTarget(final View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(this);
        }
        mTarget = target;
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(this);
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == mTarget) {
                    setBounds(0, 0, right - left, bottom - top);
                }
            }
        });
        return this;
    }

    private Badge changed() {
        invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mNumber = badgeNumber;
        return changed();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        return changed();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        return changed();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
        return changed();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        return changed();
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored and the badge just stops drawing, while the library plays a
        // disappearing animation when it is true.
        setBadgeNumber(0);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        float height = 16 * mDensity;
        float width = Math.max(height, mText.measureText(text) + 8 * mDensity);
        float w = getBounds().width();
        float h = getBounds().height();
        int horizontal = Gravity.getAbsoluteGravity(mGravity, mTarget == null ? View.LAYOUT_DIRECTION_LTR
                : mTarget.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? mOffsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (w - width) / 2 : w - width - mOffsetX;
        float top = vertical == Gravity.BOTTOM ? h - height - mOffsetY
                : vertical == Gravity.CENTER_VERTICAL ? (h - height) / 2 : mOffsetY;
        RectF rect = new RectF(left, top, left + width, top + height);
        if (mShowShadow) {
            mBackground.setShadowLayer(2 * mDensity, 0, mDensity, 0x55000000);
        } else {
            mBackground.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, height / 2, height / 2, mBackground);
        Paint.FontMetrics fm = mText.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, mText);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackground.setAlpha(alpha);
        mText.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBackground.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
