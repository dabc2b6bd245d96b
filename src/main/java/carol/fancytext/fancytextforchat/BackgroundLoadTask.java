/*
 * Loads the background image list off the UI thread and hands it to the activity's background
 * adapter. doInBackground fills activity.backgroundList through loadFancyBackgroundImage("bg").
 * onPostExecute then runs on the UI thread and passes that list to backgroundAdapter.setPaths.
 */
package carol.fancytext.fancytextforchat;

import android.os.AsyncTask;

import java.io.IOException;

class BackgroundLoadTask extends AsyncTask<Void, Void, Void> {

    final FancyFontTextActivity activity;

    BackgroundLoadTask(FancyFontTextActivity activity) {
        this.activity = activity;
    }

    protected Void loadBackground(Void... voids) {
        try {
            activity.backgroundList = activity.loadFancyBackgroundImage("bg");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadBackground(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        deliverResult(result);
    }

    protected void deliverResult(Void result) {
        try {
            // Nothing is pushed if the adapter has not been created yet, and any exception from
            // setPaths is ignored.
            if (activity.backgroundAdapter != null)
                activity.backgroundAdapter.setPaths(activity.backgroundList);
        } catch (Exception ex) {

        }
        super.onPostExecute(result);
    }
}
