package dortevex;

/**
 * The owner of the TrustAllManager that checks the sign-in service's TLS certificates.
 */
final class SslConnector {
}
