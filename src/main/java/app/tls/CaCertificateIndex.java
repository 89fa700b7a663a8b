/*
 * Indexes CA certificates by subject name for OkHttp's trust root lookup. To find a certificate's
 * issuer, it takes the CAs whose subject equals the certificate's issuer name and returns the
 * first whose public key verifies the signature. Equality and hash code both come from the map.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CaCertificateIndex implements TrustRootIndex {
    /**
     * Each subject maps to a LinkedHashSet. Candidates are tried in the order the certificates
     * were given, and equal certificates are stored once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesBySubject;

    public CaCertificateIndex(X509Certificate... caCertificates) {
        Intrinsics.checkNotNullParameter(caCertificates, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();
        for (X509Certificate caCertificate : caCertificates) {
            X500Principal subject = caCertificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Set<X509Certificate> certificates = certificatesBySubject.get(subject);
            // Several CAs can share one subject, so a set is kept per subject rather than a single
            // certificate.
            if (certificates == null) {
                certificates = new LinkedHashSet<>();
                certificatesBySubject.put(subject, certificates);
            }
            certificates.add(caCertificate);
        }
        this.certificatesBySubject = certificatesBySubject;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertificateIndex) && Intrinsics.areEqual(((CaCertificateIndex) obj).certificatesBySubject, this.certificatesBySubject));
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        // No CA with a matching subject means no issuer, so the lookup returns null.
        Set<X509Certificate> candidates = this.certificatesBySubject.get(certificate.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        for (X509Certificate candidate : candidates) {
            try {
                // verify throws when the signature does not match this key. The exception is
                // swallowed so the next candidate is tried, and the first that verifies is
                // returned.
                certificate.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception unused) {
            }
        }
        // Reached when no candidate's key verifies the signature.
        return null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same map as equals, so equal indexes have equal hash codes.
        return this.certificatesBySubject.hashCode();
    }
}
