package gallery.data;

import java.util.ArrayList;

/** Hears how loading a content-server folder's list goes. */
public interface ItemListListener {

    void onLoadStarted();

    void onItemsLoaded(ArrayList<GalleryItem> items);

    void onNetworkError(boolean isInternetError);
}
