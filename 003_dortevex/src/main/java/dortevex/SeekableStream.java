/*
 * Random-access byte source: callers seek to a position, read a range into a buffer, and can ask
 * for the total length.
 */
package dortevex;

import java.io.IOException;

public interface SeekableStream {
   void seek(long position) throws IOException;

   int read(byte[] buffer, int offset, int count) throws IOException;

   void close() throws IOException;

   long length() throws IOException;
}
