package carol.fancytext.fancytextforchat;

import android.support.v7.widget.ax;
import android.view.MenuInflater;
import android.view.View;

class PrivacyMenuClickListener implements View.OnClickListener {

    final FancyMainActivity activity;

    PrivacyMenuClickListener(FancyMainActivity activity) {
        this.activity = activity;
    }

    /**
     * On each click, inflates R.menu.privacy anchored at activity.menuAnchor and attaches
     * PrivacyMenuItemListener for item clicks.
     */
    public void onClick(View v) {
        ax popup = new ax(activity, activity.menuAnchor);
        MenuInflater inflater = popup.b();
        inflater.inflate(R.menu.privacy, popup.a());
        popup.a(new PrivacyMenuItemListener(this));
        popup.c();
    }
}
