/*
 * Abstracts a resource that can be read from or written to, with writes optionally appending. It
 * can report its size, whether it exists, whether it is a directory and when it was last modified,
 * and can resolve a named child to a ResourcePath.
 */
package dortevex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Resource {
   String getPath() throws IOException;

   InputStream openInput() throws IOException;

   OutputStream openOutput(boolean append) throws IOException;

   long length() throws IOException;

   boolean exists() throws IOException;

   boolean isDirectory() throws IOException;

   ResourcePath resolve(String name) throws IOException;

   long lastModified() throws IOException;

   long setLastModified(long time) throws IOException;
}
