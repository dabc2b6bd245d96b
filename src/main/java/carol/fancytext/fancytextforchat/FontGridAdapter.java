package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import gallery.data.GalleryItem;

/** The fonts of the text screen, each cell a sample in its font. */
public class FontGridAdapter extends BaseAdapter {

    final Context context;
    final ArrayList<GalleryItem> fonts;
    final LayoutInflater inflater;

    public FontGridAdapter(Context context, ArrayList<GalleryItem> fonts) {
        this.context = context;
        this.fonts = fonts;
        inflater = LayoutInflater.from(context);
    }

    /** Bundled fonts are assets under fontfile/, downloaded ones files in AppState.selectedText. */
    static String fontPath(GalleryItem font) {
        return font.external ? new File(AppState.selectedText, font.name).getPath() : "fontfile/" + font.name;
    }

    /** A file path starts with "/", anything else is an asset path. */
    static Typeface typeface(Context context, String path) {
        return path.startsWith("/") ? Typeface.createFromFile(path)
                : Typeface.createFromAsset(context.getAssets(), path);
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView sample = (TextView) (view == null ? inflater.inflate(R.layout.fancytext, parent, false) : view);
        sample.setText("Abc");
        sample.setTypeface(typeface(context, fontPath(fonts.get(position))));
        return sample;
    }
}
