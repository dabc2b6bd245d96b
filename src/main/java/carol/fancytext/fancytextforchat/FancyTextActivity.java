/*
 * Lets the user type text and see it rendered in three style families, each shown by swapping the
 * ListView's adapter. The three image buttons, the text watcher and the list each get a listener
 * object built with this activity. The setXAdapter methods are public so that code outside this
 * class can switch the list. onCreate starts an AsciiLoadTask and loads an interstitial ad, which
 * is shown on back if it has finished loading.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FancyTextActivity extends Activity {

	String[] fontList;
	EditText inputText;
	ListView listView;
	ImageView fancyImage, decorImage, asciiImage;
	String currentText;
	private InterstitialAd interstitialAd;

	/**
	 * Any failure here is swallowed, so interstitialAd may stay null or never load; onBackPressed
	 * wraps its use in its own try.
	 */
	private void loadInterstitialAd() {
		try {
			this.interstitialAd = new InterstitialAd(this);
			this.interstitialAd.setAdUnitId(getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();
			this.interstitialAd.loadAd(adRequest);
		} catch (Exception e) {}

	}

	public void initViews() {

		inputText = (EditText) findViewById(R.id.txttext);
		listView = (ListView) findViewById(R.id.lvlist);
		fancyImage = (ImageView) findViewById(R.id.ivfancy);
		decorImage = (ImageView) findViewById(R.id.ivdecor);
		asciiImage = (ImageView) findViewById(R.id.ivascii);

	}

	/**
	 * Each call builds a new adapter on the application context and replaces the current one, so
	 * the list shows one style family at a time.
	 */
	public void setFancyAdapter(String input) {
		FancyFontAdapter adapter = new FancyFontAdapter(
				getApplicationContext(), input);
		listView.setAdapter(adapter);
	}

	/**
	 * Unlike the other two, the decor adapter also takes a font array along with the input text.
	 */
	public void setDecorAdapter(String input, String[] fonts) {
		DecorFontAdapter adapter = new DecorFontAdapter(
				getApplicationContext(), input, fonts);
		listView.setAdapter(adapter);
	}

	public void setAsciiAdapter(String input) {
		AsciiFontAdapter adapter = new AsciiFontAdapter(getApplicationContext(), input);
		listView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		try {
			// The ad is shown only if it has loaded. super.onBackPressed runs either way, so the
			// activity finishes while the ad is displayed.
			if (this.interstitialAd.isLoaded()) {
				this.interstitialAd.show();
			}
		} catch (Exception e) {}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_fancy_text);
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		loadInterstitialAd();

		initViews();

		// From Honeycomb on, the task runs on the thread pool instead of the serial default
		// executor.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			new AsciiLoadTask(FancyTextActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			new AsciiLoadTask(FancyTextActivity.this).execute();


		fancyImage.setOnClickListener(new FancyStyleClickListener(
				FancyTextActivity.this));

		decorImage.setOnClickListener(new DecorStyleClickListener(
				FancyTextActivity.this));

		asciiImage.setOnClickListener(new AsciiStyleClickListener(
				FancyTextActivity.this));

		// Typing is routed to FancyTextWatcher, which is built with this activity.
		inputText.addTextChangedListener(new FancyTextWatcher(
				FancyTextActivity.this));

		listView.setOnItemClickListener(new TextOptionsItemClickListener(
				FancyTextActivity.this));

	}
}
