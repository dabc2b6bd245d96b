/*
 * Handles the color dialog's result by storing the chosen color in FancyVignateActivity's static
 * selectedColor, so the value outlives this activity instance.
 */
package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorListCallback implements com.a.a.a.a_2 {
    final FancyVignateActivity activity;

    ColorListCallback(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        FancyVignateActivity.selectedColor = selectedColor;
        if (allColors != null) {
            StringBuilder colorList = null;
            for (Integer color : allColors) {
                if (color != null) {
                    if (colorList == null)
                        colorList = new StringBuilder("Color List:");
                    // Null entries are skipped and the builder is created on the first non-null
                    // color, so an all-null array leaves it null; e.g. 0xFFFF0000 appends
                    // "\r\n#FFFF0000".
                    colorList.append("\r\n#").append(Integer.toHexString(color).toUpperCase());
                }
            }
        }
    }
}
