/*
 * Supplies no resources: reload does nothing, every lookup reports absence, and the name comes
 * from CameraState.
 */
package unnamed;

import java.io.InputStream;

public class EmptyResourceProvider implements ResourceSource {

	@Override
	public void reload() {
	}

	@Override
	public InputStream openStream(String name) {
		return null;
	}

	@Override
	public boolean hasResource(String name) {
		return false;
	}

	@Override
	public String getName() {
		return CameraState.emptySourceName;
	}

}
