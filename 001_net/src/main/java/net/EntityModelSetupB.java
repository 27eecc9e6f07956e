/*
 * Provides one RegistryEntry keyed by j7.class, a table name and 0.5f, with a new dK as the
 * context and an hy returned as the Binding. Part names resolve to dO values of the dK. Two of
 * them are read through MinecraftHandles.getField with the raid field handles, and the rest are
 * taken straight from fields. The sixteen-entry name table is filled by the static block before
 * the constructor runs.
 */
package net;

import net.minecraft.client.hP;
import net.minecraft.client.hy;
import net.minecraft.j7;

public class EntityModelSetupB extends RegistryEntry {
    private static final String[] names;

    public EntityModelSetupB() {
        super(j7.class, names[10], 0.5f);
    }

    @Override
    public net.minecraft.client.c2 createContext() {
        return new net.minecraft.client.dK(0.0f);
    }

    /**
     * Lookup order matters: with shared names present, names[3] returns the raidFieldA value and
     * names[13] the raidFieldB value before any plain field is tried. names[9] reaches n, and an
     * unmatched name returns null.
     */
    @Override
    public net.minecraft.client.dO resolve(net.minecraft.client.c2 entityModel, String partName) {
        String[] mappings = RegistryEntry.getSharedNames();
        if (mappings != null) {
            if (!(entityModel instanceof net.minecraft.client.dK)) {
                return null;
            }
        }
        net.minecraft.client.dK model = (net.minecraft.client.dK) entityModel;
        // Without the shared names only the first name is checked.
        boolean matched = partName.equals(names[3]);
        if (mappings != null) {
            // The getField result is cast to dO, which throws ClassCastException if the handle
            // reads any other type.
            if (matched) return (net.minecraft.client.dO) MinecraftHandles.getField(model, MinecraftHandles.raidFieldA);
            if (partName.equals(names[13])) return (net.minecraft.client.dO) MinecraftHandles.getField(model, MinecraftHandles.raidFieldB);
            if (partName.equals(names[8])) return model.i;
            if (partName.equals(names[11])) return model.j;
            if (partName.equals(names[15])) return model.k;
            if (partName.equals(names[5])) return model.m;
            if (partName.equals(names[6])) return model.l;
            matched = partName.equals(names[9]);
        }
        return matched ? model.n : null;
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{names[2], names[4], names[0], names[12], names[7], names[14], names[1]};
    }

    @Override
    public Binding createBinding(net.minecraft.client.c2 view, float depth) {
        // A fresh hy is built per call on the hP from K.N().as(), with j set to the view and c to
        // the depth.
        hP renderManager = net.minecraft.client.K.N().as();
        hy renderer = new hy(renderManager);
        renderer.j = view;
        renderer.c = depth;
        return renderer;
    }

    static {
        // Decodes the name table from two length-prefixed parts.
        int[] mask = {90, 61, 119, 6, 37, 99, 38};
        String[] decoded = new String[16]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 4;
        int offset = -1;
        int key = 35;
        boolean secondPart = false;
        // Pieces are cut and XORed with key ^ mask[index % 7], and the char right after each piece
        // gives the next piece's length.
        while (dataLength > 0) {
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
            }
            decoded[count++] = new String(chars).intern();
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
            // The second part starts with a piece length of 8 and key 84, against 4 and 35 for the
            // first.
            partLength = 8;
            offset = -1;
            key = 84;
        }
        names = decoded;
    }
}
