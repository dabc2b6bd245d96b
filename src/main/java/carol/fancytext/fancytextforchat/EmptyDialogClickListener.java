/*
 * Dialog click listener with an empty handler, for a button that needs no action of its own.
 */
package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    private final FancyVignateActivity activity;

    EmptyDialogClickListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
