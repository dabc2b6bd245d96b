package carol.fancytext.fancytextforchat;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

class AsciiLoadTask extends AsyncTask<Void, Void, Void> {
    final FancyTextActivity activity;

    AsciiLoadTask(FancyTextActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Runs on the background thread.
     */
    protected Void loadAsciiArt(Void ai[]) {
        try {
            AssetManager assetmanager = activity.getApplicationContext().getAssets();
            InputStream inputstream = assetmanager.open("ascii.txt");
            // The buffer size comes from available(), and a single read() fills it.
            int length = inputstream.available();
            byte abyte0[] = new byte[length];
            inputstream.read(abyte0);
            inputstream.close();
            // Decodes with the platform default charset.
            String s = new String(abyte0);
            // Each piece between separators becomes one fontList entry. On IOException fontList
            // keeps its previous value.
            activity.fontList = s.split("----abcdef-----");
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the UI thread after loading and refreshes the list from the current input.
     */
    protected void applyCurrentText(Void void1) {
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
