/*
 * Starts a ShareVignetteTask, on the shared thread pool when useThreadPool is set and otherwise
 * through plain execute(). The options dialog closes at once, before the share chooser appears.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final FancyVignateActivity activity;

    ShareImageClickListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        if (activity.useThreadPool) {
            new ShareVignetteTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ShareVignetteTask(activity).execute();
        }
        activity.optionsDialog.dismiss();
    }
}
