/*
 * Shows one saved picture in a plain ImageView built in code.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows one saved picture, the file at the "imageID" extra. */
public class FancyImage_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // decodeFile gives null for a missing or unreadable path, which leaves the view empty.
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
        setContentView(image);
    }
}
