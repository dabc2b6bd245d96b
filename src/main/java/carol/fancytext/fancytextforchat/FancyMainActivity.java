package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.io.File;

/** Main screen: fancy text, text on a picture, the saved pictures and the privacy menu. */
public class FancyMainActivity extends Activity {

    View menuAnchor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fancyactivity_main);

        // Downloads live in the app's own folder, apart from the saved pictures.
        File downloads = getExternalFilesDir(null);
        AppState.selectedText = new File(downloads, "fonts").getPath();
        AppState.backgroundDir = new File(downloads, "backgrounds").getPath();
        AppState.textureDir = new File(downloads, "textures").getPath();

        menuAnchor = findViewById(R.id.btn_menu);
        menuAnchor.setOnClickListener(new PrivacyMenuClickListener(this));
        findViewById(R.id.btn_fancy_text).setOnClickListener(new OpenTextClickListener(this));
        findViewById(R.id.btn_text_on_picture).setOnClickListener(new OpenFontTextClickListener(this));
        findViewById(R.id.btn_saved).setOnClickListener(new OpenSavedImagesClickListener(this));
    }
}
