/*
 * Receives bytes one at a time, logs position and size pairs, and supports flushing and closing.
 */
package DorroNex;

import java.io.IOException;

public interface ByteSink {
public void close() throws IOException;
public void flush() throws IOException;
public void log(int pos, int size) throws IOException;
public void write(byte b) throws IOException;
}

// end of DorroNex/ByteSink.java
