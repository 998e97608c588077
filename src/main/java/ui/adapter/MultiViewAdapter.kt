/*
 * Backs a RecyclerView with one of three row shapes fixed at construction: downloaded files with
 * two icons, menu entries built from Triples, and gallery images loaded by path.
 * onCreateViewHolder inflates the row layout for the kind and wraps it in a holder.
 * onBindViewHolder fills that holder and attaches a click listener that carries this adapter and
 * the position. getItemCount reads the size from whichever field holds the list. The viewType
 * argument is ignored, so every row in one adapter uses the same layout.
 */
package ui.adapter

import base.DialogButtonListener
import base.SourceViewModel
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.wallpaper.GalleryActivity
import app.ui.adapter.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import gallery.ImageViewHolder

import java.io.File
import java.util.ArrayList

import holders.ItemViewBinding as RowBinding

import viewbinding.MantraListBinding

import android.view.ViewGroup

/**
 * The kind fixes what source and extra hold. Kind 0 holds an Array of File and a Context. Kind 1
 * holds an ArrayList of Triple and a callback. Kind 2 holds a GalleryActivity and an
 * ArrayList of path strings. Every method switches on the kind, so they must stay in step.
 */
class MultiViewAdapter(
    val kind: Int,
    val source: Any,
    @JvmField
    val extra: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each secondary constructor fixes the kind so callers never pass the number. This one stores
     * the menu callback in extra.
     */
    constructor(source: ArrayList<*>, menu: (Int) -> Unit) : this(
        1,
        source,
        menu,
    )

    /**
     * The Context lands in extra, which ActivityClickHandler kind 0 later casts to
     * DownloadListActivity.
     */
    constructor(source: Array<File>, context: Context) : this(
        0,
        source,
        context,
    )

    /**
     * Here source is the activity and extra is the list, the reverse of the other kinds. This is
     * why getItemCount and onBindViewHolder read the list from extra for this kind.
     */
    constructor(source: GalleryActivity, extra: ArrayList<*>) : this(
        2,
        source,
        extra,
    )

    /**
     * For example, a kind 2 adapter holding three paths reports 3. Any kind other than 0 or 1 is
     * counted through extra.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> {
                (source as Array<File>).size
            }

            1 -> {
                (source as ArrayList<*>).size
            }

            else -> {
                (extra as ArrayList<*>).size
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                // The cast sits outside the try, so a holder of any other type throws here.
                val binding = (holder as FileViewHolder).binding
                // Errors such as a position past the array end are only printed. A recycled row
                // then keeps the text it was last bound with.
                try {
                    binding.nameView.text = (source as Array<File>)[position].name
                    binding.pathView.text = source[position].path
                    // Both icons get a FileActionListener for the same position, told apart only
                    // by the last argument, 0 or 1.
                    binding.primaryIcon.setOnClickListener(
                        FileActionListener(this, position, 0)
                    )
                    binding.secondaryIcon.setOnClickListener(
                        FileActionListener(this, position, 1)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val viewHolder = holder as SourceViewModel
                // The Triple's first is a drawable resource id and its second is a string resource
                // id, both read as Number. The whole Triple is handed to the click listener.
                val menuItem = (source as ArrayList<*>)[position] as Triple<*, *, *>
                val binding = viewHolder.source
                binding.titleView.run {
                    text = context.getString((menuItem.second as Number).toInt())
                }
                binding.iconView.run {
                    setImageResource((menuItem.first as Number).toInt())
                }
                viewHolder.itemView.setOnClickListener(
                    DialogButtonListener(this, 0, menuItem)
                )
            }

            else -> {
                val viewHolder = holder as ImageViewHolder
                // The cast needs source to be an AppCompatActivity, which a GalleryActivity given
                // to the kind 2 constructor must be. Glide then ties the load to that activity's
                // lifecycle.
                val activity = source as AppCompatActivity
                val requestManager = Glide.with(activity)
                val path = (extra as ArrayList<*>)[position] as String
                // DiskCacheStrategy.ALL keeps both the original data and the decoded result on
                // disk, so rebinding the same path can reuse them.
                requestManager.load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView)

                viewHolder.itemView.setOnClickListener(
                    ItemClickListener(this, position, 5)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)
                // id of the child view that is checked next; reported if it is missing
                var missingId = R.id.iv_delete
                // The nested checks stop at the first absent child. For example, if iv_share is
                // missing, missingId already equals iv_share when control reaches the throw.
                val deleteIcon: ImageView? = view.findViewById(R.id.iv_delete)
                if (deleteIcon != null) {
                    missingId = R.id.iv_share
                    val shareIcon: ImageView? = view.findViewById(R.id.iv_share)
                    if (shareIcon != null) {
                        missingId = R.id.tv_name
                        val nameView: TextView? = view.findViewById(R.id.tv_name)
                        if (nameView != null) {
                            missingId = R.id.tv_path
                            val pathView: TextView? = view.findViewById(R.id.tv_path)
                            if (pathView != null) {
                                // The layout root must be a LinearLayout, or this cast throws.
                                return FileViewHolder(
                                    MantraListBinding(
                                        view as LinearLayout,
                                        deleteIcon,
                                        shareIcon,
                                        nameView,
                                        pathView,
                                        3,
                                    ),
                                )
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null. getResourceName turns the
                // remembered id into its name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
                // id of the child view that is checked next; reported if it is missing
                var missingId = R.id.card_view
                // Same pattern as kind 0, checking card_view, icon and title in that order. For
                // example, a missing title is reported as title.
                val card: MaterialCardView? = view.findViewById(R.id.card_view)
                if (card != null) {
                    missingId = R.id.icon
                    val image: ImageView? = view.findViewById(R.id.icon)
                    if (image != null) {
                        missingId = R.id.title
                        val text: TextView? = view.findViewById(R.id.title)
                        if (text != null) {
                            return SourceViewModel(
                                RowBinding(
                                    view as LinearLayout,
                                    card,
                                    image,
                                    text,
                                    10,
                                ),
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                ImageViewHolder(view).apply {
                    // imageView is set after construction from this layout's image view, and
                    // onBindViewHolder loads the path into it.
                    imageView = view.findViewById(R.id.image)
                }
            }
        }
    }
}
