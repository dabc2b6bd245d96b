/*
 * Turns the seek bar position into the vignette feather as progress/100F. With a 0–100 bar that
 * gives 0.0–1.0, e.g. 50 gives 0.5. It runs for programmatic changes too, since fromUser is not
 * checked.
 */
package carol.fancytext.fancytextforchat;

import android.widget.SeekBar;

class VignetteFeatherListener implements SeekBar.OnSeekBarChangeListener {

    final FancyVignateActivity activity;

    VignetteFeatherListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.vignetteView.setVignetteFeather(progress / 100F);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
