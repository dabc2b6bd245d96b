/*
 * Copies the text that the options dialog was opened for to the system clipboard as plain text,
 * then closes that dialog. The text is read from owner.activity.currentText, which
 * TextOptionsItemClickListener sets before it attaches this listener.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class ClipboardCopyClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final TextOptionsItemClickListener owner;

    ClipboardCopyClickListener(TextOptionsItemClickListener listener, AlertDialog dialog) {
        owner = listener;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", owner.activity.currentText));
        // Dismissal comes only after the clip is set, so the dialog closes once the copy is done.
        dialog.dismiss();
    }
}
