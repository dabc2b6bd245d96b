package carol.fancytext.fancytextforchat;

class ColorChangeListener implements com.a.a.g {
    final FancyVignateActivity w;

    ColorChangeListener(FancyVignateActivity fancyvignateactivity) {
        w = fancyvignateactivity;
    }

    /**
     * Empty callback, so colour changes trigger nothing here.
     */
    @Override
    public void a(int i) {
    }
}
