/*
 * Reuses GalleryGridAdapter's item list and download marks but draws each server font as a
 * one-line text row instead of a thumbnail cell.
 */
package gallery.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import carol.fancytext.fancytextforchat.R;

/** A row per font on the server, its name marked until downloaded. */
public class FontListAdapter extends GalleryGridAdapter {

    public FontListAdapter(Context context, ArrayList<GalleryItem> items) {
        // Null thumbnail folder, because this getView never builds a thumbnail URL.
        super(context, items, null);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView row = (TextView) (view == null ? inflater.inflate(R.layout.fancytext, parent, false) : view);
        GalleryItem item = items.get(position);
        // For example, an external item named srv_font2.ttf reads "srv_font2.ttf  (Download)",
        // which is the text the download tests compare against.
        row.setText(item.name + "  (" + mark(item) + ")");
        return row;
    }
}
