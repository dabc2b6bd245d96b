/*
 * Saves the activity's image off the main thread behind a non-cancelable "Saving..." dialog. When
 * it finishes it closes the dialog, shows the saveFolder path in a toast and leaves the screen
 * through onBackPressed.
 */
package carol.fancytext.fancytextforchat;

import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final FancyVignateActivity activity;

    SaveImageTask(FancyVignateActivity activity) {
        this.activity = activity;
    }

    protected Void saveImage(Void[] params) {
        // Runs on the background thread, so activity.saveImage must not touch views.
        activity.saveImage();
        return null;
    }

    protected void showSavedMessage(Void result) {
        super.onPostExecute(result);
        activity.savingDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Image Saved in " + activity.saveFolder,
                Toast.LENGTH_SHORT).show();
        // Back navigation comes last, after the dialog is gone and the toast is queued.
        activity.onBackPressed();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSavedMessage(result);
    }

    @Override
    protected void onPreExecute() {
        // Built in onPreExecute on the main thread, so the dialog is visible before the background
        // save begins.
        activity.savingDialog = new com.gc.materialdesign.b.a_2(activity, "Saving...", activity.getResources().getColor(R.color.Dialog_title_bg_color));
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
        super.onPreExecute();
    }
}
