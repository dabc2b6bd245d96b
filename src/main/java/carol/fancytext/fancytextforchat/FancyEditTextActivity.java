/*
 * Lets the user type text, preview it in a chosen font and color, and hand the result back to the
 * caller. onCreate binds the views, resets the default label and font path in AppState, styles the
 * preview and starts a FontListTask. The font download button opens FancyFontDownloadActivity
 * under request code 4000, and a RESULT_OK from it starts another FontListTask to pick up new
 * fonts. Next stores the preview text in AppState and returns RESULT_OK.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import gallery.data.GalleryItem;

@SuppressLint("NewApi")
public class FancyEditTextActivity extends Activity implements View.OnClickListener {

	ImageButton backButton, nextButton, okButton, clearButton, fontButton;

	GridView fontGrid;

	TextView outputText;

	EditText inputText;

	FontGridAdapter fontList;

	Typeface typeface;

	ArrayList<GalleryItem> fontItems;

	private InterstitialAd interstitial;

	/**
	 * Bundled asset fonts come first with the flag false. Each file in AppState.selectedText, the
	 * folder FancyFontDownloadActivity downloads into, follows with the flag true, so downloaded
	 * fonts always come after the bundled ones.
	 */
	final ArrayList<GalleryItem> getFontList(String path) throws IOException {

		String[] getList = getAssets().list(path);

		ArrayList<GalleryItem> f = new ArrayList<GalleryItem>();
		f.clear();

		for (String s : getList) {
			f.add(new GalleryItem(s, false));
		}

		// Creating the directory first keeps list() from returning null for a missing directory.
		// Where it can't be made, only the bundled fonts are listed.
		File file = new File(AppState.selectedText);
		if (!file.exists()) {
			file.mkdirs();
		}

		String[] localList = file.list();
		if (localList == null) {
			return f;
		}

		for (String s : localList) {
			f.add(new GalleryItem(s, true));
		}

		return f;

	}

	/**
	 * Starts loading the full-screen ad that onBackPressed may show. If construction throws,
	 * interstitial can stay null.
	 */
	private void initInterstitialAd() {

		try {

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.full));

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);

		} catch (Exception ex) {

		}

	}

	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.btn_back);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		okButton = (ImageButton) findViewById(R.id.btn_ok);
		clearButton = (ImageButton) findViewById(R.id.btn_clr);
		fontGrid = (GridView) findViewById(R.id.fontgrid);
		inputText = (EditText) findViewById(R.id.edittext);
		fontButton = (ImageButton) findViewById(R.id.FontDownloadBtn);

		outputText = (TextView) findViewById(R.id.output_autofit);
	}

	/**
	 * Opens a color picker dialog wired to ColorSelectedListener, ColorOkClickListener and
	 * ColorCancelClickListener, each given this activity.
	 */
	private void showColorPicker() {
		com.a.a.a.b_2.a(this)
				.a("Choose color")
				.a(Color.WHITE)
				.a(com.a.a.f.FLOWER)
				.b(12)
				.a(new ColorSelectedListener(this))
				.a("ok", new ColorOkClickListener(this))
				.a("cancel", new ColorCancelClickListener(this))
				.a(true)
				.c(getResources().getColor(android.R.color.holo_blue_bright))
				.a().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_edit_text);

		fontItems = new ArrayList<GalleryItem>();
		fontItems.clear();

		bindViews();

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception ex) {

		}

		initInterstitialAd();

		selectedIndex = 0;
		// Both values are reset on every creation, so a label from an earlier visit does not carry
		// over.
		AppState.defaultTextLabel = "Text";
		AppState.defaultFontPath = "fontfile/0.ttf";

		// The color is set inside the same try, so if the asset font fails to load, the preview
		// keeps both its default typeface and its default color.
		try {
			outputText.setTypeface(Typeface.createFromAsset(getAssets(),
					AppState.defaultFontPath));
			outputText.setTextColor(AppState.textColor);
		} catch (Exception ex) {

		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// The flag is true for this first load and false for the reload after a font download.
			new FontListTask(this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {

			new FontListTask(this, true).execute();
		}

		inputText.addTextChangedListener(new InputTextWatcher(this));
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		fontButton.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// FancyFontDownloadActivity sets RESULT_OK whenever it leaves through its onBackPressed,
		// so the list is reloaded after every such visit, whether or not anything was downloaded.
		if (resultCode == RESULT_OK && requestCode == 4000) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new FontListTask(this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new FontListTask(this, false).execute();
			}
		}
	}

	@Override
	public void onBackPressed() {

		// Any failure here, including an interstitial that was never created, is swallowed, so the
		// screen still closes.
		try {

			if (interstitial.isLoaded()) {
				interstitial.show();
			}

		} catch (Exception ex) {

		}

		super.onBackPressed();
	}

	int selectedIndex = 0;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			// Leaving by the back button sets no result, so the caller sees the default
			// RESULT_CANCELED.
			onBackPressed();
			break;

		case R.id.btn_next:
			// An empty input keeps the user here with a toast. Otherwise the preview text, not the
			// raw input, becomes the label.
			if (inputText.getText().toString().length() > 0) {

				AppState.defaultTextLabel = outputText.getText().toString();

				setResult(RESULT_OK);
				onBackPressed();
			} else {
				Toast.makeText(getApplicationContext(), "Please Enter Text!",
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_ok:
			outputText.setText(inputText.getText().toString());
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(
							inputText.getWindowToken(), 0);

			break;
		case R.id.btn_clr:
			showColorPicker();
			break;

		case R.id.FontDownloadBtn:
			Intent in = new Intent(this, FancyFontDownloadActivity.class);
			startActivityForResult(in, 4000);
			break;
		default:
			break;
		}
	}

}
