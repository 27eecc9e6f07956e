package FenroZa.Util;

class ProfileCacheTask implements Runnable {
   private final String profileName;

   ProfileCacheTask(String profileName) {
      this.profileName = profileName;
   }

   @Override
   public void run() {
      Entry entry = EntryCache.loadEntry(this.profileName);
      EntryCache.getCache().put(this.profileName, entry);
   }
}
