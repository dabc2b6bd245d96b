/*
 * Draws one Bitmap as a Drawable, stretched to fill its bounds, and reports the size the bitmap
 * had at construction. Alpha and color filter go onto one shared Paint that every draw uses, and
 * opacity is always reported as translucent.
 */
package lib.graphics.image.bitmap.display.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapDrawableWrapper extends Drawable {

	protected Bitmap bitmap;
	protected Paint paint;

	protected int intrinsicWidth;
	protected int intrinsicHeight;

	/**
	 * A null bitmap gives a 0 by 0 intrinsic and minimum size. The size is never recomputed after
	 * construction.
	 */
	public BitmapDrawableWrapper(Bitmap bitmap) {

		this.bitmap = bitmap;

		if (bitmap != null) {
			intrinsicWidth = bitmap.getWidth();
			intrinsicHeight = bitmap.getHeight();
		} else {
			intrinsicWidth = 0;
			intrinsicHeight = 0;
		}

		// Dithering and bitmap filtering smooth the image when it is scaled into the bounds.
		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	@Override
	public void draw(Canvas canvas) {
		// Null or recycled bitmaps are skipped, since drawing a recycled bitmap throws. With empty
		// bounds the bitmap is drawn unscaled at the origin.
		if (bitmap != null && !bitmap.isRecycled()) {
			Rect bounds = getBounds();
			if (!bounds.isEmpty()) {
				canvas.drawBitmap(bitmap, null, bounds, paint);
			} else {
				canvas.drawBitmap(bitmap, 0, 0, paint);
			}
		}
	}

	@Override
	public int getIntrinsicHeight() {
		return intrinsicHeight;
	}

	@Override
	public int getIntrinsicWidth() {
		return intrinsicWidth;
	}

	@Override
	public int getMinimumHeight() {
		return intrinsicHeight;
	}

	@Override
	public int getMinimumWidth() {
		return intrinsicWidth;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}
}
