/*
 * Applies the colour accepted with OK: it is kept in AppState.textColor and set on the edit
 * screen's output text.
 */
package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorOkClickListener implements com.a.a.a.a_2 {
    final FancyEditTextActivity activity;

    ColorOkClickListener(FancyEditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        AppState.textColor = selectedColor;
        activity.outputText.setTextColor(selectedColor);
    }
}
