package app.ringtone

import android.net.Uri

/** A ringtone copy that was saved, by the Uri it can be shared under (ActionLambda kind 0). */
class SavedRingtone(@JvmField val uri: Uri?)
