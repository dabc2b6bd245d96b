/*
 * Writes the current image to a file and offers it through a chooser to apps that take
 * ACTION_ATTACH_DATA, such as setting it as wallpaper. Both steps run on the main thread, and the
 * options dialog is dismissed afterward in every case.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SetAsWallpaperClickListener implements View.OnClickListener {
    final FancyVignateActivity activity;

    SetAsWallpaperClickListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An exception from creating the file or starting the chooser shows a toast, and the dialog
        // is still dismissed.
        try {
            // createImageFile must set activity.savedImage before the next line reads its path.
            activity.createImageFile();
            // The Uri uses the file scheme and points straight at the saved image path.
            Uri uri = Uri.fromFile(new File(activity.savedImage.getPath()));
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("png", "image/*");
            activity.startActivity(Intent.createChooser(intent, "Set as..."));
        } catch (Exception exception) {
            Toast.makeText(activity, "Can't set this picture!", Toast.LENGTH_LONG).show();
        }
        activity.optionsDialog.dismiss();
    }
}
