/*
 * Writes the image file in the background, then sends it on the main thread as an image/png
 * ACTION_SEND through a chooser. The file Uri is also kept in activity.shareUri.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareVignetteTask extends AsyncTask<Void, Void, Bitmap> {

    final FancyVignateActivity activity;

    ShareVignetteTask(FancyVignateActivity activity) {
        this.activity = activity;
    }

    protected Bitmap createShareImage(Void[] params) {
        activity.createImageFile();
        // Returns null, so onPostExecute receives a null bitmap; launchShareChooser ignores its
        // argument and reads activity.savedImage instead.
        return null;
    }

    protected void launchShareChooser(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Depends on createImageFile having set savedImage during doInBackground, which always
        // ends before onPostExecute runs.
        activity.shareUri = Uri.fromFile(new File(activity.savedImage
                .getPath()));
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return createShareImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        launchShareChooser(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
