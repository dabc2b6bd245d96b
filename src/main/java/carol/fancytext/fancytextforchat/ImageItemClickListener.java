/*
 * When a saved-image cell is tapped, opens FancyImage_Activity with that cell's file path in the
 * "imageID" extra. It then finishes the listing activity, which it reaches through the
 * LoadImagesTask that created this listener.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final LoadImagesTask task;
    private final ImageGridAdapter adapter;

    ImageItemClickListener(LoadImagesTask task, ImageGridAdapter adapter) {
        this.task = task;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent i = new Intent(task.activity.getApplicationContext(), FancyImage_Activity.class);
        i.putExtra("imageID", adapter.getPath(position));
        task.activity.startActivity(i);
        task.activity.finish();
    }
}
