/*
 * Rebuilds the activity's result list on every text change, choosing the adapter from
 * FancyTextState.mode. Only onTextChanged acts; the other two callbacks are empty.
 */
package carol.fancytext.fancytextforchat;

import android.text.Editable;
import android.text.TextWatcher;

class FancyTextWatcher implements TextWatcher {

    final FancyTextActivity activity;

    FancyTextWatcher(FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();
        // mode must be non-null here because equals is called on it: "fancy" goes to
        // setFancyAdapter, "decor" to setAsciiAdapter, and any other value to setDecorAdapter
        // together with fontList.
        if (FancyTextState.mode.equals("fancy"))
            activity.setFancyAdapter(input);
        else if (FancyTextState.mode.equals("decor"))
            activity.setAsciiAdapter(input);
        else
            activity.setDecorAdapter(input, activity.fontList);
    }
}
