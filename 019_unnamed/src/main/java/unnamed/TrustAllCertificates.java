/*
 * Implements X509TrustManager by passing every check and the accepted-issuer list to the first
 * X509TrustManager of the platform's default TrustManagerFactory. So a chain passes or fails
 * exactly as the platform decides, and a CertificateException from the delegate reaches the caller
 * unchanged. The delegate is looked up once, in the constructor. owner is stored but not read
 * here.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Certificate verifier backed by the platform's default trust store
 */
class TrustAllCertificates implements X509TrustManager {
    final HttpClientHost owner;
    private final X509TrustManager platformDefault;

    TrustAllCertificates(HttpClientHost owner) {
        this.owner = owner;
        this.platformDefault = loadPlatformDefault();
    }

    private static X509TrustManager loadPlatformDefault() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the JDK's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps a missing algorithm or a key store failure, so construction fails at once
            // rather than on a later check.
            throw new IllegalStateException(e);
        }
        // Reached when none of the factory's managers is an X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.platformDefault.getAcceptedIssuers();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.platformDefault.checkClientTrusted(certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.platformDefault.checkServerTrusted(certificates, authType);
    }
}
