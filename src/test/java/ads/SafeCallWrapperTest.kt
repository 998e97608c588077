/*
 * Plain JUnit, with no Robolectric. Kind 0 must run its block and yield Unit, while other kinds
 * return the block's value and turn an SSLPeerUnverifiedException into an empty list.
 */
package ads

import javax.net.ssl.SSLPeerUnverifiedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SafeCallWrapperTest {

    @Test
    fun kindZeroRunsTheBlockAndReturnsUnit() {
        var runs = 0
        assertSame(Unit, SafeCallWrapper({ runs++ }, 0).invoke())
        assertEquals(1, runs)
    }

    @Test
    fun otherKindsReturnTheListOrAnEmptyOneWhenThePeerIsUnverified() {
        assertEquals(listOf("a"), SafeCallWrapper({ listOf("a") }, 1).invoke())
        assertEquals(emptyList<Any>(), SafeCallWrapper({ throw SSLPeerUnverifiedException("peer") }, 1).invoke())
    }
}
