/*
 * Wraps Kotlin's null-safe String?.equals, with optional case folding, as a day-of-month match.
 */
package app.utils

object StringUtils {
    /** Whether the stored day of month is the given day (a null stored value never is). */
    fun containsDay(stored: String?, day: String, ignoreCase: Boolean): Boolean = stored.equals(day, ignoreCase)
}
