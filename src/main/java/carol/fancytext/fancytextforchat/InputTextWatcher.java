/*
 * Mirrors every edit of the input field into the activity's outputText preview, and only
 * onTextChanged does any work.
 */
package carol.fancytext.fancytextforchat;

import android.text.Editable;
import android.text.TextWatcher;

/** The preview follows the typing. */
class InputTextWatcher implements TextWatcher {

    final FancyEditTextActivity activity;

    InputTextWatcher(FancyEditTextActivity activity) {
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
        // s is the whole current text, not the changed span, so the preview is replaced outright.
        activity.outputText.setText(s.toString());
    }
}
