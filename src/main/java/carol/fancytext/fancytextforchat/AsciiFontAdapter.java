package carol.fancytext.fancytextforchat;

import android.content.Context;

/**
 * The decorated rows: each of DecorTemplates.templates around the typed text, kept in
 * FancyTextState.decorResults.
 */
public class AsciiFontAdapter extends DecorFontAdapter {

    public AsciiFontAdapter(Context context, String text) {
        super(context, text, DecorTemplates.templates, FancyTextState.decorResults);
    }
}
