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

import com.d.a.b.d_2;
import com.d.a.b.f_2;
import com.d.a.b.g_2;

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
     * Runs on every construction, before any getView call loads images through g_2.a().
     */
    public static void initImageLoader(Context context) {
        new f_2()
                .a(true).b(true).a(android.R.drawable.stat_sys_download)
                .b(android.R.drawable.ic_dialog_alert).c(android.R.drawable.stat_notify_error)
                .d(true).a(Bitmap.Config.RGB_565).a(com.d.a.b.a.e.EXACTLY_STRETCHED).a();
        com.d.a.b.h config = new com.d.a.b.j(context).a(3).a().a(new com.d.a.a.a.b.c())
                .a(com.d.a.b.a.h.LIFO).a((d_2) null).b();
        g_2.a().a(config);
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
        // The highlight is set on each bind, so it moves only after the grid is refreshed
        // following a change of selectedFontIndex.
        if (FancyTextState.selectedFontIndex == position)
            v.frame.setBackgroundColor(Color.parseColor("#bbbbbb"));
        else
            v.frame.setBackgroundColor(Color.TRANSPARENT);
        g_2.a().a("assets://fontmain/" + items.get(position), v.imageView);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Every position gets its own view type, so a recycled view is reused only for the same
        // position. The list reads this count when the adapter is set, and a count of 0 is
        // rejected, so items must be non-empty and fixed.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
