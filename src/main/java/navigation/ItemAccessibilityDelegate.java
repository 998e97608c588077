/*
 * Computes the row's index for accessibility collection info by subtracting every earlier row
 * whose view type is 2 or 3. It reports the row as a single cell, marked as a heading when asked
 * and as selected when the host view is.
 */
package navigation;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells accessibility services where a navigation menu row stands among the menu's rows: separators (view
 * type 2) and the header (view type 3) are not counted.
 */
public final class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final boolean isHeading;

    public ItemAccessibilityDelegate(RecyclerView.Adapter adapter, int position, boolean isHeading) {
        this.adapter = adapter;
        this.position = position;
        this.isHeading = isHeading;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Example: header at 0, items at 1 and 2, separator at 3, item at 4. Position 4 skips rows
        // 0 and 3 and reports index 2, and the loop asks the adapter about every earlier row.
        int index = position;
        for (int i = 0; i < position; i++) {
            int type = adapter.getItemViewType(i);
            if (type == 2 || type == 3) {
                index--;
            }
        }
        // The arguments are row index, row span, column index, column span, heading and selected:
        // the row spans one row and sits at column index 1 with span 1.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(index, 1, 1, 1, isHeading, host.isSelected()));
    }
}
