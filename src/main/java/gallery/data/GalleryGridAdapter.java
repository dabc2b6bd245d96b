/*
 * Backs the download screens' grids. Each cell shows an item's download mark and its thumbnail,
 * which Universal Image Loader fetches from thumbFolder on the server. The adapter keeps the
 * caller's list itself, not a copy, so the owner sees the change when markDownloaded clears an
 * item's external flag. notifyDataSetChanged then redraws the visible cells.
 */
package gallery.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import carol.fancytext.fancytextforchat.R;
import carol.fancytext.fancytextforchat.StickerAdapter;

/** Grid of a server folder's items, each its thumbnail from the server, marked until downloaded. */
public class GalleryGridAdapter extends BaseAdapter {

    final ArrayList<GalleryItem> items;
    final LayoutInflater inflater;
    final String thumbFolder;

    public GalleryGridAdapter(Context context, ArrayList<GalleryItem> items, String thumbFolder) {
        this.items = items;
        this.thumbFolder = thumbFolder;
        inflater = LayoutInflater.from(context);
        // ImageLoader must be configured before getView calls displayImage, so every adapter sets
        // it up on creation.
        StickerAdapter.initImageLoader(context);
    }

    static String mark(GalleryItem item) {
        // external means the file is still on the server only.
        return item.external ? "Download" : "Downloaded";
    }

    public void markDownloaded(int position) {
        items.get(position).external = false;
        // Without this, cells already on screen would keep showing the old mark.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled cells are reused, and a layout is inflated only when the grid has none to give.
        if (view == null) {
            view = inflater.inflate(R.layout.fancycustom_gallery_grid, parent, false);
        }
        GalleryItem item = items.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(mark(item));
        // The URL is serverUrl, then the folder, then the name. For example, thumbFolder
        // "backgroundThumbs" and name "bg.png" give serverUrl + "backgroundThumbs/bg.png".
        ImageLoader.getInstance().displayImage(GalleryPaths.url(thumbFolder, item.name), (ImageView) view.findViewById(R.id.grid_item));
        return view;
    }
}
