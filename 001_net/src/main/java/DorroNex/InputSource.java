package DorroNex;

import java.io.IOException;

/** A source of bytes that can be read from any position. */
public interface InputSource {
   void seek(long position) throws IOException;

   int read(byte[] buf, int off, int len) throws IOException;

   long length() throws IOException;

   void close() throws IOException;
}
