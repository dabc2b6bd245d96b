/*
 * Collects saved image paths in the background and fills the activity's grid with them.
 * onPreExecute shows a progress dialog, and doInBackground stores loadImagePaths() into
 * activity.selectedPaths. onPostExecute dismisses the dialog and, when the list is non-null, sets
 * an ImageGridAdapter and a click listener on the grid.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

public class LoadImagesTask extends AsyncTask<Void, Void, Boolean> {

    ProgressDialog progressDialog;
    final FancySaveImagesShowActivity activity;

    public LoadImagesTask(FancySaveImagesShowActivity activity) {
        this.activity = activity;
    }

    protected Boolean loadImages(Void... voids) {
        activity.selectedPaths = activity.loadImagePaths();
        // The Boolean result is always false, and showImages does not read it.
        return false;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return loadImages(voids);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showImages(result);
    }

    @SuppressLint("NewApi")
    protected void showImages(Boolean result) {
        super.onPostExecute(result);
        // progressDialog was created in onPreExecute, which runs before this, so it is set here.
        progressDialog.dismiss();

        // Any failure while wiring the grid is ignored, and the grid is left as it was.
        try {
            // A size is never negative, so only the null check decides. An empty list still gets
            // an adapter with zero cells.
            if (activity.selectedPaths != null && activity.selectedPaths.size() >= 0) {
                final ImageGridAdapter galleryAdapter = new ImageGridAdapter(activity,
                        activity.selectedPaths);
                activity.gridView.setAdapter(galleryAdapter);
                activity.gridView.setOnItemClickListener(new ImageItemClickListener(this,
                        galleryAdapter));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
    }
}
