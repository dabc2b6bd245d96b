package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import gallery.data.GalleryItem;
import gallery.data.GalleryPaths;
import gallery.data.ItemListListener;

/**
 * Fetches a server folder's list (its list.txt, a name a line) off the UI thread. An item is
 * external unless its file is already in the local folder. Without a network the listener hears
 * an internet error; a server that can't be read gives an empty list.
 */
class ItemListTask extends AsyncTask<Void, Void, ArrayList<GalleryItem>> {

    final ItemListListener listener;
    final Context context;
    final String serverFolder;
    final String localFolder;

    ItemListTask(Context context, ItemListListener listener, String serverFolder, String localFolder) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.serverFolder = serverFolder;
        this.localFolder = localFolder;
    }

    @Override
    protected void onPreExecute() {
        listener.onLoadStarted();
    }

    @Override
    protected ArrayList<GalleryItem> doInBackground(Void... voids) {
        if (!NetworkStatus.getInstance(context).isConnected(context)) {
            return null;
        }
        ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new URL(GalleryPaths.url(serverFolder, "list.txt")).openStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    items.add(new GalleryItem(line.trim(), !new File(localFolder, line.trim()).exists()));
                }
            }
        } catch (IOException e) {
            items.clear();
        }
        return items;
    }

    @Override
    protected void onPostExecute(ArrayList<GalleryItem> items) {
        if (items == null) {
            listener.onNetworkError(true);
        } else {
            listener.onItemsLoaded(items);
        }
    }
}
