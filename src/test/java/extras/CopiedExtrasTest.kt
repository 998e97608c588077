package extras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CopiedExtrasTest {

    private val key = object : CreationExtras.Key<String> {}

    @Test
    fun copiesTheEntriesOnceAndKeepsThem() {
        val source = MutableCreationExtras().apply { set(key, "first") }
        val copy = CopiedExtras(source)
        source[key] = "second"
        assertEquals("first", copy[key])
        assertNull(CopiedExtras()[key])
    }
}
