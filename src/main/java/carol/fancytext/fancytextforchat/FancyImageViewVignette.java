/*
 * Image view that fades its picture toward a colour outside an oval held in bounds, in view
 * coordinates. Touches go to a GestureDetector. handleDown picks which part of the oval a touch
 * holds, and handleScroll then moves or resizes it. drawVignette paints both on screen and,
 * through renderVignetted, onto a full-size copy of the picture.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image with a vignette over it: outside the oval bounds the picture fades to
 * FancyVignateActivity.selectedColor (to white for a negative intensity). Dragging the oval's
 * centre moves it, dragging an edge or corner resizes it.
 */
public class FancyImageViewVignette extends ImageView {

    /** How near an edge, in pixels, a touch takes that edge. */
    static final float TOUCH_SLOP = 40;

    RectF bounds = new RectF();
    /**
     * Share of the oval's radius, measured inward from its edge, over which the fade runs; 0.5
     * fades across the outer half.
     */
    float feather = 0.5f;
    /**
     * Percent strength: a positive value fades to the selected colour, a negative one to white,
     * and 0 draws nothing.
     */
    int intensity = 0;
    AnchorPosition anchor = AnchorPosition.None;
    final GestureDetector gestures;
    final Paint paint = new Paint();

    public FancyImageViewVignette(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestures = new GestureDetector(context, new VignetteGestureListener(this));
    }

    public void setVignetteFeather(float feather) {
        this.feather = feather;
        invalidate();
    }

    public void setVignetteIntensity(int intensity) {
        this.intensity = intensity;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size sets the default, so a moved or restored oval survives later size
        // changes. A 1000x500 view starts at 100,50 to 900,450.
        if (bounds.isEmpty()) {
            bounds.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        // Consuming every event keeps the gesture's later move and up events coming to this view.
        return true;
    }

    boolean handleDown(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        boolean left = Math.abs(x - bounds.left) < TOUCH_SLOP, right = Math.abs(x - bounds.right) < TOUCH_SLOP;
        boolean top = Math.abs(y - bounds.top) < TOUCH_SLOP, bottom = Math.abs(y - bounds.bottom) < TOUCH_SLOP;
        // Corners are tested before single edges, so a touch near two edges takes the corner.
        // Edges are tested before the inside, so an edge within the slop wins over moving the
        // whole oval.
        if (top && left) anchor = AnchorPosition.TopLeft;
        else if (top && right) anchor = AnchorPosition.TopRight;
        else if (bottom && left) anchor = AnchorPosition.BottomLeft;
        else if (bottom && right) anchor = AnchorPosition.BottomRight;
        else if (left) anchor = AnchorPosition.Left;
        else if (right) anchor = AnchorPosition.Right;
        else if (top) anchor = AnchorPosition.Top;
        else if (bottom) anchor = AnchorPosition.Bottom;
        else if (bounds.contains(x, y)) anchor = AnchorPosition.Center;
        else anchor = AnchorPosition.None;
        return anchor != AnchorPosition.None;
    }

    boolean handleScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        switch (anchor) {
            case None: return false;
            // GestureDetector reports distance as previous minus current position, hence the
            // subtraction: a finger moving 10 px right gives dx -10 and moves the edge 10 px
            // right.
            case Center: bounds.offset(-dx, -dy); break;
            case Left: bounds.left -= dx; break;
            case Right: bounds.right -= dx; break;
            case Top: bounds.top -= dy; break;
            case Bottom: bounds.bottom -= dy; break;
            case TopLeft: bounds.left -= dx; bounds.top -= dy; break;
            case TopRight: bounds.right -= dx; bounds.top -= dy; break;
            case BottomLeft: bounds.left -= dx; bounds.bottom -= dy; break;
            case BottomRight: bounds.right -= dx; bounds.bottom -= dy; break;
        }
        // sort swaps edges that were dragged past their opposite, keeping the rect valid for
        // contains and isEmpty.
        bounds.sort();
        invalidate();
        return true;
    }

    /** Fades everything outside the oval to the colour, over the feather's share of its radius. */
    void drawVignette(Canvas canvas, float width, float height, RectF oval) {
        if (intensity == 0 || oval.isEmpty()) return;
        int color = intensity > 0 ? FancyVignateActivity.selectedColor : Color.WHITE;
        // Edge alpha is abs(intensity) * 255 / 100 over the colour's RGB, so 100 gives 255 and 50
        // gives 127.
        int edge = (color & 0xffffff) | (Math.abs(intensity) * 255 / 100) << 24;
        float inner = 1f - Math.max(0.01f, feather);
        // The gradient is built on a unit circle at the origin. The matrix scales it to the oval's
        // half-width and half-height and moves it to the centre, making an ellipse. CLAMP keeps
        // the edge colour past radius 1, so everything outside the oval gets the full tint.
        RadialGradient gradient = new RadialGradient(0, 0, 1, new int[]{color & 0xffffff, color & 0xffffff, edge},
                new float[]{0, inner, 1}, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(oval.width() / 2, oval.height() / 2);
        matrix.postTranslate(oval.centerX(), oval.centerY());
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVignette(canvas, getWidth(), getHeight(), bounds);
    }

    /** The picture at its own size with the vignette drawn where the oval stands over it. */
    Bitmap renderVignetted() {
        Drawable d = getDrawable();
        int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Rect shown = d.copyBounds();
        // Drawn at intrinsic size for a full-resolution result; the on-screen bounds are put back
        // afterwards so the view's own drawing is unchanged.
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        d.setBounds(shown);
        RectF oval = new RectF(bounds);
        // The image matrix maps image pixels to content coordinates, which start inside the
        // padding. Removing the padding and applying the inverse places the oval on the image. For
        // example, at a FIT_CENTER scale of 0.5 the oval doubles.
        oval.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        toImage.mapRect(oval);
        drawVignette(canvas, w, h, oval);
        return out;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        VignetteSavedState state = new VignetteSavedState(super.onSaveInstanceState());
        state.bounds = bounds;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        VignetteSavedState saved = (VignetteSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        bounds = saved.bounds;
    }
}
