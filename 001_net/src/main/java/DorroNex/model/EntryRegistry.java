package DorroNex.model;

import java.util.HashMap;
import java.util.Map;

/** A shape file's contents with its named fills (gradients) and the links between ids. */
public class EntryRegistry extends DorroNex.render.EntryRegistry {
   private final Map<String, ConfigEntry> entries = new HashMap<>();
   private final Map<String, String> links = new HashMap<>();

   public void putEntry(String id, ConfigEntry entry) {
      entries.put(id, entry);
   }

   public ConfigEntry getEntry(String id) {
      return entries.get(id);
   }

   public void putLink(String id, String target) {
      links.put(id, target);
   }
}
