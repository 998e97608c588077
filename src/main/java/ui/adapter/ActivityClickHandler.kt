/*
 * Runs one navigation or file action when invoked as a no-argument lambda, with kind choosing the
 * action and index and target supplying its data. Kind 0 deletes a downloaded file and refreshes
 * the list. Kind 1 routes a dashboard menu index to an activity. Kinds 2 and 3 open a detail or
 * play screen for a position, and any other kind opens the image viewer for a gallery item. For
 * every kind, invoke calls runAction and returns Unit. Because of this, target must have the type
 * its kind expects, or the cast in runAction throws.
 */
package ui.adapter

import callbacks.AdCallback
import kotlin.jvm.internal.Lambda

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.FragmentCallback

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download.DownloadListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite.FavListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling.JyotirlingDetailsActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling.ShivJyotirlingActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status.MessageActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.wallpaper.GalleryActivity

import ads.AppOpenAdManager

import gallery.ImageViewerFragment

import androidx.appcompat.app.AppCompatActivity

import java.util.ArrayList

class ActivityClickHandler(
    val kind: Int,
    val index: Int,
    val target: Any,
) : Lambda<Any?>(0), AdCallback {
    /**
     * Builds the kind 1 dashboard handler, where index is a menu position compared against the
     * activity's menu values.
     */
    constructor(
        index: Int,
        activity: DashBoardActivity,
    ): this (
        1,
        index,
        activity,
    )

    /**
     * Takes the arguments in target, index, kind order and hands them to the primary constructor
     * in its own order.
     */
    constructor(target: Any, index: Int, kind: Int): this (
        kind,
        index,
        target,
    ) {
    }

    /**
     * Each branch casts target to the type for its kind. For kind 1, index is a menu value. For
     * every other kind, it is a list position.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                // The adapter's extra is the Context given to its file-list constructor. If that
                // Context is not a DownloadListActivity, this cast throws, because it sits outside
                // the try.
                val context = (target as MultiViewAdapter).extra as DownloadListActivity
                // Any exception below is swallowed silently, and the steps after the failing one
                // are skipped.
                try {
                    // A null downloadedFiles skips the delete, the reload and the ad.
                    context.downloadedFiles?.let { it ->
                        it[index].delete()
                        context.loadDownloadedFiles()
                        // The interstitial is requested only after the delete and the reload both
                        // returned without throwing.
                        AppOpenAdManager.showInterstitialAd(
                            context,
                            FragmentCallback(3, context),
                        )
                    }
                } catch (e: Exception) {
                }
            }

            1 -> {
                val activity = target as DashBoardActivity

                // Index 0 is matched as a literal, while the other branches compare against
                // DashBoardActivity properties from top to bottom. If two of those properties hold
                // equal values, only the first branch ever runs.
                when (index) {
                    0 -> {

                        Intent(
                            activity,
                            RingListActivity::class.java
                        ).putExtra(
                            "fromactivity",
                            "main",
                        ).run {
                            activity.startActivity(
                                this,
                            )
                        }
                    }

                    activity.menuRingtones -> {

                        Intent(
                            activity,
                            MantraListActivity::class.java
                        ).putExtra(
                            "fromclass",
                            "dhun",
                        ).run {
                            activity.startActivity(
                                this,
                            )
                        }
                    }

                    activity.menuNotifications -> {

                        Intent(
                            activity,
                            GalleryActivity::class.java
                        ).putExtra(
                            "fromactivity",
                            "gallery",
                        ).run {
                            activity.startActivity(
                                this,
                            )
                        }
                    }

                    activity.menuAlarms -> {

                        activity.startActivity(
                            Intent(
                                activity,
                                ShivJyotirlingActivity::class.java
                            )
                        )
                    }

                    activity.menuContacts -> {
                        Intent(
                            activity,
                            MessageActivity::class.java
                        ).putExtra(
                            "fromclass",
                            "messageactivity",
                        ).run {
                            activity.startActivity(
                                this,
                            )
                        }
                    }

                    activity.menuFavourites -> {

                        Intent(
                            activity,
                            FavListActivity::class.java
                        ).run {
                            activity.startActivity(
                                this,
                            )
                        }
                    }

                    // This menu value starts no activity here and calls shareApp instead.
                    activity.menuOther -> {
                        activity.shareApp()
                    }

                    else -> kotlin.Unit
                }
            }

            2 -> {
                val activity = target as ShivJyotirlingActivity
                // The intent takes activity.activity as its Context but is started through the
                // ShivJyotirlingActivity itself, with the index under the key position.
                val intent = Intent(activity.activity, JyotirlingDetailsActivity::class.java)
                intent.putExtra("position", index)
                activity.startActivity(intent)
            }

            3 -> {
                val context = target as MantraListActivity
                val intent = Intent(context, MantraPlayActivity::class.java)
                // The index goes under the key pos, unlike the key position used by kind 2.
                intent.putExtra("pos", index)
                context.startActivity(intent)
            }

            else -> {
                val imageViewerFragment = ImageViewerFragment()
                val adapter = target as MultiViewAdapter

                val args = Bundle()
                args.putInt("position", index)
                // This expects the gallery form of MultiViewAdapter, with the path list in extra
                // and an AppCompatActivity in source. Any other form throws ClassCastException here or
                // below.
                args.putSerializable("data", adapter.extra as ArrayList<*>)
                // The flag is always true on this path, since only the gallery form of the adapter
                // reaches it.
                args.putBoolean("isFromGallery", true)

                imageViewerFragment.setArguments(args)

                val fragmentManager = (adapter.source as AppCompatActivity).supportFragmentManager

                // mark the fragment as shown and commit it under the "slideshow" tag
                imageViewerFragment.show(fragmentManager, "slideshow")
            }
        }
    }

    /**
     * All branches are identical, because runAction does the dispatch on kind and invoke always
     * yields Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            runAction()
            Unit
        }

        1 -> {
            runAction()
            Unit
        }

        2 -> {
            runAction()
            Unit
        }

        3 -> {
            runAction()
            Unit
        }

        else -> {
            runAction()
            Unit
        }
    }
}
