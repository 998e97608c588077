/*
 * Captures the layout's EditText once, at construction, which may be null if the layout had none
 * then, and does not see a field added later; refreshState asks the layout to redraw the end icon.
 */
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a text field (Material keeps its own end-icon handlers to itself): its click
 * empties the field's EditText.
 */
public final class ClearTextHandler {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearTextHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public final void refreshState() {
        layout.refreshEndIconDrawableState();
    }
}
