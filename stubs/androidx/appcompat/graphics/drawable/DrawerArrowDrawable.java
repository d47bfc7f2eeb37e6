// Stand-in for appcompat's DrawerArrowDrawable: three bars that turn into a back arrow as progress goes 0 to 1.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        // Size is fixed at 24dp, bar thickness at a twelfth of it, and the paint keeps its default
        // color, while appcompat's drawable reads these from the theme.
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float left = size / 6f, right = size - left, mid = size / 2f, gap = size / 4f;
        // The outer bars tilt their left ends onto the middle bar to form the arrow head.
        float headY = gap * (1 - progress), endX = right - (right - mid) * progress;
        canvas.drawLine(left, mid, right, mid, paint);
        canvas.drawLine(left, mid - headY, endX, mid - gap, paint);
        canvas.drawLine(left, mid + headY, endX, mid + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
