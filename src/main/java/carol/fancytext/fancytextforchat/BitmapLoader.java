/*
 * Decodes images at a reduced size by first reading only their dimensions, then decoding again
 * with a power-of-two sample size from sampleSize. adjustBitmap separately turns a decoded bitmap
 * by the angle in the file's EXIF orientation tag.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes pictures scaled down near a size, and turns camera pictures upright. */
public class BitmapLoader {

    /**
     * Opens the URI twice because the first stream is used up reading the bounds. A null second
     * decode becomes an IOException, so a caller gets either a bitmap or an exception.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int size) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = sampleSize(options, size, size);
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + uri);
            }
            return bitmap;
        }
    }

    public static Bitmap decodeScaled(String path, int height, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Arguments arrive as height then width, but sampleSize takes width first, hence the swap
        // here.
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest power of two that keeps both sides at least the size asked for. */
    static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        // For a 4000x3000 picture and size 1000, sample 2 passes (2000 and 1500). Sample 4 fails
        // because 3000/4 is 750, so 2 is returned and the decode comes out 2000x1500.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    public static Bitmap adjustBitmap(String path, Bitmap bitmap) {
        int angle;
        try {
            // Only the three rotation tags turn the image. Any other orientation, or an unreadable
            // file, returns the bitmap as given.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: angle = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: angle = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: angle = 270; break;
                default: return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates into a new filtered bitmap; for 90 and 270 its width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
