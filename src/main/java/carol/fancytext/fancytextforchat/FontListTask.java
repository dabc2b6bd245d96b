package carol.fancytext.fancytextforchat;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Lists the fonts off the UI thread, then shows them in the font grid; a tap on a font makes it
 * the text's font.
 */
class FontListTask extends AsyncTask<Void, Void, Void> {

    final FancyEditTextActivity activity;

    FontListTask(FancyEditTextActivity activity, boolean firstLoad) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            activity.fontItems = activity.getFontList("fontfile");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.fontList = new FontGridAdapter(activity, activity.fontItems);
        activity.fontGrid.setAdapter(activity.fontList);
        activity.fontGrid.setOnItemClickListener((parent, view, position, id) -> {
            activity.selectedIndex = position;
            AppState.defaultFontPath = FontGridAdapter.fontPath(activity.fontItems.get(position));
            activity.outputText.setTypeface(FontGridAdapter.typeface(activity, AppState.defaultFontPath));
        });
    }
}
