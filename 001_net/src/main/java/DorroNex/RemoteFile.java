package DorroNex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file of the web-start host's store (ConnectionManager). */
public interface RemoteFile {
   InputStream openInput() throws IOException;

   OutputStream openOutput(boolean overwrite) throws IOException;
}
