package carol.fancytext.fancytextforchat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** The text sticker being built: its text, the letter images and the finished drawable. */
public class StickerData {

    public static String text = "fancytext";
    public static char[] textChars;
    public static ArrayList<Bitmap> letterBitmaps = new ArrayList<Bitmap>();
    /** In the sorted order of each allfonts folder's letter images. */
    public static char[] supportedChars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    /** The first font of fontmain, the one highlighted before any tap. */
    public static String selectedFont = "font1";
    public static Drawable stickerDrawable;
}
