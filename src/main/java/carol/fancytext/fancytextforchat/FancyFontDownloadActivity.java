/*
 * Lists fonts available for download and saves the one tapped into AppState.selectedText, the
 * folder FancyEditTextActivity reads its fonts from. A FontDownloadListTask reports back through
 * this activity's ItemListListener methods. A non-empty result becomes a FontListAdapter with item
 * clicks enabled; an empty one gets only a toast. Tapping an item still flagged external starts a
 * DownloadTask, and its completion calls onDownloadComplete to clear the flag and mark the row.
 * Leaving sets RESULT_OK and may show an interstitial ad first.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import gallery.data.FontListAdapter;
import gallery.data.GalleryItem;
import gallery.data.ItemListListener;

@SuppressLint("NewApi")
public class FancyFontDownloadActivity extends Activity implements ItemListListener,
		View.OnClickListener, AdapterView.OnItemClickListener, DownloadListener {
	
	ImageButton backButton;
	ArrayList<GalleryItem> items;
	ListView listView;
	FontListAdapter adapter;
	TextView loadingText;
	
	private InterstitialAd interstitial;
	
	/**
	 * Loading starts at creation so the ad may be ready when the user leaves; failures are
	 * swallowed and leave no ad to show.
	 */
	private void initInterstitialAd() {
		
		try {
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.full));
	
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			
		} catch(Exception ex) {
			
		}
		
		
	}
	
	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.btn_back);
		listView = (ListView) findViewById(R.id.listView1);
		loadingText = (TextView) findViewById(R.id.loading);
		
		backButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_font_download);
		
		try {
			
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
			
		} catch(Exception ex) {
			
		}
		
		

		initInterstitialAd();
		
		selectedIndex = 0;

		bindViews();

		// The thread pool keeps the list load off the serial queue that execute() uses from
		// Honeycomb on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new FontDownloadListTask(
					this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new FontDownloadListTask(this).execute();
		}

	}

	@Override
	public void onLoadStarted() {

	}

	@Override
	public void onItemsLoaded(ArrayList<GalleryItem> itemsList) {

		// The loading label is hidden even when the list comes back empty.
		loadingText.setVisibility(View.GONE);

		if (itemsList.size() >= 1) {
			items = itemsList;
			adapter = new FontListAdapter(getApplicationContext(), itemsList);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		} else {
			Toast.makeText(getApplicationContext(), "Sorry! No Data Found!",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onNetworkError(boolean isInternetError) {

		if (isInternetError) {
			Toast.makeText(getApplicationContext(),
					"Please Connect to Internet!", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onBackPressed() {

		// Set on every exit through here. FancyEditTextActivity reloads its font list on RESULT_OK
		// for its request code 4000.
		setResult(RESULT_OK);
		
		try {
			
			// If the ad is shown, finish still runs right after it. Any failure, such as a null
			// interstitial, is ignored.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
			
		} catch(Exception ex) {
			
		}
		
		
		finish();
	}

	@Override
	public void onClick(View v) {
		// Only the back button has a case; any other view passed in does nothing.
		switch (v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;

		}
	}

	int selectedIndex = 0;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		selectedIndex = position;

		GalleryItem item = items.get(position);

		if (item.external == true) {

			// The folder name is a literal here, unlike the GalleryPaths values used by the other
			// download screens.
			// Each download marks its own position, whatever is tapped while it runs.
			DownloadTask task = new DownloadTask(this, item.name,
					() -> { selectedIndex = position; onDownloadComplete(); },
					"Fonts",
					AppState.selectedText);

			// The pool lets several font downloads run at the same time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				task.execute();
			}

		} else {
			Toast.makeText(
					getApplicationContext(),
					"This Item Already Downloaded! This Font add at end of font list!",
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onDownloadComplete() {
		// Clearing the flag turns a second tap on this font into the already-downloaded toast.
		items.get(selectedIndex).external = false;
		if (adapter != null) {
			adapter.markDownloaded(selectedIndex);
		}
	}

}
