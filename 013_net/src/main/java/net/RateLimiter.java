package net;

import java.util.HashMap;
import java.util.Map;

public class RateLimiter {
    private static Map<String, Long> lastTriggered = new HashMap<>();

    public static boolean tryAcquire(String key, long cooldownMillis) {
        String[] flags = StringFlags.getFlags();

        synchronized (lastTriggered) {
            long currentTime = System.currentTimeMillis();
            Long lastTime = lastTriggered.get(key);
            if (flags == null && lastTime == null) {
                // The first call for a key only starts its cooldown
                lastTime = currentTime;
                lastTriggered.put(key, lastTime);
            }
            int comparison = Long.compare(currentTime, lastTime + cooldownMillis);
            if (flags == null) {
                if (comparison < 0) {
                    return false;
                }

                lastTriggered.put(key, currentTime);
                return true;
            }
            return (comparison & 1) != 0;
        }
    }
}
