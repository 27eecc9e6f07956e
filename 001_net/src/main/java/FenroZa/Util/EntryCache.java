/*
 * Keeps a static map from player name to CacheEntry and fills it through one background worker.
 * getOrCreate and loadAsync store a placeholder entry before queuing a task, so later calls for
 * the same name queue nothing more. loadEntry is the package-level way to build an entry from the
 * name's UUID and its name history.
 */
package FenroZa.Util;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EntryCache {
   /**
    * A name is added before its task runs, so contains returns true at once.
    */
   private static HashMap cache = new HashMap();
   /**
    * One worker runs queued tasks one at a time in submission order.
    */
   private static final ExecutorService executor = Executors.newSingleThreadExecutor();

   public static CacheEntry getOrCreate(String playerName) {
      String eventname = ProfileLookup.getCurrentUsername();
      if(eventname != null) {
         if(!cache.containsKey(playerName)) {
            // Placeholder with a random UUID and no lookups, returned at once; later calls get it
            // until the map holds another entry for the name.
            CacheEntry listener = new CacheEntry(UUID.randomUUID(), new ProfileLookup[0]);
            cache.put(playerName, listener);
            executor.execute(new ProfileCacheTask(playerName));
            return listener;
         }
      }

      // Null when the name was never added.
      return (CacheEntry)cache.get(playerName);
   }

   public static void loadAsync(String playerName, Listener listener) {
      String eventname = ProfileLookup.getCurrentUsername();
      if(eventname != null) {
         if(!cache.containsKey(playerName)) {
            CacheEntry entry = new CacheEntry(UUID.randomUUID(), new ProfileLookup[0]);
            cache.put(playerName, entry);
            executor.execute(new CallbackProfileTask(playerName, listener));
         } else {
            // A cached name calls back on the calling thread with the current entry, which may
            // still be the placeholder.
            listener.onEvent((CacheEntry)cache.get(playerName));
         }
      }

   }

   public static boolean contains(String playerName) {
      return cache.containsKey(playerName);
   }

   private static CacheEntry loadFromDisk(String playerName) {
      String eventname = ProfileLookup.getCurrentUsername();
      UUID uuid = ProfileLookup.getUuid(playerName);
      // Null when the username is known but the name resolves to no UUID.
      return eventname != null && uuid == null?null:ProfileLookup.getNameHistory(uuid);
   }

   static CacheEntry loadEntry(String playerName) {
      return loadFromDisk(playerName);
   }

   static HashMap getCache() {
      return cache;
   }
}
