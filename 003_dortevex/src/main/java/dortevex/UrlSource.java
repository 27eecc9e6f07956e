package dortevex;

import java.net.URL;

public interface UrlSource {
	
	URL getUrl();
	
	boolean isEnabled();
	
	/**
	 * Implementors decide what counts as a match for a given URL.
	 */
	boolean matches(URL url);
	
	boolean isReady();
}
