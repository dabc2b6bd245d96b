/*
 * Keeps app-wide values as public static fields that any activity or helper reads and assigns
 * directly, so they live as long as the process and are shared by every screen. The text fields,
 * image handles and folder paths start null and are filled in at run time. The palette, font id
 * and brush icon tables are fixed at class load. Callers must order their writes before reads
 * themselves, since no method here sets or checks any field.
 */
package carol.fancytext.fancytextforchat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

// Shared static state used across activities.
public class AppState {

    public static String currentInput;
    /**
     * Starts as null, so readers must handle null until a screen assigns it; selectedText below
     * follows the same rule.
     */
    public static String asciiText = null;
    public static String selectedText = null;
    // Folders of the downloaded backgrounds and textures; the main screen sets them.
    public static String backgroundDir;
    public static String textureDir;

    // --- Images ---
    public static Uri imageUri;
    public static Bitmap brushBitmap;
    public static Bitmap stickerBitmap;
    public static File cacheFile;
    public static String shareFilePath;

    // --- Text editor ---
    public static int textColor = Color.BLACK;  // Text color as ARGB int (default: opaque black)
    /**
     * Starts empty and nothing here caps its size; entries stay in insertion order.
     */
    public static ArrayList<String> recentTexts = new ArrayList<String>();
    public static String selectedStyle = null;

    public static String outputFolder;
    public static String defaultFontPath = "fontfile/0.ttf"; // Default font asset path
    public static String defaultTextLabel = "Add Text";      // Default text label


    // --- Color palette ---
    public static String[] colorHexCodes = {
            "#ffffffff", "#ffc0c0c0", "#ff808080", "#ff000000",
            "#ffff0000", "#ff800000", "#ffffff00", "#ff808000",
            "#ff00ff00", "#ff008000", "#ff00ffff", "#ff008080",
            "#ff0000ff", "#ff000080", "#ffff00ff", "#ff800080",
            "#ff8e44ad", "#ff7f8c8d", "#ff707b7c", "#ff797d7f",
            "#ff17202a", "#ff7e5109", "#ff641e16", "#ffbb8fce",
            "#ffcd5c5c", "#ffff5733", "#ff15a8a5"
    };

    // --- Stickers ---
    public static ArrayList<StickerView> stickerViews = new ArrayList<StickerView>();

    /**
     * Font ids are kept as strings, in this fixed order, not sorted numerically.
     */
    public static String[] fontIds = {"2", "8", "11", "12", "13", "14", "15", "16", "24", "38"};
    /**
     * Built once at class load by copying fontIds into a new ArrayList, so adding or removing list
     * entries leaves the array unchanged, and later writes to the array do not reach the list.
     */
    public static ArrayList<String> fontIdList = new ArrayList<String>(Arrays.asList(fontIds));

    // --- Drawing / brush ---
    // Drawable resource IDs for brush tool icons
    public static int[] brushIconIds = {
            R.drawable.main_brush_icon_01, R.drawable.main_brush_icon_02,
            R.drawable.main_brush_icon_06, R.drawable.main_brush_icon_30,
            R.drawable.main_brush_icon_18, R.drawable.main_brush_icon_04,
            R.drawable.main_brush_icon_05, R.drawable.main_brush_icon_06,
            R.drawable.main_brush_icon_09, R.drawable.main_brush_icon_07,
            R.drawable.main_brush_icon_08, R.drawable.main_brush_icon_10,
            R.drawable.main_brush_icon_11, R.drawable.main_brush_icon_12,
            R.drawable.main_brush_icon_13, R.drawable.main_brush_icon_14,
            R.drawable.main_brush_icon_15, R.drawable.main_brush_icon_16,
            R.drawable.main_brush_icon_17, R.drawable.main_brush_icon_19,
            R.drawable.main_brush_icon_20, R.drawable.main_brush_icon_11,
            R.drawable.main_brush_icon_23, R.drawable.main_brush_icon_24,
            R.drawable.main_brush_icon_25, R.drawable.main_brush_icon_26,
            R.drawable.main_brush_icon_27, R.drawable.main_brush_icon_26,
            R.drawable.main_brush_icon_26, R.drawable.main_brush_icon_26
    };
}
