package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.view.View;

class ShareTextClickListener implements View.OnClickListener {
    final FancyVignateActivity activity;

    ShareTextClickListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception is ignored, for example when no app handles SEND.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            // The store link is built from the runtime package name, so it follows the installed
            // application id. The final text is sharemsg, then the link, then " \n\n", e.g.
            // "...details?id=<package> \n\n".
            String text = activity.getResources().getString(R.string.sharemsg)
                    + "https://play.google.com/store/apps/details?id="
                    + activity.getApplicationContext().getPackageName() + " \n\n";
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "Choose one"));
        } catch (Exception exception) {
        }
    }
}
