package dortevex;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceTransformer {
	
	TransformedResource transformStream(String name, String[] parts, InputStream input, String type)
		throws IOException;
	
	/**
	 * Takes an already transformed resource, so a result can be fed through again.
	 */
	TransformedResource transformResource(String name, String[] parts, TransformedResource resource)
		throws IOException;
}
