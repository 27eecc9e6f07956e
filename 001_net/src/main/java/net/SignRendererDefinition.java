package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.ds;
import net.minecraft.client.hP;
import net.minecraft.client.hl;
import net.minecraft.kd;
import net.minecraft.r_;

public class SignRendererDefinition extends RegistryEntry {
    private static final String[] lookupStrings;
    
    public SignRendererDefinition() {
        super(kd.class, SignRendererDefinition.lookupStrings[11], 0.5f);
    }
    
    @Override
    public c2 createContext() {
        return new ds();
    }
    
    @Override
    public dO resolve(final c2 context, final String targetName) {
        if (context instanceof ds) {
            final ds signModel = (ds)context;
            if (targetName.equals(SignRendererDefinition.lookupStrings[8])) {
                return (dO)MinecraftHandles.getField(signModel, MinecraftHandles.statsFieldA);
            }
            final String prefix = SignRendererDefinition.lookupStrings[10];
            if (targetName.startsWith(prefix)) {
                final dO[] parts = (dO[])MinecraftHandles.getField(signModel, MinecraftHandles.statsFieldB);
                if (parts == null) {
                    return null;
                }
                // the suffix after the prefix is a 1-based index into the parts
                int index = r_.b(targetName.substring(prefix.length()), -1);
                --index;
                if (index < 0) {
                    return null;
                }
                if (index < parts.length) {
                    return parts[index];
                }
            }
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { SignRendererDefinition.lookupStrings[4], SignRendererDefinition.lookupStrings[5], SignRendererDefinition.lookupStrings[9], SignRendererDefinition.lookupStrings[1], SignRendererDefinition.lookupStrings[3], SignRendererDefinition.lookupStrings[0], SignRendererDefinition.lookupStrings[7], SignRendererDefinition.lookupStrings[2], SignRendererDefinition.lookupStrings[6] };
    }
    
    @Override
    public Binding createBinding(final c2 modelBase, final float shadowSize) {
        final hP dispatcher = K.N().as();
        final hl signRenderer = new hl(dispatcher);
        signRenderer.j = modelBase;
        signRenderer.c = shadowSize;
        return signRenderer;
    }
    
    // Decodes the lookup strings from two encoded blocks of length-prefixed chunks.
    static {
        final String[] decoded = new String[12]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\b';
        int position = -1;
        int key = 71;
        boolean secondBlock = false;
        while (dataLength > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; ++k) {
                final int mask;
                switch (k % 7) {
                    case 0:
                        mask = 98;
                        break;
                    case 1:
                        mask = 113;
                        break;
                    case 2:
                        mask = 83;
                        break;
                    case 3:
                        mask = 70;
                        break;
                    case 4:
                        mask = 58;
                        break;
                    case 5:
                        mask = 15;
                        break;
                    default:
                        mask = 98;
                        break;
                }
                chars[k] = (char)(chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            data = "";
            dataLength = data.length();
            chunkLength = '\u0007';
            position = -1;
            key = 61;
        }
        lookupStrings = decoded;
    }
}
