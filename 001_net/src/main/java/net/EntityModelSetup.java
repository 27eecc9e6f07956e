/*
 * Provides one RegistryEntry keyed by jR.class, a table name and 0.5f. A new dJ serves as the
 * context, part names map to that dJ's dO fields, and a context with a depth is wrapped in an hx
 * that is returned as the Binding. All names come from the table built in the static block, which
 * runs before the constructor reads names[1].
 */
package net;

import net.minecraft.client.hP;
import net.minecraft.client.hx;
import net.minecraft.jR;

public class EntityModelSetup extends RegistryEntry {
    private static final String[] names;

    public EntityModelSetup() {
        super(jR.class, names[1], 0.5f);
    }

    @Override
    public net.minecraft.client.c2 createContext() {
        return new net.minecraft.client.dJ(0.0f);
    }

    /**
     * With shared names present, a context that is not a dJ returns null, and the name is tested
     * in a fixed order where the first match wins; for example names[10] returns j, and names[3]
     * returns i, not n.
     */
    @Override
    public net.minecraft.client.dO resolve(net.minecraft.client.c2 entityModel, String partName) {
        String[] mappings = RegistryEntry.getSharedNames();
        if (mappings != null) {
            if (!(entityModel instanceof net.minecraft.client.dJ)) {
                return null;
            }
        }
        net.minecraft.client.dJ model = (net.minecraft.client.dJ) entityModel;
        // Without the shared names only the first name is checked.
        boolean matched = partName.equals(names[3]);
        if (mappings != null) {
            if (matched) return model.i;
            if (partName.equals(names[10])) return model.j;
            if (partName.equals(names[0])) return model.k;
            if (partName.equals(names[2])) return model.m;
            if (partName.equals(names[7])) return model.l;
            matched = partName.equals(names[11]);
        }
        return matched ? model.n : null;
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{names[5], names[6], names[9], names[4], names[12], names[8]};
    }

    @Override
    public Binding createBinding(net.minecraft.client.c2 view, float depth) {
        // Each call builds a separate hx on the hP from K.N().as(), setting j to the view and c to
        // the depth.
        hP renderManager = net.minecraft.client.K.N().as();
        hx renderer = new hx(renderManager);
        renderer.j = view;
        renderer.c = depth;
        return renderer;
    }

    static {
        // Decodes the name table from two length-prefixed parts.
        int[] mask = {12, 65, 31, 123, 5, 98, 28};
        String[] decoded = new String[13]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 4;
        int offset = -1;
        int key = 14;
        boolean secondPart = false;
        // Each piece is the partLength chars after offset, each XORed with key ^ mask[index % 7],
        // so the mask repeats every seven chars. offset starts at -1 because it is bumped before
        // each read, and later that bump skips the length char that follows a piece.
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
            // Once the first part runs out, the state resets to read the second part with its own
            // key and starting length; ending the second part leaves the loop.
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "";
            dataLength = data.length();
            partLength = 4;
            offset = -1;
            key = 3;
        }
        names = decoded;
    }
}
