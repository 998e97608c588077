/*
 * Looks up the field on every click, so it always acts on the layout's current EditText.
 */
package inputfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The drop-down end icon of a text field (Material keeps its own end-icon handlers to itself): its click
 * opens the field's suggestion list, or closes it when it is open.
 */
public final class EndIconHandler {
    public final TextInputLayout layout;

    public EndIconHandler(TextInputLayout layout) {
        this.layout = layout;
    }

    public final void handleClick() {
        // The cast throws ClassCastException if the field is a plain EditText rather than an
        // AutoCompleteTextView; a null field passes the cast and returns early.
        AutoCompleteTextView editText = (AutoCompleteTextView) layout.getEditText();
        if (editText == null) {
            return;
        }
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
