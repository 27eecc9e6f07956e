/*
 * Output stream that discards each byte written; its code never reads the sink it holds.
 */
package DorroNex;

import java.io.IOException;
import java.io.OutputStream;

class NullOutputStream extends OutputStream {
   final OutputSink sink;

   private NullOutputStream(OutputSink sink) {
      this.sink = sink;
   }

   public void write(int value) throws IOException {
   }
}
