/*
 * Provides a RegistryEntry for the jT class. createContext builds a dq model, resolve maps a part
 * name to one of six dq fields by comparing it against entries of lookupStrings, and createBinding
 * puts a model and shadow size into a new hk. getRequiredNames lists the names the entry expects.
 * The static initializer fills lookupStrings before the constructor or any method reads it.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dq;
import net.minecraft.client.hP;
import net.minecraft.client.hk;
import net.minecraft.jT;

public class ChestRendererDefinition extends RegistryEntry {
    private static final String[] lookupStrings;
    
    public ChestRendererDefinition() {
        // The static initializer has already run at this point, so entry 5 is set when it reaches
        // the RegistryEntry constructor along with 0.5f.
        super(jT.class, ChestRendererDefinition.lookupStrings[5], 0.5f);
    }
    
    @Override
    public c2 createContext() {
        return new dq();
    }
    
    @Override
    public dO resolve(final c2 context, final String targetName) {
        // A context that is not a dq, or a name that matches none of the six entries, falls
        // through to the null return.
        if (context instanceof dq) {
            final dq chestModel = (dq)context;
            // The checks run in this order, so if two entries were equal, the earlier check wins;
            // for example, entry 7 is tested before entry 6.
            if (targetName.equals(ChestRendererDefinition.lookupStrings[7])) {
                return chestModel.i;
            }
            if (targetName.equals(ChestRendererDefinition.lookupStrings[6])) {
                return chestModel.j;
            }
            if (targetName.equals(ChestRendererDefinition.lookupStrings[8])) {
                return chestModel.l;
            }
            if (targetName.equals(ChestRendererDefinition.lookupStrings[2])) {
                return chestModel.k;
            }
            if (targetName.equals(ChestRendererDefinition.lookupStrings[3])) {
                return chestModel.m;
            }
            if (targetName.equals(ChestRendererDefinition.lookupStrings[10])) {
                return chestModel.n;
            }
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        // Each call builds a new six-element array, so a caller can change it without affecting
        // later calls.
        return new String[] { ChestRendererDefinition.lookupStrings[1], ChestRendererDefinition.lookupStrings[4], ChestRendererDefinition.lookupStrings[9], ChestRendererDefinition.lookupStrings[12], ChestRendererDefinition.lookupStrings[11], ChestRendererDefinition.lookupStrings[0] };
    }
    
    @Override
    public Binding createBinding(final c2 modelBase, final float shadowSize) {
        final hP dispatcher = K.N().as();
        final hk chestRenderer = new hk(dispatcher);
        // The model and shadow size are written straight into the j and c fields after
        // construction; hk is returned as the Binding.
        chestRenderer.j = modelBase;
        chestRenderer.c = shadowSize;
        return chestRenderer;
    }
    
    // Decodes the lookup strings from two encoded blocks of length-prefixed chunks.
    static {
        final String[] decoded = new String[13]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\t';
        int position = -1;
        int key = 106;
        boolean secondBlock = false;
        // Each chunk begins one character after position; with the first length of 9 and position
        // -1, it covers characters 0 to 8. Position then becomes 9, and the character there gives
        // the next chunk's length.
        while (dataLength > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; ++k) {
                final int mask;
                switch (k % 7) {
                    case 0:
                        mask = 2;
                        break;
                    case 1:
                        mask = 32;
                        break;
                    case 2:
                        mask = 49;
                        break;
                    case 3:
                        mask = 61;
                        break;
                    case 4:
                        mask = 115;
                        break;
                    case 5:
                        mask = 126;
                        break;
                    default:
                        mask = 46;
                        break;
                }
                // The mask cycles every seven characters; with key 106, character 0 is XORed with
                // 106 ^ 2 = 104.
                chars[k] = (char)(chars[k] ^ (key ^ mask));
            }
            // The table holds 13 slots, so both blocks together must produce at most 13 chunks.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // The second block decodes with key 114 and a first chunk length of 8, and the loop
            // stops after that block runs out.
            secondBlock = true;
            data = "";
            dataLength = data.length();
            chunkLength = '\b';
            position = -1;
            key = 114;
        }
        lookupStrings = decoded;
    }
}
