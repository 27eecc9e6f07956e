// HttpDownloader's name for its connection to one host: a NetworkConnection.
package unnamed;

import java.net.Proxy;

public class ConnectionManager extends NetworkConnection {
    public ConnectionManager(String host, int port, Proxy proxy) {
        super(host, port, proxy);
    }
}
