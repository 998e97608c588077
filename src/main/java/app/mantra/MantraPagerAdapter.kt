/*
 * Pager adapter for the mantra play screen that shows one preview image per song, cycling through
 * entries of CommonUtils.imageIds. The page count and bounds come from the activity's songs list.
 * Each page's view also serves as its key object.
 */
package app.mantra

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ads.CommonUtils

/**
 * Image Adapter
 */

class MantraPagerAdapter(
    private val activity: MantraPlayActivity,
    songs: ArrayList<SongData>
) : PagerAdapter() {
    override fun getCount(): Int {
        // Reads activity.songs on each call, so the count follows whatever list the activity holds
        // now.
        return activity.songs.count()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mLayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = mLayoutInflater.inflate(R.layout.pager_image, container, false)
        val imageView = itemView.findViewById<ImageView>(R.id.iv_preview_image)
        // For a position past the current list, the view is returned without being added to the
        // container.
        if (activity.songs.size > position) {
            Glide.with(activity)
                .load(CommonUtils.imageIds[position % 4])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
            container.addView(itemView)
        }
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
