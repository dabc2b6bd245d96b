/*
 * Loads the asset names in the "textture" folder off the UI thread into activity.textureList.
 * Then, on the UI thread, it passes that list to textureAdapter.setPaths.
 */
package carol.fancytext.fancytextforchat;

import android.os.AsyncTask;

import java.io.IOException;

class TextureLoadTask extends AsyncTask<Void, Void, Void> {

    final FancyFontTextActivity activity;

    TextureLoadTask(FancyFontTextActivity activity) {
        this.activity = activity;
    }

    protected Void loadTexture(Void... voids) {
        try {
            activity.textureList = activity.loadAssetNames("textture");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadTexture(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        deliverTexture(result);
    }

    protected void deliverTexture(Void result) {
        try {
            // Nothing is pushed if the adapter has not been created yet, and any exception from
            // setPaths is ignored.
            if (activity.textureAdapter != null)
                activity.textureAdapter.setPaths(activity.textureList);
        } catch (Exception ex) {

        }
        super.onPostExecute(result);
    }
}
