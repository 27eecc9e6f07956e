// A request queued on a connection with what it tells its outcome to; set active once answered. It is StateValue
// (request, key, active) under the names NetworkConnection and HttpDownloader call.
package unnamed;

public class PendingRequest extends StateValue {
    public PendingRequest(HttpRequest request, ResourceKey key) {
        super(request, key);
    }

    public HttpRequest getRequest() {
        return getState();
    }

    public ResourceKey getResourceKey() {
        return getValue();
    }
}
