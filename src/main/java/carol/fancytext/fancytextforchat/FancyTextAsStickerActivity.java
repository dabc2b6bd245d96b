/*
 * Builds a text sticker from per-letter image assets. Each character of the entered text that
 * matches an entry of StickerData.supportedChars is drawn with the asset at the same index in the
 * selected font's folder, and the letters are laid side by side in one BitmapDrawable. StickerData
 * is a shared static holder: text, textChars and letterBitmaps are working state reset after each
 * compose, and stickerDrawable is the result left for the caller. FontListLoadTask starts in the
 * background from onCreate.
 */
package carol.fancytext.fancytextforchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FancyTextAsStickerActivity extends Activity implements
		View.OnClickListener {

	ImageButton backButton, nextButton;
	EditText stickerText;
	GridView fontGrid;
	StickerAdapter fontAdapter;
	ProgressDialog progressDialog;
	String[] fontList;
	String[] fontAssetNames;

	/**
	 * Returns null when the asset cannot be opened or does not decode as an image.
	 */
	public static Bitmap loadAssetBitmap(Context context, String photoName) {
		AssetManager mngr = context.getAssets();
		Bitmap bitmap = null;
		InputStream in = null;
		try {
			in = mngr.open(photoName);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
		}
		return bitmap;
	}
	
	private void startLoadingTask() {

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			new FontListLoadTask(FancyTextAsStickerActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			new FontListLoadTask(FancyTextAsStickerActivity.this).execute();
	}

	/**
	 * Returns the entry names under path in the assets folder.
	 */
	final String[] listAssets(String path) throws IOException {
		return getAssets().list(path);
	}

	/** Initializing all the Views */
	private void initViews() {

		backButton = (ImageButton) findViewById(R.id.btn_back);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		fontGrid = (GridView) findViewById(R.id.gvfont);
		stickerText = (EditText) findViewById(R.id.txttextasstk);
	}

	/** Composing a sticker Bitmap */
	public void composeStickerBitmap() {
		// Text with none of the supported letters gives no sticker.
		if (StickerData.letterBitmaps.isEmpty()) {
			StickerData.stickerDrawable = null;
			return;
		}
		// Height is taken from the first letter, and taller letters get clipped at the bottom.
		int stickerHeight = StickerData.letterBitmaps.get(0).getHeight();

		// The total width is the sum of the letter widths. Letters 40, 55 and 40 pixels wide give
		// a 135-pixel canvas.
		int totalWidth = 0;

		// getting total width of sticker Bitmap
		for (int i = 0; i < StickerData.letterBitmaps.size(); i++) {
			totalWidth = totalWidth + StickerData.letterBitmaps.get(i).getWidth();

		}

		// ARGB_8888 keeps the transparent areas around the letters.
		Bitmap newBitmap = Bitmap.createBitmap(totalWidth, stickerHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);

		// ix is the running left edge, so the three letters above are drawn at x 0, 40 and 95.
		int ix = 0;
		for (int i = 0; i < StickerData.letterBitmaps.size(); i++) {

			canvas.drawBitmap(StickerData.letterBitmaps.get(i), ix, 0, null);
			ix = ix + StickerData.letterBitmaps.get(i).getWidth();

		}

		StickerData.stickerDrawable = new BitmapDrawable(getResources(), newBitmap);
		// text goes back to the "fancytext" default and letterBitmaps gets a new list. Without the
		// new list the next render would append to this one.
		StickerData.text = "fancytext";
		StickerData.textChars = null;
		StickerData.letterBitmaps = new ArrayList<Bitmap>();

	}

	/** Render Text with particular font */
	 public void renderTextWithFont(String fontlocation)
	    {
	        try
	        {
	          // The names are listed from fontlocation, but the bitmaps below are loaded from
	          // StickerData.selectedFont. onClick passes selectedFont, so the two match there.
	          fontAssetNames=  listAssets("allfonts/"+fontlocation);

	        } catch (IOException e)
	        {
	            e.printStackTrace();
	        }
	        // The text is lowercased first, so "Hi!" becomes 'h', 'i', '!'. A character missing
	        // from supportedChars, such as '!' if it is absent, adds no bitmap.
	        StickerData.textChars = new char[StickerData.text.length()];
	        for (int i = 0; i < StickerData.text.length(); i++)
	        {
	            char ch = StickerData.text.toLowerCase().charAt(i);
	            StickerData.textChars[i] = ch;
	        }
	        for (int i = 0; i < StickerData.textChars.length; i++)
	        {
	            char ch = StickerData.textChars[i];
	            for (int j = 0; j < StickerData.supportedChars.length; j++)
	            {
	                if (ch == StickerData.supportedChars[j])
	                {
	                    // The j-th listed asset name pairs with supportedChars[j], so the order of
	                    // the listing must match the order of the character table.
	                    Bitmap bit = loadAssetBitmap(getApplicationContext(),"allfonts/"+StickerData.selectedFont+"/"+fontAssetNames[j]);
	                    StickerData.letterBitmaps.add(bit);
	                }
	            }

	        }
	        composeStickerBitmap();
	    }

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// No request code is handled here beyond the default.
		super.onActivityResult(requestCode, resultCode, data);
		
		

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;

		case R.id.btn_next:
			// Empty text only shows a toast. Otherwise the sticker is rendered on the UI thread
			// before the activity finishes, cancelled when no letter could be drawn.
			if(stickerText.getText().toString().length()>0){
			StickerData.text = stickerText.getText().toString();
			renderTextWithFont(StickerData.selectedFont);
			setResult(StickerData.stickerDrawable != null ? RESULT_OK : RESULT_CANCELED);
			finish();
			}else{
				Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Text!",
						Toast.LENGTH_LONG);
				toast.show();
			}
			break;

		default:
			break;
		}

	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fancyactivity_text_as_sticker);
		
		try{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}catch(Exception e){}

		initViews();

		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// Font loading starts in the background before the grid listener is attached.
		startLoadingTask();

		fontGrid.setOnItemClickListener(new FontItemClickListener(FancyTextAsStickerActivity.this));

	}

}
