/*
 * Robolectric tests for the picture editor screen: bundled backgrounds and textures fill its
 * grids, and tapping a grid cell changes the picture. Text made on the text screen comes back as a
 * sticker in its chosen font and colour. Empty text only warns, and sharing writes the picture to
 * disk and opens a chooser. Each test starts from editor() in AppTest and drives the screens by
 * clicking views. It then checks adapter contents, AppState fields and pixels of the shown
 * bitmaps.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class EditorTest extends AppTest {

    /**
     * Reads the bitmap an ImageView displays. The cast throws ClassCastException if the drawable
     * is not a BitmapDrawable, so this suits only views that were given a bitmap.
     */
    static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void bundledBackgroundsShowAndATapChangesThePicture() {
        FancyFontTextActivity editor = editor();
        assertEquals("file:///android_asset/bg/bg1.png", editor.backgroundAdapter.getItem(0));
        assertEquals(3, editor.backgroundAdapter.getCount());
        assertEquals("file:///android_asset/textture/tex1.png", editor.textureAdapter.getItem(0));
        ((GridView) editor.findViewById(R.id.backgrounds)).performItemClick(null, 1, 1);
        // Position 1 is the second background, so the picture must now show #f8bbd0 at pixel
        // (10,10).
        assertEquals(Color.parseColor("#f8bbd0"), shown(editor.background).getPixel(10, 10));
    }

    @Test
    public void textIsPlacedInItsFontAndColourThenTextured() {
        FancyFontTextActivity editor = editor();
        FancyEditTextActivity text = open(editor, R.id.btn_text, FancyEditTextActivity.class);
        text.inputText.setText("Hi");
        assertEquals("Hi", text.outputText.getText().toString());
        text.fontGrid.performItemClick(null, 1, 1);
        // Position 1 of the font grid maps to the asset path fontfile/1.ttf, which is kept in the
        // shared AppState rather than in the activity.
        assertEquals("fontfile/1.ttf", AppState.defaultFontPath);
        text.findViewById(R.id.btn_clr).performClick();
        // Choosing colour index 0 must leave Color.RED in AppState.textColor.
        pickColor(0);
        assertEquals(Color.RED, AppState.textColor);
        text.findViewById(R.id.btn_next).performClick();
        giveBack(editor, text);

        // Once the result reaches the editor, exactly one sticker view exists, and the text sits
        // at child index 1 of the picture layout, drawn with more than 100 red pixels.
        assertEquals(1, AppState.stickerViews.size());
        assertEquals(1, editor.picture.indexOfChild(editor.lastText));
        assertTrue(count(shown(editor.lastText), Color.RED) > 100);
        ((GridView) editor.findViewById(R.id.textures)).performItemClick(null, 0, 0);
        // Applying the first texture repaints the text: no exact red pixel remains and more than
        // 100 pixels take #ffa500.
        assertEquals(0, count(shown(editor.lastText), Color.RED));
        assertTrue(count(shown(editor.lastText), Color.parseColor("#ffa500")) > 100);
    }

    @Test
    public void nextWithEmptyTextOnlyWarns() {
        FancyEditTextActivity text = open(editor(), R.id.btn_text, FancyEditTextActivity.class);
        text.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Enter Text!", ShadowToast.getTextOfLatestToast());
        // Empty text leaves the text screen open, so the user can type and press Next again.
        assertFalse(text.isFinishing());
    }

    @Test
    public void shareWritesThePictureAndOpensAChooser() {
        FancyFontTextActivity editor = editor();
        ((GridView) editor.findViewById(R.id.backgrounds)).performItemClick(null, 2, 2);
        editor.findViewById(R.id.btn_share).performClick();
        settle();
        File saved = editor.savedImage;
        // The saved file must land in the Fancy Text folder under external storage and hold more
        // than 1000 pixels of the third background's colour #c8e6c9.
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "Fancy Text"), saved.getParentFile());
        assertTrue(count(android.graphics.BitmapFactory.decodeFile(saved.getPath()), Color.parseColor("#c8e6c9")) > 1000);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM));
        // The progress dialog must be dismissed once sharing has run.
        assertFalse(editor.shareProgress.isShowing());
    }
}
