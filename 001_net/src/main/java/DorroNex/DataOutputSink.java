package DorroNex;

import com.nothome.delta.GDiffWriter;
import java.io.DataOutputStream;
import java.io.IOException;

/** A delta sink that writes its operations to a stream in the GDIFF format. */
public class DataOutputSink implements ByteSink {
   private final GDiffWriter writer;

   public DataOutputSink(DataOutputStream out) throws IOException {
      this.writer = new GDiffWriter(out);
   }

   public void log(int pos, int size) throws IOException {
      this.writer.addCopy(pos, size);
   }

   public void write(byte b) throws IOException {
      this.writer.addData(b);
   }

   public void flush() throws IOException {
      this.writer.flush();
   }

   public void close() throws IOException {
      this.writer.close();
   }
}
