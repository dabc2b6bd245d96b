/*
 * Lists the "fontmain" asset folder in the background and fills the sticker activity's font grid,
 * with a full-screen, non-cancelable progress dialog up meanwhile. onPreExecute builds and shows
 * the dialog on the main thread, doInBackground stores the names in fontAssetNames, and
 * onPostExecute wraps them in a StickerAdapter, sets it on fontGrid and dismisses the dialog. The
 * grid is only filled after the listing ends.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

class FontListLoadTask extends AsyncTask<Void, Void, Void> {
    final FancyTextAsStickerActivity activity;

    FontListLoadTask(FancyTextAsStickerActivity activity) {
        this.activity = activity;
    }

    protected Void loadFontList(Void[] params) {
        try {
            // On IOException fontAssetNames keeps whatever value it had before, and showFontList
            // uses that value.
            activity.fontAssetNames = activity.listAssets("fontmain");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void showFontList(Void result) {
        // The names are copied into a new ArrayList, so the adapter holds its own resizable list
        // apart from the array.
        activity.fontAdapter = new StickerAdapter(activity.getApplicationContext(), new ArrayList<>(Arrays.asList(activity.fontAssetNames)));
        activity.fontGrid.setAdapter(activity.fontAdapter);
        activity.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadFontList(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showFontList(result);
    }

    @Override
    @SuppressLint({"InflateParams"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = activity.getLayoutInflater().inflate(R.layout.fancyprogress_dialog, null);
        activity.progressDialog.dismiss();
        activity.progressDialog.show();
        // The custom layout is set after show() because ProgressDialog builds its default content
        // when first shown, which would otherwise replace this view.
        activity.progressDialog.setContentView(view);
        // The back key cannot close the dialog; only showFontList dismisses it.
        activity.progressDialog.setCancelable(false);
        super.onPreExecute();
    }

}
