/*
 * Inflates the loading dialog's layout and exposes its root view.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

/** Binds res/layout/dialog_loading.xml. */
public final class DialogLoadingBinding {
    public final FrameLayout root;

    private DialogLoadingBinding(FrameLayout root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attach set to false leaves the root detached for the dialog
        // to take. The cast requires the layout's root to be a FrameLayout.
        return new DialogLoadingBinding((FrameLayout) inflater.inflate(R.layout.dialog_loading, null, false));
    }
}
