/*
 * Composes a picture from a background image and items layered over it in a FrameLayout. Each
 * button starts another screen with a request code. onActivityResult reads what that screen left
 * in shared static state (AppState, ImageData, StickerData) and either places it as a StickerView
 * or sets the background. The result is rendered from the FrameLayout to a PNG, either timestamped
 * in the saved-pictures folder or in the cache for the vignette screen.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Text on a picture: a background with the texts, stickers and brushes placed on it. Each button
 * opens a screen for a result and puts what it returns on the picture.
 */
public class FancyFontTextActivity extends Activity implements View.OnClickListener {

    /**
     * Prefix that marks paths into the APK's assets; loadImage uses it to tell asset paths from
     * file paths.
     */
    static final String ASSETS = "file:///android_asset/";
    /**
     * Request codes, one per screen started for a result; onActivityResult switches on them.
     */
    static final int TEXT = 1, TEXT_STICKER = 2, STICKER = 3, BRUSH = 4, GALLERY = 5, CAMERA = 6,
            CROP = 7, MORE_BACKGROUNDS = 8, MORE_TEXTURES = 9;

    ArrayList<String> backgroundList = new ArrayList<String>();
    ArrayList<String> textureList = new ArrayList<String>();
    PixelAdapter backgroundAdapter;
    PixelAdapter textureAdapter;
    FrameLayout picture;
    ImageView background;
    ProgressDialog shareProgress;
    File savedImage;
    Uri shareUri;
    /** The text last placed, which a texture tap fills. */
    StickerView lastText;
    String lastTextLabel;
    Typeface lastTextFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fancyactivity_font_text);
        picture = (FrameLayout) findViewById(R.id.picture);
        background = (ImageView) findViewById(R.id.background);
        // stickerViews is a shared static list, so it is emptied here; otherwise items from an
        // earlier editor would stay listed alongside the new ones.
        AppState.stickerViews.clear();

        GridView backgrounds = (GridView) findViewById(R.id.backgrounds);
        backgroundAdapter = new PixelAdapter(this, backgroundList, "bg", false);
        backgrounds.setAdapter(backgroundAdapter);
        backgrounds.setOnItemClickListener((parent, view, position, id) ->
                background.setImageBitmap(loadImage(backgroundList.get(position))));

        GridView textures = (GridView) findViewById(R.id.textures);
        textureAdapter = new PixelAdapter(this, textureList, "textture", false);
        textures.setAdapter(textureAdapter);
        textures.setOnItemClickListener((parent, view, position, id) -> {
            // A texture tap does nothing until a text has been placed. After that it redraws only
            // the most recent text, keeping its label and font, with the current
            // AppState.textColor and the texture as fill.
            if (lastText != null) {
                lastText.setImageBitmap(textBitmap(lastTextLabel, lastTextFont, AppState.textColor,
                        loadImage(textureList.get(position))));
            }
        });

        shareProgress = new ProgressDialog(this);
        shareProgress.setMessage("Please Wait...");

        int[] buttons = {R.id.btn_text, R.id.btn_text_sticker, R.id.btn_sticker, R.id.btn_brush,
                R.id.btn_gallery, R.id.btn_camera, R.id.btn_more_bg, R.id.btn_more_textures,
                R.id.btn_share, R.id.btn_next};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // The thread pool executor lets both loads run in parallel instead of one after the other
        // on AsyncTask's serial default.
        new BackgroundLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new TextureLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The downloaded backgrounds first, then the bundled ones of the assets folder. */
    ArrayList<String> loadFancyBackgroundImage(String folder) throws IOException {
        return listImages(AppState.backgroundDir, folder);
    }

    /** The downloaded textures first, then the bundled ones of the assets folder. */
    ArrayList<String> loadAssetNames(String folder) throws IOException {
        return listImages(AppState.textureDir, folder);
    }

    private ArrayList<String> listImages(String downloads, String assetFolder) throws IOException {
        ArrayList<String> paths = new ArrayList<String>();
        // listFiles returns null while the download folder does not exist yet, and then only the
        // bundled assets are listed.
        File[] files = new File(downloads).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        for (String name : getAssets().list(assetFolder)) {
            paths.add(ASSETS + assetFolder + "/" + name);
        }
        return paths;
    }

    /** An image from a file:///android_asset/ path or a file path. */
    Bitmap loadImage(String path) {
        return path.startsWith(ASSETS)
                ? FancyTextAsStickerActivity.loadAssetBitmap(this, path.substring(ASSETS.length()))
                : BitmapFactory.decodeFile(path);
    }

    /** The text in its font, coloured, or filled with the texture when there is one. */
    static Bitmap textBitmap(String label, Typeface font, int color, Bitmap texture) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(96);
        paint.setTypeface(font);
        paint.setColor(color);
        // With a shader set, the texture supplies the pixels and the paint colour contributes only
        // its alpha.
        if (texture != null) {
            paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The bitmap is one line tall. Ascent is negative, so descent minus ascent is the full
        // height, and drawing at y = -ascent puts the tallest glyph tops at row 0. With ascent -89
        // and descent 23, the height is 112 and the baseline is at 89. Width is at least 1 because
        // createBitmap rejects 0, which an empty label would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(label))),
                metrics.descent - metrics.ascent, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(label, 0, -metrics.ascent, paint);
        return bitmap;
    }

    StickerView place(Drawable drawable) {
        StickerView item = new StickerView(this);
        item.setImageDrawable(drawable);
        picture.addView(item, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        AppState.stickerViews.add(item);
        return item;
    }

    StickerView place(Bitmap bitmap) {
        return place(new BitmapDrawable(getResources(), bitmap));
    }

    /** The picture as it shows: the background and everything placed on it. */
    Bitmap renderPicture() {
        // Before layout the FrameLayout measures 0, which createBitmap would reject, so each side
        // is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, picture.getWidth()), Math.max(1, picture.getHeight()),
                Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    static File writePng(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the File is still returned and may be missing or
            // partial.
            e.printStackTrace();
        }
        return file;
    }

    /** The saved-pictures folder, the one the gallery lists. */
    static File saveFolder(android.content.Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    void saveImage() {
        savedImage = writePng(renderPicture(), new File(saveFolder(this), "fancy_" + System.currentTimeMillis() + ".png"));
    }

    void startCrop(String camera) {
        // The extra names the crop source: gallery for the URI in ImageData.imageUri, cameraimage
        // for the path in ImageData.cameraImage.
        startActivityForResult(new Intent(this, FancyMyCropActivity.class).putExtra("camera", camera), CROP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_text) {
            startActivityForResult(new Intent(this, FancyEditTextActivity.class), TEXT);
        } else if (id == R.id.btn_text_sticker) {
            startActivityForResult(new Intent(this, FancyTextAsStickerActivity.class), TEXT_STICKER);
        } else if (id == R.id.btn_sticker) {
            startActivityForResult(new Intent(this, FancyStickerGridActivity.class), STICKER);
        } else if (id == R.id.btn_brush) {
            startActivityForResult(new Intent(this, FancyBrushSelectActivity.class)
                    .putExtra("brushId", 0).putExtra("brushType", 0), BRUSH);
        } else if (id == R.id.btn_gallery) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY);
        } else if (id == R.id.btn_camera) {
            // The camera writes to camera.jpg in the external cache, replacing the previous photo.
            // Its path goes to ImageData, and imageUri is cleared so no earlier gallery choice
            // stays set.
            File photo = new File(getExternalCacheDir(), "camera.jpg");
            ImageData.cameraImage = photo.getPath();
            ImageData.imageUri = null;
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), CAMERA);
        } else if (id == R.id.btn_more_bg) {
            startActivityForResult(new Intent(this, FancyDownloadBGActivity.class), MORE_BACKGROUNDS);
        } else if (id == R.id.btn_more_textures) {
            startActivityForResult(new Intent(this, FancyDownloadTextureActivity.class), MORE_TEXTURES);
        } else if (id == R.id.btn_share) {
            new ShareImageTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (id == R.id.btn_next) {
            // Written synchronously to picture.png in the cache, replacing any earlier one, and
            // handed on through AppState.cacheFile before the vignette screen starts.
            AppState.cacheFile = writePng(renderPicture(), new File(getCacheDir(), "picture.png"));
            startActivity(new Intent(this, FancyVignateActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the picture as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TEXT:
                // Rendered without texture and kept as lastText, so later texture taps fill this
                // text.
                lastTextLabel = AppState.defaultTextLabel;
                lastTextFont = FontGridAdapter.typeface(this, AppState.defaultFontPath);
                lastText = place(textBitmap(lastTextLabel, lastTextFont, AppState.textColor, null));
                break;
            case TEXT_STICKER:
                place(StickerData.stickerDrawable);
                break;
            case STICKER:
                place(FancyTextAsStickerActivity.loadAssetBitmap(this, AppState.outputFolder));
                break;
            case BRUSH:
                place(AppState.brushBitmap);
                break;
            case GALLERY:
                // The picked image is not shown directly: its URI goes through ImageData to the
                // crop screen, whose CROP result sets the background.
                ImageData.imageUri = data.getData();
                startCrop("gallery");
                break;
            case CAMERA:
                // Nothing is read from data here, because the photo is already in the file chosen
                // before the capture.
                startCrop("cameraimage");
                break;
            case CROP:
                background.setImageBitmap(ImageData.croppedBitmap);
                break;
            case MORE_BACKGROUNDS:
                // Runs the same load task as onCreate again once a download screen returns
                // RESULT_OK.
                new BackgroundLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case MORE_TEXTURES:
                new TextureLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }
    }
}
