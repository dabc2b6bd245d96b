/*
 * Robolectric tests for the vignette screen that finishes a picture. The picked colour fills the
 * area outside an oval at the chosen intensity, feathering softens the oval's edge, and dragging
 * moves or resizes the oval. Done offers save, wallpaper and share. vignette() puts the first
 * bundled background in the editor and follows Next to this screen, and option() taps Done and
 * then a button in the options dialog. Saved pixels, oval bounds, started intents and a Parcel
 * round trip of VignetteSavedState are checked.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class VignetteTest extends AppTest {

    static final int SKY = Color.parseColor("#87ceeb");

    /** The editor's picture, a sky-blue background, opened on the vignette screen by Next. */
    FancyVignateActivity vignette() {
        FancyFontTextActivity editor = editor();
        ((GridView) editor.findViewById(R.id.backgrounds)).performItemClick(null, 0, 0);
        return open(editor, R.id.btn_next, FancyVignateActivity.class);
    }

    /** Taps Done, then the option. */
    static AlertDialog option(FancyVignateActivity screen, int button) {
        screen.findViewById(R.id.btn_done).performClick();
        // optionsDialog is the activity's own field, read only after Done has shown it.
        screen.optionsDialog.findViewById(button).performClick();
        return screen.optionsDialog;
    }

    @Test
    public void savedPictureFadesToThePickedColourOutsideTheOval() {
        FancyVignateActivity screen = vignette();
        screen.findViewById(R.id.btn_color).performClick();
        pickColor(0);
        assertEquals(Color.RED, FancyVignateActivity.selectedColor);
        ((SeekBar) screen.findViewById(R.id.intensity)).setProgress(100);
        assertTrue(!option(screen, R.id.btn_save).isShowing());
        settle();
        Bitmap saved = BitmapFactory.decodeFile(screen.savedImage.getPath());
        assertEquals(new File(screen.saveFolder), screen.savedImage.getParentFile());
        // Corner (0,0) lies outside the oval and takes pure red. The centre keeps the background's
        // sky blue, so the inside is left as it was.
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(SKY, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals("Image Saved in " + screen.saveFolder, ShadowToast.getTextOfLatestToast());
        // After saving, the toast names the folder and the screen finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void featherSoftensTheOvalsEdge() {
        FancyImageViewVignette view = vignette().vignetteView;
        view.setVignetteIntensity(100);
        int[] inside = new int[2];
        // Point (50,10) lies inside the oval inscribed in the 100×100 rectangle, near its top.
        // With feather 0 it stays white, and with feather 1 it is tinted, so feathering reaches
        // into the oval.
        for (int feather = 0; feather <= 1; feather++) {
            // A fresh white bitmap each round keeps the two runs from mixing.
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            view.setVignetteFeather(feather);
            view.drawVignette(new Canvas(bitmap), 100, 100, new RectF(0, 0, 100, 100));
            inside[feather] = bitmap.getPixel(50, 10);
        }
        assertEquals(Color.WHITE, inside[0]);
        assertTrue(inside[1] != Color.WHITE);
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        // Down, move and up at 0, 10 and 20 ms form one drag gesture of (dx, dy).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void draggingTheOvalMovesItAndItsEdgeResizesIt() {
        FancyImageViewVignette view = vignette().vignetteView;
        RectF before = new RectF(view.bounds);
        drag(view, before.centerX(), before.centerY(), 30, 20);
        // Dragging from the centre moves the whole oval: left shifts by 30 and bottom by 20,
        // within half a pixel.
        assertEquals(before.left + 30, view.bounds.left, 0.5f);
        assertEquals(before.bottom + 20, view.bounds.bottom, 0.5f);
        // Dragging the right edge 40 px left shrinks only the width by 40, and the height stays as
        // it was.
        drag(view, view.bounds.right, view.bounds.centerY(), -40, 0);
        assertEquals(before.width() - 40, view.bounds.width(), 0.5f);
        assertEquals(before.height(), view.bounds.height(), 0.5f);
    }

    @Test
    public void wallpaperShareAndShareAppOpenChoosers() {
        FancyVignateActivity screen = vignette();
        option(screen, R.id.btn_wallpaper);
        Intent attach = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Wallpaper opens a chooser around ACTION_ATTACH_DATA whose data URI points to an existing
        // file.
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertTrue(new File(attach.getData().getPath()).isFile());
        option(screen, R.id.btn_share);
        settle();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(screen.savedImage), send.getParcelableExtra(Intent.EXTRA_STREAM));
        screen.findViewById(R.id.btn_share_app).performClick();
        Intent text = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing the app sends sharemsg followed by the store details address for this package, a
        // space and two newlines.
        assertEquals(screen.getString(R.string.sharemsg) + "https://play.google.com/store/apps/details?id="
                + screen.getPackageName() + " \n\n", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ovalBoundsSurviveTheSavedState() {
        // EMPTY_STATE means no parent state, so only bounds travels through the parcel.
        VignetteSavedState state = new VignetteSavedState(View.BaseSavedState.EMPTY_STATE);
        state.bounds = new RectF(1, 2, 3, 4);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        // RectF equality compares all four sides, so each coordinate must survive the round trip.
        assertEquals(state.bounds, VignetteSavedState.CREATOR.createFromParcel(parcel).bounds);
    }
}
