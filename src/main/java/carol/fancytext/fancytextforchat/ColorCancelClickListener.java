package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorCancelClickListener implements DialogInterface.OnClickListener {
    final FancyEditTextActivity w;

    ColorCancelClickListener(FancyEditTextActivity ctx) {
        w = ctx;
    }

    /** Cancel keeps the colour; the dialog closes by itself. */
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
