package carol.fancytext.fancytextforchat;

import android.graphics.Bitmap;
import android.net.Uri;

/** The picture handed between the editor and the crop screen. */
public class ImageData {

    public static Uri imageUri;
    /** "cameraimage" when the picture comes from the camera. */
    public static String cameraMode;
    /** Path of the file the camera writes. */
    public static String cameraImage;
    public static Bitmap croppedBitmap;
}
