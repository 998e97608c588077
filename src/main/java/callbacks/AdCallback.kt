package callbacks

/**
 * The callback run when an ad step ends (shown and dismissed, failed, or skipped), so the caller's
 * flow continues. Java code implements it as kotlin.jvm.functions.Function0.
 */
typealias AdCallback = () -> Any?
