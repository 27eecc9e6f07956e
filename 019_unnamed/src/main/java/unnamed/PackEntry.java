// PackEntry: the answer that a ResultCallback is handed: 001's net.ResourceInfo (status code, status line, headers, body) under 019's name.
package unnamed;

import java.util.Map;

public class PackEntry extends net.ResourceInfo {
    public PackEntry(int status, String statusLine, Map headers, byte[] body) {
        super(status, statusLine, headers, body);
    }
}
