package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final FancyVignateActivity w;

    SaveImageTask(FancyVignateActivity fancyvignateactivity) {
        super();
        w = fancyvignateactivity;
    }

    /**
     * Runs on the background thread.
     */
    protected Void saveImage(Void avoid[]) {
        w.saveImage();
        return null;
    }

    /**
     * Runs on the UI thread. It closes the saving dialog, shows the toast, then leaves the screen
     * through onBackPressed.
     */
    protected void showSavedMessage(Void void1) {
        super.onPostExecute(void1);
        w.savingDialog.dismiss();
        Context context = w.getApplicationContext();
        StringBuilder stringbuilder = new StringBuilder("Image Saved in ");
        String s = stringbuilder.append(w.saveFolder).toString();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, s, 0).show();
        w.onBackPressed();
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
        w.savingDialog = new com.gc.materialdesign.b.a_2(w, "Saving...", w.getResources().getColor(R.color.Dialog_title_bg_color));
        // The dialog cannot be cancelled, so it stays until the save finishes and showSavedMessage
        // dismisses it.
        w.savingDialog.setCancelable(false);
        w.savingDialog.show();
        super.onPreExecute();
    }
}
