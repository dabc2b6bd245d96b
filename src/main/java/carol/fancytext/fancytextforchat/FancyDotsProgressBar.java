/*
 * Draws a row of filled dots centered in the view; the dot at activeIndex is black and the others
 * translucent white. Every constructor runs init, which sets up the paints and calls start. start
 * resets activeIndex to -1, so no dot is highlighted, and posts animRunnable on the view's Handler
 * after removing any earlier post, so only one copy is queued. onMeasure fixes the height to one
 * dot plus padding, and onDraw lays the dots out from the measured size.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class FancyDotsProgressBar extends View
{
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int viewWidth;
    private int viewHeight;

    private float dotRadius;

    Handler handler = new Handler();

    int activeIndex = 0;
    private int dotSpacing = 7;
    int dotsCount = 6;
    int dotStep = 1;

    Runnable animRunnable = new DotsAnimationRunnable(this);

    public FancyDotsProgressBar(Context context)
    {
        super(context);
        init(context);
    }

    public FancyDotsProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public FancyDotsProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context c)
    {
        dotRadius = 8.0f;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(0x66FFFFFF);

        start();
    }

    public void start()
    {
        activeIndex = -1;
        handler.removeCallbacks(animRunnable);
        handler.post(animRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The starting x is half the width left over after the row. With width 200, 6 dots of
        // radius 8 and spacing 7, the row spans 6*16 + 5*7 = 131, so cx begins at 34.5 and
        // advances by 23 per dot.
        float cx = (viewWidth - ((dotsCount * (dotRadius * 2)) + ((dotsCount - 1) * dotSpacing))) / 2;
        float cy = viewHeight / 2;

        for (int i = 0; i < dotsCount; i++)
        {
            if (i == activeIndex)
                canvas.drawCircle(cx, cy, dotRadius, activePaint);
            else
                canvas.drawCircle(cx, cy, dotRadius, inactivePaint);
            cx += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The radius is cast to int before doubling, so 8.0 gives a height of 16 plus vertical
        // padding. The width is the spec size whatever the spec mode.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Changes only the count used by the next onDraw; nothing here requests a redraw or remeasure.
     */
    public void setDotsCount(int count)
    {
        dotsCount = count;
    }
}
