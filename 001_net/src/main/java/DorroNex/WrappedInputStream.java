/*
 * Adapts an InputSource to InputStream by forwarding bulk reads and close unchanged.
 */
package DorroNex;

import java.io.IOException;
import java.io.InputStream;

public class WrappedInputStream extends InputStream {
   InputSource source;

   public WrappedInputStream(InputSource source) {
      this.source = source;
   }

   public int read() throws IOException {
      byte[] buffer = new byte[1];
      // A result below one, zero included, counts as end of stream; the 0xFF mask turns byte -1
      // into 255 so data never looks like -1.
      if (this.source.read(buffer, 0, 1) < 1) {
         return -1;
      }
      return buffer[0] & 0xFF;
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      return this.source.read(buffer, offset, length);
   }

   public void close() throws IOException {
      this.source.close();
   }
}
