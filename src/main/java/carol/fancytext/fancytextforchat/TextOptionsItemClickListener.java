/*
 * When a result row is tapped and the input is non-empty, picks that row's text from the result
 * array that matches FancyTextState.mode and keeps it in activity.currentText. It then opens an
 * options dialog with copy, WhatsApp and share icons. Each icon's listener gets this instance and
 * the dialog, so each one reads currentText from the activity and can close the dialog.
 */
package carol.fancytext.fancytextforchat;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

class TextOptionsItemClickListener implements AdapterView.OnItemClickListener {

    final FancyTextActivity activity;

    TextOptionsItemClickListener(FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        // With empty input the tap does nothing and no dialog opens.
        if (activity.inputText.length() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity
                    .getLayoutInflater();
            View view2 = inflater.inflate(
                    R.layout.fancyactivity_dialog_option, null);
            builder.setView(view2);
            final AlertDialog dialog = builder.create();

            final WindowManager.LayoutParams wmlp = dialog.getWindow()
                    .getAttributes();

            // getAttributes returns the window's live parameters, so setting the animation before
            // show() applies it to this dialog.
            wmlp.windowAnimations = R.style.DialogAnimation;

            ImageView copy = (ImageView) view2
                    .findViewById(R.id.ivcopy);

            ImageView whatsapp = (ImageView) view2
                    .findViewById(R.id.ivwhatsapp);

            ImageView share = (ImageView) view2
                    .findViewById(R.id.ivshare);

            // position indexes the array for the current mode ("fancy" uses fancyResults, "decor"
            // uses decorResults, anything else uses asciiResults), so that array must hold at
            // least position+1 entries.
            if (FancyTextState.mode.equals("fancy")) {
                activity.currentText = FancyTextState.fancyResults[position].toString();
            } else if (FancyTextState.mode.equals("decor")) {
                activity.currentText = FancyTextState.decorResults[position].toString();
            } else {
                activity.currentText = FancyTextState.asciiResults[position].toString();
            }

            // currentText is already set at this point, so each listener copies or shares the text
            // of the tapped row.
            copy.setOnClickListener(new ClipboardCopyClickListener(this, dialog));
            whatsapp.setOnClickListener(new WhatsAppClickListener(this, dialog));
            share.setOnClickListener(new ShareClickListener(this, dialog));

            dialog.show();
        }
    }

}
