/*
 * Back button of the brush screen: a click runs the activity's onBackPressed, as the back key
 * would.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class BrushBackClickListener implements View.OnClickListener {

    final FancyBrushSelectActivity activity;

    BrushBackClickListener(FancyBrushSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
