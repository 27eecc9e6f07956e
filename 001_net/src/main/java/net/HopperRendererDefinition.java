package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dr;
import net.minecraft.client.gS;
import net.minecraft.client.hP;
import net.minecraft.jz;
import net.minecraft.r_;

public class HopperRendererDefinition extends RegistryEntry {
    private static final String[] lookupStrings;
    
    public HopperRendererDefinition() {
        super(jz.class, HopperRendererDefinition.lookupStrings[2], 0.0f);
    }
    
    @Override
    public c2 createContext() {
        return new dr();
    }
    
    @Override
    public dO resolve(final c2 context, final String targetName) {
        if (context instanceof dr && targetName.equals(HopperRendererDefinition.lookupStrings[0])) {
            return context.i;
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { HopperRendererDefinition.lookupStrings[3] };
    }
    
    @Override
    public Binding createBinding(final c2 modelBase, final float shadowSize) {
        final hP dispatcher = K.N().as();
        final gS hopperRenderer = new gS(dispatcher);
        if (MinecraftHandles.recipeFieldA.exists()) {
            MinecraftHandles.setField(hopperRenderer, MinecraftHandles.recipeFieldA, modelBase);
        }
        else {
            r_.c(HopperRendererDefinition.lookupStrings[1]);
            return null;
        }
        hopperRenderer.c = shadowSize;
        return hopperRenderer;
    }
    
    // Decodes the lookup strings from two encoded blocks of length-prefixed chunks.
    static {
        final String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 48;
        boolean secondBlock = false;
        while (dataLength > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; ++k) {
                final int mask;
                switch (k % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 48;
                        break;
                    case 2:
                        mask = 52;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 61;
                        break;
                    case 5:
                        mask = 21;
                        break;
                    default:
                        mask = 54;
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
            chunkLength = '\t';
            position = -1;
            key = 117;
        }
        lookupStrings = decoded;
    }
}
