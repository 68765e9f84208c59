/* Stand-in for pl.pawelkleczkowski.customgauge.CustomGauge (the CustomGauge library's arc gauge View). A small
   working View: a background ring and a value arc from the start angle, sweeping value / (end - start value) of
   the sweep, in a gradient from the point start colour to the point end colour. It reads no custom XML
   attributes; the defaults are a full ring from the top (start angle 270, sweep 360), values 0 to 1000. */
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private int startAngle = 270;
    private final int sweepAngle = 360;
    private final int startValue = 0;
    private int endValue = 1000;
    private int value = 0;
    private final int strokeColor = Color.LTGRAY;
    private int pointStartColor = Color.GREEN;
    private int pointEndColor = Color.GREEN;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        rect.set(left, top, left + size - strokeWidth, top + size - strokeWidth);

        paint.setShader(null);
        paint.setColor(strokeColor);
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);

        if (endValue != startValue) {
            float sweep = sweepAngle * (float) (value - startValue) / (endValue - startValue);
            paint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, pointStartColor, pointEndColor, Shader.TileMode.CLAMP));
            canvas.drawArc(rect, startAngle, sweep, false, paint);
        }
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setPointStartColor(int pointStartColor) {
        this.pointStartColor = pointStartColor;
        invalidate();
    }

    public void setPointEndColor(int pointEndColor) {
        this.pointEndColor = pointEndColor;
        invalidate();
    }
}
