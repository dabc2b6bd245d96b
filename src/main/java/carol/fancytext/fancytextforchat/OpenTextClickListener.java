/*
 * On click, opens FancyTextActivity from the main activity without finishing it, so the main
 * activity stays on the back stack.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.view.View;

class OpenTextClickListener implements View.OnClickListener {

    final FancyMainActivity activity;

    OpenTextClickListener(FancyMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        Intent textActIntent = new Intent(activity, FancyTextActivity.class);
        activity.startActivity(textActIntent);

    }
}
