/*
 * Holds a menu row's title and icon; both start null and stay null until the adapter assigns the
 * views it looked up.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of item_menu in ItemAdapter's mode 0; the adapter looks its views up. */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView? = null
    var icon: ImageView? = null
}
