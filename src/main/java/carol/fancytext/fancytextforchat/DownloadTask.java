/*
 * Fetches GalleryPaths.url(serverFolder, name) on a background thread into name.part in the local
 * folder and renames it to name once complete. On the UI thread it then tells the listener or
 * shows a failure toast.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import gallery.data.GalleryPaths;

/** Downloads one file of a server folder into a local folder, off the UI thread. */
class DownloadTask extends AsyncTask<Void, Void, Boolean> {

    final Context context;
    final String name;
    final DownloadListener listener;
    final String serverFolder;
    final String localFolder;

    DownloadTask(Context context, String name, DownloadListener listener, String serverFolder, String localFolder) {
        this.context = context;
        this.name = name;
        this.listener = listener;
        this.serverFolder = serverFolder;
        this.localFolder = localFolder;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File folder = new File(localFolder);
        folder.mkdirs();
        File part = new File(folder, name + ".part");
        try (InputStream in = new URL(GalleryPaths.url(serverFolder, name)).openStream();
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the copy; each chunk is written with
            // its real length n.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any network or write error removes the partial file and reports false.
            part.delete();
            return false;
        }
        // Renamed only once whole, so a failed download leaves no file behind.
        return part.renameTo(new File(folder, name));
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // A failed rename also returns false, so this toast covers both failed copies and failed
        // renames.
        if (done) {
            listener.onDownloadComplete();
        } else {
            Toast.makeText(context, "Download failed!", Toast.LENGTH_LONG).show();
        }
    }
}
