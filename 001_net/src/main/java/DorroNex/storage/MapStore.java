/*
 * Contract for saving a HashMap under a path and loading it back.
 */
package DorroNex.storage;

import java.io.IOException;
import java.util.HashMap;

public interface MapStore
{
   public void save(HashMap map, String path) throws IOException;

   public HashMap load(String path) throws IOException;
}
