/*
 * Copies the activity's current audio file to app or shared storage on a background thread, behind
 * a non-cancelable progress dialog, then hands the saved location on. onPreExecute shows the
 * dialog, doInBackground picks the target by type and streams the file through copyStream, and
 * onPostExecute closes the dialog. Only when the copy worked does it show an interstitial ad with
 * a follow-up, or call setAsRingtone with the MediaStore Uri, the file path and the ContentValues
 * filled during the copy. The fields written in the background are read on the main thread after
 * the copy, in the order AsyncTask runs these callbacks.
 */
package app.ringtone

import android.app.Dialog
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import ads.AppOpenAdManager
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

class RingtoneDownloadTask(
    private val activity: RingToneActivity,
    private val type: Int
) : AsyncTask<String, String, String?>() {

    /**
     * Gathers MediaStore columns while the copy runs; the same object is later passed to
     * setAsRingtone.
     */
    private val values = ContentValues()
    /**
     * Set only by the MediaStore insert on Q and later, in the non-5 branch.
     */
    private var outputUri: Uri? = null
    /**
     * Full path of the written file in the folder-based branches; it stays null on the MediaStore
     * path.
     */
    private var filePath: String? = null
    private var progressDialog: Dialog? = null
    private var progressText: TextView? = null

    /**
     * Where the copy went: the MediaStore row from Q on, else the file written under Downloads.
     */
    val savedUri: Uri?
        get() = outputUri ?: filePath?.let { Uri.fromFile(File(it)) }

    /**
     * Creates the folder, records the full path with an .mp3 suffix in filePath and in the DATA
     * column, and opens a stream that truncates any existing file. For folder /x/App and name
     * 1700, the path is /x/App/1700.mp3.
     */
    private fun openOutputFile(path: File, fileName: String): FileOutputStream {
        path.mkdirs()
        this.filePath = path.path + File.separator + fileName + ".mp3"
        values.put(MediaStore.MediaColumns.DATA, filePath)
        return FileOutputStream(File(filePath!!))
    }

    /**
     * Shows the first string followed by a percent sign, such as "42 %"; UI errors here are
     * ignored.
     */
    override fun onProgressUpdate(vararg values: String) {
        try {
            progressText?.text = values[0] + " %"
            progressText?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * Returns null, or the error when the copy failed. Errors are printed, and onPostExecute runs
     * the follow-up only when the copy worked.
     */
    override fun doInBackground(vararg params: String): String? {
        try {
            var os: OutputStream? = null
            // Each branch yields the file to copy and leaves os set for copyStream; returning null
            // early skips the copy and still counts as success in onPostExecute.
            val input = when (type) {
                // Saves into the app's own media folder; only copies when the target file is still empty
                5 -> {
                    val musicDir =
                        activity.externalMediaDirs.first().path + File.separator + "Download Music"
                    val file = File(musicDir)
                    file.mkdirs()
                    filePath =
                        file.path + File.separator + activity.mediaList[activity.currentIndex].name + ".mp3"
                    // Opened for appending, so a tone saved earlier is not truncated before the check.
                    os = FileOutputStream(File(filePath!!), true)

                    if (File(filePath!!).exists()) {
                        if (File(filePath!!).length() <= 0) {
                            activity.audioFile
                        } else {
                            // A non-empty file means the tone is already saved, so the stream is
                            // closed and the copy is skipped.
                            os.close()
                            return null
                        }
                    } else {
                        return null
                    }
                }
                else -> {
                    // The current time in milliseconds gives each save its own file name.
                    val fileName = "${System.currentTimeMillis()}"
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.mp3")
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                    values.put(MediaStore.MediaColumns.TITLE, activity.getString(R.string.app_name))
                    // The artist column is only filled from R on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        values.put(
                            MediaStore.Audio.AudioColumns.ARTIST, activity.getString(R.string.app_name)
                        )
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(
                            MediaStore.Audio.AudioColumns.DURATION,
                            activity.mediaList[activity.currentIndex].duration
                        )
                        // From Q on, the file goes through MediaStore into Music/<app name>/
                        // rather than to a raw path.
                        values.put(
                            MediaStore.Audio.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_MUSIC + "/" + activity.getString(R.string.app_name) + "/"
                        )
                        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)
                        outputUri =
                            activity.contentResolver.insert(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                values
                            )
                        // If the insert returns null, os stays null and copyStream does nothing,
                        // so no error is returned.
                        os = outputUri?.let {
                            activity.contentResolver.openOutputStream(it)
                        }
                    } else {
                        // Before Q, the file is written directly into the public Downloads/<app
                        // name> folder.
                        val downloadsPath =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                        val appFolder = "$downloadsPath/" + activity.getString(R.string.app_name)
                        os = openOutputFile(File(appFolder), fileName)
                    }
                    activity.audioFile
                }
            }
            copyStream(input, os)
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception text becomes the result, and onPostExecute stops on any non-null
            // value.
            return e.toString()
        }
        return null
    }

    override fun onPreExecute() {
        super.onPreExecute()
        try {
            // Only the first call builds and shows the dialog; if one already exists, the task
            // cancels itself instead.
            if (progressDialog == null) {
                progressDialog = Dialog(activity)
                progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog?.setContentView(R.layout.progress_dialog)
                // The percent text stays hidden until the first progress update shows it.
                progressText = progressDialog!!.findViewById(R.id.txt_percent)
                progressText!!.visibility = View.GONE
                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            } else {
                cancel(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostExecute(result: String?) {
        try {
            // If dismissing fails, the method returns and the follow-up is skipped too.
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // A failed copy sets nothing and reports no success.
        if (result != null) return
        try {
            // Types 4 and 5 go through an interstitial ad with a callback; every other type passes
            // the saved location straight to activity.setAsRingtone.
            when (type) {
                4 -> {
                    AppOpenAdManager.showInterstitialAd(activity, AfterDownloadCallback(this@RingtoneDownloadTask, activity))
                }
                5 -> {
                    AppOpenAdManager.showInterstitialAd(activity, RingToneMessageTask(activity))
                }
                else -> {
                    activity.setAsRingtone(type, outputUri, filePath, values)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Copies the file into the stream; both are closed afterwards
        fun copyStream(file: File?, os: OutputStream?) {
            // A null file or stream makes this a no-op. use still closes whichever one is
            // non-null; if the file can't be opened, the stream is closed here.
            val input = try {
                file?.let { FileInputStream(it) }
            } catch (e: Exception) {
                os?.close()
                throw e
            }

            input.use { inputStream ->
                os.use { output ->
                    if (inputStream != null && output != null) {
                        // Reads up to 8 KB at a time; read returns -1 at end of stream, and that
                        // ends the loop, so each chunk is written with its real length n.
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n =
                                inputStream?.read(buffer).let { if (it != null) it else { -1 } }
                            if (n < 0) break
                            output?.write(buffer, 0, n)
                        }
                    }
                }
            }
        }
    }
}
