package carol.fancytext.fancytextforchat;

import android.content.DialogInterface;

class ColorOkClickListener implements com.a.a.a.a_2 {
    final FancyEditTextActivity activity;

    ColorOkClickListener(FancyEditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialoginterface, int i, Integer ainteger[]) {
        AppState.textColor = i;
        activity.outputText.setTextColor(i);
    }
}
