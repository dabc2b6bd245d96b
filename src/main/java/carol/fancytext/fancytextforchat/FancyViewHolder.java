/*
 * Caches a fancy-text row's TextView on the row view's tag and keeps a reference to the owning
 * adapter.
 */
package carol.fancytext.fancytextforchat;

import android.widget.TextView;

class FancyViewHolder {

    TextView textView;
    final FancyFontAdapter adapter;

    FancyViewHolder(FancyFontAdapter fancyFontAdapter) {
        this.adapter = fancyFontAdapter;
    }
}
