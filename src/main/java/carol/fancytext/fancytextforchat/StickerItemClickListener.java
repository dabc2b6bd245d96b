/*
 * On a tap, stores folder + "/" + the tapped sticker name in the static AppState.outputFolder,
 * sets RESULT_OK and finishes. The choice travels in that shared field, not in a result Intent.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {

    final FancyStickerGridActivity activity;
    private final String folder;

    StickerItemClickListener(FancyStickerGridActivity activity, String folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // For example, folder "s" and a sticker named "x.png" give "s/x.png". position indexes
        // stickerNames, so that array must follow the grid's order.
        AppState.outputFolder = this.folder + "/"
                + this.activity.stickerNames[position];
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
