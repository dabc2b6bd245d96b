/*
 * Records a tapped font in shared state and redraws the font grid so each cell can reflect the new
 * selection.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {

    private final FancyTextAsStickerActivity activity;

    FontItemClickListener(FancyTextAsStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        FancyTextState.selectedFontIndex = position;
        String item = adapterView.getItemAtPosition(position).toString();
        // Keeps the name up to the first dot, e.g. "12.ttf" gives index 2 and selectedFont "12"; a
        // name with no dot gives -1, and substring then throws StringIndexOutOfBoundsException.
        int index = item.indexOf(".");
        StickerData.selectedFont = item.substring(0, index);
        activity.fontAdapter.notifyDataSetChanged();
    }
}
