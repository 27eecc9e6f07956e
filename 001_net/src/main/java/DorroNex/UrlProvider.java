package DorroNex;

import java.net.URL;

/** The web-start host's service that tells where the program was loaded from. */
public interface UrlProvider {
   URL getBaseUrl();
}
