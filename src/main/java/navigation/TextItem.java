package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A menu item row of a navigation menu list; needsEmptyIcon keeps icon space in a row without an icon.
 */
public final class TextItem implements NavigationItem {
    public final MenuItemImpl menuItem;
    public boolean needsEmptyIcon;

    public TextItem(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
