/*
 * Declares a named source that checks for, opens and closes named input streams.
 */
package dortevex;

import java.io.InputStream;

public interface ResourceSource
{
    String getName();
    
    InputStream open(final String name);
    
    boolean exists(final String name);
    
    void close();
}
