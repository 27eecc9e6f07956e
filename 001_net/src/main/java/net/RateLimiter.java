/*
 * Grants one pass per key per cooldown window, with all callers sharing one static map that is
 * locked on each check.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class RateLimiter {

    private static Map lastTimes = new HashMap();

    public static boolean tryCooldown(String key, long millis) {
        synchronized(lastTimes) {
            long now = System.currentTimeMillis();
            Long lastTime = (Long) lastTimes.get(key);
            // The first call for a key stores now and so fails whenever millis is positive. With
            // millis 500, a call 600 ms later passes and restarts the window.
            if (lastTime == null) {
                lastTime = new Long(now);
                lastTimes.put(key, lastTime);
            }

            if (now < lastTime + millis) {
                return false;
            } else {
                lastTimes.put(key, new Long(now));
                return true;
            }
        }
    }
}
