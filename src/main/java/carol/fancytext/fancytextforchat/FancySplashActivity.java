/*
 * Shows a splash layout and, after a delay, runs SplashNavigator on the main thread through a
 * Handler. On Android M and later, launch waits for write storage, read storage and camera
 * permissions, requested together under code 201. onRequestPermissionsResult schedules the launch
 * only when all three are granted and otherwise finishes. Back cancels the pending runnable and
 * ends the process.
 */
package carol.fancytext.fancytextforchat;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

public class FancySplashActivity extends Activity {

	Handler handler;
	Runnable launchRunnable;
	/**
	 * Delay in milliseconds before launchRunnable runs.
	 */
	private static int splashDelayMillis = 4000; 

	public void scheduleLaunch() {
		handler.postDelayed(launchRunnable, splashDelayMillis);
	}

	/**
	 * Returns true, so the launch can be scheduled at once, below M or when all three permissions
	 * are held. Otherwise it requests all three in one dialog and returns false, leaving the
	 * scheduling to the result callback.
	 */
	boolean checkPermissions() {

		boolean flag = true;

		int sdcardWritePermission = ContextCompat.checkSelfPermission(FancySplashActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int readStoragePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
		int camera = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);

		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (sdcardWritePermission != PackageManager.PERMISSION_GRANTED || readStoragePermission != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED)) {
			ActivityCompat.requestPermissions(this, new String[]{
					Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
			}, 201);

			flag = false;
		}

		return flag;
	}

	@Override
	public void onBackPressed() {
		try{
			// Removing the callback stops the navigator from running after this screen has closed.
			handler.removeCallbacks(launchRunnable);
		}catch (Exception e) {
		}
		finish();
		// System.exit(0) ends the whole process, not just this activity.
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.fancyactivity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		handler = new Handler();
		launchRunnable = new SplashNavigator(FancySplashActivity.this);
        
        if(checkPermissions()){
        	scheduleLaunch();
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {

			case 201:

				// grantResults follows the order of the request array: index 0 is write storage, 1
				// is read storage, 2 is camera.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
					scheduleLaunch();

				} else {
					Toast.makeText(FancySplashActivity.this, "Premission not granted", Toast.LENGTH_SHORT).show();
					finish();
				}
				// Request codes other than 201 are ignored.
				return;
		}
	}

	@Override
	protected void onDestroy() {
		System.gc();
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
		
	}
	
	
	@Override
	protected void onStop() {
		// Clearing the flag on stop as well as on destroy drops keep-screen-on as soon as the
		// splash is hidden.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
	
	
	

}
