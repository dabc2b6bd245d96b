/*
 * Sends the activity's currentText as plain text through the system chooser, then closes the
 * options dialog this listener was built with.
 */
package carol.fancytext.fancytextforchat;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final TextOptionsItemClickListener owner;

    ShareClickListener(TextOptionsItemClickListener listener, AlertDialog dialog) {
        owner = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, owner.activity.currentText);
        // The chooser makes the user pick a target each time instead of going to a default app.
        owner.activity.startActivity(Intent.createChooser(intent, "Share using"));
        // Runs after startActivity, so the dialog closes whether or not an app is picked.
        dialog.dismiss();
    }
}
