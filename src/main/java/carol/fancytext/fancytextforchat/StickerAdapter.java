package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

/**
 * Grid of font previews from the fontmain assets, highlighting the entry at
 * FancyTextState.selectedFontIndex.
 */
public class StickerAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> items;
    LayoutInflater inflater;

    public StickerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.items = paths;
        initImageLoader(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Runs on every construction, before any getView call loads images through
     * ImageLoader.getInstance().
     */
    public static void initImageLoader(Context context) {
        new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
        // Priority 3 puts loader threads below normal priority. LIFO serves the most recently
        // requested images first, which favors cells just scrolled into view. Md5FileNameGenerator
        // names disk cache files by the MD5 of each image URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(null).build();
        ImageLoader.getInstance().init(config);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder v;
        if (convertView == null) {
            v = new StickerViewHolder(this);
            convertView = inflater.inflate(R.layout.fancystickermainlist, null);
            v.imageView = (ImageView) convertView.findViewById(R.id.grid_item);
            v.frame = (FrameLayout) convertView.findViewById(R.id.frmae);
            convertView.setTag(v);
        } else {
            v = (StickerViewHolder) convertView.getTag();
        }
        // selectedFontIndex is read only at bind time, so a new selection appears only after the
        // grid redraws, for example after notifyDataSetChanged.
        if (FancyTextState.selectedFontIndex == position)
            v.frame.setBackgroundColor(Color.parseColor("#bbbbbb"));
        else
            v.frame.setBackgroundColor(Color.TRANSPARENT);
        ImageLoader.getInstance().displayImage("assets://fontmain/" + items.get(position), v.imageView);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per item, which pairs with getItemViewType returning the position itself.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
