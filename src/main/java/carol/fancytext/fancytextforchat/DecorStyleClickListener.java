/*
 * Sets the shared FancyTextState mode to "decor" and rebuilds the activity's list through
 * setAsciiAdapter from the current input text. It then shows the decor button as pressed and the
 * other two as released.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class DecorStyleClickListener implements View.OnClickListener {

    final FancyTextActivity activity;

    DecorStyleClickListener(FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FancyTextState.mode = "decor";
        activity.setAsciiAdapter(activity.inputText.getText().toString());

        activity.fancyImage.setBackgroundResource(R.drawable.fancy_unpress);
        activity.decorImage.setBackgroundResource(R.drawable.decorative_press);
        activity.asciiImage.setBackgroundResource(R.drawable.ascii_art_unpress);
    }
}
