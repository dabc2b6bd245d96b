/*
 * On click, builds a popup menu from R.menu.privacy anchored at the main activity's menuAnchor
 * view and shows it. Item taps go to a PrivacyMenuItemListener.
 */
package carol.fancytext.fancytextforchat;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class PrivacyMenuClickListener implements View.OnClickListener {

    final FancyMainActivity activity;

    PrivacyMenuClickListener(FancyMainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity, activity.menuAnchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.privacy, popup.getMenu());
        // The item listener reaches the main activity through this object's activity field.
        popup.setOnMenuItemClickListener(new PrivacyMenuItemListener(this));
        popup.show();
    }
}
