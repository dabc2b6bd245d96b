/*
 * Shows every entry of a folder on external storage, named after the app, in a grid through
 * Universal Image Loader. onCreate configures the global ImageLoader singleton and the display
 * options before it builds the layout, then starts LoadImagesTask on this activity. loadImagePaths
 * is public and fills the shared imagePaths field, which it also returns.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class FancySaveImagesShowActivity extends Activity {

	File[] imageFiles;
	GridView gridView;
	ArrayList<String> selectedPaths;
	DisplayImageOptions displayOptions;
	ArrayList<String> imagePaths = new ArrayList<String>();
	ImageButton backButton;

	/**
	 * Configures the process-wide loader. LIFO order loads the most recently requested images
	 * first. Only one decoded size per image is kept in memory, and disk cache file names come
	 * from an MD5 hash. Thread priority 3 is below Java's normal 5.
	 */
	public static void initImageLoader(Context context) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		ImageLoader.getInstance().init(config);

	}

	public ArrayList<String> loadImagePaths() {
		// The folder sits under the external storage root and is named by the app_name string. It
		// is created if it is missing, so on a first run it is empty.
		File file = new File(
				Environment.getExternalStorageDirectory(),
				getResources().getString(R.string.app_name));

		if (!file.exists()) {
			file.mkdirs();
		}

		if (file.isDirectory()) {
			// listFiles returns every entry, subfolders included, with no filter on file type.
			imageFiles = file.listFiles();
			for (int i = 0; i < imageFiles.length; i++) {

				// Paths are appended to imagePaths, which is not cleared here, so each call adds
				// the folder's entries again.
				imagePaths.add(imageFiles[i].getAbsolutePath());
			}
		}
		return imagePaths;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();		
	}
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initImageLoader(getApplicationContext());

		// Images are cached in memory and on disk and decoded as RGB_565, which takes 2 bytes per
		// pixel instead of 4 and drops alpha.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(0)
				.showImageForEmptyUri(-16711936).showImageOnFail(-16777216)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		setContentView(R.layout.fancyactivity_save__images__show);
		try{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}catch(Exception e){}
		backButton = (ImageButton) findViewById(R.id.btn_back_image);
		backButton.setOnClickListener(new SaveImagesBackClickListener(FancySaveImagesShowActivity.this));
		gridView = (GridView) findViewById(R.id.gridView1);

		// From Honeycomb on, the thread pool executor lets this task run alongside other
		// AsyncTasks instead of queuing on the serial default.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			new LoadImagesTask(FancySaveImagesShowActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			new LoadImagesTask(FancySaveImagesShowActivity.this).execute();

	}

}
