package unnamed;

import java.io.InputStream;

public interface ResourceSource {

	String getName();

	InputStream openStream(String resourcePath);

	boolean hasResource(String resourcePath);

	void reload();

}
