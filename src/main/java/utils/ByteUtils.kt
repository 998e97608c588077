/*
 * For example, bytes 10 and -1 give "0aff"; negative bytes print as their unsigned value.
 */
package utils

object ByteUtils {
    /** Lowercase hex, two digits a byte. */
    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
