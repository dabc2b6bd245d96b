package carol.fancytext.fancytextforchat;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final TextOptionsItemClickListener owner;

    WhatsAppClickListener(TextOptionsItemClickListener listener, AlertDialog alertdialog) {
        owner = listener;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, owner.w.currentText);
        if (owner.w.getPackageManager().resolveActivity(intent, 0) != null) {
            owner.w.startActivity(intent);
        } else {
            Toast.makeText(owner.w, "WhatsApp is not installed!", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
