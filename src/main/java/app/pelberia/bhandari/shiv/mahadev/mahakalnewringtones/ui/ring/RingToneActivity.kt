/*
 * Plays a list of audio tracks received through the launching intent, one at a time, and lets the
 * user apply the current track as a system sound. onCreate reads the list, finds the starting
 * index, builds the player and calls loadCurrentTrack. That method either prepares a cached file
 * through preparePlayer or fetches it through downloadAudio. The activity itself listens to the
 * player, the seek bar and the buttons, and these handlers share currentIndex, audioFile,
 * isLoading and mediaPlayer. Applying a sound runs checkWriteSettings, then showRingtonePicker,
 * then showConfirmDialog, and pendingWriteSettings carries the request across the trip to the
 * system settings screen and back to onResume.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring

import ads.AppOpenAdManager
import ads.CommonUtils
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import api.ConsentResultCallback
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote.ApiClient
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import base.BaseActivity
import base.DialogButtonListener
import base.DismissListener
import com.bumptech.glide.Glide
import databinding.RingToneBinding as RingtoneBinding
import ringtone.data.FavouriteChecker
import ringtone.data.FavouriteToggler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mantra.DownloadCallback
import app.mantra.PlayerPreparedListener
import app.ringtone.ActivityCallLambda as ConfirmDialogCallback
import app.ringtone.MenuAdapter
import app.ringtone.RingToneClickListener
import app.ringtone.RingToneMessageTask
import app.ringtone.RingtoneDownloadTask
import app.ringtone.SeekBarUpdater
import java.io.File

/**
 * Registers itself as the player's completion and buffering listener, as the click listener for
 * the buttons wired in setListeners, and as the seek bar listener, so all of those callbacks land
 * in this class.
 */
