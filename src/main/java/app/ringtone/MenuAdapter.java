/*
 * RecyclerView adapter with two modes set by its constructor. Mode 0 lists labels beside icon
 * resource ids from two parallel lists, each in an item_set_as row with a click listener. Mode 1
 * flattens a NavigationPresenter's menu into header, subheader, separator and item rows, built by
 * rebuildMenu at construction. It styles each row from the presenter's settings. Every override
 * branches on mode, and the data and checkedItem fields hold different types in each mode.
 */
package app.ringtone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import androidx.core.view.ViewCompat;
import com.google.android.material.internal.NavigationMenuItemView;

import holders.IconRowBinding;

import java.util.ArrayList;

import app.ui.adapter.ItemClickListener;

import menu.MenuContainer;
import menu.MenuEntry;

import navigation.HeaderItem;
import navigation.InflatedViewHolder;
import navigation.ItemAccessibilityDelegate;
import navigation.NavViewHolder;
import navigation.NavigationItem;
import navigation.NavigationPresenter;
import navigation.NormalViewHolder;
import navigation.SeparatorItem;
import navigation.TextItem;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Either 0 or 1; it decides how data, items and checkedItem must be cast.
     */
    public final int mode;
    /**
     * Guards rebuildMenu against a nested call while a rebuild is running.
     */
    public boolean updating;
    /**
     * An ArrayList of drawable resource ids in mode 0, the NavigationPresenter in mode 1.
     */
    public final Object data;
    /**
     * Label strings in mode 0, NavigationItem objects in mode 1; adapter positions index directly
     * into this list.
     */
    public final ArrayList items;
    /**
     * The Context in mode 0; in mode 1, the checked MenuEntry, which is null until rebuildMenu
     * finds a checkable, checked entry.
     */
    public Object checkedItem;

    public MenuAdapter(Context context, ArrayList labels, ArrayList iconIds) {
        this.mode = 0;
        this.checkedItem = context;
        this.items = labels;
        this.data = iconIds;
        this.updating = false;
    }

    /**
     * Rebuilds items as a header followed by the visible entries, tracking groups so icon spacing
     * is consistent within each group. For example, take visible entries A and B in group 1, where
     * only B has an icon, and C in group 2. A is added at 1 without icon space; B finds the group
     * iconless, marks A and gets icon space itself. C opens a new group with a separator at 3 and
     * C at 4.
     */
    public final void rebuildMenu() {
        if (this.updating) {
            return;
        }
        this.updating = true;
        ArrayList arrayList = this.items;
        // Earlier items are discarded, so repeated calls do not duplicate rows.
        arrayList.clear();
        arrayList.add(new HeaderItem());
        // The size is read once, while getVisibleItems is queried again for each index.
        int size = ((NavigationPresenter) this.data).menu.getVisibleItems().size();
        boolean groupHasIcon = false;
        int lastGroupId = -1;
        int groupStart = 0;
        for (int index = 0; index < size; index++) {
            MenuEntry menuEntry = (MenuEntry) ((NavigationPresenter) this.data).menu.getVisibleItems().get(index);
            // setCheckedItem records this entry only if it is checkable and not already the
            // checked one.
            if (menuEntry.isChecked()) {
                setCheckedItem(menuEntry);
            }
            if (menuEntry.isCheckable()) {
                menuEntry.setExclusiveCheckable(false);
            }
            if (menuEntry.hasSubMenu()) {
                MenuContainer subMenu = menuEntry.subMenu;
                if (subMenu.hasVisibleItems()) {
                    // A submenu gets a separator before its title row unless it is the first
                    // visible entry; the separator has top padding only.
                    if (index != 0) {
                        arrayList.add(new SeparatorItem(((NavigationPresenter) this.data).separatorPadding, 0));
                    }
                    arrayList.add(new TextItem(menuEntry));
                    // Index of the first sub item, just past the title row, so the icon pass below
                    // leaves the title alone.
                    int subStart = arrayList.size();
                    int subSize = subMenu.items.size();
                    boolean subHasIcon = false;
                    for (int subIndex = 0; subIndex < subSize; subIndex++) {
                        MenuEntry subEntry = (MenuEntry) subMenu.getItem(subIndex);
                        // Invisible sub items get no row and do not count toward subHasIcon.
                        if (subEntry.isVisible()) {
                            if (!subHasIcon && subEntry.getIcon() != null) {
                                subHasIcon = true;
                            }
                            if (subEntry.isCheckable()) {
                                subEntry.setExclusiveCheckable(false);
                            }
                            if (subEntry.isChecked()) {
                                setCheckedItem(subEntry);
                            }
                            arrayList.add(new TextItem(subEntry));
                        }
                    }
                    // Once one sub item has an icon, every sub item reserves icon space.
                    if (subHasIcon) {
                        int end = arrayList.size();
                        for (int k = subStart; k < end; k++) {
                            ((TextItem) arrayList.get(k)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                // Entries with a submenu never update lastGroupId, so grouping only compares
                // neighbouring plain entries; starting at -1 makes the first plain entry open a
                // group unless its groupId is -1.
                int groupId = menuEntry.groupId;
                if (groupId != lastGroupId) {
                    groupStart = arrayList.size();
                    groupHasIcon = menuEntry.getIcon() != null;
                    if (index != 0) {
                        // Moves groupStart past the separator added next, so the backfill loop
                        // below only casts TextItems.
                        groupStart++;
                        int separatorPadding = ((NavigationPresenter) this.data).separatorPadding;
                        // Separators between groups get the same padding above and below.
                        arrayList.add(new SeparatorItem(separatorPadding, separatorPadding));
                    }
                } else if (!groupHasIcon && menuEntry.getIcon() != null) {
                    // The group's earlier items now need to reserve icon space.
                    int end = arrayList.size();
                    for (int k = groupStart; k < end; k++) {
                        ((TextItem) arrayList.get(k)).needsEmptyIcon = true;
                    }
                    groupHasIcon = true;
                }
                TextItem textItem = new TextItem(menuEntry);
                // A new item reserves icon space whenever any earlier item in its group has an
                // icon.
                textItem.needsEmptyIcon = groupHasIcon;
                arrayList.add(textItem);
                lastGroupId = groupId;
            }
        }
        // Cleared only on a normal return; the loop has no try/finally.
        this.updating = false;
    }

    /**
     * Makes menuEntry the single checked entry by unchecking the previous one; the cast assumes
     * mode 1, where checkedItem is a MenuEntry or null.
     */
    public final void setCheckedItem(MenuEntry menuEntry) {
        MenuEntry previous = (MenuEntry) this.checkedItem;
        if (previous == menuEntry || !menuEntry.isCheckable()) {
            return;
        }
        if (previous != null) {
            previous.setChecked(false);
        }
        this.checkedItem = menuEntry;
        menuEntry.setChecked(true);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 1:
                return position;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                NavigationItem navigationItem = (NavigationItem) this.items.get(position);
                if (navigationItem instanceof SeparatorItem) {
                    return 2;
                }
                if (navigationItem instanceof HeaderItem) {
                    return 3;
                }
                if (navigationItem instanceof TextItem) {
                    return ((TextItem) navigationItem).menuItem.hasSubMenu() ? 1 : 0;
                }
                throw new RuntimeException("Unknown item type.");
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                // Position p shows label p and the icon whose resource id is at p in data; an
                // exception such as an out-of-range index is caught and printed, leaving the row
                // unbound.
                IconItemViewHolder iconItemViewHolder = (IconItemViewHolder) viewHolder;
                IconRowBinding binding = iconItemViewHolder.binding;
                try {
                    binding.label.setText((CharSequence) this.items.get(position));
                    ImageView imageView = binding.image;
                    Object iconId = ((ArrayList) this.data).get(position);
                    imageView.setImageResource(((Number) iconId).intValue());
                    iconItemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                NavViewHolder navViewHolder = (NavViewHolder) viewHolder;
                // The type is found again from the item rather than from the holder.
                int viewType = getItemViewType(position);
                View view = navViewHolder.itemView;
                if (viewType == 0) {
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                    ((TextItem) this.items.get(position)).menuItem.setIconTintList(((NavigationPresenter) this.data).iconTintList);
                    navigationMenuItemView.setTextAppearance(((NavigationPresenter) this.data).textAppearance);
                    ColorStateList textColor = ((NavigationPresenter) this.data).textColor;
                    if (textColor != null) {
                        navigationMenuItemView.setTextColor(textColor);
                    }
                    Drawable drawable = null;
                    Drawable itemBackground = ((NavigationPresenter) this.data).itemBackground;
                    if (itemBackground != null) {
                        // Each row gets a new drawable from the shared constant state instead of
                        // the presenter's instance; a null background clears any earlier one.
                        drawable = itemBackground.getConstantState().newDrawable();
                    }
                    navigationMenuItemView.setBackground(drawable);
                    RippleDrawable itemForeground = ((NavigationPresenter) this.data).itemForeground;
                    if (itemForeground != null) {
                        // Unlike the background, the foreground is left unchanged when the
                        // presenter has none.
                        navigationMenuItemView.setForeground(itemForeground.getConstantState().newDrawable());
                    }
                    TextItem textItem = (TextItem) this.items.get(position);
                    navigationMenuItemView.setNeedsEmptyIcon(textItem.needsEmptyIcon);
                    NavigationPresenter presenter = (NavigationPresenter) this.data;
                    int horizontalPadding = presenter.itemHorizontalPadding;
                    int verticalPadding = presenter.itemVerticalPadding;
                    navigationMenuItemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    navigationMenuItemView.setIconPadding(((NavigationPresenter) this.data).itemIconPadding);
                    NavigationPresenter presenter2 = (NavigationPresenter) this.data;
                    // Without a custom size the view keeps its default icon size.
                    if (presenter2.hasCustomIconSize) {
                        navigationMenuItemView.setIconSize(presenter2.itemIconSize);
                    }
                    navigationMenuItemView.setMaxLines(((NavigationPresenter) this.data).itemMaxLines);
                    navigationMenuItemView.initialize(textItem.menuItem.item, 0);
                    ViewCompat.setAccessibilityDelegate(navigationMenuItemView, new ItemAccessibilityDelegate(this, position, false));
                    return;
                }
                if (viewType == 1) {
                    TextView textView = (TextView) view;
                    textView.setText(((TextItem) this.items.get(position)).menuItem.title);
                    textView.setTextAppearance(((NavigationPresenter) this.data).subheaderTextAppearance);
                    // Only the start and end insets come from the presenter; top and bottom
                    // padding stay as they are.
                    textView.setPadding(((NavigationPresenter) this.data).subheaderInsetStart, textView.getPaddingTop(), ((NavigationPresenter) this.data).subheaderInsetEnd, textView.getPaddingBottom());
                    ColorStateList subheaderTextColor = ((NavigationPresenter) this.data).subheaderTextColor;
                    if (subheaderTextColor != null) {
                        textView.setTextColor(subheaderTextColor);
                    }
                    ViewCompat.setAccessibilityDelegate(textView, new ItemAccessibilityDelegate(this, position, true));
                    return;
                }
                // A header row (type 3) needs no binding.
                if (viewType != 2) {
                    return;
                }
                SeparatorItem separatorItem = (SeparatorItem) this.items.get(position);
                NavigationPresenter presenter3 = (NavigationPresenter) this.data;
                // Top and bottom padding come from the separator item, while start and end insets
                // come from the presenter.
                view.setPadding(presenter3.dividerInsetStart, separatorItem.paddingTop, presenter3.dividerInsetEnd, separatorItem.paddingBottom);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int mode = this.mode;
        NavViewHolder navViewHolder = null;
        // In mode 1 a view type outside 0 to 3 creates no holder, and null is returned.
        if (mode != 0) {
            if (viewType == 0) {
                NavigationPresenter presenter = (NavigationPresenter) this.data;
                View itemView = presenter.layoutInflater.inflate(R.layout.design_navigation_item, recyclerView, false);
                navViewHolder = new NormalViewHolder(itemView);
                // All item rows share the presenter's click listener.
                itemView.setOnClickListener(presenter.onClickListener);
            } else if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType == 3) {
                        // The header row wraps the presenter's existing header layout instead of
                        // inflating a new one.
                        navViewHolder = new InflatedViewHolder(((NavigationPresenter) this.data).headerLayout);
                    }
                } else {
                    NavigationPresenter presenter2 = (NavigationPresenter) this.data;
                    navViewHolder = new InflatedViewHolder(1, presenter2.layoutInflater, recyclerView);
                }
            } else {
                NavigationPresenter presenter3 = (NavigationPresenter) this.data;
                navViewHolder = new InflatedViewHolder(2, presenter3.layoutInflater, recyclerView);
            }
            return navViewHolder;
        }
        // Mode 0 ignores viewType and always inflates item_set_as, then looks up both required
        // child views.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_set_as, recyclerView, false);
        // Tracks the lookup being made, so the exception names the first required view that is
        // missing.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        if (imageView != null) {
            missingId = R.id.tvMantra;
            TextView textView = (TextView) itemView.findViewById(R.id.tvMantra);
            if (textView != null) {
                return new IconItemViewHolder(new IconRowBinding((LinearLayout) itemView, imageView, textView, 14, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only mode 1 item rows hold a NavigationMenuItemView to recycle; other holders need no
        // cleanup.
        if (this.mode == 1) {
            NavViewHolder navViewHolder = (NavViewHolder) viewHolder;
            if (navViewHolder instanceof NormalViewHolder) {
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) navViewHolder.itemView;
                navigationMenuItemView.recycle();
            }
        }
    }

    /**
     * The context of a mode 0 adapter, which checkedItem holds.
     */
    public final Context getContext() {
        return (Context) this.checkedItem;
    }

    /**
     * Builds the rows at once, so the adapter is filled before it is attached; checkedItem starts
     * as null.
     */
    public MenuAdapter(NavigationPresenter navigationPresenter) {
        this.mode = 1;
        this.data = navigationPresenter;
        this.items = new ArrayList();
        rebuildMenu();
    }
}
