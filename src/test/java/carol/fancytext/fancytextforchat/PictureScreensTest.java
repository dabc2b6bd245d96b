/*
 * Robolectric tests for the editor's picture sources and helper screens. A gallery or camera photo
 * goes through the crop screen, and typed text becomes a sticker built from per-letter asset
 * images. Sticker and brush grids place their choice, and the dots progress bar cycles. picture()
 * writes a solid blue 400×300 image to disk, and answer() hands the editor's last started request
 * a RESULT_OK and follows to the crop screen. MediaScanner serves the media provider the camera
 * path needs, and tests read AppState, StickerData and the shown bitmaps to check each result.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class PictureScreensTest extends AppTest {

    static File picture(File file, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Solid blue makes every pixel predictable, so cropped or rotated results can be checked
        // at any point.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Answers the system screen that the editor opened, as that screen would. */
    FancyMyCropActivity answer(FancyFontTextActivity editor, Intent data) {
        // Takes the activity the editor last started and delivers RESULT_OK with data to the
        // editor for it. It then follows to the crop screen the editor opens in response.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, data);
        return follow(editor, FancyMyCropActivity.class);
    }

    @Test
    public void galleryPictureRotatesAndComesBackCroppedSquare() throws Exception {
        FancyFontTextActivity editor = editor();
        editor.findViewById(R.id.btn_gallery).performClick();
        File file = picture(new File(editor.getCacheDir(), "picked.png"), Bitmap.CompressFormat.PNG);
        FancyMyCropActivity crop = answer(editor, new Intent().setData(Uri.fromFile(file)));
        crop.findViewById(R.id.btn_right).performClick();
        // Turning right makes the 400×300 image 300 wide. Two left turns then leave it a quarter
        // turn left overall, 300 wide and 400 high.
        assertEquals(300, crop.cropView.getBitmap().getWidth());
        crop.findViewById(R.id.btn_left).performClick();
        crop.findViewById(R.id.btn_left).performClick();
        assertEquals(400, crop.cropView.getBitmap().getHeight());
        crop.findViewById(R.id.btn_next).performClick();
        giveBack(editor, crop);
        Bitmap background = shown(editor.background);
        // Next gives a square of the shorter side, 300×300, and pixel (200,200) is still blue.
        assertEquals(300, background.getWidth());
        assertEquals(300, background.getHeight());
        assertEquals(Color.BLUE, background.getPixel(200, 200));
    }

    /** The device's media scanner, which Android asks for a content URI of the camera's file. */
    public static class MediaScanner extends android.content.ContentProvider {
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        /**
         * Only call is used, so the other operations return empty results.
         */
        public boolean onCreate() { return true; }
        public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void cameraPictureIsTurnedUpright() throws Exception {
        // Registers MediaScanner under the authority media before the editor starts.
        org.robolectric.Robolectric.setupContentProvider(MediaScanner.class, "media");
        FancyFontTextActivity editor = editor();
        editor.findViewById(R.id.btn_camera).performClick();
        // The photo is written to ImageData.cameraImage, the path the app reads after the camera
        // returns, before the result is delivered.
        File photo = picture(new File(ImageData.cameraImage), Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // EXIF orientation ROTATE_90 marks the stored 400×300 image as needing a quarter turn, so
        // the crop screen must show it 300 wide and 400 high.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The camera result carries no data, so the picture can only come from the file at the
        // known path.
        FancyMyCropActivity crop = answer(editor, null);
        assertEquals(300, crop.cropView.getBitmap().getWidth());
        assertEquals(400, crop.cropView.getBitmap().getHeight());
    }

    @Test
    public void typedTextBecomesASticker() {
        FancyFontTextActivity editor = editor();
        FancyTextAsStickerActivity screen = open(editor, R.id.btn_text_sticker, FancyTextAsStickerActivity.class);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Enter Text!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.stickerText.setText("abc");
        screen.findViewById(R.id.btn_next).performClick();
        // The sticker's width must equal the sum of the widths of each letter's asset image in
        // font1, as added up by width().
        assertEquals(width(screen, "font1", "abc"), StickerData.stickerDrawable.getIntrinsicWidth());
        giveBack(editor, screen);
        // The editor's new sticker view shows the very drawable kept in StickerData.
        assertSame(StickerData.stickerDrawable, AppState.stickerViews.get(0).getDrawable());

        screen = open(editor, R.id.btn_text_sticker, FancyTextAsStickerActivity.class);
        // Position 1 of the font grid chooses font2, which changes the letter images and so the
        // expected width.
        screen.fontGrid.performItemClick(null, 1, 1);
        screen.stickerText.setText("abc");
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(width(screen, "font2", "abc"), StickerData.stickerDrawable.getIntrinsicWidth());
    }

    @Test
    public void stickerOfNoLetterOrOfManyLettersDoesNotCrash() {
        FancyFontTextActivity editor = editor();
        FancyTextAsStickerActivity screen = open(editor, R.id.btn_text_sticker, FancyTextAsStickerActivity.class);
        screen.stickerText.setText("123");
        screen.findViewById(R.id.btn_next).performClick();
        giveBack(editor, screen);
        // Digits give a sticker with no letters: no sticker view is added and nothing throws.
        assertTrue(AppState.stickerViews.isEmpty());

        screen = open(editor, R.id.btn_text_sticker, FancyTextAsStickerActivity.class);
        // A new char array of 201 holds NUL chars, and each is replaced by a, giving 201 letters.
        String letters = new String(new char[201]).replace('\0', 'a');
        screen.stickerText.setText(letters);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(width(screen, "font1", letters), StickerData.stickerDrawable.getIntrinsicWidth());
    }

    /**
     * Adds the widths of allfonts/<font>/<char>.png over every char, counting repeated chars each
     * time, using the app's own asset loader.
     */
    static int width(Activity activity, String font, String letters) {
        int width = 0;
        for (char c : letters.toCharArray()) {
            width += FancyTextAsStickerActivity.loadAssetBitmap(activity, "allfonts/" + font + "/" + c + ".png").getWidth();
        }
        return width;
    }

    @Test
    public void tappedStickerIsPlaced() {
        FancyFontTextActivity editor = editor();
        FancyStickerGridActivity stickers = open(editor, R.id.btn_sticker, FancyStickerGridActivity.class);
        find(stickers.getWindow().getDecorView(), GridView.class).performItemClick(null, 1, 1);
        // Tapping position 1 records the asset path stickers/sticker2.png in
        // AppState.outputFolder.
        assertEquals("stickers/sticker2.png", AppState.outputFolder);
        giveBack(editor, stickers);
        // sameAs compares size and pixels, so the placed sticker must match the asset pixel for
        // pixel.
        assertTrue(shown(AppState.stickerViews.get(0)).sameAs(
                FancyTextAsStickerActivity.loadAssetBitmap(editor, "stickers/sticker2.png")));
    }

    @Test
    public void tappedBrushIsPlaced() {
        FancyFontTextActivity editor = editor();
        FancyBrushSelectActivity brushes = open(editor, R.id.btn_brush, FancyBrushSelectActivity.class);
        find(brushes.getWindow().getDecorView(), GridView.class).performItemClick(null, 3, 3);
        Bitmap icon = BitmapFactory.decodeResource(brushes.getResources(), R.drawable.main_brush_icon_30);
        // Position 3 of the brush grid must select the main_brush_icon_30 drawable.
        assertTrue(AppState.brushBitmap.sameAs(icon));
        giveBack(editor, brushes);
        // assertSame requires the placed view to show the very Bitmap object held in
        // AppState.brushBitmap.
        assertSame(AppState.brushBitmap, shown(AppState.stickerViews.get(0)));
    }

    @Test
    public void progressDotMovesAlongAndStartsOver() {
        FancyDotsProgressBar bar = new FancyDotsProgressBar(editor());
        // Runs pending main-looper tasks so the bar has started, with dot 0 active.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.activeIndex);
        for (int i = 1; i <= bar.dotsCount; i++) {
            // Each 150 ms of looper time moves the active dot by one. After dotsCount steps the
            // index wraps to 0; with 5 dots the sequence is 1, 2, 3, 4, 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            assertEquals(i % bar.dotsCount, bar.activeIndex);
        }
    }
}
