package carol.fancytext.fancytextforchat;

/**
 * Implements the picker callback with an empty handler, so a chosen color changes nothing.
 */
class ColorChangeListener implements com.a.a.g {
    final FancyVignateActivity activity;

    ColorChangeListener(FancyVignateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int selectedColor) {
    }
}
