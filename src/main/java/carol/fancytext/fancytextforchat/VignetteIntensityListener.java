/*
 * Turns the seek bar position into vignette intensity as progress*2-100, e.g. 0 gives -100, 50
 * gives 0 and 100 gives 100. It runs for programmatic changes too, since fromUser is not checked.
 */
package carol.fancytext.fancytextforchat;

import android.widget.SeekBar;

class VignetteIntensityListener implements SeekBar.OnSeekBarChangeListener {

    final FancyVignateActivity activity;

    VignetteIntensityListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.vignetteView.setVignetteIntensity(progress * 2 - 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
