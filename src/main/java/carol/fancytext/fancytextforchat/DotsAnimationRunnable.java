package carol.fancytext.fancytextforchat;

/** Moves the bar's active dot along by dotStep, back to the first after the last, and repeats. */
class DotsAnimationRunnable implements Runnable {

    final FancyDotsProgressBar bar;

    DotsAnimationRunnable(FancyDotsProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.activeIndex += bar.dotStep;
        if (bar.activeIndex >= bar.dotsCount) {
            bar.activeIndex = 0;
        }
        bar.invalidate();
        bar.handler.postDelayed(this, 150);
    }
}
