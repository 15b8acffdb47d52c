/*
 * Indexes CA certificates by subject so a certificate's issuer is found by name and then confirmed
 * by signature; init builds the map, and equality compares it.
 */
package app.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * CertificateIndex is able to find CA certificates given a certificate to be verified.
 */
class CertificateIndex(vararg caCerts: X509Certificate): CertificateLookup {

  /**
   * Insertion-ordered, so candidates are tried in the order they were given.
   */
  private val certsByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>

  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
    val issuer = cert.issuerX500Principal
    val issuerCandidates = certsByIssuer[issuer] ?: return null
    for (candidate in issuerCandidates) {
      try {
        // Throws unless the candidate's key signed cert; the first match wins, otherwise null.
        cert.verify(candidate.publicKey)
        return candidate
      } catch (ignored: Exception) {
      }

    }
    return null
  }

  override fun equals(other: Any?): Boolean {
    return other === this || other is CertificateIndex
        && other.certsByIssuer == this.certsByIssuer
  }

  override fun hashCode(): Int {
    return certsByIssuer.hashCode()
  }

  init {
    certsByIssuer = LinkedHashMap()
    for (caCert in caCerts) {
      val subject = caCert.subjectX500Principal
      certsByIssuer.getOrPut(subject) { LinkedHashSet() }.add(caCert)
    }
  }
}
