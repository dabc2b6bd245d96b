package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorOkClickListener implements com.a.a.a.a_2 {
    final FancyEditTextActivity w;

    ColorOkClickListener(FancyEditTextActivity ctx) {
        w = ctx;
    }

    @Override
    public void a(DialogInterface dialoginterface, int i, Integer ainteger[]) {
        AppState.textColor = i;
        w.outputText.setTextColor(i);
    }
}
