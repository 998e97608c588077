/*
 * Wraps an AppCompat MenuBuilder by copying each of its items into a MenuEntry once, at
 * construction, and submenus become nested containers through MenuEntry's constructor. Items added
 * to the menu later are not seen, while visibility is read live through each entry.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

/**
 * A navigation menu (or submenu) as the navigation rows read it: its entries in order (the menu classes
 * of AppCompat are the library's own).
 */
public final class MenuContainer {
    public final ArrayList<MenuEntry> items = new ArrayList<>();

    public MenuContainer(MenuBuilder menu) {
        for (int i = 0; i < menu.size(); i++) {
            items.add(new MenuEntry(menu.getItem(i)));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public final MenuEntry getItem(int index) {
        return items.get(index);
    }

    /**
     * Builds a fresh list on every call from each entry's current visibility, so a caller may
     * change the result without touching items.
     */
    public final ArrayList<MenuEntry> getVisibleItems() {
        ArrayList<MenuEntry> visible = new ArrayList<>();
        for (MenuEntry entry : items) {
            if (entry.isVisible()) {
                visible.add(entry);
            }
        }
        return visible;
    }

    public final boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }
}
