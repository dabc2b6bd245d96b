/*
 * Renders the user's text in 24 letter styles, one row per style, and records each rendered string
 * in FancyTextState.fancyResults. populateLetterIndex maps the lowercase letters a to z onto
 * columns 0 to 25. getView lowercases the text, replaces each letter with
 * FontTable.styles[row][column] and copies every other character unchanged. Rendering happens only
 * as rows are drawn, so a fancyResults entry is written only when its row is bound.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;

public class FancyFontAdapter extends BaseAdapter {

    Context context;
    String text;
    FontTable fontTable;
    /**
     * Maps each one-letter string "a" to "z" to its column in a FontTable.styles row.
     */
    HashMap<String, Integer> letterIndex = new HashMap<String, Integer>();
    LayoutInflater inflater;
    /**
     * Shared by all rows, so it holds the last rendered row. With empty text it is not reset, and
     * every row shows whatever was rendered last ("" at first).
     */
    String renderedText = "";

    public FancyFontAdapter(Context context, String text) {
        this.context = context;
        this.text = text;
        fontTable = new FontTable();
        letterIndex.clear();
        populateLetterIndex();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    void populateLetterIndex() {
        letterIndex.put("a", 0);
        letterIndex.put("b", 1);
        letterIndex.put("c", 2);
        letterIndex.put("d", 3);
        letterIndex.put("e", 4);
        letterIndex.put("f", 5);
        letterIndex.put("g", 6);
        letterIndex.put("h", 7);
        letterIndex.put("i", 8);
        letterIndex.put("j", 9);
        letterIndex.put("k", 10);
        letterIndex.put("l", 11);
        letterIndex.put("m", 12);
        letterIndex.put("n", 13);
        letterIndex.put("o", 14);
        letterIndex.put("p", 15);
        letterIndex.put("q", 16);
        letterIndex.put("r", 17);
        letterIndex.put("s", 18);
        letterIndex.put("t", 19);
        letterIndex.put("u", 20);
        letterIndex.put("v", 21);
        letterIndex.put("w", 22);
        letterIndex.put("x", 23);
        letterIndex.put("y", 24);
        letterIndex.put("z", 25);
    }

    @Override
    public int getCount() {
        // The count is fixed. Positions 0..23 index both FontTable.styles and
        // FancyTextState.fancyResults, so each needs at least 24 rows.
        return 24;
    }

    @Override
    public Object getItem(int i) {
        return getItemText(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FancyViewHolder v;
        if (view == null) {
            v = new FancyViewHolder(this);
            view = inflater.inflate(R.layout.fancytext, null);
            v.textView = (TextView) view.findViewById(R.id.txttitle);
            view.setTag(v);
        } else {
            v = (FancyViewHolder) view.getTag();
        }
        int wordLength = text.length();
        // With empty text, renderedText is left as it is and FancyTextState.fancyResults[i] is not
        // written.
        if (wordLength >= 1) {
            renderedText = "";
            for (int j = 0; j < wordLength; j++) {
                // Lowercasing makes 'A' and 'a' share a column. For example, "Hi!" in row i
                // becomes styles[i][7] + styles[i][8] + "!".
                char c = text.toLowerCase().charAt(j);
                if (c >= 'a' && c <= 'z') {
                    // Only 'a' to 'z' reach this lookup, and each of them has an entry, so the
                    // Integer is never null.
                    renderedText += FontTable.styles[i][letterIndex.get("" + c)];
                } else {
                    renderedText += c;
                }
            }
            FancyTextState.fancyResults[i] = renderedText;
        }

        v.textView.setText(renderedText);
        return view;
    }

    /**
     * Always returns null, so getItem yields null for every row. The rendered strings exist only
     * in FancyTextState.fancyResults and in the row views.
     */
    public String getItemText(int i) {
        return null;
    }
}
