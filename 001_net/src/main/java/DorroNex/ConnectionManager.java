package DorroNex;

import java.io.IOException;
import java.net.URL;

/** The web-start host's store of files under URLs, which UrlMapStore saves maps in. */
public interface ConnectionManager {
   void delete(URL url) throws IOException;

   long create(URL url, long maxSize) throws IOException;

   RemoteFile open(URL url) throws IOException;
}
