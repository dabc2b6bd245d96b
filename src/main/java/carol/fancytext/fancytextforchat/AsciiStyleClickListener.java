/*
 * Switches the shared FancyTextState mode to "ascii" and rebuilds the activity's list through
 * setDecorAdapter from the current input text and font list. It then shows the ascii button as
 * pressed and the other two as released.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class AsciiStyleClickListener implements View.OnClickListener {

    final FancyTextActivity activity;

    AsciiStyleClickListener(FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FancyTextState.mode = "ascii";
        activity.setDecorAdapter(activity.inputText.getText().toString(), activity.fontList);
        // Exactly one of the three style buttons ends up with its pressed drawable.
        activity.fancyImage.setBackgroundResource(R.drawable.fancy_unpress);
        activity.decorImage.setBackgroundResource(R.drawable.decorative_unpress);
        activity.asciiImage.setBackgroundResource(R.drawable.ascii_art_press);
    }
}
