/*
 * Holds a group index and an array of IndexedSlots, and answers three queries over the slots:
 * whether any slot matches a coordinate pair, which distinct slot indexes occur, and which slots
 * carry a given index. Each query first reads TextureUploader.getStringTable() and takes a
 * shortcut result when it is non-null. toString joins a static prefix, the group index and a
 * description of all slots.
 */
package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ArrayUtil;

public class ItemGroup {

    private final int index;
    /**
     * The constructor stores the caller's array itself, so later changes to it show through every
     * query.
     */
    private final IndexedSlots[] slots;

    public ItemGroup(int index, IndexedSlots[] slots) {
        this.index = index;
        this.slots = slots;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns true at the first slot whose matchesAt(x, y) holds; an empty slots array gives
     * false.
     */
    public boolean matchesAny(int x, int y) {
        String[] s = TextureUploader.getStringTable();
        for (int i = 0; i < slots.length; i++) {
            IndexedSlots node = slots[i];
            // a non-null string table ends the scan before any match is tried
            if (s != null) break;
            if (node.matchesAt(x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each slot's getIndex goes into a HashSet so duplicates collapse: indexes 3, 3, 5 yield the
     * two values 3 and 5, in set iteration order rather than slot order.
     */
    public int[] getDistinctKeys() {
        String[] s = TextureUploader.getStringTable();
        Set<Integer> set = new HashSet<Integer>();
        Integer[] tmp = null;
        for (int i = 0; i < slots.length; i++) {
            int key = slots[i].getIndex();
            // a non-null string table stops the scan; the result is then sized by the first key
            if (s != null) {
                tmp = new Integer[key];
                break;
            }
            set.add(Integer.valueOf(key));
        }
        // Null here means the loop ran to the end, so the array is sized to the set.
        if (tmp == null) {
            tmp = new Integer[set.size()];
        }
        return ArrayUtil.toIntArray(set.toArray(tmp));
    }

    /**
     * Matching slots keep their original order in a fresh array; no match gives an empty array.
     */
    public IndexedSlots[] findByKey(int key) {
        String[] s = TextureUploader.getStringTable();
        List<IndexedSlots> list = new ArrayList<IndexedSlots>();

        for (int i = 0; i < slots.length; i++) {
            // a non-null string table returns the backing array unfiltered
            if (s != null) return slots;
            IndexedSlots slot = slots[i];
            if (slot.getIndex() == key) {
                list.add(slot);
            }
        }

        return list.toArray(new IndexedSlots[list.size()]);
    }

    @Override
    public String toString() {
        return prefix + index + "" + ArrayUtil.describeAll(slots);
    }

    /**
     * Assigned once, by the static initializer below.
     */
    private final static String prefix;
    // decodes the prefix text in place
    static {
        char key = 84;
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        boolean multi = length > 1;
        while (length > 0 && (multi ? i < length : i == 0)) { // the emptied string has no characters
            // The mask applied to each character repeats with a period of seven.
            int step = i % 7;
            chars[i] ^= key ^ (
                step == 0 ? 58 :
                step == 1 ? 10 :
                step == 2 ? 39 :
                step == 3 ? 76 :
                step == 4 ? 4 :
                step == 5 ? 69 : 47
            );
            i++;
            multi = key != 0;
        }
        // Interning makes every use share one String instance.
        prefix = new String(chars).intern();
    }
}
