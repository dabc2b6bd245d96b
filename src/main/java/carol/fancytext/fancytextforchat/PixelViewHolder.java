/*
 * Caches a pixel grid cell's ImageView on the cell's tag and keeps a reference to its
 * PixelAdapter.
 */
package carol.fancytext.fancytextforchat;

import android.widget.ImageView;

class PixelViewHolder {

    ImageView imageView;
    final PixelAdapter adapter;

    PixelViewHolder(PixelAdapter adapter) {
        this.adapter = adapter;
    }
}
