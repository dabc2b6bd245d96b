/*
 * Sends the activity's currentText straight to WhatsApp as plain text, or shows a toast when no
 * WhatsApp activity can take it. In both cases the options dialog closes afterwards.
 */
package carol.fancytext.fancytextforchat;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final TextOptionsItemClickListener owner;

    WhatsAppClickListener(TextOptionsItemClickListener listener, AlertDialog dialog) {
        owner = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricting the intent to one package skips the chooser altogether.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, owner.activity.currentText);
        // resolveActivity returns null when no installed activity in that package handles
        // text/plain sends. Checking it first avoids the ActivityNotFoundException that
        // startActivity would throw.
        if (owner.activity.getPackageManager().resolveActivity(intent, 0) != null) {
            owner.activity.startActivity(intent);
        } else {
            Toast.makeText(owner.activity, "WhatsApp is not installed!", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
