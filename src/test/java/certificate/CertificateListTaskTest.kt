package certificate

import ads.SafeCallWrapper
import java.net.ProxySelector
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Base64
import javax.net.SocketFactory
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.TlsVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CertificateListTaskTest {

    private val certificate: Certificate = CertificateFactory.getInstance("X.509").generateCertificate(
        Base64.getDecoder().decode("MIIBgDCCASegAwIBAgIUWaM7KcXASOJIKJD5hxTJjrhIQtMwCgYIKoZIzj0EAwIwFjEUMBIGA1UEAwwLZXhhbXBsZS5jb20wHhcNMjYxMjE1MTcxMDE0WhcNMzYxMjEyMTcxMDE0WjAWMRQwEgYDVQQDDAtleGFtcGxlLmNvbTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMjx1axFz6bpVcYUinc9MtSsIF3p6jULaaAbBg2UOrHirszJ5kBPfsQacCIvSiSPbpa2Y0NsaxMUWrj/AagVF0ejUzBRMB0GA1UdDgQWBBSDUHbgT09apibhqfEcjggQpaKawDAfBgNVHSMEGDAWgBSDUHbgT09apibhqfEcjggQpaKawDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0cAMEQCIFdoQBnxbeqGM1+RFwCHLERJRPiCwswz5givCsINlF4HAiA6GYqFYTDSEQ5rxKjt7X55PTc4uaoeXZr69diWqTa3wQ==").inputStream()
    )

    @Test
    fun kindZeroCleansTheChainForTheHostOrKeepsItWithoutACleaner() {
        val chain = listOf(certificate)
        assertEquals(chain, CertificateListTask(CertificateSource(null), chain, "example.com", 0).invoke())

        var cleanedFor: String? = null
        val cleaner = ChainCleaner { host, certificates -> cleanedFor = host; certificates + certificates }
        assertEquals(chain + chain, CertificateListTask(CertificateSource(cleaner), chain, "example.com", 0).invoke())
        assertEquals("example.com", cleanedFor)
    }

    @Test
    fun kindOneCleansThePeersChainForTheAddressHost() {
        val handshake = Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, listOf(certificate), emptyList())
        val address = Address(
            "example.com", 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE, null,
            listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault()
        )
        var cleanedFor: String? = null
        val cleaned = CertificateListTask(CertificateSource { host, certificates -> cleanedFor = host; certificates }, handshake, address, 1)
            .invoke() as List<*>
        assertSame(certificate, cleaned.single())
        assertEquals("example.com", cleanedFor)

        // SafeCallWrapper kind 1 turns a peer the cleaner can't verify into an empty chain
        val unverified = CertificateListTask(CertificateSource { _, _ -> throw SSLPeerUnverifiedException("no trusted root") }, handshake, address, 1)
        assertEquals(emptyList<Any>(), SafeCallWrapper(unverified, 1).invoke())
    }
}
