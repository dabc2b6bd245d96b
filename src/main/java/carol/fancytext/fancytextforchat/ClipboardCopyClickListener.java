package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class ClipboardCopyClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final TextOptionsItemClickListener owner;

    ClipboardCopyClickListener(TextOptionsItemClickListener listener, AlertDialog alertdialog) {
        owner = listener;
        dialog = alertdialog;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        android.content.ClipboardManager clipboardmanager = (android.content.ClipboardManager) owner.activity.getSystemService("clipboard");
        // Copies whatever currentText held when the option dialog opened. The label only describes
        // the clip.
        android.content.ClipData clipdata = android.content.ClipData.newPlainText("label", owner.activity.currentText);
        clipboardmanager.setPrimaryClip(clipdata);
        // The dialog closes after the copy.
        dialog.dismiss();
    }
}
