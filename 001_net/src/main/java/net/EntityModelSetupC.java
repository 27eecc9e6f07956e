/*
 * Provides one RegistryEntry keyed by jW.class, a table name and 0.5f, using a new dL as the
 * context and an hz as the Binding. Part names here are a prefix plus a suffix. The prefix picks
 * one of two dO arrays read from the dL through MinecraftHandles.getField, and the suffix, passed
 * through r_.b, picks the element. The nine names come from the table filled in the static block
 * before the constructor runs.
 */
package net;

import net.minecraft.client.hP;
import net.minecraft.client.hz;
import net.minecraft.jW;
import net.minecraft.r_;

public class EntityModelSetupC extends RegistryEntry {
    private static final String[] names;

    public EntityModelSetupC() {
        super(jW.class, names[3], 0.5f);
    }

    @Override
    public net.minecraft.client.c2 createContext() {
        return new net.minecraft.client.dL(0.0f);
    }

    @Override
    public net.minecraft.client.dO resolve(net.minecraft.client.c2 entityModel, String partName) {
        String[] mappings = RegistryEntry.getSharedNames();
        if (mappings != null) {
            if (!(entityModel instanceof net.minecraft.client.dL)) {
                return null;
            }
        }
        net.minecraft.client.dL model = (net.minecraft.client.dL) entityModel;
        String prefix = names[2];
        // Without the shared names the part name itself is taken as the part array.
        Object found = partName;
        if (mappings != null) {
            // A name starting with names[2] indexes the pointFieldA array; otherwise names[5]
            // selects pointFieldB below, and a name with neither prefix returns null.
            if (partName.startsWith(prefix)) {
                net.minecraft.client.dO[] parts = (net.minecraft.client.dO[]) MinecraftHandles.getField(model, MinecraftHandles.pointFieldA);
                if (parts == null) return null;
                // The text after the prefix goes to r_.b with -1, and one is subtracted from the
                // result. So a result of 3 gives index 2 and parts[2], while a result of 0 or -1
                // gives a negative index and null.
                int index = r_.b(partName.substring(prefix.length()), -1) - 1;
                if (mappings != null) {
                    if (index < 0) return null;
                }
                // An index at or past the array length returns null instead of throwing.
                if (index < parts.length) {
                    return parts[index];
                }
                return null;
            }
            prefix = names[5];
            if (!partName.startsWith(prefix)) {
                return null;
            }
            found = MinecraftHandles.getField(model, MinecraftHandles.pointFieldB);
        }
        net.minecraft.client.dO[] parts = (net.minecraft.client.dO[]) found;
        // A null array from getField returns null rather than failing on the length check.
        if (parts == null) return null;
        int index = r_.b(partName.substring(prefix.length()), -1) - 1;
        if (mappings != null) {
            if (index < 0) return null;
        }
        if (index < parts.length) {
            return parts[index];
        }
        return null;
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{names[8], names[0], names[6], names[4], names[7], names[1]};
    }

    @Override
    public Binding createBinding(net.minecraft.client.c2 view, float depth) {
        // Each call creates its own hz on the hP from K.N().as(), setting j to the view and c to
        // the depth.
        hP renderManager = net.minecraft.client.K.N().as();
        hz renderer = new hz(renderManager);
        renderer.j = view;
        renderer.c = depth;
        return renderer;
    }

    static {
        // Decodes the name table from two length-prefixed parts.
        int[] mask = {95, 12, 9, 35, 125, 113, 101};
        String[] decoded = new String[9]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 5;
        int offset = -1;
        int key = 40;
        boolean secondPart = false;
        while (dataLength > 0) {
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
            }
            decoded[count++] = new String(chars).intern();
            // The char right after a piece gives the next piece's length; the loop starts the
            // second part only once the first is exhausted.
            if ((offset += partLength) < dataLength) {
                partLength = data.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "";
            dataLength = data.length();
            partLength = 5;
            offset = -1;
            key = 78;
        }
        names = decoded;
    }
}
