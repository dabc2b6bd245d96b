/*
 * Forwards down and scroll gestures from a GestureDetector to the vignette view's handleDown and
 * handleScroll and returns their results. Double tap, fling and single tap up report false, and
 * long press does nothing.
 */
package carol.fancytext.fancytextforchat;

import android.view.GestureDetector;
import android.view.MotionEvent;

class VignetteGestureListener extends GestureDetector.SimpleOnGestureListener {

    final FancyImageViewVignette vignette;

    VignetteGestureListener(FancyImageViewVignette vignette) {
        this.vignette = vignette;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return this.vignette.handleDown(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the movement since the previous scroll callback, not since
        // the first down event e1.
        return this.vignette.handleScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
