/*
 * Handles the privacy popup items. The privacy item opens FancyPrivacyPolicyActivity. The rateus
 * item opens the app's store page through a market: URI built from the package name. The
 * tellfriend item shares text through a chooser. It returns true for every item, so a tap counts
 * as handled even when the id matches none of the three.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

class PrivacyMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final PrivacyMenuClickListener parent;

    PrivacyMenuItemListener(PrivacyMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            Intent intent = new Intent(parent.activity, FancyPrivacyPolicyActivity.class);
            parent.activity.startActivity(intent);
        } else if (item.getItemId() == R.id.rateus) {
            // If no app can handle the market: URI, startActivity throws, and a toast is shown
            // instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="
                        + parent.activity.getPackageName()));
                parent.activity.startActivity(intent);
            } catch (Exception ex) {
                Toast.makeText(parent.activity.getApplicationContext(),
                        "Playstore is Not Installed...!", 2).show();
            }
        } else if (item.getItemId() == R.id.tellfriend) {
            // The shared text is the tellafriend string with the package name appended directly,
            // with no separator added.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    parent.activity.getResources().getString(R.string.tellafriend)
                            + parent.activity.getPackageName());

            share.setType("text/plain");
            parent.activity.startActivity(Intent.createChooser(share, "Share using"));
        }
        return true;
    }
}
