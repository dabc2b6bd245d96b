/*
 * Drives the real start sequence under Robolectric. The splash starts a permission request for a
 * result, and the test grants the permissions and hands back a granted result. It then moves the
 * main looper past the splash delay and checks that the next activity started is the main screen.
 * Both screens are drawn to PNG files in target.
 */
package carol.fancytext.fancytextforchat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, with Robolectric as its Android host: the launcher opens the splash, the user
 * taps Allow, the splash's delay passes and the main screen opens. Writes target/splash.png and
 * target/main.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * AppTest reuses this array to grant the same permissions before its own runs.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through create, start and resume, so its views are laid out
        // before the screenshot.
        Activity splash = Robolectric.buildActivity(FancySplashActivity.class, launcher).setup().get();
        screenshot(splash, "splash.png");
        // The user taps Allow on the permission request.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Granting in the shadow application makes later permission checks pass. The result extras
        // copy the system's reply: the names, plus one granted code per name in the same order.
        shadowOf(splash.getApplication()).grantPermissions(PERMISSIONS);
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{
                        PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED}));
        // Advances the main looper's clock four seconds so the splash's delayed start of the next
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails with the actual intent named when the splash opened anything other than the main
        // screen.
        if (!next.getComponent().getClassName().equals(FancyMainActivity.class.getName())) {
            throw new AssertionError("The splash opened " + next);
        }
        Activity main = Robolectric.buildActivity(FancyMainActivity.class, next).setup().get();
        screenshot(main, "main.png");
        System.out.println("Main screen open: " + main.getClass().getSimpleName());
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, and createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream fails.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
