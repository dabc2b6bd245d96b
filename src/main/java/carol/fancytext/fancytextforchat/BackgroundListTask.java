package carol.fancytext.fancytextforchat;

import gallery.data.GalleryPaths;

/** The server's backgrounds, checked against the downloaded ones. */
class BackgroundListTask extends ItemListTask {

    BackgroundListTask(FancyDownloadBGActivity activity) {
        super(activity, activity, GalleryPaths.backgrounds, AppState.backgroundDir);
    }
}
