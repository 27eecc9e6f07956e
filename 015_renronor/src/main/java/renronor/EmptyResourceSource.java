/*
 * A ResourceSource with no content: it finds and opens no path, close does nothing, and its name
 * is ElementUtil.EMPTY_NAME.
 */
package renronor;

import java.io.InputStream;

public class EmptyResourceSource implements ResourceSource {
	
	@Override
	public void close() {
	}
	
	@Override
	public InputStream openStream(final String actualRelativePath) {
		return null;
	}
	
	@Override
	public boolean exists(final String actualRelativePath) {
		return false;
	}
	
	@Override
	public String getName() {
		return ElementUtil.EMPTY_NAME;
	}
}
