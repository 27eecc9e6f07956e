/*
 * Implements X509TrustManager by handing client and server chain checks and the accepted-issuer
 * list to the platform's default X509 trust manager, which is looked up once at construction. When
 * no default can be obtained, the issuer list is empty and every chain check fails with a
 * CertificateException. The owning SslConnector is only kept in a field.
 */
package dortevex;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {
   final SslConnector owner;
   /**
    * Null when findSystemManager found none; each method checks for that before delegating.
    */
   private final X509TrustManager systemManager;

   TrustAllManager(SslConnector owner) {
      this.owner = owner;
      this.systemManager = findSystemManager();
   }

   // the platform's default trust manager, or null when none is available
   private static X509TrustManager findSystemManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust material.
         factory.init((KeyStore)null);
         // The first X509TrustManager the factory returns is used and any others are ignored.
         for(TrustManager manager : factory.getTrustManagers()) {
            if(manager instanceof X509TrustManager) {
               return (X509TrustManager)manager;
            }
         }
      } catch(GeneralSecurityException e) {
         // no usable default; every chain is rejected below
      }
      return null;
   }

   public X509Certificate[] getAcceptedIssuers() {
      // Returns an empty array rather than null when there is no delegate.
      return this.systemManager == null ? new X509Certificate[0] : this.systemManager.getAcceptedIssuers();
   }

   public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
      if(this.systemManager == null) {
         throw new CertificateException("No default trust manager available");
      }
      this.systemManager.checkClientTrusted(certs, authType);
   }

   public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
      if(this.systemManager == null) {
         throw new CertificateException("No default trust manager available");
      }
      this.systemManager.checkServerTrusted(certs, authType);
   }
}
