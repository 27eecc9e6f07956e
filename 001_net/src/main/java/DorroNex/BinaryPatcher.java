package DorroNex;

import com.nothome.delta.Delta;
import com.nothome.delta.DiffWriter;
import java.io.IOException;
import java.io.InputStream;

/** Computes the delta (GDIFF copy and data operations) that turns the source into the target, and hands it to a sink. */
public class BinaryPatcher {
   public static void apply(byte[] source, InputStream target, int targetLength, ByteSink sink) throws IOException {
      new Delta().compute(source, target, new DiffWriter() {
         public void addCopy(long offset, int length) throws IOException {
            sink.log((int) offset, length);
         }

         public void addData(byte b) throws IOException {
            sink.write(b);
         }

         public void flush() throws IOException {
            sink.flush();
         }

         public void close() throws IOException {
            sink.close();
         }
      });
   }
}
