package gallery.data;

/** The content server and its folders. */
public class GalleryPaths {

    /** The server's base address; the stand-in in stubs/server runs on this machine. */
    public static String serverUrl = "http://localhost:8080/";

    public static String backgrounds = "backgrounds";
    public static String backgroundThumbs = "backgroundThumbs";
    public static String textures = "textures";

    public static String url(String folder, String name) {
        return serverUrl + folder + "/" + name;
    }
}
