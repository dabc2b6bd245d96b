/*
 * On click, opens FancySaveImagesShowActivity from the main activity without finishing it, so the
 * main activity stays on the back stack.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.view.View;

class OpenSavedImagesClickListener implements View.OnClickListener {

    final FancyMainActivity activity;

    OpenSavedImagesClickListener(FancyMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        Intent textActIntent = new Intent(activity, FancySaveImagesShowActivity.class);
        activity.startActivity(textActIntent);
    }
}
