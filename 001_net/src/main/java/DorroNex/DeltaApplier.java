package DorroNex;

import com.nothome.delta.GDiffPatcher;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Applies a GDIFF delta to the source bytes and writes the result. */
public class DeltaApplier {
   public DeltaApplier(byte[] source, InputStream patch, OutputStream output) throws IOException {
      new GDiffPatcher().patch(source, patch, output);
   }
}
