package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final FancyVignateActivity w;

    ShareImageClickListener(FancyVignateActivity fancyvignateactivity) {
        w = fancyvignateactivity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // useThreadPool runs the task on THREAD_POOL_EXECUTOR. Otherwise execute() uses the
        // platform's default executor.
        if (w.useThreadPool) {
            ShareImageTask2 shareimagetask2 = new ShareImageTask2(w);
            java.util.concurrent.Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            Void avoid[] = new Void[0];
            shareimagetask2.executeOnExecutor(executor, avoid);
        } else {
            ShareImageTask2 shareimagetask2_1 = new ShareImageTask2(w);
            Void avoid1[] = new Void[0];
            shareimagetask2_1.execute(avoid1);
        }
        // Closes the options dialog right away without waiting for the task.
        w.optionsDialog.dismiss();
    }
}
