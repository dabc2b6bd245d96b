/*
 * Caches a sticker cell's image and frame views on the cell's tag and keeps a reference to its
 * StickerAdapter.
 */
package carol.fancytext.fancytextforchat;

import android.widget.FrameLayout;
import android.widget.ImageView;

class StickerViewHolder {

    ImageView imageView;
    FrameLayout frame;
    final StickerAdapter adapter;

    StickerViewHolder(StickerAdapter adapter) {
        this.adapter = adapter;
    }
}
