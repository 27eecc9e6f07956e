/*
 * Declares a named source that opens, tests for and closes resources by string.
 */
package dortevex;

import java.io.InputStream;

public interface ResourceSource
{
    String getName();
    
    InputStream open(final String p0);
    
    boolean exists(final String p0);
    
    void close();
}
