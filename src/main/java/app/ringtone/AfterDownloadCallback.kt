/*
 * Shares the saved ringtone copy once the ad after the picker's Share copy has closed.
 */
package app.ringtone

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity

/**
 * Runs after the ad that follows the picker's "Share" copy (RingtoneDownloadTask type 4): shares
 * the saved tone.
 */
class AfterDownloadCallback(
    private val task: RingtoneDownloadTask,
    private val activity: RingToneActivity
) : () -> Any? {
    /**
     * savedUri is read at invoke time, after the copy. ActionLambda kind 0 shares it.
     */
    override fun invoke(): Any? = ActionLambda(SavedRingtone(task.savedUri), 0, activity).invoke()
}
