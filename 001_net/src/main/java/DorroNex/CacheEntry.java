/*
 * Plain record filled from profile JSON, holding textures plus animated skin frames and their
 * timing.
 */
package DorroNex;

import java.util.ArrayList;
import java.util.Map;

public class CacheEntry {
    public Map textures;
    public String file;
    public ArrayList files;
    public int delay;
    public boolean needsReset;
    public long timestamp;
    /**
     * Delay times frame count, for example 50 times 4 gives 200, the modulus for frame selection.
     */
    public int cycleLength;
}
