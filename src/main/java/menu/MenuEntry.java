/*
 * Group id, title and submenu are captured once, when the entry is built, while visibility, check
 * state, icon and tint go straight to the underlying MenuItemImpl, so they read and change the
 * live menu. The casts mean only AppCompat's own items and submenus are accepted, and any other
 * MenuItem fails with ClassCastException.
 */
package menu;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * One item of a navigation menu as the navigation rows read it; item is the menu's own item, which the
 * row view shows.
 */
public final class MenuEntry {
    public final MenuItemImpl item;
    public final int groupId;
    public final CharSequence title;
    public final MenuContainer subMenu;

    public MenuEntry(MenuItem menuItem) {
        this.item = (MenuItemImpl) menuItem;
        this.groupId = menuItem.getGroupId();
        this.title = menuItem.getTitle();
        // Recursion: the submenu's entries are built here, so the whole menu tree is copied at
        // construction, and null means no submenu, which hasSubMenu tests.
        this.subMenu = menuItem.hasSubMenu() ? new MenuContainer((MenuBuilder) menuItem.getSubMenu()) : null;
    }

    public final boolean hasSubMenu() {
        return subMenu != null;
    }

    public final boolean isVisible() {
        return item.isVisible();
    }

    public final boolean isCheckable() {
        return item.isCheckable();
    }

    public final boolean isChecked() {
        return item.isChecked();
    }

    public final void setChecked(boolean checked) {
        item.setChecked(checked);
    }

    public final void setExclusiveCheckable(boolean exclusive) {
        item.setExclusiveCheckable(exclusive);
    }

    public final Drawable getIcon() {
        return item.getIcon();
    }

    public final void setIconTintList(ColorStateList tint) {
        item.setIconTintList(tint);
    }
}
