/*
 * Verifies a server certificate chain for a hostname using Android's X509TrustManagerExtensions
 * and returns the chain those extensions report as trusted. A rejected chain surfaces as an
 * SSLPeerUnverifiedException that keeps the original cause. Equality and hash code follow the
 * identity of the wrapped X509TrustManager, so two wrappers around the same manager are equal even
 * when their extension objects differ.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends Alignment2 {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List verifyCertificateChain(String hostname, List chain) {
        Collection certificates = chain;
        // The list must hold only X509Certificate instances; any other element type makes toArray
        // throw ArrayStoreException.
        Object[] array = certificates.toArray(new X509Certificate[0]);
        X509Certificate[] certificateArray = (X509Certificate[]) array;

        try {
            // "RSA" is passed as the auth type for every chain.
            List trusted = this.extensions.checkServerTrusted(certificateArray, "RSA", hostname);
            return trusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow always throws; the throw keyword only satisfies the method's return
            // requirement.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof TrustManagerWrapper) {
            X509TrustManager otherManager = ((TrustManagerWrapper) other).trustManager;
            X509TrustManager manager = this.trustManager;
            // The trust managers are compared by reference, not with equals.
            if (otherManager == manager) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash, so it stays consistent with the reference check in equals.
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception leaves as is without
        // being declared.
        throw (T) thrown;
    }
}
