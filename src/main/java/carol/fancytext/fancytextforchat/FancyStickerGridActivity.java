/*
 * Lists the sticker files of an asset folder in a three-column grid; StickerItemClickListener,
 * given the same folder, handles taps.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Grid of the bundled stickers; a tap hands the sticker back to the editor. */
public class FancyStickerGridActivity extends Activity {

    static final String FOLDER = "stickers";
    String[] stickerNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        setContentView(grid);
        try {
            stickerNames = getAssets().list(FOLDER);
        } catch (IOException e) {
            // If the assets cannot be listed, the grid is simply empty.
            stickerNames = new String[0];
        }
        grid.setAdapter(new PixelAdapter(this, new ArrayList<String>(Arrays.asList(stickerNames)), FOLDER, true));
        grid.setOnItemClickListener(new StickerItemClickListener(this, FOLDER));
    }
}
