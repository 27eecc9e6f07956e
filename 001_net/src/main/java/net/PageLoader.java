/*
 * Keeps a static table of QuadRotationCache entries indexed by the integer slot that p() returns
 * on an iC, and uses it to swap quads for rotated or flipped versions. load() rebuilds the table
 * from a text resource of token and value pairs, sending each kept line through a registry lookup
 * to find its slot. resolve() reads the table through find() and leaves the quad unchanged when no
 * entry applies. Until load() stores a new array, the table is empty and every lookup yields null.
 */
package net;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import net.minecraft.client.fP;
import net.minecraft.client.iC;
import net.minecraft.client.iu;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uh;

public class PageLoader {

    /**
     * Slots with no entry hold null. load() replaces the whole array at once, so readers see
     * either the old table or the finished new one.
     */
    private static QuadRotationCache[] entries;

    /**
     * Filled once by the static initializer; load() picks entries by fixed index for the resource
     * name, separators and log text.
     */
    private static final String[] messages;

    static {
        // Two packed blocks of length-prefixed parts, each decoded with its own key
        String[] decoded = new String[19]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = ')';
        int key = 42;
        // Each part is preceded by its length character, so pos starts at -1: pos++ steps over
        // that character before the substring is taken.
        int pos = -1;
        while (packedLength > 0) {
            pos++;
            decoded[count++] = decode(packed.substring(pos, pos + partLength), key);
            pos += partLength;
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
            } else if (key == 42) {
                packed = "";
                packedLength = "".length();
                partLength = '1';
                key = 102;
                pos = -1;
            } else {
                break;
            }
        }
        messages = decoded;
        entries = new QuadRotationCache[0];
    }

    /**
     * Each char is XORed with key ^ mask, and the mask repeats every 7 chars. For example, j = 8
     * gives mask 22, and with key 42 that is 42 ^ 22 = 60.
     */
    private static String decode(String part, int key) {
        char[] chars = part.toCharArray();
        for (int j = 0; j < chars.length; j++) {
            int mask;
            switch (j % 7) {
                case 0:
                    mask = 28;
                    break;
                case 1:
                    mask = 22;
                    break;
                case 2:
                    mask = 86;
                    break;
                case 3:
                    mask = 71;
                    break;
                case 4:
                    mask = 70;
                    break;
                case 5:
                    mask = 77;
                    break;
                default:
                    mask = 7;
                    break;
            }
            chars[j] = (char) (chars[j] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }

    /**
     * Reads the properties resource and stores one entry per sprite index.
     */
    public static void load() {
        // Reset first, so an early return or an exception before the end leaves an empty table
        // rather than stale entries.
        entries = new QuadRotationCache[0];
        if (!r_.aW()) {
            return;
        }
        String resource = messages[10];
        try {
            t3 id = new t3(resource);
            if (!r_.c(id)) {
                r_.b((new StringBuilder(messages[5])).append(resource).append(messages[11]).toString());
                return;
            }
            // Read before parsing; it picks the log message and turns on the per-token check
            // further down.
            boolean present = r_.d(id);
            InputStream stream = r_.a(id);
            ArrayList bank = new ArrayList(256);
            String content = r_.b(stream);
            stream.close();
            String[] chunks = r_.a(content, messages[16]);
            if (present) {
                r_.b((new StringBuilder(messages[17])).append(resource).append("").toString());
                r_.b(messages[6]);
            } else {
                r_.b((new StringBuilder(messages[0])).append(resource).append("").toString());
            }
            iu pool = MathUtil2.getRegistry();
            for (int q = 0; q < chunks.length; q++) {
                String line = chunks[q].trim();
                if (line.startsWith(""))
                    continue;
                String[] parts = r_.a(line, "");
                // A line that does not split into exactly two parts is logged and skipped.
                if (parts.length != 2) {
                    r_.c((new StringBuilder(messages[3])).append(resource)
                            .append(messages[1]).append(line).toString());
                    continue;
                }
                String token = parts[0].trim();
                String fixed = parts[1].trim();
                iC spec = pool.d((new StringBuilder(messages[4])).append(token).toString());
                if (spec == null) {
                    r_.c((new StringBuilder(messages[7])).append(resource)
                            .append(messages[14]).append(line).toString());
                    continue;
                }
                int slot = spec.p();
                if (slot < 0) {
                    r_.c((new StringBuilder(messages[13])).append(resource)
                            .append(messages[14]).append(line).toString());
                    continue;
                }
                // When the flag is set, a line is kept only if the resource built from its token
                // passes the same check.
                if (present && !r_.d(new t3((new StringBuilder(messages[2])).append(token)
                        .append(messages[15]).toString()))) {
                    continue;
                }
                QuadRotationCache cache = new QuadRotationCache(fixed);
                // Inactive caches are dropped without a log message.
                if (!cache.isActive())
                    continue;
                // Pads with nulls up to the slot. With size 3 and slot 5, nulls go into 3, 4 and 5
                // before the set. A later line for the same slot overwrites an earlier one.
                while (bank.size() <= slot) {
                    bank.add(null);
                }
                bank.set(slot, cache);
                r_.b((new StringBuilder(messages[12])).append(token).append(messages[18])
                        .append(fixed).toString());
            }

            entries = (QuadRotationCache[]) bank.toArray(new QuadRotationCache[bank.size()]);
        } catch (FileNotFoundException e) {
            // A missing resource is only logged; the table stays empty.
            r_.c((new StringBuilder(messages[8])).append(resource).append(messages[9]).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The low two bits of quarter give the rotation when mode > 1, mode 2 rounds it down to even,
     * and bit 4 flips. For example, quarter 7 in mode 2 gives amount 3, which becomes 2, and
     * flipped is true if enabled is set.
     */
    public static fP resolve(uh world, fP quad) {
        iC data = quad.a();
        if (data != null) {
            QuadRotationCache cache = find(data);
            if (cache != null) {
                int quarter = r_.a(world, Facing.indexOf(quad.e()));
                int amount = 0;
                boolean flipped = false;
                if (cache.mode > 1)
                    amount = quarter & 3;
                if (cache.mode == 2)
                    amount = (amount / 2) * 2;
                if (cache.enabled)
                    flipped = (quarter & 4) != 0;
                quad = cache.getRotatedQuad(quad, amount, flipped);
            }
        }
        return quad;
    }

    public static QuadRotationCache find(iC data) {
        // The instanceof test also returns null for a null argument. Indices past the end and
        // padding holes likewise give null.
        if (!(data instanceof iC))
            return null;
        int idx = data.p();
        if (idx < 0)
            return null;
        if (idx < entries.length)
            return entries[idx];
        return null;
    }

}
