package carol.fancytext.fancytextforchat;

import android.widget.SeekBar;

class VignetteIntensityListener implements SeekBar.OnSeekBarChangeListener {

    final FancyVignateActivity activity;

    VignetteIntensityListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Progress maps linearly onto intensity: 0 gives -100, 50 gives 0, 100 gives 100.
        activity.vignetteView.setVignetteIntensity(i * 2 - 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
