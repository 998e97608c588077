/*
 * Wraps the toolbar of an included layout so that a parent binding can expose it as one field.
 */
package compat;

import androidx.appcompat.widget.Toolbar;

/** Binds res/layout/layout_toolbar.xml, the toolbar a screen includes. */
public final class ToolbarLayout {
    public final Toolbar toolbar;

    public ToolbarLayout(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
