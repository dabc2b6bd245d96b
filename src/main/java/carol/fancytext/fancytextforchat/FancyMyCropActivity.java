/*
 * Lets the user rotate a picture and crop a square from it, then passes the cropped bitmap back
 * through the shared ImageData holder. onCreate takes the source from ImageData.imageUri, decoded
 * to fit the screen height, or from ImageData.cameraImage when the "camera" extra is
 * "cameraimage". The camera branch runs after the URI branch, so it replaces any bitmap decoded
 * from the URI. Next stores the crop and finishes with RESULT_OK, while back finishes without
 * setting a result.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class FancyMyCropActivity extends Activity implements
		View.OnClickListener {

	ImageButton backButton, nextButton,leftButton,rightButton;
	CropImageView cropView;
	Uri imageUri;
	Bitmap bitmap;
	int screenWidth,screenHeight;
	Boolean isFromMain=false;

	/** Initializing the Views */
	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.btnback);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		rightButton = (ImageButton) findViewById(R.id.btn_right);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		cropView = (CropImageView) findViewById(R.id.cropImageView);
		// With a fixed ratio of 10:10 the crop frame stays square; only the ratio between the two
		// numbers matters.
		cropView.setFixedAspectRatio(true);
		cropView.setAspectRatio(10,10);
	}
	
	/**
	 * Builds a new bitmap turned by angle degrees. createBitmap sizes the output to the rotated
	 * bounds, so a 300x200 source turned by 90 comes out 200x300.
	 */
	public Bitmap rotateBitmap(Bitmap source, float angle){
		Matrix matrix = new Matrix();
		matrix.preRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback:
			onBackPressed();
			break;
			
		case R.id.btn_left:
			// Each press rotates the bitmap currently shown, so turns add up: two left presses
			// give a turn of -180.
			Bitmap tempbm = cropView.getBitmap();
			cropView.setImageBitmap(rotateBitmap(tempbm, -90));
			break;
			
		case R.id.btn_right:
			Bitmap tempbmm = cropView.getBitmap();
			cropView.setImageBitmap(rotateBitmap(tempbmm, 90));
			break;
			
		case R.id.btn_next:
			// The crop goes through a static field, not the result Intent, so the caller must read
			// ImageData.croppedBitmap once it gets RESULT_OK.
			ImageData.croppedBitmap=cropView.getCroppedImage();
			setResult(RESULT_OK);
			onBackPressed();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.fancyactivity_my_crop);
		
		try{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}catch(Exception e){}

		initViews();

		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
	        screenWidth = displayMetrics.widthPixels;
	        screenHeight = displayMetrics.heightPixels;

		isFromMain=getIntent().getBooleanExtra("isFromMain", false);
		// The "camera" extra is also kept in ImageData.cameraMode for other screens to read.
		ImageData.cameraMode=getIntent().getStringExtra("camera");
		String camera=ImageData.cameraMode;
		if(ImageData.imageUri!=null){
			imageUri = ImageData.imageUri;

			try {
				bitmap = BitmapLoader.decodeUri(getApplicationContext(), imageUri, screenHeight);
				// The copy is a mutable ARGB_8888 bitmap, whatever config the decoder returned.
				bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			}catch (IOException e) {
				e.printStackTrace();
				// Nothing to crop: the screen closes with no result.
				Toast.makeText(getApplicationContext(), "Can't open this picture!", Toast.LENGTH_LONG).show();
				finish();
			}


		}

		if(camera.equals("cameraimage")) {
			// The camera image is decoded within the screen height and width, then adjustBitmap
			// gets both the original image and the scaled bitmap, and its result replaces the
			// scaled one.
			bitmap = BitmapLoader.decodeScaled(ImageData.cameraImage, screenHeight, screenWidth);
			Bitmap rb = BitmapLoader.adjustBitmap(ImageData.cameraImage, bitmap);
			bitmap=rb;
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			}

		cropView.setImageBitmap(bitmap);
		
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

	}


	@Override
	protected void onDestroy() {
		// Clears the keep-screen-on flag that onCreate added.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
	
	

}
