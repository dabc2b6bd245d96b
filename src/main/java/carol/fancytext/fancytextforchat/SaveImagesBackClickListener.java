/*
 * Gives the saved-images screen's back button the same behavior as the system back key.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class SaveImagesBackClickListener implements View.OnClickListener {

    final FancySaveImagesShowActivity activity;

    SaveImagesBackClickListener(FancySaveImagesShowActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
