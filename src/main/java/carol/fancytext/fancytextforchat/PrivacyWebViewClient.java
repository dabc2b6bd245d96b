/*
 * Dismisses the privacy activity's progress dialog when a page finishes loading. When loading
 * fails, it shows a short toast with the error description.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {

    final FancyPrivacyPolicyActivity activity;
    /**
     * Used only as the context for the error toast.
     */
    private final Activity hostActivity;

    PrivacyWebViewClient(FancyPrivacyPolicyActivity webViewClientActivity, Activity activity) {
        this.activity = webViewClientActivity;
        this.hostActivity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // activity.progressDialog must already exist when a page finishes loading.
        activity.progressDialog.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String Description, String failingUrl) {
        Toast.makeText(hostActivity, Description, Toast.LENGTH_SHORT).show();
    }
}
