/*
 * Builds encrypted payloads the way decryptAndParse reads them and checks both outcomes: a good
 * payload parses into a SongEntity, and one whose HMAC was made with another key yields null
 * instead of throwing.
 */
package ads

import android.util.Base64
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.EncryptedData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongEntity
import config.AdConfig
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    /**
     * The payload format is AES/CBC/PKCS5Padding under the configured AES key, then Base64 of the
     * ciphertext, then a lowercase hex HMAC-SHA256 of that Base64 text rather than of the raw
     * bytes. The IV also travels Base64-encoded.
     */
    private fun encrypt(json: String, hmacKey: String = AdConfig.getHmacKey()): EncryptedData {
        // A fixed IV, bytes 0 to 15, keeps every run's output the same.
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AdConfig.getAesKey().toByteArray(), "AES"), IvParameterSpec(iv))
        val data = Base64.encodeToString(cipher.doFinal(json.toByteArray()), Base64.NO_WRAP)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(hmacKey.toByteArray(), "HmacSHA256")) }
        val hmac = mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
        return EncryptedData(Base64.encodeToString(iv, Base64.NO_WRAP), data, hmac)
    }

    @Test
    fun decryptAndParseReadsAGoodPayload() {
        val entity = CommonUtils.decryptAndParse(
            encrypt("""{"statuscode":200,"data":[{"id":"1","name":"Om","path":"songs/om.mp3","duration":3}]}"""),
            SongEntity::class.java
        )!!
        assertEquals(200, entity.statuscode)
        assertEquals("Om", entity.data[0].name)
    }

    @Test
    fun decryptAndParseRefusesABadHmac() {
        // Only the HMAC key differs from the good case, so a null result shows that the MAC is
        // checked.
        assertNull(CommonUtils.decryptAndParse(encrypt("""{"statuscode":200}""", "another key"), SongEntity::class.java))
    }
}
