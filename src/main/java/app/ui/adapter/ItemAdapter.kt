/*
 * A RecyclerView adapter that runs in one of two modes, chosen by which constructor is called. In
 * mode 0 it shows menu rows, where each row has a title from dataSet and a tinted icon from a
 * parallel list in helper. In mode 1 it shows status text rows, each with a favourite heart and
 * four action buttons. Both modes read the same dataSet by position. Each click listener gets this
 * adapter and the row position, so its handler can reach context and dataSet.
 */
package app.ui.adapter

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ringtone.RingClickListener
import app.status.actions.MessageClickListener
import status.StatusViewHolder
import favourite.FavouriteManager as FavoriteStore

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to 0 by the three-argument constructor and 1 by the two-argument one; every override
     * branches on it.
     */
    val mode: Int
    val dataSet: ArrayList<Any?>
    val context: Context
    /**
     * Holds the list of icon resource ids in mode 0 and a FavoriteStore in mode 1;
     * onBindViewHolder casts it without checking.
     */
    val helper: Any

    /**
     * helper must hold at least dataSet.size Number entries, because position indexes both lists;
     * a shorter list throws IndexOutOfBoundsException on bind.
     */
    constructor(context: Context, dataSet: ArrayList<Any?>, helper: ArrayList<*>) : super() {
        mode = 0
        this.context = context
        this.dataSet = dataSet
        this.helper = helper
    }

    constructor(dataSet: ArrayList<Any?>, context: Context) : super() {
        mode = 1
        this.dataSet = dataSet
        this.context = context
        helper = FavoriteStore()
    }

    /**
     * Both branches return dataSet.size, so the row count never depends on mode.
     */
    override fun getItemCount(): Int =
        when (mode) {
            0 -> dataSet.size
            else -> dataSet.size
        }

    /**
     * viewType is ignored, so one adapter instance only ever inflates one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
                val holder = ItemViewHolder(item)
                // The views are looked up once here, which lets onBindViewHolder use them with !!.
                holder.title = item.findViewById(R.id.title) as TextView
                holder.icon = item.findViewById(R.id.icon) as ImageView
                return holder
            }

            else -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false)
                return StatusViewHolder(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val ih = holder as ItemViewHolder
                ih.title!!.text = dataSet.get(position) as CharSequence
                // For example, the row at position 2 gets its title from dataSet[2] and its icon
                // from helper[2].
                val icRes = ((helper as ArrayList<*>)[position] as Number).toInt()
                ih.icon!!.setImageResource(icRes)
                val img = ih.icon!!.drawable
                // The tint is applied after setImageResource, because it acts on the drawable that
                // call just installed.
                DrawableCompat.setTint(
                    img,
                    ContextCompat.getColor(context, R.color.icon_tint)
                )
                // Kind 0 makes ItemClickListener cast context to FavListActivity, so mode 0 needs
                // that activity as context.
                val clickListener = ItemClickListener(this, position, 0)
                ih.itemView.setOnClickListener(clickListener)
                return
            }

            else -> {
                val sh = holder as StatusViewHolder
                sh.titleView!!.text = dataSet.get(position) as CharSequence
                // In mode 1 every dataSet entry must be a String, or this cast throws.
                val item = dataSet.get(position) as String
                val store = helper as FavoriteStore
                // Favourites are read again on every bind, so a rebind shows changes made
                // elsewhere.
                val favourites = store.getFavorites(context)
                val heart = sh.statusIcon!!
                var tag = ""
                var exists = false
                // This is a linear scan by equality that stops at the first match.
                for (favourite in favourites) {
                    if (favourite == item) {
                        exists = true
                        break
                    }
                }
                // The icon's tag records whether the item is currently a favourite.
                if (exists) {
                    heart.setImageResource(R.drawable.ic_favorite_secondary)
                    tag = "red"
                } else {
                    heart.setImageResource(R.drawable.ic_favorite_grey)
                    tag = "grey"
                }
                // Each bind overwrites the tag, so a recycled holder never keeps a stale favourite
                // state.
                heart.tag = tag
                val sendListener = MessageClickListener(this, position, 0)
                sh.optionOne!!.setOnClickListener(sendListener)
                // The favourite button gets the holder itself as well as the adapter and position.
                val favouriteListener = RingClickListener(sh, this, position, 1)
                sh.optionTwo!!.setOnClickListener(favouriteListener)
                val copyListener = MessageClickListener(this, position, 1)
                sh.optionThree!!.setOnClickListener(copyListener)
                val shareListener = MessageClickListener(this, position, 2)
                sh.optionFour!!.setOnClickListener(shareListener)
                return
            }
        }
    }

    /** Redraws the rows after dataSet changed. */
    fun refresh() = notifyDataSetChanged()
}
