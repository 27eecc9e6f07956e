/*
 * Follows one entity's position and the light level reported for it, and on each update keeps a
 * set of keys for the cache entries around it. update passes through a throttle, then a
 * movement-or-light check, then a block lookup that sets the visible flag, and then relinks eight
 * nearby entries and releases the ones left behind. The cached set is the state carried between
 * calls: each update builds a fresh set and swaps it in at the end. The static initializer decodes
 * the labels used by toString once.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.da;
import net.minecraft.iv;
import net.minecraft.m7;
import net.minecraft.mT;
import net.minecraft.mz;
import net.minecraft.n3;
import net.minecraft.rw;
import net.minecraft.t_;
import net.minecraft.vV;
import net.minecraft.vW;
import net.minecraft.client.bH;
import net.minecraft.client.iL;
import net.minecraft.client.im;

public class EntityTracker {
    private t_ entity = null;
    private double eyeHeight = 0.0;
    /**
     * Starting this far away means the first active update passes the 0.1 movement check for any
     * ordinary position and records a real one.
     */
    private double lastX = -2147483648.0;
    private double lastY = -2147483648.0;
    private double lastZ = -2147483648.0;
    private int light = intConstants[0];
    private boolean visible = intConstants[0] != 0;
    private long lastTime = 0L;
    /**
     * Keys of the entries linked on the previous update; update replaces this set at its end
     * rather than clearing it.
     */
    private Set cached = new HashSet();
    private mz pos = new mz();
    private static final String[] labels;
    private static String[] stringTable;
    private static String[] fileNameParts;
    private static int[] intConstants;

    static {
        // Order matters: every later step indexes intConstants, and initStringTable reads, then
        // nulls, the fileNameParts that loadEncodedStrings fills.
        initIntConstants();
        loadEncodedStrings();
        initStringTable();
        // the table holds length-prefixed chunks, each masked with a position-dependent key
        String encoded = stringTable[intConstants[0]];
        String[] decoded = new String[intConstants[5]];
        int count = intConstants[0];
        int length = encoded.length();
        int chunkLength = intConstants[6];
        int index = intConstants[7];

        while (true) {
            // Each pass reads one chunk starting just after index; the pre-increment skips the
            // length character, and after the chunk the character at the new index gives the next
            // chunk's length.
            char[] chars = encoded.substring(++index, index + chunkLength).toCharArray();

            for (int i = intConstants[0]; i < chars.length; ++i) {
                int mask;
                // The mask cycles with the character's offset inside the chunk, so equal
                // characters decode differently at different offsets; each mask is further XORed
                // with intConstants[8].
                switch (i % intConstants[9]) {
                    case 0:
                        mask = intConstants[10];
                        break;
                    case 1:
                        mask = intConstants[11];
                        break;
                    case 2:
                        mask = intConstants[12];
                        break;
                    case 3:
                        mask = intConstants[4];
                        break;
                    case 4:
                        mask = intConstants[13];
                        break;
                    case 5:
                        mask = intConstants[14];
                        break;
                    default:
                        mask = intConstants[15];
                        break;
                }
                chars[i] = (char) (chars[i] ^ (intConstants[8] ^ mask));
            }

            decoded[count++] = (new String(chars)).intern();
            // Stops once the index reaches the end of the string; decoded must have a slot for
            // every chunk or the store above throws ArrayIndexOutOfBoundsException.
            if ((index += chunkLength) < length) {
                chunkLength = encoded.charAt(index);
            } else {
                break;
            }
        }

        labels = decoded;
    }

    public EntityTracker(t_ entity) {
        this.entity = entity;
        // Read once here and added to every y position computed in update.
        this.eyeHeight = entity.c_12();
    }

    public void update(iL context) {
        boolean active = Platform.isReady();
        // When throttled, the rest of update runs at most once per 500 ms: with lastTime 1000, a
        // call at 1400 returns early, and one at 1500 proceeds and sets lastTime to 1500.
        if (Checks.isThrottled()) {
            long now = System.currentTimeMillis();
            if (compareLong(now, this.lastTime + 500L) < 0) {
                return;
            }

            this.lastTime = now;
        }

        // Each axis is shifted by half a unit, and y also gets the stored eye height, before the
        // values are compared or used for lookup.
        double x = this.entity.aa - 0.5D;
        double y = this.entity.Q - 0.5D + this.eyeHeight;
        double z = this.entity.ac - 0.5D;
        int lightLevel = LightEngine.getLightLevel(this.entity);
        if (active) {
            // nothing to do while the entity stays in place under the same light
            if (compareDouble(Math.abs(x - this.lastX), 0.1D) > 0 || compareDouble(Math.abs(y - this.lastY), 0.1D) > 0 || compareDouble(Math.abs(z - this.lastZ), 0.1D) > 0 || lightLevel != this.light) {
                // Recorded only after a move of more than 0.1 on some axis or a light change:
                // lastX 10.0 with x 10.05 returns early, x 10.2 goes on.
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
                this.light = lightLevel;
                // Reset here; only the world lookup below can set it true again, so with no world
                // it stays reset.
                this.visible = intConstants[0] != 0;
            } else {
                return;
            }
        }

        vW world = context.a_9();
        if (active && world != null) {
            if (active) {
                this.pos.a_10(rw.d(x), rw.d(y), rw.d(z));
            }
            mT state = world.a_4(this.pos);
            vV material = state.a_5();
            // True only when the block state's material is the constant da.aL.
            this.visible = material == da.aL;
        }

        Set nearby = new HashSet();
        // When Platform.isReady is false, nothing is relinked or released and cached is simply
        // replaced by the empty set.
        if (active) {
            // With a light level of 0 or below no entries are relinked, so every key still in
            // cached is released below.
            if (lightLevel > 0) {
                // On each axis a bit test on the converted coordinate picks one of two opposite
                // directions; the base entry plus seven others come from passing those directions
                // to context.a in every combination of axes.
                iv sideX = (rw.d(x) & intConstants[2]) >= intConstants[3] ? iv.EAST : iv.WEST;
                iv sideY = (rw.d(y) & intConstants[2]) >= intConstants[3] ? iv.UP : iv.DOWN;
                iv sideZ = (rw.d(z) & intConstants[2]) >= intConstants[3] ? iv.SOUTH : iv.NORTH;
                m7 origin = new m7(x, y, z);
                bH base = context.a_8(origin);
                bH nextX = context.a(base, sideX);
                bH nextZ = context.a(base, sideZ);
                bH nextXZ = context.a(nextX, sideZ);
                bH nextY = context.a(base, sideY);
                bH nextXY = context.a(nextY, sideX);
                bH nextYZ = context.a(nextY, sideZ);
                bH nextXYZ = context.a(nextXY, sideZ);
                // Each relink moves a key from cached into nearby, so after all eight run, cached
                // holds only keys that are no longer near.
                this.relink(new Object[]{base, this.cached, nearby});
                this.relink(new Object[]{nextX, this.cached, nearby});
                this.relink(new Object[]{nextZ, this.cached, nearby});
                this.relink(new Object[]{nextXZ, this.cached, nearby});
                this.relink(new Object[]{nextY, this.cached, nearby});
                this.relink(new Object[]{nextXY, this.cached, nearby});
                this.relink(new Object[]{nextYZ, this.cached, nearby});
                this.relink(new Object[]{nextXYZ, this.cached, nearby});
            }
            // Must run after the relinks and before cached is replaced: release walks this.cached,
            // which at this point holds only the keys dropped this update.
            this.release(context);
        }

        this.cached = nearby;
    }

    // args: the cache entry, the set its key is removed from, the set its key is added to
    private void relink(Object[] args) {
        bH entry = (bH) args[intConstants[0]];
        Set previous = (Set) args[intConstants[1]];
        Set current = (Set) args[intConstants[5]];
        if (entry != null) {
            im lock = entry.a_5();
            if (lock != null && !lock.a()) {
                entry.a(intConstants[1] != 0);
            }

            m7 key = entry.a_7();
            if (previous != null) {
                previous.remove(key);
            }

            if (current != null) {
                current.add(key);
            }
        }

    }

    public void release(iL context) {
        // Each key is looked up again through the context and relinked with no sets, so only the
        // entry call in relink happens; keys whose lookup gives null are skipped.
        for (m7 key : (Set<m7>) this.cached) {
            bH entry = context.a_8(key);
            this.relink(new Object[]{entry, null, null});
        }

    }

    public t_ getEntity() {
        return this.entity;
    }

    public double getLastX() {
        return this.lastX;
    }

    public double getLastY() {
        return this.lastY;
    }

    public double getLastZ() {
        return this.lastZ;
    }

    public int getLight() {
        return this.light;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public double getEyeHeight() {
        return this.eyeHeight;
    }

    @Override
    public String toString() {
        // Two decoded labels framed around the entity and the eye height.
        return new StringBuilder().append(labels[intConstants[1]]).append(this.entity).append(labels[intConstants[0]]).append(this.eyeHeight).toString();
    }

    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[1]];
        stringTable[intConstants[0]] = decode(fileNameParts[intConstants[0]], fileNameParts[intConstants[1]]);
        fileNameParts = null;
    }

    private static void loadEncodedStrings() {
        // Reads the source file name recorded for the running static code, keeps the text between
        // the first marker character and the last one, and splits it on a third; a missing end
        // marker makes substring throw.
        String className = (new Exception()).getStackTrace()[intConstants[0]].getFileName();
        fileNameParts = className.substring(className.indexOf("ä") + intConstants[1], className.lastIndexOf("ü")).split("ö");
    }

    private static String decode(String what, String key) {
        // Base64-decodes the text as UTF-8, then XORs each character with the key repeated
        // cyclically.
        what = new String(Base64.getDecoder().decode(what.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        char[] chars;
        int length = (chars = what.toCharArray()).length;

        for(int i = intConstants[0]; i < length; ++i) {
            char c = chars[i];
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return builder.toString();
    }

    private static void initIntConstants() {
        intConstants = new int[16];
        intConstants[0] = (0x49 ^ 0) & ~(0xd6 ^ 0x9f);
        intConstants[1] = " ".length();
        intConstants[2] = 0x8f ^ 0x80;
        intConstants[3] = " ".length() << "   ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = " ".length() << " ".length();
        intConstants[6] = 0x96 ^ 0x9d;
        intConstants[7] = -" ".length();
        intConstants[8] = 0x82 ^ 0xaf;
        intConstants[9] = 0x66 ^ 0x61;
        intConstants[10] = 0x69 ^ 0x46;
        intConstants[11] = (0x9a ^ 0x9d) << (" ".length() << " ".length());
        intConstants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[13] = ((0xb4 ^ 0xbb) << "   ".length() ^ (0x42 ^ 0x33)) << "   ".length();
        intConstants[14] = 0x54 ^ 0x63;
        intConstants[15] = 0xe2 ^ 0xb1;
    }

    private static int compareLong(long a, long b) {
        // Three-way comparison returning negative, zero or positive, in the manner of
        // Long.compare.
        return a < b ? -" ".length() : a == b ? 0 : " ".length();
    }

    private static int compareDouble(double a, double b) {
        // Any comparison with NaN falls through to negative, so a NaN distance never counts as
        // greater than the threshold.
        return a > b ? " ".length() : a == b ? 0 : -" ".length();
    }
}
