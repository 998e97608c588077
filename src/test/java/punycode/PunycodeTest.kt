package punycode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PunycodeTest {

    // Expected values from RFC 3492's adapt (section 6.1) worked by hand
    @Test
    fun adaptScalesTheFirstDeltaByDampAndLaterOnesByTwo() {
        assertEquals(0, Punycode.adapt(745, 6, true))
        assertEquals(33, Punycode.adapt(745, 6, false))
    }

    @Test
    fun adaptDividesLargeDeltasDownByBaseSteps() {
        assertEquals(66, Punycode.adapt(10000, 2, false))
        assertEquals(121, Punycode.adapt(1000000, 1, false))
    }

    @Test
    fun digitsAreLettersThenFigures() {
        assertEquals('a'.code, Punycode.digitToChar(0))
        assertEquals('z'.code, Punycode.digitToChar(25))
        assertEquals('0'.code, Punycode.digitToChar(26))
        assertEquals('9'.code, Punycode.digitToChar(35))
        assertThrows(IllegalStateException::class.java) { Punycode.digitToChar(36) }
        assertEquals("xn--", Punycode.ACE_PREFIX.utf8())
    }
}
