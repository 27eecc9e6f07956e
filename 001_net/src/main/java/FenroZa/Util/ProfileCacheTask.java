/*
 * Does the same load and store as CallbackProfileTask but has no listener, so nobody is told when
 * the entry arrives.
 */
package FenroZa.Util;

class ProfileCacheTask implements Runnable {
   private final String profileName;

   ProfileCacheTask(String profileName) {
      this.profileName = profileName;
   }

   @Override
   public void run() {
      CacheEntry entry = EntryCache.loadEntry(this.profileName);
      EntryCache.getCache().put(this.profileName, entry);
   }
}
