package carol.fancytext.fancytextforchat;

class ColorSelectedListener implements com.a.a.g {
    final FancyEditTextActivity activity;

    ColorSelectedListener(FancyEditTextActivity activity) {
        this.activity = activity;
    }

    /** The colour counts only once OK is tapped. */
    @Override
    public void a(int selectedColor) {
    }
}
