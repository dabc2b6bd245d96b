// Stand-in for the sticker library's StickerView: a view showing one image that the user drags.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

public class StickerView extends ImageView {

    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
