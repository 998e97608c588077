/*
 * Pairs a menu entry with needsEmptyIcon, which starts false and is the only field that can change
 * after construction.
 */
package navigation;

import menu.MenuEntry;

/**
 * A menu item row of a navigation menu list; needsEmptyIcon keeps icon space in a row without an icon.
 */
public final class TextItem implements NavigationItem {
    public final MenuEntry menuItem;
    public boolean needsEmptyIcon;

    public TextItem(MenuEntry menuItem) {
        this.menuItem = menuItem;
    }
}
