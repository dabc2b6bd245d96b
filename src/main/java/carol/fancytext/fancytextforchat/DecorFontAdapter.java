package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row per template, the typed text standing where the template says "abc". Rows of the
 * ASCII-art pieces; each row's text is kept in results under the row's index.
 */
public class DecorFontAdapter extends BaseAdapter {

    final String text;
    final String[] templates;
    final String[] results;
    final LayoutInflater inflater;

    public DecorFontAdapter(Context context, String text, String[] fontList) {
        this(context, text, fontList == null ? new String[0] : fontList,
                FancyTextState.asciiResults = new String[fontList == null ? 0 : fontList.length]);
    }

    DecorFontAdapter(Context context, String text, String[] templates, String[] results) {
        this.text = text;
        this.templates = templates;
        this.results = results;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return templates.length;
    }

    @Override
    public Object getItem(int i) {
        return results[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.fancytext, null);
        }
        String row = "";
        // As in the fancy list, empty text writes no result.
        if (text.length() >= 1) {
            row = templates[i].replace("abc", text);
            results[i] = row;
        }
        ((TextView) view.findViewById(R.id.txttitle)).setText(row);
        return view;
    }
}
