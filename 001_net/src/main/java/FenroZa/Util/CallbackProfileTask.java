/*
 * Loads the entry for one profile name, stores it in EntryCache's shared map under that name, then
 * passes the same entry to the listener.
 */
package FenroZa.Util;

class CallbackProfileTask implements Runnable {
   private final String profileName;
   private final Listener callback;

   CallbackProfileTask(String profileName, Listener callback) {
      this.profileName = profileName;
      this.callback = callback;
   }

   @Override
   public void run() {
      CacheEntry entry = EntryCache.loadEntry(this.profileName);
      EntryCache.getCache().put(this.profileName, entry);
      this.callback.onEvent(entry);
   }
}
