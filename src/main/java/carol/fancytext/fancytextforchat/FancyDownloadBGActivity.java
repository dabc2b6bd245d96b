/*
 * Lists downloadable background images in a grid and downloads the one tapped. onCreate starts a
 * BackgroundListTask with this activity as its ItemListListener. onItemsLoaded then fills the grid
 * through a GalleryGridAdapter, or shows a toast when nothing came back, and onNetworkError
 * reports a missing connection. Tapping an item still flagged external starts a DownloadTask from
 * GalleryPaths.backgrounds into AppState.backgroundDir. Its completion reaches onDownloadComplete,
 * which marks the cell and clears the flag.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import gallery.data.GalleryGridAdapter;
import gallery.data.GalleryItem;
import gallery.data.GalleryPaths;
import gallery.data.ItemListListener;

@SuppressLint("NewApi")
public class FancyDownloadBGActivity extends Activity implements ItemListListener, View.OnClickListener, 
									AdapterView.OnItemClickListener, DownloadListener {
	
	ImageView backImage;
	GridView gridView;
	ArrayList<GalleryItem> items;
	GalleryGridAdapter adapter;
	TextView titleText;
	
	private void initViews() {
		backImage = (ImageView) findViewById(R.id.fback);
		backImage.setOnClickListener(this);
		
		gridView = (GridView) findViewById(R.id.gridView1);
		
		titleText = (TextView) findViewById(R.id.textView2);
		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_download_bg);
		
		// Ad failures are swallowed; the grid works without the banner.
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			
			AdView mAdView = (AdView) findViewById(R.id.adView);
			
			mAdView.loadAd(adRequest);
		} catch (Exception ex) {
		}
		
		selectedIndex = 0;
		
		initViews();
		
		AppState.recentTexts.clear();
		// Starts as an empty list so items is never null before loading ends. It is replaced only
		// by a non-empty loaded list.
		items = new ArrayList<GalleryItem>();
		
		// From Honeycomb on, execute() runs tasks one at a time on a single background thread.
		// Naming the thread pool lets this load run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new BackgroundListTask(this).
					executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new BackgroundListTask(this).
						execute();
			}
	}

	@Override
	public void onLoadStarted() {
	}

	@Override
	public void onItemsLoaded(ArrayList<GalleryItem> itemsList) {
		
		// The title view is hidden once loading ends, whether or not any items came back.
		titleText.setVisibility(View.GONE);
		
		if (itemsList.size() >= 1) {
			items = itemsList;
			adapter = new GalleryGridAdapter(getApplicationContext(), itemsList,
					GalleryPaths.backgroundThumbs);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);
		} else {
			// With an empty list no adapter or click listener is set, so taps never reach
			// onItemClick and adapter stays null.
			Toast.makeText(getApplicationContext(), "Sorry! No Data Found!", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onNetworkError(boolean isInternetError) {
		if (isInternetError) {
			Toast.makeText(getApplicationContext(), "Please Connect to Internet!", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onBackPressed() {
		// RESULT_OK is set on every exit, including the back image in onClick, whether or not
		// anything was downloaded.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fback:
			onBackPressed();
			break;

		default:
			break;
		}
	}
	
	int selectedIndex = 0;

	/**
	 * The tapped position is kept for onDownloadComplete. Each download sets it back to its own
	 * position when it completes, so a tap made meanwhile does not take the mark.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		selectedIndex = position;
		
		GalleryItem item = items.get(position);

		if (item.external == true) {

			DownloadTask task = new DownloadTask(this, item.name,
					() -> { selectedIndex = position; onDownloadComplete(); },
					GalleryPaths.backgrounds,
					AppState.backgroundDir);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				task.execute();
			}

		} else {
			Toast.makeText(
					getApplicationContext(),
					"This Item Already Downloaded! This Item add beginning of Background List!",
					Toast.LENGTH_LONG).show();			
		}
		
	}

	@Override
	public void onDownloadComplete() {
		if (adapter != null) {
			adapter.markDownloaded(selectedIndex);
		}
		// Clearing external makes the next tap on this item show the already-downloaded toast
		// instead of downloading again.
		items.get(selectedIndex).external = false;
	}
}
