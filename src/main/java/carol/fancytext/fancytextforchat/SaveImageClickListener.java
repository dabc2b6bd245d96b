/*
 * Starts a SaveImageTask for the vignette activity, on the shared thread pool when useThreadPool
 * is set and otherwise through plain execute(). The options dialog closes at once, without waiting
 * for the save.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
    final FancyVignateActivity activity;

    SaveImageClickListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the save run alongside other AsyncTasks
        // instead of queuing behind them.
        if (activity.useThreadPool) {
            new SaveImageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new SaveImageTask(activity).execute();
        }
        activity.optionsDialog.dismiss();
    }
}
