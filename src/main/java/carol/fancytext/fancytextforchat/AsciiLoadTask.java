/*
 * Reads the ascii.txt asset off the main thread and splits it into the activity's fontList, then
 * refreshes the activity's list from the current input on the main thread. doInBackground hands
 * off to loadAsciiArt and onPostExecute to applyCurrentText, so the refresh always runs after the
 * read has ended, whether it succeeded or not.
 */
package carol.fancytext.fancytextforchat;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

class AsciiLoadTask extends AsyncTask<Void, Void, Void> {
    final FancyTextActivity activity;

    AsciiLoadTask(FancyTextActivity activity) {
        this.activity = activity;
    }

    protected Void loadAsciiArt(Void[] params) {
        try {
            InputStream input = activity.getApplicationContext().getAssets().open("ascii.txt");
            // The buffer length comes from available() on the freshly opened asset stream, and the
            // bytes are read in a single call.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // Decodes with the platform default charset.
            // Each piece between separators becomes one fontList entry. On IOException fontList
            // keeps its previous value.
            activity.fontList = new String(buffer).split("----abcdef-----");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void applyCurrentText(Void result) {
        // Always refreshes through setFancyAdapter, whatever FancyTextState.mode holds at that
        // moment.
        activity.setFancyAdapter(activity.inputText.getText().toString());
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadAsciiArt(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        applyCurrentText(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
