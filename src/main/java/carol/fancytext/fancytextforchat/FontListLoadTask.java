package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

class FontListLoadTask extends AsyncTask<Void, Void, Void> {
    final FancyTextAsStickerActivity w;

    FontListLoadTask(FancyTextAsStickerActivity fancytextasstickeractivity) {
        super();
        w = fancytextasstickeractivity;
    }

    /**
     * On IOException fontAssetNames keeps its previous value. If that is null, Arrays.asList in
     * showFontList throws.
     */
    protected Void loadFontList(Void ai[]) {
        try {
            w.fontAssetNames = w.listAssets("fontmain");
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
        return null;
    }

    protected void showFontList(Void void1) {
        // Copies into an ArrayList, so the adapter gets a list that can grow or shrink.
        w.fontAdapter = new StickerAdapter(w.getApplicationContext(), new ArrayList<>(Arrays.asList(w.fontAssetNames)));
        w.fontGrid.setAdapter(w.fontAdapter);
        // This is the only place the progress dialog is closed. It is reached even after an
        // IOException, because loadFontList catches it.
        w.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadFontList(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showFontList(result);
    }

    @Override
    @SuppressLint({"InflateParams"})
    protected void onPreExecute() {
        w.progressDialog = new ProgressDialog(w, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        LayoutInflater layoutinflater = w.getLayoutInflater();
        View view = layoutinflater.inflate(R.layout.fancyprogress_dialog, null);
        w.progressDialog.dismiss();
        w.progressDialog.show();
        // setContentView comes after show(), so the inflated layout replaces the content
        // ProgressDialog builds when it is created.
        w.progressDialog.setContentView(view);
        // The dialog cannot be cancelled, so the user waits until the list is shown.
        w.progressDialog.setCancelable(false);
        ImageView imageview = (ImageView) view.findViewById(R.id.imageView1);
        super.onPreExecute();
    }

}
