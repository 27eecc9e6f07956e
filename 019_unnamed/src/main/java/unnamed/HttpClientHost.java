// Stands in for the HTTP client that owns a TrustAllCertificates (not in the first commit; nothing calls a member of it).
package unnamed;

public class HttpClientHost {
}
