package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SetAsWallpaperClickListener implements View.OnClickListener {
    final FancyVignateActivity w;

    SetAsWallpaperClickListener(FancyVignateActivity fancyvignateactivity) {
        w = fancyvignateactivity;
    }

    @Override
    public void onClick(View view) {
        // An exception from creating the file or starting the chooser shows a toast, and the dialog
        // is still dismissed.
        try {
            w.createImageFile();
            Uri uri = android.net.Uri.fromFile(new File(w.savedImage.getPath()));
            // ATTACH_DATA lets the user pick which app takes the image, for example as wallpaper.
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("png", "image/*");
            w.startActivity(Intent.createChooser(intent, "Set as..."));
        } catch (Exception exception) {
            Toast.makeText(w, "Can't set this picture!", Toast.LENGTH_LONG).show();
        }
        w.optionsDialog.dismiss();
    }
}
