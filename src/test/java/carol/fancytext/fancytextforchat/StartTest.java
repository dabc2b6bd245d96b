/*
 * Robolectric tests for start-up and the main screen. Its buttons open the text, editor and
 * gallery screens, a refused permission closes the splash, and the popup menu opens the privacy
 * policy, the store page and a share chooser. menu() clicks menuAnchor and takes the popup
 * Robolectric recorded last. tap() calls that popup's item listener directly with the menu item
 * for an id.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        FancyMainActivity main = main();
        open(main, R.id.btn_fancy_text, FancyTextActivity.class);
        open(main, R.id.btn_text_on_picture, FancyFontTextActivity.class);
        open(main, R.id.btn_saved, FancySaveImagesShowActivity.class);
    }

    @Test
    public void refusedPermissionClosesTheSplash() {
        FancySplashActivity splash = Robolectric.buildActivity(FancySplashActivity.class).setup().get();
        // Request code 201 answers AppStart.PERMISSIONS with three results of -1, which is
        // PERMISSION_DENIED. The splash must then toast and finish.
        splash.onRequestPermissionsResult(201, AppStart.PERMISSIONS, new int[]{-1, -1, -1});
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyMenuOpensPolicyStoreAndShare() {
        FancyMainActivity main = main();
        PopupMenu popup = menu(main);
        // The menu holds exactly three items: privacy, rate us and tell a friend.
        assertEquals(3, popup.getMenu().size());
        tap(popup, R.id.privacy);
        FancyPrivacyPolicyActivity policy = follow(main, FancyPrivacyPolicyActivity.class);
        assertEquals("http://policy.example/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        tap(popup, R.id.rateus);
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        tap(popup, R.id.tellfriend);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the tellafriend string followed directly by the package name.
        assertEquals(main.getString(R.string.tellafriend) + main.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyOfflineShowsTheBundledPage() {
        FancyMainActivity main = main();
        // Clearing the active network makes the device look offline, so the policy screen must
        // load the bundled asset page and show a toast.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(menu(main), R.id.privacy);
        FancyPrivacyPolicyActivity policy = follow(main, FancyPrivacyPolicyActivity.class);
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(policy.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }

    static PopupMenu menu(FancyMainActivity main) {
        main.menuAnchor.performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    static void tap(PopupMenu popup, int item) {
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }
}