class RingToneActivity : BaseActivity(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    @JvmField
    var audioFile: File? = null
    @JvmField
    var currentIndex: Int = DEFAULT_VALUE
    @JvmField
    val permissionRequestCode = 5
    @JvmField
    var isLoading: Boolean = false

    /**
     * Set when checkWriteSettings sends the user to the system write-settings screen. onResume
     * then opens the picker once the permission is granted, and showRingtonePicker clears the flag
     * so each request opens the picker once.
     */
    private var pendingWriteSettings = false

    @JvmField
    var mediaPlayer: MediaPlayer = MediaPlayer()
    @JvmField
    var mediaList: ArrayList<MediaData> = ArrayList()

    lateinit var binding: RingtoneBinding

    var dialog: Dialog? = null

    @JvmField
    var progressRunnable: SeekBarUpdater? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    var audioManager: AudioManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RingtoneBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        try {
            val intent = intent
            // Id of the track to open first. The loop below takes the index of the last list entry
            // with this id, and if no entry matches, currentIndex stays at 0.
            val ringId = intent.getIntExtra("ringid", DEFAULT_VALUE)
            mediaList = intent.getParcelableArrayListExtra<MediaData>("list") as ArrayList<MediaData>
            for (i in mediaList.indices) {
                if (ringId == mediaList.get(i).id) {
                    currentIndex = i
                }
            }
            // Installs a VM policy built with no checks enabled, replacing whatever policy was set
            // before.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            // Both buttons use the same listener class, and only the second argument tells the two
            // apart.
            binding.backButton.setOnClickListener(RingToneClickListener(this, 0))
            binding.shareButton.setOnClickListener(RingToneClickListener(this, 1))


            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

            intent.getBooleanExtra("isFav", false)
            // The player is replaced before setListeners and setAudioAttributes, so both apply to
            // the instance that plays. The one made with the screen is released first.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()

            handler = Handler()
            setListeners()

            // Marks the stream as media music, so playback follows the media volume stream.
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()

            mediaPlayer.setAudioAttributes(audioAttributes)

            // Shown before loadCurrentTrack starts work; preparePlayer and downloadAudio each show
            // it again for the track they handle.
            CommonUtils.showLoadingDialog(this)
            loadCurrentTrack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar Up arrow through the same path as the back key, so the ad check in
        // onBackPressed also runs.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The finish is requested first, and the ad manager then receives a RingToneMessageTask
        // with code 1.
        AppOpenAdManager.showInterstitialIfDue(
            this, RingToneMessageTask(
                this,
                1
            )
        )
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        // percent is the share of the stream buffered, from 0 to 100, and is written straight into
        // the secondary progress.
        binding.seekBar.secondaryProgress = percent
    }

    override fun onCompletion(mp: MediaPlayer) {
        try {
            // Reuses onResume, so a finished track starts again from the beginning and its
            // favourite state is reloaded. This also reruns the pending write-settings check.
            onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is released first and the pending seek bar update is removed second.
            // Errors from either step are ignored because the screen is going away.
            mediaPlayer.release()
            if (handler != null && progressRunnable != null) {
                handler!!.removeCallbacks(progressRunnable!!)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only a playing track is paused, so the icon switches to play only when playback
            // actually stopped here.
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                binding.playPauseButton.setImageResource(R.drawable.ic_play)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (mediaPlayer != null && fromUser) {
            // Seek bar progress is in seconds and the player uses milliseconds, so 30 becomes
            // 30000. Only user drags (fromUser == true) seek, so programmatic progress updates never
            // cause a seek.
            mediaPlayer.seekTo(progress * 1000)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Only the first permission's result is checked. On grant the flow moves on to the
            // write-settings step; otherwise a long toast is shown and nothing else happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkWriteSettings()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.pelberia_neutral_key),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resumes playback whenever the screen returns or a track completes, and sets the
            // matching pause icon.
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
                binding.playPauseButton.setImageResource(R.drawable.ic_pause)
            }
            // Both conditions are needed: the flag shows that checkWriteSettings sent the user
            // away, and canWrite shows that the user granted the permission before returning.
            if (pendingWriteSettings && Settings.System.canWrite(this)) {
                showRingtonePicker()
            }
            loadTrackDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    /**
     * Download the audio file of the current track
     */
    fun downloadAudio() {
        try {
            CommonUtils.showLoadingDialog(this)
            isLoading = true
            (ApiClient.getInstance().createService() as ConsentResultCallback?)
                ?.downloadFile(mediaList.get(currentIndex).mediapath)
                ?.enqueue(
                    DownloadCallback(
                        this,
                        1
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
            // The loading state is undone only when the request could not be started; a started
            // request leaves both the flag and the dialog as they are here.
            isLoading = false
            CommonUtils.dismissLoadingDialog(this)
        }
    }

    /**
     * Update the elapsed and total time labels
     */
    fun updateTimeLabels() {
        try {
            val totalDuration = mediaPlayer.getDuration()
            // totalDuration - (duration - position) reduces to the current position. For example,
            // 200000 total and 65000 position gives 200000 - 135000 = 65000, which is shown as
            // 1:05.
            val currentPosition =
                totalDuration - (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition())
            binding.currentTimeText.setText("" + formatDuration(currentPosition.toLong()))
            binding.totalTimeText.setText("" + formatDuration(totalDuration.toLong()))
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (es: Exception) {
                es.printStackTrace()
            }
        }
    }

    /**
     * Show the current track and prepare the player with its local file
     */
    fun preparePlayer() {
        CommonUtils.showLoadingDialog(this)
        try {
            // Cover art is loaded only for a non-empty path; otherwise the previous track's image
            // stays in place.
            val imagePath = mediaList.get(currentIndex).imagepath
            if (imagePath != null && imagePath.length != 0) {
                Glide.with(this)
                    .load(mediaList.get(currentIndex).imagepath)
                    .into(binding.coverImage)
            }
            binding.playPauseButton.setImageResource(R.drawable.ic_pause)
            binding.titleText.setText("" + mediaList.get(currentIndex).name)
            binding.seekBar.setProgress(0)
            // reset returns the player to the idle state, the only state that accepts
            // setDataSource, so a new track can replace the previous one.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(if ((audioFile == null)) null else audioFile!!.path)
            // prepare blocks this thread until the local file is ready, so the duration is known
            // when it returns. If it fails, the prepared listener below is never set.
            mediaPlayer.prepare()
            mediaPlayer.setOnPreparedListener(PlayerPreparedListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Manage click events for action buttons
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        // Next advances only when a later track exists and no download is running, and after the
        // move the ad manager gets code 3. The favourite refresh below runs either way, using
        // whatever index results.
        if (id == R.id.btn_next) {
            try {
                if (currentIndex < mediaList.size - 1 && !isLoading) {
                    currentIndex++
                    AppOpenAdManager.showInterstitialIfDue(
                        this, RingToneMessageTask(
                            this,
                            3
                        )
                    )
                }
                loadTrackDetails()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.btn_play_pause) {
            try {
                // Toggles on the player's actual state rather than on the icon, so the icon always
                // ends up matching playback.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause()
                    binding.playPauseButton.setImageResource(R.drawable.ic_play)
                } else {
                    mediaPlayer.start()
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
                loadTrackDetails()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } else if (id == R.id.btn_previous) {
            try {
                // Mirror of next: it moves back only when not at index 0 and not loading, then
                // hands code 2 to the ad manager.
                if (currentIndex > 0 && !isLoading) {
                    currentIndex--
                    AppOpenAdManager.showInterstitialIfDue(
                        this, RingToneMessageTask(
                            this,
                            2
                        )
                    )
                }
                loadTrackDetails()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.iv_set_ringtone) {
            try {
                // A missing file has length 0, so this single check covers both a file not yet
                // created and one not yet written.
                if (audioFile != null && audioFile!!.length() > 0L) {
                    val setAsDialog = Dialog(this)
                    val window = setAsDialog.getWindow()
                    if (window != null) {
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    setAsDialog.setContentView(R.layout.dialog_ringtone)
                    // Not cancelable, so back presses and outside taps do nothing; only the yes
                    // and no listeners can close it.
                    setAsDialog.setCancelable(false)

                    setAsDialog.findViewById<View>(R.id.btn_yes).setOnClickListener(
                        DialogButtonListener(
                            setAsDialog,
                            2,
                            this
                        )
                    )
                    setAsDialog.findViewById<View>(R.id.btn_no).setOnClickListener(
                        DismissListener(
                            setAsDialog,
                            1
                        )
                    )
                    setAsDialog.show()
                } else {
                    Toast.makeText(
                        this,
                        "The file is still in the downloading progress, please try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
            }
        } else if (id == R.id.iv_favourite) {
            try {
                // The toggle runs on the IO dispatcher inside the activity's lifecycle scope. It
                // reads currentIndex when the coroutine runs, not when the button was pressed.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { FavouriteToggler(mediaList.get(currentIndex), this@RingToneActivity).toggle() }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Download or locate the current track
     */
    fun loadCurrentTrack() {
        try {
            // A network connection is required even when the file is already cached; without one,
            // only the no-internet dialog appears.
            if (CommonUtils.isNetworkAvailable(this)) {
                // Guards an index past the end of the list, such as an empty list with
                // currentIndex 0; in that case nothing is loaded.
                if (mediaList.size > currentIndex) {
                    // Cleared first so that a failure below leaves no file from the previous
                    // track.
                    audioFile = null
                    val rootPath = (getFilesDir().toString() + File.separator
                            + this.getResources().getString(R.string.pelberia_public_key))
                    val rootDir = File(rootPath)
                    if (!rootDir.exists()) {
                        rootDir.mkdirs()
                    }
                    // listFiles returns null when the path is not a readable directory, and only
                    // then is audioFile left null and a download started. For a track with id 42,
                    // the file looked for is <folder>/42.
                    val subDir = File(rootPath).listFiles()
                    if (subDir != null) {
                        audioFile = File(
                            (rootPath + File.separator
                                    + mediaList.get(currentIndex).id)
                        )
                    }
                    if (audioFile != null) {
                        if (audioFile!!.exists()) {
                            preparePlayer()
                        } else {
                            downloadAudio()
                        }
                    } else {
                        downloadAudio()
                    }
                }
            } else {
                CommonUtils.showNoInternetDialog(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set audio as a ringtone in system settings
     */
    fun setAsRingtone(alertMode: Int, uri: Uri?, path: String?, values: ContentValues) {
        // Starts from the given URI; on Android 10 and later, that value is applied unchanged.
        var newUri: Uri? = uri
        try {
            if (!CommonUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }

            // Before Android 10, the file is registered through the MediaStore data column. Any
            // existing row for this path is deleted, a new row is inserted from values, and its
            // URI becomes the one applied below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val contentUri = MediaStore.Audio.Media.getContentUriForPath(path.toString())
                if (contentUri != null) {
                    contentResolver.delete(contentUri, "_data=?", arrayOf(path.toString()))
                    newUri = contentResolver.insert(contentUri, values)
                }

                if (path != null && newUri == null) {
                    val pathUri = MediaStore.Audio.Media.getContentUriForPath(path)
                    if (pathUri != null) {
                        contentResolver.insert(pathUri, values)
                    }
                }
            }
            // alertMode 1, 2 and 3 set the default ringtone, alarm and notification sound
            // respectively, and any other value changes nothing. Each case then hands a
            // RingToneMessageTask with code 4, 6 or 5 to showInterstitial.
            when (alertMode) {
                1 -> {
                    // Errors in the ringtone case are swallowed here, while the alarm and
                    // notification cases fall through to the outer catch, which prints them.
                    try {
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_RINGTONE, newUri
                        )
                        AppOpenAdManager.showInterstitial(
                            this, RingToneMessageTask(
                                this,
                                4
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }

                2 -> {
                    values.put(MediaStore.Audio.Media.IS_ALARM, true)
                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_ALARM, newUri
                    )
                    AppOpenAdManager.showInterstitial(
                        this, RingToneMessageTask(
                            this,
                            6
                        )
                    )
                }

                3 -> {
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_NOTIFICATION, newUri
                    )
                    AppOpenAdManager.showInterstitial(
                        this, RingToneMessageTask(
                            this,
                            5
                        )
                    )
                }
            }
        } catch (ae: Exception) {
            ae.printStackTrace()
        }
    }

    /**
     * Shows the favourite heart filled (SeekBarUpdater type 1) or as an outline (type 0).
     */
    fun setFavouriteIcon(isFav: Boolean) {
        SeekBarUpdater(this, if (isFav) 1 else 0).run()
    }

    /**
     * Routes the five action buttons and the seek bar to this activity's callbacks; the back and
     * share buttons are wired separately in onCreate.
     */
    fun setListeners() {
        try {
            mediaPlayer.setOnBufferingUpdateListener(this)
            mediaPlayer.setOnCompletionListener(this)

            binding.playPauseButton.setOnClickListener(this)
            binding.previousButton.setOnClickListener(this)
            binding.nextButton.setOnClickListener(this)
            binding.setRingtoneButton.setOnClickListener(this)
            binding.favouriteButton.setOnClickListener(this)
            binding.seekBar.setOnSeekBarChangeListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a FavouriteChecker for the current track on the IO dispatcher. It is rerun after
     * every play, pause, track change and resume, so the favourite state follows currentIndex.
     */
    fun loadTrackDetails() {
        try {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = { FavouriteChecker(mediaList.get(currentIndex), this@RingToneActivity).check() }
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Show the list of options for applying the current track
     */
    fun showRingtonePicker() {
        try {
            // Cleared first so that onResume, which checks this flag, does not open a second
            // picker.
            pendingWriteSettings = false
            val pickerDialog = Dialog(this)
            dialog = pickerDialog
            pickerDialog.setContentView(R.layout.dialog_set_as)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val recyclerView: RecyclerView? = dialog?.findViewById(R.id.rv_options)
            // The icons are listed in the order ringtone, alarm, notification, share, and are
            // passed to MenuAdapter alongside the option strings in array order.
            val options = ArrayList(listOf(*resources.getStringArray(R.array.set_as_options)))
            val icons = ArrayList<Int>()
            icons.add(R.drawable.ic_ringtone)
            icons.add(R.drawable.ic_alarm)
            icons.add(R.drawable.ic_notification)
            icons.add(R.drawable.ic_share)
            val adapter = MenuAdapter(this, options, icons)
            if (recyclerView != null) {
                recyclerView.adapter = adapter
            }
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open the system write-settings screen unless the permission is already granted
     */
    fun checkWriteSettings() {
        // If the permission is already granted, the picker opens at once. Otherwise the system
        // screen for this package opens with request code 25, and pendingWriteSettings lets
        // onResume finish the flow on return.
        if (Settings.System.canWrite(this)) {
            showRingtonePicker()
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                .setData(Uri.parse("package:" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 25)
            pendingWriteSettings = true
        }
    }

    fun showConfirmDialog(index: Int) {
        try {
            // Same readiness rule as the set-ringtone button: no choice is applied until the
            // downloaded file exists and is non-empty.
            if (audioFile == null || audioFile!!.length() <= 0L) {
                try {
                    Toast.makeText(
                        this,
                        "The file is still in the downloading progress, please try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ignore: Exception) {
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            val title: String
            val msg: String
            val listener: ConfirmDialogCallback
            // Indexes 0 to 3 each close the picker and show a message dialog with their own title
            // and text, and the callback receives the index both as its index and as its mode. Any
            // other index leaves the picker open and shows nothing.
            when (index) {
                0 -> {
                    dialog?.dismiss()
                    title = getString(R.string.pelberia_file_key)
                    msg = getString(R.string.pelberia_alpha_key)
                    listener = ConfirmDialogCallback(
                        this,
                        index,
                        0
                    )
                    CommonUtils.showMessageDialog(this, title, msg, listener)
                }

                1 -> {
                    dialog?.dismiss()
                    title = getString(R.string.pelberia_date_key)
                    msg = getString(R.string.pelberia_alarm_key)
                    listener = ConfirmDialogCallback(
                        this,
                        index,
                        1
                    )
                    CommonUtils.showMessageDialog(this, title, msg, listener)
                }

                2 -> {
                    dialog?.dismiss()
                    title = getString(R.string.pelberia_contact_key)
                    msg = getString(R.string.pelberia_beta_key)
                    listener = ConfirmDialogCallback(
                        this,
                        index,
                        2
                    )
                    CommonUtils.showMessageDialog(this, title, msg, listener)
                }

                3 -> {
                    dialog?.dismiss()
                    title = getString(R.string.pelberia_friend_key)
                    msg = getString(R.string.pelberia_delta_key)
                    listener = ConfirmDialogCallback(
                        this,
                        index,
                        3
                    )
                    CommonUtils.showMessageDialog(this, title, msg, listener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Splits milliseconds into whole minutes and seconds, padding seconds to two digits. For
         * example, 125000 gives 2 and 5, shown as "2:05". Minutes are not capped at 60, so 3723000
         * gives "62:03".
         */
        fun formatDuration(duration: Long): String {
            val minutes: Long = duration / 1000 / 60
            var seconds = ((duration / 1000) % 60).toString()
            if (seconds.length < 2) {
                seconds = "0" + seconds
            } else {
                // For non-negative input, seconds is at most 59, so this branch keeps the two
                // digits unchanged.
                seconds = seconds.substring(0, 2)
            }
            return "$minutes:$seconds"
        }

        @JvmStatic
        fun startRingtoneTask(activity: RingToneActivity, settingMode: Int) {
            // settingMode 0 to 3 maps to RingtoneDownloadTask codes 1 to 4, one higher than the
            // mode; any other value starts nothing.
            when (settingMode) {
                0 -> {
                    RingtoneDownloadTask(
                        activity,
                        1
                    ).execute()
                }

                1 -> {
                    RingtoneDownloadTask(
                        activity,
                        2
                    ).execute()
                }

                2 -> {
                    RingtoneDownloadTask(
                        activity,
                        3
                    ).execute()
                }

                3 -> {
                    RingtoneDownloadTask(
                        activity,
                        4
                    ).execute()
                }
            }
        }
    }
}
