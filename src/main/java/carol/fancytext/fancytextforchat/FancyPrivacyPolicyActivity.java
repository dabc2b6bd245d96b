/*
 * Shows the privacy policy in a WebView with JavaScript enabled. It loads the online page when
 * NetworkStatus reports a connection, and otherwise loads the bundled asset copy and shows a
 * toast. A progress dialog is shown before either load. This class dismisses it only if loadUrl
 * throws; the PrivacyWebViewClient it installs is given this activity.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class FancyPrivacyPolicyActivity extends Activity {
	
	WebView webView;
	ImageView backImage;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_privacy_policy);
		
		progressDialog = new ProgressDialog(FancyPrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		// Because the dialog is not cancelable, the back key cannot close it while it is showing.
		progressDialog.setCancelable(false);
		
		backImage =(ImageView)findViewById(R.id.fback);
		webView = (WebView) findViewById(R.id.webView1);
		backImage.setOnClickListener(new PrivacyBackClickListener(FancyPrivacyPolicyActivity.this));
		
		webView.getSettings().setJavaScriptEnabled(true);                
		webView.setWebViewClient(new PrivacyWebViewClient(FancyPrivacyPolicyActivity.this ,FancyPrivacyPolicyActivity.this));
		
		boolean chk = NetworkStatus.getInstance(getApplicationContext()).isConnected(
				getApplicationContext());
		if (chk) {
			progressDialog.show();
			try{
			webView.loadUrl("http://policy.example/privacy_policy.html");
			}catch (Exception exception) {
				progressDialog.dismiss();
			}
			
		} else {
			// Offline, the dialog still opens and the local copy from assets is shown in place of
			// the online page.
			progressDialog.show();
			try{
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			}catch (Exception exception) {
				progressDialog.dismiss();
			}
			Toast toast = Toast.makeText(getApplicationContext(),
					"Please connect to internet! ",
					Toast.LENGTH_LONG);
			toast.show();

		}
	}
}
