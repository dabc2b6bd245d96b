/*
 * Gives the privacy screen's back button the same behavior as the system back key.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {

    final FancyPrivacyPolicyActivity activity;

    PrivacyBackClickListener(FancyPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
