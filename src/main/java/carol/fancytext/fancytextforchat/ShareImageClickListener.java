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
        // useThreadPool runs the task on THREAD_POOL_EXECUTOR. Otherwise execute() uses the
        // platform's default executor.
        if (activity.useThreadPool) {
            ShareImageTask2 shareimagetask2 = new ShareImageTask2(activity);
            java.util.concurrent.Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            Void avoid[] = new Void[0];
            shareimagetask2.executeOnExecutor(executor, avoid);
        } else {
            ShareImageTask2 shareimagetask2_1 = new ShareImageTask2(activity);
            Void avoid1[] = new Void[0];
            shareimagetask2_1.execute(avoid1);
        }
        // Closes the options dialog right away without waiting for the task.
        activity.optionsDialog.dismiss();
    }
}
