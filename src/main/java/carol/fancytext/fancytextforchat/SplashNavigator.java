/*
 * When run, opens FancyMainActivity and finishes the splash activity so that pressing back does
 * not return to it.
 */
package carol.fancytext.fancytextforchat;

import android.content.Intent;

class SplashNavigator implements Runnable {

    final FancySplashActivity activity;

    SplashNavigator(FancySplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent i = new Intent(activity, FancyMainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
