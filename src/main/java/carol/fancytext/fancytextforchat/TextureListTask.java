package carol.fancytext.fancytextforchat;

import gallery.data.GalleryPaths;

/** The server's textures, checked against the downloaded ones. */
class TextureListTask extends ItemListTask {

    TextureListTask(FancyDownloadTextureActivity activity) {
        super(activity, activity, GalleryPaths.textures, AppState.textureDir);
    }
}
