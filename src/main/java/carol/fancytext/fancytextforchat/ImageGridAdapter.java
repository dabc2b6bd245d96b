/*
 * Feeds a grid with image files given as filesystem paths, one cell per path. getView reuses cells
 * through GridViewHolder tags. On every bind it decodes the whole file with BitmapFactory and
 * shows a square thumbnail produced by ThumbnailUtils.extractThumbnail.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    ArrayList<String> paths = new ArrayList<String>();
    LayoutInflater inflater;
    Context context;
    /**
     * Edge length in pixels of the square thumbnail, so each cell gets a 128 by 128 bitmap.
     */
    final int thumbSize = 128;

    public ImageGridAdapter(Context context, ArrayList<String> paths) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.paths = paths;
    }

    public String getPath(int position) {
        return this.paths.get(position);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GridViewHolder(this);
            convertView = inflater.inflate(R.layout.fancycustom_gallery_grid, null);
            // titleView is looked up but is never given text in this adapter.
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.grid_item);
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(viewHolder);
        }
        // Read for both new and recycled cells, because a new cell's tag was set just above.
        viewHolder = (GridViewHolder) convertView.getTag();
        // Decoding runs on the UI thread on every bind. If the file cannot be decoded, bitmap is
        // null.
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(position));
        // Any exception from thumbnailing or setting the image is printed, and the cell is still
        // returned.
        try {
            viewHolder.imageView.setImageBitmap(ThumbnailUtils.extractThumbnail(bitmap,
                    thumbSize, thumbSize));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
