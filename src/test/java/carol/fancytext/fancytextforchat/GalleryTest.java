/*
 * Robolectric tests for the screen that shows pictures saved in the Fancy Text folder of external
 * storage. Saved PNGs appear in its grid, and tapping one opens a picture screen that gets the
 * path as the imageID extra and shows that image. savePicture writes blank 50-pixel-high PNGs of
 * chosen widths so the shown picture can be told apart by its width.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class GalleryTest extends AppTest {

    static void savePicture(String name, int width) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Fancy Text");
        // mkdirs creates the folder when missing, and its result is ignored since the folder may
        // already exist.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            Bitmap.createBitmap(width, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void savedPicturesShowAndATapOpensOne() throws Exception {
        savePicture("one.png", 60);
        savePicture("two.png", 80);
        FancySaveImagesShowActivity gallery = open(main(), R.id.btn_saved, FancySaveImagesShowActivity.class);
        ImageGridAdapter grid = (ImageGridAdapter) gallery.gridView.getAdapter();
        assertEquals(2, grid.getCount());
        // Grid order is not assumed: the expected width below depends on which file position 1
        // holds, 80 for two.png and 60 otherwise.
        String second = grid.getPath(1);
        gallery.gridView.performItemClick(null, 1, 1);
        FancyImage_Activity picture = follow(gallery, FancyImage_Activity.class);
        assertEquals(second, picture.getIntent().getStringExtra("imageID"));
        ImageView image = find(picture.findViewById(android.R.id.content), ImageView.class);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(second.endsWith("two.png") ? 80 : 60, shown.getWidth());
    }

    @Test
    public void noSavedPicturesLeaveTheGridEmpty() {
        FancySaveImagesShowActivity gallery = open(main(), R.id.btn_saved, FancySaveImagesShowActivity.class);
        assertEquals(0, gallery.gridView.getAdapter().getCount());
    }
}
