/*
 * Shows a full-screen screen that keeps the display awake and hosts a brush picker fragment, with
 * a banner ad. onCreate reads the brush id and type from the launching intent, passes both to
 * BrushSelectFragment.newInstance, and adds the fragment to the container view. The back button
 * gets a BrushBackClickListener holding this activity.
 */
package carol.fancytext.fancytextforchat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FancyBrushSelectActivity extends FragmentActivity {

    ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fancyactivity_brush_select);

        // Any failure while requesting the banner ad is swallowed, so the screen still opens
        // without it.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.loadAd(adRequest);
        } catch (Exception ex) {

        }

        backButton = (ImageButton) findViewById(R.id.btn_back);

        backButton.setOnClickListener(new BrushBackClickListener(this));

        // Missing extras fall back to 0 for both values.
        int brush = getIntent().getIntExtra("brushId", 0);

        int btype = getIntent().getIntExtra("brushType", 0);

        BrushSelectFragment f = BrushSelectFragment.newInstance(brush, btype);

        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        tr.add(R.id.container, f);
        tr.commit();
    }

}
