package callbacks

/**
 * The callback run when an ad step ends (shown and dismissed, failed, or skipped), so the caller's
 * flow continues. Java code implements it as kotlin.jvm.functions.Function0.
 */
typealias AdCallback = () -> Any?

/** Runs the callback: the ad flows call it so when their step completes. */
fun AdCallback.onComplete(): Any? = this()

/** Runs the callback: the message dialog calls it so when its dialog is dismissed with Ok. */
fun AdCallback.onAdDismiss(): Any? = this()
