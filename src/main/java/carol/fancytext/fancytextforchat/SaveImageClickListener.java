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
        // useThreadPool runs the save on THREAD_POOL_EXECUTOR. Otherwise execute() uses the
        // platform's default executor.
        if (activity.useThreadPool) {
            SaveImageTask saveimagetask = new SaveImageTask(activity);
            java.util.concurrent.Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            Void avoid[] = new Void[0];
            saveimagetask.executeOnExecutor(executor, avoid);
        } else {
            SaveImageTask saveimagetask_1 = new SaveImageTask(activity);
            Void avoid1[] = new Void[0];
            saveimagetask_1.execute(avoid1);
        }
        // Closes the options dialog at once, while SaveImageTask shows its own progress dialog.
        activity.optionsDialog.dismiss();
    }
}
