package gallery.data;

/** A file by name; external while it is still to download (or, for fonts, a downloaded file). */
public class GalleryItem {

    public String name;
    public boolean external;

    public GalleryItem(String name, boolean external) {
        this.name = name;
        this.external = external;
    }
}
