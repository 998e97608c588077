package certificate

import java.security.cert.Certificate

/**
 * Where CertificateListTask takes the chain cleaner from (OkHttp keeps its certificate pinner's
 * cleaner internal): none, or one that cleans a peer's chain for a host.
 */
class CertificateSource(val chainCleaner: ChainCleaner?)

fun interface ChainCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}
