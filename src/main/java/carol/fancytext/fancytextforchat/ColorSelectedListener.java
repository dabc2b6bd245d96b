package carol.fancytext.fancytextforchat;

class ColorSelectedListener implements com.a.a.g {
    final FancyEditTextActivity w;

    ColorSelectedListener(FancyEditTextActivity ctx) {
        w = ctx;
    }

    /** The colour counts only once OK is tapped. */
    @Override
    public void a(int i) {
    }
}
