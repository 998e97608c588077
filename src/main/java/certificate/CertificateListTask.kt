/*
 * Builds a certificate list in one of two call shapes chosen by kind, and invoke just runs
 * loadCertificates. Kind 0 expects first to be a List of Certificate and second a String. Kind 1
 * expects first to be a PeerHandshake and second a ConsentResultCallback, whose endpoint host is
 * passed on.
 */
package certificate

import runtime.SuspendLambda
import functions.AdCallback
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateListTask(
    val owner: CertificateSource,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : SuspendLambda(0), AdCallback  {
    fun loadCertificates(): List<*> {
        val kind = kind
        val second = second
        val first = first
        val owner = owner
        return when (kind) {
            0 -> {
                // When owner has no chainCleaner, kind 0 maps the input list element by element,
                // and any certificate that is not an X509Certificate throws ClassCastException.
                val source = owner.chainCleaner
                (if (source != null) {
                    source.i(second as String, first as List<Certificate>)
                } else {
                    first as List<Certificate>
                }).map { it as X509Certificate }
            }
            else -> {
                // This branch requires chainCleaner to be set, so a null one throws
                // NullPointerException, and its result is returned without the X509 cast.
                val cleaner = owner.chainCleaner!!
                val certificates = (first as PeerHandshake).peerCertificates()
                cleaner.i(
                    (second as ConsentResultCallback).endpoint.host,
                    certificates
                )
            }
        }
    }

    /**
     * Both branches are the same, so every kind goes through loadCertificates.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            loadCertificates()
        }

        else -> {
            loadCertificates()
        }
    }
}
