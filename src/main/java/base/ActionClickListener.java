/*
 * Routes a click to one of six actions chosen by the type code given at construction, casting the
 * shared target object to the class that branch expects. Codes 0 to 4 each expect a fixed target
 * class, and any other code is handled as a password visibility toggle. A target of the wrong
 * class for its code fails with ClassCastException only when clicked, so callers must pair each
 * code with its matching object.
 */
package base;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity;

import databinding.MantraListBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.fragment.app.DialogFragment;

import gallery.ImageViewerFragment;

import inputfield.ClearTextHandler;
import inputfield.EndIconHandler;
import inputfield.PasswordToggleHandler;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 to 4 have dedicated cases, and every other value falls
     * to the password toggle.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Opens the navigation drawer from the start edge, which is the left side in
                // left-to-right layouts.
                DashBoardActivity dashBoardActivity = (DashBoardActivity) target;
                Intrinsics.checkNotNullParameter(dashBoardActivity, "this$0");
                MantraListBinding binding = dashBoardActivity.binding;
                // A null binding throws UninitializedPropertyAccessException. The click then fails with an
                // exception instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                    return;
                }

            case 1:
                // Closing the image viewer is a plain dialog dismiss after the null check.
                DialogFragment viewer = (ImageViewerFragment) target;
                Intrinsics.checkNotNullParameter(viewer, "this$0");

                viewer.dismiss();
                return;

            case 2:
                MaterialDatePicker datePicker = (MaterialDatePicker) target;
                datePicker.getSelection();
                // After getSelection() returns, this branch always throws NullPointerException and never
                // returns normally.
                throw null;
            case 3:
                ClearTextHandler clearTextHandler = (ClearTextHandler) target;
                // With no attached EditText the click does nothing; otherwise the text is cleared
                // in place and refreshState runs afterwards, so whatever it updates sees the empty
                // text.
                EditText editText = clearTextHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshState();
                    return;
                }
                return;
            case 4:
                EndIconHandler endIconHandler = (EndIconHandler) target;

                endIconHandler.handleClick();

                return;
            default:
                // Switches between hidden and shown password text, keeping the cursor position
                PasswordToggleHandler handler = (PasswordToggleHandler) target;
                EditText textField = handler.textField;
                if (textField != null) {
                    // Saved before the transformation changes, because replacing the
                    // transformation method can move the cursor; -1 means no selection and is not
                    // restored below.
                    int selectionEnd = textField.getSelectionEnd();

                    // Null means plain text: if the field currently hides its text, method stays
                    // null and the text is revealed; otherwise the password transformation is
                    // applied and the text is hidden.
                    PasswordTransformationMethod method = null;
                    TextView textView = handler.textField;
                    if ((textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true) {
                        textView = handler.textField;
                    } else {
                        textView = handler.textField;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    textView.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        handler.textField.setSelection(selectionEnd);
                    }
                    // Runs last so it sees the new transformation state.
                    handler.refreshState();
                    return;
                }
                return;
        }
    }

}
