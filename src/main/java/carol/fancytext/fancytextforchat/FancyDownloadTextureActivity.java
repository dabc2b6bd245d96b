/*
 * Lists downloadable textures in a grid, using the same layout as the background download screen,
 * and downloads the one tapped. A TextureListTask reports back through this activity's
 * ItemListListener methods. A non-empty list becomes a GalleryGridAdapter over
 * GalleryPaths.textures; an empty one gets only a toast. Tapping an item whose external flag is
 * set runs a DownloadTask into AppState.textureDir, and its completion lambda ends in
 * onDownloadComplete, which marks the cell and clears the flag. Every exit sets RESULT_OK.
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
public class FancyDownloadTextureActivity extends Activity implements
		ItemListListener, View.OnClickListener, AdapterView.OnItemClickListener, DownloadListener {
	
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
		// Reuses the background download layout, so the view ids looked up in initViews must exist
		// in that layout.
		setContentView(R.layout.fancyactivity_download_bg);
		
		// A failed banner request is ignored so the grid still loads.
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			
			AdView mAdView = (AdView) findViewById(R.id.adView);
			
			mAdView.loadAd(adRequest);
		} catch (Exception ex) {
		}
		
		selectedIndex = 0;
		
		initViews();
		
		AppState.recentTexts.clear();
		items = new ArrayList<GalleryItem>();
		
		// The thread pool keeps this load off the single serial thread that execute() uses from
		// Honeycomb on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new TextureListTask(this).
					executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new TextureListTask(this).
						execute();
			}
	}

	@Override
	public void onLoadStarted() {
	}

	@Override
	public void onItemsLoaded(ArrayList<GalleryItem> itemsList) {
		
		titleText.setVisibility(View.GONE);
		
		// An empty result leaves items as the empty list from onCreate and the grid without a
		// click listener.
		if (itemsList.size() >= 1) {
			items = itemsList;
			adapter = new GalleryGridAdapter(getApplicationContext(), itemsList,
					GalleryPaths.textures);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);
		} else {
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

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		// Remembered for onDownloadComplete. Each download sets it back to its own position when
		// it finishes, so a tap made meanwhile does not take the mark.
		selectedIndex = position;
		
		GalleryItem item = items.get(position);

		// Only items still flagged external are downloaded; onDownloadComplete clears the flag
		// once a download finishes.
		if (item.external == true) {

			DownloadTask task = new DownloadTask(this, item.name,
					() -> { selectedIndex = position; onDownloadComplete(); },
					GalleryPaths.textures,
					AppState.textureDir);

			// The pool lets several downloads run at once when items are tapped in quick
			// succession.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				task.execute();
			}

		} else {
			Toast.makeText(
					getApplicationContext(),
					"This Item Already Downloaded! This Item add beginning of Texture List",
					Toast.LENGTH_LONG).show();			
		}
		
	}

	@Override
	public void onDownloadComplete() {
		if (adapter != null) {
			adapter.markDownloaded(selectedIndex);
		}
		// items is the same list object that was handed to the adapter, so the cleared flag is
		// seen through both.
		items.get(selectedIndex).external = false;
	}

}
