/*
 * Caches a grid cell's title and image views on the cell's tag and keeps a reference to the owning
 * ImageGridAdapter.
 */
package carol.fancytext.fancytextforchat;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {

    TextView titleView;
    ImageView imageView;
    final ImageGridAdapter adapter;

    GridViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
