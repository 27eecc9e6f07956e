/*
 * Exposes a set of entries both as a map and as a list of names.
 */
package dortevex;

import java.util.List;
import java.util.Map;

public interface Registry {
   Map getEntries();

   List getNames();
}
