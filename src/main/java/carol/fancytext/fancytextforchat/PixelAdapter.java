/*
 * Feeds a grid of images taken either from an asset folder or from paths used as given, depending
 * on fromAssets. getView reuses cells through PixelViewHolder tags and hands loading to
 * com.b.b.v.a(context).b(...).b(imageView). setPaths swaps in a new list and calls
 * notifyDataSetChanged so that the grid redraws.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class PixelAdapter extends BaseAdapter {
    ArrayList<String> paths;
    LayoutInflater inflater;
    Context context;
    String assetFolder;
    /**
     * When true, each path is a file name inside assetFolder. When false, each path is passed to
     * the loader unchanged.
     */
    boolean fromAssets;
    
    public PixelAdapter(Context context, ArrayList<String> paths, String assetFoldername,
            boolean fromassets) {
        fromAssets = fromassets;
        this.context = context;
        this.paths = paths;
        this.assetFolder = assetFoldername;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getPath(int position) {
        return this.paths.get(position);
    }

    /**
     * Replaces the list once it has loaded. The new list is kept by reference.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // paths must be non-null whenever the grid asks for a count.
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
        PixelViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new PixelViewHolder(this);
            convertView = inflater.inflate(R.layout.fancypixel_item,
                    null);
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.img_pixel);
            convertView.setTag(viewHolder);
        }
        viewHolder = (PixelViewHolder) convertView.getTag();
        if (fromAssets)
            ((com.b.b.b.d) com.b.b.v.a(context)
                    .b("file:///android_asset/" + assetFolder + "/"
                            + paths.get(position)))
                    .b(viewHolder.imageView);
        else
            ((com.b.b.b.d) com.b.b.v.a(context).b(paths.get(position)))
                    .b(viewHolder.imageView);
        return convertView;
    }
}
