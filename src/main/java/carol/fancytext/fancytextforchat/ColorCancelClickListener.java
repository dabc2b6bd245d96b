package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorCancelClickListener implements DialogInterface.OnClickListener {
    final FancyEditTextActivity activity;

    ColorCancelClickListener(FancyEditTextActivity activity) {
        this.activity = activity;
    }

    /** Cancel keeps the colour; the dialog closes by itself. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
