/*
 * Builds the rows of an entry list: for each of the three sorted name lists in BlockIdRegistry, a
 * header followed by one NameEntry per name, while recording the widest name in
 * entryList.maxWidth. Header captions and the log prefix come from the tokens array, unmasked once
 * when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.K;
import net.minecraft.client.aX;
import net.minecraft.client.b3;

class ColumnWidthList extends ArrayList<b3> {

    final ScrollableEntryList entryList;
    private static final String[] tokens;

    static {
        // XOR-masked literals, unmasked once at class load
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[encoded.length];
        // Each character is XORed with a mask that cycles through five values by position, so
        // index 5 reuses the mask of index 0.
        for (int entry = 0; entry < encoded.length; entry++) {
            char[] chars = encoded[entry].toCharArray();
            int index = 0;
            while (index < chars.length) {
                int mask;
                switch (index % 5) {
                    case 0:
                        mask = 43;
                        break;
                    case 1:
                        mask = 96;
                        break;
                    case 2:
                        mask = 69;
                        break;
                    case 3:
                        mask = 80;
                        break;
                    default:
                        mask = 54;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
                index++;
            }
            // intern() makes each unmasked string the pooled instance for its text.
            decoded[entry] = new String(chars).intern();
        }
        tokens = decoded;
    }

    ColumnWidthList(ScrollableEntryList entryList) {
        // Read once, before any rows are added; when true, construction returns right after the
        // first name row, leaving the remaining rows unbuilt.
        boolean stopEarly = ClientState2.enabled;
        this.entryList = entryList;

        try {
            int maxWidth = 0;

            // three groups of names, each under its own header; tracks the widest name
            this.add(new HeaderEntry(entryList, tokens[1]));

            Iterator iterator = BlockIdRegistry.sortedNamesOfOthers.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                this.add(new NameEntry(entryList, name));
                // The value returned for each name is taken as its width, and maxWidth keeps the
                // largest; for example, widths 40, 72 and 55 leave 72.
                int width = entryList.owner.p.b(name);
                if (width > maxWidth) {
                    maxWidth = width;
                }
                if (stopEarly) {
                    entryList.maxWidth = maxWidth;
                    return;
                }
            }

            // Headers use tokens 1, 3 and 0 in that order, and token 2 serves as the log prefix.
            this.add(new HeaderEntry(entryList, tokens[3]));
            iterator = BlockIdRegistry.sortedNamesOfTypeV.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                this.add(new NameEntry(entryList, name));
                int width = entryList.owner.p.b(name);
                if (width > maxWidth) {
                    maxWidth = width;
                }
                if (stopEarly) {
                    entryList.maxWidth = maxWidth;
                    return;
                }
            }

            this.add(new HeaderEntry(entryList, tokens[0]));
            iterator = BlockIdRegistry.sortedNamesOfTypeF.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                this.add(new NameEntry(entryList, name));
                int width = entryList.owner.p.b(name);
                if (stopEarly) {
                    return;
                }
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }

            // Reached only after all three groups are added, so the stored width covers every name
            // row.
            entryList.maxWidth = maxWidth;
        } catch (Exception e) {
            ClientState2.log(tokens[2] + e);
            e.printStackTrace();
            K.M().a((aX)null);
        }
    }
}
