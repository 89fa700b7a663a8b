package app.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * Indexes CA certificates by subject name, so an issuer is found by the child's issuer name.
 * Certificates sharing a subject are kept in insertion order.
 */
public final class CaCertificateIndex implements TrustRootIndex {
    public final LinkedHashMap certificatesByIssuer;

    public CaCertificateIndex(X509Certificate... caCertificates) {
        Intrinsics.checkNotNullParameter(caCertificates, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCertificates) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the indexed certificates.
        return obj == this || ((obj instanceof CaCertificateIndex) && Intrinsics.areEqual(((CaCertificateIndex) obj).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        // A name match alone is not enough. Candidates are tried in insertion order, and the first
        // whose public key verifies the signature wins.
        Set set = (Set) this.certificatesByIssuer.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (Object obj : set) {
            try {
                certificate.verify(((X509Certificate) obj).getPublicKey());
                return (X509Certificate) obj;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
