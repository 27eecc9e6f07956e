/*
 * Holds a UUID with an array of ProfileLookup entries, reversing that array in place on
 * construction, so getEntries returns it in reversed order.
 */
package FenroZa.Util;

import java.util.UUID;

import org.apache.commons.lang3.ArrayUtils;

public class CacheEntry {
   private UUID uuid;
   private ProfileLookup[] entries;

   public CacheEntry(UUID uuid, ProfileLookup[] entries) {
      this.uuid = uuid;
      this.entries = entries;
      ArrayUtils.reverse(this.entries);
   }

   public ProfileLookup[] getEntries() {
      return this.entries;
   }

   public UUID getUuid() {
      return this.uuid;
   }
}
