/*
 * Captures the layout's EditText once, at construction, and holds null if the layout had none
 * then; refreshState asks the layout to redraw the toggle icon's drawable state.
 */
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-toggle end icon of a text field (Material keeps its own end-icon handlers to itself): its
 * click hides or shows the field's text.
 */
public final class PasswordToggleHandler {
    public final TextInputLayout layout;
    public final EditText textField;

    public PasswordToggleHandler(TextInputLayout layout) {
        this.layout = layout;
        this.textField = layout.getEditText();
    }

    public final void refreshState() {
        layout.refreshEndIconDrawableState();
    }
}
