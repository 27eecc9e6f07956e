/*
 * Declares an output target that accepts integer values with a given length or single bytes, and
 * can be flushed and closed.
 */
package dortevex;

import java.io.IOException;

public interface ByteSink {
   void write(int value, int length) throws IOException;

   void writeByte(byte value) throws IOException;

   void flush() throws IOException;

   void close() throws IOException;
}
