package DorroNex;

/** Times in seconds for the HTTP cache's expiry. */
public class TimeUtil {
   public static long currentTimeSeconds() {
      return System.currentTimeMillis() / 1000L;
   }

   public static long offsetTimeSeconds(long seconds) {
      return currentTimeSeconds() + seconds;
   }

   /** An expiry after half to all of the given seconds, so that cached files don't all expire at once. */
   public static long randomizedTimeSeconds(long seconds) {
      return offsetTimeSeconds(seconds / 2 + (long) (Math.random() * (seconds / 2 + 1)));
   }
}
