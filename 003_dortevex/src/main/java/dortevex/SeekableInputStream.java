/*
 * Adapts a SeekableStream to InputStream: bulk reads and close pass straight through, and
 * single-byte reads go through a small buffer.
 */
package dortevex;

import java.io.IOException;
import java.io.InputStream;

public class SeekableInputStream extends InputStream {
   SeekableStream stream;
   private static int[] numbers;

   public SeekableInputStream(SeekableStream stream) {
      this.stream = stream;
   }

   @Override
   public int read() throws IOException {
      // Returns -1 when the stream supplies fewer bytes than asked; otherwise masks with 0xFF so a
      // byte of 0xFF becomes 255 rather than a negative value.
      byte[] buffer = new byte[numbers[0]];
      if (this.stream.read(buffer, numbers[1], numbers[0]) < numbers[0]) {
         return -1;
      }
      return buffer[numbers[1]] & 0xFF;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      // Whatever count the stream returns, including its end-of-data value, is passed back
      // unchanged.
      int count = this.stream.read(buffer, offset, length);
      return count;
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   /**
    * The static block fills this table before any read can use it.
    */
   private static void initNumbers() {
      numbers = new int[2];
      numbers[0] = " ".length();
      numbers[1] = (" ".length() ^ (0x18 ^ 0x37) << " ".length())
         & (0x7d ^ 0x32 ^ " ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
   }

   static {
      initNumbers();
   }
}
