/*
 * Sets the shared FancyTextState mode to "fancy" and rebuilds the activity's list through
 * setFancyAdapter from the current input text. It then shows the fancy button as pressed and the
 * other two as released.
 */
package carol.fancytext.fancytextforchat;

import android.view.View;

class FancyStyleClickListener implements View.OnClickListener {

    final FancyTextActivity activity;

    FancyStyleClickListener(FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FancyTextState.mode = "fancy";
        activity.setFancyAdapter(activity.inputText.getText().toString());

        activity.fancyImage.setBackgroundResource(R.drawable.fancy_press);
        activity.decorImage.setBackgroundResource(R.drawable.decorative_unpress);
        activity.asciiImage.setBackgroundResource(R.drawable.ascii_art_unpress);
    }
}
