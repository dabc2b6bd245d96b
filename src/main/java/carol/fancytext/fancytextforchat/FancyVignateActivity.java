/*
 * Shows the picture the editor cached in AppState.cacheFile in a vignette view, with feather and
 * intensity set by two seek bars and the colour set by a picker dialog. The done button opens an
 * options dialog whose save, wallpaper and share buttons act on the rendered result. saveImage and
 * createImageFile both render the vignetted bitmap through renderVignetted and keep the written
 * file in savedImage, which ShareVignetteTask reads afterwards to build its share Uri.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;

import lib.graphics.image.bitmap.display.drawable.BitmapDrawableWrapper;

/**
 * Vignette screen: the editor's picture with a vignette of a chosen colour, saved, set as
 * wallpaper or shared.
 */
public class FancyVignateActivity extends Activity {

    /**
     * Static, so the last colour chosen survives into the next instance of this screen and is the
     * colour the picker opens on.
     */
    static int selectedColor = Color.BLACK;
    boolean useThreadPool = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    AlertDialog optionsDialog;
    com.gc.materialdesign.b.a_2 savingDialog;
    String saveFolder;
    File savedImage;
    Uri shareUri;
    FancyImageViewVignette vignetteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fancyactivity_vignate);
        saveFolder = FancyFontTextActivity.saveFolder(this).getPath();

        vignetteView = (FancyImageViewVignette) findViewById(R.id.vignette);
        // Reads the cache file, so the editor must have written it before this screen starts.
        vignetteView.setImageDrawable(new BitmapDrawableWrapper(BitmapFactory.decodeFile(AppState.cacheFile.getPath())));
        ((SeekBar) findViewById(R.id.feather)).setOnSeekBarChangeListener(new VignetteFeatherListener(this));
        ((SeekBar) findViewById(R.id.intensity)).setOnSeekBarChangeListener(new VignetteIntensityListener(this));

        findViewById(R.id.btn_color).setOnClickListener(v -> {
            AlertDialog picker = com.a.a.a.b_2.a(this)
                    .a("Choose color")
                    .a(selectedColor)
                    .a(com.a.a.f.FLOWER)
                    .b(12)
                    .a(new ColorChangeListener(this))
                    .a("ok", new ColorListCallback(this))
                    .a("cancel", new EmptyDialogClickListener(this))
                    .a();
            // Redraws on every dismissal, whether by OK or cancel, so a colour set by the picker's
            // callbacks shows at once.
            picker.setOnDismissListener(d -> vignetteView.invalidate());
            picker.show();
        });
        findViewById(R.id.btn_share_app).setOnClickListener(new ShareTextClickListener(this));

        View options = getLayoutInflater().inflate(R.layout.fancydialog_options, null);
        options.findViewById(R.id.btn_save).setOnClickListener(new SaveImageClickListener(this));
        options.findViewById(R.id.btn_wallpaper).setOnClickListener(new SetAsWallpaperClickListener(this));
        options.findViewById(R.id.btn_share).setOnClickListener(new ShareImageClickListener(this));
        // Built once here and shown again on each tap of done.
        optionsDialog = new AlertDialog.Builder(this).setView(options).create();
        findViewById(R.id.btn_done).setOnClickListener(v -> optionsDialog.show());
    }

    /** Writes the vignetted picture as a PNG into the saved-pictures folder. */
    void saveImage() {
        // The timestamp in the name makes each save a new file instead of overwriting the last
        // one.
        savedImage = FancyFontTextActivity.writePng(vignetteView.renderVignetted(),
                new File(saveFolder, "vignette_" + System.currentTimeMillis() + ".png"));
    }

    /** Writes the vignetted picture to a file to hand to another app. */
    void createImageFile() {
        // Fixed name in the external cache, so each share overwrites the previous share file.
        savedImage = FancyFontTextActivity.writePng(vignetteView.renderVignetted(),
                new File(getExternalCacheDir(), "vignette_share.png"));
    }
}
