package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorListCallback implements com.a.a.a.a_2 {
    final FancyVignateActivity activity;

    ColorListCallback(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialoginterface, int i, Integer ainteger[]) {
        // Stored before the array is checked, so the selection updates even when the array is
        // null.
        FancyVignateActivity.selectedColor = i;
        if (ainteger != null) {
            StringBuilder stringbuilder = null;
            // Null entries are skipped, and the builder is created only at the first non-null
            // colour.
            for (Integer color : ainteger) {
                if (color != null) {
                    if (stringbuilder == null)
                        stringbuilder = new StringBuilder("Color List:");
                    // Colours are written in upper-case hex, e.g. 0xFFFF0000 gives "#FFFF0000".
                    stringbuilder.append((new StringBuilder("\r\n#")).append(Integer.toHexString(color.intValue()).toUpperCase()).toString());
                }
            }
        }
    }
}
