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
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
            String s = activity.getResources().getString(R.string.sharemsg);
            StringBuilder stringbuilder = new StringBuilder(String.valueOf(s));
            // The store link is built from the runtime package name, so it follows the installed
            // application id.
            String s1 = (new StringBuilder("https://play.google.com/store/apps/details?id=")).append(activity.getApplicationContext().getPackageName()).toString();
            String s2 = stringbuilder.append(s1).toString();
            StringBuilder stringbuilder1 = new StringBuilder(String.valueOf(s2));
            String s3 = " \n\n";
            // The final text is sharemsg, then the link, then " \n\n", e.g.
            // "...details?id=<package> \n\n".
            String s4 = stringbuilder1.append(s3).toString();
            intent.putExtra("android.intent.extra.TEXT", s4);
            activity.startActivity(Intent.createChooser(intent, "Choose one"));
        } catch (Exception exception) {
        }
    }
}
