/*
 * Holds what the navigation rows read when they are bound. The four references are fixed at
 * construction. The appearance fields are mutable and start at Java defaults (null, 0, false)
 * until set, except itemMaxLines, which starts at 1.
 */
package navigation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;

import menu.MenuContainer;

/**
 * What a navigation menu list shows and how its rows look: the menu, the header view, the inflater and
 * click listener for the rows, and the rows' appearance (Material keeps its own presenter's settings to
 * itself).
 */
public final class NavigationPresenter {
    public final LayoutInflater layoutInflater;
    /**
     * The MenuContainer snapshot the rows come from; it is final, so a different menu needs a new
     * presenter.
     */
    public final MenuContainer menu;
    public final View headerLayout;
    public final View.OnClickListener onClickListener;

    public ColorStateList iconTintList;
    public int textAppearance;
    public ColorStateList textColor;
    public Drawable itemBackground;
    /**
     * Typed as RippleDrawable, unlike itemBackground, so only a ripple can be set as the
     * foreground.
     */
    public RippleDrawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public boolean hasCustomIconSize;
    public int itemIconSize;
    public int itemMaxLines = 1;
    public int subheaderTextAppearance;
    public ColorStateList subheaderTextColor;
    public int subheaderInsetStart;
    public int subheaderInsetEnd;
    public int dividerInsetStart;
    public int dividerInsetEnd;
    public int separatorPadding;

    public NavigationPresenter(LayoutInflater layoutInflater, MenuContainer menu, View headerLayout, View.OnClickListener onClickListener) {
        this.layoutInflater = layoutInflater;
        this.menu = menu;
        this.headerLayout = headerLayout;
        this.onClickListener = onClickListener;
    }
}
