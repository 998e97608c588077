/*
 * Robolectric tests for MenuAdapter. buildMenu builds a menu with two groups, a submenu and a
 * hidden item, wraps it in MenuContainer and gives it to a NavigationPresenter with separator
 * padding 5. The adapter flattens that menu into rows. The tests check the row types, the
 * empty-icon flags and the separator paddings. They also check that only one entry stays checked,
 * including a checked subitem, and how a bound row reports its place among the entries.
 */
package app.ringtone

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import com.google.android.material.internal.NavigationMenuItemView
import menu.MenuContainer
import navigation.NavigationPresenter
import navigation.SeparatorItem
import navigation.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuAdapterTest {

    /**
     * The adapter inflates material menu rows, so the context carries the app theme rather than
     * the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val menu = MenuBuilder(context)
    private lateinit var container: MenuContainer
    private lateinit var presenter: NavigationPresenter

    /**
     * Items: A and B in group 1, with an icon on B; C and a hidden G in group 2; submenu D in
     * group 3, holding E with an icon and F.
     */
    private fun buildMenu() {
        menu.add(1, 1, 0, "A").isCheckable = true
        menu.add(1, 2, 0, "B").setIcon(ColorDrawable()).isCheckable = true
        menu.add(2, 3, 0, "C").isChecked = false
        val sub = menu.addSubMenu(3, 4, 0, "D")
        sub.add(0, 5, 0, "E").icon = ColorDrawable()
        sub.add(0, 6, 0, "F")
        menu.add(2, 7, 0, "G").isVisible = false
        container = MenuContainer(menu)
        presenter = NavigationPresenter(LayoutInflater.from(context), container, LinearLayout(context), null).apply { separatorPadding = 5 }
    }

    @Test
    fun theMenuIsFlattenedIntoRowsWithSeparatorsAndIconSpace() {
        buildMenu()
        val adapter = MenuAdapter(presenter)
        // Nine rows. Separators (type 2) fall where the group changes, before C and before D.
        // Hidden G gets no row.
        assertEquals(listOf(3, 0, 0, 2, 0, 2, 1, 0, 0), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val rows = adapter.items
        assertEquals(listOf("A", "B", "C", "D", "E", "F"), rows.filterIsInstance<TextItem>().map { it.menuItem.title.toString() })
        // Entries in a run that has an icon get empty icon space: B makes A and B true, and E
        // makes E and F true. C and D have none.
        assertEquals(listOf(true, true, false, false, true, true), rows.filterIsInstance<TextItem>().map { it.needsEmptyIcon })
        // The first separator is padded 5 on both sides. The one before the submenu header D gets
        // 5 on top and 0 below.
        assertEquals(listOf(5 to 5, 5 to 0), rows.filterIsInstance<SeparatorItem>().map { it.paddingTop to it.paddingBottom })
    }

    @Test
    fun onlyOneCheckableEntryStaysChecked() {
        buildMenu()
        // B starts checked. Setting A as the checked item then clears B.
        menu.findItem(2).isChecked = true
        val adapter = MenuAdapter(presenter)
        val a = container.getItem(0)
        val b = container.getItem(1)
        assertTrue(b.isChecked)
        adapter.setCheckedItem(a)
        assertTrue(a.isChecked)
        assertFalse(b.isChecked)
        // C was never made checkable, so passing it leaves A checked.
        adapter.setCheckedItem(container.getItem(2))
        assertTrue(a.isChecked)
    }

    @Test
    fun aCheckedSubItemIsTheCheckedEntry() {
        buildMenu()
        menu.findItem(5).isCheckable = true
        menu.findItem(5).isChecked = true
        val adapter = MenuAdapter(presenter)
        // The checked entry is the checked subitem E, even though it sits in a submenu.
        assertEquals(menu.findItem(5), (adapter.checkedItem as menu.MenuEntry).item)
        adapter.setCheckedItem(container.getItem(0))
        assertFalse(menu.findItem(5).isChecked)
    }

    @Test
    fun aMenuRowShowsItsEntryAndItsPlaceAmongTheEntries() {
        buildMenu()
        val adapter = MenuAdapter(presenter)
        val parent = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Position 4 is C, after a leading row, A, B and a separator.
        adapter.onBindViewHolder(holder, 4)
        val row = holder.itemView as NavigationMenuItemView
        assertEquals("C", row.itemData.title)
        val info = AccessibilityNodeInfoCompat.obtain()
        ViewCompat.getAccessibilityDelegate(row)!!.onInitializeAccessibilityNodeInfo(row, info)
        // rowIndex counts only entries, so C is 2 after A at 0 and B at 1.
        assertEquals(2, info.collectionItemInfo.rowIndex)
        adapter.onViewRecycled(holder)
        val separator = adapter.onCreateViewHolder(FrameLayout(context), 2)
        // Position 5 is the second separator, so it gets 5 on top and 0 below.
        adapter.onBindViewHolder(separator, 5)
        assertEquals(5 to 0, separator.itemView.paddingTop to separator.itemView.paddingBottom)
    }
}
