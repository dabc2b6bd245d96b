/*
 * Saves the current image in the background through activity.saveImage() and then offers the file
 * for sharing. onPreExecute shows shareProgress. onPostExecute dismisses it, builds a file URI
 * from activity.savedImage's path into activity.shareUri, and starts a chooser for an image/png
 * ACTION_SEND.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {

    final FancyFontTextActivity activity;

    ShareImageTask(FancyFontTextActivity activity) {
        this.activity = activity;
    }

    protected Bitmap prepareImage(Void... voids) {
        activity.saveImage();
        // The Bitmap result is always null. The saved file is reached through activity.savedImage
        // instead.
        return null;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return prepareImage(voids);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        shareImage(result);
    }

    protected void shareImage(Bitmap result) {
        activity.shareProgress.dismiss();
        Intent shareInt = new Intent(Intent.ACTION_SEND);
        activity.shareUri = Uri.fromFile(new File(activity.savedImage.getPath()));
        shareInt.setType("image/png");
        shareInt.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
        activity.startActivity(Intent.createChooser(shareInt, "Share Image"));
    }

    @Override
    protected void onPreExecute() {
        try {
            // A failure to show the dialog is ignored, so saving still goes ahead in
            // doInBackground.
            activity.shareProgress.show();
        } catch (Exception ex) {

        }
    }
}
