/*
 * On click, opens FancyFontTextActivity from the main activity without finishing it, so the main
 * activity stays on the back stack.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.view.View;

class OpenFontTextClickListener implements View.OnClickListener {

    final FancyMainActivity activity;

    OpenFontTextClickListener(FancyMainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent textActIntent = new Intent(activity, FancyFontTextActivity.class);
        activity.startActivity(textActIntent);
    }
}
